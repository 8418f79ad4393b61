/*
 * Shows the policy web page in a WebView with a back icon, and puts up a loading dialog while each
 * page loads. LoadingWebViewClient keeps link clicks inside the WebView and opens and closes the
 * dialog through the shared loadingDialog field; onDestroy closes any dialog still open.
 */
package com.valnetor.calendar.photoframe2020.Activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.consent.AppHelper;

import com.valnetor.calendar.photoframe2020.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    public WebView webView;
    public ImageView backButton;
    /**
     * Kept so onPageStarted can dismiss the dialog from an earlier load before creating a new
     * one, keeping at most one on screen; onDestroy dismisses the last.
     */
    public Dialog loadingDialog;
    public TextView loadingText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy_policy);

        AppHelper.applyBarColors(this);

        webView = findViewById(R.id.webView);
        // The client is set before loadUrl, so the first page's onPageStarted already shows the
        // loading dialog.
        webView.setWebViewClient(new LoadingWebViewClient());

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }

        });

        // A wide viewport with overview mode makes the page first fit the screen width. Pinch zoom
        // and the built-in zoom controls are then turned on.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl("https://privacy.example/policy");


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public class LoadingWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

            loadingDialog = new Dialog(PrivacyPolicyActivity.this, R.style.TransparentBackground);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.dialog_loading);

            // Looked up again for each new dialog, because every page start inflates a fresh
            // layout.
            loadingText = loadingDialog.findViewById(R.id.dialog_loading_txt_message);
            loadingText.setText("Fetching Privacy & Policy");

            loadingDialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Closes the dialog but keeps the reference. The next onPageStarted or onDestroy may
            // call dismiss on it again.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }
}
