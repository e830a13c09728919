/*
 * Shows an announcement screen with a header row (a clickable back label and a clock), a
 * scrollable notice text, and a blue loading spinner. createWidget builds the widget tree and
 * stores each widget in a field. onInit then attaches handlers to the timer, the notice request
 * and the back label. onSetup switches the notice area to the spinner, starts the request and the
 * timer, and writes the current time. onDestroy stops the timer.
 */
package com.bridetia.browser.wear;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class GonggckActivity extends BaseActivity
{

	private LinearWidget rootLayout;
	private LinearWidget headerRow;
	private TextWidget backLabel;
	public TextWidget timeView;
	public ScrollWidget noticeScroll;
	public TextWidget noticeText;
	public ProgressWidget loadingIndicator;
	/**
	 * Started in onSetup and stopped in onDestroy; its listener is assigned in onInit.
	 */
	private RepeatingTimer timer = new RepeatingTimer();
	/**
	 * Neither read nor written in this class.
	 */
	public JsonStore notice = new JsonStore();
	private RemoteRequest noticeRequest = new RemoteRequest();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Stops the timer that onSetup started.
		timer.stop();
	}
	@Override
	public final void onSetup()
	{
		super.onSetup();

		// The notice is hidden and the spinner shown before the request starts. Nothing in this
		// class switches them back, so that change has to come from outside it.
		noticeScroll.setVisible(false);
		loadingIndicator.setVisible(true);

		// The reply is handled by the textListener and errorListener that onInit assigned to this
		// request.
		noticeRequest.load("https://data.example/218874.json");

		timer.start();

		// Replaces the fixed "08:16" set in createWidget straight away rather than waiting for the
		// first timer tick.
		timeView.setText(AppUtils.formatTime("HH:mm"));
	}
	@Override
	public final void onInit()
	{
		// backLabel is only assigned in createWidget, so createWidget must run before this method
		// or the last assignment fails on a null field.
		timer.listener = new AppUtils(this);
		noticeRequest.textListener = new NoticeTextListener(this);
		noticeRequest.errorListener = new NetworkErrorHandler(this);
		backLabel.clickListener = new FinishClickForwarder(this);
	}
	@Override
	public final ViewWidget createWidget()
	{
		AbsoluteContainer root = new AbsoluteContainer(this);
		root.setBackgroundColor("#000000");
		root.setWidth(175);
		root.setHeight(190);

		rootLayout = new LinearWidget(this);
		root.addWidget(rootLayout);
		rootLayout.getLinearLayout().setId(1);
		rootLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		rootLayout.setGravity(Gravity.CENTER);
		rootLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		headerRow = new LinearWidget(this);
		rootLayout.addWidget(headerRow);
		headerRow.getLinearLayout().setId(2);
		headerRow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		headerRow.setOrientation(LinearLayout.HORIZONTAL);
		headerRow.setGravity(Gravity.CENTER_VERTICAL);
		headerRow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		backLabel = new TextWidget(this);
		headerRow.addWidget(backLabel);
		backLabel.getTextView().setId(4);
		backLabel.setText("← 公告");
		backLabel.setMargin(7);
		backLabel.setTextSize(18);
		backLabel.setTextColor("#FF3379F5");
		backLabel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		backLabel.enableClick();
		backLabel.setFakeBold();
		backLabel.setGravity(Gravity.CENTER);
		backLabel.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		timeView = new TextWidget(this);
		headerRow.addWidget(timeView);
		timeView.getTextView().setId(5);
		timeView.setText("08:16");
		timeView.setPadding(7);
		timeView.setRightMargin(7);
		timeView.setFont("Type.ttf");
		timeView.setTextSize(18);
		timeView.setTextColor("#FFFFFF");
		timeView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// After the wrap-content back label, this MATCH_PARENT label takes the rest of the row,
		// and right gravity pushes the time to the right edge.
		timeView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		timeView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		noticeScroll = new ScrollWidget(this);
		rootLayout.addWidget(noticeScroll);
		noticeScroll.getScrollView().setId(7);
		noticeScroll.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		noticeScroll.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		noticeText = new TextWidget(this);
		noticeScroll.addWidget(noticeText);
		noticeText.getTextView().setId(7);
		noticeText.setText("暂无公告");
		noticeText.setTextSize(16);
		noticeText.setTextColor("#FFFFFF");
		noticeText.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		noticeText.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		loadingIndicator = new ProgressWidget(this);
		rootLayout.addWidget(loadingIndicator);
		loadingIndicator.getProgressBar().setId(6);
		// Built hidden; onSetup makes it visible when loading starts.
		loadingIndicator.setVisible(false);
		loadingIndicator.setMargin(5);
		loadingIndicator.setWidth(50);
		int color = Color.parseColor("#FF3379F5");
		// SRC_ATOP keeps the spinner's shape and paints it in the same blue as the back label.
		loadingIndicator.getProgressBar().getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
		loadingIndicator.setHeight(50);

		return root;
	}
}
