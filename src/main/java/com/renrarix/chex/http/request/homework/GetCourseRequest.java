/*
 * Builds the GetCourse call under host address type 11, with the token as its only parameter and
 * clazz kept in mBaseEntityClass.
 */
package com.renrarix.chex.http.request.homework;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

/**
 * 描述：获取课程列表
 */
public class GetCourseRequest extends HttpRequest
{

    public GetCourseRequest(Class<? extends BaseEntity> clazz, String token)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 11;
        mUrl = "GetCourse";
        mParams.put("Token", token);
    }

}
