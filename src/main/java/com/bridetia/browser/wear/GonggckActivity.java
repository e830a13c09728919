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

	private LinearWidget xianxingbjvm17;
	private LinearWidget xianxingbjvm19;
	private TextWidget wenbk;
	public TextWidget timeView;
	public ScrollWidget banner;
	public TextWidget emptyNoticeText;
	public ProgressWidget loadingIndicator;
	private RepeatingTimer pageLoader = new RepeatingTimer();
	public JsonStore helper = new JsonStore();
	private RemoteRequest requestLoader = new RemoteRequest();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		pageLoader.stop();
	}
	@Override
	public final void onSetup()
	{
		super.onSetup();

		ScrollWidget bannerWidget = banner;
		// The banner is hidden and the spinner shown before the request starts. Nothing in this
		// class switches them back, so that change has to come from outside it.
		bannerWidget.setVisible(false);
		ProgressWidget loadingView = loadingIndicator;
		loadingView.setVisible(true);

		RemoteRequest remoteRequest = requestLoader;
		// This is the same address that MainActivity's first request loads.
		remoteRequest.load("https://data.example/218874.json");

		RepeatingTimer timer = pageLoader;
		timer.start();

		TextWidget timeField = timeView;
		// The clock is filled in at once so the 08:16 placeholder does not show before the timer's
		// first run. HH:mm gives 24-hour text such as 21:05.
		String formatTime = AppUtils.formatTime("HH:mm");
		timeField.setText2(formatTime);
	}
	@Override
	public final void onInit()
	{
		RepeatingTimer repeatingTimer = pageLoader;
		AppUtils repeatListener = new AppUtils(this);
		repeatingTimer.listener = repeatListener;

		RemoteRequest jsonRequest = requestLoader;
		DownloadNoticeListener textListener = new DownloadNoticeListener(this);
		jsonRequest.textListener = textListener;

		RemoteRequest requestLoader = this.requestLoader;
		NetworkErrorHandler errorHandler = new NetworkErrorHandler(this);
		requestLoader.errorListener = errorHandler;

		TextWidget backLabel = wenbk;
		FinishClickForwarder finishClick = new FinishClickForwarder(this);
		backLabel.clickListener = finishClick;
	}
	@Override
	public final ViewWidget createWidget()
	{
		AbsoluteContainer root = new AbsoluteContainer(this);
		root.setBackgroundColor("#000000");
		root.setWidth(175);
		root.setHeight(190);

		xianxingbjvm17 = new LinearWidget(this);
		root.addWidget(xianxingbjvm17);
		xianxingbjvm17.getLinearLayout().setId(1);
		xianxingbjvm17.setWidth(-1);
		xianxingbjvm17.setOrientation2(1);
		xianxingbjvm17.setGravity2(17);
		xianxingbjvm17.setHeight(-1);

		xianxingbjvm19 = new LinearWidget(this);
		xianxingbjvm17.addWidget(xianxingbjvm19);
		xianxingbjvm19.getLinearLayout().setId(2);
		xianxingbjvm19.setWidth(-1);
		xianxingbjvm19.setOrientation2(0);
		xianxingbjvm19.setGravity2(16);
		xianxingbjvm19.setHeight(-2);

		wenbk = new TextWidget(this);
		xianxingbjvm19.addWidget(wenbk);
		wenbk.getTextView().setId(4);
		wenbk.setText2("← 公告");
		wenbk.setMargin(7);
		wenbk.setTextSize2(18);
		wenbk.setTextColor2("#FF3379F5");
		wenbk.setWidth(-2);
		// Clicks are enabled so the listener attached to this label in onInit can react to it.
		wenbk.enableClick();
		wenbk.setFakeBold();
		wenbk.setGravity2(17);
		wenbk.setHeight(-1);

		timeView = new TextWidget(this);
		xianxingbjvm19.addWidget(timeView);
		timeView.getTextView().setId(5);
		timeView.setText2("08:16");
		timeView.setPadding(7);
		timeView.setTop(7);
		timeView.setFont("Type.ttf");
		timeView.setTextSize2(18);
		timeView.setTextColor2("#FFFFFF");
		timeView.setWidth(-1);
		timeView.setGravity2(21);
		timeView.setHeight(-1);

		banner = new ScrollWidget(this);
		xianxingbjvm17.addWidget(banner);
		banner.getScrollView().setId(7);
		banner.setWidth(-1);
		banner.setHeight(-1);

		emptyNoticeText = new TextWidget(this);
		banner.addWidget(emptyNoticeText);
		emptyNoticeText.getTextView().setId(7);
		emptyNoticeText.setText2("暂无公告");
		emptyNoticeText.setTextSize2(16);
		emptyNoticeText.setTextColor2("#FFFFFF");
		emptyNoticeText.setWidth(-1);
		emptyNoticeText.setHeight(-1);

		loadingIndicator = new ProgressWidget(this);
		xianxingbjvm17.addWidget(loadingIndicator);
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
