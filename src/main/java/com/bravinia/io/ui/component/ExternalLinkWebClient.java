/*
 * WebViewClient that keeps navigation inside the WebView only for links whose host exactly matches
 * the configured host, and hands every other link to an external app.
 */
package com.bravinia.io.ui.component;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravinia.io.app.AppManager;

public class ExternalLinkWebClient extends WebViewClient {

    private final String allowedHost;

    public ExternalLinkWebClient(String allowedHost) {
        this.allowedHost = allowedHost;
    }

    private void launchBrowser(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The application context is not an Activity, so the new-task flag is required to start an
        // activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this link; leave it unopened.
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Matching is exact, so a subdomain, a link without a host, or an empty configured host
        // all go to the external app.
        if (!TextUtils.isEmpty(allowedHost) && allowedHost.equals(Uri.parse(url).getHost())) {
            return false;
        } else {
            launchBrowser(AppManager.getContext(), Uri.parse(url));
            return true;
        }
    }
}
