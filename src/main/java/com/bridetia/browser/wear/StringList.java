/*
 * Raw ArrayList that hands items back as strings. getString turns any failure, such as a bad index
 * or a non-string item, into a RuntimeException.
 */
package com.bridetia.browser.wear;

import java.util.ArrayList;

public final class StringList extends ArrayList
{

    public final String getString(int location)
    {
        try
        {
            return (String)get(location);
        }
        catch (Exception ex)
        {
            throw new RuntimeException("取文本项目错误");
        }
    }

    public StringList()
    {
    }
}
