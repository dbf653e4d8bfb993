/*
 * Loads a web page into the fragment's WebView: either the dashboard page on the server URL stored
 * in the encrypted "Login" preferences (or the main_url resource when none is stored), or a URL
 * passed by the host activity as "reward_url". onAttach keeps the host as Context, Activity and
 * FragmentActivity, and initInstances needs all three for the loading dialog, the preferences and
 * the intent extras, so it depends on onAttach running first. The WebViewClient cancels loading on
 * SSL errors and hands "intent:" links to installed apps instead of loading them.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.method.MangkudMethod;

import java.net.URISyntaxException;

public class DashboardWebViewFragment extends Fragment {

    private MangkudMethod mangkudMethod;

    private Activity mActivity;
    private Context mContext;
    private FragmentActivity mFragment;

    /**
     * The value "dashboard" selects the dashboard page; any other value is loaded as given.
     */
    private String we_reward_url = "";

    public DashboardWebViewFragment() {
        // Required empty public constructor
    }

    public static DashboardWebViewFragment newInstance() {
        DashboardWebViewFragment fragment = new DashboardWebViewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shift_pdf_webview, container,
                false);
        initInstances(view);
        return view;
    }

    private void initInstances(View view) {
        mangkudMethod = new MangkudMethod();

        mangkudMethod.showLoadingWithDealy(mFragment, "Loading Data", "Wait for loading...", 4000);

        SharedPreferences sharedPreferences = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        sharedPreferences.getString("user_id", "");

        /* Get Current Month with Year */
        mangkudMethod.getCurrentDateMMYYYY();

        /* Get Server Url */
        String server_url = sharedPreferences.getString("server_url", "");

        Bundle extras = mActivity.getIntent().getExtras();
        if (extras != null) {
            // Getting passed param for reword url system
            we_reward_url = extras.getString("reward_url", "");
        }

        // An empty stored server URL falls back to the main_url resource.
        if (server_url.equals("")) {
            server_url = getResources().getString(R.string.main_url);
        }

        // The server URL is joined directly with the path, so it must end with a slash.
        String load_url = we_reward_url.equals("dashboard")
                ? server_url + "index.php?mobile/dashboard/YOUR_DASHBOARD_TOKEN"
                : we_reward_url;

        WebView webView = view.findViewById(R.id.webview);

        webView.loadUrl(load_url);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the page from loading on any certificate error.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Hand "intent:" links over to a matching installed app
                if (!url.isEmpty() && url.startsWith("intent:")) {
                    Intent intent;
                    try {
                        // Clearing the component and selector and adding the BROWSABLE category
                        // means the link resolves only to activities that accept browsable
                        // intents, not to one component it names.
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                            startActivity(intent);
                        }
                        // Returns true even when no app matches, so the WebView never tries to
                        // load the "intent:" scheme itself.
                        return true;
                    } catch (URISyntaxException e) {
                        // A malformed "intent:" URI is ignored and not loaded.
                        return true;
                    }
                }
                // Every other URL loads inside the WebView.
                return false;
            }

        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // These casts throw if the host is not a FragmentActivity.
        mActivity = (Activity) context;
        mFragment = (FragmentActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
