/*
 * Extends ScrollView so any number of listeners can follow its scroll position, which the plain
 * view only reports through its own onScrollChanged. Listeners are called in the order they were
 * added, after the view's own handling runs, and each gets the same new and old offsets.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * ScrollView with listeners for scrolling
 */

public class MyScroll extends ScrollView {
    /**
     * Created on the first add, so a view with no listeners skips the loop. Nothing removes
     * entries.
     */
    private List<OnScrollChangedListener> scrollListeners;

    public MyScroll(Context context) {
        super(context);
    }

    public MyScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnScrollChangedListener(final OnScrollChangedListener listener) {
        if (scrollListeners == null) {
            scrollListeners = new ArrayList<>();
        }

        scrollListeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListeners != null) {
            for (OnScrollChangedListener listener : scrollListeners) {
                listener.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }

    public interface OnScrollChangedListener {

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
