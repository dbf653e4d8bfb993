// Stand-in for the OmegaCenterIconButton library (com.omega_r.libs.OmegaCenterIconButton): a Button
// whose left/start icon is drawn right next to its text, with the pair centred in the button.
package com.omega_r.libs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

public class OmegaCenterIconButton extends AppCompatButton {

    public OmegaCenterIconButton(Context context) {
        super(context);
        init();
    }

    public OmegaCenterIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OmegaCenterIconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * With an icon on the left, the text is laid out from the start so that the icon and the text
     * form one block; onDraw then shifts that block to the middle. Without an icon the button
     * keeps the gravity it was given.
     */
    private void init() {
        if (leftIcon() != null) {
            setGravity((getGravity() & Gravity.VERTICAL_GRAVITY_MASK) | Gravity.START);
        }
    }

    private Drawable leftIcon() {
        Drawable icon = getCompoundDrawablesRelative()[0];
        return icon != null ? icon : getCompoundDrawables()[0];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable icon = leftIcon();
        Layout layout = getLayout();
        if (icon == null || layout == null) {
            super.onDraw(canvas);
            return;
        }
        float textWidth = 0f;
        for (int i = 0; i < layout.getLineCount(); i++) {
            textWidth = Math.max(textWidth, layout.getLineWidth(i));
        }
        float content = icon.getBounds().width() + getCompoundDrawablePadding() + textWidth;
        float free = getWidth() - getPaddingLeft() - getPaddingRight() - content;
        if (free <= 0f) {
            super.onDraw(canvas);
            return;
        }
        int saved = canvas.save();
        canvas.translate(free / 2f, 0f);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
