/*
 * Base screen for the app's activities. onCreate registers the activity in the application's
 * activities list, builds the root widget from createWidget, then calls onSetup and onInit before
 * passing the "param" string extra to paramListener. Subclasses plug in by overriding those hooks
 * and setting the protected listener fields, which onResume and onActivityResult consult.
 * onDestroy removes the activity from the list again. Helpers open other activities, show toasts
 * and dialogs, and toggle the keep-screen-on flag.
 */
package com.bridetia.browser.wear;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

public class BaseActivity extends Activity
{

    public BaseActivity()
    {
    }

    /**
     * Results are passed on only when a resultListener is set; otherwise they are dropped.
     */
    private void dispatchActivityResult(int requestCode, int resultCode, BrowserIntent intent)
    {
        if(resultListener != null)
        {
            resultListener.onResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Hook called in onCreate after the content view is set and before onInit.
     */
    public void onSetup()
    {
    }

    public final void openActivity(Activity activity)
    {
        // Only the class of the passed activity is used, to start a new instance of that class.
        Intent intent = new Intent(this, activity.getClass());
        startActivity(intent);
    }

    /**
     * The target reads "param" in onCreate through its paramListener.
     */
    public final void openActivityWithParam(Activity activity, String param)
    {
        // Only the class of the given instance is used, and FLAG_ACTIVITY_NEW_TASK is added,
        // unlike in openActivity.
        Intent intent = new Intent(this, activity.getClass());
        intent.putExtra("param", param);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public final void showToast(Object messageObj)
    {
        // Any object is accepted and converted to display text through AppUtils.toText.
        Toast.makeText(this, AppUtils.toText(messageObj), Toast.LENGTH_SHORT).show();
    }

    public final void showDialog(Object titleObj, Object messageObj)
    {
        DialogWidget dialog = new DialogWidget(this);
        dialog.builder.setTitle(AppUtils.toText(titleObj));
        dialog.builder.setMessage(AppUtils.toText(messageObj));
        dialog.builder.setPositiveButton("确定", new EmptyDialogClickListener());
        // The dialog is created from the builder only if the widget doesn't already hold one; it
        // is then shown.
        if(dialog.dialog == null)
        {
            dialog.dialog = dialog.builder.create();
        }
        dialog.dialog.show();
    }

    public final void setKeepScreenOn(boolean keepScreenOn)
    {
        if(keepScreenOn)
        {
            // It applies only while this window is shown.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        else
        {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void onInit()
    {
    }

    /**
     * Subclasses return their root widget; the default null leaves onCreate without setting a
     * content view.
     */
    public ViewWidget createWidget()
    {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is passed on as null rather than wrapped, so listeners must handle
        // null.
        if(data != null)
        {
            dispatchActivityResult(requestCode, resultCode, new BrowserIntent(data));
        }
        else
        {
            dispatchActivityResult(requestCode, resultCode, null);
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((BaseApplication) getApplication()).activities.add(this);
        // The root widget comes from the subclass override; onSetup and onInit run after
        // setContentView, so the hooks run with the content view in place.
        rootWidget = createWidget();
        if(rootWidget != null)
        {
            setContentView(rootWidget.createView());
        }
        onSetup();
        onInit();

        // Exceptions from the listener are printed and swallowed so onCreate still completes;
        // getStringExtra gives null when no "param" extra was sent.
        try
        {
            if(paramListener != null)
            {
                paramListener.onParam(getIntent().getStringExtra("param"));
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy()
    {
        // Removes the entry that onCreate added to the application's activities list.
        super.onDestroy();
        ((BaseApplication) getApplication()).activities.remove(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs after the superclass resume on every resume, including the first one after
        // onCreate.
        if(resumeListener != null)
        {
            resumeListener.onResumed();
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    private ViewWidget rootWidget;
    /**
     * Read at the end of onCreate, so it must be assigned by then, for example in onSetup or
     * onInit; otherwise the param is never delivered.
     */
    protected ParamListener paramListener;
    protected ResumeListener resumeListener;
    protected ActivityResultListener resultListener;
}
