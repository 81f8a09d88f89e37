/*
 * Builds the GetPayState call under host address type 7, sending the token and the caller's code
 * string unchanged as Token and Code.
 */
package com.renrarix.chex.http.request.onlinepay;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

/**
 * 描述：获取支付状态
 */
public class GetPayStateRequest extends HttpRequest
{

    public GetPayStateRequest(Class<? extends BaseEntity> clazz, String token, String code)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 7;
        mUrl = "GetPayState";
        mParams.put("Token", token);
        mParams.put("Code", code);
    }

}
