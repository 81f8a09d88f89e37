/*
 * Shows one image from a comma-separated list of addresses passed in extra_urls, with a position
 * label. The image is downloaded and decoded on a background thread while the base class's loading
 * bar shows. The bar is then hidden and the result set on the UI thread.
 */
package com.renrarix.chex.util.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrarix.chex.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 查看图片：extra_urls为逗号分隔的图片地址，显示第extra_pos张
 */
public class ViewImageActivity extends BaseActivity
{
    private ImageView mImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);

        // extra_urls is required; split drops trailing empty strings, so "a,b," gives two
        // addresses.
        String[] urls = getIntent().getStringExtra("extra_urls").split(",");
        // Defaults to the first image; a position outside the list makes urls[pos] throw.
        int pos = getIntent().getIntExtra("extra_pos", 0);

        TextView tv = findViewById(R.id.tv_position);
        // The label is one-based: position 1 of three addresses reads "2/3".
        tv.setText((pos + 1) + "/" + urls.length);

        mImageView = findViewById(R.id.iv_image);
        showLoadingView();
        loadImage(urls[pos]);
    }

    private void loadImage(final String url)
    {
        new Thread()
        {
            @Override
            public void run()
            {
                // Stays null when the download fails or decodeStream cannot decode the data, which
                // leaves the ImageView empty once the bar is hidden.
                Bitmap bitmap = null;
                try
                {
                    InputStream in = new URL(url).openStream();
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }

                final Bitmap result = bitmap;
                // Views may only be touched on the UI thread, so hiding the bar and setting the
                // image are posted there.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        dismissLoadingView();
                        mImageView.setImageBitmap(result);
                    }
                });
            }
        }.start();
    }
}
