package com.quamelio.book;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quamelio.book.AOTKKDRVLFRBERSXW.adapter.SlidePagerAdapter;
import com.quamelio.book.AOTKKDRVLFRBERSXW.db.DataSource;
import com.quamelio.book.app.activity.MainActivity;
import com.quamelio.book.bible.fragment.SlideFragment;
import com.quamelio.book.services.AdsManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the reader as the launcher does and works its views, as a reader does.
 */
public class Reader {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    public Reader() {
        // the app's singletons outlive one test in Robolectric's sandbox
        ReflectionHelpers.setStaticField(DataSource.class, "instance", null);
        ReflectionHelpers.setStaticField(AdsManager.class, "counter", 0);
        SlidePagerAdapter.BEGIN = 100;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        idle(1000);
    }

    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    public void click(int id) {
        view(id).performClick();
        idle(2000);
    }

    public SlideFragment page() {
        ViewPager pager = view(R.id.pager);
        return ((SlidePagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem());
    }

    public String text() {
        return page().getText();
    }

    public TextView pageNumber() {
        return page().getView().findViewById(R.id.tvPage);
    }

    public Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T started(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(1000);
        return activity;
    }
}
