/*
 * Supplies the stored-cards step of payment as a fragment. Each onCreateView call first injects
 * dependencies through the host activity's base component. It then inflates the stored-cards view
 * only once, starts it hidden and keeps it for later calls. updatePassengerDetails forwards
 * passenger data only when a stored-cards presenter is present.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;

import java.util.List;

import javax.inject.Inject;

import common.BaseFragment;
import common.FlyServices;
import common.ReviewItineraryDetails;
import common.ReviewItineraryListener;
import common.SessionHandler;
import common.StoredCardsPresenter;
import common.TridionManager;

public class PaymentStoredCardsFragment extends BaseFragment {
    @Inject public TridionManager mTridionManager;
    @Inject public FlyServices mFlyServices;
    @Inject public SessionHandler sessionHandler;
    PaymentStoredCardsView storedCardsView;
    ReviewItineraryDetails paymentHandler;
    ReviewItineraryListener reviewItineraryHandler;
    PaymentCreditDebitTabPanel.PaymentTabListener creditDebitTabPanelListener;
    PaymentCreditDebitTabPanel creditDebitTabPanel;
    StoredCardsPresenter sessionListener;
    String cardsTitle;

    /**
     * Injection runs on every call, before the cached-view check, so the injected fields are
     * refreshed even when the existing view is returned.
     */
    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedBundle) {
        ((BaseActivity) getActivity()).getBaseComponent().inject(this);

        // Only the first call inflates; later calls return the same instance, so the host activity
        // is notified once per fragment instance.
        if (storedCardsView == null) {
            // attachToRoot is false because the framework attaches the returned view to the
            // container itself.
            storedCardsView = (PaymentStoredCardsView) layoutInflater.inflate(R.layout.fragment_payment_stored_cards_2, viewGroup, false);
            storedCardsView.setVisibility(View.GONE);
            // Tell the host activity that the stored cards payment type is shown
            if (getActivity() instanceof PaymentView.PayPalListener) {
                ((PaymentView.PayPalListener) getActivity()).onPaymentTypeSelected("STC");
            }
        }

        return storedCardsView;
    }

    public final void updatePassengerDetails(List<PassengerDetails> passengerDetailsList) {
        // Without a presenter the list is simply dropped; nothing is kept to be delivered later.
        if (sessionListener != null) {
            sessionListener.setPassengerDetails(passengerDetailsList);
        }
    }

    @Override
    public String getModuleAndPageName() {
        return "/ IBE / Payment Stored Credit Card Page";
    }
}
