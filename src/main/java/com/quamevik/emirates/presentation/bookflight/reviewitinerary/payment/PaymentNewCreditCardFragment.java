/*
 * Shows the new credit card payment form and connects it to its presenter. onCreateView injects
 * dependencies and inflates the form once, then either builds the presenter at once when
 * bookingConfig was already set, or tells a PayPalListener activity that this payment type was
 * selected. setupPresenter passes the injected services, schedulers, tab panel, listener and card
 * code to a PaymentNewCreditCardPresenter, and onDestroy clears that presenter's subscriptions and
 * releases its card service. Picker results come back through onActivityResult and are written
 * into the view according to the view's current selectionType, and onResume re-enables spinner
 * clicks.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import o.SessionHandler;
import o.FlyServices;
import o.CardRepository;
import o.TridionManager;
import o.ComponentHolder;
import o.AppComponent;
import o.BookingHelper;
import o.ReviewItineraryDetails;
import o.PaymentSelections;
import o.PaymentNewCreditCardPresenter;
import o.ReviewItineraryListener;
import o.ExpiryValidator;
import o.Scheduler;
import o.BaseFragment;

public class PaymentNewCreditCardFragment extends BaseFragment {
    public PaymentNewCreditCardView view;

    @Inject
    public CardRepository cardRepository;

    @Inject
    public FlyServices mFlyServices;

    @Inject
    public TridionManager mTridionManager;

    @Inject
    @Named("ioScheduler")
    public Scheduler ioThread;

    @Inject
    @Named("mainThreadScheduler")
    public Scheduler mainThread;

    private PaymentNewCreditCardPresenter presenter;

    @Inject
    public SessionHandler sessionHandler;

    /**
     * When this is set before onCreateView runs, the presenter is built as soon as the view is
     * inflated; otherwise the host activity is notified instead.
     */
    ReviewItineraryDetails bookingConfig;

    ReviewItineraryListener paymentModel;

    String cardCode;

    /**
     * The tab fields and cardCode are passed straight to the presenter; tabPanel must be non-null
     * by the time setupPresenter runs with a view, because its storeCardEnabled flag is read
     * there.
     */
    PaymentCreditDebitTabPanel.PaymentTabListener tabListener;

    PaymentCreditDebitTabPanel tabPanel;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to happen first, because setupPresenter passes the injected services and
        // schedulers to the presenter.
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.paymentComponent().inject(this);

        // The inflated form is kept across view re-creation, so entered card data survives and the
        // presenter is built only on the first inflation.
        if (view == null) {
            view = (PaymentNewCreditCardView) layoutInflater.inflate(2131493182, container, false);
            if (bookingConfig != null) {
                setupPresenter();
            } else {
                if (getActivity() instanceof PaymentView.PayPalListener) {
                    ((PaymentView.PayPalListener) getActivity()).onPaymentTypeSelected("NWC");
                }
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    public final void setupPresenter() {
        // Falls back to the shared itinerary details when nothing was supplied, so a later
        // onCreateView also takes the presenter branch.
        if (bookingConfig == null) {
            bookingConfig = BookingHelper.getReviewItineraryDetails();
        }

        // Called before the view exists, this only fills bookingConfig, and the presenter is then
        // built from onCreateView.
        if (view != null) {
            presenter = new PaymentNewCreditCardPresenter(mFlyServices, cardRepository , view, this, tabListener, tabPanel, paymentModel, cardCode, mTridionManager, sessionHandler, ioThread, mainThread);

            view.setStoreCardFeature(tabPanel.storeCardEnabled);
        }
    }

    @Override
    public void onDestroy() {
        // presenter stays null when setupPresenter never ran with a view, for example when
        // onCreateView went down the PayPalListener branch.
        if (presenter != null) {
            presenter.subscriptions.clear();
            presenter.cardService.release();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request or result codes are ignored, and data is used without a null check on this
        // path.
        if (requestCode == 1005 && resultCode == 1) {
            String selectedValue = data.getStringExtra("PICKER_CODE_SELECTED");
            view.setIsFromCardIO(false);
            PaymentNewCreditCardView creditCardView = view;
            if ("Country selection".equals(creditCardView.selectionType)) {
                // A Locale with an empty language and the picked value as country gives the
                // country's display name, e.g. "FR" becomes "France" in an English default locale.
                creditCardView.setCountry(new Locale("", selectedValue).getDisplayName());
                if (BookingHelper.isEmpty(creditCardView.countryCode)) {
                    creditCardView.setCountryCode(selectedValue);
                    return;
                }
                // The code is replaced only when it differs ignoring case, so picking the same
                // country again does not call setCountryCode.
                if (!creditCardView.countryCode.equalsIgnoreCase(selectedValue)) {
                    creditCardView.setCountryCode(selectedValue);
                }
                return;
            }
            if (PaymentSelections.EXPIRY_YEAR.equals(creditCardView.selectionType)) {
                creditCardView.expiryYear = selectedValue;
                creditCardView.expiryYearSpinner.setSelectedText(selectedValue);
                // The expiry date is only rebuilt once a month has been picked, and the spinner is
                // marked selected only when the formatted date is non-empty.
                if (creditCardView.expiryMonth != null) {
                    creditCardView.expiryDate = ExpiryValidator.formatExpiryDate(selectedValue, creditCardView.expiryMonth);
                    if (BookingHelper.isNotEmpty(creditCardView.expiryDate)) {
                        creditCardView.expiryYearSpinner.markSelected();
                        return;
                    }
                }
            } else if ("Last name selection".equals(creditCardView.selectionType)) {
                // Revalidation runs before the placeholder check, so the form is rechecked even
                // when the placeholder itself was picked.
                creditCardView.lastNameSpinner.setSelectedText(selectedValue);
                creditCardView.formValidator.revalidate();
                // The placeholder text does not count as a chosen last name
                if (BookingHelper.isNotEmpty(selectedValue)
                        && !creditCardView.tridionManager.getText("FL_CreditCard.Placeholder.Last_Name").equals(selectedValue)) {
                    creditCardView.lastNameSpinner.markSelected();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Make sure clicks are enabled again when this fragment resumes.
        if (view != null && view.spinnerClickListener != null) {
            // spinnerClickListener.disabled is set back to false here, so spinners take clicks
            // again once the fragment is back in front.
            view.spinnerClickListener.disabled = false;
        }
    }

    @Override
    public String getModuleAndPageName() {
        return "/ IBE / Payment New Credit Card Page";
    }

}
