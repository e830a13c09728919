/*
 * Builds the browser's start screen as a horizontal pager with two pages. The first page holds a
 * title and clock, a search box, a search button and a history list. The second page holds a menu
 * with announcement, download and settings rows. onInit wires handlers to widgets that only
 * createWidget assigns, so createWidget must come first. onSetup opens the shared preferences,
 * then either asks for storage permission or starts the version and keyword downloads. It also
 * styles the rows, starts the clock, refreshes the search hint and history from preferences, and
 * shows a one-time guide. The public fields and the four activity objects are left for the handler
 * classes that receive this activity.
 */
package com.bridetia.browser.wear;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MainActivity extends BaseActivity
{
	// 创建了一个 MainActivity 类的静态成员变量 instance
	private static MainActivity instance;

	// 可横向滑动的页面容器
	private ViewPagerContainer pager;

	private LinearWidget homeLayout;
	private LinearWidget homeHeader;
	private LinearWidget searchLayout;
	private TextWidget titleText;
	public TextWidget timeView;
	public EditWidget searchInput;
	private ButtonWidget searchButton;

	public ListViewWidget historyList;
	private LinearWidget menuLayout;
	private LinearWidget menuHeader;
	private TextWidget menuTitleText;
	public TextWidget menuTimeView;
	private ScrollWidget menuScroll;
	private LinearWidget menuRows;

	private LinearWidget announcementRow;
	private ImageWidget announcementIcon;
	private TextWidget announcementText;
	private LinearWidget downloadRow;
	private ImageWidget downloadIcon;
	private TextWidget downloadText;
	private LinearWidget settingsRow;
	private ImageWidget settingsIcon;
	private TextWidget settingsText;
	/**
	 * Created in createWidget with this activity as its context; onSetup asks it whether storage
	 * permission is denied.
	 */
	public PermissionChecker permissionChecker;

	/**
	 * Started in onSetup, stopped in onDestroy; ClockTickListener is attached in onInit.
	 */
	private RepeatingTimer clockTimer = new RepeatingTimer();
	private RemoteRequest versionRequest = new RemoteRequest();
	public JsonStore keywords = new JsonStore();
	/**
	 * Never assigned in this class.
	 */
	public String latestVersion;
	private RemoteRequest keywordRequest = new RemoteRequest();

	// 创建了四个页面活动实例
	public BaseActivity fileActivity = new WenjglActivity();
	public BaseActivity announcementActivity = new GonggckActivity();
	public BaseActivity settingsActivity = new ShezymActivity();
	public BaseActivity browserActivity = new ZuolymActivity();
	/**
	 * Not used directly in this class.
	 */
	public JsonStore versionInfo = new JsonStore();


	public MainActivity()
	{
		// Each new MainActivity overwrites the static field, so only the latest one is reachable
		// through it.
		instance = this;
	}
	@Override
	public final void onSetup()
	{
		super.onSetup();

		// This must run before refreshSearchEngine and the first-run check below, because both read
		// AppUtils.prefs.
		AppUtils.prefs = instance.getSharedPreferences("wristbrowser", MODE_PRIVATE);
		AppUtils.prefsEditor = AppUtils.prefs.edit();


		// When permission is missing, this call only requests it: neither download below is
		// started in this run of onSetup.
		if(permissionChecker.isPermissionDenied("android.permission.WRITE_EXTERNAL_STORAGE"))
		{
			String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
			// The system reports the user's answer back with this code, so it tells that answer
			// apart from other permission requests.
			int requestCode = 1000;

			// permissionChecker is created with this activity in createWidget.
			Activity context = (Activity) permissionChecker.context;

			ActivityCompat.requestPermissions(context, permissions, requestCode);
		}
		else
		{
			// Both downloads start only when the permission is already granted.
			versionRequest.load("https://data.example/218874.json");
			keywordRequest.load("https://data.example/227643.json");
		}

		// The radii match the shapes from createWidget: 60 is the search button's corner radius
		// and 15 is each row's. The first colours repeat their backgrounds. These widgets exist
		// only after createWidget.
		AppUtils.applyRippleBackground(searchButton, 60.0F, "#FF3379F5", "#FFFFFF");
		AppUtils.applyRippleBackground(announcementRow, 15.0F, "#222222", "#FFFFFF");
		AppUtils.applyRippleBackground(downloadRow, 15.0F, "#222222", "#FFFFFF");
		AppUtils.applyRippleBackground(settingsRow, 15.0F, "#222222", "#FFFFFF");

		clockTimer.start();

		// Replaces the fixed "08:16" set in createWidget at once instead of waiting for the first
		// clock tick.
		timeView.setText(AppUtils.formatTime("HH:mm"));

		// Safe to call only now that AppUtils.prefs is assigned above, since the history part
		// reads it directly.
		refreshSearchEngine();

		// 首次打开首页时显示使用说明
		// A missing key counts as a first run. The flag is stored as false before the dialog
		// opens, so later setups skip the guide.
		if (AppUtils.getBoolPref("首次使用_首页", true))
		{
			AppUtils.putBoolPref("首次使用_首页", false);

			showDialog("欢迎使用抬腕浏览器", "🔍 在上方输入框搜索\n\n🕰️ 下方灰色区域找到您的历史记录，长按以删除\n\n📣 公告和设置、文件下载再第二屏，试试左右滑动");
		}
	}
	@Override
	public final void onInit()
	{
		// Every widget receiving a handler here is assigned only in createWidget, which must
		// therefore already have run.
		clockTimer.listener = new ClockTickListener(this);
		// instance is this object unless another MainActivity has been constructed since.
		instance.resumeListener = new MainResumeListener(this);
		versionRequest.textListener = new VersionCheckListener(this);
		keywordRequest.textListener = new ConfigTextListener(this);
		// Only versionRequest gets an error listener here. keywordRequest has a text listener but
		// no error listener.
		versionRequest.errorListener = new ConnectionErrorListener(this);
		searchButton.clickListener = new SearchSubmitListener(this);
		// Tap and long press on a history row go to separate handlers.
		historyList.itemClickListener = new HistoryClickListener(this);
		historyList.itemLongClickListener = new HistoryClearListener(this);
		announcementRow.clickListener = new AnnouncementRowListener(this);
		downloadRow.clickListener = new DownloadRowListener(this);
		settingsRow.clickListener = new SettingsRowListener(this);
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
		pager = new ViewPagerContainer(this);
		// 将滑动容器添加到根容器中
		root.addWidget(pager);
		// 获取滑动容器的视图实例，并设置ID为1
		int pagerId = 1;
		pager.getPager().setId(pagerId);
		// 设置滑动容器的宽度和高度为全屏
		pager.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		pager.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		// 创建一个绝对布局的页面容器，作为 ViewPager 的第一个页面
		AbsoluteContainer homePage = new AbsoluteContainer(this);
		// 将对应的页面容器添加到 ViewPager 中
		pager.addWidget(homePage);
		// 设置页面容器的背景颜色为黑色
		homePage.setBackgroundColor("#000000");
		// 设置页面容器的宽度和高度
		homePage.setWidth(175);
		// Both pager pages share this fixed width of 175, while their height follows the pager.
		homePage.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		// 创建一个线性布局容器，用于构建首页界面的各个组件，并设置ID
		homeLayout = new LinearWidget(this);
		// 将对应的线性布局容器添加到绝对布局容器中
		homePage.addWidget(homeLayout);
		homeLayout.getLinearLayout().setId(1);
		// 设置线性布局容器的宽度和高度
		homeLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		homeLayout.setOrientation(LinearLayout.VERTICAL);
		homeLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		// 创建了一个线性布局容器，用于构建首页界面的标题栏，并设置ID
		homeHeader = new LinearWidget(this);
		// 将对应的线性布局容器添加到首页的线性布局容器中
		homeLayout.addWidget(homeHeader);
		homeHeader.getLinearLayout().setId(2);
		// 设置线性布局容器的宽度和高度
		homeHeader.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		homeHeader.setOrientation(LinearLayout.HORIZONTAL);
		homeHeader.setGravity(Gravity.CENTER_VERTICAL);
		homeHeader.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		// 创建了一个文本标签用于显示首页的标题，并设置ID
		titleText = new TextWidget(this);
		// 将标题文本标签添加到对应的线性布局容器中
		homeHeader.addWidget(titleText);
		titleText.getTextView().setId(4);
		// 设置文本内容、边距、文本大小和颜色
		titleText.setText("抬腕浏览器");
		titleText.setMargin(7);
		titleText.setTextSize(18);
		titleText.setTextColor("#FF3379F5");
		// 设置文本标签的宽度和高度
		titleText.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		titleText.setFakeBold();
		titleText.setGravity(Gravity.CENTER);
		titleText.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		// 创建文本标签对象，用于首页的时间显示
		timeView = new TextWidget(this);
		// 将时间文本标签添加到对应的线性布局容器中
		homeHeader.addWidget(timeView);
		timeView.getTextView().setId(5);
		// 设置文本内容、边距、字体、文本大小和颜色
		timeView.setText("08:16");
		timeView.setPadding(7);
		timeView.setRightMargin(7);
		timeView.setFont("Type.ttf");
		timeView.setTextSize(18);
		timeView.setTextColor("#FFFFFF");
		// 设置文本标签的宽度和高度
		timeView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		timeView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		timeView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		// 创建一个线性布局容器，用于构建首页界面的搜索区域
		searchLayout = new LinearWidget(this);
		// 将对应的线性布局容器添加到首页的线性布局容器中
		homeLayout.addWidget(searchLayout);
		searchLayout.getLinearLayout().setId(6);
		// 设置线性布局容器的宽度和高度
		searchLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		searchLayout.setOrientation(LinearLayout.VERTICAL);
		searchLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		// 创建了一个文本输入框控件，用于输入关键词搜索
		searchInput = new EditWidget(this);
		// 将输入框组件添加到父容器中，并设置ID
		searchLayout.addWidget(searchInput);
		searchInput.getEditText().setId(15);
		// 调整上下内边距为14dp
		searchInput.view.setPadding(searchInput.view.getPaddingLeft(), searchInput.dpToPx(14), searchInput.view.getPaddingRight(), searchInput.view.getPaddingBottom());
		searchInput.view.setPadding(searchInput.view.getPaddingLeft(), searchInput.view.getPaddingTop(), searchInput.view.getPaddingRight(), searchInput.dpToPx(14));
		// 设置输入框为单行模式
		searchInput.getEditText().setSingleLine(true);
		// Each of these four setPadding calls changes one side and copies the other three from the
		// view. Their order therefore does not matter, and the result is 14dp top and bottom and
		// 7dp left and right.
		searchInput.view.setPadding(searchInput.view.getPaddingLeft(), searchInput.view.getPaddingTop(), searchInput.dpToPx(7), searchInput.view.getPaddingBottom());
		// 设置输入框的文本大小为16
		searchInput.setTextSize(16);
		// 设置输入框的文本颜色为白色
		searchInput.setTextColor("#FFFFFF");
		// 设置输入框的宽度，占满父容器的宽度
		searchInput.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		searchInput.view.setPadding(searchInput.dpToPx(7), searchInput.view.getPaddingTop(), searchInput.view.getPaddingRight(), searchInput.view.getPaddingBottom());
		// 设置输入框的提示文字为“bing”
		searchInput.setHint("bing");
		// 设置输入框提示文字颜色为灰色
		searchInput.getEditText().setHintTextColor(Color.parseColor("#999999"));
		searchInput.setSingleLine();
		// 设置输入框的圆角半径为15
		searchInput.setCornerRadius(15);
		// 设置边框宽度为5
		searchInput.cornerRadius = 5;
		// 设置背景形状为矩形
		searchInput.background.setShape(GradientDrawable.RECTANGLE);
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
		searchInput.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		// 创建搜索按钮组件，并配置其样式和行为
		searchButton = new ButtonWidget(this);
		// 将按钮添加到父容器中，并设置其ID
		searchLayout.addWidget(searchButton);
		searchButton.getButton().setId(16);
		// 设置按钮的边距和文本内容
		searchButton.setTopMargin(7);
		searchButton.setBottomMargin(7);
		searchButton.setText("搜索");
		searchButton.setBackgroundColor("#FF3379F5");
		// 设置按钮的文本大小和颜色
		searchButton.setTextSize(18);
		searchButton.setTextColor("#FFFFFF");
		// 设置按钮的宽度和高度
		searchButton.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// Only plain clicks reach this button; its click handler is SearchSubmitListener from
		// onInit.
		searchButton.setLongClickEnabled(false);
		searchButton.setCornerRadius(60);
		// The value 60 is repeated as the ripple radius in onSetup; change both together.
		searchButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		// 创建一个新的历史记录列表视图，用于显示用户的历史搜索记录
		historyList = new ListViewWidget(this);
		// 将历史记录列表视图添加到父容器中，并设置其ID
		searchLayout.addWidget(historyList);
		historyList.getListView().setId(5);
		// 设置历史记录列表视图的背景颜色、宽度、圆角和高度
		historyList.setBackgroundColor("#222222");
		historyList.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		historyList.setCornerRadius(15);
		historyList.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		// Second pager page: the menu, reached by swiping left from the search page.
		AbsoluteContainer menuPage = new AbsoluteContainer(this);
		pager.addWidget(menuPage);
		menuPage.setBackgroundColor("#000000");
		menuPage.setWidth(175);
		menuPage.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		menuLayout = new LinearWidget(this);
		menuPage.addWidget(menuLayout);
		menuLayout.getLinearLayout().setId(1);
		menuLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		menuLayout.setOrientation(LinearLayout.VERTICAL);
		menuLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		menuHeader = new LinearWidget(this);
		menuLayout.addWidget(menuHeader);
		menuHeader.getLinearLayout().setId(2);
		menuHeader.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		menuHeader.setOrientation(LinearLayout.HORIZONTAL);
		menuHeader.setGravity(Gravity.CENTER_VERTICAL);
		menuHeader.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		menuTitleText = new TextWidget(this);
		menuHeader.addWidget(menuTitleText);
		menuTitleText.getTextView().setId(4);
		menuTitleText.setText("菜单");
		menuTitleText.setMargin(7);
		menuTitleText.setTextSize(23);
		menuTitleText.setTextColor("#FF3379F5");
		menuTitleText.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		menuTitleText.setFakeBold();
		menuTitleText.setGravity(Gravity.CENTER);
		menuTitleText.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		menuTimeView = new TextWidget(this);
		menuHeader.addWidget(menuTimeView);
		menuTimeView.getTextView().setId(5);
		menuTimeView.setText("08:16");
		menuTimeView.setPadding(7);
		menuTimeView.setRightMargin(7);
		menuTimeView.setFont("Type.ttf");
		menuTimeView.setTextSize(18);
		menuTimeView.setTextColor("#FFFFFF");
		menuTimeView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		menuTimeView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		menuTimeView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		menuScroll = new ScrollWidget(this);
		menuLayout.addWidget(menuScroll);
		menuScroll.getScrollView().setId(5);
		menuScroll.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		menuScroll.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		menuRows = new LinearWidget(this);
		menuScroll.addWidget(menuRows);
		menuRows.getLinearLayout().setId(6);
		menuRows.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		menuRows.setOrientation(LinearLayout.VERTICAL);
		menuRows.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		announcementRow = new LinearWidget(this);
		menuRows.addWidget(announcementRow);
		announcementRow.getLinearLayout().setId(8);
		// Each menu row is clickable, gets its ripple in onSetup and its handler in onInit.
		announcementRow.setVisible(true);
		announcementRow.setBackgroundColor("#222222");
		announcementRow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		announcementRow.enableClick();
		announcementRow.setOrientation(LinearLayout.HORIZONTAL);
		announcementRow.setCornerRadius(15);
		announcementRow.setGravity(Gravity.CENTER);
		announcementRow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		announcementIcon = new ImageWidget(this);
		announcementRow.addWidget(announcementIcon);
		announcementIcon.getImageView().setId(13);
		announcementIcon.loadImage("information_512x512.png");
		announcementIcon.setMargin(7);
		announcementIcon.setWidth(30);
		announcementIcon.setHeight(30);

		announcementText = new TextWidget(this);
		announcementRow.addWidget(announcementText);
		announcementText.getTextView().setId(11);
		announcementText.setTopMargin(5);
		announcementText.setBottomMargin(5);
		announcementText.setText("公告");
		announcementText.setRightMargin(5);
		announcementText.setTextSize(19);
		announcementText.setTextColor("#FFFFFF");
		announcementText.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		announcementText.setSingleLine();
		announcementText.setMaxLinesOne();
		announcementText.setMinLinesOne();
		// With single-line, max and min lines at one, each label keeps the same height, so the
		// three rows stay equal.
		announcementText.setEllipsizeEnd();
		announcementText.setGravity(Gravity.CENTER_VERTICAL);
		announcementText.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		downloadRow = new LinearWidget(this);
		menuRows.addWidget(downloadRow);
		downloadRow.getLinearLayout().setId(8);
		downloadRow.setTopMargin(5);
		downloadRow.setVisible(true);
		downloadRow.setBackgroundColor("#222222");
		downloadRow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		downloadRow.enableClick();
		downloadRow.setOrientation(LinearLayout.HORIZONTAL);
		downloadRow.setCornerRadius(15);
		downloadRow.setGravity(Gravity.CENTER);
		downloadRow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		downloadIcon = new ImageWidget(this);
		downloadRow.addWidget(downloadIcon);
		downloadIcon.getImageView().setId(13);
		downloadIcon.loadImage("download_512x512.png");
		downloadIcon.setMargin(7);
		downloadIcon.setWidth(30);
		downloadIcon.setHeight(30);

		downloadText = new TextWidget(this);
		downloadRow.addWidget(downloadText);
		downloadText.getTextView().setId(11);
		downloadText.setTopMargin(5);
		downloadText.setBottomMargin(5);
		downloadText.setText("下载管理");
		downloadText.setRightMargin(5);
		downloadText.setTextSize(19);
		downloadText.setTextColor("#FFFFFF");
		downloadText.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		downloadText.setSingleLine();
		downloadText.setMaxLinesOne();
		downloadText.setMinLinesOne();
		downloadText.setEllipsizeEnd();
		downloadText.setGravity(Gravity.CENTER_VERTICAL);
		downloadText.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		settingsRow = new LinearWidget(this);
		menuRows.addWidget(settingsRow);
		settingsRow.getLinearLayout().setId(8);
		settingsRow.setTopMargin(5);
		// The extra bottom margin on the last row leaves room below the menu inside the scroll
		// view.
		settingsRow.setBottomMargin(25);
		settingsRow.setVisible(true);
		settingsRow.setBackgroundColor("#222222");
		settingsRow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		settingsRow.enableClick();
		settingsRow.setOrientation(LinearLayout.HORIZONTAL);
		settingsRow.setCornerRadius(15);
		settingsRow.setGravity(Gravity.CENTER);
		settingsRow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		settingsIcon = new ImageWidget(this);
		settingsRow.addWidget(settingsIcon);
		settingsIcon.getImageView().setId(13);
		settingsIcon.loadImage("cog_512x512.png");
		settingsIcon.setMargin(7);
		settingsIcon.setWidth(30);
		settingsIcon.setHeight(30);

		settingsText = new TextWidget(this);
		settingsRow.addWidget(settingsText);
		settingsText.getTextView().setId(11);
		settingsText.setTopMargin(5);
		settingsText.setBottomMargin(5);
		settingsText.setText("设置");
		settingsText.setRightMargin(5);
		settingsText.setTextSize(19);
		settingsText.setTextColor("#FFFFFF");
		settingsText.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		settingsText.setSingleLine();
		settingsText.setMaxLinesOne();
		settingsText.setMinLinesOne();
		settingsText.setEllipsizeEnd();
		settingsText.setGravity(Gravity.CENTER_VERTICAL);
		settingsText.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		// 创建底部组件并添加到根容器
		permissionChecker = new PermissionChecker(this);
		root.addWidget(permissionChecker);
		permissionChecker.createView().setId(19);
		permissionChecker.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		permissionChecker.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		return root;
	}

	// 刷新搜索引擎设置
	public final void refreshSearchEngine()
	{
		// 根据搜索引擎设置更新输入框提示和按钮文本
		if (AppUtils.getIntPref("搜索引擎") == 0)
		{
			// The preference is read again in every branch. A value outside 0 to 5 matches none of
			// them, leaving the hint and button text unchanged; after createWidget that means the
			// "bing" hint and "搜索".
			searchInput.setHint("必应搜索");
			searchButton.setText("搜索");
		}
		else if(AppUtils.getIntPref("搜索引擎") == 1)
		{
			searchInput.setHint("百度搜索");
			searchButton.setText("搜索");
		}
		else if (AppUtils.getIntPref("搜索引擎") == 2)
		{
			searchInput.setHint("搜狗搜索");
			searchButton.setText("搜索");
		}
		else if (AppUtils.getIntPref("搜索引擎") == 3)
		{
			searchInput.setHint("360搜索");
			searchButton.setText("搜索");
		}
		else if (AppUtils.getIntPref("搜索引擎") == 4)
		{
			searchInput.setHint("Google");
			searchButton.setText("搜索");
		}
		else if (AppUtils.getIntPref("搜索引擎") == 5)
		{
			searchInput.setHint("输入完整网址");
			// Only engine 5 changes the button text. Every other branch sets "搜索" again, so
			// switching away from 5 restores it.
			searchButton.setText("开始");
		}

		// 加载历史搜索记录数据并更新列表
		if (AppUtils.prefs.contains("搜索记录总数"))
		{
			// Clearing first stops repeated calls from appending duplicates. If the count key is
			// missing, the list is left as it was rather than emptied.
			historyList.clear();
			// Entries are read from keys "搜索_0" up to "搜索_" plus count minus one; for a count of 3
			// that is 搜索_0, 搜索_1 and 搜索_2. A missing entry shows as an empty row.
			for(int i = 0; i < AppUtils.readIntPref("搜索记录总数"); i++)
			{
				historyList.addItem(AppUtils.prefs.getString("搜索_" + i, ""));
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
		// Stops the clock timer started in onSetup.
		clockTimer.stop();
	}
}
