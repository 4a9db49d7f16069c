/*
 * Shows the home screen after sign-in. It has a navigation drawer with the user's name and mobile,
 * a wallet balance, a banner slider and a game list, plus buttons for adding or withdrawing funds
 * and for opening messaging links. Each onResume sends four requests. settings saves server values
 * in shared preferences and shows or hides the wallet-related views, get_wallet_balance fills in
 * the balance, game_list builds the list adapter and banner_list fills the slider. settings and
 * game_list share the showPlayButton flag, and pull-to-refresh reloads only the balance and the
 * game list.
 */
package com.selriza.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.material.navigation.NavigationView;
import com.selriza.R;
import com.selriza.adapters.GameItemsAdapter;
import com.selriza.appModel.banners.BannerResponse;
import com.selriza.appModel.gamelist.DataGame;
import com.selriza.appModel.gamelist.GameResponse;
import com.selriza.appModel.settings.SettingsResponse;
import com.selriza.appModel.wallet.WalletResponse;
import com.selriza.databinding.ActivityMainBinding;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.RetroCustomCallBack;
import com.selriza.utills.RetrofitWebConnector;
import com.selriza.utills.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MainAppActivity extends BaseAppActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Each game list reply replaces this reference with the reply's list; settings passes the
     * latest one when it rebuilds the adapter.
     */
    List<DataGame> dataArrayList = new ArrayList<>();
    /**
     * Null until the first successful game list reply; settings rebuilds the adapter only once
     * this is set.
     */
    GameItemsAdapter gameAdapter;
    SharedPreferenceUtils sharedPrefUtils;
    ActivityMainBinding binding;
    /**
     * Drawer header views, looked up in setupNavigation; settings shows or hides the wallet, bid
     * history, win history and game rate entries.
     */
    TextView tv_user_name, tv_mobile;
    RelativeLayout layout_home, layout_share, layout_wallet_nav, layout_bid_history, layout_win_history, layout_game_rate;
    ImageView ivNotification, ivCloseImage;

    @Override
    protected int contentViewId() {
        return R.layout.activity_main;
    }

    /**
     * Passed to GameItemsAdapter when the game list arrives. Settings sets it true only when the
     * wallet setting is not "off" and WALLET_ENABLED is "1". Both requests are sent from onResume,
     * so a settings reply that comes after the list rebuilds its adapter with the new value.
     */
    boolean showPlayButton;
    @Override
    protected void viewInitialized() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding root becomes the content view, so the binding fields refer to the views on
        // screen.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        sharedPrefUtils = SharedPreferenceUtils.getInstance(this);
        // onNavigationItemSelected returns false for every item, so drawer actions work through
        // click listeners on header views instead.
        binding.navView.setNavigationItemSelectedListener(this);
        // setupNavigation reads the user's name and mobile once, so the header keeps the values
        // stored when the activity was created.
        setupNavigation();
        binding.llWhatsappCall.setOnClickListener(v -> {
            // The number comes from WA_NUMBER, which settings saves; while nothing is stored, a
            // tap does nothing.
            String phoneNumber = sharedPrefUtils.getValue("WA_NUMBER", "");
            Log.d("phoneNumber", "phoneNumber:" + phoneNumber);
            if(!phoneNumber.isEmpty()){
                // Any exception from starting the view intent, such as no app able to handle the
                // link, is printed and otherwise ignored.
                try {
                    Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + phoneNumber);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }  catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.llTelegram.setOnClickListener(v -> {
            try {
                // Opens a fixed group link; a failure to start it is printed and ignored.
                Uri uri = Uri.parse("https://t.me/+ExampleGroup");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        setSwipeRefreshLayout();


        // These buttons open the add-funds and withdraw screens; settings hides both when the
        // wallet is off or not enabled for this user.
        binding.llAddFundLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, FundsAddAppActivity.class);
            startActivity(intent);
        });

        binding.llWithdrawLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, WithdrawFundsAppActivity.class);
            startActivity(intent);
        });


    }

    /**
     * Only request code 105 is handled, and this method itself asks for CALL_PHONE with that code.
     * When the permission is granted, it places a call to the stored number. The permission is
     * checked again just before the call, and if it is still missing, the request is made again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 105: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent mIntent = new Intent(Intent.ACTION_CALL);
                    // MOBILE_NUMBER is the contact number that settings saves from the server
                    // reply.
                    String number = "tel:"+sharedPrefUtils.getValue("MOBILE_NUMBER","");
                    mIntent.setData(Uri.parse(number));
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CALL_PHONE},
                                105);
                    } else {
                        try {
                            startActivity(mIntent);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // A denied request, or one ending with empty grantResults, only shows a toast.
                    Utils.showToast(this, "Permission Denied");
                }
                return;
            }
        }
    }

    /**
     * A pull hides llButton, which a successful balance or game list reply shows again. game_list
     * stops the spinner however its request ends, and at once when offline.
     */
    private void setSwipeRefreshLayout() {

        binding.layoutSwipeRefresh.setColorSchemeColors(
                getResources().getColor(R.color.colorPrimaryDark));

        // implement setOnRefreshListener event on SwipeRefreshLayout
        binding.layoutSwipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        binding.llButton.setVisibility(View.GONE);
                        get_wallet_balance();
                        game_list();
                    }
                }
        );
    }

    /**
     * Returning false means no menu item is shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }

    private void setupNavigation() {
        // Inflates the drawer header and keeps its views; the wallet, bid history, win history and
        // game rate entries are shown or hidden later by settings.
        View header_view = binding.navView.inflateHeaderView(R.layout.nav_header_main);
        tv_user_name = header_view.findViewById(R.id.tvUserName);
        tv_mobile = header_view.findViewById(R.id.tvMobile);
        layout_home = header_view.findViewById(R.id.rlHomeLayout);
        layout_share = header_view.findViewById(R.id.rlShareLayout);
        layout_wallet_nav = header_view.findViewById(R.id.rlWalletLayout);
        layout_bid_history = header_view.findViewById(R.id.rlBidHistorylayout);
        layout_win_history = header_view.findViewById(R.id.rlWinHistoryLayout);
        layout_game_rate = header_view.findViewById(R.id.rlGameRateLayout);
        ivCloseImage = header_view.findViewById(R.id.ivCloseImage);
        // Name and mobile are the values LoginAppActivity saves when sign-in succeeds.
        tv_user_name.setText(Utils.getCaptalizeWord(sharedPrefUtils.getValue("USERNAME","")));
        tv_mobile.setText(Utils.getCaptalizeWord(sharedPrefUtils.getValue("MOBILE", "")));

        binding.ivSideMenu.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu icon toggles the drawer: closes it if open, otherwise opens it.
                if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                } else {
                    binding.drawerLayout.openDrawer(Gravity.START);
                }
            }
        });

        ivCloseImage.setOnClickListener(view1 -> binding.drawerLayout.closeDrawer(Gravity.START));

        // Closes the drawer first, then offers a fixed plain-text message to whichever app the
        // user picks.
        layout_share.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(Gravity.START);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check this amazing app and install now here: https://play.google.com/store/apps/details?id=com.facebook.shimmer");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        });


    }

    /**
     * Back closes an open drawer instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The four requests run independently, and their replies can arrive in any order.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A drawer left open, such as after returning from the share target, is closed each time
        // the screen resumes.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }
        settings();
        get_wallet_balance();
        game_list();
        banner_list();

    }

    // using for game list
    void game_list() {
        if (Utils.checkInternet(this)) {
            Call<GameResponse> responseCall = RetrofitWebConnector.getConnector(sharedPrefUtils, false)
                    .game_list();

            responseCall.enqueue(new RetroCustomCallBack<GameResponse>(this, false, false) {
                @Override
                protected void onSuccessStatus200(GameResponse response) {
                    // A non-success type shows the server message in an alert; a success with null
                    // data leaves the list and the shimmer as they were.
                    if (response.getType().equalsIgnoreCase("success")) {
                        if (response.getData() != null) {
                            // The old list is cleared, then replaced by the reply's list, and a
                            // new adapter is built each time with the current showPlayButton
                            // value.
                            dataArrayList.clear();
                            binding.rcvRecyclerView.removeAllViews();
                            dataArrayList = response.getData();
                            gameAdapter = new GameItemsAdapter(MainAppActivity.this, dataArrayList, showPlayButton);
                            gameAdapter.notifyDataSetChanged();
                            // The helper's result is cast to LinearLayoutManager, so it must
                            // return that type or this line throws ClassCastException.
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) Utils.setVerticalLayoutManager(MainAppActivity.this, binding.rcvRecyclerView, gameAdapter);
                            binding.rcvRecyclerView.setLayoutManager(linearLayoutManager);
                            binding.rcvRecyclerView.setHasFixedSize(false);
                            // Once data arrives, the shimmer placeholder is stopped and hidden and
                            // the button row is shown.
                            binding.smlShimmerViewLayout.startShimmer();
                            binding.smlShimmerViewLayout.stopShimmer();
                            binding.llButton.setVisibility(View.VISIBLE);
                            binding.smlShimmerViewLayout.setVisibility(View.GONE);
                        }
                    } else {
                        Utils.showAlert(MainAppActivity.this, response.getMsg());
                    }
                    // The spinner stops for every 200 reply, whether or not its type is success.
                    binding.layoutSwipeRefresh.setRefreshing(false);
                }

                @Override
                protected void onSuccessStatus200Null() {
                    binding.layoutSwipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<GameResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    // Here the spinner update is posted through runOnUiThread, unlike in the other
                    // handlers.
                    runOnUiThread(() -> binding.layoutSwipeRefresh.setRefreshing(false));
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

    // get blance
    void get_wallet_balance() {
        // When offline, nothing is requested and the balance keeps its last value.
        if (Utils.checkInternet(this)) {
            Call<WalletResponse> responseCall = RetrofitWebConnector.getConnector(sharedPrefUtils, false)
                    .get_wallet_balance(sharedPrefUtils.getValue("USERID", ""),
                    sharedPrefUtils.getValue("MOBILE", ""));

            responseCall.enqueue(new RetroCustomCallBack<WalletResponse>(this, false, false) {
                @Override
                protected void onSuccessStatus200(WalletResponse response) {
                    // Compared ignoring case, so "Success" matches "success" as in the other
                    // replies.
                    if (response.getType().equalsIgnoreCase("Success")) {
                        if (response.getData() != null) {
                            binding.llButton.setVisibility(View.VISIBLE);
                            // The data string is parsed with Double.valueOf, which throws
                            // NumberFormatException on non-numeric text, then passed to
                            // Utils.round with 1, and the result is shown as text.
                            binding.textWallet.
                                    setText(""+ Utils.round(Double.valueOf(response.getData()),1));
                        }
                    }

                }

                // A null body, a failure or a non-200 reply leaves the balance and button row as
                // they were, apart from what the superclass does.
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

    void banner_list() {
        // When offline, the slider keeps its current images.
        if (Utils.checkInternet(this)) {
            Call<BannerResponse> responseCall = RetrofitWebConnector.getConnector(sharedPrefUtils, false)
                    .banner_list();

            responseCall.enqueue(new RetroCustomCallBack<BannerResponse>(this, false, false) {
                @Override
                protected void onSuccessStatus200(BannerResponse response) {
                    if (response.getType().equalsIgnoreCase("success")) {
                        if (response.getData() != null) {
                            List<SlideModel> imageList = new ArrayList<>();
                            // Each banner's image name is appended to a fixed uploads base URL and
                            // shown center-cropped; the full list replaces the slider's images in
                            // one call.
                            for (int i = 0; i < response.getData().size(); i++) {
                                Log.e("imageList==>", "=" + (response.getData().get(0)).getBanner_image());
                                String imageUrl = "https://images.example/uploads/banners/" + (response.getData().get(i)).getBanner_image();
                                imageList.add(new SlideModel(imageUrl, ScaleTypes.CENTER_CROP));
                            }
                            binding.ivImageSlider.setImageList(imageList);
                        }
                    } else {
                        // These handlers only log, and the slider keeps its images.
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
                    Log.e("imageList==>", "=fail banner"+t);
                }

                @Override
                protected void onSuccessStatusNon200(int statusCode, String httpStatusMessage) {
                    super.onSuccessStatusNon200(statusCode, httpStatusMessage);
                    Log.e("imageList==>", "=httpStatusMessage" +httpStatusMessage);
                }
            });
        }

    }


    void settings() {
        // A successful reply saves every setting to preferences, which the messaging and call
        // handlers here read later.
        if (Utils.checkInternet(this)) {
            Call<SettingsResponse> responseCall = RetrofitWebConnector.getConnector(sharedPrefUtils, false)
                    .settings();

            responseCall.enqueue(new RetroCustomCallBack<SettingsResponse>(this, false, false) {
                @Override
                protected void onSuccessStatus200(SettingsResponse response) {
                    // Any non-success type is ignored without a message, and nothing is saved or
                    // changed.
                    if (response.getType().equalsIgnoreCase("success")) {

                        sharedPrefUtils.saveValue("UPI_ID", response.getData().getUpi_id());
                        sharedPrefUtils.saveValue("MIN_WITHDRAW", response.getData().getMin_withdraw());
                        sharedPrefUtils.saveValue("MIN_DEPOSITE", response.getData().getMin_deposite());
                        sharedPrefUtils.saveValue("MOBILE_NUMBER", response.getData().getMobile());
                        sharedPrefUtils.saveValue("WA_NUMBER", response.getData().getWhatsapp());
                        sharedPrefUtils.saveValue("MERCHANT_CODE", response.getData().getMerchant_code());
                        sharedPrefUtils.saveValue("PAYEE_NAME", response.getData().getPayee_name());
                        sharedPrefUtils.saveValue("WALLET", response.getData().getWallet());

                        // There are three outcomes. A wallet value of "off" (any case) hides all
                        // wallet views and clears showPlayButton. Any other value shows them only
                        // when WALLET_ENABLED, saved at login, is "1"; otherwise they are hidden.
                        // For example, a wallet value of "on" with WALLET_ENABLED "0" hides
                        // everything, just as "off" does.
                        if (response.getData().getWallet().equalsIgnoreCase("off")) {
                            binding.llWithdrawLayout.setVisibility(View.GONE);
                            binding.llAddFundLayout.setVisibility(View.GONE);
                            binding.rlWalletLayout.setVisibility(View.GONE);
                            layout_wallet_nav.setVisibility(View.GONE);
                            showPlayButton = false;
                            layout_bid_history.setVisibility(View.GONE);
                            layout_game_rate.setVisibility(View.GONE);
                            layout_win_history.setVisibility(View.GONE);
                        } else {

                            // The default of "0" means a user with no stored value is treated as
                            // not enabled.
                            if (sharedPrefUtils.getValue("WALLET_ENABLED","0").equalsIgnoreCase("1")) {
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
                        }
                        // The game list may have come first: its rows take the flag just set.
                        if (gameAdapter != null) {
                            // Sets the new adapter on the RecyclerView, which keeps the layout
                            // manager that game_list set up.
                            gameAdapter = new GameItemsAdapter(MainAppActivity.this, dataArrayList, showPlayButton);
                            binding.rcvRecyclerView.setAdapter(gameAdapter);
                        }
                    }

                }

                // A null body, a failure or a non-200 reply leaves the visibility and
                // showPlayButton as they were, which is false if no settings reply has succeeded
                // yet.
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


}
