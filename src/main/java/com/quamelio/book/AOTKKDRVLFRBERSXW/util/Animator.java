/*
 * Runs view fade animations by subclassing Animation and writing the view's alpha directly in each
 * frame, so the final alpha stays on the view after the animation ends. fadeIn and fadeOut use
 * fixed durations, while showView and hideView take one in milliseconds. The hiding methods set
 * the view to GONE on the last frame.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Animator {
    public static void fadeIn(final View v) {
        v.requestLayout();
        v.setVisibility(View.VISIBLE);

        // Alpha follows interpolatedTime from 0 to 1 over 750 ms. The view was made VISIBLE just
        // before, so the fade is drawn from its first frame.
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.setAlpha(interpolatedTime);
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(750);
        v.startAnimation(a);
    }

    public static void fadeOut(final View v) {
        v.requestLayout();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.setAlpha(1.0f - interpolatedTime);
                // Only the final frame, where interpolatedTime reaches 1, takes the view out of
                // layout, so it keeps its space while fading.
                if (interpolatedTime >= 1){
                    v.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(325);
        v.startAnimation(a);
    }

    public static void showView(final View v, long time) {
        v.requestLayout();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.setAlpha(1.0f*interpolatedTime);
                // Visibility changes only on the final frame. Until then only the alpha rises, and
                // a layout pass is requested on every frame.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.VISIBLE);
                }
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(time);     // In milliseconds
        v.startAnimation(a);
    }

    public static void hideView(final View v, long time) {
        v.requestLayout();
        // Forced VISIBLE first, so a hidden view still shows the fade before it becomes GONE at
        // the end.
        v.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.setAlpha(1.0f - interpolatedTime);
                if (interpolatedTime >= 1){
                    v.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(time);
        v.startAnimation(a);
    }

    public void testFadeInd() {

    }

}
