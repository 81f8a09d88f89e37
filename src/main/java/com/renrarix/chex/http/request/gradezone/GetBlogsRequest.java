/*
 * Builds a host type 6 blog list request from the token, SN, a long id and a class id.
 */
package com.renrarix.chex.http.request.gradezone;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetBlogsRequest extends HttpRequest
{

	public GetBlogsRequest(Class<? extends BaseEntity> classEntity, String token,String sn,long id,int classId)
	{
		super();
		
		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 6;

		this.mUrl = "GetBlogMoblies";

		this.mParams.put("Token", token);
		this.mParams.put("SN", sn);
		// Type, pageIndex and pageSize are fixed at 0, 1 and 10, so only token, SN, classId and id
		// change between instances.
		this.mParams.put("Type", "0");
		this.mParams.put("ClassId", classId + "");
		this.mParams.put("pageIndex", "1");
		this.mParams.put("pageSize", "10");
		this.mParams.put("id", id + "");

	}
	
}
