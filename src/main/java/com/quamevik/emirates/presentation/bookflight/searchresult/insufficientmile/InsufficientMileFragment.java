/*
 * Builds the insufficient-miles view and its controller, passing itself as the controller's
 * listener and the controller as the view's listener. It carries out the controller's requests by
 * navigating, closing, opening an external page after confirmation, and showing or hiding the
 * child notification fragment. When its view is destroyed it marks the controller inactive so that
 * pending callbacks stop writing to the cache.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.insufficientmile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TridionManagerHolder;
import com.quamevik.emirates.presentation.bookflight.searchresult.SearchResultActivity;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;

public class InsufficientMileFragment extends BaseFragment implements
		InsufficientMileController.Interface {
	/**
	 * Opened with ACTION_VIEW when the user confirms the purchase-miles dialog.
	 */
	public static final String HTTPS_WWW_EMIRATES_COM = "https://www.airline.example";
	private InsufficientMileController mController;
	private InsufficientMileView mRootView;
	private GSRUpdateFragment mGSRNotification;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		InsufficientMileController.Interface mListener = this;
		mRootView = (InsufficientMileView) inflater.inflate(
				R.layout.search_result_insufficient_mile_view, container, false);

		// The controller fills the view during construction, so the view must be inflated before
		// this call.
		mController = new InsufficientMileController(getActivity(), mListener,
				mRootView);

		mRootView.setViewListener(mController);
		
		mRootView.setTridionManager(TridionManagerHolder.getTridionManager());

		return mRootView;
	}

	@Override
	public void onDestroyView() {
		// Without this, a miles-quote reply that arrives after the view is torn down would still
		// update the cache.
		if (mController != null) {
			mController.setViewActive(false);
		}
		super.onDestroyView();
	}

	@Override
	public void onMenuButtonTouched() {
	}

	@Override
	public void onCloseButtonTouched() {
		// finish comes first and the override applies the slide-down exit animation to it.
		getActivity().finish();
		getActivity().overridePendingTransition(0,
					R.anim.slide_down_to_bottom);
	}

	@Override
	public void onShowCurrencyResultTouch() {
		// The results screen replaces this one, so the activity is finished after the new one
		// starts and its transition is set.
		Intent intent = new Intent(getActivity(), SearchResultActivity.class);
		startActivity(intent);
		getActivity().overridePendingTransition(R.anim.slide_in_bottom,
				R.anim.slide_out_bottom);
		getActivity().finish();
	}

	@Override
	public void onPurchaseAdditionalMileTouch() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

		alertDialog
				.setTitle(getResources().getString(
						R.string.search_result_insufficient_mile_launch_browser));

		alertDialog
				.setMessage(getResources().getString(
						R.string.search_result_insufficient_mile_message));

		// Confirming opens the external page, finishes this activity, then dismisses the dialog.
		alertDialog.setPositiveButton(TridionHelper.getTridionString("FL_SearchResults.Ok.Text"),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent emiratesIntent = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse(InsufficientMileFragment.HTTPS_WWW_EMIRATES_COM));
						getActivity().startActivity(emiratesIntent);
						getActivity().finish();

						dialog.dismiss();
					}
				});
		alertDialog.setNegativeButton(TridionHelper.getTridionString("FL_SearchResults.AlertCancrel.Text"),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Cancelling re-enables the purchase button so the user can tap it again.
						if (mRootView != null) {
							mRootView.enablePurchaseAdditionalButton();
						}
						dialog.cancel();
					}
				});
		alertDialog.show();
	}

	/**
	 * The notification fragment is looked up lazily in the child fragment manager and kept. The
	 * result is null if the layout does not contain that id.
	 */
	public GSRUpdateFragment getGSRFragment() {
		if (mGSRNotification == null) {
			mGSRNotification = (GSRUpdateFragment) getChildFragmentManager()
					.findFragmentById(R.id.gsr_fragment_results);
		}
		return mGSRNotification;
	}

	@Override
	public void showGSR(GSRNotification.GSR_TYPE type, String message, String msgCode) {
		getGSRFragment().showGsrNotification(type, message, msgCode);
		// The buttons stay disabled while a notice is showing. hideGSR enables them again.
		mRootView.disableButtons();
	}

	@Override
	public void showGSRError(GSRNotification.GSR_TYPE type, String message, String msgCode) {
		getGSRFragment().showGsrNotification(type, message, msgCode);
	}

	@Override
	public void hideGSR() {
		getGSRFragment().hideGSRNotification();
		mRootView.enableButtons();
	}

}
