package com.bridetia.browser.wear;

final class FileLongPressListener implements ItemLongClickListener
{
    private WenjglActivity wenjglActivity;

    FileLongPressListener(WenjglActivity paramWenjglActivity)
    {
        wenjglActivity = paramWenjglActivity;
    }

    @Override
    public final void onItemLongClick(int paramInt)
    {
        // Remembers the pressed row for FileDeleteAction. The dialog only asks; the deletion runs
        // in its confirm callback.
        wenjglActivity.selectedIndex = paramInt;
        wenjglActivity.dialogView.setTitle("删除");
        wenjglActivity.dialogView.setMessage("永久删除此文件");
        wenjglActivity.dialogView.setPositiveButton("是");
        wenjglActivity.dialogView.setNegativeButton("否");
        wenjglActivity.dialogView.makeCancelable();
        wenjglActivity.dialogView.show();
    }
}
