/*
 * Shows a department's shift table for a chosen month as a document rendered in a WebView through
 * the Google Docs embedded viewer. initInstances reads the user id and an optional server base URL
 * from the encrypted "Login" preferences. It reads department_id and monthSelect from the host
 * activity's intent extras, builds the table URL and loads it. onAttach must already have stored
 * the context, the activity and the FragmentActivity, because the loading dialog, the preference
 * read and the extras lookup use them.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.method.MangkudMethod;

public class ShiftPDFWebViewFragment extends Fragment {
    private Context mContext;
    private Activity mActivity;
    private FragmentActivity mFragment;
    private MangkudMethod mangkudMethod;
    public ShiftPDFWebViewFragment() { }

    public static ShiftPDFWebViewFragment newInstance() {
        ShiftPDFWebViewFragment fragment = new ShiftPDFWebViewFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shift_pdf_webview, container, false);

        initInstances(view);

        return view;
    }

    private void initInstances(View view) {

        mangkudMethod = new MangkudMethod();

        // The dialog is shown before the page request starts and is not tied to any page-load
        // callback in this class.
        mangkudMethod.showLoadingWithDealy(mFragment, "Loading Data", "Wait for loading...", 4000);

        SharedPreferences armadillo = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        String USERID = armadillo.getString("user_id", "");
        String server_url = armadillo.getString("server_url", "");

        // getExtras returns null when the activity was started without extras, and the next line
        // would then throw, so the host must always pass a Bundle.
        Bundle bundle = mActivity.getIntent().getExtras();
        String departmentID = bundle.getString("department_id", "");
        String monthSelect = bundle.getString("monthSelect", "");

        //Load URL to Webview
        String localUrl;
        // An empty stored server_url falls back to the main_url resource. Because "index.php" is
        // appended with no separator, the base must end in "/". For example, a base ending in "/"
        // with user 7 and department 12 gives
        // "index.php?MobileWebView/viewShiftTable/7/<month>/12" after that base.
        if (server_url.equals("")) {
            localUrl = getResources().getString(R.string.main_url);
        } else {
            localUrl = server_url;
        }
        String url = localUrl + "index.php?MobileWebView/viewShiftTable/" + USERID + "/" + monthSelect + "/" + departmentID;

        // The table URL is wrapped in the Docs viewer so that the returned document renders inside
        // the WebView.
        String pdf = "https://docs.google.com/gview?embedded=true&url=" + url;

        WebView webView = (WebView) view.findViewById(R.id.webview);
        webView.loadUrl(pdf);
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode with a wide viewport fits the page width to the screen, and the zoom
        // settings let the user pinch into the table.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);


        // Reject pages with SSL certificate errors
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel stops loading the page, so an SSL error leaves the view without that
                // content and the user gets no message.
                handler.cancel();
            }
        });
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
        // This is the same object as mActivity, cast to FragmentActivity for the loading dialog;
        // it throws if the host is not a FragmentActivity.
        mFragment = (FragmentActivity)context;
    }
}
