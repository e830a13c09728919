/*
 * Base widget wrapping one Android view built by newView; the constructor tags the view with its
 * widget and, for Button views, installs the click, long-click, touch and focus forwarders.
 * Setters act on that view directly, and sizes and margins in dp go through dpToPx into a cached
 * layoutParams that captureLayoutParams refreshes from the view once a parent has assigned its
 * own.
 */
package com.bridetia.browser.wear;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Base widget around one Android view. Subclasses supply the view by overriding newView, which
 * runs inside this constructor before subclass fields are initialized.
 */
public class ViewWidget extends UiComponent {

	/**
	 * Both listener fields are read by the forwarders at event time; null means the event does
	 * nothing.
	 */
	public ClickListener clickListener;
	public LongClickListener longClickListener;
	
	/**
	 * Null until setWidth, setHeight or captureLayoutParams sets it; the margin setters act only
	 * when it is a MarginLayoutParams.
	 */
	private ViewGroup.LayoutParams layoutParams;
	
	/**
	 * One drawable is shared by setBackgroundColor and setCornerRadius, so both settings apply in
	 * either order.
	 */
	public GradientDrawable background = new GradientDrawable();
	
	public int cornerRadius = 1;
	public int backgroundColor = Color.BLACK;

	GestureDetector gestureDetector;
	public View view;

	public View newView() {
		// Subclasses must override this: the constructor calls setTag on the result, which throws
		// on null.
		return null;
	}

	public final void setBackgroundColor(String rgba) {
		// parseColor accepts "#RRGGBB", "#AARRGGBB" with alpha first, or a color name, and throws
		// IllegalArgumentException otherwise.
		background.setColor(Color.parseColor(rgba));
		view.setBackgroundDrawable(background);
	}

	public final void setVisible(boolean visible) {
		if (visible) {
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(View.GONE);
		}
	}

	public final void setPadding(int dp) {
		// The same dp value goes to all four sides.
		view.setPadding(dpToPx(dp), dpToPx(dp), dpToPx(dp), dpToPx(dp));
	}

	public final void setCornerRadius(int radius) {
		background.setCornerRadius(radius);
		view.setBackgroundDrawable(background);
	}

	public final void enableClick() {
		view.setClickable(true);
		// Each call replaces any earlier click listener, including the one the constructor sets on
		// buttons.
		view.setOnClickListener(new ViewClickForwarder(this));
	}

	@Override
	public final void setWidth(int value) {
		// MATCH_PARENT and WRAP_CONTENT pass through, and any other value is dp. When new params
		// are created, height defaults to WRAP_CONTENT.
		if (value == LayoutParams.MATCH_PARENT) {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.WRAP_CONTENT);
			} else {
				layoutParams.width = LayoutParams.MATCH_PARENT;
			}
		} else if (value == LayoutParams.WRAP_CONTENT) {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
			} else {
				layoutParams.width = LayoutParams.WRAP_CONTENT;
			}
		} else {
			if (layoutParams == null) {
				int pixelSize = dpToPx(value);
				layoutParams = new ViewGroup.LayoutParams(pixelSize,
						LayoutParams.WRAP_CONTENT);
			} else if (layoutParams instanceof AbsoluteLayout.LayoutParams) {
				// AbsoluteLayout params take the value as raw pixels: setWidth(100) sets 100 here
				// but dpToPx(100) elsewhere.
				layoutParams.width = value;
			} else {
				layoutParams.width = dpToPx(value);
			}
		}
		view.setLayoutParams(layoutParams);
	}

	public final void setMargin(int dp) {
		// Params made by setWidth or setHeight are plain and fail this check, so margins need
		// params captured from a margin-aware parent first.
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			final ViewGroup.MarginLayoutParams margins = 
					(ViewGroup.MarginLayoutParams)layoutParams;
			margins.setMargins(dpToPx(dp), dpToPx(dp), dpToPx(dp), dpToPx(dp));
			view.setLayoutParams(margins);
		}
	}

	@Override
	public final void setTopMargin(int dp) {
		if (this.layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.layoutParams;
			// The other three margins keep their current values.
			marginLayoutParams.setMargins(marginLayoutParams.leftMargin, dpToPx(dp), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
			view.setLayoutParams(marginLayoutParams);
		}
	}

	@Override
	public final void setRightMargin(int dp) {
		if (this.layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.layoutParams;
			marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, dpToPx(dp), marginLayoutParams.bottomMargin);
			view.setLayoutParams(marginLayoutParams);
		}
	}

	@Override
	public final void setBottomMargin(int dp) {
		if (this.layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.layoutParams;
			marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, dpToPx(dp));
			view.setLayoutParams(marginLayoutParams);
		}
	}

	@Override
	public final void setHeight(int value) {
		// Mirrors setWidth: MATCH_PARENT and WRAP_CONTENT pass through and other values are dp.
		// When new params are created, width defaults to WRAP_CONTENT.
		if (value == LayoutParams.MATCH_PARENT) {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			} else {
				layoutParams.height = LayoutParams.MATCH_PARENT;
			}
		} else if (value == LayoutParams.WRAP_CONTENT) {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			} else {
				layoutParams.height = LayoutParams.WRAP_CONTENT;
			}
		} else {
			if (layoutParams == null) {
				int pixelSize = dpToPx(value);
				layoutParams = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, pixelSize);
			} else if (layoutParams instanceof AbsoluteLayout.LayoutParams) {
				// As in setWidth, the value goes in without dp conversion.
				layoutParams.height = value;
			} else {
				layoutParams.height = dpToPx(value);
			}
		}
		view.setLayoutParams(layoutParams);
	}

	public final void setGravity(int gravity) {
		// Other view types ignore the call; Button, CheckBox and RadioButton are TextView
		// subclasses.
		if (view instanceof TextView) {
			((TextView) view).setGravity(gravity);
		} else if (view instanceof LinearLayout) {
			LinearLayout linearLayout = (LinearLayout) view;
			linearLayout.setGravity(gravity);
		} else if (view instanceof RelativeLayout) {
			RelativeLayout relativeLayout = (RelativeLayout) view;
			relativeLayout.setGravity(gravity);
		} else if (view instanceof Spinner) {
			((Spinner) view).setGravity(gravity);
		}
	}

	public final void setLongClickEnabled(boolean enabled) {
		// Disabling also drops any long-click listener, including the one the constructor sets on
		// buttons.
		view.setLongClickable(enabled);
		if (enabled) {
			view.setOnLongClickListener(new WidgetLongClickForwarder(this));
		} else {
			view.setOnLongClickListener(null);
		}
	}
	
	@Override
	public View createView() {
		return view;
	}

	public final void captureLayoutParams() {
		// Call after the view is in a parent, as ViewGroupWidget.addWidget does, so later setters
		// edit the parent's params in place.
		this.layoutParams = this.view.getLayoutParams();
	}

	public ViewWidget(Context context) {
		super(context);
		view = newView();
		// The tag leads from the View back to this widget through getTag.
		this.view.setTag(this);
		// Made for every widget, though only Button views get the TouchForwarder that feeds it.
		gestureDetector = new GestureDetector(new SwipeGestureListener());
		
		// Button also covers CheckBox and RadioButton, so those widgets get the same forwarders.
		if (view instanceof Button) {
			view.setOnClickListener(new ButtonClickForwarder(this));
			view.setOnLongClickListener(new ButtonLongClickForwarder(this));
			view.setOnTouchListener(new TouchForwarder(this));
			view.setOnFocusChangeListener(new EmptyFocusListener());
		}
	}
}
