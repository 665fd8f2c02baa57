/*
 * Holds fifty-five independent text values that are set and read one at a time, with no
 * constructor logic, validation, parsing or link between fields. Each setter stores the given
 * String as is, including null or an empty string, and each getter returns it unchanged; every
 * field starts null until set. Several fields have near-duplicate partners, such as strExange and
 * strExchange, that never copy into each other, so a caller must read the one that was written.
 * The only method touching many fields is toString, which prints thirteen of them.
 */
package com.peldetia.cuetrans.fueltrans.beans;

/**
 * No equals or hashCode is defined, so two instances holding identical values are still unequal
 * and hash by identity when used in sets or as map keys.
 */
public class Header_CacheBo {
		
		private String strRegNoSec;
		private String strLoadDesc;
		private String strVia;
		/**
		 * Kept as a String, so load numbers with leading zeros or letters pass through intact and
		 * nothing checks that they are numeric.
		 */
		private String strLoadNo;		
		private String strStatus;
		private String strStatusCode;
		private String strProbCode1;
		/**
		 * strTktTypeId here and strTicketTypeId further down are separate fields with separate
		 * accessors; a value set through one is not visible through the other.
		 */
		private String strTktTypeId;
		private String strServiceNumber;
		private String strDriverCode;
		private String strTicketTypeId;
		private String strName;
		private String strAccountName;
		/**
		 * Age is stored as text, so arithmetic needs parsing by the caller, and sorting the raw
		 * strings puts 10 before 9.
		 */
		private String strAge;		
		private String strAccountNo;
		/**
		 * strSrvcType and strServiceType below are likewise distinct fields, as are strSrvcReqType
		 * and strReqType.
		 */
		private String strSrvcType;
		private String strZone;
		/**
		 * Spelt strExange and distinct from strExchange further down; getStrExange and
		 * getStrExchange return different fields.
		 */
		private String strExange;
		private String strPriContactNo;
		private String strAltContactNo;
		private String strCustomerTag;
		private String strCustomerType;
		private String strTktId;
		private String strServiceType;
		private String strSrvcReqType;
		private String strPriority;
		/**
		 * strAssignTo and strAssignOrg appear in toString, while strAssignedBy and strAsgnDept
		 * beside them do not.
		 */
		private String strAssignTo;	
		private String strAssignOrg;
		private String strAssignedBy;
		private String strAsgnDept;
		private String strChkPoNo;
		private String strChkPacNum;
		private String strChkQltyInsp;
		private String strChkVenWit;
		private String strChkCmts;
		private String strTktDesc;
		/**
		 * strPriority and strPriorityCode, like strStatus, strStatusCode and strStatusDisp, are
		 * stored independently; changing one never updates its partner.
		 */
		private String strPriorityCode;
		private String strStatusDisp;
		/**
		 * Separate from strNetworkType below; each has its own getter and setter.
		 */
		private String strNtNetworkType;
		private String strExchange;
		private String strNetworkType;
		/**
		 * The creation date is plain text with no format imposed, so comparing two values as
		 * strings orders them by time only if every caller writes the same sortable layout.
		 */
		private String strCreatedDate;
		private String strCreatedBy;
		private String strReqType;
		/**
		 * Every field from here to the end of the list is printed by toString, along with
		 * strAssignTo and strAssignOrg declared above; all other fields never appear in that
		 * output.
		 */
		private String strOrgId;
		private String strRole;
		/**
		 * strRole and strRoleId are separate fields; toString prints strRoleId near the start and
		 * strRole last.
		 */
		private String strRoleId;
		private String strLangId;
		private String strDeptId;
		/**
		 * The upper-case names give accessors such as getUSER_NAME, and JavaBeans introspection
		 * keeps the property name as USER_NAME rather than lowering its first letter, so tools
		 * mapping by property name must use that exact spelling.
		 */
		private String USER_NAME;
		private String ROLE_NAME;		
		private String ENTITY_NAME;		  
		private String strToken;
		private String strAssignDep;
		private String strAssignOu;
		
		
		
		public String getStrRegNoSec() {
			return strRegNoSec;
		}
		public void setStrRegNoSec(String strRegNoSec) {
			this.strRegNoSec = strRegNoSec;
		}
		public String getStrLoadDesc() {
			return strLoadDesc;
		}
		public void setStrLoadDesc(String strLoadDesc) {
			this.strLoadDesc = strLoadDesc;
		}
		public String getStrVia() {
			return strVia;
		}
		public void setStrVia(String strVia) {
			this.strVia = strVia;
		}
		/**
		 * Accessor pairs do not follow field declaration order; strDriverCode's pair sits here
		 * although its field is declared after strServiceNumber.
		 */
		public String getStrDriverCode() {
			return strDriverCode;
		}
		public void setStrDriverCode(String strDriverCode) {
			this.strDriverCode = strDriverCode;
		}
		public String getStrLoadNo() {
			return strLoadNo;
		}
		public void setStrLoadNo(String strLoadNo) {
			this.strLoadNo = strLoadNo;
		}
		public String getStrStatus() {
			return strStatus;
		}
		public void setStrStatus(String strStatus) {
			this.strStatus = strStatus;
		}
		
		public String getStrStatusCode() {
			return strStatusCode;
		}
		public void setStrStatusCode(String strStatusCode) {
			this.strStatusCode = strStatusCode;
		}
		
		
		
		public String getStrProbCode1() {
			return strProbCode1;
		}
		public void setStrProbCode1(String strProbCode1) {
			this.strProbCode1 = strProbCode1;
		}
		
		
		public String getStrTktTypeId() {
			return strTktTypeId;
		}
		public void setStrTktTypeId(String strTktTypeId) {
			this.strTktTypeId = strTktTypeId;
		}
		public String getStrServiceNumber() {
			return strServiceNumber;
		}
		public void setStrServiceNumber(String strServiceNumber) {
			this.strServiceNumber = strServiceNumber;
		}
		public String getStrTicketTypeId() {
			return strTicketTypeId;
		}
		public void setStrTicketTypeId(String strTicketTypeId) {
			this.strTicketTypeId = strTicketTypeId;
		}
		public String getStrName() {
			return strName;
		}
		public void setStrName(String strName) {
			this.strName = strName;
		}
		public String getStrAccountName() {
			return strAccountName;
		}
		public void setStrAccountName(String strAccountName) {
			this.strAccountName = strAccountName;
		}
		public String getStrAge() {
			return strAge;
		}
		public void setStrAge(String strAge) {
			this.strAge = strAge;
		}
		
		public String getStrAccountNo() {
			return strAccountNo;
		}
		public void setStrAccountNo(String strAccountNo) {
			this.strAccountNo = strAccountNo;
		}
		public String getStrSrvcType() {
			return strSrvcType;
		}
		public void setStrSrvcType(String strSrvcType) {
			this.strSrvcType = strSrvcType;
		}
		public String getStrZone() {
			return strZone;
		}
		public void setStrZone(String strZone) {
			this.strZone = strZone;
		}
		public String getStrExange() {
			return strExange;
		}
		public void setStrExange(String strExange) {
			this.strExange = strExange;
		}
		public String getStrPriContactNo() {
			return strPriContactNo;
		}
		
		public void setStrPriContactNo(String strPriContactNo) {
			this.strPriContactNo = strPriContactNo;
		}
		public String getStrAltContactNo() {
			return strAltContactNo;
		}
		public void setStrAltContactNo(String strAltContactNo) {
			this.strAltContactNo = strAltContactNo;
		}
		public String getStrCustomerTag() {
			return strCustomerTag;
		}
		public void setStrCustomerTag(String strCustomerTag) {
			this.strCustomerTag = strCustomerTag;
		}
		public String getStrCustomerType() {
			return strCustomerType;
		}
		public void setStrCustomerType(String strCustomerType) {
			this.strCustomerType = strCustomerType;
		}
		public String getStrTktId() {
			return strTktId;
		}
		public void setStrTktId(String strTktId) {
			this.strTktId = strTktId;
		}
		public String getStrServiceType() {
			return strServiceType;
		}
		public void setStrServiceType(String strServiceType) {
			this.strServiceType = strServiceType;
		}
		public String getStrSrvcReqType() {
			return strSrvcReqType;
		}
		public void setStrSrvcReqType(String strSrvcReqType) {
			this.strSrvcReqType = strSrvcReqType;
		}
		public String getStrPriority() {
			return strPriority;
		}
		
		
		public void setStrPriority(String strPriority) {
			this.strPriority = strPriority;
		}
		
		public String getStrAssignedBy() {
			return strAssignedBy;
		}
		public void setStrAssignedBy(String strAssignedBy) {
			this.strAssignedBy = strAssignedBy;
		}
		
		
	
		/**
		 * strAsgnDept is a different field from strAssignDep, whose accessors sit near the end;
		 * setting one does not fill the other.
		 */
		public String getStrAsgnDept() {
			return strAsgnDept;
		}
		
		
		public void setStrAsgnDept(String strAsgnDept) {
			this.strAsgnDept = strAsgnDept;
		}
		public String getStrChkPoNo() {
			return strChkPoNo;
		}
		public void setStrChkPoNo(String strChkPoNo) {
			this.strChkPoNo = strChkPoNo;
		}
		
		
		
		
		
		public String getStrChkPacNum() {
			return strChkPacNum;
		}
		public void setStrChkPacNum(String strChkPacNum) {
			this.strChkPacNum = strChkPacNum;
		}
		public String getStrChkQltyInsp() {
			return strChkQltyInsp;
		}
		
		
		
		public void setStrChkQltyInsp(String strChkQltyInsp) {
			this.strChkQltyInsp = strChkQltyInsp;
		}
		public String getStrChkVenWit() {
			return strChkVenWit;
		}
		public void setStrChkVenWit(String strChkVenWit) {
			this.strChkVenWit = strChkVenWit;
		}
		public String getStrChkCmts() {
			return strChkCmts;
		}
		public void setStrChkCmts(String strChkCmts) {
			this.strChkCmts = strChkCmts;
		}
		public String getStrTktDesc() {
			return strTktDesc;
		}
		public void setStrTktDesc(String strTktDesc) {
			this.strTktDesc = strTktDesc;
		}
		public String getStrPriorityCode() {
			return strPriorityCode;
		}
		public void setStrPriorityCode(String strPriorityCode) {
			this.strPriorityCode = strPriorityCode;
		}
		public String getStrStatusDisp() {
			return strStatusDisp;
		}
		public void setStrStatusDisp(String strStatusDisp) {
			this.strStatusDisp = strStatusDisp;
		}
		public String getStrNtNetworkType() {
			return strNtNetworkType;
		}
		public void setStrNtNetworkType(String strNtNetworkType) {
			this.strNtNetworkType = strNtNetworkType;
		}
		public String getStrExchange() {
			return strExchange;
		}
		public void setStrExchange(String strExchange) {
			this.strExchange = strExchange;
		}
		public String getStrNetworkType() {
			return strNetworkType;
		}
		public void setStrNetworkType(String strNetworkType) {
			this.strNetworkType = strNetworkType;
		}
		/**
		 * Returns exactly what setStrCreatedDate stored; no formatting or time-zone conversion
		 * happens here.
		 */
		public String getStrCreatedDate() {
			return strCreatedDate;
		}
		public void setStrCreatedDate(String strCreatedDate) {
			this.strCreatedDate = strCreatedDate;
		}
		public String getStrCreatedBy() {
			return strCreatedBy;
		}
		public void setStrCreatedBy(String strCreatedBy) {
			this.strCreatedBy = strCreatedBy;
		}
		public String getStrReqType() {
			return strReqType;
		}
		public void setStrReqType(String strReqType) {
			this.strReqType = strReqType;
		}
		public String getStrOrgId() {
			return strOrgId;
		}
		public void setStrOrgId(String strOrgId) {
			this.strOrgId = strOrgId;
		}
		
		public String getStrRoleId() {
			return strRoleId;
		}
		public void setStrRoleId(String strRoleId) {
			this.strRoleId = strRoleId;
		}
		public String getStrLangId() {
			return strLangId;
		}
		public void setStrLangId(String strLangId) {
			this.strLangId = strLangId;
		}
		public String getStrDeptId() {
			return strDeptId;
		}
		public void setStrDeptId(String strDeptId) {
			this.strDeptId = strDeptId;
		}
		public String getUSER_NAME() {
			return USER_NAME;
		}
		
		
		/**
		 * The parameter uSER_NAME differs from the field only by case, so the unqualified
		 * assignment writes the field; setROLE_NAME and setENTITY_NAME work the same way.
		 */
		public void setUSER_NAME(String uSER_NAME) {
			USER_NAME = uSER_NAME;
		}
		public String getROLE_NAME() {
			return ROLE_NAME;
		}
		public void setROLE_NAME(String rOLE_NAME) {
			ROLE_NAME = rOLE_NAME;
		}
		public String getENTITY_NAME() {
			return ENTITY_NAME;
		}
		public void setENTITY_NAME(String eNTITY_NAME) {
			ENTITY_NAME = eNTITY_NAME;
		}
		
		public String getStrToken() {
			return strToken;
		}
		public void setStrToken(String strToken) {
			this.strToken = strToken;
		}
		public String getStrAssignTo() {
			return strAssignTo;
		}
		public void setStrAssignTo(String strAssignTo) {
			this.strAssignTo = strAssignTo;
		}
		public String getStrAssignOrg() {
			return strAssignOrg;
		}
		public void setStrAssignOrg(String strAssignOrg) {
			this.strAssignOrg = strAssignOrg;
		}
		public String getStrAssignDep() {
			return strAssignDep;
		}
		public void setStrAssignDep(String strAssignDep) {
			this.strAssignDep = strAssignDep;
		}
		public String getStrAssignOu() {
			return strAssignOu;
		}
		public void setStrAssignOu(String strAssignOu) {
			this.strAssignOu = strAssignOu;
		}
		
		public String getStrRole() {
			return strRole;
		}
		
		public void setStrRole(String strRole) {
			this.strRole = strRole;
		}
		/**
		 * Concatenates thirteen fields without quoting, so null prints as null and an empty string
		 * leaves nothing after the equals sign. With only strOrgId set to 10, the text starts
		 * Header_CacheBo [strOrgId=10, strRoleId=null, strLangId=null and ends strRole=null];
		 * fields such as strLoadNo, strTktId and strCustomerType never appear.
		 */
		@Override
		public String toString() {
			return "Header_CacheBo [strOrgId=" + strOrgId + ", strRoleId=" + strRoleId + ", strLangId=" + strLangId + ", strDeptId=" + strDeptId + ", USER_NAME=" + USER_NAME + ", ROLE_NAME=" + ROLE_NAME + ", ENTITY_NAME=" + ENTITY_NAME + ", strToken=" + strToken + ", strAssignTo=" + strAssignTo + ", strAssignOrg=" + strAssignOrg + ", strAssignDep=" + strAssignDep
					+ ", strAssignOu=" + strAssignOu + ", strRole=" + strRole + "]";
		}
 
}
