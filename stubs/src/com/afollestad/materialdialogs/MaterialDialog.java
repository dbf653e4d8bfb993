// Stand-in for the material-dialogs library (com.afollestad.materialdialogs.MaterialDialog): an
// android AlertDialog with a title, a message and one EditText, whose text goes to an
// InputCallback when the positive button is pressed.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog extends AlertDialog {

    /** Receives the typed text when the positive button is pressed. */
    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    private EditText inputView;

    protected MaterialDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private Typeface titleFont;
        private Typeface contentFont;
        private int inputType = -1;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private InputCallback inputCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * Fonts for the title (with the buttons) and for the content (with the input), given as
         * file names under the app's assets "fonts/" folder. A font that cannot be loaded leaves
         * the default one.
         */
        public Builder typeface(String titleFontName, String contentFontName) {
            titleFont = loadFont(titleFontName);
            contentFont = loadFont(contentFontName);
            return this;
        }

        /** InputType flags for the input field. */
        public Builder inputType(int type) {
            inputType = type;
            return this;
        }

        /** Adds an input field with the given hint and starting text. */
        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            inputHint = hint;
            inputPrefill = prefill;
            inputCallback = callback;
            return this;
        }

        /** Builds the dialog and shows it. */
        public MaterialDialog show() {
            final MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }

        private MaterialDialog build() {
            final MaterialDialog dialog = new MaterialDialog(context);
            int pad = dp(24);

            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                titleView.setTextColor(0xDE000000);
                titleView.setPadding(pad, pad, pad, 0);
                if (titleFont != null) {
                    titleView.setTypeface(titleFont);
                }
                dialog.setCustomTitle(titleView);
            }

            LinearLayout body = new LinearLayout(context);
            body.setOrientation(LinearLayout.VERTICAL);
            body.setPadding(pad, dp(12), pad, 0);

            if (!TextUtils.isEmpty(content)) {
                TextView contentView = new TextView(context);
                contentView.setText(content);
                contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                contentView.setTextColor(0x8A000000);
                if (contentFont != null) {
                    contentView.setTypeface(contentFont);
                }
                body.addView(contentView);
            }

            if (inputCallback != null) {
                EditText input = new EditText(context);
                input.setHint(inputHint);
                input.setText(inputPrefill);
                if (inputType != -1) {
                    input.setInputType(inputType);
                }
                if (contentFont != null) {
                    input.setTypeface(contentFont);
                }
                if (inputPrefill != null) {
                    input.setSelection(input.getText().length());
                }
                body.addView(input);
                dialog.inputView = input;
            }
            dialog.setView(body);

            final InputCallback callback = inputCallback;
            dialog.setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok),
                    (DialogInterface d, int which) -> {
                        if (callback != null && dialog.inputView != null) {
                            callback.onInput(dialog, dialog.inputView.getText());
                        }
                    });
            if (callback != null) {
                dialog.setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel),
                        (DialogInterface d, int which) -> d.dismiss());
            }
            if (titleFont != null) {
                final Typeface buttonFont = titleFont;
                dialog.setOnShowListener(d -> {
                    for (int which : new int[]{BUTTON_POSITIVE, BUTTON_NEGATIVE}) {
                        Button button = dialog.getButton(which);
                        if (button != null) {
                            button.setTypeface(buttonFont);
                        }
                    }
                });
            }
            return dialog;
        }

        /**
         * In this stub a font file that cannot be loaded gives null, and the default font stays.
         * The material-dialogs library instead throws IllegalArgumentException when the font asset
         * is not found.
         */
        private Typeface loadFont(String fileName) {
            if (fileName == null) {
                return null;
            }
            try {
                return Typeface.createFromAsset(context.getAssets(), "fonts/" + fileName);
            } catch (RuntimeException e) {
                return null;
            }
        }

        private int dp(int value) {
            return Math.round(value * context.getResources().getDisplayMetrics().density);
        }
    }
}
