/*
 * Sends a JSON request to the configured server and parses the reply into a JsonResponse,
 * returning null on any failure. It reads the server address from shared preferences into the
 * shared static Constants_ct.app_url. It then uses HTTPSConnector for https addresses and a plain
 * POST for the rest.
 */
package com.peldetia.cuetrans.fueltrans.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;

import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.net.UnknownHostException;

public class TestClient {
	
	private static String action = "POST"; // GET or POST
    private static String contType = "application/x-www-form-urlencoded";
    
	public static JsonResponse connectToServer(Context context,String jsonRequest )
	{
		// Lifts all StrictMode thread checks for the calling thread, so the blocking network call
		// below is not flagged even on the main thread.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy); 
		
		SharedPreferences prefs = context.getSharedPreferences("cuetrans_pdo", Context.MODE_PRIVATE);
		 
		// A saved "non-server" value overrides the production address; every call rewrites the
		// shared static, so other readers see the latest choice.
		Constants_ct.app_url = prefs.getString("non-server", Constants_ct.Prodction_URL);
		String appUrl = Constants_ct.app_url;
		
	  	Log.i("TestCline APP URL", appUrl);
	  	
		JsonResponse responseObj = null;
		String oStrFromServer ="";
		try{
		Gson gson = new Gson();
		if(appUrl.startsWith("https"))
		   {
				oStrFromServer = HTTPUtils.connectSecuredServer(appUrl, jsonRequest, context);
		   }
		else
			oStrFromServer = HTTPUtils.getFromURL(appUrl, action, contType, jsonRequest);
		
		Log.i("TestCline: Response >> ", oStrFromServer);
		
		// Gson returns null for a null or empty reply, which is what connectSecuredServer gives on
		// failure.
		responseObj = gson.fromJson(oStrFromServer, JsonResponse.class);
		}catch (UnknownHostException e) {
			e.printStackTrace();
         }catch(JsonSyntaxException e){
        	e.printStackTrace();
         }catch(Exception e){
        	e.printStackTrace();
         }
		return responseObj;
	}
	

}
