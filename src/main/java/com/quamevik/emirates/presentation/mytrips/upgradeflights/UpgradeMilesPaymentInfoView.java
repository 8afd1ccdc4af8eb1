/*
 * Shows what a flight upgrade costs in miles and controls when the purchase button is enabled. The
 * constructors inject dependencies and inflate the layout. setData then fills in the passenger
 * summary and the miles total. When tax applies, it also shows the tax amount and sets up the
 * payment panels of the embedded PaymentView; otherwise that view is hidden. The continue button
 * starts disabled, and updateContinueButton recomputes it from three inputs: whether tax applies,
 * the paymentComplete flag and the terms checkbox. Row and button clicks are routed by view id to
 * the UpgradeListener, so the listener and fragment stack are expected before setData and before
 * any click.
 */
package com.quamevik.emirates.presentation.mytrips.upgradeflights;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.skywards.servermodel.SkywardMilesTaxResponse;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentCreditDebitTabPanel;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentPayPalFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentView;
import com.quamevik.emirates.presentation.custom.component.ClickableLabelAndRightJustifiedValueView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.Locale;

import javax.inject.Inject;

import common.AdpPaymentRunnable;
import common.AppComponent;
import common.ComponentHolder;
import common.FragmentCommitHelper;
import common.FragmentStack;
import common.FragmentStackTransaction;
import common.LanguageHelper;
import common.ParseHelper;
import common.ReviewItineraryDetails;
import common.ReviewItineraryDetailsProvider;
import common.ReviewItineraryListener;
import common.TextHelper;
import common.TridionManager;
import common.TypefaceHelper;
import common.ViewClickHelper;

public class UpgradeMilesPaymentInfoView extends LinearLayout implements View.OnClickListener {

    @Inject
    public TypefaceHelper typefaceHelper;
    @Inject
    public TridionManager mTridionManager;
    @Inject
    public SharedPreferences sharedPreferences;
    /**
     * Set only through setPaymentStatus. It affects the continue button only when the upgrade has
     * tax to pay.
     */
    private boolean paymentComplete = false;
    private TextView adultPassengerTotalView;
    private LinearLayout priceInfoLayout;
    private TextView totalFareView;
    private View taxFeeLayout;
    private TextView currencyView;
    private TextView priceView;
    private TextView notEnoughMilesView;
    private LinearLayout paymentOptionsLayout;
    private CheckBox termsCheckBox;
    private Button continuePaymentButton;
    /**
     * Kept from setData so updateContinueButton can read isTaxApplicable. It is null until setData
     * runs, so setPaymentStatus and a checkbox tap need setData to have run first.
     */
    private SkywardMilesTaxResponse.Response.MyTripDomainObject.SkywardsUpgrade skywardsUpgrade;
    private UpgradeListener viewListener;
    public PaymentView paymentView;
    private TextView taxPriceMessageView;

    /**
     * Receives the row and continue-button clicks that onClick dispatches by view id. The same
     * object is also handed to the PaymentView in setViewListener.
     */
    public interface UpgradeListener {
        void onFareBreakdownClick();

        void onOnlineTermsClick();

        void onConditionsOfCarriageClick();

        void onUpgradeTermsClick();

        void onPrivacyPolicyClick();

        void onContinuePaymentClick();

        void onCheckedChanged(View view, boolean isChecked);
    }

    /**
     * All three constructors run initViews, so the view is set up the same way whether it is
     * created in code or inflated from XML.
     */
    public UpgradeMilesPaymentInfoView(Context context) {
        super(context);
        initViews();
    }

    public UpgradeMilesPaymentInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public UpgradeMilesPaymentInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        AppComponent util = ComponentHolder.component;
        if (util == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        } else {
            AppComponent component = ((AppComponent) util);
            component.inject(this);
        }
        // Inflating with this view as the root attaches the layout's children directly, so the
        // findViewById calls below resolve against them.
        inflate(getContext(), 2131493300, this);

        adultPassengerTotalView = (TextView) findViewById(R.id.txv_upgrade_miles_adult_passenger_total);
        TypefaceHelper.applyStyle(getContext(), 2131821178, adultPassengerTotalView);

        priceInfoLayout = (LinearLayout) findViewById(R.id.layout_upgrade_flight_price_info);

        TextView totalPriceTextView = (TextView) findViewById(R.id.txv_total_price_info_label);
        TypefaceHelper.applyStyle(getContext(), 2131821178, totalPriceTextView);
        totalPriceTextView.setText(mTridionManager.getValue("myTrips.flightUpgrade.totalPrice"));

        totalFareView = (TextView) findViewById(R.id.txv_upgrade_miles_total_fare_value);
        TypefaceHelper.applyStyle(getContext(), 2131821177, totalFareView);

        TextView upgradeMilesLabelView = (TextView) findViewById(R.id.txv_upgrade_miles_label_value);
        TypefaceHelper.applyStyle(getContext(), 2131821176, upgradeMilesLabelView);
        upgradeMilesLabelView.setText(mTridionManager.getValue("FL_Miles.Text"));

        taxFeeLayout = findViewById(R.id.tax_fee_layout);

        taxPriceMessageView = (TextView) findViewById(R.id.txv_upgrade_miles_tax_price_info_message);
        // This text is replaced in setData when tax applies. When it does not, the whole tax row
        // is hidden instead.
        taxPriceMessageView.setText(mTridionManager.getValue("FL_ReviewItinerary.IncludingtaxesfeesnonYQ.text"));
        TypefaceHelper.applyStyle(getContext(), 2131821176, taxPriceMessageView);

        currencyView = (TextView) findViewById(R.id.text_view_advert_currency);
        priceView = (TextView) findViewById(R.id.text_view_advert_price);

        TypefaceHelper.applyStyle(getContext(), 2131821176, currencyView);
        TypefaceHelper.applyStyle(getContext(), 2131821177, priceView);

        notEnoughMilesView = (TextView) findViewById(R.id.txv_upgrade_flight_not_enough_miles_message);
        notEnoughMilesView.setText(mTridionManager.getValue("myTrips.flightUpgrade.error_not_enough_miles"));
        TypefaceHelper.applyStyle(getContext(), 2131821178, notEnoughMilesView);

        paymentOptionsLayout = (LinearLayout) findViewById(R.id.layout_upgrade_flight_payment_options);

        paymentView = (PaymentView) findViewById(R.id.review_itinerary_payment_view);
        paymentView.setUpgradeWithMiles(true);
        paymentView.setGtmTag();

        RelativeLayout termsAndConditionsLayout = (RelativeLayout) findViewById(R.id.layout_terms_and_condition);
        // Unlike the other lookups, the terms layout is null-checked, so its absence from the
        // layout only skips the content description.
        if (termsAndConditionsLayout != null) {
            termsAndConditionsLayout.setContentDescription("cont_desc_layoutTermsAndConditions");
        }
        termsCheckBox = (CheckBox) findViewById(R.id.itinerary_checkBox_terms);
        TextView termsCheckboxText = (TextView) findViewById(R.id.itinerarySummary_checkbox_text);
        termsCheckboxText.setText(mTridionManager.getValue("FL_reviewItinerary.paymentPannel.termsAndCondition"));
        // The checkbox goes through this class's onClick rather than a checked-change listener, so
        // the button state is recomputed on every tap.
        ViewClickHelper.setOnClickListener(termsCheckBox, this);
        bindClickableRow(R.id.view_fare_breakdown, mTridionManager.getValue("myTrips.upgrade.fareBreakdn"));

        bindClickableRow(R.id.view_online_terms_and_conditions, mTridionManager.getValue("mytrips.upgrade.gdpr.onlineTermsAndConditions"));

        bindClickableRow(R.id.view_conditions_of_carriage, mTridionManager.getValue("mytrips.upgrade.gdpr.conditionsOfCarriage"));

        bindClickableRow(R.id.view_upgrade_terms_and_conditions, mTridionManager.getValue("mytrips.upgrade.gdpr.upgradeTermsAndConditions"));

        bindClickableRow(R.id.view_emirates_privacy_policy, mTridionManager.getValue("mytrips.upgrade.gdpr.emiratesPrivacyPolicy"));

        continuePaymentButton = (Button) findViewById(R.id.btn_upgrade_flight_continue_payment);
        continuePaymentButton.setText(mTridionManager.getValue("myTips.Flightupgrade.upgradePurchase"));
        ViewClickHelper.setOnClickListener(continuePaymentButton, this);
        // Stays disabled until updateContinueButton or setPaymentButtonState enables it.
        continuePaymentButton.setEnabled(false);
    }

    /**
     * Turns one ClickableLabelAndRightJustifiedValueView into a navigation row: the given label,
     * an empty value, a visible chevron icon, and a click that onClick maps by this row's id to
     * one UpgradeListener callback.
     */
    private void bindClickableRow(int viewId, String labelText) {
        ClickableLabelAndRightJustifiedValueView containerLayout;
        containerLayout = (ClickableLabelAndRightJustifiedValueView) findViewById(viewId);
        containerLayout.setLabelText(labelText);
        containerLayout.setValueText("");
        containerLayout.setRightIconVisibility(VISIBLE);
        containerLayout.setFontStyleToTitle(2131821178);
        containerLayout.setFontStyleToValue(2131821176);
        containerLayout.setRightIcon(R.drawable.icn_shevron);
        ViewClickHelper.setOnClickListener(containerLayout, this);
    }

    /**
     * Must run before setData. setData builds the credit/debit panel only when
     * paymentView.fragmentManager is non-null, and it commits the panel fragment through that same
     * manager.
     */
    public void setFragmentManager(FragmentStack manager, ReviewItineraryListener listener) {
        paymentView.setFragmentManager(manager);
        paymentView.setReviewItineraryListener(listener);
    }

    /**
     * onClick calls viewListener without a null check, so this must be set before any row or the
     * button can be clicked.
     */
    public void setViewListener(UpgradeListener listener) {
        viewListener = listener;
        paymentView.setListener(listener);
    }

    /**
     * Fills the view for one upgrade quote; availableMiles is compared with the quote's miles to
     * decide whether payment options stay visible. When tax applies, it prepares the payment
     * panels on paymentView using the shared details from ReviewItineraryDetailsProvider.
     */
    public void setData(SkywardMilesTaxResponse.Response.MyTripDomainObject.SkywardsUpgrade skywardsUpgrade, long availableMiles, String module) {
        this.skywardsUpgrade = skywardsUpgrade;

        paymentView.setModule(module);

        // Only an upgrade with tax needs a money payment, so the panels are prepared in this
        // branch; otherwise the whole PaymentView is hidden.
        if(skywardsUpgrade.isTaxApplicable()) {
            ReviewItineraryDetails details = ReviewItineraryDetailsProvider.getDetails();
            paymentView.setReviewItineraryDetails(details);
            PaymentView paymentView = this.paymentView;
            AppComponent util = ComponentHolder.component;
            if (util == null) {
                throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
            }
            // Inject the payment view and build a panel for each available payment type
            util.paymentComponent().inject(paymentView);
            // Without a fragment stack the credit/debit panel is not built. If paymentView has no
            // details object, one is taken from the provider so the panel always receives one.
            if (paymentView.fragmentManager != null) {
                if (paymentView.reviewItineraryDetails == null) {
                    paymentView.reviewItineraryDetails = ReviewItineraryDetailsProvider.getDetails();
                }
                PaymentCreditDebitTabPanel.PanelInitializer panelInitializer = new PaymentCreditDebitTabPanel.PanelInitializer(paymentView.findViewById(R.id.payment_panel_credit_debit));
                panelInitializer.fragmentManager = paymentView.fragmentManager;
                panelInitializer.details = paymentView.reviewItineraryDetails;
                panelInitializer.module = paymentView.moduleName;
                paymentView.creditDebitPanel = panelInitializer.buildPanel();
                paymentView.creditDebitPanel.setListener(paymentView);
                paymentView.creditDebitPanel.setReviewItineraryListener(paymentView.reviewItineraryListener);
                paymentView.creditDebitPanel.setParentView(paymentView);
                paymentView.creditDebitPanel.setUseStoredCard(paymentView.surchargeVisible);
            }
            // Each recognized payment-type tag increments paymentTypeTag and shows or starts its
            // own panel. Tags are compared ignoring case, and unknown ones are skipped. For
            // example, a list with two recognized tags and one unknown tag leaves paymentTypeTag
            // two higher than before.
            Iterator iterator = ReviewItineraryDetailsProvider.getDetails().paymentTypes.iterator();
            while (iterator.hasNext()) {
                String tag = (String) iterator.next();
                if ("ETKT".equalsIgnoreCase(tag)) {
                    paymentView.paymentTypeTag++;
                    paymentView.creditDebitTitleLayout.setVisibility(View.VISIBLE);
                } else if ("LTKT".equalsIgnoreCase(tag)) {
                    paymentView.paymentTypeTag++;
                    paymentView.offlineTitleLayout.setVisibility(View.VISIBLE);
                    paymentView.offlinePanel.setPaymentOfflineType(tag);
                    paymentView.offlinePanel.setupPanel();
                } else if ("PTKT".equalsIgnoreCase(tag)) {
                    paymentView.paymentTypeTag++;
                    paymentView.offlineBankPaymentTitleLayout.setVisibility(View.VISIBLE);
                    paymentView.bankPanel.setPaymentOfflineType(tag);
                    paymentView.bankPanel.setupPanel();
                } else if ("PTYPES_PP".equalsIgnoreCase(tag)) {
                    paymentView.paymentTypeTag++;
                    paymentView.paypalTitleLayout.setVisibility(View.VISIBLE);
                    paymentView.paypalFragment = new PaymentPayPalFragment();
                    paymentView.paypalFragment.listener = paymentView;
                    FragmentStackTransaction transaction = paymentView.fragmentManager.beginTransaction().replace(paymentView.paypalPanel.getId(), paymentView.paypalFragment);
                    FragmentCommitHelper.commit(paymentView.fragmentManager, transaction, false, paymentView.paypalFragment.getClass().getName());
                } else if ("PTYPES_ADP".equalsIgnoreCase(tag))
                    new Thread(new AdpPaymentRunnable(paymentView)).start();
            }
            // Panel heights are measured against the full screen width and cached. Each is
            // computed only while its field is still 0, so later setData calls on the same
            // PaymentView reuse the first values.
            WindowManager wm = (WindowManager) paymentView.getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int screenWidth = size.x;
            if (paymentView.offlinePanelHeight == 0) {
                paymentView.offlinePanelHeight = paymentView.offlinePanel.measureHeight(screenWidth);
            }
            if (paymentView.bankPanelHeight == 0) {
                paymentView.bankPanelHeight = paymentView.bankPanel.measureHeight(screenWidth);
            }
            if (paymentView.paypalPanelHeight == 0) {
                // A fixed height in dp is converted to pixels. At a display density of 2.0, 440 dp
                // gives 880 px, and the extra 80 dp adds 160 px for a total of 1040 px.
                paymentView.paypalPanelHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 440, paymentView.getContext().getResources().getDisplayMetrics());
                if (ReviewItineraryDetailsProvider.requiresExtraPaypalSpace(paymentView.reviewItineraryDetails)) {
                    paymentView.paypalPanelHeight += (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, paymentView.getContext().getResources().getDisplayMetrics());
                }
            }
        } else
            paymentView.setVisibility(View.GONE);

        // Parsed here for the availability comparison at the end; the same string is formatted
        // separately below for display.
        long requiredMiles = ParseHelper.toLong(skywardsUpgrade.getSkywardMilesAndTax().getSkywardmiles());

        // Builds HTML from the looked-up texts. With 2 adults, 1 child and 0 infants you get the
        // GrandTotal text, then "<b>2</b>" with the plural adult text, a comma, then "<b>1</b>"
        // with the singular child text. A count of 1 picks the singular text, higher counts the
        // plural, zero counts are left out, and groups are joined by a comma with no space.
        StringBuilder milesDescriptionBuilder = new StringBuilder();
        milesDescriptionBuilder.append(mTridionManager.getValue("myTrips.flightUpgrade.GrandTotal")).append(" ");

        int adultCount = ParseHelper.toInt(skywardsUpgrade.getSkywardMilesAndTax().getAdultCount());
        if (adultCount > 0) {
            milesDescriptionBuilder.append("<b>").append(adultCount).append("</b>");
            if (adultCount == 1) {
                milesDescriptionBuilder.append(" ").append(mTridionManager.getValue("FL_Adult.Text"));
            } else {
                milesDescriptionBuilder.append(" ").append(mTridionManager.getValue("FL_Adults.Text"));
            }
        }

        int childrenCount = ParseHelper.toInt(skywardsUpgrade.getSkywardMilesAndTax().getChildCount());
        if (childrenCount > 0) {
            if (adultCount > 0) {
                milesDescriptionBuilder.append(",");
            }
            milesDescriptionBuilder.append("<b>").append(childrenCount).append("</b>");
            if (childrenCount == 1) {
                milesDescriptionBuilder.append(" ").append(mTridionManager.getValue("FL_Child.Text"));
            } else {
                milesDescriptionBuilder.append(" ").append(mTridionManager.getValue("FL_Children.Text"));
            }
        }

        int infantCount = ParseHelper.toInt(skywardsUpgrade.getSkywardMilesAndTax().getInfantCount());
        if (infantCount > 0) {
            if (adultCount > 0 || childrenCount > 0) {
                milesDescriptionBuilder.append(",");
            }
            milesDescriptionBuilder.append("<b>").append(infantCount).append("</b>");
            if (infantCount == 1) {
                milesDescriptionBuilder.append(" ").append(mTridionManager.getValue("FL_Infant.Text"));
            } else {
                milesDescriptionBuilder.append(" ").append(mTridionManager.getValue("FL_Infants.Text"));
            }
        }

        // Html.fromHtml turns the <b> tags into bold spans around the counts.
        adultPassengerTotalView.setText(Html.fromHtml(milesDescriptionBuilder.toString()));

        String miles = skywardsUpgrade.getSkywardMilesAndTax().getSkywardmiles();
        // An empty miles string is shown as it is. Otherwise it is grouped with English
        // separators, so "125000" becomes "125,000".
        if (!TextHelper.isEmpty(miles)) {
            int milesValue = Integer.parseInt(miles);
            miles = NumberFormat.getInstance(Locale.ENGLISH).format(milesValue);
        }
        totalFareView.setText(miles);

        if (skywardsUpgrade.isTaxApplicable()) {
            taxFeeLayout.setVisibility(View.VISIBLE);
            taxPriceMessageView.setText(mTridionManager.getValue("myTrips.flightUpgrade.taxFees") + " ");
            currencyView.setText(skywardsUpgrade.getSkywardMilesAndTax().getCurrency());
            // The tax uses the app's chosen language from shared preferences, falling back to
            // LanguageHelper.DEFAULT_LOCALE. The code en_XX maps to Locale.UK instead of going
            // through LanguageHelper.toLocale.
            String languageCode = sharedPreferences.getString("current_language_locale", LanguageHelper.DEFAULT_LOCALE.toString());
            Locale locale;
            if (languageCode.equals("en_XX")) {
                locale = Locale.UK;
            } else {
                locale = LanguageHelper.toLocale(languageCode);
            }
            String skywardstax = skywardsUpgrade.getSkywardMilesAndTax().getSkywardtax();
            // Forces exactly two fraction digits. With Locale.UK, "85.5" shows as 85.50, and
            // "1234.567" as 1,234.57, since NumberFormat rounds half-even by default.
            NumberFormat nf = NumberFormat.getInstance(locale);
            nf.setMinimumFractionDigits(2);
            nf.setMaximumFractionDigits(2);
            String formattedBalance = nf.format(new BigDecimal(skywardstax));
            priceView.setText(formattedBalance);
        } else
            taxFeeLayout.setVisibility(View.GONE);

        // When the quote needs more miles than are available, the not-enough-miles message
        // replaces the payment options and the price block gets a different background. This
        // method never switches them back.
        if (requiredMiles > availableMiles) {
            notEnoughMilesView.setVisibility(View.VISIBLE);
            paymentOptionsLayout.setVisibility(View.GONE);

            getResources();
            priceInfoLayout.setBackgroundColor(-723724);
        }
    }

    /**
     * Records whether the payment details are complete and recomputes the button at once, so the
     * terms and tax rules still apply on top of this flag.
     */
    public void setPaymentStatus(boolean complete) {
        paymentComplete = complete;
        updateContinueButton();
    }

    /**
     * Enables the button only when the terms are checked and, if tax applies, payment is also
     * complete. With tax, terms checked and paymentComplete false, the button stays disabled.
     * Without tax, checking the terms alone enables it.
     */
    private void updateContinueButton() {
        if (skywardsUpgrade.isTaxApplicable() && paymentComplete && termsCheckBox.isChecked()) {
            continuePaymentButton.setEnabled(true);
        } else if(!skywardsUpgrade.isTaxApplicable() && termsCheckBox.isChecked()){
            continuePaymentButton.setEnabled(true);
        } else {
            continuePaymentButton.setEnabled(false);
        }
    }

    /**
     * Sets the button directly, bypassing the terms and payment checks. A later setPaymentStatus
     * call or checkbox tap recomputes it.
     */
    public void setPaymentButtonState(boolean enabled) {
        continuePaymentButton.setEnabled(enabled);
    }

    /**
     * Dispatches by view id. For the checkbox, Android toggles the checked state before the click
     * listener runs, so isChecked in updateContinueButton already reflects the tap.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_fare_breakdown:
                viewListener.onFareBreakdownClick();
                break;
            case R.id.view_online_terms_and_conditions:
                viewListener.onOnlineTermsClick();
                break;
            case R.id.view_conditions_of_carriage:
                viewListener.onConditionsOfCarriageClick();
                break;
            case R.id.view_upgrade_terms_and_conditions:
                viewListener.onUpgradeTermsClick();
                break;
            case R.id.view_emirates_privacy_policy:
                viewListener.onPrivacyPolicyClick();
                break;
            case R.id.btn_upgrade_flight_continue_payment:
                viewListener.onContinuePaymentClick();
                break;
            case R.id.itinerary_checkBox_terms:
                updateContinueButton();
                break;
        }
    }

    public PaymentView getPaymentView() {
        return paymentView;
    }
}
