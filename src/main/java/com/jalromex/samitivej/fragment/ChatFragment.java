/*
 * Shows the member's chat as a web page inside a WebView. onAttach stores the context, and
 * initInstances then reads the member id and an optional server URL from the encrypted "Login"
 * preferences and builds the page address from them. JavaScript is enabled, and any SSL error
 * cancels the load.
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

import androidx.fragment.app.Fragment;

import at.favre.lib.armadillo.Armadillo;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.method.MangkudMethod;

public class ChatFragment extends Fragment {

    private MangkudMethod mangkudMethod;
    private Context mContext;
    private Activity mActivity;


    public static ChatFragment newInstance() {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container,
                false);
        initInstances(view);
        return view;
    }

    private void initInstances(View v) {
        mangkudMethod = new MangkudMethod();

        // Uses mContext, which relies on onAttach having already run; Android calls it before
        // onCreateView.
        SharedPreferences sharedPreferences = Armadillo.create(mContext, "Login").encryptionFingerprint(mContext)
                .enableKitKatSupport(true).build();

        String memberId = sharedPreferences.getString("user_id", "");
        String memberServer = sharedPreferences.getString("server_url", "");
        String main_url;
        // An empty stored server URL falls back to the main_url resource. Either value is used
        // directly as a prefix, so it must end with "/" for "index.php" to join correctly.
        if (memberServer.equals("")) {
            main_url = getResources().getString(R.string.main_url);
        } else {
            main_url = memberServer;
        }

        // The member id is appended as the last path segment of the chatbox page.
        String access_url = main_url + "index.php?login/chatbox/" + memberId;

        WebView wv = (WebView) v.findViewById(R.id.chat_view);
        wv.loadUrl(access_url);

        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);

        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops any page whose certificate check fails instead of
                // loading it.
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast assumes the host context is an Activity; any other context type throws
        // ClassCastException here.
        mActivity = (Activity) context;
    }
}
