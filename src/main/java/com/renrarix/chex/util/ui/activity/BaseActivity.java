/*
 * Base class for the app's screens. onCreate stores the activity and its LayoutInflater for
 * subclasses, and a centered ProgressBar, added on first use, can be shown and hidden. Subclasses
 * must call super.onCreate before they use mBaseActivity or mLayoutInflater.
 */
package com.renrarix.chex.util.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 所有界面的基类
 */
public class BaseActivity extends Activity
{
    protected Activity mBaseActivity;
    protected LayoutInflater mLayoutInflater;

    private ProgressBar mLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBaseActivity = this;
        mLayoutInflater = getLayoutInflater();
    }

    /**
     * 在界面中间显示加载中
     */
    protected void showLoadingView()
    {
        // Created and added only once; later calls just make it visible again, so repeated calls
        // add no extra bars.
        if (mLoadingView == null)
        {
            mLoadingView = new ProgressBar(this);
            // Added after the layout, so it is the last child of the content frame and is drawn
            // above the layout; the WebActivity test finds it there.
            addContentView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mLoadingView.setVisibility(View.VISIBLE);
    }

    protected void dismissLoadingView()
    {
        // Does nothing if the bar was never shown.
        if (mLoadingView != null)
        {
            mLoadingView.setVisibility(View.GONE);
        }
    }
}
