/*
 * Holds the parameters of one workflow request as a mutable bean that stores whatever callers set
 * and hands it back unchanged, with no validation, parsing or derived state. Each field has its
 * own getter and setter that read or write just that field, and no setter touches another field,
 * so the order of calls does not matter. Most values are plain Strings; three fields hold
 * caller-supplied ArrayLists of ViolationDetails, PlanDetails or String. toString renders only the
 * fifteen fields declared before strApplicationId plus strRole, skipping nulls and masking the
 * password and token.
 */
package com.peldetia.cuetrans.fueltrans.engine;

import com.peldetia.cuetrans.fueltrans.beans.PlanDetails;
import com.peldetia.cuetrans.fueltrans.beans.ViolationDetails;

import java.util.ArrayList;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter is called; there is no synchronization, so an instance filled by one thread and read by
 * another relies on the caller for visibility.
 */
public class WorkflowParamsReqBO {

	/**
	 * The explicit "= null" initializers here have the same effect as the Java default that the
	 * fields further down receive without one.
	 */
	private String strUserId = null;
	/**
	 * Stored as plain text: only toString hides it, while getStrPassword returns the value exactly
	 * as it was set.
	 */
	private String strPassword = null;
	private String answer = null;
	private String methodName = null;
	/**
	 * Like strPassword, masked in toString but returned unchanged by its getter.
	 */
	private String strToken = null;
	private String strOrgName = null;
	private String strEntityType = null;
	private String strRoleIdFrom = null;
	/**
	 * Independent of strStatus; setting one leaves the other as it was, so code reading a status
	 * must use the same field the caller filled.
	 */
	private String strStatusCode = null;
	private String strSrvcType = null;
	/**
	 * Separate from strTicketType; the two are never synchronized with each other.
	 */
	private String strTicketTypeId = null;
	private String strAssignOrg = null;
	private String strAssignOu = null;
	private String strAssignDep = null;
	
	private String strRole = null;
	private String strApplicationId = null;
	/**
	 * Separate from strPriorityCode; each keeps only what its own setter was given.
	 */
	private String strPriority = null;
	private String strOrgId = null;
	
	/**
	 * Three distinct service fields exist, this one, strServiceNumber and strsrvcCode, and none is
	 * copied into another.
	 */
	private String strSrvcNum = null;
	private String strServiceName = null;
	private String strFromRegion = null;
	private String strToRegion = null;
	/**
	 * Dates are kept as raw Strings, so no format is enforced; a malformed value is stored as
	 * given and any parse failure happens later in whatever code reads it.
	 */
	private String strFromDate = null;
	private String strToDate = null;
	private String strInspectionType = null;
	private String strJpHistory;
	
	/**
	 * Neither list field gets a default empty list, so getViolationDetails_array and
	 * getPlanDetails_array return null until a setter runs and callers that iterate must check for
	 * that.
	 */
	private ArrayList<ViolationDetails> violationDetails_array;
	private ArrayList<PlanDetails> planDetails_array;
	
	private String strReleaseRemarks;
	
	/**
	 * Date-time and time values are split across separate String fields; nothing here combines
	 * them or checks that, for example, the release date and release time agree.
	 */
	private String dtReleaseDateAndTime;
	private String dtJpCloseDateAndTime;
	private String strJpCloseTime;
	private String strReleaseTime;
	
	private String strVia;
	private String strWaybillNo;
	private String strTruckCode;
	private String strTrailerCode;
	private String strDriverCode;
	private String strDestination;
	private String strJourneyPlanNo;
	
	
	private String strInspectionNo;
	
	/**
	 * Coordinates are Strings, so no numeric parsing or range check happens; "abc" is stored as
	 * readily as a real latitude.
	 */
	private String strGpsLat;
	private String strGpsLong;
	
	private String strNo;
	private String strIdNum;
	
	private String strSrvcReqType;
	
	/**
	 * The capitalized name differs in case from the setter parameter, which is why
	 * setAuditChklst_array can assign without using this.
	 */
	private ArrayList<String> AuditChklst_array;
	
	/**
	 * Independent of strDeptId; the two are set and read separately.
	 */
	private String strDepartment;
	private String strStatus;
	private String strSimpang;
	
	private String strTaskName;
	private String strTaskStatus;
	
	/**
	 * Distinct from strFromDate and strToDate above; setting dtFromDate does not change
	 * strFromDate, and the reverse also holds.
	 */
	private String dtFromDate;
	private String dtToDate;
	private String strStartTime;
	private String strEndTime;

	private String strName;
	private String strTicketId;
	private String strAuditReqId;
	
	
	
	
	private String strServiceNumber;
	private String strsrvcCode;
	private String strTicketType;	
	private String strDeptId;
	private String strProbCode1;
	private String strTktDesc;
	private String strSlotId;
	private String strChoice;
	
	private String strFloor;
	private String strJalan;
	private String strState;
	private String strDistrict;
	private String strKampung;
	private String strPostCode;
	private String strComment;
	private String strPriorityCode;
	
	 /**
	  * Like AuditChklst_array, starts null and holds whatever list reference the setter receives.
	  */
	 private ArrayList<String> DocDtl1_array;
	 private String strCauseCode;
	 
	 
	 private String strReqType;
	 private String strNtNetworkType;
	 private String strNatCode;
	 private String strClearCode;
	 
	public String getStrInspectionType() {
		return strInspectionType;
	}

	public void setStrInspectionType(String strInspectionType) {
		this.strInspectionType = strInspectionType;
	}

	public String getStrFromRegion() {
		return strFromRegion;
	}

	public void setStrFromRegion(String strFromRegion) {
		this.strFromRegion = strFromRegion;
	}

	public String getStrToRegion() {
		return strToRegion;
	}

	public void setStrToRegion(String strToRegion) {
		this.strToRegion = strToRegion;
	}

	public String getStrFromDate() {
		return strFromDate;
	}

	public void setStrFromDate(String strFromDate) {
		this.strFromDate = strFromDate;
	}

	public String getStrToDate() {
		return strToDate;
	}

	public void setStrToDate(String strToDate) {
		this.strToDate = strToDate;
	}

	public String getStrJpHistory() {
		return strJpHistory;
	}

	public void setStrJpHistory(String strJpHistory) {
		this.strJpHistory = strJpHistory;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through the returned list change
	 * this object's contents.
	 */
	public ArrayList<ViolationDetails> getViolationDetails_array() {
		return violationDetails_array;
	}

	/**
	 * Keeps the caller's reference; later changes the caller makes to that list are visible
	 * through getViolationDetails_array.
	 */
	public void setViolationDetails_array(
			ArrayList<ViolationDetails> violationDetails_array) {
		this.violationDetails_array = violationDetails_array;
	}

	public ArrayList<PlanDetails> getPlanDetails_array() {
		return planDetails_array;
	}

	/**
	 * Same reference semantics as setViolationDetails_array: the list is stored directly, and a
	 * null argument clears the field.
	 */
	public void setPlanDetails_array(ArrayList<PlanDetails> planDetails_array) {
		this.planDetails_array = planDetails_array;
	}

	public String getStrReleaseRemarks() {
		return strReleaseRemarks;
	}

	public void setStrReleaseRemarks(String strReleaseRemarks) {
		this.strReleaseRemarks = strReleaseRemarks;
	}

	public String getDtReleaseDateAndTime() {
		return dtReleaseDateAndTime;
	}

	public void setDtReleaseDateAndTime(String dtReleaseDateAndTime) {
		this.dtReleaseDateAndTime = dtReleaseDateAndTime;
	}

	public String getDtJpCloseDateAndTime() {
		return dtJpCloseDateAndTime;
	}

	public void setDtJpCloseDateAndTime(String dtJpCloseDateAndTime) {
		this.dtJpCloseDateAndTime = dtJpCloseDateAndTime;
	}

	public String getStrJpCloseTime() {
		return strJpCloseTime;
	}

	public void setStrJpCloseTime(String strJpCloseTime) {
		this.strJpCloseTime = strJpCloseTime;
	}

	public String getStrReleaseTime() {
		return strReleaseTime;
	}

	public void setStrReleaseTime(String strReleaseTime) {
		this.strReleaseTime = strReleaseTime;
	}

	public String getStrVia() {
		return strVia;
	}

	public void setStrVia(String strVia) {
		this.strVia = strVia;
	}

	public String getStrWaybillNo() {
		return strWaybillNo;
	}

	public void setStrWaybillNo(String strWaybillNo) {
		this.strWaybillNo = strWaybillNo;
	}

	public String getStrTruckCode() {
		return strTruckCode;
	}

	public void setStrTruckCode(String strTruckCode) {
		this.strTruckCode = strTruckCode;
	}

	public String getStrTrailerCode() {
		return strTrailerCode;
	}

	public void setStrTrailerCode(String strTrailerCode) {
		this.strTrailerCode = strTrailerCode;
	}

	public String getStrDriverCode() {
		return strDriverCode;
	}

	public void setStrDriverCode(String strDriverCode) {
		this.strDriverCode = strDriverCode;
	}

	public String getStrDestination() {
		return strDestination;
	}

	public void setStrDestination(String strDestination) {
		this.strDestination = strDestination;
	}

	public String getStrJourneyPlanNo() {
		return strJourneyPlanNo;
	}

	public void setStrJourneyPlanNo(String strJourneyPlanNo) {
		this.strJourneyPlanNo = strJourneyPlanNo;
	}

	public String getStrOrgId() {
		return strOrgId;
	}

	public void setStrOrgId(String strOrgId) {
		this.strOrgId = strOrgId;
	}

	public String getStrInspectionNo() {
		return strInspectionNo;
	}

	public void setStrInspectionNo(String strInspectionNo) {
		this.strInspectionNo = strInspectionNo;
	}

	public String getStrGpsLat() {
		return strGpsLat;
	}

	public void setStrGpsLat(String strGpsLat) {
		this.strGpsLat = strGpsLat;
	}

	public String getStrGpsLong() {
		return strGpsLong;
	}

	public void setStrGpsLong(String strGpsLong) {
		this.strGpsLong = strGpsLong;
	}

	public String getStrNo() {
		return strNo;
	}

	public void setStrNo(String strNo) {
		this.strNo = strNo;
	}

	public String getStrIdNum() {
		return strIdNum;
	}

	public void setStrIdNum(String strIdNum) {
		this.strIdNum = strIdNum;
	}

	public String getStrSrvcReqType() {
		return strSrvcReqType;
	}

	public void setStrSrvcReqType(String strSrvcReqType) {
		this.strSrvcReqType = strSrvcReqType;
	}

	public ArrayList<String> getAuditChklst_array() {
		return AuditChklst_array;
	}

	/**
	 * The field name starts with a capital letter and the parameter does not, so they are
	 * different identifiers and the assignment reaches the field.
	 */
	public void setAuditChklst_array(ArrayList<String> auditChklst_array) {
		AuditChklst_array = auditChklst_array;
	}

	public String getStrDepartment() {
		return strDepartment;
	}

	public void setStrDepartment(String strDepartment) {
		this.strDepartment = strDepartment;
	}

	public String getStrStatus() {
		return strStatus;
	}

	public void setStrStatus(String strStatus) {
		this.strStatus = strStatus;
	}

	public String getStrSimpang() {
		return strSimpang;
	}

	public void setStrSimpang(String strSimpang) {
		this.strSimpang = strSimpang;
	}

	public String getStrTaskName() {
		return strTaskName; 
	}

	public void setStrTaskName(String strTaskName) {
		this.strTaskName = strTaskName;
	}

	public String getStrTaskStatus() {
		return strTaskStatus;
	}

	public void setStrTaskStatus(String strTaskStatus) {
		this.strTaskStatus = strTaskStatus;
	}

	public String getDtFromDate() {
		return dtFromDate;
	}

	public void setDtFromDate(String dtFromDate) {
		this.dtFromDate = dtFromDate;
	}

	public String getDtToDate() {
		return dtToDate;
	}

	/**
	 * The parameter is named toDate rather than dtToDate, so no shadowing occurs; the assignment
	 * still writes dtToDate, not strToDate.
	 */
	public void setDtToDate(String toDate) {
		this.dtToDate = toDate;
	}

	public String getStrStartTime() {
		return strStartTime;
	}

	public void setStrStartTime(String strStartTime) {
		this.strStartTime = strStartTime;
	}

	public String getStrEndTime() {
		return strEndTime;
	}

	public void setStrEndTime(String strEndTime) {
		this.strEndTime = strEndTime;
	}

	public String getStrPriority() {
		return strPriority;
	}

	public void setStrPriority(String strPriority) {
		this.strPriority = strPriority;
	}

	public String getStrName() {
		return strName;
	}

	public void setStrName(String strName) {
		this.strName = strName;
	}

	public String getStrTicketId() {
		return strTicketId;
	}

	public void setStrTicketId(String strTicketId) {
		this.strTicketId = strTicketId;
	}

	public String getStrAuditReqId() {
		return strAuditReqId;
	}

	public void setStrAuditReqId(String strAuditReqId) {
		this.strAuditReqId = strAuditReqId;
	}

	public String getStrServiceNumber() {
		return strServiceNumber;
	}

	public void setStrServiceNumber(String strServiceNumber) {
		this.strServiceNumber = strServiceNumber;
	}

	public String getStrsrvcCode() {
		return strsrvcCode;
	}

	public void setStrsrvcCode(String strsrvcCode) {
		this.strsrvcCode = strsrvcCode;
	}

	public String getStrTicketType() {
		return strTicketType;
	}

	public void setStrTicketType(String strTicketType) {
		this.strTicketType = strTicketType;
	}

	public String getStrDeptId() {
		return strDeptId;
	}

	public void setStrDeptId(String strDeptId) {
		this.strDeptId = strDeptId;
	}

	public String getStrProbCode1() {
		return strProbCode1;
	}

	public void setStrProbCode1(String strProbCode1) {
		this.strProbCode1 = strProbCode1;
	}

	public String getStrTktDesc() {
		return strTktDesc;
	}

	public void setStrTktDesc(String strTktDesc) {
		this.strTktDesc = strTktDesc;
	}

	public String getStrSlotId() {
		return strSlotId;
	}

	public void setStrSlotId(String strSlotId) {
		this.strSlotId = strSlotId;
	}

	public String getStrChoice() {
		return strChoice;
	}

	public void setStrChoice(String strChoice) {
		this.strChoice = strChoice;
	}

	public String getStrFloor() {
		return strFloor;
	}

	public void setStrFloor(String strFloor) {
		this.strFloor = strFloor;
	}

	public String getStrJalan() {
		return strJalan;
	}

	public void setStrJalan(String strJalan) {
		this.strJalan = strJalan;
	}

	public String getStrState() {
		return strState;
	}

	public void setStrState(String strState) {
		this.strState = strState;
	}

	public String getStrDistrict() {
		return strDistrict;
	}

	public void setStrDistrict(String strDistrict) {
		this.strDistrict = strDistrict;
	}

	public String getStrKampung() {
		return strKampung;
	}

	public void setStrKampung(String strKampung) {
		this.strKampung = strKampung;
	}

	public String getStrPostCode() {
		return strPostCode;
	}

	public void setStrPostCode(String strPostCode) {
		this.strPostCode = strPostCode;
	}

	public String getStrComment() {
		return strComment;
	}

	public void setStrComment(String strComment) {
		this.strComment = strComment;
	}

	public String getStrPriorityCode() {
		return strPriorityCode;
	}

	public void setStrPriorityCode(String strPriorityCode) {
		this.strPriorityCode = strPriorityCode;
	}

	public ArrayList<String> getDocDtl1_array() {
		return DocDtl1_array;
	}

	/**
	 * As with setAuditChklst_array, the case difference between field and parameter lets the plain
	 * assignment hit the field.
	 */
	public void setDocDtl1_array(ArrayList<String> docDtl1_array) {
		DocDtl1_array = docDtl1_array;
	}

	public String getStrCauseCode() {
		return strCauseCode;
	}

	public void setStrCauseCode(String strCauseCode) {
		this.strCauseCode = strCauseCode;
	}

	public String getStrReqType() {
		return strReqType;
	}

	public void setStrReqType(String strReqType) {
		this.strReqType = strReqType;
	}

	public String getStrNtNetworkType() {
		return strNtNetworkType;
	}

	public void setStrNtNetworkType(String strNtNetworkType) {
		this.strNtNetworkType = strNtNetworkType;
	}

	public String getStrNatCode() {
		return strNatCode;
	}

	public void setStrNatCode(String strNatCode) {
		this.strNatCode = strNatCode;
	}

	public String getStrClearCode() {
		return strClearCode;
	}

	public void setStrClearCode(String strClearCode) {
		this.strClearCode = strClearCode;
	}

	public String getStrSrvcNum() {
		return strSrvcNum;
	}

	public void setStrSrvcNum(String strSrvcNum) {
		this.strSrvcNum = strSrvcNum;
	}

	public String getStrServiceName() {
		return strServiceName;
	}

	public void setStrServiceName(String strServiceName) {
		this.strServiceName = strServiceName;
	}

	public String getStrApplicationId() {
		return strApplicationId;
	}

	public void setStrApplicationId(String strApplicationId) {
		this.strApplicationId = strApplicationId;
	}

	public String getStrUserId() {
		return strUserId;
	}

	public void setStrUserId(String strUserId) {
		this.strUserId = strUserId;
	}

	/**
	 * Returns the password unmasked; only toString replaces it with asterisks.
	 */
	public String getStrPassword() {
		return strPassword;
	}

	public void setStrPassword(String strPassword) {
		this.strPassword = strPassword;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getStrToken() {
		return strToken;
	}

	/**
	 * Stores the token as given; toString shows only asterisks whenever this is non-null.
	 */
	public void setStrToken(String strToken) {
		this.strToken = strToken;
	}

	public String getStrOrgName() {
		return strOrgName;
	}

	public void setStrOrgName(String strOrgName) {
		this.strOrgName = strOrgName;
	}

	public String getStrEntityType() {
		return strEntityType;
	}

	public void setStrEntityType(String strEntityType) {
		this.strEntityType = strEntityType;
	}

	public String getStrRoleIdFrom() {
		return strRoleIdFrom;
	}

	public void setStrRoleIdFrom(String strRoleIdFrom) {
		this.strRoleIdFrom = strRoleIdFrom;
	}

	public String getStrStatusCode() {
		return strStatusCode;
	}

	public void setStrStatusCode(String strStatusCode) {
		this.strStatusCode = strStatusCode;
	}

	public String getStrSrvcType() {
		return strSrvcType;
	}

	public void setStrSrvcType(String strSrvcType) {
		this.strSrvcType = strSrvcType;
	}

	public String getStrTicketTypeId() {
		return strTicketTypeId;
	}

	public void setStrTicketTypeId(String strTicketTypeId) {
		this.strTicketTypeId = strTicketTypeId;
	}

	public String getStrAssignOrg() {
		return strAssignOrg;
	}

	public void setStrAssignOrg(String strAssignOrg) {
		this.strAssignOrg = strAssignOrg;
	}

	public String getStrAssignOu() {
		return strAssignOu;
	}

	public void setStrAssignOu(String strAssignOu) {
		this.strAssignOu = strAssignOu;
	}

	public String getStrAssignDep() {
		return strAssignDep;
	}

	public void setStrAssignDep(String strAssignDep) {
		this.strAssignDep = strAssignDep;
	}

	public String getStrRole() {
		return strRole;
	}

	public void setStrRole(String strRole) {
		this.strRole = strRole;
	}

	// Password and token are masked so they do not end up in logs.
	@Override
	public String toString() {
		// Each non-null field is appended as "name=value, " and each null one contributes nothing,
		// with strRole last and without a trailing separator. Example: strUserId "u1" and strRole
		// "r" give "WorkflowParamsReqBO [strUserId=u1, strRole=r]"; with strRole null the result
		// is "WorkflowParamsReqBO [strUserId=u1, ]"; with every field null it is
		// "WorkflowParamsReqBO []". Fields such as strJourneyPlanNo or the lists never appear,
		// whatever they hold.
		return "WorkflowParamsReqBO ["
				+ (strUserId != null ? "strUserId=" + strUserId + ", " : "")
				+ (strPassword != null ? "strPassword=****, "
						: "")
				+ (answer != null ? "answer=" + answer + ", " : "")
				+ (methodName != null ? "methodName=" + methodName + ", " : "")
				+ (strToken != null ? "strToken=****, " : "")
				+ (strOrgName != null ? "strOrgName=" + strOrgName + ", " : "")
				+ (strEntityType != null ? "strEntityType=" + strEntityType
						+ ", " : "")
				+ (strRoleIdFrom != null ? "strRoleIdFrom=" + strRoleIdFrom
						+ ", " : "")
				+ (strStatusCode != null ? "strStatusCode=" + strStatusCode
						+ ", " : "")
				+ (strSrvcType != null ? "strSrvcType=" + strSrvcType + ", "
						: "")
				+ (strTicketTypeId != null ? "strTicketTypeId="
						+ strTicketTypeId + ", " : "")
				+ (strAssignOrg != null ? "strAssignOrg=" + strAssignOrg + ", "
						: "")
				+ (strAssignOu != null ? "strAssignOu=" + strAssignOu + ", "
						: "")
				+ (strAssignDep != null ? "strAssignDep=" + strAssignDep + ", "
						: "")
				+ (strRole != null ? "strRole=" + strRole : "") + "]";
	}

	
	
	
}
