/*
 * Holds shared fixed strings and mutable static state for the app. The fixed strings cover the
 * preference file name, server labels and base addresses, REST service and method names, dialog
 * messages and signature keys. The mutable fields hold the currently selected inspection and
 * journey-plan values. Screens pass data by writing and reading these public static fields:
 * CustomAdapter stores a tapped row here before opening InspectionDetails, and AlertDialogMsgUtil
 * reads the messages and keys. The non-final fields are process-wide and are lost when the process
 * ends.
 */
package com.peldetia.cuetrans.fueltrans.util;

import com.peldetia.cuetrans.fueltrans.beans.PlanDetails;
import com.peldetia.cuetrans.fueltrans.beans.ViolationDetails;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Constants class for Cuetrans module
 */

public class Constants_ct {

	/** PREFERENCES for SharedPreference */
	public static final String MyPREFERENCES = "cuetrans_pdo";

	public static final String PREF_SEREVR = "non-server";

	public static final String PREF_SEREVR_TYPE = "Server Type";

	/**
	 * Each server label has two constants with identical text, so a comparison can use either
	 * name.
	 */
	public static final String TESTING_SERVER = "Testing Server";
	public static final String Testing = "Testing Server";

	public static final String DEVELOPMENT_SERVER = "Development Server";
	public static final String Development = "Development Server";

	public static final String PRODUCTION_SERVER = "Production Server";
	public static final String Production = "Production Server";

	public static final String DemoServer = "UAT Server";

	// Current selected app_url
	public static String app_url = null;
	// Current selected Server
	public static String SERVER_TYPE = "Production";

	/**
	 * These are shared mutable collections that start empty and hold whatever callers put into
	 * them.
	 */
	public static ArrayList<String> reason_list = new ArrayList<>();
	public static HashMap<String, String> rejReasonMap = new HashMap<>();

	public static String Testing_URL = "http://192.168.16.59:8081/FuelTransUAT/JMSRestInitService";
	public static String Prodction_URL = "https://prod.example/FuelTrans/JMSRestInitService";

	public static final String Demo_URL = "http://203.0.113.10:8180/FuelTrans/JMSRestInitService";
	public static final String Dev_URL = "http://192.168.16.58:8180/CueTrans/JMSRestInitService";

	public static final String CONTENT_TYPE = "application/x-www-form-urlencoded";
	public static final String ROLE_NAME = "ROLE_NAME";
	public static final String STR_TOKEN = "token";
	public static final String STR_ORGID = "orgId";


	// SharedPreference KeysConstants
	public static final String PREF_UNAME = "Username";
	public static final String PREF_PASSWORD = "Password";

	// REST Service Names
	public static final String CoreInspectionsService = "CoreInspectionsService";
	public static final String CoreReportService = "CoreReportService";
	public static final String CoreTenantService = "CoreTenantService";

	// CoreTenantServiceMethods
	public static final String fetchTenantId = "fetchTenantId";

	// CoreInspectionsService Methods
	public static final String mobileInitPeriodInspectionScrTS = "mobileInitPeriodInspectionScrTS";
	public static final String mobileAuthorizePeriodInspectionScrTS = "mobileAuthorizePeriodInspectionScrTS";
	public static final String mobileRejectPeriodInspectionScrTS = "mobileRejectPeriodInspectionScrTS";
	public static final String mobileReinspectPeriodInspectionScrTS = "mobileReinspectPeriodInspectionScrTS";
	
	/**
	 * "Yes" and "No" stand for the pass and fail values.
	 */
	public static final String strPass = "Yes";
	public static final String strFail = "No";

	// CoreReportService Methods
	public static final String PrintVehicleInspectReport = "PrintVehicleInspectReport";

	// PDF related constants
	public static String pdfFolderName = "Cuetrans-pdo";
	public static String pdfFileName = "Report.PDF";

	public static final String Admin_User = "admin";
	public static final String Admin_Password = "<ADMIN_PASSWORD>";

	public static final String PDF_ALERT_MSG="PDF viewer application is not available at this device!! \nRecommending to install the PDF viewer application !!";
	public static final String INSPECTOR_SIG_SUCC_MSG="The Inspector's Signature is saved successfully !!!";
	public static final String INSPECTOR_SIG_ERR_MSG="The Inspector's Signature is not saved due to some problem !!!";
	public static final String DRIVER_SIG_SUCC_MSG="The Driver's Signature is saved successfully !!!";
	public static final String DRIVER_SIG_ERR_MSG="The Driver's Signature is not saved due to some problem !!!";

	/**
	 * Key names inside the MyPREFERENCES file for the stored signature file names.
	 * AlertDialogMsgUtil writes them and removes both when the inspection alert is confirmed.
	 */
	public static final String strSignature="strSignature";
	public static final String strDriverSignature="strDriverSignature";
	public static String driverKey="driver";
	public static String inspecKey="insp";


	//InspectionDetails ApplicationId, InspectionType, TruckCode, DateTime values
	public static String app_Id;
	public static String truck_Code;
	public static String InspType;
	public static String DateTime;
	public static String LoadNo;

	public static String LoginActvityView="view";

	// FuelTrans
	public static String jp_Id;
	//JourneyPlan jpVechileCode
	public static String jpVechileCode;
	public static boolean isCritical;
	public static String LoadAt;
	public static String jpDestination;
	public static String jpOrigin;
	public static String LoadDescription;
	/**
	 * Starts as an empty string, while the other journey-plan strings start null.
	 */
	public static String jpNotes = "";
	public static String PLEASE_WAIT="Please Wait..";

	//JourneyPlan Details
	public static ArrayList<PlanDetails> planDetailsArrayList = null;
	public static ArrayList<ViolationDetails> violationDetailsArrayList = null;

	public static String JpLoadNo;
	public static String DeliveryAt;

}
