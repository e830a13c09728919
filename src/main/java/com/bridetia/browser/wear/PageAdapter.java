/*
 * Serves a fixed list of page views to a PagerView: the pager asks for the count, adds a view when
 * a position is needed, and removes it when that position is destroyed.
 */
package com.bridetia.browser.wear;

import android.view.View;

import java.util.ArrayList;

public final class PageAdapter extends ViewPagerAdapter {
    public ArrayList views;

    public PageAdapter() {
        this.views = new ArrayList();
    }

    @Override
    public final int getCount() {
        return this.views.size();
    }

    @Override
    public final void destroyItem(View container, int index) {
        ((PagerView)container).removeView(((View)this.views.get(index)));
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, so an identity check is enough.
        return view == object;
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        ((PagerView)container).addView(((View)this.views.get(position)), 0);
        return this.views.get(position);
    }
}
