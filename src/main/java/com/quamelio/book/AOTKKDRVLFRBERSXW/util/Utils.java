/*
 * Static helpers for a relative time label, the current book's count and title from
 * SharedPreferences, and one shared progress dialog.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.quamelio.book.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils  {

    private static ProgressDialog mProgressDialog;


    public static String countHours(long timestamp, Context context){

        // Minutes passed since the timestamp
        long diff = (System.currentTimeMillis() - timestamp) / 1000 / 60;

        // At 1440 minutes or more the date is shown. 150 minutes gives "2" plus the hours string,
        // and 45 gives "45" plus the minutes string.
        if (diff >= 60 * 24){
            return new SimpleDateFormat("dd.MM.yy").format(new Date(timestamp));
        } else if (diff >= 60){
            return String.valueOf(diff/60) + context.getString(R.string.hours);
        } else {
            return String.valueOf(diff) + context.getString(R.string.mins);
        }
    }

    public static String getBookName(SharedPreferences mPrefs,Context context){
        // The stored count is 1-based, so a count of 0, or one above the length of the titles
        // array, throws.
        return context.getResources().getStringArray(R.array.titles)[getCountOfBook(mPrefs) - 1];
    }

    public static int getCountOfBook(SharedPreferences mPrefs){
        int i = mPrefs.getInt("cur_page",0);
        // cur_page 0 to 3 picks book_count_0 to book_count_3. Any other page falls back to
        // book_count_0, and a missing key gives 1.
        switch (i) {
            case 0: return mPrefs.getInt("book_count_0", 1);
            case 1: return mPrefs.getInt("book_count_1", 1);
            case 2: return mPrefs.getInt("book_count_2", 1);
            case 3: return mPrefs.getInt("book_count_3", 1);
        }
        return mPrefs.getInt("book_count_0", 1);
    }

    public static void showProgressDialog(Context ctx) {

        // The dialog is built once with the first context and reused until hideProgressDialog
        // clears it, even if a different ctx is passed.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(ctx);
            mProgressDialog.setMessage(ctx.getString(R.string.load) + "...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.show();
    }

    public static void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Nulled even if it was not showing, so the next show builds a new dialog with the context
        // it is given.
        mProgressDialog = null;
    }
}
