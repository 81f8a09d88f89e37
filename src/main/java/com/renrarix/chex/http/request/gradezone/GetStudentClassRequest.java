package com.renrarix.chex.http.request.gradezone;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetStudentClassRequest extends HttpRequest
{
	
	/**
	 * Constructor sets host type 1, the name GetStudentClass and the token as the only parameter,
	 * the same as GetTeacherClassRequest apart from the name.
	 */
	public GetStudentClassRequest(Class<? extends BaseEntity> classEntity, String token)
	{
		super();
		
		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 1;

		this.mUrl = "GetStudentClass";

		this.mParams.put("Token", token);
	}

}
