package com.bridetia.browser.wear;

final class FileOpenListener implements ItemClickListener
{
    private WenjglActivity wenjglActivity;

    FileOpenListener(WenjglActivity activity)
    {
        wenjglActivity = activity;
    }

    @Override
    public final void onItemClick(int position)
    {
        // fileList holds each row's full path at the row's index.
        FileOpener.openFile(wenjglActivity, wenjglActivity.fileList.getString(position));
    }
}
