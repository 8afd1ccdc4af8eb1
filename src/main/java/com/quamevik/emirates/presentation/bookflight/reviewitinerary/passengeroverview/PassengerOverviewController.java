/*
 * Controller between the passenger overview screen and the account services. getMember and
 * getUserPhoto fetch through callbacks and report back to the Listener set with setListener, and
 * photo failures are reported to GTM. Passenger changes update the fragment's payment view from
 * the cached itinerary data. The status and GSR callbacks are passed on to the Listener unchanged.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview;

import android.graphics.Bitmap;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.SkywardsMemberEntity;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.dalrobex.presentation.custom.component.GSRNotification;

import java.util.List;

import javax.inject.Inject;

public class PassengerOverviewController implements PaxDetailsListener{
	
	/**
	 * Adds the fetch results on top of PaxDetailsListener, so one object can receive both.
	 */
	interface Listener extends PaxDetailsListener {
		void onGotMember(SkywardsMemberEntity mem, Exception error);
		void onRetrieveUserPhoto(Bitmap photo);
	}

	private PassengerOverviewView mFragment;
	private Listener mListener;
	
	@Inject protected IGTMUtilities mGTMUtilities;

	public PassengerOverviewController(PassengerOverviewView fragment) {
		// Fields are injected first, so mGTMUtilities is ready before any fetch callback runs.
		EmiratesModule.getInstance().inject(this);
		mFragment = fragment;
	}

	public void getMember() {
		ServicesHolder.getSkywardsMemberService().getMember(
				new ISkywardsMemberService.DataCallback<SkywardsMemberEntity>() {
					@Override
					public void onResult(SkywardsMemberEntity result,
							Exception error) {
						// If no listener is set when the result arrives, it is dropped; otherwise
						// the result and the error are handed on as received.
						if(mListener != null)
						{
							mListener.onGotMember(result, error);
						}
					}
				});
	}

	public void getUserPhoto() {
		ServicesHolder
				.getMyAccountService()
				.retrieveProfilePhoto(
						new IMyAccountService.MyAccountReceiveCallBack<byte[]>() {
							@Override
							public void onSuccess(byte[] bytes) {
								// The bytes are turned into a Bitmap through a second callback; a
								// failed conversion reports the same GTM error as a failed fetch.
								ImageUtils.getBitmapFrom(bytes,
										new ImageUtils.Callback<Bitmap>() {
											@Override
											public void onSuccess(
													Bitmap object) {
												if (mListener != null)
													mListener.onRetrieveUserPhoto(object);
											}
											@Override
											public void onFailure() {
	                                            mGTMUtilities.onServerSiteError("Book A Flight", "Failure");
											}
										});

							}

							@Override
							public void onFailure(Exception exception) {
                                mGTMUtilities.onServerSiteError("Book A Flight", "Failure");
							}

							@Override
							public void onNetworkFailure() {
                                // Network failures are reported with a separate detail value, so
                                // they can be told apart from other failures.
                                mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
							}

						});
	}

	@Override
	public void onChangePassengerDetail(int updatedPosition) {

		if (mFragment != null) {
			List<PassengerDetails> updatedPassengerList = ReviewItineraryUtils.getDataFromCache().passengerList;
			// Accepts indexes from 0 up to the list size. Any exception while reading the entry is
			// caught, so the payment view refresh below still runs.
			if ((updatedPosition >= 0)
					&& (updatedPosition <= updatedPassengerList.size())) {
				try {
					if (updatedPassengerList.get(updatedPosition) != null) {
						String lastName = updatedPassengerList.get(updatedPosition).lastName;
						mFragment.updateCreditCardLastname(updatedPosition, lastName);
					} else {
						// A null entry clears the card last name for that position.
						mFragment.updateCreditCardLastname(updatedPosition, "");

					}
				} catch (Exception e) {

				}
				if (mFragment != null)
					mFragment.updatePaymentViewOnChangePassengerInfo(updatedPassengerList);
			}

		}
	}

	@Override
	public void onChangePassengerDetailStatus(boolean isComplete) {
		// Unlike the fetch callbacks, these forwarders do not check for null, so setListener must
		// be called before the views report changes.
		mListener.onChangePassengerDetailStatus(isComplete);
	}

	@Override
	public void onChangeBookingContactStatus(boolean isBookingContactCompleted, boolean isAutoFilled) {
		mListener.onChangeBookingContactStatus(isBookingContactCompleted, isAutoFilled);
	}

	@Override
	public void hideGSR() {
		mListener.hideGSR();
	}

	@Override
	public void showGSR(GSRNotification.GSR_TYPE type, String heading, String description) {
		mListener.showGSR(type, heading, description);
	}
	
	public void setListener(Listener listener) {
		mListener = listener;
	}
}
