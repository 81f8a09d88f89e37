/*
 * Packs a reply message into one JSON object and stores its text as the single parameter key,
 * under host address type 3 with mHttpMethod 4 and mNeedHeadInfo false, unlike the other requests
 * in this package. Every field is URL-encoded as UTF-8 text except File, which holds the message
 * text itself or the Base64 of the file at getFilePath.
 */
package com.renrarix.chex.http.request.sp;

import com.renrarix.chex.data.entity.MessageEntity;
import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;
import com.renrarix.chex.util.thread.HttpTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLEncoder;

import org.json.JSONObject;

public class PushSvrReplyRequest extends HttpRequest
{

    public PushSvrReplyRequest(Class<? extends BaseEntity> clazz, String token, MessageEntity message,
            boolean reSend)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 3;
        mUrl = "PushSvrReply";
        mNeedHeadInfo = false;
        JSONObject object = new JSONObject();
        // Any exception, such as a missing file or a recObject that is too short, is caught and
        // printed, and the partly filled object still ends up under key.
        try
        {
            object.put("Token", URLEncoder.encode(token, "UTF-8"));
            // substring(7, ...) drops the first seven characters of getRecObject, so a
            // 12-character value keeps its last five; a value shorter than seven characters throws
            // and lands in the catch.
            object.put("SvrNumberId", URLEncoder.encode(
                    message.getRecObject().substring(7, message.getRecObject().length()), "UTF-8"));
            object.put("MsgType", URLEncoder.encode(message.getMsgType() + "", "UTF-8"));
            object.put("BatchNumber", URLEncoder.encode(message.getBatchNumber() + "", "UTF-8"));
            object.put("SendTime", URLEncoder.encode("0", "UTF-8"));
            object.put("Type", URLEncoder.encode(message.getFileType(), "UTF-8"));
            object.put("MsLength", URLEncoder.encode(message.getMsLength() + "", "UTF-8"));
            object.put("TagID", URLEncoder.encode(message.getDuring() + "", "UTF-8"));
            // ReqCount is "2" for a resend and "1" for a first send, and SendTime above is always
            // "0".
            if (reSend)
            {
                object.put("ReqCount", URLEncoder.encode(2 + "", "UTF-8"));
            } else
            {
                object.put("ReqCount", URLEncoder.encode(1 + "", "UTF-8"));
            }
            object.put("ColumnID", URLEncoder.encode(message.getColumnId() + "", "UTF-8"));
            // 文本消息直接发送内容，其他类型发送文件的 Base64 编码
            if (message.getMsgType() == 1)
            {
                object.put("File", message.getSmsContent());
            } else
            {
                File file = new File(message.getFilePath());
                InputStream in = new FileInputStream(file);
                String base64EncodeStr = HttpTask.readBase64(in);
                object.put("File", base64EncodeStr);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        mParams.put("key", object.toString());
        mHttpMethod = 4;
    }

}
