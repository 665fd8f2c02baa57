/*
 * Converts between objects and JSON text with a fresh default Gson per call, and maps a null input
 * to a null result in both directions.
 */
package com.peldetia.cuetrans.fueltrans.engine;

import com.google.gson.Gson;

public class GsonUtil {

	public static String convertObjectToJsonString(Object object){
		if(object==null){			
			return null;
		}else{
	         Gson gson = new Gson();
	         String result = gson.toJson(object);
	         return result;
		}
	}
	
	public static Object convertJsonStringToObject(String jsonStr){
		if(jsonStr==null){			
			return null;
		}else{
	         Gson gson = new Gson();
	         // Parsing into Object.class yields Gson's generic forms: maps for objects, lists for
	         // arrays and Double for every number, so {"n":1} gives n as 1.0.
	         Object result = gson.fromJson(jsonStr, Object.class);
	         return result;
		}
		
	}
	
}
