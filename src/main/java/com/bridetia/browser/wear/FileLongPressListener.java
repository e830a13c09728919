/*
 * On a long press of a file row, stores the row's position and opens a cancelable yes/no dialog
 * asking to delete the file permanently.
 */
package com.bridetia.browser.wear;

final class FileLongPressListener implements ItemLongClickListener
{
    private WenjglActivity wenjglActivity;

    FileLongPressListener(WenjglActivity activity)
    {
        wenjglActivity = activity;
    }

    @Override
    public final void onItemLongClick(int position)
    {
        // The position has to be stored before the dialog opens, because FileDeleteAction reads it
        // when the choice is confirmed.
        wenjglActivity.selectedIndex = position;
        wenjglActivity.deleteDialog.setTitle("删除");
        wenjglActivity.deleteDialog.setMessage("永久删除此文件");
        wenjglActivity.deleteDialog.setPositiveButton("是");
        wenjglActivity.deleteDialog.setNegativeButton("否");
        wenjglActivity.deleteDialog.makeCancelable();
        wenjglActivity.deleteDialog.show();
    }
}
