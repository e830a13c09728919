/*
 * Builds and runs a settings screen. createWidget lays out a header with a back label and a clock
 * above a scrolling column of option check boxes and search engine radio buttons. onInit attaches
 * a listener to each control, and onSetup starts the clock timer and sets each control from stored
 * preferences. Both of those methods dereference controls made in createWidget, so they depend on
 * it having run first. onDestroy stops the timer.
 */
package com.bridetia.browser.wear;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ShezymActivity extends BaseActivity
{
    /**
     * The six engine buttons match the stored engine values that onSetup tests: bing 0, baidu 1,
     * sogou 2, so360 3, google 4 and directUrl 5.
     */
    public RadioButtonWidget bingOption;
    public RadioButtonWidget directUrlOption;
    public RadioButtonWidget googleOption;
    /**
     * The header clock label; onSetup writes the current time into it once so that it does not
     * keep the text set in createWidget until the timer fires.
     */
    public TextWidget timeView;
    public RadioButtonWidget baiduOption;
    public RadioButtonWidget sogouOption;
    public RadioButtonWidget so360Option;

    /**
     * Created with the activity, started in onSetup and stopped in onDestroy; its listener is set
     * in onInit.
     */
    private RepeatingTimer timer = new RepeatingTimer();
    private TextWidget backLabel;
    private LinearWidget optionsLayout;
    private ScrollWidget scrollView;
    /**
     * darkModeOption, noImageOption and mediaAutoPlayOption are built but hidden in createWidget,
     * and no code here attaches listeners to them or loads their state.
     */
    private CheckBoxWidget darkModeOption;
    private CheckBoxWidget noImageOption;
    private TextWidget pureModeLabel;
    private TextWidget searchLabel;
    private CheckBoxWidget blockAppLaunchOption;
    private CheckBoxWidget blockDownloadOption;
    private CheckBoxWidget mediaAutoPlayOption;
    private LinearWidget headerRow;
    private LinearWidget rootLayout;

    
    @Override
    public final void onSetup()
    {
        super.onSetup();
        // Starting the timer here pairs with the stop in onDestroy.
        timer.start();
        timeView.setText(AppUtils.formatTime("HH:mm"));
        // A missing key reads as false, so the box starts unchecked until blocking has been turned
        // on and stored.
        if (!AppUtils.getBoolPref("阻止下载",false))
        {
            blockDownloadOption.setChecked(false);
        }
        else
        {
            blockDownloadOption.setChecked(true);
        }
        // Same rule for the app launch option: it is unchecked unless its stored flag is true.
        if (!AppUtils.getBoolPref("阻止唤起应用",false))
        {
            blockAppLaunchOption.setChecked(false);
        }
        else
        {
            blockAppLaunchOption.setChecked(true);
        }
        // A missing engine key reads as 0, so the first button is checked by default. A stored
        // value outside 0 to 5 matches no branch and leaves every engine button as createWidget
        // made it. Each test reads the preference again; for example, a stored 3 is read four
        // times before so360Option is checked.
        if (AppUtils.getIntPref("搜索引擎") == 0)
        {
            bingOption.setChecked(true);
        }
        else if (AppUtils.getIntPref("搜索引擎") == 1)
        {
            baiduOption.setChecked(true);
        }
        else if (AppUtils.getIntPref("搜索引擎") == 2)
        {
            sogouOption.setChecked(true);
        }
        else if (AppUtils.getIntPref("搜索引擎") == 3)
        {
            so360Option.setChecked(true);
        }
        else if (AppUtils.getIntPref("搜索引擎") == 4)
        {
            googleOption.setChecked(true);
        }
        else if (AppUtils.getIntPref("搜索引擎") == 5)
        {
            directUrlOption.setChecked(true);
        }
    }

    
    @Override
    public final void onInit()
    {
        // Only the two check boxes get both a checked and an unchecked listener. Each engine
        // button has only a checked listener, so a change of engine is handled by the listener of
        // the button that was just checked.
        timer.listener = new ClockTextUpdater(this);
        blockDownloadOption.checkedListener = new BlockDownloadOnListener();
        blockDownloadOption.uncheckedListener = new BlockDownloadOffListener();
        blockAppLaunchOption.checkedListener = new BlockAppLaunchOnListener();
        blockAppLaunchOption.uncheckedListener = new BlockAppLaunchOffListener();
        // Every engine selector receives this activity, while the four block listeners take no
        // argument.
        bingOption.checkedListener = new BingEngineSelector(this);
        baiduOption.checkedListener = new BaiduEngineSelector(this);
        sogouOption.checkedListener = new SogouEngineSelector(this);
        so360Option.checkedListener = new So360EngineSelector(this);
        googleOption.checkedListener = new GoogleEngineSelector(this);
        directUrlOption.checkedListener = new DirectUrlSelector(this);
        // backLabel was made clickable with enableClick in createWidget.
        backLabel.clickListener = new CloseActivityListener(this);
    }

    
    @Override
    public final ViewWidget createWidget()
    {
        // The root is a black absolute container 175 units wide; the other two screens here fix
        // their height at 190, but this one takes the parent's height.
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        // The root fills the height while its width stays at 175.
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // rootLayout stacks the header row above the scroll view, and both take the full width.
        rootLayout = new LinearWidget(this);
        root.addWidget(rootLayout);
        rootLayout.getLinearLayout().setId(1);
        rootLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // headerRow places the back label and the clock side by side.
        headerRow = new LinearWidget(this);
        rootLayout.addWidget(headerRow);
        headerRow.getLinearLayout().setId(2);
        headerRow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        // Centred vertically, so the back text and the clock line up on one baseline.
        headerRow.setGravity(Gravity.CENTER_VERTICAL);
        headerRow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The back label is only as wide as its text, so the MATCH_PARENT clock takes the rest of
        // the row.
        backLabel = new TextWidget(this);
        headerRow.addWidget(backLabel);
        backLabel.getTextView().setId(4);
        backLabel.setText("← 设置");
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
        // onSetup replaces this text with the current time.
        timeView.setText("08:16");
        timeView.setPadding(7);
        timeView.setRightMargin(7);
        // Type.ttf is the font file name given to setFont; the clocks on all three screens here
        // use the same setting.
        timeView.setFont("Type.ttf");
        timeView.setTextSize(18);
        timeView.setTextColor("#FFFFFF");
        timeView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Pushes the clock to the right edge of the header.
        timeView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        timeView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The scroll view takes the rest of the column and holds a single vertical layout, so all
        // the options scroll together.
        scrollView = new ScrollWidget(this);
        rootLayout.addWidget(scrollView);
        scrollView.getScrollView().setId(5);
        scrollView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        scrollView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        optionsLayout = new LinearWidget(this);
        scrollView.addWidget(optionsLayout);
        optionsLayout.getLinearLayout().setId(6);
        optionsLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        optionsLayout.setOrientation(LinearLayout.VERTICAL);
        optionsLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Section headings use the blue accent color and size 19, one step above the option text.
        pureModeLabel = new TextWidget(this);
        optionsLayout.addWidget(pureModeLabel);
        pureModeLabel.getTextView().setId(7);
        pureModeLabel.setBottomMargin(7);
        pureModeLabel.setText("纯净模式");
        pureModeLabel.setTextSize(19);
        pureModeLabel.setTextColor("#FF3379F5");
        pureModeLabel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pureModeLabel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every option shares the same look: a dark grey fill, white text at size 18, full width,
        // corner radius 15 and long click turned off. A bottom margin of 5 separates options
        // within a group, and a larger one ends a group.
        blockDownloadOption = new CheckBoxWidget(this);
        optionsLayout.addWidget(blockDownloadOption);
        blockDownloadOption.getCheckBox().setId(9);
        blockDownloadOption.setBottomMargin(5);
        blockDownloadOption.setText("阻止下载");
        blockDownloadOption.setBackgroundColor("#292929");
        blockDownloadOption.setTextSize(18);
        blockDownloadOption.setTextColor("#FFFFFF");
        blockDownloadOption.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        blockDownloadOption.setLongClickEnabled(false);
        blockDownloadOption.setCornerRadius(15);
        blockDownloadOption.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        blockAppLaunchOption = new CheckBoxWidget(this);
        optionsLayout.addWidget(blockAppLaunchOption);
        blockAppLaunchOption.getCheckBox().setId(9);
        // A margin of 7 here ends the visible part of the first group, because the three options
        // below it are hidden.
        blockAppLaunchOption.setBottomMargin(7);
        blockAppLaunchOption.setText("阻止唤起应用");
        blockAppLaunchOption.setBackgroundColor("#292929");
        blockAppLaunchOption.setTextSize(18);
        blockAppLaunchOption.setTextColor("#FFFFFF");
        blockAppLaunchOption.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        blockAppLaunchOption.setLongClickEnabled(false);
        blockAppLaunchOption.setCornerRadius(15);
        blockAppLaunchOption.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        darkModeOption = new CheckBoxWidget(this);
        optionsLayout.addWidget(darkModeOption);
        darkModeOption.getCheckBox().setId(12);
        darkModeOption.setBottomMargin(5);
        darkModeOption.setText("深色模式");
        // Hidden when created, like the two options after it; setup never changes its visibility.
        darkModeOption.setVisible(false);
        darkModeOption.setBackgroundColor("#292929");
        darkModeOption.setTextSize(18);
        darkModeOption.setTextColor("#FFFFFF");
        darkModeOption.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        darkModeOption.setLongClickEnabled(false);
        darkModeOption.setCornerRadius(15);
        darkModeOption.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        noImageOption = new CheckBoxWidget(this);
        optionsLayout.addWidget(noImageOption);
        noImageOption.getCheckBox().setId(17);
        noImageOption.setBottomMargin(5);
        noImageOption.setText("不载入图片");
        noImageOption.setVisible(false);
        noImageOption.setBackgroundColor("#292929");
        noImageOption.setTextSize(18);
        noImageOption.setTextColor("#FFFFFF");
        noImageOption.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        noImageOption.setLongClickEnabled(false);
        noImageOption.setCornerRadius(15);
        noImageOption.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mediaAutoPlayOption = new CheckBoxWidget(this);
        optionsLayout.addWidget(mediaAutoPlayOption);
        mediaAutoPlayOption.getCheckBox().setId(15);
        mediaAutoPlayOption.setBottomMargin(7);
        mediaAutoPlayOption.setText("媒体自动播放");
        mediaAutoPlayOption.setVisible(false);
        mediaAutoPlayOption.setBackgroundColor("#292929");
        mediaAutoPlayOption.setTextSize(18);
        mediaAutoPlayOption.setTextColor("#FFFFFF");
        mediaAutoPlayOption.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mediaAutoPlayOption.setLongClickEnabled(false);
        mediaAutoPlayOption.setCornerRadius(15);
        mediaAutoPlayOption.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        searchLabel = new TextWidget(this);
        optionsLayout.addWidget(searchLabel);
        searchLabel.getTextView().setId(18);
        searchLabel.setBottomMargin(7);
        searchLabel.setText("搜索");
        searchLabel.setTextSize(19);
        searchLabel.setTextColor("#FF3379F5");
        searchLabel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        searchLabel.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Engine buttons add an inner padding of 5 that the check boxes do not have.
        bingOption = new RadioButtonWidget(this);
        optionsLayout.addWidget(bingOption);
        bingOption.getRadioButton().setId(19);
        bingOption.setBottomMargin(5);
        bingOption.setText("必应(默认)");
        bingOption.setPadding(5);
        bingOption.setBackgroundColor("#292929");
        bingOption.setTextSize(18);
        bingOption.setTextColor("#FFFFFF");
        bingOption.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        bingOption.setLongClickEnabled(false);
        bingOption.setCornerRadius(15);
        bingOption.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        baiduOption = new RadioButtonWidget(this);
        optionsLayout.addWidget(baiduOption);
        baiduOption.getRadioButton().setId(20);
        baiduOption.setBottomMargin(5);
        baiduOption.setText("百度");
        baiduOption.setPadding(5);
        baiduOption.setBackgroundColor("#292929");
        baiduOption.setTextSize(18);
        baiduOption.setTextColor("#FFFFFF");
        baiduOption.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        baiduOption.setLongClickEnabled(false);
        baiduOption.setCornerRadius(15);
        baiduOption.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sogouOption = new RadioButtonWidget(this);
        optionsLayout.addWidget(sogouOption);
        sogouOption.getRadioButton().setId(21);
        sogouOption.setBottomMargin(5);
        sogouOption.setText("搜狗");
        sogouOption.setPadding(5);
        sogouOption.setBackgroundColor("#292929");
        sogouOption.setTextSize(18);
        sogouOption.setTextColor("#FFFFFF");
        sogouOption.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sogouOption.setLongClickEnabled(false);
        sogouOption.setCornerRadius(15);
        sogouOption.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        so360Option = new RadioButtonWidget(this);
        optionsLayout.addWidget(so360Option);
        so360Option.getRadioButton().setId(22);
        so360Option.setBottomMargin(5);
        so360Option.setText("360搜索");
        so360Option.setPadding(5);
        so360Option.setBackgroundColor("#292929");
        so360Option.setTextSize(18);
        so360Option.setTextColor("#FFFFFF");
        so360Option.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        so360Option.setLongClickEnabled(false);
        so360Option.setCornerRadius(15);
        so360Option.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        googleOption = new RadioButtonWidget(this);
        optionsLayout.addWidget(googleOption);
        googleOption.getRadioButton().setId(25);
        googleOption.setBottomMargin(5);
        googleOption.setText("Google");
        googleOption.setPadding(5);
        googleOption.setBackgroundColor("#292929");
        googleOption.setTextSize(18);
        googleOption.setTextColor("#FFFFFF");
        googleOption.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        googleOption.setLongClickEnabled(false);
        googleOption.setCornerRadius(15);
        googleOption.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        directUrlOption = new RadioButtonWidget(this);
        optionsLayout.addWidget(directUrlOption);
        directUrlOption.getRadioButton().setId(22);
        // The larger bottom margin of 25 leaves space under the last option at the end of the
        // scroll.
        directUrlOption.setBottomMargin(25);
        directUrlOption.setText("直接输入网址");
        directUrlOption.setPadding(5);
        directUrlOption.setBackgroundColor("#292929");
        directUrlOption.setTextSize(18);
        directUrlOption.setTextColor("#FFFFFF");
        directUrlOption.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        directUrlOption.setLongClickEnabled(false);
        directUrlOption.setCornerRadius(15);
        directUrlOption.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return root;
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
        // Stopping the timer here ends the ticks that began in onSetup.
        timer.stop();
    }
}
