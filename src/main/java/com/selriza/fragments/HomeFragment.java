/*
 * Drives the home screen: it inflates the main layout with a side drawer, wires the drawer rows
 * and home buttons to open other screens, and on every resume fetches settings, wallet balance,
 * game list and banners from the server. Settings replies are written to shared preferences, where
 * the chat and call handlers later read their numbers, and they decide which wallet controls show
 * and whether game rows get a play button. The game list fills a RecyclerView through
 * GameItemsAdapter, and pull-to-refresh reruns only the wallet and game requests. Logout and
 * account deletion both clear stored session values and the local database, then restart at the
 * login screen.
 */
package com.selriza.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.material.navigation.NavigationView;
import com.selriza.R;
import com.selriza.activity.BidHistoryAppActivity;
import com.selriza.activity.ChangePasswordAppActivity;
import com.selriza.activity.FundsAddAppActivity;
import com.selriza.activity.GameRateAppActivity;
import com.selriza.activity.LoginAppActivity;
import com.selriza.activity.MoreAppActivity;
import com.selriza.activity.MyProfileAppActivity;
import com.selriza.activity.NotificationAppActivity;
import com.selriza.activity.WalletAppActivity;
import com.selriza.activity.WinHistoryAppActivity;
import com.selriza.activity.WithdrawFundsAppActivity;
import com.selriza.adapters.GameItemsAdapter;
import com.selriza.appModel.banners.BannerResponse;
import com.selriza.appModel.gamelist.DataGame;
import com.selriza.appModel.gamelist.GameResponse;
import com.selriza.appModel.settings.SettingsResponse;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.databinding.ActivityMainBinding;
import com.selriza.interfaces.CustomDialogInterface;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.DbHandler;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Registered as the drawer's item listener, but its handler selects nothing; drawer actions come
 * from click listeners on views inside the inflated header instead.
 */
public class HomeFragment extends Fragment implements NavigationView.OnNavigationItemSelectedListener {

    SharedPreferenceUtils sharedPrefUtils;
    ActivityMainBinding binding;
    /**
     * Captured once in onCreateView from getContext(); requests, intents, dialogs and DbHandler in
     * this class all use it.
     */
    Context context;
    GameItemsAdapter gameAdapter;
    /**
     * Replaced, not appended to, by each successful game-list reply; settings() hands this same
     * list to a rebuilt adapter.
     */
    List<DataGame> dataArrayList = new ArrayList<>();
    TextView tv_user_name, tv_mobile;
    /**
     * Header rows found in setupNavigation; settings() shows or hides the wallet, bid-history,
     * win-history and game-rate rows among them.
     */
    RelativeLayout layout_wallet_nav, layout_home, layout_share,
            layout_bid_history, layout_win_history,
            layout_game_rate,rlDeleteLayout;
    RelativeLayout rlMyProfile,rlLogoutLayout,rlHelpLayout,rlChangePassword;
    ImageView ivNotification,ivCloseImage;
    /**
     * Created in onCreateView; logout and account deletion clear all its records and close it
     * before going to the login screen.
     */
    DbHandler dbHandler;
    /**
     * Passed to each new GameItemsAdapter. settings() sets it true only when the server wallet is
     * not "off" and WALLET_ENABLED is "1". Settings and the game list load in parallel, so a
     * settings reply that comes after the game list rebuilds its adapter with the new value.
     */
    boolean showPlayButton;

    /**
     * Public no-argument constructor, which the fragment framework uses when it recreates the
     * fragment.
     */
    public HomeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read first because DbHandler, the preference singleton and every handler below depend on
        // this context.
        context = getContext();
        dbHandler = new DbHandler(context);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        sharedPrefUtils = SharedPreferenceUtils.getInstance(context);
        binding.navView.setNavigationItemSelectedListener(this);
        // Must run after binding is assigned, since it inflates the drawer header into
        // binding.navView and reads preferences through sharedPrefUtils.
        setupNavigation();
        binding.llWhatsappCall.setOnClickListener(v -> {
            // WA_NUMBER is saved by settings(); until a settings reply has stored one, the default
            // is returned and the click does nothing.
            String phoneNumber = sharedPrefUtils.getValue("WA_NUMBER","");
            Log.d("phoneNumber", "phoneNumber:" + phoneNumber);
            if(!phoneNumber.isEmpty()) {
                try {
                    // The number is appended to the URL as stored; any exception from parsing or
                    // from no app handling the view intent is caught and printed, so the click
                    // just has no effect.
                    Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumber);
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.llTelegram.setOnClickListener(view12 -> {
            try {
                // Opens a fixed invite link; failures are caught and printed the same way as the
                // chat button.
                Uri uri = Uri.parse("https://t.me/+exampleInvite");
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        setSwipeRefreshLayout();
        // The add-fund and withdraw buttons are wired unconditionally here; settings() hides them
        // when the server wallet is off or the user is not wallet-enabled.
        binding.llAddFundLayout.setOnClickListener(v -> {
            Intent i = new Intent(context, FundsAddAppActivity.class);
            startActivity(i);
        });

        binding.llWithdrawLayout.setOnClickListener(v -> {
            Intent i = new Intent(context, WithdrawFundsAppActivity.class);
            startActivity(i);
        });

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 105 is handled; the call goes ahead only when the first result is a
        // grant, and an empty result array, which the platform delivers when the request is
        // cancelled, counts as denied.
        if (requestCode == 105) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                makeCall();
            } else {
                Utils.showToast(requireContext(), "Permission Denied");
            }
        }
    }

    private void makeCall() {
        // ACTION_CALL dials directly, so CALL_PHONE is checked again just before starting; if it
        // is not granted the method does nothing, and a SecurityException from startActivity is
        // caught and printed. The number is MOBILE_NUMBER, saved by settings().
        Intent mIntent = new Intent(Intent.ACTION_CALL);
        String number = "tel:" + sharedPrefUtils.getValue("MOBILE_NUMBER","");
        mIntent.setData(Uri.parse(number));

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            try {
                startActivity(mIntent);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    private void setSwipeRefreshLayout() {
        binding.layoutSwipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        binding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The wallet and fund button row is hidden while refreshing; a successful wallet
                // or game reply shows it again. Settings and banners are not fetched on pull, only
                // on resume.
                binding.llButton.setVisibility(View.GONE);
                get_wallet_balance();
                game_list();
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false leaves no menu item marked as selected.
        return false;
    }

    private void setupNavigation() {
        // The header is inflated once per onCreateView call, and the row fields below point into
        // this header view, not into binding.
        View header_view = binding.navView.inflateHeaderView(R.layout.nav_header_main);
        tv_user_name = header_view.findViewById(R.id.tvUserName);
        tv_mobile = header_view.findViewById(R.id.tvMobile);
        layout_home = header_view.findViewById(R.id.rlHomeLayout);
        layout_share = header_view.findViewById(R.id.rlShareLayout);
        layout_wallet_nav = header_view.findViewById(R.id.rlWalletLayout);
        layout_bid_history = header_view.findViewById(R.id.rlBidHistorylayout);
        layout_win_history = header_view.findViewById(R.id.rlWinHistoryLayout);
        layout_game_rate = header_view.findViewById(R.id.rlGameRateLayout);
        rlDeleteLayout = header_view.findViewById(R.id.rlDeleteLayout);
        rlMyProfile = header_view.findViewById(R.id.rlProfileImage);
        rlChangePassword = header_view.findViewById(R.id.rlChangePasswordLayout);
        rlLogoutLayout = header_view.findViewById(R.id.rlLogoutLayout);
        rlHelpLayout = header_view.findViewById(R.id.rlHelpLayout);
        ivCloseImage = header_view.findViewById(R.id.ivCloseImage);
        ivNotification = header_view.findViewById(R.id.ivNotification);

        // Name and mobile are read from preferences only when the view is created, so a later
        // change shows after the view is rebuilt.
        tv_user_name.setText(Utils.getCaptalizeWord(sharedPrefUtils.getValue("USERNAME","")));
        tv_mobile.setText(Utils.getCaptalizeWord(sharedPrefUtils.getValue("MOBILE","")));

        // The side-menu icon toggles the drawer: it closes an open drawer and opens a closed one.
        binding.ivSideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        ivCloseImage.setOnClickListener(view -> binding.drawerLayout.closeDrawer(GravityCompat.START));
        ivNotification.setOnClickListener(v -> {
            Intent i = new Intent(context, NotificationAppActivity.class);
            startActivity(i);
        });


        // Closes the drawer first, then fires a plain-text ACTION_SEND with a fixed message; no
        // chooser is built, so the system resolves the target app.
        layout_share.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);

            Intent sendIntent = new Intent();

            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check this amazing app and install now here: https://play.google.com/store/apps/details?id=com.facebook.shimmer");
            sendIntent.setType("text/plain");

            startActivity(sendIntent);
        });
        // Delete and logout each ask for confirmation in a dialog before clearing anything.
        rlDeleteLayout.setOnClickListener(v -> {
            DeleteAccount();
        });

        rlLogoutLayout.setOnClickListener(v -> {
            userLogout();
        });

        rlMyProfile.setOnClickListener(v -> {
            Intent i = new Intent(context, MyProfileAppActivity.class);
            startActivity(i);
        });
        rlChangePassword.setOnClickListener(v -> {
            Intent i = new Intent(context, ChangePasswordAppActivity.class);
            startActivity(i);
        });
        // The drawer wallet row and the home-screen wallet block open the same screen; settings()
        // hides or shows both together.
        layout_wallet_nav.setOnClickListener(v -> {
            Intent i = new Intent(context, WalletAppActivity.class);
            startActivity(i);
        });
        layout_bid_history.setOnClickListener(v -> {
            Intent i = new Intent(context, BidHistoryAppActivity.class);
            startActivity(i);
        });
        layout_win_history.setOnClickListener(v -> {
            Intent i = new Intent(context, WinHistoryAppActivity.class);
            startActivity(i);
        });
        layout_game_rate.setOnClickListener(v -> {
            Intent i = new Intent(context, GameRateAppActivity.class);
            startActivity(i);
        });
        rlHelpLayout.setOnClickListener(v -> {
            Intent i = new Intent(context, MoreAppActivity.class);
            startActivity(i);
        });
        binding.rlWalletLayout.setOnClickListener(v -> {
            Intent i = new Intent(context, WalletAppActivity.class);
            startActivity(i);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A drawer row that launched another screen leaves the drawer open, so it is closed here
        // and the user comes back to the home content.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        // All four requests start on every resume and may complete in any order.
        settings();
        get_wallet_balance();
        game_list();
        banner_list();
    }

    /**
     * Rebuilds the adapter on each success, passing whatever showPlayButton holds at that moment,
     * which is false until a settings reply sets it true.
     */
    void game_list() {
        // When offline, no request is sent and nothing is shown; a pull-to-refresh spinner is
        // stopped.
        if (Utils.checkInternet(context)) {
            Call<GameResponse> responseCall = RetrofitWebConnector.getConnector(sharedPrefUtils, false).game_list();
            responseCall.enqueue(new RetroCustomCallBack<GameResponse>(context, false, false) {
                @Override
                protected void onSuccessStatus200(GameResponse response) {
                    // Any type other than "success" shows the server message in an alert; a
                    // success with null data leaves the current list and shimmer untouched.
                    if (response.getType().equalsIgnoreCase("success")) {
                        if (response.getData() != null) {
                            // Clears the old list before the field is pointed at the new one; the
                            // old adapter holds that same list, so its rows empty until the new
                            // adapter takes over.
                            dataArrayList.clear();
                            binding.rcvRecyclerView.removeAllViews();
                            dataArrayList = response.getData();
                            gameAdapter = new GameItemsAdapter(context, dataArrayList, showPlayButton);
                            gameAdapter.notifyDataSetChanged();
                            // Utils.setVerticalLayoutManager gets the new adapter and returns the
                            // layout manager that is then set on the list.
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) Utils.setVerticalLayoutManager(context, binding.rcvRecyclerView, gameAdapter);
                            binding.rcvRecyclerView.setLayoutManager(linearLayoutManager);
                            binding.rcvRecyclerView.setHasFixedSize(false);
                            binding.smlShimmerViewLayout.startShimmer();
                            binding.smlShimmerViewLayout.stopShimmer();

                            // Shows the button row and hides the shimmer placeholder once the list
                            // has been filled.
                            binding.llButton.setVisibility(View.VISIBLE);
                            binding.smlShimmerViewLayout.setVisibility(View.GONE);
                        }
                    } else {
                        Utils.showAlert(context, response.getMsg());
                    }
                    // The spinner is stopped here whether or not data was present, and by the
                    // failure, non-200 and null-body callbacks too.
                    binding.layoutSwipeRefresh.setRefreshing(false);
                }

                @Override
                protected void onSuccessStatus200Null() {
                    binding.layoutSwipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<GameResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    // Here the reset is posted to the view's message queue, while the other
                    // callbacks call setRefreshing directly.
                    binding.layoutSwipeRefresh.post(() -> binding.layoutSwipeRefresh.setRefreshing(false));
                }

                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);
                    binding.layoutSwipeRefresh.setRefreshing(false);
                }
            });
        } else {
            binding.layoutSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Sends the stored USERID and MOBILE; when offline no request is sent and the balance text
     * keeps its old value. The refresh spinner is left to game_list.
     */
    void get_wallet_balance() {
        if (Utils.checkInternet(context)) {
            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(sharedPrefUtils, false).get_wallet_balance(sharedPrefUtils.getValue("USERID", ""), sharedPrefUtils.getValue("MOBILE", ""));
            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(context, false, false) {
                @Override
                protected void onSuccessStatus200(WalletResponse response) {
                    // Compared case-insensitively, so "success" and "SUCCESS" match as well.
                    if (response.getType().equalsIgnoreCase("Success")) {
                        if (response.getData() != null) {
                            binding.llButton.setVisibility(View.VISIBLE);
                            // data is parsed with Double.valueOf and passed to Utils.round with 1
                            // as its second argument; the result is turned into text by
                            // concatenation with an empty string.
                            binding.textWallet.setText("" + Utils.round(Double.valueOf(response.getData()), 1));
                        }
                    }
                }

                // Null body, failure and non-200 replies get only the base callback behaviour; the
                // balance and button row stay as they were.
                @Override
                protected void onSuccessStatus200Null() {

                }

                @Override
                public void onFailure(Call<WalletResponse> call, Throwable t) {
                    super.onFailure(call, t);
                }

                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);
                }
            });
        }
    }

    /**
     * Fetches banners on each resume; offline, no request is sent and the slider keeps its current
     * images.
     */
    void banner_list() {
        if (Utils.checkInternet(context)) {
            Call<BannerResponse> responseCall = RetrofitWebConnector.getConnector(sharedPrefUtils, false).banner_list();
            responseCall.enqueue(new RetroCustomCallBack<BannerResponse>(context, false, false) {
                @Override
                protected void onSuccessStatus200(BannerResponse response) {
                    if (response.getType().equalsIgnoreCase("success")) {
                        if (response.getData() != null) {
                            // One slide per banner entry, in server order, each URL built from a
                            // fixed uploads path plus the entry's image name and shown
                            // center-cropped; three entries give three slides.
                            List<SlideModel> imageList = new ArrayList<>();
                            for (int i = 0; i < response.getData().size(); i++) {
                                Log.e("imageList==>", "=" + response.getData().get(0).getBanner_image());
                                String imageUrl = "https://app-host.example/uploads/banners/" + response.getData().get(i).getBanner_image();
                                imageList.add(new SlideModel(imageUrl, ScaleTypes.CENTER_CROP));
                            }
                            // The whole list is handed to the slider each time, so the new slides
                            // take the place of the previous set; an empty data list gives it an
                            // empty list.
                            binding.ivImageSlider.setImageList(imageList);
                        }
                    } else {
                        // Non-success replies, null bodies and failures are only logged, and the
                        // slider keeps what it showed.
                        Log.e("imageList==>", "response false");
                    }
                }

                @Override
                protected void onSuccessStatus200Null() {
                    Log.e("imageList==>", "= on success null");
                }

                @Override
                public void onFailure(Call<BannerResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.e("imageList==>", "=fail banner" + t);
                }

                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);
                    Log.e("imageList==>", "=httpStatusMessage" + httpStatusMessage);
                }
            });
        }
    }

    /**
     * Offline, nothing is fetched, so preferences keep their last saved values and the views keep
     * their current visibility.
     */
    void settings() {
        if (Utils.checkInternet(context)) {
            Call<SettingsResponse> responseCall = RetrofitWebConnector.getConnector(sharedPrefUtils, false).settings();
            responseCall.enqueue(new RetroCustomCallBack<SettingsResponse>(context, false, false) {
                @Override
                protected void onSuccessStatus200(SettingsResponse response) {
                    if (response.getType().equalsIgnoreCase("success")) {
                        // These values are written before the visibility checks, so the chat
                        // button, call action and other screens that read these keys see the
                        // newest server values after one successful reply.
                        sharedPrefUtils.saveValue("UPI_ID", response.getData().getUpi_id());
                        sharedPrefUtils.saveValue("MIN_WITHDRAW", response.getData().getMin_withdraw());
                        sharedPrefUtils.saveValue("MIN_DEPOSITE", response.getData().getMin_deposite());
                        sharedPrefUtils.saveValue("MOBILE_NUMBER", response.getData().getMobile());
                        sharedPrefUtils.saveValue("WA_NUMBER", response.getData().getWhatsapp());
                        sharedPrefUtils.saveValue("MERCHANT_CODE", response.getData().getMerchant_code());
                        sharedPrefUtils.saveValue("PAYEE_NAME", response.getData().getPayee_name());
                        sharedPrefUtils.saveValue("WALLET", response.getData().getWallet());
                        // Wallet features show only when the server has the wallet on and the user is wallet-enabled
                        if (response.getData().getWallet().equalsIgnoreCase("off")) {
                            binding.llWithdrawLayout.setVisibility(View.GONE);
                            binding.llAddFundLayout.setVisibility(View.GONE);
                            binding.rlWalletLayout.setVisibility(View.GONE);
                            layout_wallet_nav.setVisibility(View.GONE);
                            // The flag only reaches rows through a new adapter, either here or in
                            // the next game-list reply.
                            showPlayButton = false;
                            layout_bid_history.setVisibility(View.GONE);
                            layout_game_rate.setVisibility(View.GONE);
                            layout_win_history.setVisibility(View.GONE);
                        } else if (sharedPrefUtils.getValue("WALLET_ENABLED","0").equalsIgnoreCase("1")) {
                            binding.llWithdrawLayout.setVisibility(View.VISIBLE);
                            binding.llAddFundLayout.setVisibility(View.VISIBLE);
                            binding.rlWalletLayout.setVisibility(View.VISIBLE);
                            layout_wallet_nav.setVisibility(View.VISIBLE);
                            showPlayButton = true;
                            layout_bid_history.setVisibility(View.VISIBLE);
                            layout_game_rate.setVisibility(View.VISIBLE);
                            layout_win_history.setVisibility(View.VISIBLE);
                        } else {
                            binding.llWithdrawLayout.setVisibility(View.GONE);
                            binding.llAddFundLayout.setVisibility(View.GONE);
                            binding.rlWalletLayout.setVisibility(View.GONE);
                            layout_wallet_nav.setVisibility(View.GONE);
                            showPlayButton = false;
                            layout_bid_history.setVisibility(View.GONE);
                            layout_game_rate.setVisibility(View.GONE);
                            layout_win_history.setVisibility(View.GONE);
                        }
                        // The game list may have come first: its rows take the flag just set.
                        if (gameAdapter != null) {
                            // Only setAdapter is called, because game_list has already set the
                            // layout manager on the list.
                            gameAdapter = new GameItemsAdapter(context, dataArrayList, showPlayButton);
                            binding.rcvRecyclerView.setAdapter(gameAdapter);
                        }
                    }
                }

                @Override
                protected void onSuccessStatus200Null() {

                }

                @Override
                public void onFailure(Call<SettingsResponse> call, Throwable t) {
                    super.onFailure(call, t);
                }

                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);
                }
            });
        }
    }

    /**
     * After the user confirms, clears the session preference keys and the local database records,
     * then opens login in a fresh task; choosing cancel leaves everything as it was.
     */
    public void DeleteAccount() {

        SharedPreferenceUtils mSharePreference = SharedPreferenceUtils.getInstance(context);

        Utils.showCustomDialog(context, "", "Are you sure, you want to Delete Acccount ?" + " after pressing yes your request is succesfully placed for account delete and you will be logout", true, "CANCEL", "Yes", new CustomDialogInterface() {
            @Override
            public void clickonButton(boolean ispPositive) {
                if (ispPositive) {
                    // Keys are overwritten with empty strings rather than removed, and SIGININ is
                    // set to false.
                    mSharePreference.saveValue("USERID", "");
                    mSharePreference.saveValue("USERNAME", "");
                    mSharePreference.saveValue("MOBILE", "");
                    mSharePreference.saveValue("WALLET_ENABLED", "");
                    mSharePreference.saveValue("WALLET", "");
                    mSharePreference.saveValue("PAYEE_NAME", "");
                    mSharePreference.saveValue("MERCHANT_CODE", "");
                    mSharePreference.saveValue("WA_NUMBER", "");
                    mSharePreference.saveValue("MOBILE_NUMBER", "");
                    mSharePreference.saveValue("MIN_DEPOSITE", "");
                    mSharePreference.saveValue("MIN_WITHDRAW", "");
                    mSharePreference.saveValue("SIGININ", false);
                    mSharePreference.saveValue("NOTIFICATION_COUNT", "");

                    // Records are deleted before the handler is closed; the activity finishes
                    // right after, so no later code in this fragment uses dbHandler.
                    dbHandler.deleteAllRecord();
                    dbHandler.close();
                    Intent i = new Intent(context, LoginAppActivity.class);
                    // NEW_TASK with CLEAR_TASK removes the existing back stack, so Back cannot
                    // return to this screen; finish() also ends the host activity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    requireActivity().finish();
                }
            }
        });
    }

    /**
     * Same confirm-then-clear flow and key set as DeleteAccount, with a shorter message; a key
     * added to one block has to go into the other to keep the two in step.
     */
    public void userLogout() {

        SharedPreferenceUtils mSharePreference = SharedPreferenceUtils.getInstance(context);

        Utils.showCustomDialog(context, "", "Are you sure, you want to logout?", true, "CANCEL", "Yes", new CustomDialogInterface() {
            @Override
            public void clickonButton(boolean ispPositive) {
                if (ispPositive) {
                    mSharePreference.saveValue("USERID", "");
                    mSharePreference.saveValue("USERNAME", "");
                    mSharePreference.saveValue("MOBILE", "");
                    mSharePreference.saveValue("WALLET_ENABLED", "");
                    mSharePreference.saveValue("WALLET", "");
                    mSharePreference.saveValue("PAYEE_NAME", "");
                    mSharePreference.saveValue("MERCHANT_CODE", "");
                    mSharePreference.saveValue("WA_NUMBER", "");
                    mSharePreference.saveValue("MOBILE_NUMBER", "");
                    mSharePreference.saveValue("MIN_DEPOSITE", "");
                    mSharePreference.saveValue("MIN_WITHDRAW", "");
                    mSharePreference.saveValue("SIGININ", false);
                    mSharePreference.saveValue("NOTIFICATION_COUNT", "");
                    // Local records are cleared and the handler closed before the login screen is
                    // started, as in DeleteAccount.
                    dbHandler.deleteAllRecord();
                    dbHandler.close();
                    Intent i = new Intent(context, LoginAppActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    requireActivity().finish();
                }
            }
        });
    }
}
