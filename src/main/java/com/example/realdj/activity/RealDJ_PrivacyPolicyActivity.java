/*
 * Shows the privacy policy page in an in-app WebView, with a progress bar that tracks loading and
 * hides once the page reports full progress.
 */
package com.example.realdj.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.djmixerplayers.mixupyourfavouritesongs.R;

public class RealDJ_PrivacyPolicyActivity extends RealDJ_BaseActivity {
    public ProgressBar progressBar;
    public WebView policyWebView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realdj_privacy_policy);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RealDJ_PrivacyPolicyActivity.this.onBackPressed();
            }
        });
        progressBar = (ProgressBar) findViewById(R.id.pb);
        policyWebView = (WebView) findViewById(R.id.webView);
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // an external browser.
        policyWebView.setWebViewClient(new WebViewClient());
        policyWebView.loadUrl("https://developer.example/2020/11/privacy-policy-for-dj-mixer-player.html");
        policyWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // Progress runs from 0 to 100, and only an exact 100 hides the bar. Any later
                // lower value, such as the start of a new page load, shows it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
