/*
 * Offers two ways to send an upload request. invokeService posts through HTTPUtils directly, and
 * invokeSService posts through HTTPSConnector. Both parse the reply JSON into ImageModel with
 * Gson.
 */
package com.peldetia.cuetrans.fueltrans.util.imageUploadHelper;

import android.content.Context;

import com.google.gson.Gson;
import com.peldetia.cuetrans.fueltrans.engine.HTTPSConnector;
import com.peldetia.cuetrans.fueltrans.engine.HTTPUtils;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;

/**
 * POSTs an image upload request to UploadFileMobileService and reads the reply into ImageModel.
 */
public class InvokeServlet {

    /**
     * context is not read. Network and parse failures are not caught here; they propagate as
     * exceptions.
     */
    public static ImageModel invokeService(Context context, String url, String req) throws Exception {
        return new Gson().fromJson(HTTPUtils.getFromURL(url, "POST", Constants_ct.CONTENT_TYPE, req), ImageModel.class);
    }

    /**
     * Passes null as the context, which executeHttpPost never reads.
     */
    public static ImageModel invokeSService(String url, String req) throws Exception {
        return new Gson().fromJson(HTTPSConnector.executeHttpPost(url, req, null), ImageModel.class);
    }
}
