/*
 * Sends one HttpRequest as a POST on its own thread and reports the parsed reply or any exception
 * on the main thread through OnHttpResultListener. run calls send, which joins a host read from
 * the hosts.properties resource to the request path, writes a body chosen by mHttpMethod, and
 * parses a 200 reply with Gson into the request's entity class. All tasks share the host table,
 * which a synchronized static method loads once. Callers must use start(); calling run() directly
 * would do the network work on the caller's thread.
 */
package com.renrarix.chex.util.thread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Properties;

/**
 * 在后台线程发送一个HttpRequest，在主线程把应答或失败交给调用者
 */
public class HttpTask extends Thread
{
    public interface OnHttpResultListener
    {
        void onSuccess(BaseEntity entity);

        void onFailure(Exception e);
    }

    /**
     * Loaded on first use and kept for the life of the process; access is guarded by the
     * synchronized getHostAddress.
     */
    private static Properties sHosts;

    private final HttpRequest mRequest;
    private final OnHttpResultListener mListener;
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whichever thread runs
     * the task.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public HttpTask(HttpRequest request, OnHttpResultListener listener)
    {
        mRequest = request;
        mListener = listener;
    }

    @Override
    public void run()
    {
        try
        {
            // Gson returns null for an empty reply body, and that null still goes to onSuccess.
            final BaseEntity entity = send();
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    mListener.onSuccess(entity);
                }
            });
        }
        catch (final Exception e)
        {
            // Any exception from send, including a non-200 status thrown as IOException, goes to
            // onFailure instead.
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    mListener.onFailure(e);
                }
            });
        }
    }

    private BaseEntity send() throws IOException
    {
        // A key missing from hosts.properties gives null, so the URL text begins with "null" and
        // new URL throws MalformedURLException, which is reported through onFailure.
        URL url = new URL(getHostAddress(mRequest.mHostAddressType) + mRequest.mUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try
        {
            // 15 s to connect and 30 s to read; a timeout surfaces as an IOException and so
            // reaches onFailure.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            if (mRequest.mNeedHeadInfo)
            {
                // The header value carries the Android release, for example "Android 9".
                conn.setRequestProperty("Device", "Android " + Build.VERSION.RELEASE);
            }

            byte[] body;
            switch (mRequest.mHttpMethod)
            {
                // Mode 2 uploads the bytes from getRawBody unchanged.
                case 2:
                    body = getRawBody();
                    conn.setRequestProperty("Content-Type", "application/octet-stream");
                    break;
                case 4:
                    // Without a "key" parameter get returns null and this line throws
                    // NullPointerException, which run still reports as a failure.
                    body = mRequest.mParams.get("key").getBytes("UTF-8");
                    conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    break;
                // Any other mode value, including the default 1, falls back to a URL-encoded form.
                default:
                    body = getFormBody();
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    break;
            }
            // Sends Content-Length up front and avoids buffering or chunking the body; it must be
            // set before getOutputStream.
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();

            // Only 200 counts as success, so even 201 or 204 is thrown as a failure.
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK)
            {
                throw new IOException("HTTP " + code + " from " + url);
            }
            Reader reader = new InputStreamReader(conn.getInputStream(), "UTF-8");
            try
            {
                // A body that is not valid JSON throws JsonSyntaxException, a runtime exception
                // that run also catches.
                return new Gson().fromJson(reader, mRequest.mBaseEntityClass);
            }
            finally
            {
                reader.close();
            }
        }
        finally
        {
            // Runs on both success and failure, after the reader has been closed.
            conn.disconnect();
        }
    }

    /**
     * Joins name=value pairs with '&'. For example, {a:"1 2", b:null} becomes a=1+2&b=, because
     * URLEncoder turns spaces into '+' and a null value leaves only the name and '='.
     */
    private byte[] getFormBody() throws IOException
    {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> param : mRequest.mParams.entrySet())
        {
            if (sb.length() > 0)
            {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=');
            if (param.getValue() != null)
            {
                sb.append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        }
        return sb.toString().getBytes("UTF-8");
    }

    /**
     * 上传的内容：参数filename所指的文件，否则是唯一参数的文本
     */
    private byte[] getRawBody() throws IOException
    {
        // A filename parameter takes precedence over all others; otherwise the first value in
        // insertion order is sent as UTF-8 text, and an empty map makes next() throw
        // NoSuchElementException.
        String fileName = mRequest.mParams.get("filename");
        if (fileName != null)
        {
            return readBytes(new FileInputStream(fileName));
        }
        return mRequest.mParams.values().iterator().next().getBytes("UTF-8");
    }

    /**
     * synchronized so that concurrent first calls load the file only once. sHosts is assigned only
     * after load succeeds, so a failed load is tried again on the next call.
     */
    private static synchronized String getHostAddress(int hostAddressType) throws IOException
    {
        if (sHosts == null)
        {
            Properties hosts = new Properties();
            InputStream in = HttpTask.class.getClassLoader().getResourceAsStream("hosts.properties");
            try
            {
                hosts.load(in);
            }
            finally
            {
                in.close();
            }
            sHosts = hosts;
        }
        // Keys are the decimal text of the type, so type 1 is looked up as "1".
        return sHosts.getProperty(String.valueOf(hostAddressType));
    }

    /**
     * Copies in 8 KB chunks until read returns -1, then closes the stream even on failure, so
     * callers hand the stream over to this method.
     */
    private static byte[] readBytes(InputStream in) throws IOException
    {
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
        finally
        {
            in.close();
        }
    }

    /**
     * 读出流的全部内容，转成Base64文本
     */
    public static String readBase64(InputStream in) throws IOException
    {
        // NO_WRAP keeps the Base64 text on one line, without the line breaks that the default flag
        // inserts every 76 characters.
        return Base64.encodeToString(readBytes(in), Base64.NO_WRAP);
    }
}
