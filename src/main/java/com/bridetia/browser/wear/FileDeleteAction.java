/*
 * Runs when the delete dialog's positive choice fires. It recursively deletes the path stored at
 * selectedIndex; on success it removes that index from both fileList and the shown rows and
 * refreshes the adapter, and on failure it only shows a toast.
 */
package com.bridetia.browser.wear;

import java.io.File;

final class FileDeleteAction implements ActionCallback
{
    private WenjglActivity wenjglActivity;

    FileDeleteAction(WenjglActivity activity)
    {
        wenjglActivity = activity;
    }

    @Override
    public final void execute()
    {
        // selectedIndex was set by FileLongPressListener before the dialog was shown.
        String str = wenjglActivity.fileList.getString(wenjglActivity.selectedIndex);
        if (FileUtils.deleteRecursively(new File(str)))
        {
            wenjglActivity.showToast("删除成功");
            // The path goes from fileList as the row goes, so the two stay in step.
            wenjglActivity.fileList.remove(wenjglActivity.selectedIndex);
            wenjglActivity.fileListView.items.remove(wenjglActivity.selectedIndex);
            wenjglActivity.fileListView.adapter.notifyDataSetChanged();
        }
        else
        {
            wenjglActivity.showToast("删除失败");
        }
    }
}
