/*
 * Shows a screen whose single button opens the server's index.php page in an external viewer
 * through an ACTION_VIEW intent. The base address comes from the server_url entry in the encrypted
 * Login preferences, or from the main_url string resource when that entry is empty. onAttach has
 * to run before onCreateView, because the preferences are opened with the context it saves.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import at.favre.lib.armadillo.Armadillo;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.method.MangkudMethod;

public class AlertAdministratorFragment extends Fragment {
    private Context mContext;
    private Activity mActivity;

    private MangkudMethod mangkudMethod;
    /**
     * Resolved once in initInstances and read later by the button's click handler.
     */
    private String main_url;

    private Button log_out_btn;

    public AlertAdministratorFragment() {
    }

    public static AlertAdministratorFragment newInstance() {
        AlertAdministratorFragment f = new AlertAdministratorFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_alert_administrator, container, false);
        initInstances(rootView);
        return rootView;
    }

    private void initInstances(View view) {
        mangkudMethod = new MangkudMethod();
        // Shared Preferences
        SharedPreferences prefs = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        String user_id = prefs.getString("user_id", "");
        String server_main_url = prefs.getString("server_url", "");

        // An empty or missing server_url falls back to the packaged main_url resource.
        if (server_main_url.equals("")) {
            main_url = getResources().getString(R.string.main_url);
        } else {
            main_url = server_main_url;
        }

        log_out_btn = (Button) view.findViewById(R.id.log_out_btn);
        log_out_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No separator is added, so the stored base is joined directly to "index.php".
                String url = main_url + "index.php";
                Uri webpage = Uri.parse(url);
                // ACTION_VIEW hands the address to whatever app on the device handles that URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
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
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initInstances, which needs it to open the preferences store.
        mContext = context;
        mActivity = (Activity) context;
    }
}
