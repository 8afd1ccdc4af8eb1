/*
 * Loads the in-flight service list for one flight and gives it to the view as an
 * InFlightServiceAdapter, reporting progress and errors through a Listener. getInFlightServiceList
 * shows a please-wait notice and then calls the trips service with the stored flight details. The
 * private callback then handles the result: a success response hides the notice and builds the
 * adapter. An error response or a failure shows a message looked up by key, and failures are also
 * reported to analytics. The injected fields are set at the end of the constructor.
 */
package com.quamevik.emirates.presentation.mytrips.inFlightService;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.InFlightServiceDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.InFlightServiceDTO.Response.MyTripsDomainObject.ServiceByFlight.AircraftDetails.FleetList;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

public class InFlightServiceController {

	public static final String EMPTY_STRING = "";

	/**
	 * The host implements this interface to show or hide notifications. The third argument of
	 * showGsr is EMPTY_STRING in every call made here.
	 */
	public interface Listener {
		void showGsr(GSR_TYPE inProgress, String message, String buttonTxt);

		void hideGsr();
	}

	/**
	 * The injected fields are null until the module injects them at the end of the constructor.
	 */
	@Inject
	protected IMyTripsService myTripsService;

	@Inject
	protected ITridionManager mTridionManager;

	@Inject
	protected IGTMUtilities mGTMUtilities;

	private Listener mListener;

	private InFlightServiceView mInFlightServiceView;
	private String mFlightNumber;
	private String mDestinationDepDate;
	private String mConfiguration;
	private String mDestinationCode;
	private String mOriginCode;

	public InFlightServiceController(InFlightServiceView view, Listener listener,
			String flightNumber, String destinationDepDate, String configuration,
			String originCode, String destinationCode) {
		this.mInFlightServiceView = view;
		this.mListener = listener;
		mFlightNumber = flightNumber;
		mDestinationDepDate = destinationDepDate;
		mConfiguration = configuration;
		mDestinationCode = destinationCode;
		mOriginCode = originCode;
		// Injection runs last, so the injected fields must not be used earlier in the constructor.
		EmiratesModule.getInstance().inject(this);

	}

	public void getInFlightServiceList() {
		// The notice shows before the request is made and stays until a callback hides or replaces
		// it.
		mListener.showGsr(GSR_TYPE.GSR_INFO_SHORT,
				mTridionManager.getValueForTridionKey("notification.PleaseWait.text"), EMPTY_STRING);
		// The service takes origin before destination. All five values are Strings, so the
		// compiler cannot catch a swapped order.
		myTripsService.getInFlightServices(mFlightNumber, mDestinationDepDate, mConfiguration,
				mOriginCode, mDestinationCode, new GetInFlightServiceCallback());
	}

	private void setInFlightServiceList(FleetList[] fleets) {
		InFlightServiceAdapter adapter = new InFlightServiceAdapter(mInFlightServiceView.getContext(), fleets);
		mInFlightServiceView.setInFlightServiceAdapter(adapter);
	}

	private class GetInFlightServiceCallback implements IMyTripsService.GetInFlightServiceCallback {

		@Override
		public void onSuccess(InFlightServiceDTO inFlightServiceDTO) {
			// The success path needs status equal to "success" in any case, and no error. It reads
			// the first service-by-flight and its first aircraft details, so both arrays must be
			// non-empty. status must be non-null for either branch.
			if (inFlightServiceDTO != null
					&& inFlightServiceDTO.status.equalsIgnoreCase("success")
					&& inFlightServiceDTO.error == null) {
				mListener.hideGsr();
				setInFlightServiceList(inFlightServiceDTO.response.myTripsDomainObject.servicesbyFlight[0].aircraftDetails[0].fleetList);
			} else if (inFlightServiceDTO != null
					&& inFlightServiceDTO.status.equalsIgnoreCase("failure")
					&& inFlightServiceDTO.error != null) {
				mListener.showGsr(
						GSR_TYPE.GSR_FAIL,
						mTridionManager
								.getValueForTridionKey(inFlightServiceDTO.error.errorCode), EMPTY_STRING);
			}
		}

		@Override
		public void onFailure(Exception error) {
			// The exception message is used as the key for the displayed text, and the same
			// message is sent to analytics under "My Trips".
			mListener.showGsr(
					GSR_TYPE.GSR_FAIL,
					mTridionManager.getValueForTridionKey(error.getMessage()), EMPTY_STRING);
			mGTMUtilities.onServerSiteError("My Trips", error.getMessage());
		}

		@Override
		public void onNetworkFailure() {
			// A network failure uses the fixed key "001.detail" for both the displayed message and
			// the analytics event.
			mListener.showGsr(GSR_TYPE.GSR_FAIL,
					mTridionManager.getValueForTridionKey("001.detail"), EMPTY_STRING);
			mGTMUtilities.onServerSiteError("My Trips", "001.detail");
		}

		@Override
		public void onSuccessDBFetch(InFlightServiceDTO inFlightServiceDTO) {
		}

	}

}
