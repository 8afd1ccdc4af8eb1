/*
 * Collects a billing address through four text fields and two picker-backed spinners, validates
 * it, and hands a PaymentRequest to the PayPalListener set on the fragment. onCreateView injects
 * dependencies, wires the fields, the save button and the country spinner to one shared
 * clickListener, and shows a surcharge message when BookingHelper reports one. Tapping a spinner
 * launches a picker activity for result, and onActivityResult stores countryCode or stateCode and
 * reshapes the form for that country. The save button and the postal code editor action both run
 * validateAndSubmit, which either reports how many fields failed or submits the entered values.
 * After each step that can change the layout, the listener is told the new height from
 * calculateFormHeight.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.GSRNotification;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import o.ActionBarListener;
import o.ActivityTransitions;
import o.AnalyticsWrapper;
import o.AppCache;
import o.AppComponent;
import o.BaseFragment;
import o.BookingHelper;
import o.ComponentHolder;
import o.CountryAdapter;
import o.CountryList;
import o.ExpiryValidator;
import o.FieldValidator;
import o.Logger2;
import o.PaymentDetails;
import o.PaymentRequest;
import o.ReviewItineraryDetails;
import o.TridionManager;
import o.ViewUtils;

/**
 * Fragment collecting the PayPal billing address, with country and state spinners.
 */
public class PaymentPayPalFragment extends BaseFragment implements View.OnClickListener,
        EditText.OnTextChangedListener,EditText.FocusChangeListener {

    /**
     * Request code for picking country.
     */
    private static final int REQUEST_ACTION_ADDRESS_PICKER_COUNTRY = 3001;

    /**
     * Request code for picking State.
     */
    private static final int REQUEST_ACTION_ADDRESS_PICKER_STATE = 3002;

    /**
     * Tridion helper instance.
     */
    @Inject
    public TridionManager tridionManager;

    /**
     * PayPal address details fragment listener.
     */
    public PayPalListener listener;

    /**
     * Address line 1 field.
     */
    private EditText addressLine1Field;

    /**
     * Address line 2 field.
     */
    private EditText addressLine2Field;

    /**
     * City field.
     */
    private EditText cityField;

    /**
     * Postal code field.
     */
    private EditText postCodeField;

    /**
     * State spinner on the UI.
     */
    private SpinnerWithErrorTextForPayment stateSpinner;

    /**
     * Country spinner on the UI.
     */
    private SpinnerWithErrorTextForPayment countrySpinner;

    /**
     * Selected country code.
     */
    String countryCode;

    /**
     * Selected state code.
     */
    String stateCode;

    /**
     * List of state items as parsed from API model.
     */
    ItemListResponse.ItemListDetails.Item[] stateItems;

    /**
     * Surcharge amount and currency.
     */
    private ReviewItineraryDetails surchargeInfo;

    /**
     * Surcharge layout.
     */
    View surchargeLayout;

    /**
     * Click listener.
     */
    private ActionBarListener clickListener=new ActionBarListener() {
        // Dispatches by the clicked view id. The country spinner opens the country picker, the
        // state spinner opens the state picker, and the save button validates and submits; any
        // other id does nothing. validateAndSubmit and onActivityResult set this listener's
        // clicked field back to false once their work is done.
        @Override
        public final void onSingleClick(final View clickedView) {
            switch (clickedView.getId()) {
                case R.id.paypal_spinner_country:
                    // The current focus of the hosting activity is passed so the keyboard of the
                    // focused field is hidden before the picker opens.
                    BookingHelper.hideKeyboard(((Activity) getContext())
                            .getCurrentFocus());

                    // The cached list is used only when the key exists; a missing key and a null
                    // cached value both lead to the fallback below.
                    AppCache appCache = AppCache.getInstance();
                    ArrayList<String> countryCodes;
                    if (appCache.cacheMap.containsKey("list_of_country_short_names")) {
                        countryCodes = (ArrayList<String>) appCache.get("list_of_country_short_names");
                    } else {
                        countryCodes = null;
                    }
                    if (countryCodes == null) {
                        /** Adding the country in list. **/
                        countryCodes = CountryList.getCountryCodes();

                        /** Save for later use. **/
                        CountryList.saveCountryCodes(countryCodes);
                    }

                    // The picker gets translated title and search labels, the current countryCode
                    // as the existing choice (null until the first pick), and the list of codes.
                    Intent countryCodePickerIntent =
                            ExpiryValidator.createPickerIntent(getActivity(),
                                    tridionManager.getValue("Country_code"),
                                    tridionManager.getValue("search"),
                                    countryCode,
                                    countryCodes,
                                    1);
                    // Started on the activity rather than on the fragment, so the result reaches
                    // this fragment's onActivityResult only if the activity passes it on.
                    getActivity().startActivityForResult(countryCodePickerIntent,
                            REQUEST_ACTION_ADDRESS_PICKER_COUNTRY);
                    ActivityTransitions.applyTransition(getActivity(),
                            2130772020,
                            2130772002);
                    break;
                case R.id.paypal_spinner_state:
                    BookingHelper.hideKeyboard(((Activity) getContext())
                            .getCurrentFocus());

                    // Only US, IN and CA have state lists. For any other countryCode, including
                    // null before a country is picked, items stays null and the tap opens nothing.
                    ItemListResponse.ItemListDetails.Item[] items = null;
                    if ("US".equals(countryCode)) {
                        items = BookingHelper.getStateItems("USStateDropDowns");
                    } else if ("IN".equals(countryCode)) {
                        items = BookingHelper.getStateItems("IndiaStateDropDowns");
                    } else if ("CA".equals(countryCode)) {
                        items = BookingHelper.getStateItems("CanadaStateDropDowns");
                    }
                    if (items != null) {
                        // Kept so onActivityResult can map the returned state back to a code with
                        // getItemCode.
                        stateItems = items;
                        // The picker lists the item names, and the chosen entry comes back in the
                        // result intent.
                        ArrayList<String> stateCodes = ExpiryValidator.getItemNames(items);
                        Intent stateCodePickerIntent =
                                ExpiryValidator.createPickerIntent(getActivity(),
                                        tridionManager.getValue("fly.creditCardDtl.selectStates"),
                                        tridionManager.getValue("FL_SearchScreen.Search"),
                                        stateCode,
                                        stateCodes,
                                        4);

                        // The result comes back under REQUEST_ACTION_ADDRESS_PICKER_STATE and is
                        // handled in onActivityResult.
                        getActivity().startActivityForResult(stateCodePickerIntent, REQUEST_ACTION_ADDRESS_PICKER_STATE);
                        ActivityTransitions.applyTransition(getActivity(),
                                2130772020,
                                2130772002);
                    }

                    break;
                case R.id.paypal_cc_btn_save:
                    BookingHelper.hideKeyboard(((Activity) getContext())
                            .getCurrentFocus());
                    // Runs the same validation and submit path as the postal code editor action.
                    validateAndSubmit();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Validates all fields and either reports the errors or submits the billing details.
     */
    private void validateAndSubmit() {
        // Counts failing checks so the notification can name one field or give a count; every
        // failing check also shows its own inline error.
        int errorCnt = 0;
        // Each text field is checked only when its shouldValidate flag is set. Passing true makes
        // a failing check also send a client error event.
        if (addressLine1Field.shouldValidate && !validateAddressLine1(true)) {
            errorCnt++;
        }
        if (addressLine2Field.shouldValidate) {
            if(!validateAddressLine2(true)){
                errorCnt++;
            }
        }
        if (cityField.shouldValidate && !validateCity(true)) {
            errorCnt++;
        }
        if (postCodeField.shouldValidate && !validatePostCode(true)) {
            errorCnt++;
        }

        //Country field validation
        boolean validCountry = !countrySpinner.getSelectedText().isEmpty();
        // The country check reads the spinner's displayed text rather than countryCode;
        // onActivityResult sets both at the same time.
        if (validCountry) {
            countrySpinner.hideError();
        } else {
            countrySpinner.showError(tridionManager.getValue(
                    "FL_ReviewItinerary.summaryofcharges.required"));

            //Analytics call
            if (AnalyticsWrapper.instance == null) {
                // The shared AnalyticsWrapper is created on first use. Precondition: its tracker
                // must already be set, or a NullPointerException is thrown here and the rest of
                // validation does not run.
                AnalyticsWrapper.instance = new AnalyticsWrapper();
            }
            AnalyticsWrapper analytics = AnalyticsWrapper.instance;
            if (analytics.tracker == null) {
                throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
            }
            analytics.tracker.onClientSiteError("Book A Flight", "countryName.required");
        }
        if(!validCountry){
            errorCnt++;
        }

        //State field validation
        if(stateSpinner.getVisibility() == View.VISIBLE) {
            // validCountry is reused as the state result. A state passes when the country has no
            // state list, or when stateCode is non-empty and differs from the translated state
            // placeholder. Example: after picking US, stateCode is "" and fails; once a state is
            // picked, getItemCode supplies a code and it passes.
            validCountry = false;

            if ((!"US".equals(countryCode) && !"IN".equals(countryCode) && !"CA".equals(countryCode))
                    || (stateCode != null && !stateCode.isEmpty()
                    && !tridionManager.getValue("FL_CreditCard.Placeholder.State").equals(stateCode))) {
                validCountry = true;
            }

            /** Validating State selection. **/
            if (validCountry) {
                stateSpinner.hideError();
            } else {
                stateSpinner.showError(tridionManager.getValue("province.required"));

                //Analytics call
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                }
                analytics.tracker.onClientSiteError("Book A Flight", "province.required");
            }
            if(!validCountry){
                errorCnt++;
            }
        }


        // One failure uses a fixed message; several prefix the count, so three failing fields show
        // "3 " followed by the translated multiple-fields text. Both branches report a new height
        // because inline errors have changed the form.
        if(errorCnt > 0){
            if(errorCnt == 1){
                if(listener != null) {
                    listener.showNotification(GSRNotification.NotificationType.GSR_FAIL,
                            tridionManager.getValue("FL_ReviewItinerary_One_Field_Invalid"));
                    listener.setContentHeight(calculateFormHeight());
                }
                //Analytics call
                if (AnalyticsWrapper.instance == null) {
                    // Two events are sent for the failure, a client site error and a form error,
                    // both under the same section name.
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                }
                analytics.tracker.onClientSiteError("Book A Flight", "FL_BookingContact.Placeholder.Phone");
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper formAnalytics = AnalyticsWrapper.instance;
                if (formAnalytics.tracker == null) {
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                }
                formAnalytics.tracker.onFormErrorOccuredClient("Book A Flight", "FL_ReviewItinerary_One_Field_Invalid");
            }else{
                if(listener != null) {
                    listener.showNotification(GSRNotification.NotificationType.GSR_FAIL,
                            errorCnt + " " + tridionManager.getValue("FL_ReviewItinerary_Mutiple_Field_Invalid"));
                    listener.setContentHeight(calculateFormHeight());
                }
                //Analytics call
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                }
                analytics.tracker.onClientSiteError("Book A Flight", "FL_ReviewItinerary_Mutiple_Field_Invalid");
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper formAnalytics = AnalyticsWrapper.instance;
                if (formAnalytics.tracker == null) {
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                }
                formAnalytics.tracker.onFormErrorOccuredClient("Book A Flight", "FL_ReviewItinerary_Mutiple_Field_Invalid");
            }
        }else{
            if (listener != null) {
                // Reached only with no errors and a listener set; without a listener a valid form
                // is not sent anywhere.
                PaymentRequest paymentRequest = new PaymentRequest();
                PaymentDetails paymentDetails = new PaymentDetails();
                paymentRequest.paymentInfo = paymentDetails;
                paymentDetails.addressLine1 = addressLine1Field.getText();
                paymentDetails.addressLine2 = addressLine2Field.getText();
                paymentDetails.city = cityField.getText();
                paymentDetails.postalCode = postCodeField.getText();
                // The codes come from the picker results, not from the spinner text. stateCode is
                // "" when a country without states was picked.
                paymentDetails.countryCode = countryCode;
                paymentDetails.stateCode = stateCode;
                listener.submitBillingDetails(paymentRequest);
                listener.setContentHeight(calculateFormHeight());
            }
        }
        // Reset on every outcome, error or submit, in the same way the picker result handler
        // resets it.
        clickListener.clicked = false;
    }

    /**
     * Injects dependencies first because tridionManager supplies every label set below; throws
     * NullPointerException if the component holder was never initialised. Then it finds the views,
     * sets translated hints and labels, registers this fragment for text and focus callbacks,
     * prepares the country spinner, and shows the surcharge message when there is one.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
        final View view =
                inflater.inflate(2131493052, container, false);

        /** UI controls. **/
        final TextView title = (TextView) view.findViewById(R.id.txt_paypal_title);
        addressLine1Field = (EditText) view.findViewById(R.id.paypal_edittext_address_line_1);
        addressLine2Field = (EditText) view.findViewById(R.id.paypal_edittext_address_line_2);
        cityField = (EditText) view.findViewById(R.id.paypal_edittext_city_town);
        postCodeField = (EditText) view.findViewById(R.id.paypal_edittext_post_code_zip);
        countrySpinner = (SpinnerWithErrorTextForPayment) view.findViewById(R.id.paypal_spinner_country);
        stateSpinner = (SpinnerWithErrorTextForPayment) view.findViewById(R.id.paypal_spinner_state);
        final Button saveForLaterButton = (Button) view.findViewById(R.id.paypal_cc_btn_save);
        surchargeLayout=view.findViewById(R.id.cc_surcharge_msg_layout);
        TextView surchargeTextView=(TextView)view.findViewById(R.id.surcharge_textField_value);

        /** Content translations. **/
        addressLine1Field.setHint(tridionManager.getValue(
                "FL_CreditCard.Placeholder.Addrees_Line1"));

        addressLine2Field.setHint(tridionManager.getValue(
                "FL_CreditCard.Placeholder.Addrees_Line2"));

        cityField.setHint(tridionManager.getValue("title_city_town"));

        postCodeField.setHint(tridionManager.getValue(
                "FL_CreditCard.Placeholder.Post/Zip_Code"));

        saveForLaterButton.setText(tridionManager.getValue("FL_RevireItinerary_Upgrade_Save.Continue"));

        title.setText(tridionManager.getValue(
                "FL_paymentMethod_Paypal_BillingAddress"));

        /** Text changed listener for validation. **/
        addressLine1Field.setOnTextChangedListener(this);
        // This fragment receives both text and focus callbacks for all four fields. onTextChanged
        // is empty, so checks run on focus loss and on submit only.
        addressLine2Field.setOnTextChangedListener(this);
        cityField.setOnTextChangedListener(this);
        postCodeField.setOnTextChangedListener(this);

        /** Focus change listener for validation. **/
        addressLine1Field.setOnCustomFocusChangedListener(this);
        addressLine2Field.setOnCustomFocusChangedListener(this);
        cityField.setOnCustomFocusChangedListener(this);
        postCodeField.setOnCustomFocusChangedListener(this);


        // The save button is routed through clickListener, so it reaches the same dispatcher as
        // the spinners.
        ViewUtils.setClickListener(saveForLaterButton, clickListener);

        /** Setup country spinner. **/
        final CountryAdapter<String> adapter = new CountryAdapter<>(getContext());
        // The adapter holds only the placeholder entry, added when the new adapter is empty; the
        // real choice is made in the picker activity and shown with setSelectedText.
        adapter.placeholder = tridionManager.getValue("FL_CreditCard.Select.Country.Text");
        if (adapter.isEmpty()) {
            adapter.add(adapter.placeholder);
        }

        countrySpinner.setAdapter(adapter);

        // Setup listener for country spinner
        countrySpinner.setSpinnerOnClickListener(clickListener);
        // Starts the shared listener with clicked set to false before any tap arrives.
        clickListener.clicked = false;

        // Any editor action on the postal code field submits, whatever the actionId. Returning
        // false leaves the action unconsumed, so its default handling also runs.
        postCodeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                BookingHelper.hideKeyboard(((Activity) getContext())
                        .getCurrentFocus());
                validateAndSubmit();
                return false;
            }
        });

        // Kept in surchargeInfo so calculateFormHeight can add room for the message only when it
        // is shown.
        surchargeInfo=BookingHelper.getSurchargeDetails();
        if(BookingHelper.hasSurcharge(surchargeInfo)){
            surchargeLayout.setVisibility(View.VISIBLE);
            surchargeTextView.setText(buildSurchargeText(), TextView.BufferType.SPANNABLE);
        }
        return view;
    }

    /**
     * Builds the surcharge message with the currency and amounts in bold.
     *
     * @return surcharge
     */
    private SpannableStringBuilder buildSurchargeText() {
        // Fetches the surcharge details again, formats the surcharge, and adds it to totalAmount.
        // If the amount string does not parse, the exception is logged, the raw string is shown,
        // and the total stays 0 before formatting.
        ReviewItineraryDetails details=BookingHelper.getSurchargeDetails();
        String currency=details.currency;
        String surcharge=BookingHelper.getSurchargeAmount(details);
        double totalFl=0;

        try {
            double fl=Double.parseDouble(surcharge);
            surcharge=BookingHelper.formatAmount(fl);
            totalFl=details.totalAmount+fl;
        } catch (Exception exception) {
            Logger2.logException(exception);
        }

        String totalCharge=BookingHelper.formatAmount(totalFl);
        String string=tridionManager.getValue("FL_addl.paypal.surcharge");
        // The translated template holds four brace placeholders. Each position is found by
        // scanning on from the brace before it. Despite the names, posOfSecondStartflower is the
        // opening brace of the third placeholder and posOfThirdCloseflower is the closing brace of
        // the fourth.
        int posOfFirstStartflower=string.indexOf("{", 0);
        int posOfFirstCloseflower=string.indexOf("}", posOfFirstStartflower);
        int posOfSecondCloseflower=string.indexOf("}", string.indexOf("{", posOfFirstCloseflower) );
        int posOfSecondStartflower=string.indexOf("{", posOfSecondCloseflower);
        int posOfThirdCloseflower=string.indexOf("}", string.indexOf("{", string.indexOf("}", posOfSecondStartflower)));
        SpannableStringBuilder styledString=new SpannableStringBuilder();
        // Substitution runs only when the first brace pair encloses at least one character. A
        // template with no braces gives -1 for both positions and is shown as it is. Example: "Fee
        // {a} {b} added, total {c} {d}." with currency USD, surcharge 10 and totalAmount 100
        // becomes "Fee USD 10.00 added, total USD 110.00.", assuming formatAmount gives two
        // decimals. The text between the first and second placeholders, and between the third and
        // fourth, is replaced by a single space.
        if(posOfFirstCloseflower>(posOfFirstStartflower+1)){
            String firstStr=string.substring(0, posOfFirstStartflower);
            String lastStr=string.substring(posOfSecondCloseflower+1,posOfSecondStartflower);
            styledString.append(firstStr+currency);
            // Span offsets are tracked by hand from the lengths of the appended text.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from widening the bold ranges.
            int start=firstStr.length()+currency.length();
            styledString.setSpan(new StyleSpan(Typeface.BOLD), firstStr.length(), start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledString.append(" ");
            int surchargeStart=start+1;
            styledString.append(surcharge);
            styledString.setSpan(new StyleSpan(Typeface.BOLD), surchargeStart, surchargeStart+surcharge.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int lastStrStart=surchargeStart+surcharge.length();
            styledString.append(lastStr);
            int currencyStart=lastStrStart+lastStr.length();
            styledString.append(currency);
            styledString.setSpan(new StyleSpan(Typeface.BOLD), currencyStart, currencyStart+currency.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledString.append(" ");
            int totalStart=currencyStart+currency.length()+1;
            styledString.append(totalCharge);
            styledString.setSpan(new StyleSpan(Typeface.BOLD), totalStart, totalStart+totalCharge.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String lastPart=string.substring(posOfThirdCloseflower+1);
            styledString.append(lastPart);
        }else{
            styledString.append(string);
        }
        return styledString;
    }

    /**
     * Forwards to clickListener.onSingleClick, so clicks delivered to this fragment take the same
     * dispatch path.
     */
    @Override
    public void onClick(final View view) {
        clickListener.onSingleClick(view);
    }

    /**
     * Handles both picker results. Only resultCode 1 is acted on; any other result leaves the form
     * unchanged but still resets clickListener.clicked.
     */
    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode, final Intent data) {
        switch (requestCode) {
        case REQUEST_ACTION_ADDRESS_PICKER_COUNTRY:
            /** Country selected. **/
            if(resultCode == 1){
                // The returned value is read as an ISO country code. A Locale with an empty
                // language and that country gives the country's name in the default locale, for
                // example "GB" gives "United Kingdom" in an English locale.
                final String isoCode = data.getStringExtra("PICKER_CODE_SELECTED");
                final Locale l = new Locale("", isoCode);
                final String str = l.getDisplayName();
                countrySpinner.setSelectedText(str);
                countryCode=isoCode;
                // A new country clears stateCode and every text field and focuses the first
                // address line, so no stale state or entry is submitted with the new country.
                stateCode="";
                addressLine1Field.setText("");
                addressLine1Field.clearError();
                addressLine1Field.requestFocus();
                addressLine2Field.setText("");
                cityField.setText("");
                cityField.clearError();
                postCodeField.setText("");
                postCodeField.clearError();

                // US, IN and CA show a required state spinner with a fresh placeholder adapter,
                // and make the postal code required with the mandatory marker as its end drawable.
                // GB hides the spinner but keeps the postal code required. Every other country
                // hides the spinner and makes the postal code optional with no marker.
                if("US".equals(isoCode) || "IN".equals(isoCode) ||
                        "CA".equals(isoCode)){
                    stateSpinner.resetSelection();
                    stateSpinner.setRequired(true);
                    stateSpinner.setVisibility(View.VISIBLE);
                    final CountryAdapter<String> adapter = new CountryAdapter<>(getContext());
                    adapter.placeholder = tridionManager.getValue(
                            "FL_CreditCard.Placeholder.State");
                    if (adapter.isEmpty()) {
                        adapter.add(adapter.placeholder);
                    }
                    stateSpinner.setAdapter(adapter);

                    // Setup listener for state spinner
                    stateSpinner.setSpinnerOnClickListener(clickListener);
                    postCodeField.setText("");
                    postCodeField.setIsRequired(true);
                    postCodeField.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(postCodeField.startDrawable,
                            EditText.EMPTY_DRAWABLE, postCodeField.mandatoryDrawable, EditText.EMPTY_DRAWABLE);
                    postCodeField.requestLayout();
                }else if("GB".equals(isoCode)){
                    stateSpinner.setVisibility(View.GONE);
                    postCodeField.setText("");
                    postCodeField.setIsRequired(true);
                    postCodeField.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(postCodeField.startDrawable,
                            EditText.EMPTY_DRAWABLE, postCodeField.mandatoryDrawable, EditText.EMPTY_DRAWABLE);
                    postCodeField.requestLayout();
                } else{
                    stateSpinner.setVisibility(View.GONE);
                    postCodeField.clearError();
                    postCodeField.setIsRequired(false);
                    postCodeField.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(postCodeField.startDrawable,
                            EditText.EMPTY_DRAWABLE, EditText.EMPTY_DRAWABLE, EditText.EMPTY_DRAWABLE);
                    postCodeField.requestLayout();
                }

                // The state spinner and the postal code errors may have appeared or gone, so the
                // height is recomputed.
                if(listener != null){
                    listener.setContentHeight(calculateFormHeight());
                }
            }
            clickListener.clicked = false;
            break;
            case REQUEST_ACTION_ADDRESS_PICKER_STATE:
                /** State selected. **/
                if(resultCode == 1){
                    // The returned value is shown on the spinner and mapped to stateCode with
                    // getItemCode over the stateItems saved when the picker opened.
                    final String state = data.getStringExtra("PICKER_CODE_SELECTED");

                    stateSpinner.setSelectedText(state);

                    if(stateItems != null){
                        stateCode = ExpiryValidator.getItemCode(state, stateItems);
                        // The error is hidden only when a code was found; otherwise stateCode
                        // keeps what getItemCode returned and the state check in validateAndSubmit
                        // decides.
                        if(BookingHelper.hasValue(stateCode)){
                            stateSpinner.hideError();
                        }

                    }
                }
                clickListener.clicked = false;
                break;
        default:
            break;
        }
    }

    @Override
    public boolean isBoxeverViewEnabled() {
        return false;
    }

    @Override
    public boolean isGtmCommonTagEnabled() {
        return false;
    }

    /**
     * Callback interface for submitting billing details.
     */
    public interface PayPalListener {

        /**
         * Callback method to display notification.
         * @param type notification type
         * @param msg error message
         */
        void showNotification(GSRNotification.NotificationType type, String msg);

        /**
         * Callback method to set height as per the text msg.
         * @param heightContent height of the form content
         */
        void setContentHeight(int heightContent);

        /**
         * Call back to parent activity.
         *
         * @param paymentRequest Payment details as user entered.
         */
        void submitBillingDetails(PaymentRequest paymentRequest);
    }

    /**
     * Nothing happens on focus gain; checks run when focus is lost.
     */
    @Override
    public final void onFocusGained(View v) {

    }

    /**
     * Checks the field that lost focus without sending analytics, and only when its shouldValidate
     * flag is set, then reports a new height because its inline error may have changed.
     */
    @Override
    public final void onFocusLost(View v) {
        switch (v.getId()){
            case R.id.paypal_edittext_address_line_1:
                if(addressLine1Field.shouldValidate) {
                    validateAddressLine1(false);
                    if(listener != null){
                        listener.setContentHeight(calculateFormHeight());
                    }
                }
                break;
            case R.id.paypal_edittext_address_line_2:
                if(addressLine2Field.shouldValidate) {
                    validateAddressLine2(false);
                    if(listener != null){
                        listener.setContentHeight(calculateFormHeight());
                    }
                }
                break;
            case R.id.paypal_edittext_city_town:
                if(cityField.shouldValidate) {
                    validateCity(false);
                    if(listener != null){
                        listener.setContentHeight(calculateFormHeight());
                    }
                }
                break;
            case R.id.paypal_edittext_post_code_zip:
                if(postCodeField.shouldValidate) {
                    validatePostCode(false);
                    if(listener != null){
                        listener.setContentHeight(calculateFormHeight());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Empty, so typing does not re-check a field; errors update on focus loss or submit.
     */
    @Override
    public final void onTextChanged(View v, String text) {

    }

    /**
     * validates address line 1
     * @return valid or not
     */
    private boolean validateAddressLine1(boolean showAnalyticsField) {
        // Checks the text with FieldValidator.isValidAddress and sets or clears the inline error.
        // A client error event is sent only when the flag is true, which submit passes and focus
        // loss does not.
        boolean valid;
        valid = FieldValidator.isValidAddress(addressLine1Field.getText());
        if (valid) {
            addressLine1Field.clearError();
        } else {
            addressLine1Field.setErrorText(tridionManager.getValue(
                    "FL_CreditCard.BillingAddress.Length.Validation"));

            if(showAnalyticsField) {
                //Analytics call
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                }
                analytics.tracker.onClientSiteError("Book A Flight", "address1.required");
            }
        }

        return valid;
    }

    /**
     * validates address line 2
     * @return valid or not
     */
    private boolean validateAddressLine2(boolean showAnalyticsField) {
        // Uses the same address rule and error message as the first line; its analytics label is
        // the message key rather than a field key.
        boolean valid;
        valid = FieldValidator.isValidAddress(addressLine2Field.getText());
        if (valid) {
            addressLine2Field.clearError();
        } else {
            addressLine2Field.setErrorText(tridionManager.getValue(
                    "FL_CreditCard.BillingAddress.Length.Validation"));

            if(showAnalyticsField) {
                //Analytics call
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                }
                analytics.tracker.onClientSiteError("Book A Flight", "FL_CreditCard.BillingAddress.Length.Validation");
            }
        }

        return valid;
    }

    /**
     * validates city
     * @return valid or not
     */
    private boolean validateCity(boolean showAnalyticsField) {
        // City text goes through FieldValidator.isValidCity, with the same error and analytics
        // handling as the address checks.
        boolean valid;
        valid = FieldValidator.isValidCity(cityField.getText());
        if (valid) {
            cityField.clearError();
        } else {
            cityField.setErrorText(tridionManager.getValue(
                    "FL_CreditCard.Proivde.Validation"));

            if(showAnalyticsField) {
                //Analytics call
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                }
                analytics.tracker.onClientSiteError("Book A Flight", "FL_CreditCard.Proivde.Validation");
            }
        }

        return valid;
    }

    /**
     * Validates post code
     * @return valid or not
     */
    private boolean validatePostCode(boolean showAnalyticsField) {
        // The postal code rule depends on countryCode. US passes 5 and IN passes 6 to
        // isValidPostCode, GB and CA use the one-argument form, and any other country, or null
        // before a pick, always passes. Example: countryCode FR with an empty postal code is
        // valid.
        boolean valid;
        String postCode = postCodeField.getText();
        if("US".equals(countryCode)){
            valid = FieldValidator.isValidPostCode(postCode, 5);
        } else if("IN".equals(countryCode)){
            valid = FieldValidator.isValidPostCode(postCode, 6);
        } else if("GB".equals(countryCode) || "CA".equals(countryCode)){
            valid = FieldValidator.isValidPostCode(postCode);
        } else {
            valid = true;
        }

        if (valid) {
            postCodeField.clearError();
        } else {
            postCodeField.setErrorText(tridionManager.getValue(
                    "zipCode.required"));

            if(showAnalyticsField) {
                //Analytics call
                if (AnalyticsWrapper.instance == null) {
                    AnalyticsWrapper.instance = new AnalyticsWrapper();
                }
                AnalyticsWrapper analytics = AnalyticsWrapper.instance;
                if (analytics.tracker == null) {
                    throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
                }
                analytics.tracker.onClientSiteError("Book A Flight", "zipCode.required");
            }
        }

        return valid;
    }

    /**
     * Calculates and returns the height for the content in the child form
     * @return combined height for the fragment
     */
    private int calculateFormHeight(){
        // Sums a base of 440, plus 20 for each visible text field error or a country spinner
        // error, plus 60 when the state spinner is visible and another 20 if it has an error, plus
        // 80 for a surcharge message. Example: a visible state spinner with an error and one field
        // error give 440 + 20 + 60 + 20 = 540. The null checks let it run before onCreateView has
        // found the views.
        int totalHeight=440;
        if(addressLine1Field != null){
            if (addressLine1Field.errorView.getVisibility() == View.VISIBLE)
                totalHeight += 20;
        }

        if(addressLine2Field != null){
            if (addressLine2Field.errorView.getVisibility() == View.VISIBLE)
                totalHeight += 20;
        }

        if(cityField != null){
            if (cityField.errorView.getVisibility() == View.VISIBLE)
                totalHeight += 20;
        }

        if(postCodeField != null){
            if (postCodeField.errorView.getVisibility() == View.VISIBLE)
                totalHeight += 20;
        }

        if(countrySpinner != null){
            if(countrySpinner.hasError()){
                totalHeight += 20;
            }
        }

        if(stateSpinner != null){
            if(stateSpinner.getVisibility() == View.VISIBLE){
                totalHeight += 60;
                if(stateSpinner.hasError()){
                    totalHeight += 20;
                }
            }
        }

        // surchargeInfo is the value fetched in onCreateView, so the 80 is added exactly when that
        // method made the surcharge layout visible.
        if(surchargeLayout!=null && BookingHelper.hasSurcharge(surchargeInfo)){
            totalHeight += 80;
        }
        return totalHeight;
    }
}
