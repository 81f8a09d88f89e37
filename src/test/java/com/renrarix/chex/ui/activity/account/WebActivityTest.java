/*
 * Drives WebActivity under Robolectric through the platform WebView inside its R.id.wv wrapper.
 * Instead of loading real pages, the tests call the WebViewClient, the WebChromeClient and the
 * JavaScript object named "client" that the shadow recorded. Before each test, openPage plants a
 * cookie for the page address and launches the activity with a URL and a title. The tests cover
 * the title, loading bar and injected script, back and close handling, the browser popup, alerts,
 * the script calls that open the message and image screens, file inputs through SelectPicActivity,
 * and full-screen video.
 */
package com.renrarix.chex.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renrarix.chex.R;
import com.renrarix.chex.data.entity.SendEntity;
import com.renrarix.chex.ui.activity.message.SendMessageActivity;
import com.renrarix.chex.util.ui.activity.SelectPicActivity;
import com.renrarix.chex.util.ui.activity.ViewImageActivity;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest
{
    /**
     * The script test contrasts pages on this host with a page on other.test.
     */
    private static final String URL = "http://school.test/notice.html";

    private WebActivity mActivity;
    private android.webkit.WebView mPage;
    private ShadowWebView mShadowPage;

    @Before
    public void openPage()
    {
        // Set before launch so that opensThePage can check that starting the activity removes this
        // cookie.
        CookieManager.getInstance().setCookie(URL, "session=1");
        Intent intent = new Intent().putExtra(WebActivity.EXTRA_URL, URL).putExtra(WebActivity.EXTRA_TITLE, "Notice");
        mActivity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The layout holds a wrapper WebView whose getView returns the platform WebView that
        // Robolectric shadows.
        mPage = (android.webkit.WebView) ((WebView) mActivity.findViewById(R.id.wv)).getView();
        mShadowPage = shadowOf(mPage);
    }

    private ProgressBar loadingView()
    {
        // Relies on BaseActivity adding the loading bar last to the content frame.
        ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
        return (ProgressBar) content.getChildAt(content.getChildCount() - 1);
    }

    private WebActivity.JsOperation client()
    {
        // Returns the object the activity registered under the name client, which page scripts
        // reach as window.client.
        return (WebActivity.JsOperation) mShadowPage.getJavascriptInterface("client");
    }

    @Test
    public void opensThePage()
    {
        assertEquals("Notice", ((TextView) mActivity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(URL, mShadowPage.getLastLoadedUrl());
        // Starting the activity removed the cookie planted in openPage, and the loading bar shows
        // until the page finishes.
        assertNull(CookieManager.getInstance().getCookie(URL));
        assertEquals(View.VISIBLE, loadingView().getVisibility());

        // Finishing the load hides the bar and loads a javascript: script that wires image taps to
        // window.client.openImage.
        mShadowPage.getWebViewClient().onPageFinished(mPage, URL);

        assertEquals(View.GONE, loadingView().getVisibility());
        assertTrue(mShadowPage.getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(mShadowPage.getLastLoadedUrl().contains("window.client.openImage(this.src,path)"));
    }

    @Test
    public void backGoesBackInHistoryElseCloses()
    {
        // With history, back steps back once and keeps the activity open; without history, back
        // finishes the activity.
        mShadowPage.setCanGoBack(true);
        mActivity.onBackPressed();
        assertEquals(1, mShadowPage.getGoBackInvocations());
        assertFalse(mActivity.isFinishing());

        mShadowPage.setCanGoBack(false);
        mActivity.onBackPressed();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void closeButtonCloses()
    {
        mActivity.findViewById(R.id.btn_close).performClick();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void moreOpensThePageInTheBrowser()
    {
        mActivity.findViewById(R.id.btn_more).performClick();
        // The more button opens a popup whose tv_name entry launches the browser on the page
        // address and dismisses the popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        popup.getContentView().findViewById(R.id.tv_name).performClick();

        Intent browser = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(URL), browser.getData());
        assertFalse(popup.isShowing());
    }

    @Test
    public void alertShowsADialog()
    {
        final boolean[] confirmed = new boolean[1];
        // Records whether the page's alert ends up confirmed.
        JsResult result = new JsResult(new JsResult.ResultReceiver()
        {
            @Override
            public void onJsResultComplete(JsResult result)
            {
                confirmed[0] = result.getResult();
            }
        });

        // Returning true means the activity shows its own dialog with an OK button, and the
        // JsResult is already confirmed right after the dialog appears, before any button is
        // pressed.
        assertTrue(mShadowPage.getWebChromeClient().onJsAlert(mPage, URL, "Fees are due", result));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Fees are due", shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertTrue(confirmed[0]);
    }

    @Test
    public void scriptOpensTheMessageScreenForThePeople()
    {
        // While the current page is on other.test, test() starts nothing; after a school.test page
        // starts, the same call opens SendMessageActivity.
        mShadowPage.getWebViewClient().onPageStarted(mPage, "http://other.test/page.html", null);
        client().test("5", "sn1,sn2", "Ann,Bob");
        assertNull(shadowOf(mActivity).getNextStartedActivity());

        mShadowPage.getWebViewClient().onPageStarted(mPage, "http://school.test/class.html", null);
        client().test("5", "sn1,sn2", "Ann,Bob");

        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(SendMessageActivity.class.getName(), intent.getComponent().getClassName());
        // The SendEntity extra carries the sns passed to test(), and its names fill the receiver
        // line of the message screen.
        SendEntity sends = (SendEntity) intent.getSerializableExtra("extra_sends");
        assertEquals("sn1,sn2", sends.getSNs());

        Activity screen = Robolectric.buildActivity(SendMessageActivity.class, intent).setup().get();
        assertEquals("To: Ann,Bob", ((TextView) screen.findViewById(R.id.tv_receivers)).getText().toString());
    }

    @Test
    public void tappingAnImageOpensTheViewerAtThatImage()
    {
        // The path argument begins with "undefined" and ends with a comma; tapping UserLogo.png
        // starts no activity.
        client().openImage("http://127.0.0.1:1/UserLogo.png", "undefinedhttp://127.0.0.1:1/UserLogo.png,");
        assertNull(shadowOf(mActivity).getNextStartedActivity());

        // For b.png in a three-image path, the viewer gets the list without the "undefined" prefix
        // and the trailing comma, position 1 for the second image, and extra_http_request_type 2.
        client().openImage("http://127.0.0.1:1/b.png",
                "undefinedhttp://127.0.0.1:1/a.png,http://127.0.0.1:1/b.png,http://127.0.0.1:1/c.png,");

        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(ViewImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/a.png,http://127.0.0.1:1/b.png,http://127.0.0.1:1/c.png",
                intent.getStringExtra("extra_urls"));
        assertEquals(1, intent.getIntExtra("extra_pos", -1));
        assertEquals(2, intent.getIntExtra("extra_http_request_type", -1));

        Activity viewer = Robolectric.buildActivity(ViewImageActivity.class, intent).setup().get();
        // The viewer labels position 1 of three as 2/3.
        assertEquals("2/3", ((TextView) viewer.findViewById(R.id.tv_position)).getText().toString());
    }

    @Test
    public void fileInputGetsThePickedFileOrNull() throws Exception
    {
        // Starts as Uri.EMPTY so that a null delivered on cancel can be told apart from no call at
        // all.
        final Uri[] received = new Uri[]{Uri.EMPTY};
        android.webkit.ValueCallback<Uri> callback = new android.webkit.ValueCallback<Uri>()
        {
            @Override
            public void onReceiveValue(Uri value)
            {
                received[0] = value;
            }
        };
        mShadowPage.getWebChromeClient().openFileChooser(callback, "image/*", "");

        Intent pick = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        assertEquals(SelectPicActivity.class.getName(), pick.getComponent().getClassName());
        assertFalse(pick.getBooleanExtra("extra_need_select_file", true));
        assertFalse(pick.getBooleanExtra("extra_crop", true));

        // the picker screen, answered by the system picker
        Activity picker = Robolectric.buildActivity(SelectPicActivity.class, pick).setup().get();
        // SelectPicActivity in turn asks the system for content of the image type.
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        assertEquals("image/*", system.getType());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The shadow resolver serves three bytes for the picked URI, so the copy can be checked by
        // its size.
        shadowOf(picker.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(photo));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        Intent picked = shadowOf(picker).getResultIntent();
        File file = new File(picked.getStringExtra("extra_path"));
        assertEquals(3, Files.readAllBytes(file.toPath()).length);
        // Passing the picker's result back gives the page's callback a file URI for the copied
        // path.
        shadowOf(mActivity).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(Uri.fromFile(file), received[0]);

        // a second file input, cancelled
        mShadowPage.getWebChromeClient().openFileChooser(callback, "", "");
        // An empty accept type sets extra_need_select_file, so the picker offers any file.
        pick = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        assertTrue(pick.getBooleanExtra("extra_need_select_file", false));
        picker = Robolectric.buildActivity(SelectPicActivity.class, pick).setup().get();
        system = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(system, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        // A cancelled pick still answers the page's callback, with null.
        shadowOf(mActivity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(received[0]);
    }

    @Test
    public void fullScreenVideoIsShownAndBackHidesIt()
    {
        final boolean[] hidden = new boolean[1];
        View video = new View(mActivity);
        // The video view goes into flt_video and the screen turns landscape; back then empties and
        // hides the frame, calls the custom view callback and returns to portrait without
        // finishing the activity.
        mShadowPage.getWebChromeClient().onShowCustomView(video, new android.webkit.WebChromeClient.CustomViewCallback()
        {
            @Override
            public void onCustomViewHidden()
            {
                hidden[0] = true;
            }
        });

        ViewGroup fltVideo = (ViewGroup) mActivity.findViewById(R.id.flt_video);
        assertEquals(View.VISIBLE, fltVideo.getVisibility());
        assertSame(video, fltVideo.getChildAt(0));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, mActivity.getRequestedOrientation());

        mActivity.onBackPressed();

        assertEquals(View.GONE, fltVideo.getVisibility());
        assertEquals(0, fltVideo.getChildCount());
        assertTrue(hidden[0]);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, mActivity.getRequestedOrientation());
        assertFalse(mActivity.isFinishing());
    }
}
