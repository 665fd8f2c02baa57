/*
 * Runs the login and an image upload against the stub server in its TLS mode, pointing the app at
 * the https URL through the non-server preference. The JVM-wide default SSL socket factory is
 * replaced with one that trusts the server's key store. The finally block restores that factory
 * and stops the server, so other tests keep the platform's own trust settings.
 */
package com.peldetia.cuetrans.fueltrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldetia.cuetrans.fueltrans.engine.RequestBodyGenerator;
import com.peldetia.cuetrans.fueltrans.util.imageUploadHelper.ImageModel;
import com.peldetia.cuetrans.fueltrans.util.imageUploadHelper.InvokeServlet;

import org.junit.Test;

import java.io.File;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import stubserver.FuelTransServer;

/**
 * An https server URL takes HTTPUtils.connectSecuredServer, HTTPSConnector and invokeSService.
 */
public class HttpsTest extends ServerTestBase {

    @Test
    public void loginAndUploadOverTls() throws Exception {
        // The true argument asks for the TLS mode that keyStore() and the https url() below belong
        // with.
        FuelTransServer https = new FuelTransServer(new File("stubs/server/fueltrans-data.json"), true);
        SSLSocketFactory platform = HttpsURLConnection.getDefaultSSLSocketFactory();
        try {
            // The device would trust the server's certificate; here the throwaway one is trusted.
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(https.keyStore());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
            prefs().edit().putString("non-server", https.url()).commit();

            login("inspector1", "tanker#42");
            // A stored token longer than ten characters shows that the secured login went through.
            assertTrue(prefs().getString("token", "").length() > 10);

            HashMap<String, String> images = new HashMap<>();
            images.put("criticalImg.JPG", "AQID");
            // The upload endpoint is the login URL with only the service name swapped.
            ImageModel reply = InvokeServlet.invokeSService(https.url().replace("JMSRestInitService", "UploadFileMobileService"),
                    RequestBodyGenerator.makeImageRequest("imageUpload", null, images));
            assertEquals("File Uploaded Successfully", reply.getReturnMessage());
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(platform);
            https.stop();
        }
    }
}
