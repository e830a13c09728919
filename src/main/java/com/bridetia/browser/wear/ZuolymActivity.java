/*
 * Hosts the browser screen. createWidget builds a fixed 175 by 190 column with a header (back
 * title and clock) above a BrowserHost web view, and adds the loading dialog, permission checker,
 * download dialog and app launch dialog as children. onInit connects the web view callbacks, the
 * actions of both dialogs, the download request's progress, done and failure handlers, and the
 * back title's click and long click. The constructor records itself in the static instance field,
 * which DownloadFailedListener reads. onSetup starts the clock, and onDestroy stops it.
 */
package com.bridetia.browser.wear;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ZuolymActivity extends BaseActivity
{
    /**
     * Set by every constructor call, so it holds the most recently constructed activity; onInit
     * attaches two listeners through it.
     */
    public static ZuolymActivity instance;
    public BrowserHost webView;
    /**
     * downloadFileName, downloadUrl and appUrl are public, and nothing in this class reads or
     * writes them.
     */
    public String downloadFileName;
    public String downloadUrl;
    public String appUrl;
    public TextWidget timeView;
    public PermissionChecker permissionChecker;
    public ProgressDialogHolder loadingDialog;
    public CustomAlertDialog downloadDialog;
    public CustomAlertDialog launchAppDialog;

    private RepeatingTimer timer = new RepeatingTimer();
    /**
     * Public, unlike the timer; its three listeners are attached in onInit.
     */
    public RemoteRequest downloadRequest = new RemoteRequest();
    private TextWidget backTitle;
    private LinearWidget headerRow;
    private LinearWidget rootLayout;
    
    @Override
    public final void onSetup()
    {
        super.onSetup();
        timer.start();
        timeView.setText(AppUtils.formatTime("HH:mm"));
    }

    
    @Override
    public final void onInit()
    {
        // Every handler attached here receives this activity, except FileChooserResultListener,
        // which takes no argument.
        timer.listener = new ZuolymClockListener(this);
        // These two listeners are set on the static instance, which is this activity when it is
        // the one most recently constructed.
        instance.paramListener = new UrlLoadListener(this);
        instance.resultListener = new FileChooserResultListener();
        webView.urlCallback = new LaunchAppRequestHandler(this);
        webView.fileCallback = new DownloadRequestHandler(this);
        launchAppDialog.callback = new ExternalLinkAction(this);
        downloadDialog.callback = new StartDownloadAction(this);
        downloadRequest.progressListener = new DownloadProgressHandler(this);
        downloadRequest.doneListener = new DownloadCompleteHandler(this);
        // failureListener is called on failure: it turns off keep-screen-on, dismisses the loading
        // dialog and shows a toast.
        downloadRequest.failureListener = new DownloadFailedListener(this);
        // A click goes to BackPressListener, which steps back or closes the screen. A long click,
        // enabled in createWidget, goes to BrowserCloseListener.
        backTitle.clickListener = new BackPressListener(this);
        backTitle.longClickListener = new BrowserCloseListener(this);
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
        rootLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        headerRow = new LinearWidget(this);
        rootLayout.addWidget(headerRow);
        headerRow.getLinearLayout().setId(2);
        headerRow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        headerRow.setGravity(Gravity.CENTER_VERTICAL);
        headerRow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        backTitle = new TextWidget(this);
        headerRow.addWidget(backTitle);
        backTitle.getTextView().setId(4);
        backTitle.setText("← 浏览器");
        backTitle.setMargin(7);
        backTitle.setTextSize(18);
        backTitle.setTextColor("#FF3379F5");
        backTitle.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        backTitle.enableClick();
        // Of the three screens' back labels, only this one enables long click.
        backTitle.setLongClickEnabled(true);
        backTitle.setFakeBold();
        backTitle.setGravity(Gravity.CENTER);
        backTitle.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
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
        timeView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        timeView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The web view sits under the header and takes the rest of the column; BackPressListener
        // and UrlLoadListener drive it through getWebView.
        webView = new BrowserHost(this);
        rootLayout.addWidget(webView);
        webView.getWebView().setId(2);
        webView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The loading dialog, permission checker and both alert dialogs are attached with
        // addChild; DownloadFailedListener dismisses this loading dialog.
        loadingDialog = new ProgressDialogHolder(this);
        rootLayout.addChild(loadingDialog);
        loadingDialog.createView().setId(6);
        loadingDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionChecker = new PermissionChecker(this);
        rootLayout.addChild(permissionChecker);
        permissionChecker.createView().setId(5);
        permissionChecker.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionChecker.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        downloadDialog = new CustomAlertDialog(this);
        rootLayout.addChild(downloadDialog);
        downloadDialog.createView().setId(4);
        downloadDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        downloadDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        launchAppDialog = new CustomAlertDialog(this);
        rootLayout.addChild(launchAppDialog);
        launchAppDialog.createView().setId(3);
        launchAppDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        launchAppDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return root;
    }

    public ZuolymActivity() {
        // The constructor runs before onCreate, so instance is already set when setup code reads
        // it.
        instance = this;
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
        // Stopping the timer here ends the clock updates that began in onSetup.
        timer.stop();
    }
}
