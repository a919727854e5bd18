/*
 * A TextView that forwards scroll and selection changes to registered listeners and can fill
 * itself with long text in timed chunks. mySetText clears the view and queues appends on a
 * Handler, so the text appears piece by piece. A new call cancels any chunks still pending from
 * the last one.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.util;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extended appCompatTextView
 */

// Implements Listeners for text selection and text scrolling
// and own setText method for long loading
public class MyTextView extends AppCompatTextView {
    private List<OnSelectionChangedListener> selectionListeners;
    private List<OnScrollChangedListener> scrollListeners;
    /**
     * Created with no Looper argument, so it is bound to the looper of the thread that constructs
     * the view, and that thread runs the queued appends.
     */
    private final Handler handler = new Handler();

    public MyTextView(Context context){
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnSelectionListener(final OnSelectionChangedListener listener) {
        if (selectionListeners == null) {
            selectionListeners = new ArrayList<>();
        }

        selectionListeners.add(listener);
    }

    public void clearOnSelectionListeners() {
        // Drops all selection listeners at once. A later add starts a new list.
        selectionListeners = null;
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


    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        if (selectionListeners != null && !selectionListeners.isEmpty()) {
            for (OnSelectionChangedListener listener : selectionListeners) {
                listener.onSelectionChanged(selStart, selEnd);
            }
        }
    }

    // Set text with delay after each 200 symbols
    public void mySetText(final CharSequence cs){
        final int length = cs.length();
        setText("");
        // Cancels every pending append from an earlier call, so old chunks never land after the
        // new text starts.
        handler.removeCallbacksAndMessages(null);
        // Chunk k covers 200 characters from k*200 and runs after k*50 ms. For 450 characters:
        // [0,200) at 0 ms, [200,400) at 50 ms and [400,450) at 100 ms.
        for (int i = 0; i < length; i+=200){
            final int start = i;
            handler.postDelayed(() -> {
                // The last chunk is cut at length, so it may be shorter than 200.
                if (start +200 < length) {
                    append(cs.subSequence(start, start + 200));
                }else {
                    append(cs.subSequence(start, length));
                }
            }, (i / 200) * 50L);
        }
    }

    public interface OnSelectionChangedListener {

        void onSelectionChanged(int selStart, int selEnd);
    }

    public interface OnScrollChangedListener {

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
