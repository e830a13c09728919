package com.bridetia.browser.wear;

import java.io.File;

final class FileListPopulator implements CompleteCallback
{
    private WenjglActivity wenjglActivity;


    FileListPopulator(WenjglActivity paramWenjglActivity)
    {
        wenjglActivity = paramWenjglActivity;
    }

    @Override
    public final void onComplete()
    {
        wenjglActivity.fileAdapterView.setVisible(true);
        wenjglActivity.fileListView.setVisible(false);
        // Fills the list only while it is empty, so repeated completions do not add duplicate
        // rows.
        if (wenjglActivity.fileAdapterView.items.size() == 0)
        {
            for (int i = 0; i < wenjglActivity.fileList.size(); i++)
            {
                ListViewWidget fileAdapterView = wenjglActivity.fileAdapterView;
                // Each row shows only the file's own name; the full path stays in fileList.
                fileAdapterView.addItem(new File(wenjglActivity.fileList.getString(i)).getName());
            }
        }
        // Gives the list focus once it is visible.
        wenjglActivity.fileAdapterView.view.requestFocus();
    }
}
