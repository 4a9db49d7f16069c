/*
 * Lists notifications stored in a local database and adds an empty-state view to the layout for
 * when there are none. Opening the screen clears the stored notification count, and each resume
 * reloads the list from DbHandler. The header's home icon becomes a delete button that, after a
 * confirmation dialog, wipes the table and the count and then reloads. The empty-state views, the
 * adapter and dbHandler are all set in onCreate and then used by loadNotification, so onCreate
 * must run before the first load in onResume.
 */
package com.selriza.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.adapters.NotificationAdapter;
import com.selriza.appModel.notification.DataNotification;
import com.selriza.databinding.ActivityNotificationBinding;
import com.selriza.interfaces.CustomDialogInterface;
import com.selriza.storage.SharedPreferenceUtils;
import com.selriza.utills.DbHandler;
import com.selriza.utills.Utils;

import java.util.ArrayList;
import java.util.List;

public class NotificationAppActivity extends BaseAppActivity {
    ActivityNotificationBinding binding;
    NotificationAdapter adapternotification;
    TextView noItemsText;
    LinearLayout noItemsView;
    Button continueButton;
    DbHandler dbHandler;
    int notificationCount;

    /**
     * This list is handed to the adapter at construction. loadNotification later replaces this
     * reference with the list read from the database and passes that to addtoData.
     */
    List<DataNotification> notificationDataList = new ArrayList<>();
    SharedPreferenceUtils mSharePreference;

    @Override
    protected int contentViewId() {
        return R.layout.activity_notification;
    }

    @Override
    protected void viewInitialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Must run before the click listener on continueButton is set, since this
        // assigns that field.
        bindLayoutNoItem();

        binding.tvTitleHeader.setVisibility(View.VISIBLE);
        binding.tvTitleHeader.setText("Notification");

        mSharePreference = SharedPreferenceUtils.getInstance(this);
        dbHandler = new DbHandler(this);
        adapternotification = new NotificationAdapter(this, notificationDataList);
        // The manager returned by Utils.setVerticalLayoutManager is cast to LinearLayoutManager
        // and then set on the list again below.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager)
                Utils.setVerticalLayoutManager(this,
                        binding.rcvRecyclerViewMenu, adapternotification);
        binding.rcvRecyclerViewMenu.setHasFixedSize(false);
        binding.rcvRecyclerViewMenu.setLayoutManager(linearLayoutManager);

        // In the empty state, the continue button leaves for BottomActivity.
        continueButton.setOnClickListener(view1 -> {
            switchActivity(BottomActivity.class, true);
        });

        binding.ivBackArrow.setVisibility(View.VISIBLE);

        binding.ivBackArrow.setOnClickListener(view1 -> {
            finish();
        });

        // The home icon slot is reused as a clear-all button by swapping its drawable.
        binding.ivIconHome.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete_forever));
        binding.ivIconHome.setOnClickListener(view1 -> {
            Utils.showCustomDialog(this, "", "Are you sure, you want to clear all notifications?", true, "CANCEL", "OK", new CustomDialogInterface() {
                @Override
                public void clickonButton(boolean ispPositive) {
                    // Only OK clears anything; CANCEL leaves both the database rows and the stored
                    // count untouched.
                    if (ispPositive) {

                        mSharePreference.saveValue("NOTIFICATION_COUNT", "");
                        dbHandler.deleteAllRecord();
                        dbHandler.close();
                        // Reloading after the delete finds zero rows and so switches the screen to
                        // the empty state.
                        loadNotification();
                    }
                }
            });
        });


        binding.llActionLayout.setVisibility(View.VISIBLE);
        binding.textWallet.setVisibility(View.GONE);

        // The stored count is reset to an empty string as soon as the screen opens, the same value
        // that the clear-all action and sign-up write.
        mSharePreference.saveValue("NOTIFICATION_COUNT", "");


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        loadNotification();
    }


    private void loadNotification() {
        // Both branches hide the progress bar, and exactly one of the list and the empty view ends
        // up visible.
        if (dbHandler.getNotifications().size() > 0) {
            notificationCount = dbHandler.getTotalCount();
            notificationDataList = dbHandler.getNotifications();
            noItemsView.setVisibility(View.GONE);
            binding.pbProgressBarMenu.setVisibility(View.GONE);
            binding.rcvRecyclerViewMenu.setVisibility(View.VISIBLE);

            // The adapter receives the freshly read list; whether it replaces or appends rows is
            // up to addtoData.
            adapternotification.addtoData(notificationDataList);
        } else {
            // With zero rows, the empty-view text and button label are set again on every load.
            noItemsView.setVisibility(View.VISIBLE);
            binding.pbProgressBarMenu.setVisibility(View.GONE);
            binding.rcvRecyclerViewMenu.setVisibility(View.GONE);
            noItemsText.setText("All caught up.");
            continueButton.setText("Continue");
        }
    }

    /**
     * Inflating with the root as parent but attachToRoot false gives the view the root's layout
     * params while keeping a reference to it. The inflated root must be a LinearLayout, or the
     * cast below throws ClassCastException.
     */
    public void bindLayoutNoItem() {
        // The empty state is added below the list; loadNotification shows it or the list.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_item_found, binding.getRoot(), false);
        noItemsView = (LinearLayout) emptyView;
        binding.getRoot().addView(emptyView);

        noItemsText = emptyView.findViewById(R.id.tvNoProduct);

        continueButton = emptyView.findViewById(R.id.btnContinueShipping);
    }


}
