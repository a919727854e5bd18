/*
 * Constructing a Reader resets the app's static state. It then launches MainActivity from the
 * package's launch intent, takes the first intent the activity starts, and lets a second pass.
 * click, pick and select each idle the main looper afterwards. idle advances in 50 ms steps and
 * draws the window at each step, so posted work and animations finish before the caller asserts.
 * The page accessors go through the ViewPager's current item to its SlideFragment, so they read
 * whatever page is on screen.
 */
package com.quamelio.book;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quamelio.book.AOTKKDRVLFRBERSXW.adapter.SlidePagerAdapter;
import com.quamelio.book.AOTKKDRVLFRBERSXW.db.DataSource;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.MyTextView;
import com.quamelio.book.app.activity.MainActivity;
import com.quamelio.book.bible.fragment.SlideFragment;
import com.quamelio.book.services.AdsManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import hotchemi.android.rate.AppRate;

/**
 * Starts the reader as the launcher does and works its views, as a reader does.
 */
public class Reader {
    /**
     * Public so that tests can drive the activity's lifecycle themselves, such as pause, stop,
     * restart and destroy.
     */
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final Intent ttsCheck; // the first activity the reader starts

    public Reader() {
        // the app's singletons outlive one test in Robolectric's sandbox
        DataSource last = ReflectionHelpers.getStaticField(DataSource.class, "instance");
        if (last != null) {
            // Closes the previous instance and clears the static field, so the next getInstance
            // call builds a fresh DataSource for this test.
            last.close();
        }
        ReflectionHelpers.setStaticField(DataSource.class, "instance", null);
        // The ad counter starts at 0 and the AppRate singleton is cleared, so ReaderTest's
        // interstitial and rating-dialog checks count from a fresh start.
        ReflectionHelpers.setStaticField(AdsManager.class, "counter", 0);
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
        // Set before the activity is built, so the pager adapter uses this starting position when
        // the reader creates it.
        SlidePagerAdapter.BEGIN = 100;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        // Taking this intent now means that later nextStarted calls return only intents caused by
        // the test's own actions. ReaderTest answers this one as the text-to-speech data check.
        ttsCheck = nextStarted();
        idle(1000);
    }

    // Lets the time pass, drawing the screen as the display does, which runs the views' animations
    public void idle(long millis) {
        View screen = activity.getWindow().getDecorView();
        // The bitmap matches the window's size so that each draw covers the whole screen.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // For example, idle(1000) runs 20 steps, each idling 50 ms and then drawing once.
        for (long time = 0; time < millis; time += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            screen.draw(canvas);
        }
    }

    public <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    public void click(int id) {
        view(id).performClick();
        idle(2000);
    }

    public void pick(int listId, int position) {
        ListView list = view(listId);
        // performItemClick needs a row view, so the adapter builds one for the position. The item
        // id comes from the list for that same position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        idle(2000);
    }

    public void select(int start, int end) {
        // Sets the selection on the page's text, which must be Spannable for the cast. The idle
        // afterwards lets the reader react to the new selection.
        Selection.setSelection((Spannable) pageText().getText(), start, end);
        idle(1000);
    }

    public SlideFragment page() {
        ViewPager pager = view(R.id.pager);
        return ((SlidePagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem());
    }

    public MyTextView pageText() {
        return page().getView().findViewById(R.id.etText);
    }

    public String text() {
        return page().getText();
    }

    public String firstLine() {
        // Splits the page text on newlines and returns the first piece, for example "1 In the
        // beginning God created the heaven and the earth."
        return text().split("\n")[0];
    }

    public TextView pageNumber() {
        return page().getView().findViewById(R.id.tvPage);
    }

    public Intent nextStarted() {
        // Each call takes the next intent from the activity's started queue. ReaderTest's loop
        // relies on repeated calls to skip intents it is not checking.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T started(Class<T> type, Intent intent) {
        // setup runs create, start and resume. The one second of looper time lets the screen's
        // posted work run before it is returned.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }
}
