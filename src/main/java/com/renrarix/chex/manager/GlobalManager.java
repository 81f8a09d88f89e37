/*
 * Reads app-wide values from the private SharedPreferences file named global.
 */
package com.renrarix.chex.manager;

import android.content.Context;

/**
 * 全局数据，保存在SharedPreferences中
 */
public class GlobalManager
{
    private static final String PREFS_NAME = "global";
    private static final String KEY_TOKEN = "token";

    /**
     * 登录后得到的令牌
     */
    public static String getToken(Context context)
    {
        // Returns an empty string, not null, when no token has been saved yet.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_TOKEN, "");
    }
}
