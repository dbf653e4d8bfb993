// Stand-in for the AutoImageSlider library (SliderView): an image slider that shows its
// adapter's pages in a ViewPager and can turn the pages by itself every few seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Auto-cycling runs on a main-thread Handler. startAutoCycle sets cycling and posts turnPage,
 * which moves one page and reposts itself while cycling and attached. Detaching drops the pending
 * post, and attaching reposts it. Pages move only after setAutoCycle(true), so startAutoCycle
 * alone keeps rescheduling without turning pages.
 */
public class SliderView extends FrameLayout {

    private static final int DIRECTION_RIGHT = 0;
    private static final int DIRECTION_LEFT = 1;
    private static final int DIRECTION_BACK_AND_FORTH = 2;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycler = this::turnPage;

    private int scrollTimeMillis = 2000;
    private int autoCycleDirection = DIRECTION_RIGHT;
    private boolean autoCycle = false;
    private boolean cycling = false;
    private boolean movingForward = true;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // SIMPLETRANSFORMATION is the ViewPager's own side-by-side slide.
        pager.setPageTransformer(false, null);
    }

    /** 0 turns pages forward, 1 backward, 2 forward to the end and then back. */
    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeMillis = Math.max(1, seconds) * 1000;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            stopCycling();
        }
    }

    /** Starts turning pages every scroll time, while the view is attached to a window. */
    public void startAutoCycle() {
        cycling = true;
        handler.removeCallbacks(cycler);
        if (isAttachedToWindow()) {
            handler.postDelayed(cycler, scrollTimeMillis);
        }
    }

    private void stopCycling() {
        cycling = false;
        handler.removeCallbacks(cycler);
    }

    private void turnPage() {
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (autoCycle && count > 1) {
            int current = pager.getCurrentItem();
            int next;
            if (autoCycleDirection == DIRECTION_LEFT) {
                next = current == 0 ? count - 1 : current - 1;
            } else if (autoCycleDirection == DIRECTION_BACK_AND_FORTH) {
                if (movingForward && current == count - 1) {
                    movingForward = false;
                } else if (!movingForward && current == 0) {
                    movingForward = true;
                }
                next = movingForward ? current + 1 : current - 1;
            } else {
                next = current == count - 1 ? 0 : current + 1;
            }
            pager.setCurrentItem(next, true);
        }
        if (cycling && isAttachedToWindow()) {
            handler.postDelayed(cycler, scrollTimeMillis);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            handler.removeCallbacks(cycler);
            handler.postDelayed(cycler, scrollTimeMillis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycler);
        super.onDetachedFromWindow();
    }
}
