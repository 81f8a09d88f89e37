/*
 * Puts the token and the byte length of a JSON list into the URL and sends the list itself as a
 * parameter.
 */
package com.renrarix.chex.http.request.gradezone;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetNoReadBlogCountRequest extends HttpRequest
{

	public GetNoReadBlogCountRequest(Class<? extends BaseEntity> classEntity, String token,String jsonlist)
	{
		super();

		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 3;

		// The length counts getBytes() bytes in the default charset, not chars: "[1,2]" gives 5; a
		// null jsonlist throws NullPointerException.
		this.mUrl = "GetNoReadBlogCount/" + token + "/" + jsonlist.getBytes().length;
		
		this.mParams.put("jsonlist", jsonlist);

		this.mHttpMethod = 2;
	}
	
}
