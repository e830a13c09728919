package com.bridetia.browser.wear;

import java.io.File;

final class FileDeleteAction implements ActionCallback
{
    private WenjglActivity wenjglActivity;

    FileDeleteAction(WenjglActivity paramWenjglActivity)
    {
        wenjglActivity = paramWenjglActivity;
    }

    @Override
    public final void execute()
    {
        String str = StoragePaths.externalStoragePath + "/Download/" + wenjglActivity.fileAdapterView.getItem(wenjglActivity.selectedIndex);
        // The row is removed only when the delete succeeds; on failure the list stays as it was.
        if (FileUtils.deleteRecursively(new File(str)))
        {
            wenjglActivity.showToast("删除成功");
            // Only the shown items change; fileList still holds the deleted path.
            wenjglActivity.fileAdapterView.items.remove(wenjglActivity.selectedIndex);
            wenjglActivity.fileAdapterView.adapter.notifyDataSetChanged();
        }
        else
        {
            wenjglActivity.showToast("删除失败");
        }
    }
}
