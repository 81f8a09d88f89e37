package com.renrarix.chex.ui.activity.account;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.renrarix.chex.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: opens WebActivity in Robolectric on -Durl and -Dtitle and prints what the
 * screen shows. Run by name only: mvn -B -q test -Dtest=WebActivityStart -Durl=... -Dtitle=...
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityStart
{
    @Test
    public void start()
    {
        Intent intent = new Intent()
                .putExtra(WebActivity.EXTRA_URL, System.getProperty("url", "https://example.org/"))
                .putExtra(WebActivity.EXTRA_TITLE, System.getProperty("title", "Example"));
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        WebView page = (WebView) activity.findViewById(R.id.wv);
        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.tv_title)).getText());
        System.out.println("Page:  " + shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl());
    }
}
