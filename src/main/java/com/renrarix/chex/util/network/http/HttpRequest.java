/*
 * Describes one POST that HttpTask sends: the reply class, host key, path, parameters, body mode
 * and whether to add the Device header.
 */
package com.renrarix.chex.util.network.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一次服务器请求，由util.thread.HttpTask发送
 */
public class HttpRequest
{
    //应答解析成的实体类
    public Class<? extends BaseEntity> mBaseEntityClass;

    //服务器地址类型，对应hosts.properties中的基础地址
    public int mHostAddressType;

    //接在基础地址之后的地址
    public String mUrl;

    /**
     * A LinkedHashMap keeps insertion order, so form bodies list parameters in the order they were
     * added, and raw mode's fallback is the first value added.
     */
    public Map<String, String> mParams = new LinkedHashMap<String, String>();

    //1 表单参数，2 原始内容上传，4 JSON内容（参数key）
    public int mHttpMethod = 1;

    //是否带上头信息
    public boolean mNeedHeadInfo = true;
}
