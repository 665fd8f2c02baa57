/*
 * Holds the envelope of a workflow request, built by RequestBodyGenerator.makeServerRequest and
 * turned into JSON by Gson, whose keys are these field names, such as AuthToken with a capital A.
 */
package com.peldetia.cuetrans.fueltrans.engine;

public class JsonServerReqBO {
	
	private String AuthToken;
	private String workFlowName;
	private String processType;
	/**
	 * Serialized as a nested object; when it is null, default Gson leaves the workFlowParams key
	 * out of the request.
	 */
	private WorkflowParamsReqBO workFlowParams;
	
	public String getAuthToken() {
		return AuthToken;
	}

	public void setAuthToken(String authToken) {
		AuthToken = authToken;
	}

	public String getWorkFlowName() {
		return workFlowName;
	}

	public void setWorkFlowName(String workFlowName) {
		this.workFlowName = workFlowName;
	}

	public WorkflowParamsReqBO getWorkFlowParams() {
		return workFlowParams;
	}

	public void setWorkFlowParams(WorkflowParamsReqBO workFlowParams) {
		this.workFlowParams = workFlowParams;
	}

	public String getProcessType() {
		return processType;
	}

	public void setProcessType(String processType) {
		this.processType = processType;
	}

	/**
	 * Skips null fields; when workFlowParams is null but another field is set, the text keeps a
	 * trailing comma and space before the bracket.
	 */
	@Override
	public String toString() {
		return "JsonServerReqBO [" + (AuthToken != null ? "AuthToken=" + AuthToken + ", " : "")
				+ (workFlowName != null ? "workFlowName=" + workFlowName + ", " : "")
				+ (processType != null ? "processType=" + processType + ", " : "")
				+ (workFlowParams != null ? "workFlowParams=" + workFlowParams : "") + "]";
	}
	
	
}
