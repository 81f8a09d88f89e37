/*
 * Same shape as AddFavoriteBlogRequest on host type 6, but named AddPraise: the token plus the
 * blog id as decimal text under BlogId.
 */
package com.renrarix.chex.http.request.gradezone;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class AddPraiseRequest extends HttpRequest
{
	public AddPraiseRequest(Class<? extends BaseEntity> classEntity, String token, int blogID)
	{
		super();

		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 6;

		this.mUrl = "AddPraise";
		
		this.mParams.put("Token", token);
		this.mParams.put("BlogId", blogID + "");

	}
}
