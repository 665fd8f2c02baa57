/*
 * Sends one HTTP request and reads the whole reply as text. getFromURL opens a plain connection,
 * writes the body only for POST, and reads the error stream for a 500 or the input stream
 * otherwise. connectSecuredServer instead passes HTTPS calls to HTTPSConnector and turns any
 * failure into a null result.
 */
package com.peldetia.cuetrans.fueltrans.engine;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class HTTPUtils {
	
	protected void onProgressUpdate(Integer... values) {
    }

    protected void onPostExecute(Long result) {
    }
	
	/**
	 * strProcessType is the request body, not a type; TestClient passes its JSON request here.
	 */
	public static String getFromURL(String strURL, String action, String contType, String strProcessType)throws Exception {
		 StringBuffer sb = new StringBuffer();

		URL url = new URL(strURL);
		URLConnection urlConn = url.openConnection();
		HttpURLConnection httpUrlConn = (HttpURLConnection) urlConn;
		httpUrlConn.setRequestMethod(action);
		// Only a POST has a body; output on a GET would turn it into a POST.
		urlConn.setDoOutput(action.equalsIgnoreCase("POST"));
		urlConn.setDoInput(true);
		urlConn.setAllowUserInteraction(true);
		urlConn.setUseCaches(false);
		urlConn.setRequestProperty("Content-Type", contType);   
		
		if(action.equalsIgnoreCase("POST")){
			OutputStream os = urlConn.getOutputStream();
			// getBytes uses the platform default charset, so the server must read the body in that
			// charset.
			os.write(strProcessType.getBytes());
			os.flush();
		}

		int res1= httpUrlConn.getResponseCode();
		
		// a 500 response carries its body in the error stream
		if(res1==500)
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(httpUrlConn.getErrorStream()));
			String inputLine;

			while ((inputLine = in.readLine()) != null) {
				sb.append(inputLine);
			}

			in.close();
			
		}
		else
		{
		
			// For a status of 400 or above other than 500, getInputStream throws, so the exception
			// reaches the caller instead of a body.
			BufferedReader in = new BufferedReader(new InputStreamReader((urlConn.getInputStream())));
			String inputLine;

			// readLine strips line breaks, so a multi-line reply comes back joined on one line.
			while ((inputLine = in.readLine()) != null) {
				sb.append(inputLine);
			}

			in.close();
			
		}

		return sb.toString();
		
	}
	
	public static String connectSecuredServer(String url, String jsonRequest, Context thiscontex)
	{
		// Stays null when HTTPSConnector throws; the exception is only printed, so callers must
		// treat null as failure.
		String response = null;
		try
		{
			response = HTTPSConnector.executeHttpPost(url,jsonRequest, thiscontex);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return response;
		
	}

}
