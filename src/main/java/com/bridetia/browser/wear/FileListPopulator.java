/*
 * Runs once the background scan has finished: it swaps the spinner for the list, adds a row for
 * each path in fileList and then gives the list focus.
 */
package com.bridetia.browser.wear;

import java.io.File;

final class FileListPopulator implements CompleteCallback
{
    private WenjglActivity wenjglActivity;


    FileListPopulator(WenjglActivity activity)
    {
        wenjglActivity = activity;
    }

    @Override
    public final void onComplete()
    {
        wenjglActivity.fileListView.setVisible(true);
        wenjglActivity.loadingIndicator.setVisible(false);
        // Rows are added only while the view is empty, so a repeated completion does not append a
        // second copy of every name.
        if (wenjglActivity.fileListView.items.size() == 0)
        {
            for (int i = 0; i < wenjglActivity.fileList.size(); i++)
            {
                // Each row shows only the file's own name; the full path stays in fileList.
                wenjglActivity.fileListView.addItem(new File(wenjglActivity.fileList.getString(i)).getName());
            }
        }
        wenjglActivity.fileListView.view.requestFocus();
    }
}
