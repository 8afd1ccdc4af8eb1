/*
 * Exposes the survey features to bound clients as an AIDL binder stub. Each request method reads
 * its inputs from a Bundle, makes a message id, and either queues an HTTP StringRequest on the
 * shared RequestQueue or hands a listener to the SurveyManager, then returns the id at once.
 * Results arrive later on that listener, which looks up the client's ISurveysCallback in
 * callbackMap by callbackId and reports success or error tagged with the same id, so clients can
 * match replies to requests. Survey details fetched over the network are stored in the
 * SurveyManager, and submitSurvey reads them back from it by survey id.
 */
package aero.panasonic.inflight.services.surveys;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysService;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyDetailsList;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveyQuestionCollection;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.data.SurveySummaryList;
import aero.panasonic.inflight.services.ifedataservice.aidl.surveys.requestparcelable.SurveyRequestParcelable;
import aero.panasonic.inflight.services.surveys.manager.SurveyManager;
import aero.panasonic.inflight.services.surveys.request.SurveyDetailRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyGetNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyGetPreviousRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyIsNextRequest;
import aero.panasonic.inflight.services.surveys.request.SurveyIsPreviousRequest;
import aero.panasonic.inflight.services.surveys.request.SurveySubmitRequest;
import aero.panasonic.inflight.services.surveys.request.SurveySummaryRequest;
import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SurveysService extends ISurveysService.Stub {

	private static final String TAG = SurveysService.class.getSimpleName();
	/**
	 * Single shared instance, created lazily by getInstance and kept for the life of the process.
	 */
	private static SurveysService INSTANCE;
	private RequestQueue requestQueue;
	/**
	 * Counter appended to every message id; it is advanced only inside the synchronized
	 * getRequestId and is shared by all request types.
	 */
	private volatile int reqeustId = 0;
	/**
	 * Prefixes for message ids; getRequestId appends the counter, so the first detail request gets
	 * an id such as SURVEY_DETAIL0.
	 */
	private static final String SERVICE_TYPE_SURVEY_SUMMARY = "SURVEY_SUMMARY";
	private static final String SERVICE_TYPE_SURVEY_DETAIL = "SURVEY_DETAIL";
	private static final String SERVICE_TYPE_SURVEY_SUBMIT = "SURVEY_SUBMIT";
	private SurveyManager mSurveyManager;
	/**
	 * Holds the most recent summary list; each summary response replaces it.
	 */
	private SurveySummaryList mSurveySummaryList;
	private static final String SERVICE_TYPE_SURVEY_IS_NEXT = "SERVICE_TYPE_SURVEY_IS_NEXT";
	private static final String SERVICE_TYPE_SURVEY_IS_PREVIOUS = "SERVICE_TYPE_SURVEY_IS_PREVIOUS";
	private static final String SERVICE_TYPE_SURVEY_GET_NEXT = "SERVICE_TYPE_SURVEY_GET_NEXT";
	private static final String SERVICE_TYPE_SURVEY_GET_PREVIOUS = "SERVICE_TYPE_SURVEY_GET_PREVIOUS";

	/**
	 * Binder calls register entries while network listeners read and remove them, so the map is
	 * wrapped in a synchronized view. Keys are client-chosen callback ids, and registering the
	 * same id again replaces the earlier callback.
	 */
	private Map<Integer, ISurveysCallback> callbackMap = Collections.synchronizedMap(new HashMap<Integer, ISurveysCallback>());

	/**
	 * Obtains the request queue for the surveys service and the shared survey manager; the
	 * constructor is private so instances come only from getInstance.
	 */
	private SurveysService(Context context) {
		requestQueue = RequestQueue.getInstance(context,
				InFlightServices.SURVEYS_SERVICE);
		mSurveyManager = SurveyManager.getInstance();
	}

	/**
	 * The context is used only by the first call that creates the instance; later calls return the
	 * same object whatever context they pass.
	 */
	public static SurveysService getInstance(Context context) {
		if (INSTANCE == null)
			INSTANCE = new SurveysService(context);
		return INSTANCE;
	}

	@Override
	public boolean isCompatible(int clientSdkVersion) throws RemoteException {
		return true;
	}

	@Override
	public void registerSurveysCallback(final int callbackId,
			ISurveysCallback callback) throws RemoteException {
		// A null callback is stored as well, and because every listener skips null lookups,
		// replies for that id are then dropped.
		callbackMap.put(callbackId, callback);

		if(callback != null) {
			// The ready notice goes out synchronously during registration, so the client learns
			// the service is usable before any request is sent.
			callback.onSurveysServiceReady();
		}
	}

	@Override
	public String sendSurveyRequest(Bundle extras, final int callbackId)
			throws RemoteException {
		Log.v(TAG, "sendSurveyRequest() of service  " + callbackId);
		// Missing keys yield null here, and null values are passed on unchanged to the detail
		// request.
		String lang = extras.getString("SURVEY_LANG");
		String surveyClass = extras
				.getString("SURVEY_CLASS");
		ArrayList<Integer> surveyIds = extras
				.getIntegerArrayList("SURVEY_IDS");

		// The id is made before the listener so the closures capture it; the value returned to the
		// client is the same one sent back with the reply.
		final String getMessageId = getRequestId(SERVICE_TYPE_SURVEY_DETAIL);
		StringRequest request = new SurveyDetailRequest(lang, surveyIds,
				surveyClass)
				.setSurveyDetailsReceivedListener(
						new SurveyDetailRequest.SurveyDetailsReceivedListener() {

							@Override
							public void onSurveyDetailsReceived(
									SurveyDetailsList surveyDetailsList) {
								// Details are stored in the manager before the client is told, so
								// calls the client makes from its success callback run after the
								// details are in place.
								mSurveyManager.addAll(surveyDetailsList
										.getSurveyDetailsList());
								ISurveysCallback callback = callbackMap
										.get(callbackId);
								Bundle data = new Bundle();
								// The reply carries the parcelable map of details under the key
								// "data".
								data.putParcelable(
										"data",
										surveyDetailsList.getParcelableMap());
								if (callback != null) {
									try {
										Log.v(TAG,
												"onSurveyDetailsReceived: "
														+ callbackId);
										callback.onSurveyRequestSuccess(
												getMessageId, data);
									} catch (RemoteException e) {
										// A callback that fails with RemoteException is dropped,
										// so later replies for this callbackId are not sent to it.
										callbackMap.remove(callbackId);
									}
								}
							}

							@Override
							public void onError(int statusCode) {
								Log.v(TAG, "Error received: "
										+ statusCode);
								ISurveysCallback callback = callbackMap
										.get(callbackId);
								if (callback != null) {
									try {
										callback.onSurveyRequestError(
												getMessageId, statusCode);
									} catch (RemoteException e) {
										Log.exception(e);
										callbackMap.remove(callbackId);
									}
								}
							}
						}).getRequest();
		// Tags the queued request with the same message id that is returned to the client.
		request.setTag(getMessageId);
		JsonRequest.printRequest(request);
		Log.v(TAG, "Put it to Queue " + callbackId);
		requestQueue.submitRequest(request);
		// Returns before the network reply; the result reaches the client only through its
		// registered callback.
		return getMessageId;
	}

	@Override
	public String sendSurveySummaryRequest(Bundle extras, final int callbackId)
			throws RemoteException {
		Log.v(TAG, "sendSurveySummaryRequest() of service  " + callbackId);
		String lang = extras.getString("SURVEY_LANG");
		String surveyClass = extras
				.getString("SURVEY_CLASS");
		final String getMessageId = getRequestId(SERVICE_TYPE_SURVEY_SUMMARY);
		StringRequest request = new SurveySummaryRequest(lang, surveyClass)
				.setSurveySummaryReceivedListener(
						new SurveySummaryRequest.SurveySummaryReceivedListener() {
							@Override
							public void onSurveySummaryReceived(
									SurveySummaryList surveySummaryList) {
								// Kept on the service before notifying the client; this is the
								// only place that sets it.
								mSurveySummaryList = surveySummaryList;
								ISurveysCallback callback = callbackMap
										.get(callbackId);
								Bundle data = new Bundle();
								data.putParcelable("data",
										surveySummaryList);
								if (callback != null) {
									try {
										Log.v(TAG,
												"onSurveySummaryReceived: "
														+ callbackId);
										callback.onSurveyRequestSuccess(
												getMessageId, data);
									} catch (RemoteException e) {
										callbackMap.remove(callbackId);
									}
								}
							}

							@Override
							public void onError(int statusCode) {
								Log.v(TAG, "Error received: "
										+ statusCode);
								ISurveysCallback callback = callbackMap
										.get(callbackId);
								if (callback != null) {
									try {
										callback.onSurveyRequestError(
												getMessageId, statusCode);
									} catch (RemoteException e) {
										Log.exception(e);
										callbackMap.remove(callbackId);
									}
								}
							}
						}).getRequest();
		request.setTag(getMessageId);
		JsonRequest.printRequest(request);
		Log.v(TAG, "Put it to Queue " + callbackId);
		requestQueue.submitRequest(request);
		return getMessageId;
	}

	@Override
	public SurveyQuestionCollection getQuestions(Bundle extras,
			final int callbackId) throws RemoteException {
		// Unlike the other read calls, questions come back directly as the return value rather
		// than through the callback.
		SurveyQuestionCollection surveyQs = mSurveyManager
				.getSurveyQuestionCollection(extras, callbackId);
		return surveyQs;
	}

	@Override
	public String isNextAvailable(Bundle data, final int callbackId)
			throws RemoteException {
		Log.v(TAG, "isNextAvailable(): " + callbackId);
		// Bundle.getInt yields 0 when the survey id key is absent, and that 0 is passed to the
		// manager.
		int surveyId = data.getInt(SurveyManager.SURVEY_ID);
		final String getMessageId = getRequestId(SERVICE_TYPE_SURVEY_IS_NEXT);
		SurveyIsNextRequest.NextAvailabilityStatusReceivedListener mListener = new SurveyIsNextRequest.NextAvailabilityStatusReceivedListener() {

			@Override
			public void onNextAvailabilityStatusReceived(
					boolean isNextAvailable) {
				Log.v(TAG, "onNextAvailabilityStatusReceived(): "
						+ callbackId);
				ISurveysCallback callback = callbackMap.get(callbackId);
				Bundle data = new Bundle();
				// The availability answer is sent as a boolean under "data"; the error path sends
				// only the status code.
				data.putBoolean("data", isNextAvailable);
				if (callback != null) {
					try {
						Log.v(TAG,
								"onNextAvailabilityStatusReceived: "
										+ isNextAvailable);
						callback.onSurveyRequestSuccess(getMessageId, data);
					} catch (RemoteException e) {
						callbackMap.remove(callbackId);
					}
				}
			}

			@Override
			public void onError(int statusCode) {
				Log.v(TAG, "Error received: " + statusCode);
				ISurveysCallback callback = callbackMap.get(callbackId);
				if (callback != null) {
					try {
						callback.onSurveyRequestError(getMessageId, statusCode);
					} catch (RemoteException e) {
						Log.exception(e);
						callbackMap.remove(callbackId);
					}
				}
			}
		};
		// The manager reports through the listener, so the message id is returned first and may
		// reach the client before the reply does.
		mSurveyManager.isNextAvailable(surveyId, mListener);
		return getMessageId;
	}

	@Override
	public String isPreviousAvailable(Bundle data, final int callbackId)
			throws RemoteException {
		Log.v(TAG, "isPreviousAvailable(): " + callbackId);
		int surveyId = data.getInt(SurveyManager.SURVEY_ID);
		// Same flow as isNextAvailable, with its own id prefix so replies from the two calls can
		// be told apart.
		final String getMessageId = getRequestId(SERVICE_TYPE_SURVEY_IS_PREVIOUS);
		SurveyIsPreviousRequest.PreviousAvailabilityStatusReceivedListener mListener = new SurveyIsPreviousRequest.PreviousAvailabilityStatusReceivedListener() {

			@Override
			public void onPreviousAvailabilityStatusReceived(
					boolean isPreviousAvaiable) {
				Log.v(TAG, "onPreviousAvailabilityStatusReceived(): "
						+ callbackId);
				ISurveysCallback callback = callbackMap.get(callbackId);
				Bundle data = new Bundle();
				data.putBoolean("data", isPreviousAvaiable);
				if (callback != null) {
					try {
						Log.v(
								TAG,
								"onPreviousAvailabilityStatusReceived: "
										+ isPreviousAvaiable);
						callback.onSurveyRequestSuccess(getMessageId, data);
					} catch (RemoteException e) {
						callbackMap.remove(callbackId);
					}
				}
			}

			@Override
			public void onError(int statusCode) {
				Log.v(TAG, "Error received: " + statusCode);
				ISurveysCallback callback = callbackMap.get(callbackId);
				if (callback != null) {
					try {
						callback.onSurveyRequestError(getMessageId, statusCode);
					} catch (RemoteException e) {
						Log.exception(e);
						callbackMap.remove(callbackId);
					}
				}
			}
		};
		mSurveyManager.isPreviousAvailable(surveyId, mListener);
		return getMessageId;
	}

	@Override
	public String getNext(Bundle data, final int callbackId)
			throws RemoteException {
		Log.v(TAG, "getNext(): " + callbackId);
		int surveyId = data.getInt(SurveyManager.SURVEY_ID);
		final String getMessageId = getRequestId(SERVICE_TYPE_SURVEY_GET_NEXT);
		SurveyGetNextRequest.NextQuestionReceivedListener mListener = new SurveyGetNextRequest.NextQuestionReceivedListener() {

			@Override
			public void onNextQuestionReceived(int index,
					SurveyQuestionCollection surveyQuestionCollection) {
				Log.v(TAG, "onNextQuestionReceived(): " + callbackId);
				ISurveysCallback callback = callbackMap.get(callbackId);
				Bundle data = new Bundle();
				data.putParcelable("data", surveyQuestionCollection);
				// The question collection goes under "data" and its position under
				// "current_index", so the client gets both in a single success reply.
				data.putInt("current_index", index);
				if (callback != null) {
					try {
						Log.v(TAG,
								"onNextQuestionReceived: "
										+ surveyQuestionCollection.toJson());
						callback.onSurveyRequestSuccess(getMessageId, data);
					} catch (RemoteException e) {
						callbackMap.remove(callbackId);
					}
				}
			}

			@Override
			public void onSurveyComplete() {
				Log.v(TAG, "onSurveyComplete(): " + callbackId);
				ISurveysCallback callback = callbackMap.get(callbackId);
				Bundle data = new Bundle();
				data.putBoolean("completed", true);
				if (callback != null) {
					try {
						Log.v(TAG, "onSurveyComplete: ");
						callback.onSurveyRequestSuccess(getMessageId, data);
					} catch (RemoteException e) {
						callbackMap.remove(callbackId);
					}
				}
			}

			@Override
			public void onError(int statusCode) {
				Log.v(TAG, "Error received: " + statusCode);
				ISurveysCallback callback = callbackMap.get(callbackId);
				if (callback != null) {
					try {
						callback.onSurveyRequestError(getMessageId, statusCode);
					} catch (RemoteException e) {
						Log.exception(e);
						callbackMap.remove(callbackId);
					}
				}
			}
		};
		// The manager moves forward from its stored state for this survey and answers through one
		// of the three listener methods.
		mSurveyManager.next(surveyId, mListener);
		return getMessageId;
	}

	@Override
	public String getPrevious(Bundle data, final int callbackId)
			throws RemoteException {
		Log.v(TAG, "getPrevious(): " + callbackId);
		int surveyId = data.getInt(SurveyManager.SURVEY_ID);
		final String getMessageId = getRequestId(SERVICE_TYPE_SURVEY_GET_PREVIOUS);
		SurveyGetPreviousRequest.PreviousQuestionReceivedListener mListener = new SurveyGetPreviousRequest.PreviousQuestionReceivedListener() {

			@Override
			public void onPreviousQuestionReceived(Integer index,
					SurveyQuestionCollection surveyQuestionCollection) {
				Log.v(TAG, "onPreviousQuestionReceived(): " + callbackId);
				ISurveysCallback callback = callbackMap.get(callbackId);
				Bundle data = new Bundle();
				data.putParcelable("data", surveyQuestionCollection);
				// The index arrives as an Integer and is unboxed here before being stored in the
				// bundle.
				data.putInt("current_index", index.intValue());
				if (callback != null) {
					try {
						Log.v(TAG,
								"onPreviousQuestionReceived: "
										+ surveyQuestionCollection.toJson());
						callback.onSurveyRequestSuccess(getMessageId, data);
					} catch (RemoteException e) {
						callbackMap.remove(callbackId);
					}
				}
			}

			@Override
			public void onSurveyComplete() {
				Log.v(TAG, "onSurveyComplete(): " + callbackId);
				ISurveysCallback callback = callbackMap.get(callbackId);
				Bundle data = new Bundle();
				data.putBoolean("completed", true);
				if (callback != null) {
					try {
						Log.v(TAG, "onSurveyComplete: ");
						callback.onSurveyRequestSuccess(getMessageId, data);
					} catch (RemoteException e) {
						callbackMap.remove(callbackId);
					}
				}
			}

			@Override
			public void onError(int statusCode) {
				Log.v(TAG, "Error received: " + statusCode);
				ISurveysCallback callback = callbackMap.get(callbackId);
				if (callback != null) {
					try {
						callback.onSurveyRequestError(getMessageId, statusCode);
					} catch (RemoteException e) {
						Log.exception(e);
						callbackMap.remove(callbackId);
					}
				}
			}
		};
		// Mirrors getNext, stepping back instead; completion and errors are reported in the same
		// shape.
		mSurveyManager.previous(surveyId, mListener);
		return getMessageId;
	}

	@Override
	public void saveAnswers(SurveyRequestParcelable surveyRequestParcelable,
			int callbackId) throws RemoteException {
		// Answers go straight into the manager; no message id is made and the client is not
		// notified, so the callbackId is not used.
		mSurveyManager.saveAnswer(surveyRequestParcelable);
	}

	@Override
	public String submitSurvey(Bundle extras, int callbackId)
			throws RemoteException {
		final String getMessageId = getRequestId(SERVICE_TYPE_SURVEY_SUBMIT);
		int surveyId = extras.getInt(SurveyManager.SURVEY_ID);
		// Relies on details for this survey having been loaded into the manager by an earlier
		// sendSurveyRequest, since the submission body is built from its current survey
		// collection.
		StringRequest request = new SurveySubmitRequest(surveyId,
				mSurveyManager.getSurveyDetails(surveyId)
						.getCurrentSurveyCollection()).getRequest();
		// No listener is attached, so the outcome of the submission is not reported to the client
		// through callbackMap; the returned id only tags the queued request.
		request.setTag(getMessageId);
		JsonRequest.printRequest(request);
		Log.v(TAG, "Put it to Queue " + callbackId);
		requestQueue.submitRequest(request);
		return getMessageId;
	}

	/**
	 * Synchronized so that two concurrent binder calls never receive the same number. Because the
	 * counter is shared, a detail request followed by a summary request yields SURVEY_DETAIL0 and
	 * then SURVEY_SUMMARY1, and the int wraps to negative values after Integer.MAX_VALUE
	 * increments.
	 */
	private synchronized String getRequestId(String requestType) {
		StringBuilder sb = new StringBuilder(requestType);
		sb.append(reqeustId++);
		return sb.toString();
	}
}
