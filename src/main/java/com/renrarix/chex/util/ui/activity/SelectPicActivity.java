/*
 * Has no layout of its own. On first creation it asks the system picker for an image, or for any
 * file when extra_need_select_file is true. It then copies the chosen content into a new cache
 * file and finishes with that file's path in extra_path. A cancel, an empty result or an I/O error
 * while copying finishes with RESULT_CANCELED.
 */
package com.renrarix.chex.util.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 用系统选择器选一张图片（extra_need_select_file为真时可选任意文件），
 * 复制到应用自己的文件中，以extra_path返回其路径
 */
public class SelectPicActivity extends BaseActivity
{
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A non-null state means the activity is being recreated while the picker is already open,
        // and launching the picker again would stack a second one.
        if (savedInstanceState == null)
        {
            boolean needSelectFile = getIntent().getBooleanExtra("extra_need_select_file", false);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // CATEGORY_OPENABLE limits the choices to content that openInputStream can read.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(needSelectFile ? "*/*" : "image/*");
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Cancel is set first so that every path that misses the success branch finishes as
        // cancelled.
        setResult(RESULT_CANCELED);
        if (resultCode == RESULT_OK && data != null && data.getData() != null)
        {
            try
            {
                File file = copyToAppFile(data.getData());
                Intent result = new Intent();
                result.putExtra("extra_path", file.getPath());
                setResult(RESULT_OK, result);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        // finish runs for every outcome, because this screen only relays the picker's result.
        finish();
    }

    private File copyToAppFile(Uri uri) throws IOException
    {
        // The current time in milliseconds gives each pick its own name in the cache directory,
        // which the system may clear.
        File file = new File(getCacheDir(), "select_" + System.currentTimeMillis());
        InputStream in = getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try
        {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, len);
            }
        }
        finally
        {
            // Both streams are closed whether or not the copy completes; a failed copy leaves the
            // partly written file in the cache.
            in.close();
            out.close();
        }
        return file;
    }
}
