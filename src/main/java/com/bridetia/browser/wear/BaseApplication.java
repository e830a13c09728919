/*
 * Application subclass whose only state is one raw list of activities, shared by every screen in
 * the process.
 */
package com.bridetia.browser.wear;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: BaseActivity adds every created activity to activities and removes it when
 * it is destroyed.
 */
public class BaseApplication extends Application
{
    /**
     * A raw, unsynchronized ArrayList, so entries are untyped and must be cast when read.
     */
    public List activities = new ArrayList();
}
