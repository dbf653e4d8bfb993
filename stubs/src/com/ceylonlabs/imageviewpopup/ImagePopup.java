// Stand-in for the ImageViewPopup library (com.ceylonlabs.imageviewpopup.ImagePopup): shows an
// image, loaded from a URL with Glide, enlarged in a Dialog.
package com.ceylonlabs.imageviewpopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Keeps the display options in fields and builds an ImageView that Glide fills in
 * initiatePopupWithGlide. The first viewPopup after that wraps the view in a Dialog, which later
 * calls reuse. Options changed after the Dialog is built affect only the full-screen window size.
 * They do not change the theme, background, close icon or tap-to-close.
 */
public class ImagePopup {

    private final Context context;
    private int backgroundColor = Color.BLACK;
    private boolean fullScreen = false;
    private boolean hideCloseIcon = false;
    private boolean imageOnClickClose = false;

    private ImageView imageView;
    private Dialog dialog;

    public ImagePopup(Context context) {
        this.context = context;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    /** Full screen fills the window; otherwise the popup is a dialog sized to the image. */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setHideCloseIcon(boolean hide) {
        hideCloseIcon = hide;
    }

    /** When true, tapping the image closes the popup. */
    public void setImageOnClickClose(boolean close) {
        imageOnClickClose = close;
    }

    /** Starts loading the image at url into the popup, ready for viewPopup. */
    public void initiatePopupWithGlide(String url) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        dialog = null;
        Glide.with(context).load(url).into(imageView);
    }

    /** Shows the popup prepared by initiatePopupWithGlide; does nothing before that. */
    public void viewPopup() {
        if (imageView == null) {
            return;
        }
        if (dialog == null) {
            dialog = buildDialog();
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null && fullScreen) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private Dialog buildDialog() {
        final Dialog popup = fullScreen
                ? new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                : new Dialog(context);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(backgroundColor);
        frame.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        if (imageOnClickClose) {
            imageView.setOnClickListener(v -> popup.dismiss());
        }
        if (!hideCloseIcon) {
            TextView close = new TextView(context);
            close.setText("\u2715");
            close.setTextColor(Color.WHITE);
            close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
            close.setPadding(pad, pad, pad, pad);
            close.setContentDescription("Close");
            close.setOnClickListener(v -> popup.dismiss());
            frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        popup.setContentView(frame);
        return popup;
    }
}
