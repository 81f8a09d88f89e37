/*
 * Builds a GetNoReadComment request on host type 6 from the token, a long id and a message serial.
 */
package com.renrarix.chex.http.request.gradezone;

import com.renrarix.chex.util.network.http.BaseEntity;
import com.renrarix.chex.util.network.http.HttpRequest;

public class GetNoReadCommentRequest extends HttpRequest
{

	public GetNoReadCommentRequest(Class<? extends BaseEntity> classEntity, String token,long id,String msgsn)
	{
		super();
		
		this.mBaseEntityClass = classEntity;
		this.mHostAddressType = 6;

		this.mUrl = "GetNoReadComment";

		this.mParams.put("Token", token);
		// The long id becomes decimal text, while msgsn is passed as given.
		this.mParams.put("id",id+"");
		this.mParams.put("msgsn", msgsn);

	}
	
}
