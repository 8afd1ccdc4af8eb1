package com.quamevik.emirates.presentation.bookflight.reviewitinerary.baggageallowance;

import com.dalrobex.presentation.custom.component.GSRNotification;

/**
 * Controller for BaggageAllowanceView
 */
public class BaggageAllowanceController implements BaggageAllowanceView.BaggageAllowanceViewListener {
	private BaggageAllowanceView 				mBaggageAllowanceView;
	private BaggageAllowanceControllerListener 	mBaggageAllowanceControllerListener;

	/**
	 * The controller keeps no state of its own and forwards each view click to controllerListener
	 * as it is, so the listener must not be null.
	 */
	public BaggageAllowanceController(final BaggageAllowanceView mView,
			final BaggageAllowanceControllerListener controllerListener) {
		this.mBaggageAllowanceView = mView;
		this.mBaggageAllowanceControllerListener = controllerListener;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quamevik.emirates.presentation.bookflight.reviewitinerary.baggageallowance.BaggageAllowanceView.BaggageAllowanceViewListener#onBaggageRulesClicked()
	 */
	@Override
	public void onBaggageRulesClicked() {
		// Forwarded unchanged; what happens on the click is decided by the listener.
		mBaggageAllowanceControllerListener.onBaggageRulesClicked();
	}

	/*
	 * (non-Javadoc)
	 * @see com.quamevik.emirates.presentation.bookflight.reviewitinerary.baggageallowance.BaggageAllowanceView.BaggageAllowanceViewListener#onPassengerTypeClicked()
	 */
	@Override
	public void onPassengerTypeClicked() {
		// Forwarded unchanged, like the baggage rules click.
		mBaggageAllowanceControllerListener.onPassengerTypeClicked();
	}

	/**
	 * {@link BaggageAllowanceController} listener interface
	 */
	public interface BaggageAllowanceControllerListener {

		/**
		 * Show GSR notification view with dynamic message
		 *
		 * @param gsrType GSR type
		 * @param title notification title
		 * @param message notification message
		 */
		void showGSR(GSRNotification.GSR_TYPE gsrType, String title, String message);

		/**
		 * Hide GSR notification view
		 */
		void hideGSR();

		/**
		 * Handle click on the baggage rules view
		 */
		void onBaggageRulesClicked();
		
		/**
		 * Handle click on the passenger type view
		 */
		void onPassengerTypeClicked();
	}
}
