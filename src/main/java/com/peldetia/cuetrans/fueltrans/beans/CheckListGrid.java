/*
 * Holds twenty-three string fields, each with a getter and a setter and no logic between them.
 * There is a base group of seven fields, two suffixed groups (_NXT and _LST) that repeat five of
 * those fields, and three plain, _LST and _NXT variants each for IMAGES and IMAGE. Every field
 * starts as an empty string, and the fields are independent, so setting one never changes another.
 */
package com.peldetia.cuetrans.fueltrans.beans;

public class CheckListGrid {
	/**
	 * Because each field starts as "", a getter returns an empty string rather than null until its
	 * setter runs; a setter can still store null, and after that the getter returns null.
	 */
	private String SEQ_NO = "";
	private String CHK_LIST_CODE = "";
	private String CHK_LIST_NAME = "";
	private String CHKLST_DTL_DESC = "";
	private String OPTION_DESCCSV = "";
	private String ANSWER = "";
	private String CHKLST_DTL_SEQ_NO = "";

	/**
	 * The _NXT group repeats SEQ_NO, CHKLST_DTL_DESC, OPTION_DESCCSV, ANSWER and
	 * CHKLST_DTL_SEQ_NO, and leaves out CHK_LIST_CODE and CHK_LIST_NAME, so those two have only
	 * their base field.
	 */
	private String SEQ_NO_NXT = "";
	private String CHKLST_DTL_DESC_NXT = "";
	private String OPTION_DESCCSV_NXT = "";
	private String ANSWER_NXT = "";
	private String CHKLST_DTL_SEQ_NO_NXT = "";
	
	/**
	 * The _LST group covers the same five fields as _NXT. Adding a field to one group does not add
	 * it to the other, or to the base group.
	 */
	private String SEQ_NO_LST = "";
	private String CHKLST_DTL_DESC_LST = "";
	private String OPTION_DESCCSV_LST = "";
	private String ANSWER_LST = "";
	private String CHKLST_DTL_SEQ_NO_LST = "";
	/**
	 * IMAGES and IMAGE are separate sets of three strings with no link between them; writing
	 * IMAGES_NXT leaves IMAGE_NXT unchanged.
	 */
	private String IMAGES = "";
	private String IMAGES_LST = "";
	private String IMAGES_NXT = "";
	
	private String IMAGE = "";
	private String IMAGE_LST = "";
	private String IMAGE_NXT = "";
	/**
	 * Setters assign the uppercase field without this., which works only because the parameter
	 * name differs in case. A parameter renamed to match the field exactly would assign the
	 * parameter to itself and leave the field untouched.
	 */
	public String getIMAGE() {
		return IMAGE;
	}
	public void setIMAGE(String iMAGE) {
		IMAGE = iMAGE;
	}
	public String getIMAGE_LST() {
		return IMAGE_LST;
	}
	public void setIMAGE_LST(String iMAGE_LST) {
		IMAGE_LST = iMAGE_LST;
	}
	public String getIMAGE_NXT() {
		return IMAGE_NXT;
	}
	public void setIMAGE_NXT(String iMAGE_NXT) {
		IMAGE_NXT = iMAGE_NXT;
	}
	public String getIMAGES() {
		return IMAGES;
	}
	public void setIMAGES(String iMAGES) {
		IMAGES = iMAGES;
	}
	public String getIMAGES_LST() {
		return IMAGES_LST;
	}
	public void setIMAGES_LST(String iMAGES_LST) {
		IMAGES_LST = iMAGES_LST;
	}
	public String getIMAGES_NXT() {
		return IMAGES_NXT;
	}
	public void setIMAGES_NXT(String iMAGES_NXT) {
		IMAGES_NXT = iMAGES_NXT;
	}
	public String getSEQ_NO() {
		return SEQ_NO;
	}
	public void setSEQ_NO(String seq_no) {
		SEQ_NO = seq_no;
	}
	public String getCHK_LIST_CODE() {
		return CHK_LIST_CODE;
	}
	public void setCHK_LIST_CODE(String chk_list_code) {
		CHK_LIST_CODE = chk_list_code;
	}
	public String getCHK_LIST_NAME() {
		return CHK_LIST_NAME;
	}
	public void setCHK_LIST_NAME(String chk_list_name) {
		CHK_LIST_NAME = chk_list_name;
	}
	public String getCHKLST_DTL_DESC() {
		return CHKLST_DTL_DESC;
	}
	public void setCHKLST_DTL_DESC(String cHKLST_DTL_DESC) {
		CHKLST_DTL_DESC = cHKLST_DTL_DESC;
	}
	public String getOPTION_DESCCSV() {
		return OPTION_DESCCSV;
	}
	public void setOPTION_DESCCSV(String oPTION_DESCCSV) {
		OPTION_DESCCSV = oPTION_DESCCSV;
	}
	public String getANSWER() {
		return ANSWER;
	}
	public void setANSWER(String aNSWER) {
		ANSWER = aNSWER;
	}
	public String getCHKLST_DTL_SEQ_NO() {
		return CHKLST_DTL_SEQ_NO;
	}
	public void setCHKLST_DTL_SEQ_NO(String cHKLST_DTL_SEQ_NO) {
		CHKLST_DTL_SEQ_NO = cHKLST_DTL_SEQ_NO;
	}
	public String getSEQ_NO_NXT() {
		return SEQ_NO_NXT;
	}
	public void setSEQ_NO_NXT(String sEQ_NO_NXT) {
		SEQ_NO_NXT = sEQ_NO_NXT;
	}
	public String getCHKLST_DTL_DESC_NXT() {
		return CHKLST_DTL_DESC_NXT;
	}
	public void setCHKLST_DTL_DESC_NXT(String cHKLST_DTL_DESC_NXT) {
		CHKLST_DTL_DESC_NXT = cHKLST_DTL_DESC_NXT;
	}
	public String getOPTION_DESCCSV_NXT() {
		return OPTION_DESCCSV_NXT;
	}
	public void setOPTION_DESCCSV_NXT(String oPTION_DESCCSV_NXT) {
		OPTION_DESCCSV_NXT = oPTION_DESCCSV_NXT;
	}
	public String getANSWER_NXT() {
		return ANSWER_NXT;
	}
	public void setANSWER_NXT(String aNSWER_NXT) {
		ANSWER_NXT = aNSWER_NXT;
	}
	public String getCHKLST_DTL_SEQ_NO_NXT() {
		return CHKLST_DTL_SEQ_NO_NXT;
	}
	public void setCHKLST_DTL_SEQ_NO_NXT(String cHKLST_DTL_SEQ_NO_NXT) {
		CHKLST_DTL_SEQ_NO_NXT = cHKLST_DTL_SEQ_NO_NXT;
	}
	public String getSEQ_NO_LST() {
		return SEQ_NO_LST;
	}
	public void setSEQ_NO_LST(String sEQ_NO_LST) {
		SEQ_NO_LST = sEQ_NO_LST;
	}
	public String getCHKLST_DTL_DESC_LST() {
		return CHKLST_DTL_DESC_LST;
	}
	public void setCHKLST_DTL_DESC_LST(String cHKLST_DTL_DESC_LST) {
		CHKLST_DTL_DESC_LST = cHKLST_DTL_DESC_LST;
	}
	public String getOPTION_DESCCSV_LST() {
		return OPTION_DESCCSV_LST;
	}
	public void setOPTION_DESCCSV_LST(String oPTION_DESCCSV_LST) {
		OPTION_DESCCSV_LST = oPTION_DESCCSV_LST;
	}
	public String getANSWER_LST() {
		return ANSWER_LST;
	}
	public void setANSWER_LST(String aNSWER_LST) {
		ANSWER_LST = aNSWER_LST;
	}
	public String getCHKLST_DTL_SEQ_NO_LST() {
		return CHKLST_DTL_SEQ_NO_LST;
	}
	public void setCHKLST_DTL_SEQ_NO_LST(String cHKLST_DTL_SEQ_NO_LST) {
		CHKLST_DTL_SEQ_NO_LST = cHKLST_DTL_SEQ_NO_LST;
	}
	/**
	 * Prints twenty fields in single quotes: the seven base fields, the _NXT and _LST groups, and
	 * the three IMAGES fields. IMAGE, IMAGE_LST and IMAGE_NXT are not part of the output, so their
	 * values never show in text built from it.
	 */
	@Override
	public String toString() {
		return "CheckListGrid{" +
				"SEQ_NO='" + SEQ_NO + '\'' +
				", CHK_LIST_CODE='" + CHK_LIST_CODE + '\'' +
				", CHK_LIST_NAME='" + CHK_LIST_NAME + '\'' +
				", CHKLST_DTL_DESC='" + CHKLST_DTL_DESC + '\'' +
				", OPTION_DESCCSV='" + OPTION_DESCCSV + '\'' +
				", ANSWER='" + ANSWER + '\'' +
				", CHKLST_DTL_SEQ_NO='" + CHKLST_DTL_SEQ_NO + '\'' +
				", SEQ_NO_NXT='" + SEQ_NO_NXT + '\'' +
				", CHKLST_DTL_DESC_NXT='" + CHKLST_DTL_DESC_NXT + '\'' +
				", OPTION_DESCCSV_NXT='" + OPTION_DESCCSV_NXT + '\'' +
				", ANSWER_NXT='" + ANSWER_NXT + '\'' +
				", CHKLST_DTL_SEQ_NO_NXT='" + CHKLST_DTL_SEQ_NO_NXT + '\'' +
				", SEQ_NO_LST='" + SEQ_NO_LST + '\'' +
				", CHKLST_DTL_DESC_LST='" + CHKLST_DTL_DESC_LST + '\'' +
				", OPTION_DESCCSV_LST='" + OPTION_DESCCSV_LST + '\'' +
				", ANSWER_LST='" + ANSWER_LST + '\'' +
				", CHKLST_DTL_SEQ_NO_LST='" + CHKLST_DTL_SEQ_NO_LST + '\'' +
				", IMAGES='" + IMAGES + '\'' +
				", IMAGES_LST='" + IMAGES_LST + '\'' +
				", IMAGES_NXT='" + IMAGES_NXT + '\'' +
				'}';
	}
	
	

}
