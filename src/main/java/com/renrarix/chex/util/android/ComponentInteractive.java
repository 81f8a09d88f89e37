/*
 * Opens other apps' components from any Context.
 */
package com.renrarix.chex.util.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 与其他应用组件的交互
 */
public class ComponentInteractive
{
    /**
     * 用系统浏览器打开网址
     */
    public static void launchWebview(Context context, String url)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-Activity context, such as the application, start the viewing
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
