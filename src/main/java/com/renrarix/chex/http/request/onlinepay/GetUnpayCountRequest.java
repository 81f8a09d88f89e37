/*
 * Builds the GetUnpayCount call under host address type 7, with the token as its only parameter
 * and clazz kept in mBaseEntityClass.
 */
package com.renrarix.chex.http.request.onlinepay;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

/**
 * 描述：获得未支付总条数和总金额
 */
public class GetUnpayCountRequest extends HttpRequest
{

    public GetUnpayCountRequest(Class<? extends BaseEntity> clazz, String token)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 7;
        mUrl = "GetUnpayCount";
        mParams.put("Token", token);
    }

}
