/*
 * Shows a web page in the SDK's WebView and links the page with native screens. The intent's URL
 * and title come in through the two extras; the view clears cookies and loads the URL, and a
 * loading view stays up until the first page finishes. The clients feed back into shared fields:
 * the page URL for the host check, the pending upload callback for the picker result, and the
 * full-screen view state that the back key reads. After each page loads, injected script makes
 * every image open the native image viewer through the "client" bridge.
 */
package com.renrarix.chex.ui.activity.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renrarix.chex.R;
import com.renrarix.chex.data.entity.SendEntity;
import com.renrarix.chex.ui.activity.message.SendMessageActivity;
import com.renrarix.chex.util.android.ComponentInteractive;
import com.renrarix.chex.util.normal.StringUtil;
import com.renrarix.chex.util.ui.activity.BaseActivity;
import com.renrarix.chex.util.ui.activity.SelectPicActivity;
import com.renrarix.chex.util.ui.activity.ViewImageActivity;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WebActivity extends BaseActivity
{
    /**
     * Request code passed to startActivityForResult for the picker; onActivityResult does not
     * compare it.
     */
    protected int FILECHOOSER_RESULTCODE = 1;
    /**
     * The file chooser callback still waiting for an answer; non-null blocks new chooser requests
     * until onActivityResult answers and clears it.
     */
    protected ValueCallback<Uri> mUploadMessage;

    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";

    private String mUrl;
    /**
     * URL of the page now loading, set in onPageStarted and read by the bridge's host check;
     * volatile so the bridge sees the latest write.
     */
    private volatile String mPageUrl;

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            WebActivity.this.dismissLoadingView();
            // Runs again after every finished page, so images on pages reached by links also get
            // the click handler.
            addImageClickListener();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
            mPageUrl = url;
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient()
    {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result)
        {
            showAlertDialog(message);
            // Confirming at once lets the page's alert() return without waiting for the dialog,
            // and returning true keeps the WebView from showing its own.
            result.confirm();

            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType)
        {
            // Only one request may be pending; a second request arriving before the picker answers
            // is dropped and its callback is never answered.
            if (mUploadMessage == null)
            {
                mUploadMessage = uploadMsg;

                boolean needChooseFile = true;

                if ("image/*".equals(acceptType))
                {
                    needChooseFile = false;
                }

                Intent intent = new Intent(mBaseActivity, SelectPicActivity.class);
                intent.putExtra("extra_crop",false);
                intent.putExtra("extra_need_select_file",needChooseFile);
                WebActivity.this.startActivityForResult(intent,FILECHOOSER_RESULTCODE);
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg)
        {
            openFileChooser(uploadMsg, "");
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)
        {
            openFileChooser(uploadMsg, acceptType);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback)
        {
            WebActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mWebView.setVisibility(View.GONE);

            // If a full-screen view is already shown, the new one is declined by reporting it
            // hidden at once, though orientation and WebView visibility were already changed
            // above.
            if (mCustomView != null)
            {
                callback.onCustomViewHidden();
            }
            else
            {
                mFltVideo.addView(view);
                mCustomView = view;
                mCustomViewCallback = callback;
                mFltVideo.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onHideCustomView()
        {
            // Restores the state onShowCustomView changed, in reverse: portrait, video container
            // emptied and hidden, callback told, WebView shown again.
            if (mCustomView != null)
            {
                WebActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mCustomView.setVisibility(View.GONE);
                mFltVideo.removeView(mCustomView);
                mCustomView = null;
                mFltVideo.setVisibility(View.GONE);
                mCustomViewCallback.onCustomViewHidden();
                mWebView.setVisibility(View.VISIBLE);
            }
        }
    };

    private View.OnClickListener mOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            switch (view.getId())
            {
                case R.id.btn_close:
                    closeWebView();
                    break;
                case R.id.btn_more:
                    View btnMore = findViewById(R.id.btn_more);
                    mPopupWindow.showAsDropDown(btnMore, 0, -10);
                    break;
                case R.id.tv_name:
                    // Uses the URL the activity was opened with, not the page now shown.
                    String contentUrl = getIntent().getStringExtra(EXTRA_URL);
                    ComponentInteractive.launchWebview(mBaseActivity,contentUrl);
                    mPopupWindow.dismiss();
                    break;
            }
        }
    };

    class JsOperation
    {
        Activity mActivity;

        public JsOperation(Activity activity)
        {
            mActivity = activity;
        }

        @JavascriptInterface
        public void test(String typeStr,String sns,String names)
        {
            // 只有与打开时同一主机的页面才能调用
            if (mPageUrl == null || !TextUtils.equals(Uri.parse(mPageUrl).getHost(), Uri.parse(mUrl).getHost()))
            {
                return;
            }
            // A typeStr that is not a number throws NumberFormatException; only type 5 does
            // anything.
            int type = Integer.parseInt(typeStr);
            Intent intent = null;
            switch (type)
            {
                case 5:
                    SendEntity sendEntity = new SendEntity();
                    sendEntity.setSNs(sns);
                    sendEntity.setNames(names);
                    intent = new Intent(mBaseActivity, SendMessageActivity.class);
                    intent.putExtra("extra_sends", sendEntity);
                    mBaseActivity.startActivity(intent);
                    break;
            }
        }

        @JavascriptInterface
        public void openImage(String image,String path) {
            // Clicks on images whose URL contains "UserLogo" are ignored.
            if(image.contains("UserLogo"))
            {
                return;
            }
            int pos = 0;

            // The injected script starts path as undefined, so the string begins with "undefined";
            // removing it and splitting on commas turns "undefinedu1,u2," into u1 and u2, with the
            // trailing empty piece dropped by split.
            String[] urls = path.replace("undefined", "").split("\\,");
            List<String> list = new ArrayList<String>();
            String joinedUrls = "";

            for(int i=0;i<urls.length;i++)
            {
                if(!StringUtil.isEmpty(urls[i]))
                {
                    list.add(urls[i]);
                    joinedUrls +=(urls[i]+ ",");
                }
            }

            // pos is the index of the clicked URL among the kept URLs; with no match it stays 0
            // and the viewer opens the first image.
            for(int i=0;i<list.size();i++)
            {
                if(list.get(i).equals(image))
                {
                    pos = i;
                    break;
                }
            }

            String imageUrls;

            // Rejoins the kept URLs without the trailing comma, e.g. "u1,u2,"; with none kept,
            // only the clicked image is sent.
            if (list.size() > 0)
            {
                imageUrls = joinedUrls.substring(0,joinedUrls.length()-1);
            }
            else
            {
                imageUrls = image;
            }

            Intent intent = new Intent(mBaseActivity, ViewImageActivity.class);
            intent.putExtra("extra_urls", imageUrls);
            intent.putExtra("extra_pos", pos);
            intent.putExtra("extra_http_request_type", 2);
            startActivity(intent);
        }
    }

    private View mCustomView;
    private FrameLayout mFltVideo;
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
    private WebView mWebView;
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        initViews();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initViews()
    {
        View v;

        v = findViewById(R.id.btn_close);
        v.setOnClickListener(mOnClickListener);

        v = findViewById(R.id.btn_more);
        v.setOnClickListener(mOnClickListener);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        TextView tv = findViewById(R.id.tv_title);
        tv.setText(title);

        mFltVideo = findViewById(R.id.flt_video);

        // JavaScript and DOM storage are on for the page and the bridge; caching is off, so each
        // load fetches from the network.
        mWebView = findViewById(R.id.wv);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
        // Exposes JsOperation to page script as window.client, which the script from
        // addImageClickListener calls.
        mWebView.addJavascriptInterface(new JsOperation(this), "client");
        // Clears every stored cookie before the first load, so each opening starts without a prior
        // session.
        clearCookies(this);

        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mWebView.loadUrl(mUrl);
        showLoadingView();

        mPopupWindow = new PopupWindow(mBaseActivity);
        View contentView = mLayoutInflater.inflate(R.layout.item_webview_popup, null);
        mPopupWindow.setContentView(contentView);
        int width = getResources().getDimensionPixelSize(R.dimen.size120);
        int height = getResources().getDimensionPixelSize(R.dimen.size110);
        // A background drawable plus outside touchable lets a touch outside the popup dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(height);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        v = contentView.findViewById(R.id.tv_name);
        v.setOnClickListener(mOnClickListener);
    }

    @Override
    public void onBackPressed()
    {
        // Back first leaves full-screen video, then walks page history, and closes the screen only
        // when there is nothing left to go back to.
        if (inCustomView())
        {
            mWebChromeClient.onHideCustomView();
            return;
        }

        if (mWebView.canGoBack())
        {
            mWebView.goBack();
        }
        else
        {
            closeWebView();
        }
    }

    private void closeWebView()
    {
        finish();
        // Replaces the current page after finishing, before onDestroy destroys the WebView.
        mWebView.loadUrl("about:blank");
    }

    @Override
    protected void onDestroy()
    {
        mWebView.destroy();
        super.onDestroy();
    }

    public boolean inCustomView()
    {
        return (mCustomView != null);
    }

    /**
     * Injects a script that gathers every img src into one comma-joined string and sets an onclick
     * on each image calling client.openImage with its own src and that string.
     */
    private void addImageClickListener() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        mWebView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");var path;for(var i=0;i<objs.length;i++){path+= objs[i].src+\",\";}for(var i=0;i<objs.length;i++){objs[i].onclick=function(){window.client.openImage(this.src,path);}}})()");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results that arrive with no pending upload are ignored.
        if (null == mUploadMessage)
        {
            return;
        }

        switch (resultCode)
        {
            // On success the picker's "extra_path" becomes a file URI for the page; any other
            // result answers null so the page is not left waiting, and clearing the field lets the
            // next chooser request through.
            case Activity.RESULT_OK:
                String path = data.getStringExtra("extra_path");
                File file = new File(path);
                Uri result = Uri.fromFile(file);
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
                break;
            default:
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
                break;
        }
    }

    private void showAlertDialog(String msg)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.msg_alert_title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.confirm, null);
        builder.create().show();
    }

    public static void clearCookies(Context context)
    {
        // Sets up the sync manager before the cookie manager is fetched and all its cookies are
        // removed.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }
}
