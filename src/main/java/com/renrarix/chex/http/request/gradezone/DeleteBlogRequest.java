/*
 * Sets host type 6, the name DeleteBlog, the token and the int id as decimal text under the key
 * Id.
 */
package com.renrarix.chex.http.request.gradezone;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class DeleteBlogRequest extends HttpRequest
{

	public DeleteBlogRequest(Class<? extends BaseEntity> classEntity, String token,int id)
	{
		super();
		
		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 6;

		this.mUrl = "DeleteBlog";

		this.mParams.put("Token", token);
		this.mParams.put("Id", id + "");

	}

}
