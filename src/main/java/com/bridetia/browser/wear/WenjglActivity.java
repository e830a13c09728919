/*
 * Lists the files under the external storage Download folder and lets the user open them or delete
 * them. onSetup hides the list, shows a spinner and starts a background task held by a
 * WidgetContainer. DownloadDirLoader calls scanFiles on that thread to fill fileList with full
 * paths, and FileListPopulator then shows one row per file name. Row positions match fileList
 * indexes, and the open, long-press and delete listeners all depend on that match. A timer drives
 * the header clock from onSetup until onDestroy.
 */
package com.bridetia.browser.wear;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WenjglActivity extends BaseActivity
{
    /**
     * Holds full paths at the same indexes as the rows of fileListView. It is filled by scanFiles
     * on the background thread and read once the scan completes.
     */
    public StringList fileList;
    public ProgressWidget loadingIndicator;
    public TextWidget timeView;
    public ListViewWidget fileListView;
    public CustomAlertDialog deleteDialog;
    /**
     * The position of the row that was last long-pressed; FileDeleteAction removes that index from
     * both lists.
     */
    public int selectedIndex;

    private RepeatingTimer timer = new RepeatingTimer();
    private LinearWidget titleBar;
    private TextWidget backLabel;
    private LinearWidget rootLayout;
    private WidgetContainer fileLoaderContainer;

    
    @Override
    public final void onSetup()
    {
        super.onSetup();
        // A new empty list is made on each setup, so the scan fills it from nothing.
        fileList = new StringList();
        timer.start();
        timeView.setText(AppUtils.formatTime("HH:mm"));
        // provide does the scan in the background, and onComplete fills the list afterwards. Both
        // are set before the scan starts below, since the pool thread may run before onInit.
        fileLoaderContainer.backgroundProvider = new DownloadDirLoader(this);
        fileLoaderContainer.completeCallback = new FileListPopulator(this);
        if (fileList.isEmpty())
        {
            fileListView.setVisible(false);
            loadingIndicator.setVisible(true);
            // Starts the container's task on THREAD_POOL_EXECUTOR; the spinner stays visible until
            // FileListPopulator hides it again.
            fileLoaderContainer.task.executeOnExecutor(AsyncCallbackTask.THREAD_POOL_EXECUTOR);
        }
    }

    // Recursively collects every file path below the given directory into fileList.
    public final void scanFiles(String file)
    {
        List<String> fileNames = new ArrayList<String>();
        // listFiles returns null when the path is not a directory or cannot be read, and in that
        // case the method adds nothing.
        File[] files = new File(file).listFiles();
        if (files == null)
        {
            return;
        }
        for (int i = 0; i < files.length; i++)
        {
            // Absolute paths let each fileList entry be opened or deleted without knowing the scan
            // root.
            fileNames.add(files[i].getAbsolutePath());
        }
        // The names are copied into an array and walked again: directories recurse and everything
        // else is added, so directories never reach fileList. Example: a Download folder holding
        // a.txt and a folder x with b.txt adds .../a.txt and .../x/b.txt, in the order listFiles
        // returns them, and x itself is not added.
        String[] filePaths = fileNames.toArray(new String[fileNames.size()]);
        for (int x = 0; x < filePaths.length; x++)
        {
            File currentFile = new File(filePaths[x]);
            if (currentFile.exists() && currentFile.isDirectory())
            {
                scanFiles(filePaths[x]);
            }
            else
            {
                fileList.add(filePaths[x]);
            }
        }
    }

    
    @Override
    public final void onInit()
    {
        // Each listener receives this activity and works through its public fields.
        timer.listener = new WenjglClockListener(this);
        fileListView.itemClickListener = new FileOpenListener(this);
        fileListView.itemLongClickListener = new FileLongPressListener(this);
        // The dialog's callback deletes the file at the index that the long-press listener stored.
        deleteDialog.callback = new FileDeleteAction(this);
        backLabel.clickListener = new ActivityCloseListener(this);
    }

    @Override
    public final ViewWidget createWidget()
    {
        AbsoluteContainer root = new AbsoluteContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        // Unlike the settings screen, this one fixes its root at 175 by 190.
        root.setHeight(190);
        rootLayout = new LinearWidget(this);
        root.addWidget(rootLayout);
        rootLayout.getLinearLayout().setId(1);
        rootLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        // Keeps the 50x50 spinner centred.
        rootLayout.setGravity(Gravity.CENTER);
        rootLayout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        titleBar = new LinearWidget(this);
        rootLayout.addWidget(titleBar);
        titleBar.getLinearLayout().setId(2);
        titleBar.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        backLabel = new TextWidget(this);
        titleBar.addWidget(backLabel);
        backLabel.getTextView().setId(4);
        backLabel.setText("← 下载");
        backLabel.setMargin(7);
        backLabel.setTextSize(18);
        backLabel.setTextColor("#FF3379F5");
        backLabel.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        backLabel.enableClick();
        backLabel.setFakeBold();
        backLabel.setGravity(Gravity.CENTER);
        backLabel.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        timeView = new TextWidget(this);
        titleBar.addWidget(timeView);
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
        loadingIndicator = new ProgressWidget(this);
        rootLayout.addWidget(loadingIndicator);
        loadingIndicator.getProgressBar().setId(6);
        // Hidden at first; onSetup shows it while the scan runs.
        loadingIndicator.setVisible(false);
        loadingIndicator.setMargin(5);
        loadingIndicator.setWidth(50);
        loadingIndicator.setHeight(50);
        // Rows are added by FileListPopulator and removed, together with their fileList entries,
        // by FileDeleteAction.
        fileListView = new ListViewWidget(this);
        rootLayout.addWidget(fileListView);
        fileListView.getListView().setId(5);
        fileListView.setBackgroundColor("#222222");
        fileListView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        fileListView.setCornerRadius(15);
        fileListView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        deleteDialog = new CustomAlertDialog(this);
        // deleteDialog and fileLoaderContainer are attached with addChild rather than addWidget.
        rootLayout.addChild(deleteDialog);
        deleteDialog.createView().setId(8);
        deleteDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Holds the task that onSetup starts, together with the provider and completion callback
        // that onSetup sets on it.
        fileLoaderContainer = new WidgetContainer(this);
        rootLayout.addChild(fileLoaderContainer);
        fileLoaderContainer.createView().setId(7);
        fileLoaderContainer.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        fileLoaderContainer.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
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
        // Stopping the timer here ends the clock updates that began in onSetup.
        timer.stop();
    }
}
