/*
 * Builds request bodies as JSON text. makeServerRequest wraps a workflow name and parameters with
 * the stored auth token and a fixed process type, makeImageRequest wraps image data, and
 * serviceLoginInit assembles a login body by string concatenation. The first two rely on Gson
 * through GsonUtil; the login path escapes each value with jsonStringContent before splicing it
 * between literal quotes.
 */
package com.peldetia.cuetrans.fueltrans.engine;

import android.util.Log;

import com.peldetia.cuetrans.fueltrans.util.AuthenticationConstants;
import com.peldetia.cuetrans.fueltrans.util.imageUploadHelper.ImageServerReqBO;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class RequestBodyGenerator {
	
	public static String makeServerRequest(String workFlowName, WorkflowParamsReqBO workFlowParams){
		JsonServerReqBO jsonServerReqBO  = new JsonServerReqBO();
		jsonServerReqBO.setAuthToken(AuthenticationConstants.getStrAuthToken());
		// Every request from this method carries processType "Screen"; callers cannot change it.
		jsonServerReqBO.setProcessType("Screen");
		jsonServerReqBO.setWorkFlowName(workFlowName);
		jsonServerReqBO.setWorkFlowParams(workFlowParams);
		
		String jsonStr = GsonUtil.convertObjectToJsonString(jsonServerReqBO);
		Log.d("Request", "workFlowName=" + workFlowName);
		return jsonStr;
	}

	public static String makeImageRequest(String strInputType,ArrayList<String> cueNoSer, HashMap<String, String> imageMap) {
		ImageServerReqBO imageServerReqBO = new ImageServerReqBO();
		imageServerReqBO.setInputType(strInputType);
		imageServerReqBO.setMobileImagesHMVar(imageMap);
		imageServerReqBO.setMobile_image_reference_ids(cueNoSer);

		String imageJsonStr = GsonUtil.convertObjectToJsonString(imageServerReqBO);
		// Logs the full image JSON, including the whole image map, at debug level.
		Log.d("IMAGE REQUEST", imageJsonStr);
		return imageJsonStr;
	}
	
	public String serviceLoginInit(Std_ServerRequest_BO request_bo)
	{	    
		String sessionauthtoken=jsonStringContent(request_bo.getSessionAuthToken());
		String authtoken="\"";
		
		String process_type=jsonStringContent(request_bo.getProcessType());
		String workflowname=jsonStringContent(request_bo.getWorkflowName());
		String methodname=jsonStringContent(request_bo.getMethodName());
		
		String userid=jsonStringContent(request_bo.getUserId());
		String pwd=jsonStringContent(request_bo.getUserPwd());
		
		String userIdKey="\"strUserId\":";
		String pwdKey="\"strPwd\":";
		
		
		String separator="\",";
		String startVal="\"";
		String endVal="\"}";
		
		
		String methodNameKey="\"methodName\":";
		String processTypeKey="processType:";
		String workflowNameKey="workFlowName:";
		String authtokenKey="{AuthToken:";
		String workFlowParams="workFlowParams:{";
		
		// With token T, type P, workflow W, method M, user U and password X the result is
		// {AuthToken:"T",processType:"P",workFlowName:"W",workFlowParams:{"methodName":"M","strUserId":"U","strPwd":"X"}},
		// where endVal and the final "}" supply the last two braces.
		String enquiryJson = authtokenKey+authtoken+sessionauthtoken+separator+processTypeKey+startVal+process_type+separator
														   +workflowNameKey+startVal+workflowname+separator+workFlowParams
														   +methodNameKey+startVal+methodname+separator
														   +userIdKey+startVal+userid+separator
														   +pwdKey+startVal+pwd+endVal+"}";
		return enquiryJson;
	}
	
	/**
	 * Escapes a value for use between quotes: Gson's quoted form has its outer quotes cut off, so
	 * a"b becomes a\"b; a null value becomes the bare text null, which then sits inside the
	 * quotes.
	 */
	private static String jsonStringContent(String value) {
		if (value == null) {
			return "null";
		}
		String quoted = new Gson().toJson(value);
		return quoted.substring(1, quoted.length() - 1);
	}
	
	
}
