// Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId): Firebase's push
// service cannot be reached, so the "token" is a random UUID made on this device and kept in the
// app's SharedPreferences, which keeps it the same across launches. It is delivered through a
// play-services Task like the real one.
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS = "firebase_iid_stand_in";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;

    /** Used when no Application can be found, so the token still stays fixed for this process. */
    private String processToken;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * A task that has already succeeded with the token. As with any play-services Task, a success
     * listener added without an executor runs on the main thread.
     */
    @NonNull
    public Task<InstanceIdResult> getInstanceId() {
        final String token = token();
        return Tasks.forResult(() -> token);
    }

    private synchronized String token() {
        Application application = currentApplication();
        if (application == null) {
            if (processToken == null) {
                processToken = UUID.randomUUID().toString();
            }
            return processToken;
        }
        SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }

    /**
     * getInstance() takes no Context, as in the real API (which finds it through FirebaseApp), so
     * the running Application is asked from the framework's ActivityThread.
     */
    private static Application currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
