/*
 * Wraps ViewPager with two controls: a flag that stops it from taking touch events, and a factor
 * that stretches or shrinks page-turn animations. The factor works by swapping the pager's private
 * scroller, found through reflection, for one that scales each requested duration.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager whose swipes can be turned off and whose page turns can be slowed down
 */

public class MyViewPager extends ViewPager {
    private boolean pagingEnabled = true;
    private DurationScroller scroller;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With paging off, both touch methods return false, so swipes never move pages and touches
        // go to child views. setCurrentItem is not overridden and still turns pages.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    // Multiplies the duration of each page turn by factor
    public void setScrollDurationFactor(double factor) {
        if (scroller == null) {
            try {
                // Reuses the pager's own interpolator, so only the speed changes and the easing
                // curve stays the same.
                Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
                interpolator.setAccessible(true);
                scroller = new DurationScroller(getContext(), (Interpolator) interpolator.get(null));
                Field field = ViewPager.class.getDeclaredField("mScroller");
                field.setAccessible(true);
                field.set(this, scroller);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
                // On failure, scroller stays null and the factor is dropped. The next call tries
                // the reflection again.
                return;
            }
        }
        scroller.factor = factor;
    }

    private static class DurationScroller extends Scroller {
        double factor = 1;

        DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // With factor 2, a 300 ms turn runs for 600 ms. Factor 1 keeps the pager's own timing.
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
