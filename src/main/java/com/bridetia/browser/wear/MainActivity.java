package com.bridetia.browser.wear;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

public class MainActivity extends BaseActivity
{
	// 创建了一个 MainActivity 类的静态成员变量 instance
	private static MainActivity instance;

	// 可横向滑动的页面容器
	private ViewPagerContainer topBar;

	private LinearWidget xianxingbjvm3;
	private LinearWidget xianxingbjvm5;
	private LinearWidget xianxingbjvm7;
	private TextWidget wenbk6;
	public TextWidget timeView;
	public EditWidget searchInput;
	private ButtonWidget jinpjp11;

	public ListViewWidget historyList;
	private LinearWidget xianxingbjvm18;
	private LinearWidget xianxingbjvm20;
	private TextWidget wenbk21;
	public TextWidget menuTimeView;
	private ScrollWidget jinpjp23;
	private LinearWidget xianxingbjvm24;

	private LinearWidget gongjgjzl27;
	private ImageWidget tup28;
	private TextWidget wenbk29;
	private LinearWidget banbqm32;
	private ImageWidget tup33;
	private TextWidget wenbk34;
	private LinearWidget shez36;
	private ImageWidget tup37;
	private TextWidget wenbk38;
	public PermissionChecker gundbx;

	private RepeatingTimer pageLoader = new RepeatingTimer();
	private RemoteRequest jsonLoader = new RemoteRequest();
	public JsonStore helper = new JsonStore();
	public String homeUrl;
	private RemoteRequest secondJsonLoader = new RemoteRequest();

	// 创建了四个页面活动实例
	public BaseActivity fileActivity = new WenjglActivity();
	public BaseActivity announcementActivity = new GonggckActivity();
	public BaseActivity settingsActivity = new ShezymActivity();
	public BaseActivity browserActivity = new ZuolymActivity();
	public JsonStore utilHelper = new JsonStore();


	public MainActivity()
	{
		// Every new MainActivity replaces this static reference. onSetup opens preferences through
		// it, and onInit sets the resume listener on it.
		instance = this;
	}
	@Override
	public final void onSetup()
	{
		super.onSetup();

		String prefsFileName = "wristbrowser";
		int mode = 0;
		Activity current = instance;

		// Mode 0 is Android's MODE_PRIVATE. This must run before refreshSearchEngine and the
		// first-run check below, because both read AppUtils.prefs.
		AppUtils.prefs = current.getSharedPreferences(prefsFileName, mode);
		AppUtils.prefsEditor = AppUtils.prefs.edit();


		String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
		PermissionChecker footerBar = gundbx;
		boolean hasPermission = footerBar.isPermissionDenied(permission);
		if(hasPermission)
		{
			PermissionChecker footerBar2 = gundbx;
			String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
			// The permission result comes back with request code 1000, so any result handling must
			// check for this same value.
			int requestCode = 1000;

			// gundbx is created with this activity in createWidget.
			Activity context = (Activity) footerBar2.context;
			new EmptyHolder();

			ActivityCompat.requestPermissions(context, permissions, requestCode);
		}
		else
		{
			// Both remote requests start only in this branch. When the permission request runs
			// instead, neither of them loads during this setup.
			RemoteRequest remoteRequest = jsonLoader;
			remoteRequest.load("https://data.example/218874.json");

			RemoteRequest remoteRequest2 = secondJsonLoader;
			remoteRequest2.load("https://data.example/227643.json");
		}

		// Each radius and color here matches the value set on the same widget in createWidget, so
		// the ripple background keeps that look: 60 for the button, 15 and #222222 for each menu
		// row.
		float radius = 60.0F;
		ButtonWidget searchButton = jinpjp11;
		String bgColor = "#FF3379F5";
		String textColor = "#FFFFFF";
		AppUtils.applyRippleBackground(searchButton, radius, bgColor, textColor);

		float radius2 = 15.0F;
		LinearWidget announcementRow = gongjgjzl27;
		String bgColor2 = "#222222";
		String textColor2 = "#FFFFFF";
		AppUtils.applyRippleBackground(announcementRow, radius2, bgColor2, textColor2);

		float radius3 = 15.0F;
		LinearWidget downloadRow = banbqm32;
		String bgColor3 = "#222222";
		String textColor3 = "#FFFFFF";
		AppUtils.applyRippleBackground(downloadRow, radius3, bgColor3, textColor3);

		float radius4 = 15.0F;
		LinearWidget settingsRow = shez36;
		String bgColor4 = "#222222";
		String textColor4 = "#FFFFFF";
		AppUtils.applyRippleBackground(settingsRow, radius4, bgColor4, textColor4);

		RepeatingTimer timer = pageLoader;
		timer.start();

		// The clock is filled in at once so the 08:16 placeholder is not seen before the timer
		// first fires. For example, HH:mm gives 09:07.
		TextWidget timeField = timeView;
		String formatTime = AppUtils.formatTime("HH:mm");
		timeField.setText2(formatTime);

		MainActivity activity = this;
		activity.refreshSearchEngine();

		// 首次打开首页时显示使用说明
		String firstRunKey = "首次使用_首页";
		// A missing key counts as a first run. The flag is stored as false before the dialog
		// opens, so later setups skip the guide.
		boolean isFirstRun = AppUtils.getBoolPref(firstRunKey, true);
		if (isFirstRun)
		{
			String firstRunKey2 = "首次使用_首页";
			AppUtils.putBoolPref(firstRunKey2, false);

			String title = "欢迎使用抬腕浏览器";
			String message = "🔍 在上方输入框搜索\n\n🕰️ 下方灰色区域找到您的历史记录，长按以删除\n\n📣 公告和设置、文件下载再第二屏，试试左右滑动";
			MainActivity activity2 = this;
			activity2.showDialog(title, message);
		}
	}
	@Override
	public final void onInit()
	{
		RepeatingTimer repeatingTimer = pageLoader;
		ClockTickListener repeatListener = new ClockTickListener(this);
		repeatingTimer.listener = repeatListener;

		BaseActivity context = instance;
		MainResumeListener resumeListener = new MainResumeListener(this);
		context.resumeListener = resumeListener;

		RemoteRequest jsonRequest = jsonLoader;
		VersionCheckListener textListener = new VersionCheckListener(this);
		jsonRequest.textListener = textListener;

		RemoteRequest remoteRequest = secondJsonLoader;
		ConfigTextListener textListener2 = new ConfigTextListener(this);
		remoteRequest.textListener = textListener2;

		RemoteRequest jsonLoader = this.jsonLoader;
		ConnectionErrorListener errorListener = new ConnectionErrorListener(this);
		// Only the first request gets an error listener here. secondJsonLoader has a text listener
		// but no error listener.
		jsonLoader.errorListener = errorListener;

		ButtonWidget searchButton = jinpjp11;
		SearchSubmitListener clickListener = new SearchSubmitListener(this);
		searchButton.clickListener = clickListener;

		ListViewWidget historyList = this.historyList;
		SuggestionClickListener itemClickListener = new SuggestionClickListener(this);
		historyList.itemClickListener = itemClickListener;

		ListViewWidget historyList2 = this.historyList;
		HistoryClearListener itemLongClickListener = new HistoryClearListener(this);
		// Long press deletes history, which matches what the first-run guide tells the user.
		historyList2.itemLongClickListener = itemLongClickListener;

		LinearWidget announcementRow = gongjgjzl27;
		HomeButtonListener clickListener2 = new HomeButtonListener(this);
		announcementRow.clickListener = clickListener2;

		LinearWidget downloadRow = banbqm32;
		StoragePermissionCallback clickListener3 = new StoragePermissionCallback(this);
		downloadRow.clickListener = clickListener3;

		LinearWidget settingsRow = shez36;
		RetryDownloadCallback clickListener4 = new RetryDownloadCallback(this);
		settingsRow.clickListener = clickListener4;

	}

	/**
	 * 构建并返回主界面的页面容器实例
	 * @return 返回页面容器实例
	 */
	@Override
	public final ViewWidget createWidget()
	{
		// 创建一个绝对布局的容器，用于构建整个界面布局结构
		AbsoluteContainer root = new AbsoluteContainer(this);
		// 设置容器的背景色为纯黑色
		root.setBackgroundColor("#000000");

		// 创建页面滑动容器，用于管理两个页面的横向切换
		topBar = new ViewPagerContainer(this);
		// 将滑动容器添加到根容器中
		root.addWidget(topBar);
		// 获取滑动容器的视图实例，并设置ID为1
		int pagerId = 1;
		topBar.getPager().setId(pagerId);
		// 设置滑动容器的宽度和高度为全屏
		topBar.setWidth(-1);
		topBar.setHeight(-1);

		// 创建一个绝对布局的页面容器，作为 ViewPager 的第一个页面
		AbsoluteContainer xianxingbjvm1 = new AbsoluteContainer(this);
		// 将对应的页面容器添加到 ViewPager 中
		topBar.addWidget(xianxingbjvm1);
		// 设置页面容器的背景颜色为黑色
		xianxingbjvm1.setBackgroundColor("#000000");
		// 设置页面容器的宽度和高度
		xianxingbjvm1.setWidth(175);
		xianxingbjvm1.setHeight(-1);

		// 创建一个线性布局容器，用于构建首页界面的各个组件，并设置ID
		xianxingbjvm3 = new LinearWidget(this);
		// 将对应的线性布局容器添加到绝对布局容器中
		xianxingbjvm1.addWidget(xianxingbjvm3);
		xianxingbjvm3.getLinearLayout().setId(1);
		// 设置线性布局容器的宽度和高度
		xianxingbjvm3.setWidth(-1);
		xianxingbjvm3.setOrientation2(1);
		xianxingbjvm3.setHeight(-1);

		// 创建了一个线性布局容器，用于构建首页界面的标题栏，并设置ID
		xianxingbjvm5 = new LinearWidget(this);
		// 将对应的线性布局容器添加到首页的线性布局容器中
		xianxingbjvm3.addWidget(xianxingbjvm5);
		xianxingbjvm5.getLinearLayout().setId(2);
		// 设置线性布局容器的宽度和高度
		xianxingbjvm5.setWidth(-1);
		xianxingbjvm5.setOrientation2(0);
		xianxingbjvm5.setGravity2(16);
		xianxingbjvm5.setHeight(-2);

		// 创建了一个文本标签用于显示首页的标题，并设置ID
		wenbk6 = new TextWidget(this);
		// 将标题文本标签添加到对应的线性布局容器中
		xianxingbjvm5.addWidget(wenbk6);
		wenbk6.getTextView().setId(4);
		// 设置文本内容、边距、文本大小和颜色
		wenbk6.setText2("抬腕浏览器");
		wenbk6.setMargin(7);
		wenbk6.setTextSize2(18);
		wenbk6.setTextColor2("#FF3379F5");
		// 设置文本标签的宽度和高度
		wenbk6.setWidth(-2);
		wenbk6.setFakeBold();
		wenbk6.setGravity2(17);
		wenbk6.setHeight(-1);

		// 创建文本标签对象，用于首页的时间显示
		timeView = new TextWidget(this);
		// 将时间文本标签添加到对应的线性布局容器中
		xianxingbjvm5.addWidget(timeView);
		timeView.getTextView().setId(5);
		// 设置文本内容、边距、字体、文本大小和颜色
		timeView.setText2("08:16");
		timeView.setPadding(7);
		timeView.setTop(7);
		timeView.setFont("Type.ttf");
		timeView.setTextSize2(18);
		timeView.setTextColor2("#FFFFFF");
		// 设置文本标签的宽度和高度
		timeView.setWidth(-1);
		timeView.setGravity2(21);
		timeView.setHeight(-1);

		// 创建一个线性布局容器，用于构建首页界面的搜索区域
		xianxingbjvm7 = new LinearWidget(this);
		// 将对应的线性布局容器添加到首页的线性布局容器中
		xianxingbjvm3.addWidget(xianxingbjvm7);
		xianxingbjvm7.getLinearLayout().setId(6);
		// 设置线性布局容器的宽度和高度
		xianxingbjvm7.setWidth(-1);
		xianxingbjvm7.setOrientation2(1);
		xianxingbjvm7.setHeight(-1);

		// 创建了一个文本输入框控件，用于输入关键词搜索
		searchInput = new EditWidget(this);
		// 将输入框组件添加到父容器中，并设置ID
		xianxingbjvm7.addWidget(searchInput);
		searchInput.getEditText().setId(15);
		// 调整上下内边距为14dp
		searchInput.view.setPadding(searchInput.view.getPaddingLeft(), searchInput.dpToPx(14), searchInput.view.getPaddingRight(), searchInput.view.getPaddingBottom());
		searchInput.view.setPadding(searchInput.view.getPaddingLeft(), searchInput.view.getPaddingTop(), searchInput.view.getPaddingRight(), searchInput.dpToPx(14));
		// 设置输入框为单行模式
		searchInput.getEditText().setSingleLine(true);
		searchInput.view.setPadding(searchInput.view.getPaddingLeft(), searchInput.view.getPaddingTop(), searchInput.dpToPx(7), searchInput.view.getPaddingBottom());
		// 设置输入框的文本大小为16
		searchInput.setTextSize2(16);
		// 设置输入框的文本颜色为白色
		searchInput.setTextColor2("#FFFFFF");
		// 设置输入框的宽度，占满父容器的宽度
		searchInput.setWidth(-1);
		searchInput.view.setPadding(searchInput.dpToPx(7), searchInput.view.getPaddingTop(), searchInput.view.getPaddingRight(), searchInput.view.getPaddingBottom());
		// 设置输入框的提示文字为“bing”
		searchInput.setHint2("bing");
		// 设置输入框提示文字颜色为灰色
		searchInput.getEditText().setHintTextColor(Color.parseColor("#999999"));
		searchInput.setSingleLine();
		// 设置输入框的圆角半径为15
		searchInput.setCornerRadius(15);
		// 设置边框宽度为5
		searchInput.cornerRadius = 5;
		// 设置背景形状为矩形
		searchInput.background.setShape(0);
		// 设置背景边框的宽度和颜色
		searchInput.background.setStroke(searchInput.cornerRadius, searchInput.backgroundColor);
		// 将背景图形设置为视图背景
		searchInput.view.setBackgroundDrawable(searchInput.background);
		// 将边框颜色改为#333333
		searchInput.backgroundColor = Color.parseColor("#333333");
		// 再次设置背景边框的宽度和颜色，确保新颜色生效
		searchInput.background.setStroke(searchInput.cornerRadius, searchInput.backgroundColor);
		// 再次设置视图的背景
		searchInput.view.setBackgroundDrawable(searchInput.background);
		// 设置输入框的高度为自适应
		searchInput.setHeight(-2);

		// 创建搜索按钮组件，并配置其样式和行为
		jinpjp11 = new ButtonWidget(this);
		// 将按钮添加到父容器中，并设置其ID
		xianxingbjvm7.addWidget(jinpjp11);
		jinpjp11.getButton().setId(16);
		// 设置按钮的边距和文本内容
		jinpjp11.setLeft(7);
		jinpjp11.setVisibility(7);
		jinpjp11.setText2("搜索");
		jinpjp11.setBackgroundColor("#FF3379F5");
		// 设置按钮的文本大小和颜色
		jinpjp11.setTextSize2(18);
		jinpjp11.setTextColor2("#FFFFFF");
		// 设置按钮的宽度和高度
		jinpjp11.setWidth(-1);
		jinpjp11.setLongClickEnabled(false);
		// Radius 60 matches the ripple background that onSetup applies to this button.
		jinpjp11.setCornerRadius(60);
		jinpjp11.setHeight(-2);

		// 创建一个新的历史记录列表视图，用于显示用户的历史搜索记录
		historyList = new ListViewWidget(this);
		// 将历史记录列表视图添加到父容器中，并设置其ID
		xianxingbjvm7.addWidget(historyList);
		historyList.getListView().setId(5);
		// 设置历史记录列表视图的背景颜色、宽度、圆角和高度
		historyList.setBackgroundColor("#222222");
		historyList.setWidth(-1);
		historyList.setCornerRadius(15);
		historyList.setHeight(-1);

		// The menu page is added after the home page. The first-run guide tells users that
		// announcements, settings and downloads are on the second screen, so this order has to
		// stay.
		AbsoluteContainer xianxingbjvm16 = new AbsoluteContainer(this);
		topBar.addWidget(xianxingbjvm16);
		xianxingbjvm16.setBackgroundColor("#000000");
		xianxingbjvm16.setWidth(175);
		xianxingbjvm16.setHeight(-1);

		xianxingbjvm18 = new LinearWidget(this);
		xianxingbjvm16.addWidget(xianxingbjvm18);
		xianxingbjvm18.getLinearLayout().setId(1);
		xianxingbjvm18.setWidth(-1);
		xianxingbjvm18.setOrientation2(1);
		xianxingbjvm18.setHeight(-1);

		xianxingbjvm20 = new LinearWidget(this);
		xianxingbjvm18.addWidget(xianxingbjvm20);
		xianxingbjvm20.getLinearLayout().setId(2);
		xianxingbjvm20.setWidth(-1);
		xianxingbjvm20.setOrientation2(0);
		xianxingbjvm20.setGravity2(16);
		xianxingbjvm20.setHeight(-2);

		wenbk21 = new TextWidget(this);
		xianxingbjvm20.addWidget(wenbk21);
		wenbk21.getTextView().setId(4);
		wenbk21.setText2("菜单");
		wenbk21.setMargin(7);
		wenbk21.setTextSize2(23);
		wenbk21.setTextColor2("#FF3379F5");
		wenbk21.setWidth(-2);
		wenbk21.setFakeBold();
		wenbk21.setGravity2(17);
		wenbk21.setHeight(-1);

		menuTimeView = new TextWidget(this);
		xianxingbjvm20.addWidget(menuTimeView);
		menuTimeView.getTextView().setId(5);
		menuTimeView.setText2("08:16");
		menuTimeView.setPadding(7);
		menuTimeView.setTop(7);
		menuTimeView.setFont("Type.ttf");
		menuTimeView.setTextSize2(18);
		menuTimeView.setTextColor2("#FFFFFF");
		menuTimeView.setWidth(-1);
		menuTimeView.setGravity2(21);
		menuTimeView.setHeight(-1);

		jinpjp23 = new ScrollWidget(this);
		xianxingbjvm18.addWidget(jinpjp23);
		jinpjp23.getScrollView().setId(5);
		jinpjp23.setWidth(-1);
		jinpjp23.setHeight(-1);

		xianxingbjvm24 = new LinearWidget(this);
		jinpjp23.addWidget(xianxingbjvm24);
		xianxingbjvm24.getLinearLayout().setId(6);
		xianxingbjvm24.setWidth(-1);
		xianxingbjvm24.setOrientation2(1);
		xianxingbjvm24.setHeight(-1);

		gongjgjzl27 = new LinearWidget(this);
		xianxingbjvm24.addWidget(gongjgjzl27);
		gongjgjzl27.getLinearLayout().setId(8);
		gongjgjzl27.setVisible(true);
		// Color #222222 and radius 15 match the ripple background that onSetup applies to this
		// row; the same holds for the two rows below.
		gongjgjzl27.setBackgroundColor("#222222");
		gongjgjzl27.setWidth(-1);
		gongjgjzl27.enableClick();
		gongjgjzl27.setOrientation2(0);
		gongjgjzl27.setCornerRadius(15);
		gongjgjzl27.setGravity2(17);
		gongjgjzl27.setHeight(-2);

		tup28 = new ImageWidget(this);
		gongjgjzl27.addWidget(tup28);
		tup28.getImageView().setId(13);
		tup28.loadImage("information_512x512.png");
		tup28.setMargin(7);
		tup28.setWidth(30);
		tup28.setHeight(30);

		wenbk29 = new TextWidget(this);
		gongjgjzl27.addWidget(wenbk29);
		wenbk29.getTextView().setId(11);
		wenbk29.setLeft(5);
		wenbk29.setVisibility(5);
		wenbk29.setText2("公告");
		wenbk29.setTop(5);
		wenbk29.setTextSize2(19);
		wenbk29.setTextColor2("#FFFFFF");
		wenbk29.setWidth(-1);
		wenbk29.setSingleLine();
		wenbk29.setMaxLinesOne();
		wenbk29.setMinLinesOne();
		wenbk29.setEllipsizeEnd();
		wenbk29.setGravity2(16);
		wenbk29.setHeight(-2);

		banbqm32 = new LinearWidget(this);
		xianxingbjvm24.addWidget(banbqm32);
		banbqm32.getLinearLayout().setId(8);
		banbqm32.setLeft(5);
		banbqm32.setVisible(true);
		banbqm32.setBackgroundColor("#222222");
		banbqm32.setWidth(-1);
		banbqm32.enableClick();
		banbqm32.setOrientation2(0);
		banbqm32.setCornerRadius(15);
		banbqm32.setGravity2(17);
		banbqm32.setHeight(-2);

		tup33 = new ImageWidget(this);
		banbqm32.addWidget(tup33);
		tup33.getImageView().setId(13);
		tup33.loadImage("download_512x512.png");
		tup33.setMargin(7);
		tup33.setWidth(30);
		tup33.setHeight(30);

		wenbk34 = new TextWidget(this);
		banbqm32.addWidget(wenbk34);
		wenbk34.getTextView().setId(11);
		wenbk34.setLeft(5);
		wenbk34.setVisibility(5);
		wenbk34.setText2("下载管理");
		wenbk34.setTop(5);
		wenbk34.setTextSize2(19);
		wenbk34.setTextColor2("#FFFFFF");
		wenbk34.setWidth(-1);
		wenbk34.setSingleLine();
		wenbk34.setMaxLinesOne();
		wenbk34.setMinLinesOne();
		wenbk34.setEllipsizeEnd();
		wenbk34.setGravity2(16);
		wenbk34.setHeight(-2);

		shez36 = new LinearWidget(this);
		xianxingbjvm24.addWidget(shez36);
		shez36.getLinearLayout().setId(8);
		shez36.setLeft(5);
		shez36.setVisibility(25);
		shez36.setVisible(true);
		shez36.setBackgroundColor("#222222");
		shez36.setWidth(-1);
		shez36.enableClick();
		shez36.setOrientation2(0);
		shez36.setCornerRadius(15);
		shez36.setGravity2(17);
		shez36.setHeight(-2);

		tup37 = new ImageWidget(this);
		shez36.addWidget(tup37);
		tup37.getImageView().setId(13);
		tup37.loadImage("cog_512x512.png");
		tup37.setMargin(7);
		tup37.setWidth(30);
		tup37.setHeight(30);

		wenbk38 = new TextWidget(this);
		shez36.addWidget(wenbk38);
		wenbk38.getTextView().setId(11);
		wenbk38.setLeft(5);
		wenbk38.setVisibility(5);
		wenbk38.setText2("设置");
		wenbk38.setTop(5);
		wenbk38.setTextSize2(19);
		wenbk38.setTextColor2("#FFFFFF");
		wenbk38.setWidth(-1);
		wenbk38.setSingleLine();
		wenbk38.setMaxLinesOne();
		wenbk38.setMinLinesOne();
		wenbk38.setEllipsizeEnd();
		wenbk38.setGravity2(16);
		wenbk38.setHeight(-2);

		// 创建底部组件并添加到根容器
		gundbx = new PermissionChecker(this);
		root.addWidget(gundbx);
		// The footer bar goes into the root container, not into either pager page. onSetup uses it
		// for the storage permission check.
		gundbx.createView().setId(19);
		gundbx.setWidth(-2);
		gundbx.setHeight(-2);

		return root;
	}

	// 刷新搜索引擎设置
	public final void refreshSearchEngine()
	{
		// 根据搜索引擎设置更新输入框提示和按钮文本
		if (AppUtils.getIntPref("搜索引擎") == 0)
		{
			// The pref 搜索引擎 is read again for each branch. Values 0 to 4 give a named hint with
			// button text 搜索. Any value outside 0 to 5 matches no branch and leaves the hint and
			// button text unchanged.
			String hint = "必应搜索";
			searchInput.setHint2(hint);

			String text = "搜索";
			jinpjp11.setText2(text);
		}
		else if(AppUtils.getIntPref("搜索引擎") == 1)
		{
			String hint = "百度搜索";
			searchInput.setHint2(hint);

			String text = "搜索";
			jinpjp11.setText2(text);
		}
		else if (AppUtils.getIntPref("搜索引擎") == 2)
		{
			String hint = "搜狗搜索";
			searchInput.setHint2(hint);

			String text = "搜索";
			jinpjp11.setText2(text);
		}
		else if (AppUtils.getIntPref("搜索引擎") == 3)
		{
			String hint = "360搜索";
			searchInput.setHint2(hint);

			String text = "搜索";
			jinpjp11.setText2(text);
		}
		else if (AppUtils.getIntPref("搜索引擎") == 4)
		{
			String hint = "Google";
			searchInput.setHint2(hint);

			String text = "搜索";
			jinpjp11.setText2(text);
		}
		else if (AppUtils.getIntPref("搜索引擎") == 5)
		{
			// Value 5 is the only case that changes the button text, to 开始, and its hint asks for
			// a full address.
			String hint = "输入完整网址";
			searchInput.setHint2(hint);

			String text = "开始";
			jinpjp11.setText2(text);
		}

		// 加载历史搜索记录数据并更新列表
		if (AppUtils.prefs.contains("搜索记录总数"))
		{
			// The list is cleared and rebuilt only when the count key exists. Without that key,
			// items already in the list stay.
			historyList.clear();
			// Keys run from 搜索_0 to 搜索_(n-1); with a count of 3, the loop reads 搜索_0, 搜索_1 and
			// 搜索_2. The count is read again on every pass.
			for(int i = 0; i < AppUtils.readIntPref("搜索记录总数"); i++)
			{
				String key = "搜索_" + i;
				// A missing entry still adds an item, as an empty string, so the number of rows
				// always equals the stored count.
				String defaultValue = "";
				String value = AppUtils.prefs.getString(key, defaultValue);
				historyList.addItem(value);
			}
		}
	}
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
}
