/*
 * Builds a web-page screen from its arguments. create and newInstance store the URL and title in
 * the fragment's Bundle, and onCreateView reads them back after the base call has inflated the
 * view. Only the URL's host is handed to ExternalLinkWebClient.
 */
package app.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding.AbstractWebScreenBinding;
import app.fragment.base.BaseFragment;

import com.bravinia.io.R;
import com.bravinia.io.ui.component.ExternalLinkWebClient;

/**
 * Shows one web page with an optional title. Links to the page's own host stay in the view; any
 * other link opens outside the app.
 */
public class WebPageFragmentFactory extends BaseFragment<AbstractWebScreenBinding> {

    private static final String URL = "WEB_PAGE_URL";
    private static final String TITLE = "WEB_PAGE_TITLE";

    public static Fragment create(String url, String title) {
        Fragment fragment = newInstance(url);
        // Adds to the Bundle that newInstance just attached, so getArguments() is not null here.
        fragment.getArguments().putString(TITLE, title);
        return fragment;
    }

    public static Fragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(URL, url);
        Fragment fragment = new WebPageFragmentFactory();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_support;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        // Without create, TITLE is absent and getString returns null for the title text.
        String url = getArguments().getString(URL);
        ((TextView) view.findViewById(R.id.title)).setText(getArguments().getString(TITLE));
        // Set before loadUrl, so the first load and every later link go through this client.
        binding.webView.setWebViewClient(new ExternalLinkWebClient(Uri.parse(url).getHost()));
        binding.webView.loadUrl(url);
        return view;
    }
}
