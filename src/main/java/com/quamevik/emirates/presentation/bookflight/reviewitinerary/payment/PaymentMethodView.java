package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryTabPanel;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.ReviewItineraryDetails;
import com.dalrobex.presentation.custom.component.GSRNotification;

import java.util.List;

/**
 * Class to interact with real implementation of view to choose payment method.
 *
 */
public class PaymentMethodView extends LinearLayout implements View.OnClickListener {

    /** Payment view where all the payment methods are displayed. */
    private PaymentView mPaymentView;

    /** Holder for review itinerary tab panel. */
    protected ReviewItineraryTabPanel mReviewItineraryTabPanel;

    /** Holder for review itinerary details. */
    protected ReviewItineraryDetails mReviewItineraryDetails;

    /** Title of payment view */
    private TextView mTitleView;

    /** Payment method listener. */
    private PaymentMethodListener mPaymentMethodListener = new PaymentMethodListener() {

        // The tab panel arrives later through setReviewItineraryTabPanel. Events before that are
        // dropped.
        @Override
        public void onChangePaymentStatus(boolean paymentComplete, String paymentType, String message) {
            if (mReviewItineraryTabPanel != null) {
                mReviewItineraryTabPanel.changePaymentStatus(paymentComplete, paymentType, message);
            }
        }

        @Override
        public void onChangeFareLockStatus() {
            if (mReviewItineraryTabPanel != null) {
                mReviewItineraryTabPanel.changeFareLockStatus();
            }
        }

		@Override
		public void hideGSR() {
			if (mReviewItineraryTabPanel != null) {
				mReviewItineraryTabPanel.hideGSR();
			}	
		}

		@Override
		public void showGSR(GSRNotification.GSR_TYPE type, String title, String message) {
			if (mReviewItineraryTabPanel != null) {
				mReviewItineraryTabPanel.showGSR(type, title, message);
			}
		}
    };

    /**
     * Constructor required by LinearLayout.
     * @param pContext
     *            Context of activity where ChoosePaymentMethod is called.
     */
    public PaymentMethodView(Context pContext) {
        super(pContext);
        initLayout();
    }

    /**
     * Constructor required by LinearLayout.
     * @param pContext
     *            Context of activity where ChoosePaymentMethod is called.
     * @param pAttrs
     *            Attributes of component.
     */
    public PaymentMethodView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
        initLayout();
    }

    /**
     * Constructor required by LinearLayout.
     * @param pContext
     *            Context of activity where ChoosePaymentMethod is called.
     * @param pAttrs
     *            Attributes of component.
     * @param pStyle
     *            Style to apply to component.
     */
    public PaymentMethodView(Context pContext, AttributeSet pAttrs, int pStyle) {
        super(pContext, pAttrs, pStyle);
        initLayout();
    }

    /** Initiate the its layout */
    private void initLayout() {
        // Inflation must come before the findViewById calls below.
        inflate(getContext(), R.layout.ri_payment_method_view, this);

        // Read once at construction; later cache changes are not picked up here.
        mReviewItineraryDetails = ReviewItineraryUtils.getDataFromCache();

        mPaymentView = (PaymentView) findViewById(R.id.review_itinerary_payment_view);
        mPaymentView.setContext(getContext());
        mPaymentView.setReviewItineraryDetails(mReviewItineraryDetails);
        mPaymentView.setUsingServiceDetection(true);
        mPaymentView.setUseStoredCard(true);
        // Listener calls from PaymentView reach the tab panel only once it is set.
        mPaymentView.setReviewItineraryListener(mPaymentMethodListener);

        mTitleView = (TextView) findViewById(R.id.choose_pm_title);
        // Title text is looked up by key.
        mTitleView.setText(TridionHelper.getTridionString("FL_payment.selectPaymentMethod"));
    }

    /**
     * Setter for ReviewItineraryTabPanel.
     * @param pReviewItineraryTabPanel
     *            Holder for tabs panel.
     */
    public void setReviewItineraryTabPanel(ReviewItineraryTabPanel pReviewItineraryTabPanel) {
        mReviewItineraryTabPanel = pReviewItineraryTabPanel;
    }

    /**
     * Sets the fragment manager, which is necessary, to modify created
     * dialogs.
     * @param pSupportFragmentManager
     *            FragmentManager to set.
     */
    public void setFragmentManager(FragmentManager pSupportFragmentManager) {

        // The fragment manager must be set before initializeAfterFragmentSet.
        mPaymentView.setFragmentManager(pSupportFragmentManager);
        mPaymentView.initializeAfterFragmentSet(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View pView) {

    }

    /**
     * Redirect activity result to PaymentView fragments
     * @param pRequestCode
     *            Code of request to start activity
     * @param pResultCode
     *            Result code of the finished activity
     * @param pData
     *            Data with additional parameters in it
     */
    public void handleActivityResult(int pRequestCode, int pResultCode, Intent pData) {
        // Forwards result codes unchanged so PaymentView's fragments can match their own request
        // codes.
        mPaymentView.handleActivityResult(pRequestCode, pResultCode, pData);
    }
    
    /**
     * Updates the payment screen, based on the changed credit card last name, done
     * in the passenger screen.
     *
     * @param pIndex of the changed passenger
     * @param pNewCCLastName new credit card last name
     */
    public void updateCreditCardLastName(int pIndex, String pNewCCLastName) {
        if (mPaymentView != null) {
            mPaymentView.updateCreditCardLastName(pIndex, pNewCCLastName);
        }
    }
    
    /**
     * Updates payment screen that passenger info has been changed/removed.
     */
    public void updatePaymentViewOnPassengerInfoChanged(List<PassengerDetails> pPassengerDetails) {
        if (mPaymentView != null) {
            mPaymentView.updatePaymentViewOnPassengerInfoChanged(pPassengerDetails);
        }
    }

    /**
     * Initializing payment view fragment.
     */
    public void initFragmentData(String pFragmentTagToFind) {
        if (mPaymentView != null) {
            mPaymentView.initFragmentData(pFragmentTagToFind);
        }
    }
    
    /**
     * Check if credit card surcharge is shown in the payment view
     *
     * @return true if credit card surcharge is shown
     */
    public boolean isShowingCCSurcharge() {
        return mPaymentView.isShowingCCSurcharge();
    }
    
    /**
     * Calls  {@code  initFragmentData()} method when this {@code PaymentMethodView} data is loaded
     */
    
    public void onLoaded(String pFragmentTagToFind) {
        // Same as initFragmentData.
        initFragmentData(pFragmentTagToFind);
    }
    
}
