/*
 * A fragment that loads one journey plan from the remote CoreJourneyPlanService, shows its stops
 * in a grid, and posts the plan back when the update button is pressed. onCreateView starts the
 * load at once, and the update button's listener calls updateActuals. The load response fills the
 * static strVia and strDriverCode fields and the Constants_ct plan and violation lists. The update
 * request reads those same values, so an update only carries loaded data after a load response has
 * arrived.
 */
package com.peldetia.cuetrans.fueltrans.ui.journeyplan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.peldetia.cuetrans.fueltrans.R;
import com.peldetia.cuetrans.fueltrans.beans.Header_CacheBo;
import com.peldetia.cuetrans.fueltrans.beans.PlanDetails;
import com.peldetia.cuetrans.fueltrans.engine.JsonResponse;
import com.peldetia.cuetrans.fueltrans.engine.RequestBodyGenerator;
import com.peldetia.cuetrans.fueltrans.engine.ServerConnectorAsyncTask;
import com.peldetia.cuetrans.fueltrans.engine.WorkflowParamsReqBO;
import com.peldetia.cuetrans.fueltrans.util.AlertDialogMsgUtil;
import com.peldetia.cuetrans.fueltrans.util.AuthenticationConstants;
import com.peldetia.cuetrans.fueltrans.util.CheckInternetActivity;
import com.peldetia.cuetrans.fueltrans.util.Constants_ct;
import com.peldetia.cuetrans.fueltrans.util.JourneyViewCustomAdapter;
import com.peldetia.cuetrans.fueltrans.util.JourneyViewItemObject;

import java.util.ArrayList;
import java.util.List;

public class ViewJourneyPlan extends Fragment {

	GridView gridview;
	Button upate_btn;
	Context context;
	/**
	 * Static, so it outlives the fragment instance; it stays empty until a load response carries a
	 * header with a non-null via value, and it is sent back unchanged in the update request.
	 */
	public static String strVia = "";
	/**
	 * Filled the same way as strVia from the load response's header entries, and sent as the
	 * driver code when updating.
	 */
	public static String strDriverCode = "";
	/**
	 * Opened on the private "cuetrans_pdo" store; both requests read the user id and token from
	 * it.
	 */
	SharedPreferences sharedpreferences;

	/**
	 * The load request is sent before the click listener is attached, but the response comes back
	 * asynchronously. A tap before it arrives sends whatever the shared fields and lists hold at
	 * that moment.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View mFragmentview = inflater.inflate(R.layout.view_journey_plan,
				container, false);
		context = getActivity();
		sharedpreferences = context.getSharedPreferences(
				"cuetrans_pdo", Context.MODE_PRIVATE);

		upate_btn = (Button) mFragmentview.findViewById(R.id.update_btn);
		gridview = (GridView) mFragmentview.findViewById(R.id.view_grid);
		callService();
		upate_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				updateActuals();

			}
		});

		return mFragmentview;
	}

	/**
	 * Builds an "initJourneyPlanUpdateScrTS" request and hands it to an async task; the listener
	 * then copies the response into shared state and the grid.
	 */
	public void callService() {
		if (CheckInternetActivity.checkInternetActivity(context)) {
			try {
				WorkflowParamsReqBO req = new WorkflowParamsReqBO();
				req.setMethodName("initJourneyPlanUpdateScrTS");
				// When no plan id is set, the literal "NOT FOUND" is sent as the plan number
				// instead of null.
				if (Constants_ct.jp_Id != null) {
					req.setStrJourneyPlanNo(Constants_ct.jp_Id);
				} else {
					req.setStrJourneyPlanNo("NOT FOUND");
				}

				// The stored "Username" and "token" values are used when present, otherwise the
				// AuthenticationConstants values.
				req.setStrUserId(sharedpreferences.getString("Username",
						AuthenticationConstants.getUserId()));
				req.setStrToken(sharedpreferences.getString(
						"token",
						AuthenticationConstants.getStrSessionToken()));
				// Make server call using async task
				ServerConnectorAsyncTask.OnGotResultListener gotResultListener = new ServerConnectorAsyncTask.OnGotResultListener() {

					@Override
					public void onGotResult(JsonResponse jsonResponse) {

						if (jsonResponse != null) {
							if (jsonResponse.getHdrcache() != null) {
								// Each non-null header field overwrites the previous value, so the
								// last entry wins, and a missing field keeps the value from an
								// earlier load.
								for (Header_CacheBo h : jsonResponse.getHdrcache()) {
									if (h != null) {
										if (h.getStrVia() != null) {
											strVia = h.getStrVia();
										}
										if (h.getStrDriverCode() != null) {
											strDriverCode = h.getStrDriverCode();
										}
									}

								}
							}

							if (jsonResponse.getPlanDetails_array() != null) {
								// Kept in Constants_ct so that updateActuals sends back the same
								// list objects that were loaded.
								Constants_ct.planDetailsArrayList = jsonResponse
										.getPlanDetails_array();
								List<JourneyViewItemObject> mItems = new ArrayList<JourneyViewItemObject>();
								if (Constants_ct.planDetailsArrayList != null) {
									for (PlanDetails plan : Constants_ct.planDetailsArrayList) {
										String strPlannedArrDate = "";
										if (plan.getPLANNED_ARRIVAL_DATE() != null) {
											strPlannedArrDate = plan
													.getPLANNED_ARRIVAL_DATE();
										}
										String strPlannedArrTime = "";
										if (plan.getPLANNED_ARRIVAL_TIME() != null) {
											strPlannedArrTime = plan
													.getPLANNED_ARRIVAL_TIME();
										}
										// Planned date and time are joined with one space; with
										// both missing the cell text is a single space, and with
										// only a date it ends in a space.
										strPlannedArrDate = strPlannedArrDate
												+ " " + strPlannedArrTime;
										String strPlannedDptDate = "";
										if (plan.getPLANNED_DEPARTURE_DATE() != null) {
											strPlannedDptDate = plan
													.getPLANNED_DEPARTURE_DATE();
										}
										String strPlannedDptTime = "";
										if (plan.getPLANNED_DEPARTURE_TIME() != null) {
											strPlannedDptTime = plan
													.getPLANNED_DEPARTURE_TIME();
										}
										strPlannedDptDate = strPlannedDptDate
												+ " " + strPlannedDptTime;
										// Unlike the planned values, actual dates and times stay
										// separate and default to empty strings.
										String strActualDptTime = "";
										if (plan.getACTUAL_DEPARTURE_TIME() != null) {
											strActualDptTime = plan
													.getACTUAL_DEPARTURE_TIME();
										}

										String strActualDptDate = "";
										if (plan.getACTUAL_DEPARTURE_DATE() != null) {
											strActualDptDate = plan
													.getACTUAL_DEPARTURE_DATE();
										}

										String strActualArrDate = "";
										if (plan.getACTUAL_ARRIVAL_DATE() != null) {
											strActualArrDate = plan
													.getACTUAL_ARRIVAL_DATE();
										}
										String strActualArrTime = "";
										if (plan.getACTUAL_ARRIVAL_TIME() != null) {
											strActualArrTime = plan
													.getACTUAL_ARRIVAL_TIME();
										}

										// The constructor takes the actual departure date before
										// its time, then the actual arrival date and time.
										mItems.add(new JourneyViewItemObject(
												plan.getINTRANSIT_LOCATION(),
												strPlannedArrDate,
												strPlannedDptDate, strActualDptDate,
												strActualDptTime, strActualArrDate,
												strActualArrTime));
									}
									JourneyViewCustomAdapter adapter = new JourneyViewCustomAdapter(
											context, mItems);
									Animation animationFadeIn = AnimationUtils
											.loadAnimation(context,
													R.anim.grid_item_anim);

									// Each grid cell starts its fade-in after a delay of 0.2 of
									// the animation's duration per column and 0.2 per row, so
									// cells appear in a staggered wave.
									GridLayoutAnimationController gridLayoutAnimationController = new GridLayoutAnimationController(
											animationFadeIn, 0.2f, 0.2f);

									// The layout animation is set before the adapter, so the new
									// items play it when the grid lays them out.
									gridview.setLayoutAnimation(gridLayoutAnimationController);
									gridview.setAdapter(adapter);
								}
							}

							// When the response has no violation list, the previously stored list
							// remains and is sent on the next update.
							if (jsonResponse.getViolationDetails_array() != null) {
								Constants_ct.violationDetailsArrayList = jsonResponse
										.getViolationDetails_array();
							}

						} else {
							Toast.makeText(context, "No Response",
									Toast.LENGTH_SHORT).show();
						}

					}

				};

				new ServerConnectorAsyncTask(context, gotResultListener,
						Constants_ct.PLEASE_WAIT)
						.execute(RequestBodyGenerator
								.makeServerRequest(
										"CoreJourneyPlanService",
										req));

			} catch (Exception e) {
				// Failures while building or starting the request are only printed; the user sees
				// no message.
				e.printStackTrace();

			}
		} else {
			// Without a connection no request is made, and only this alert is shown.
			AlertDialogMsgUtil.showSimpleAlertMsg(context, "Warning",
					"Date is should not empty");
		}

	}

	/**
	 * Sends an "updateJourneyPlanTS" request assembled from the shared state filled by callService
	 * and from the Constants_ct notes and load number.
	 */
	public void updateActuals() {
		if (CheckInternetActivity.checkInternetActivity(context)) {
			try {
				WorkflowParamsReqBO req = new WorkflowParamsReqBO();
				req.setMethodName("updateJourneyPlanTS");

				req.setStrJpHistory(Constants_ct.jpNotes);
				req.setStrWaybillNo(Constants_ct.JpLoadNo);
				// The close and release fields are always sent as empty strings from this screen.
				req.setDtJpCloseDateAndTime("");
				req.setDtReleaseDateAndTime("");
				req.setStrReleaseRemarks("");
				req.setStrJourneyPlanNo(Constants_ct.jp_Id);
				req.setStrDriverCode(strDriverCode);

				// Null when no load response has supplied a plan list yet.
				req.setPlanDetails_array(Constants_ct.planDetailsArrayList);
				req.setViolationDetails_array(Constants_ct.violationDetailsArrayList);

				req.setStrJpCloseTime("");
				req.setStrReleaseTime("");
				req.setStrVia(strVia);

				req.setStrUserId(sharedpreferences.getString("Username",
						AuthenticationConstants.getUserId()));
				req.setStrToken(sharedpreferences.getString(
						"token",
						AuthenticationConstants.getStrSessionToken()));
				// Make server call using async task
				ServerConnectorAsyncTask.OnGotResultListener gotResultListener = new ServerConnectorAsyncTask.OnGotResultListener() {

					@Override
					public void onGotResult(JsonResponse jsonResponse) {
						if (jsonResponse != null) {

							// The notes are cleared once the update succeeds; after a failure
							// the next update sends them again.
							if (jsonResponse.getStrFailureMsg() != null) {

								// Failure and success messages are checked independently, so a
								// response carrying both shows both alerts.
								AlertDialogMsgUtil.showSimpleAlertMsg(context,
										"Update Actuals",
										jsonResponse.getStrFailureMsg());
							}

							if (jsonResponse.getStrSuccessMsg() != null) {
								Constants_ct.jpNotes = "";

								AlertDialogMsgUtil.showJPAlertMsg(context,
										"Update Actuals",
										jsonResponse.getStrSuccessMsg());
							}
						} else {
							Toast.makeText(context, "No Response",
									Toast.LENGTH_SHORT).show();
						}
					}

				};

				// Uses the same service name as the load; only the method name set on the request
				// tells the two calls apart.
				new ServerConnectorAsyncTask(context, gotResultListener,
						Constants_ct.PLEASE_WAIT)
						.execute(RequestBodyGenerator
								.makeServerRequest(
										"CoreJourneyPlanService",
										req));

			} catch (Exception e) {
				e.printStackTrace();

			}
		} else {
			AlertDialogMsgUtil.showSimpleAlertMsg(context, "Warning",
					"Date is should not empty");
		}

	}

}
