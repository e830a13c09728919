/*
 * Base adapter for PagerView pages: subclasses must supply the count and the identity test, and
 * must override instantiateItem and destroyItem, which otherwise throw
 * UnsupportedOperationException.
 */
package com.bridetia.browser.wear;

import android.database.DataSetObservable;
import android.view.View;

public abstract class ViewPagerAdapter {
    DataSetObservable dataSetObservable;

    public ViewPagerAdapter() {
        this.dataSetObservable = new DataSetObservable();
    }

    public abstract int getCount();

    public void destroyItem(View container, int position) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public abstract boolean isViewFromObject(View view, Object object);

    public Object instantiateItem(View container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }
}
