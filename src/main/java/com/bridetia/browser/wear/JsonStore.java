/*
 * Wraps one JSONObject: load replaces it from text and throws on a parse error, getString returns
 * an empty string for a missing key or any lookup error, and hasKey checks presence.
 */
package com.bridetia.browser.wear;

import org.json.JSONObject;

public final class JsonStore extends UiComponent {
    private JSONObject json = new JSONObject();
    public JsonStore() {
        // 存储管理器
    }
    public final void load(String str) {
        try {
            this.json = new JSONObject(str);
        } catch (Exception e) {
            // The previous object remains in place when parsing fails.
            throw new RuntimeException("JSON文本错误");
        }
    }
    public final String getString(String key) {
        try {
            return this.json.getString(key);
        } catch (Exception e) {
            return "";
        }
    }
    public final boolean hasKey(String key) {
        return this.json.has(key);
    }
}
