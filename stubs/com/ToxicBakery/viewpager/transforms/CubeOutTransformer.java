// Stand-in for view-pager-transforms' CubeOutTransformer: the served versions are built on the
// old support library's ViewPager, which the app's androidx ViewPager cannot take.
// Turns each page about its edge, as the faces of a cube seen from outside.
package com.ToxicBakery.viewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CubeOutTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0f ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }
}
