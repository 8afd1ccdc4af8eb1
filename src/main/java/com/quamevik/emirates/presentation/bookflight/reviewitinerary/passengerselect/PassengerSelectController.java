package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect;

import android.graphics.Bitmap;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.database.model.SkywardsMemberEntity;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.UIUtil.ServicesHolder;

import javax.inject.Inject;

/**
 * Loads the signed-in member, the profile photo and the travelmates for the passenger picker.
 * Member and photo arrive through mListener; the travelmates through the caller's callback. The
 * fragment that creates it is the screen it serves.
 */
public class PassengerSelectController {

	interface Listener {
		void onGotMember(SkywardsMemberEntity profile, Exception exception);
		void onRetrieveUserPhoto(Bitmap bitmap);
	}

	private Listener mListener;

	@Inject protected IGTMUtilities mGTMUtilities;

	public PassengerSelectController(PassengerSelectFragment fragment) {
		EmiratesModule.getInstance().inject(this);
	}

	public void setListener(Listener listener) {
		mListener = listener;
	}

	public void getMember() {
		ServicesHolder.getSkywardsMemberService().getMember(
				new ISkywardsMemberService.DataCallback<SkywardsMemberEntity>() {
					@Override
					public void onResult(SkywardsMemberEntity result, Exception error) {
						if (mListener != null) {
							mListener.onGotMember(result, error);
						}
					}
				});
	}

	public void getUserPhoto() {
		ServicesHolder.getMyAccountService().retrieveProfilePhoto(
				new IMyAccountService.MyAccountReceiveCallBack<byte[]>() {
					@Override
					public void onSuccess(byte[] bytes) {
						ImageUtils.getBitmapFrom(bytes, new ImageUtils.Callback<Bitmap>() {
							@Override
							public void onSuccess(Bitmap photo) {
								if (mListener != null) {
									mListener.onRetrieveUserPhoto(photo);
								}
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
						mGTMUtilities.onServerSiteError("Book A Flight", "001.detail");
					}
				});
	}

	public void getTravelmates(IMyAccountService.MyAccountReceiveCallBackForList<MyAccountTravelmate> callback) {
		ServicesHolder.getMyAccountService().retrieveTravelmates(callback);
	}
}
