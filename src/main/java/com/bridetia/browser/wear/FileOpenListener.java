package com.bridetia.browser.wear;

final class FileOpenListener implements ItemClickListener
{
    private WenjglActivity wenjglActivity;

    FileOpenListener(WenjglActivity paramWenjglActivity)
    {
        wenjglActivity = paramWenjglActivity;
    }

    @Override
    public final void onItemClick(int paramInt)
    {
        // The path is rebuilt from the Download folder and the shown name, not taken from
        // fileList.
        FileOpener.openFile(wenjglActivity, StoragePaths.externalStoragePath + "/Download/" + wenjglActivity.fileAdapterView.getItem(paramInt));
    }
}
