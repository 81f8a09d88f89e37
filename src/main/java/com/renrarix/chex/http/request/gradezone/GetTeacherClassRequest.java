package com.renrarix.chex.http.request.gradezone;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetTeacherClassRequest extends HttpRequest
{
	
	/**
	 * Constructor sets host type 1, the name GetTeacherClass and the token as the only parameter,
	 * mirroring GetStudentClassRequest.
	 */
	public GetTeacherClassRequest(Class<? extends BaseEntity> classEntity, String token)
	{
		super();
		
		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 1;

		this.mUrl = "GetTeacherClass";

		this.mParams.put("Token", token);
	}

}
