package com.quamelio.book.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.quamelio.book.R;

public class Tools {

    // Sets the app's theme; call before setContentView
    public static void getTheme(Activity activity) {
        activity.setTheme(R.style.AppLightTheme);
    }

    // Runs the runnable on the main thread after the delay
    public static void postDelayed(Runnable runnable, long millis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, millis);
    }
}
