/*
 * Holds the fields of a login request as plain get and set pairs. Every field starts null and
 * changes only through its own setter, so a field left unset reaches the request JSON as null.
 * Nothing here checks a value or derives one from another.
 */
package com.peldetia.cuetrans.fueltrans.engine;

/**
 * Login request holder that RequestBodyGenerator.serviceLoginInit turns into the request JSON.
 */
public class Std_ServerRequest_BO {

	/**
	 * Session token sent with the request; it stays null until setSessionAuthToken is called.
	 */
	private String sessionAuthToken;
	private String processType;
	private String workflowName;
	private String methodName;
	private String userId;
	private String userPwd;

	public String getSessionAuthToken() {
		return sessionAuthToken;
	}
	public void setSessionAuthToken(String sessionAuthToken) {
		this.sessionAuthToken = sessionAuthToken;
	}
	public String getProcessType() {
		return processType;
	}
	public void setProcessType(String processType) {
		this.processType = processType;
	}
	public String getWorkflowName() {
		return workflowName;
	}
	public void setWorkflowName(String workflowName) {
		this.workflowName = workflowName;
	}
	public String getMethodName() {
		return methodName;
	}
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserPwd() {
		return userPwd;
	}
	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}
}
