/*
 * Hosts the signed-in home: onCreate inflates the view binding and wires the bottom navigation so
 * that each tap builds a new fragment and swaps it into frame_container. Home is shown on a fresh
 * start. Every swap goes through loadFragment, which replaces rather than stacks, so no earlier
 * tab is kept for the back button.
 */
package com.selriza;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selriza.activity.BaseAppActivity;
import com.selriza.databinding.ActivityBottomBinding;
import com.selriza.fragments.BidHistoryFragment;
import com.selriza.fragments.HomeFragment;
import com.selriza.fragments.WalletFragment;
import com.selriza.fragments.WinHistoryFragment;

/**
 * Screen shown after sign-in. The bottom menu swaps the fragment in frame_container; Home is shown
 * first.
 */
public class BottomActivity extends BaseAppActivity {

    ActivityBottomBinding binding;

    @Override
    protected int contentViewId() {
        return R.layout.activity_bottom;
    }

    @Override
    protected void viewInitialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBottomBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Any item id not matched below, including the Home item, falls through to HomeFragment;
        // returning true marks the tapped item as selected.
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            Fragment fragment;
            int id = item.getItemId();
            if (id == R.id.nav_bid_history) {
                fragment = new BidHistoryFragment();
            } else if (id == R.id.nav_win_history) {
                fragment = new WinHistoryFragment();
            } else if (id == R.id.nav_wallet) {
                fragment = new WalletFragment();
            } else {
                fragment = new HomeFragment();
            }
            loadFragment(fragment);
            return true;
        });

        // After a recreation the fragment manager restores the shown fragment itself.
        if (savedInstanceState == null) {
            loadFragment(new HomeFragment());
        }
    }

    /**
     * replace first removes whatever fragment is in the container, and no addToBackStack is used,
     * so Back leaves the activity instead of returning to the previous tab; commit runs the swap
     * asynchronously.
     */
    private void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }
}
