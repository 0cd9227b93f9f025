/*
 * Opens web pages either in an in-app WebView or, when the page's URL parameters call for it, in
 * an external browser. open always adds the current locale as a language parameter first. onCreate
 * reads the URL and title back from the intent extras.
 */
package com.quaroza.security.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaroza.base.config.UriConfigs;

import unnamed.LanguageManager;
import unnamed.R;

/**
 * Shows a web page in the app, titled by the caller.
 */
public class WebPageActivity extends BaseSecurityActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    /**
     * Opens url with the app's language added; a URL whose params require the browser opens in
     * the browser instead.
     */
    public static void open(Context context, String url, String title) {
        // addLangParam receives the locale's toString form, such as "en_US".
        String pageUrl = UriConfigs.addLangParam(url, LanguageManager.getCurrentLocale().toString());
        Intent intent;
        // The choice is made on the URL with the language already added, and in the browser case
        // the title is not passed on.
        if (UriConfigs.parseParams(pageUrl).requiresBrowser()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl));
        } else {
            intent = new Intent(context, WebPageActivity.class)
                    .putExtra(EXTRA_URL, pageUrl)
                    .putExtra(EXTRA_TITLE, title);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        setShowHomeAsUp(true);

        WebView webView = findViewById(R.id.web_page_view);
        // Links stay in this screen instead of going to the browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
