/*
 * An EditText that forwards scroll and selection changes to listeners registered through its add
 * methods. Each list stays null until its first listener is added. After that, callbacks go to
 * every listener in the order added, and there is no way to remove one.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Listeners for text selection and text scrolling
 */

public class MyEditText extends AppCompatEditText {
    /**
     * Null until the first add, so callbacks that arrive before any registration are skipped.
     */
    private List<OnSelectionChangedListener> selectionListeners;
    private List<OnScrollChangedListener> scrollListeners;

    public MyEditText (Context context){
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnSelectionListener(final OnSelectionChangedListener listener) {
        if (selectionListeners == null) {
            selectionListeners = new ArrayList<>();
        }

        selectionListeners.add(listener);
    }

    public void addOnScrollChangedListener(final OnScrollChangedListener listener) {
        if (scrollListeners == null) {
            scrollListeners = new ArrayList<>();
        }

        scrollListeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so listeners see the scroll after the view has handled it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListeners == null) {
            return;
        }
        for (OnScrollChangedListener listener: scrollListeners){
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // Listeners get the new start and end offsets. A listener added twice is called twice.
        if (selectionListeners != null && selectionListeners.size() > 0) {
            for (OnSelectionChangedListener listener : selectionListeners) {
                listener.onSelectionChanged(selStart, selEnd);
            }
        }
    }

    public interface OnSelectionChangedListener {

        void onSelectionChanged(int selStart, int selEnd);
    }

    public interface OnScrollChangedListener {

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
