/*
 * Builds the GetAlipayConfig call under host address type 7, which every request in this package
 * shares, with the token as its only parameter.
 */
package com.renrarix.chex.http.request.onlinepay;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

/**
 * 描述：获取第三方支付配置
 */
public class GetAlipayConfigRequest extends HttpRequest
{

    public GetAlipayConfigRequest(Class<? extends BaseEntity> clazz, String token)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 7;
        mUrl = "GetAlipayConfig";
        mParams.put("Token", token);
    }

}
