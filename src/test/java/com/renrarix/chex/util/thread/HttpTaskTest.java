package com.renrarix.chex.util.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.renrarix.chex.data.entity.MessageEntity;
import com.renrarix.chex.http.request.familyinfo.SubmitFamilyPhotosRequest;
import com.renrarix.chex.http.request.familyinfo.UpdateFamilyPicRequest;
import com.renrarix.chex.http.request.gradezone.GetBlogsRequest;
import com.renrarix.chex.http.request.gradezone.GetNoReadBlogCountRequest;
import com.renrarix.chex.http.request.homepageinfo.ScanUserQRCodeSignInRequest;
import com.renrarix.chex.http.request.homework.GetHWByStudentRequest;
import com.renrarix.chex.http.request.onlinepay.GetPayListRequest;
import com.renrarix.chex.http.request.sp.PushSvrReplyRequest;
import com.renrarix.chex.http.request.sp.PushSvrSearchRequest;
import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import stubs.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class HttpTaskTest
{
    // the port that hosts.properties names
    private static final int PORT = 8090;

    public static class PayListEntity extends BaseEntity
    {
    }

    private HttpServer mServer;
    private BaseEntity mReply;
    private Exception mFailure;

    @Before
    public void startServer() throws Exception
    {
        mServer = SchoolServer.start(PORT);
    }

    @After
    public void stopServer()
    {
        mServer.stop(0);
    }

    private BaseEntity send(HttpRequest request) throws Exception
    {
        HttpTask task = new HttpTask(request, new HttpTask.OnHttpResultListener()
        {
            @Override
            public void onSuccess(BaseEntity entity)
            {
                mReply = entity;
            }

            @Override
            public void onFailure(Exception e)
            {
                mFailure = e;
            }
        });
        task.start();
        task.join();
        shadowOf(Looper.getMainLooper()).idle();
        return mReply;
    }

    /** What the stand-in received, as its reply tells it; the reply must be a success. */
    private String received(HttpRequest request) throws Exception
    {
        BaseEntity reply = send(request);
        assertNull(mFailure);
        assertEquals(1, reply.getStatus());
        return reply.getMessage();
    }

    private File fileOf(byte[] bytes) throws Exception
    {
        File file = File.createTempFile("upload", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void classBlogCalls() throws Exception
    {
        assertEquals("POST /gradezone/GetBlogMoblies [Android 15] Token=tok&SN=s1&Type=0&ClassId=3&pageIndex=1&pageSize=10&id=9",
                received(new GetBlogsRequest(BaseEntity.class, "tok", "s1", 9, 3)));
        // unread counts: the JSON list is the raw body, its length in the path
        assertEquals("POST /upload/GetNoReadBlogCount/tok/7 [Android 15] 7 bytes",
                received(new GetNoReadBlogCountRequest(BaseEntity.class, "tok", "[1,2,3]")));
    }

    @Test
    public void homeworkCall() throws Exception
    {
        assertEquals("POST /homework/GetHW [Android 15] Token=tok&pageIndex=1&pageSize=10&Cid=c2&id=4",
                received(new GetHWByStudentRequest(BaseEntity.class, "tok", "c2", 4)));
    }

    @Test
    public void onlinePayCallIsReadIntoItsEntity() throws Exception
    {
        BaseEntity reply = send(new GetPayListRequest(PayListEntity.class, "tok", "0", 20, "1"));
        assertTrue(reply instanceof PayListEntity);
        assertEquals("POST /onlinepay/GetPayList [Android 15] Token=tok&MaxId=0&PageSize=20&Type=1", reply.getMessage());
    }

    @Test
    public void serviceNumberCall() throws Exception
    {
        assertEquals("POST /sp/PushSvrSearch [Android 15] Token=tok&KeyWord=art club&CompanyType=2&SvrCategoryId=5"
                        + "&AreaCode=null&PageIndex=1&PageSize=10",
                received(new PushSvrSearchRequest(BaseEntity.class, "tok", "art club", 2, 5, null, 1, 10)));
    }

    private MessageEntity reply(int msgType)
    {
        MessageEntity message = new MessageEntity();
        message.setRecObject("svrnum_42");
        message.setMsgType(msgType);
        message.setBatchNumber(77);
        message.setFileType("png");
        message.setColumnId(3);
        return message;
    }

    private JSONObject sentJson(HttpRequest request) throws Exception
    {
        String received = received(request);
        assertTrue(received, received.startsWith("POST /upload/PushSvrReply {"));
        return new JSONObject(received.substring(received.indexOf('{')));
    }

    @Test
    public void serviceNumberReplyWithText() throws Exception
    {
        MessageEntity message = reply(1);
        message.setSmsContent("Thank you");

        JSONObject sent = sentJson(new PushSvrReplyRequest(BaseEntity.class, "tok", message, false));
        assertEquals("42", sent.getString("SvrNumberId"));
        assertEquals("77", sent.getString("BatchNumber"));
        assertEquals("1", sent.getString("ReqCount"));
        assertEquals("Thank you", sent.getString("File"));
    }

    @Test
    public void serviceNumberReplyResendsAFileAsBase64() throws Exception
    {
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2};
        MessageEntity message = reply(2);
        message.setFilePath(fileOf(picture).getPath());

        JSONObject sent = sentJson(new PushSvrReplyRequest(BaseEntity.class, "tok", message, true));
        assertEquals("2", sent.getString("ReqCount"));
        assertEquals(Base64.getEncoder().encodeToString(picture), sent.getString("File"));
    }

    @Test
    public void familyPhotoCalls() throws Exception
    {
        assertEquals("POST /info/SubmitFamilyPhotos [Android 15] Token=tok&familyPhotos=a.png,b.png",
                received(new SubmitFamilyPhotosRequest(BaseEntity.class, "tok", "a.png,b.png")));

        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("global", Context.MODE_PRIVATE).edit().putString("token", "tok9").commit();
        File picture = fileOf(new byte[1234]);
        String received = received(new UpdateFamilyPicRequest(BaseEntity.class, context, picture.getPath(), "1234"));
        assertTrue(received, received.matches(
                "POST /upload/UploadAttach/tok9/1234/0/png/App_FamilyPhoto/\\d+ \\[Android 15\\] 1234 bytes"));
    }

    @Test
    public void homePageCall() throws Exception
    {
        assertEquals("POST /info/ScanUserQRCodeSignIn [Android 15] Token=tok&NewSN=n1&ScanDevID=d111",
                received(new ScanUserQRCodeSignInRequest(BaseEntity.class, "tok", "n1", "d")));
    }

    @Test
    public void failureReachesTheCaller() throws Exception
    {
        mServer.stop(0);

        assertNull(send(new GetBlogsRequest(BaseEntity.class, "tok", "s1", 9, 3)));
        assertNotNull(mFailure);
    }
}
