package com.bridetia.browser.wear;

import android.os.Bundle;
import android.view.ViewGroup;

/**
 * Browser page screen: a web view under a header with a back title and a clock, plus dialogs for
 * loading and choosing.
 */
public class ZuolymActivity extends BaseActivity
{
    /**
     * Set in the constructor, so it points at the most recently constructed screen. Nothing in
     * this class clears it.
     */
    public static ZuolymActivity instance;
    public BrowserHost webView;
    public String currentTitle;
    public String currentUrl;
    public String homeUrl;
    public TextWidget timeView;
    public PermissionChecker chooserView;
    public ProgressDialogHolder loadingDialog;
    public CustomAlertDialog backButton;
    public CustomAlertDialog closeButton;

    private RepeatingTimer timer = new RepeatingTimer();
    public RemoteRequest remoteRequest = new RemoteRequest();
    private TextWidget backTitle;
    private LinearWidget headerRow;
    private LinearWidget rootLayout;
    
    @Override
    public final void onSetup()
    {
        super.onSetup();
        timer.start();
        timeView.setText2(AppUtils.formatTime("HH:mm"));
    }

    
    @Override
    public final void onInit()
    {
        // Header clock refresh; the timer is started in onSetup.
        timer.listener = new ZuolymClockListener(this);
        // Attached through the static instance, which is this object once the constructor has run.
        instance.paramListener = new UrlLoadListener(this);
        instance.resultListener = new FileChooserResultListener();
        webView.urlCallback = new LaunchAppRequestHandler(this);
        webView.fileCallback = new DownloadRequestHandler(this);
        closeButton.callback = new ExternalLinkAction(this);
        backButton.callback = new StartDownloadAction(this);
        remoteRequest.progressListener = new DownloadProgressHandler(this);
        remoteRequest.doneListener = new DownloadCompleteHandler(this);
        // completeListener is the failure path: it turns off keep-screen-on, dismisses the loading
        // dialog and shows a toast.
        remoteRequest.completeListener = new DownloadFailedListener(this);
        // Tap steps back through page history or closes the screen; long press always closes it.
        backTitle.clickListener = new BackPressListener(this);
        backTitle.longClickListener = new CloseAppListener(this);
    }

    @Override
    public final ViewWidget createWidget()
    {
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        // Fixed 175x190 root; the web view takes the space left under the header.
        root.setHeight(190);
        rootLayout = new LinearWidget(this);
        root.addWidget(rootLayout);
        rootLayout.getLinearLayout().setId(1);
        rootLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setOrientation2(1);
        rootLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        headerRow = new LinearWidget(this);
        rootLayout.addWidget(headerRow);
        headerRow.getLinearLayout().setId(2);
        headerRow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        headerRow.setOrientation2(0);
        headerRow.setGravity2(16);
        headerRow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        backTitle = new TextWidget(this);
        headerRow.addWidget(backTitle);
        backTitle.getTextView().setId(4);
        backTitle.setText2("← 浏览器");
        backTitle.setMargin(7);
        backTitle.setTextSize2(18);
        backTitle.setTextColor2("#FF3379F5");
        backTitle.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        backTitle.enableClick();
        backTitle.setLongClickEnabled(true);
        backTitle.setFakeBold();
        backTitle.setGravity2(17);
        backTitle.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        timeView = new TextWidget(this);
        headerRow.addWidget(timeView);
        timeView.getTextView().setId(5);
        timeView.setText2("08:16");
        timeView.setPadding(7);
        timeView.setTop(7);
        timeView.setFont("Type.ttf");
        timeView.setTextSize2(18);
        timeView.setTextColor2("#FFFFFF");
        timeView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        timeView.setGravity2(21);
        timeView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        webView = new BrowserHost(this);
        rootLayout.addWidget(webView);
        webView.getWebView().setId(2);
        webView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        loadingDialog = new ProgressDialogHolder(this);
        rootLayout.addChild(loadingDialog);
        loadingDialog.createView().setId(6);
        loadingDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        chooserView = new PermissionChecker(this);
        rootLayout.addChild(chooserView);
        chooserView.createView().setId(5);
        chooserView.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        chooserView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        backButton = new CustomAlertDialog(this);
        rootLayout.addChild(backButton);
        backButton.createView().setId(4);
        backButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        backButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        closeButton = new CustomAlertDialog(this);
        rootLayout.addChild(closeButton);
        closeButton.createView().setId(3);
        closeButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        closeButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return root;
    }

    public ZuolymActivity() {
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
        timer.stop();
    }
}
