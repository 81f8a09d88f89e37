/*
 * Builds a GetFavoriteBlogs request on host type 6 with the token, an id and a caller-chosen page
 * size.
 */
package com.renrarix.chex.http.request.gradezone;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetFavoriteBlogsRequest extends HttpRequest
{
	public GetFavoriteBlogsRequest(Class<? extends BaseEntity> classEntity, String token, int pageSize,int id)
	{
		super();

		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 6;

		this.mUrl = "GetFavoriteBlogs";
		
		this.mParams.put("Token", token);
		this.mParams.put("id", id+"");
		this.mParams.put("PageSize", pageSize + "");
		// PageIndex is fixed at 1; these capitalised keys differ from the pageIndex and pageSize
		// keys of GetBlogsRequest.
		this.mParams.put("PageIndex", "1");
	}
	
}
