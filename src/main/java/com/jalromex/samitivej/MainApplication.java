package com.jalromex.samitivej;

import android.app.Application;

import com.jalromex.samitivej.manager.Contextor;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import io.github.inflationx.viewpump.ViewPump;

/**
 * Gives Contextor the application context before any manager, HttpManager or list item view
 * asks for it, and sets up ViewPump for the activities that wrap their base context with
 * ViewPumpContextWrapper.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Contextor.getInstance().init(getApplicationContext());

        ViewPump.init(ViewPump.builder().build());

        // EmojiTextView, in the chat and calendar rows, needs an installed emoji set.
        EmojiManager.install(new GoogleEmojiProvider());
    }

}
