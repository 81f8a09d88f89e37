/*
 * Builds a host type 6 request named AddFavoriteBlog that carries the token and the blog id.
 */
package com.renrarix.chex.http.request.gradezone;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class AddFavoriteBlogRequest extends HttpRequest
{
	
	public AddFavoriteBlogRequest(Class<? extends BaseEntity> classEntity, String token,int blogID)
	{
		super();
		
		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 6;

		this.mUrl = "AddFavoriteBlog";
		
		this.mParams.put("Token", token);
		// The int id is sent as decimal text under the key BlogId, with exactly that casing.
		this.mParams.put("BlogId", blogID+"");

	}
}
