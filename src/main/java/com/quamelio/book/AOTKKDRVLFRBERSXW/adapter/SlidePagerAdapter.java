/*
 * Supplies a practically endless run of SlideFragment pages to a view pager and passes each one
 * its page position through the POSITION argument. Each page created is kept in the pages map by
 * position until the pager destroys it. That lets getFragment reach live pages, and getLastPage
 * returns the page created most recently.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.adapter;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quamelio.book.app.activity.MainActivity;
import com.quamelio.book.bible.fragment.SlideFragment;

import java.util.HashMap;

public class SlidePagerAdapter extends FragmentStatePagerAdapter {

    public static final int NUM_PAGES = 5;
    public static int BEGIN = 100;
    public static final String POSITION = "curent_position";

    private MainActivity activity;
    private SlideFragment lastPage;
    public HashMap<Integer, SlideFragment> pages;

    public SlidePagerAdapter(FragmentManager fm, MainActivity activity) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        Log.d("Page", "create " + position);
        Bundle arg = new Bundle();
        arg.putInt(POSITION, position);

        SlideFragment fragment = new SlideFragment();
        fragment.setArguments(arg);

        if (pages == null) {
            pages = new HashMap<>();
        }
        // Replaces any earlier fragment stored under the same position.
        pages.put(position, fragment);

        lastPage = fragment;
        return fragment;
    }

    public SlideFragment getFragment(int position) {
        if (pages == null) {
            pages = new HashMap<>();
        }
        // Returns null for a position whose page is not currently created; the map is created
        // first, so this does not throw before any page exists.
        return pages.get(position);
    }

    public SlideFragment getLastPage() {
        return lastPage;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        Log.d("Page", "destroy " + position);
        super.destroyItem(container, position, obj);
        // Dropping the entry limits the map to fragments the pager still holds.
        pages.remove(position);
    }

    @Override
    public int getCount() {
        // Reported as the largest int so that the pager's range is effectively unbounded; pages
        // are built on demand by getItem.
        return Integer.MAX_VALUE;
    }
}
