/*
 * Builds the GetClassAndCourse call under host address type 11. The token is its only parameter,
 * and clazz is kept in mBaseEntityClass.
 */
package com.renrarix.chex.http.request.homework;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

/**
 * 描述：获取班级和课程列表
 */
public class GetClassAndCourseRequest extends HttpRequest
{

    public GetClassAndCourseRequest(Class<? extends BaseEntity> clazz, String token)
    {
        mBaseEntityClass = clazz;
        mHostAddressType = 11;
        mUrl = "GetClassAndCourse";
        mParams.put("Token", token);
    }

}
