package com.bridetia.browser.wear;

import android.content.Context;
import android.view.View;

/**
 * A pager widget whose pages come from its own PageAdapter.
 */
public final class ViewPagerContainer extends ViewGroupWidget {

	private PageAdapter adapter = new PageAdapter();

	public final PagerView getPager() {
		return (PagerView) super.getViewGroup();
	}

	@Override
	public final View newView() {
		return new PagerView(context);
	}

	/**
	 * The PagerView is built by newView inside the super constructor. The adapter field is set
	 * only after super returns, so it is attached here.
	 */
	public ViewPagerContainer(Context context) {
		super(context);
		getPager().setAdapter(this.adapter);
		getPager().setOnPageChangeListener(new PagerPageListener());
	}

	/**
	 * Page views go to the adapter rather than addView. The adapter is notified before the widget
	 * is recorded as a child.
	 */
	@Override
	public final void addWidget(UiComponent widget) {
		if (widget instanceof ViewWidget) {
			ViewWidget pagerWidget = (ViewWidget) widget;
			View pageView = pagerWidget.createView();
			adapter.views.add(pageView);
			adapter.dataSetObservable.notifyChanged();
			pagerWidget.captureLayoutParams();
			addChild(pagerWidget);
		}
	}

	@Override
	public final View createView() {
		return super.getViewGroup();
	}
}
