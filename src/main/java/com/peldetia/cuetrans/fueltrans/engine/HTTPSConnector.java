package com.peldetia.cuetrans.fueltrans.engine;

import android.content.Context;

import com.peldetia.cuetrans.fueltrans.util.Constants_ct;

/**
 * POSTs a request to an https server URL. The connection is an HttpsURLConnection checked
 * against the platform's trusted certificates; the body is sent and read as HTTPUtils does.
 */
public class HTTPSConnector {

	public static String executeHttpPost(String url, String jsonRequest, Context context) throws Exception {
		return HTTPUtils.getFromURL(url, "POST", Constants_ct.CONTENT_TYPE, jsonRequest);
	}
}
