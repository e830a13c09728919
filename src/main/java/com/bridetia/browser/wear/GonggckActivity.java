package com.bridetia.browser.wear;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;

/**
 * Announcement screen with a back label, a clock, a scrolling area whose default text is 暂无公告, and
 * a loading spinner.
 */
public class GonggckActivity extends BaseActivity
{

	private LinearWidget rootLayout;
	private LinearWidget headerRow;
	private TextWidget backLabel;
	public TextWidget timeView;
	public ScrollWidget noticeScroll;
	public TextWidget noticeText;
	public ProgressWidget loadingIndicator;
	private RepeatingTimer timer = new RepeatingTimer();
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

		// This is the same address that MainActivity's first request loads.
		noticeRequest.load("https://data.example/218874.json");

		timer.start();

		// The clock is filled in at once so the 08:16 placeholder does not show before the timer's
		// first run. HH:mm gives 24-hour text such as 21:05.
		timeView.setText(AppUtils.formatTime("HH:mm"));
	}
	@Override
	public final void onInit()
	{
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
		rootLayout.setWidth(-1);
		rootLayout.setOrientation(1);
		rootLayout.setGravity(17);
		rootLayout.setHeight(-1);

		headerRow = new LinearWidget(this);
		rootLayout.addWidget(headerRow);
		headerRow.getLinearLayout().setId(2);
		headerRow.setWidth(-1);
		headerRow.setOrientation(0);
		headerRow.setGravity(16);
		headerRow.setHeight(-2);

		backLabel = new TextWidget(this);
		headerRow.addWidget(backLabel);
		backLabel.getTextView().setId(4);
		backLabel.setText("← 公告");
		backLabel.setMargin(7);
		backLabel.setTextSize(18);
		backLabel.setTextColor("#FF3379F5");
		backLabel.setWidth(-2);
		// Clicks are enabled so the listener attached to this label in onInit can react to it.
		backLabel.enableClick();
		backLabel.setFakeBold();
		backLabel.setGravity(17);
		backLabel.setHeight(-1);

		timeView = new TextWidget(this);
		headerRow.addWidget(timeView);
		timeView.getTextView().setId(5);
		timeView.setText("08:16");
		timeView.setPadding(7);
		timeView.setRightMargin(7);
		timeView.setFont("Type.ttf");
		timeView.setTextSize(18);
		timeView.setTextColor("#FFFFFF");
		timeView.setWidth(-1);
		timeView.setGravity(21);
		timeView.setHeight(-1);

		noticeScroll = new ScrollWidget(this);
		rootLayout.addWidget(noticeScroll);
		noticeScroll.getScrollView().setId(7);
		noticeScroll.setWidth(-1);
		noticeScroll.setHeight(-1);

		noticeText = new TextWidget(this);
		noticeScroll.addWidget(noticeText);
		noticeText.getTextView().setId(7);
		noticeText.setText("暂无公告");
		noticeText.setTextSize(16);
		noticeText.setTextColor("#FFFFFF");
		noticeText.setWidth(-1);
		noticeText.setHeight(-1);

		loadingIndicator = new ProgressWidget(this);
		rootLayout.addWidget(loadingIndicator);
		loadingIndicator.getProgressBar().setId(6);
		// The spinner starts hidden and only becomes visible when onSetup begins the request.
		loadingIndicator.setVisible(false);
		loadingIndicator.setMargin(5);
		loadingIndicator.setWidth(50);
		int color = Color.parseColor("#FF3379F5");
		// SRC_ATOP tints the spinner in #FF3379F5 but keeps the drawable's own transparency, so it
		// matches the header text color.
		loadingIndicator.getProgressBar().getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
		loadingIndicator.setHeight(50);

		return root;
	}
}
