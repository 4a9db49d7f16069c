/*
 * Displays one of five fixed HTML pages, bundled as string resources, inside a WebView under the
 * shared header; the "pageName" intent extra chooses the page. onCreate sets the header controls
 * and zoom options, then matches the extra and loads the matching text with its title.
 */
package com.selriza.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.selriza.BottomActivity;
import com.selriza.R;
import com.selriza.databinding.ActivityWebviewBinding;
import com.selriza.storage.SharedPreferenceUtils;

public class WebViewActivity extends BaseAppActivity {

    ActivityWebviewBinding binding;
    SharedPreferenceUtils mSharePreference;

    @Override
    protected int contentViewId() {
        return com.selriza.R.layout.activity_webview;
    }

    @Override
    protected void viewInitialized() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        mSharePreference = SharedPreferenceUtils.getInstance(WebViewActivity.this);

        binding.ivBackArrow.setOnClickListener(v -> {
            finish();
        });

        // Home returns to BottomActivity with the same switchActivity call the other screens use,
        // while the back arrow just finishes this page.
        binding.ivIconHome.setOnClickListener(v -> {
            switchActivity(BottomActivity.class, true, true, true);
        });

        binding.llActionLayout.setVisibility(View.GONE);

        // Pinch zoom is turned on while the on-screen zoom buttons are hidden.
        WebSettings webSettings = binding.viewWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);

        Bundle b = getIntent().getExtras();
        // With no extras, or with a "pageName" outside the five known values, no branch runs and
        // the title and WebView stay empty.
        if (b != null) {
            // getString with an empty default keeps equalsIgnoreCase from being called on null;
            // matching ignores case, so "AboutUs" also selects the about page.
            if (b.getString("pageName", "").equalsIgnoreCase("aboutus")) {
                binding.tvTitleHeader.setText("About us");
                // loadData uses the resource text itself as the page body, with MIME type
                // "text/html", rather than fetching a URL.
                binding.viewWebView.loadData(getResources().getString(R.string.content_about_us), "text/html", null);
            } else if (b.getString("pageName", "").equalsIgnoreCase("contactus")) {
                binding.tvTitleHeader.setText("Contact Us");
                binding.viewWebView.loadData(getResources().getString(R.string.content_contact_us), "text/html", null);
            } else if (b.getString("pageName", "").equalsIgnoreCase("privacy_policy")) {
                binding.tvTitleHeader.setText("Privacy Policy");
                binding.viewWebView.loadData(getResources().getString(R.string.content_privacy), "text/html", null);
            } else if (b.getString("pageName", "").equalsIgnoreCase("terms")) {
                binding.tvTitleHeader.setText("Terms and Conditions");
                binding.viewWebView.loadData(getResources().getString(R.string.content_terms), "text/html", null);
            } else if (b.getString("pageName", "").equalsIgnoreCase("cancellation")) {
                binding.tvTitleHeader.setText("Cancellation/refund policy");
                binding.viewWebView.loadData(getResources().getString(R.string.content_refund), "text/html", null);
            }
        }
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
    }
}
