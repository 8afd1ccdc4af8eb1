/*
 * Drives the form for entering a new payment card. It binds the inflated fields, fills every hint
 * and label from string keys, and hands text changes, focus loss, spinner taps and the save tap to
 * one NewCardActionListener that the host sets. Matching the typed card number to a card type
 * (updateCardType) reveals the security code and billing address, sets the security code length
 * and card icon, and may clear the chosen expiry. setCountryCode switches the billing address
 * between a state spinner and a free-text province and sets which fields are required. The
 * constructors need the dependency component to be ready, and most other methods read views and
 * config that only exist once onFinishInflate has run.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.quamevik.emirates.presentation.custom.component.CustomEditText;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.redthemedatepicker.MyDatePicker;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import common.AppCache;
import common.AppComponent;
import common.CardNumberTextChangedListener;
import common.CardNumberValidator;
import common.CardType;
import common.ClickHandler;
import common.ClickListeners;
import common.ComponentHolder;
import common.CountryAdapter;
import common.ExpiryDatePickerDialog;
import common.FirstNameEditorActionListener;
import common.FirstNameTextChangedListener;
import common.LastNameEditorActionListener;
import common.LastNameTextChangedListener;
import common.PaymentConfig;
import common.PaymentLabels;
import common.PaymentUtils;
import common.PostCodeEditorActionListener;
import common.SecurityCodeEditorActionListener;
import common.SecurityCodeTextChangedListener;
import common.SessionHandler;
import common.TridionManager;

import org.joda.time.LocalDate;

/**
 * Implements the text, focus, click and date-picker callbacks itself, so the fields wired in
 * onFinishInflate report straight back to this view, which then forwards to newCardListener.
 */
public class PaymentNewCreditCardView extends LinearLayout implements View.OnClickListener, EditText.OnTextChangedListener, EditText.FocusChangeListener, MyDatePicker.OnDateSetListener {
    /**
     * Callbacks the host implements. Within this class only onFieldTextChanged,
     * onStoredCardsClicked, onSaveClicked, onExpirationDateClicked, onCountryClicked,
     * onLastNameSpinnerClicked, onStateClicked, onFieldFocusLost, onNextFieldRequested and
     * onServiceAvailabilityChanged are called directly; the rest are left to the helper listener
     * objects attached in onFinishInflate.
     */
    public interface NewCardActionListener {
        void onFirstNameDone();

        void onLastNameDone();

        void onSecurityCodeDone();

        void onFieldTextChanged(View view);

        void onStoredCardsClicked();

        void onSaveClicked();

        void onPostCodeDone();

        void onLastNameSpinnerClicked();

        void onCardNumberChanged(View view);

        void onExpirationDateClicked();

        void onFieldEdited(View view);

        void onCardScanClicked();

        void onCountryClicked();

        void onFieldFocusLost(View view);

        void onStateClicked();

        void onNextFieldRequested();

        void onServiceAvailabilityChanged();
    }

    /**
     * Filled by component.inject at the end of each constructor. It supplies every hint, label and
     * error message by key, so it must be set before onFinishInflate runs.
     */
    @Inject
    public TridionManager tridionManager;
    /**
     * Read only by setStoreCardFeature, to offer card storage to logged-in users.
     */
    @Inject
    public SessionHandler sessionHandler;
    /**
     * Loaded near the end of onFinishInflate and null before that. updateCardType, showCardError
     * and setStoreCardFeature read it.
     */
    public PaymentConfig cardConfig;
    /**
     * When true, applyCardType leaves the expiry spinner alone even after the card type changes.
     * It defaults to false and changes only through its setter.
     */
    private boolean isFromCardIO;
    public CustomEditText cardNumberInput;
    public EditText firstNameInput;
    public EditText lastNameInput;
    public SpinnerWithErrorTextForPayment lastNameSpinner;
    /**
     * Mirrors the security code field's visibility; it is written only by setCvvViewVisibility.
     */
    public boolean cvvVisible;
    public EditText securityCodeInput;
    public EditText addressLine1Input;
    public EditText addressLine2Input;
    public EditText cityTownInput;
    public EditText provinceStateInput;
    public EditText postCodeInput;
    /**
     * Mirrors the billing address container's visibility; it is written only by
     * setBillingAddressVisibility.
     */
    public boolean billingAddressVisible;
    public CheckBox storeCardCheckBox;
    public Button saveButton;
    public NewCardActionListener newCardListener;
    public SpinnerWithErrorTextForPayment countrySpinner;
    public SpinnerWithErrorTextForPayment expirationSpinner;
    public SpinnerWithErrorTextForPayment stateSpinner;
    /**
     * The unmapped code of the last card type applied. It decides the security code length and
     * picks the card icon.
     */
    public String cardTypeCode;
    public EditText nameThisCardInput;
    /**
     * Cleared when the date picker is dismissed; nothing in this class assigns it otherwise.
     */
    public ExpiryDatePickerDialog dateDialog;
    /**
     * Set from the picker in onDateSet; the expiry spinner shows it as month and year only.
     */
    public LocalDate selectedDate;
    public TextView surchargeValueText;
    public View surchargeMsgLayout;
    /**
     * Names the spinner last tapped, set by the click handler before it checks for a listener.
     */
    public String selectedSpinnerLabel;
    /**
     * The mapped code of the card type applied before. applyCardType compares against it to decide
     * whether the expiry should be cleared.
     */
    private String previousCardType;
    private LinearLayout billingAddressContainer;
    /**
     * Both are reset to null by setCountryCode whenever the country changes, so a state picked for
     * another country never survives.
     */
    String stateCode;
    String stateString;
    String countryCode;
    /**
     * Stored by setStateItems; no method in this class reads it.
     */
    ItemListResponse.ItemListDetails.Item[] stateItems;
    /**
     * Every CardType value in declaration order. updateCardType scans it and takes the first type
     * the number matches, so the enum order decides which type wins.
     */
    private List<CardType> cardTypes;
    /**
     * Written to the app cache under TYPE_OF_CARD_KEY on save. It starts at 2, and updateCardType
     * sets it to 2 again on every supported match.
     */
    public int cardTypeKey;
    /**
     * Shared by all four spinners and reached by the save button and checkbox through onClick. Its
     * clickInProgress flag is cleared again by the date picker callbacks.
     */
    public ClickHandler spinnerClickListener;
    /**
     * Attached to both address lines in onFinishInflate. It drops typed text that filterSymbolOnly
     * finds in its symbol list.
     */
    private InputFilter inputFilter;

    /**
     * The three constructors do the same setup. Each builds the click handler and filter, then
     * injects dependencies last. Injecting throws if ComponentHolder.component has not been
     * created yet, so the view can't be created before the app's component exists.
     */
    public PaymentNewCreditCardView(Context context) {
        super(context);
        isFromCardIO = false;
        cardTypes = Arrays.asList(CardType.values());
        cardTypeKey = 2;
        // Hides the soft keyboard first, then routes by view id. Ids outside the six cases do
        // nothing beyond hiding the keyboard.
        spinnerClickListener = new ClickHandler() {
            @Override
            public final void onViewClicked(View view) {
                View view_ref = PaymentNewCreditCardView.this;
                // Casts the context to Activity, so the view must sit in an Activity context; any
                // other context makes the cast throw a ClassCastException.
                View current_focus = ((Activity) view_ref.getContext()).getCurrentFocus();
                if (current_focus != null) {
                    ((InputMethodManager) view_ref.getContext().getSystemService("input_method")).hideSoftInputFromWindow(current_focus.getWindowToken(), 0);
                }

                switch (view.getId()) {
                    case R.id.payment_cc_btn_save: {
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        // The card type key is cached before onSaveClicked, so the host's save
                        // handling can already read it from AppCache.
                        AppCache.getInstance().values.put("TYPE_OF_CARD_KEY", Integer.valueOf(PaymentNewCreditCardView.this.cardTypeKey));
                        PaymentNewCreditCardView.this.newCardListener.onSaveClicked();
                        PaymentUtils.hideKeyboard(((Activity) PaymentNewCreditCardView.this.getContext()).getCurrentFocus());
                        return;
                    }
                    case R.id.payment_cc_checkbox_stored_cards: {
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onStoredCardsClicked();
                        return;
                    }
                    case R.id.payment_edittext_card_expiration_number: {
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onExpirationDateClicked();
                        return;
                    }
                    case R.id.payment_spinner_country: {
                        // The label is recorded before the listener check, so selectedSpinnerLabel
                        // changes even when no listener is set. The state and last-name cases
                        // below work the same way.
                        PaymentNewCreditCardView.this.selectedSpinnerLabel = "Country selection";
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onCountryClicked();
                        return;
                    }
                    case R.id.payment_spinner_last_name: {
                        PaymentNewCreditCardView.this.selectedSpinnerLabel = "Last name selection";
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onLastNameSpinnerClicked();
                        return;
                    }
                    case R.id.payment_spinner_state: {
                        PaymentNewCreditCardView.this.selectedSpinnerLabel = PaymentLabels.STATE_SPINNER_LABEL;
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onStateClicked();
                        return;
                    }
                }
            }
        };
        // The filter ignores the positions and the existing text and judges only the inserted
        // chunk. Returning null keeps the input, while returning an empty string removes it.
        this.inputFilter = (source, start, end, dest, dstart, dend) -> filterSymbolOnly(source);
        AppComponent component = ComponentHolder.component;
        // Fails fast with a NullPointerException and a message, instead of leaving the @Inject
        // fields null for onFinishInflate to trip over.
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }

        component.inject(this);
    }

    /**
     * The constructor the layout inflater uses for XML with attributes. Its setup is the same as
     * the single-argument constructor.
     */
    public PaymentNewCreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.isFromCardIO = false;
        this.cardTypes = Arrays.asList(CardType.values());
        this.cardTypeKey = 2;
        this.spinnerClickListener = new ClickHandler() {
            @Override
            public final void onViewClicked(View view) {
                View view_ref = PaymentNewCreditCardView.this;
                View current_focus = ((Activity) view_ref.getContext()).getCurrentFocus();
                if (current_focus != null) {
                    ((InputMethodManager) view_ref.getContext().getSystemService("input_method")).hideSoftInputFromWindow(current_focus.getWindowToken(), 0);
                }

                switch (view.getId()) {
                    case R.id.payment_cc_btn_save: {
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        AppCache.getInstance().values.put("TYPE_OF_CARD_KEY", Integer.valueOf(PaymentNewCreditCardView.this.cardTypeKey));
                        PaymentNewCreditCardView.this.newCardListener.onSaveClicked();
                        PaymentUtils.hideKeyboard(((Activity) PaymentNewCreditCardView.this.getContext()).getCurrentFocus());
                        return;
                    }
                    case R.id.payment_cc_checkbox_stored_cards: {
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onStoredCardsClicked();
                        return;
                    }
                    case R.id.payment_edittext_card_expiration_number: {
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onExpirationDateClicked();
                        return;
                    }
                    case R.id.payment_spinner_country: {
                        PaymentNewCreditCardView.this.selectedSpinnerLabel = "Country selection";
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onCountryClicked();
                        return;
                    }
                    case R.id.payment_spinner_last_name: {
                        PaymentNewCreditCardView.this.selectedSpinnerLabel = "Last name selection";
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onLastNameSpinnerClicked();
                        return;
                    }
                    case R.id.payment_spinner_state: {
                        PaymentNewCreditCardView.this.selectedSpinnerLabel = PaymentLabels.STATE_SPINNER_LABEL;
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onStateClicked();
                        return;
                    }
                }
            }
        };
        this.inputFilter = (source, start, end, dest, dstart, dend) -> filterSymbolOnly(source);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }

        component.inject(this);
    }

    /**
     * Same setup as the other constructors, with a default style attribute passed on to
     * LinearLayout.
     */
    public PaymentNewCreditCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.isFromCardIO = false;
        this.cardTypes = Arrays.asList(CardType.values());
        this.cardTypeKey = 2;
        this.spinnerClickListener = new ClickHandler() {
            @Override
            public final void onViewClicked(View view) {
                View view_ref = PaymentNewCreditCardView.this;
                View current_focus = ((Activity) view_ref.getContext()).getCurrentFocus();
                if (current_focus != null) {
                    ((InputMethodManager) view_ref.getContext().getSystemService("input_method")).hideSoftInputFromWindow(current_focus.getWindowToken(), 0);
                }

                switch (view.getId()) {
                    case R.id.payment_cc_btn_save: {
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        AppCache.getInstance().values.put("TYPE_OF_CARD_KEY", Integer.valueOf(PaymentNewCreditCardView.this.cardTypeKey));
                        PaymentNewCreditCardView.this.newCardListener.onSaveClicked();
                        PaymentUtils.hideKeyboard(((Activity) PaymentNewCreditCardView.this.getContext()).getCurrentFocus());
                        return;
                    }
                    case R.id.payment_cc_checkbox_stored_cards: {
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onStoredCardsClicked();
                        return;
                    }
                    case R.id.payment_edittext_card_expiration_number: {
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onExpirationDateClicked();
                        return;
                    }
                    case R.id.payment_spinner_country: {
                        PaymentNewCreditCardView.this.selectedSpinnerLabel = "Country selection";
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onCountryClicked();
                        return;
                    }
                    case R.id.payment_spinner_last_name: {
                        PaymentNewCreditCardView.this.selectedSpinnerLabel = "Last name selection";
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onLastNameSpinnerClicked();
                        return;
                    }
                    case R.id.payment_spinner_state: {
                        PaymentNewCreditCardView.this.selectedSpinnerLabel = PaymentLabels.STATE_SPINNER_LABEL;
                        if (PaymentNewCreditCardView.this.newCardListener == null) {
                            return;
                        }

                        PaymentNewCreditCardView.this.newCardListener.onStateClicked();
                        return;
                    }
                }
            }
        };
        this.inputFilter = (source, start, end, dest, dstart, dend) -> filterSymbolOnly(source);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }

        component.inject(this);
    }

    /**
     * Passing false hides the surcharge message and re-runs card type detection with
     * clearExpiryOnChange. Passing true skips both steps. The listener is notified in either case,
     * so newCardListener must be set before this is called.
     */
    public void setServiceAvailable(boolean shouldFailAvailabilityCheck, boolean clearExpiryOnChange) {
        if (!shouldFailAvailabilityCheck) {
            this.surchargeMsgLayout.setVisibility(8);
            this.updateCardType(clearExpiryOnChange);
        }

        this.newCardListener.onServiceAvailabilityChanged();
    }

    /**
     * Returns true only when the number matches a card type that cardConfig supports. A recognized
     * but unsupported type still reveals the billing address and security code, then shows the
     * not-supported error. A number matching no type shows the not-valid error and reveals
     * nothing.
     */
    public final boolean updateCardType(boolean clearExpiryOnChange) {
        String card_number = this.getCardNumber();
        for (CardType card_type : this.cardTypes) {
            if (CardNumberValidator.matches(card_number, card_type)) {
                // Both sections are revealed before the support check, so they stay visible even
                // when the next branch rejects the type.
                this.setBillingAddressVisibility(true);
                this.setCvvViewVisibility(true);
                if (PaymentUtils.isCardTypeSupported(this.cardConfig, card_type.code)) {
                    this.applyCardType(card_type.code, clearExpiryOnChange);
                    // A supported match resets the key to 2 in both the cache and the field, so a
                    // different value set earlier does not survive a new detection.
                    AppCache.getInstance().values.put("TYPE_OF_CARD_KEY", Integer.valueOf(2));
                    this.cardTypeKey = 2;
                    return true;
                }

                this.setCardNotSupportError(card_type.code);
                return false;
            }
        }

        // Reached when no CardType matches, including an empty number.
        this.showCardError(this.tridionManager.getString("error.paymentDetails.cardNumber.notvalid"));
        return false;
    }

    /**
     * Turns the first two brace placeholders of the message into the card code and one space, and
     * drops the text between them. For example, "Card {0} {1}not accepted" with code C gives "Card
     * C not accepted". If the first placeholder is empty, or no brace is found, the message is
     * shown unchanged.
     */
    public void setCardNotSupportError(String card_name) {
        int brace_begin1;
        int brace_begin_after_first_end;
        String supported_err_message = this.tridionManager.getString("error.paymentDetails.client.cardNumber.notsupported");
        // Finds the first opening brace and the closing brace after it. The next line finds the
        // second placeholder's opening and closing braces, each search starting after the previous
        // find.
        int brace_end_after_first_begin = brace_begin1 = supported_err_message.indexOf("{", 0);
        int brace_end1 = supported_err_message.indexOf("}", brace_end_after_first_begin);
        int brace_end2 = supported_err_message.indexOf("}", brace_begin_after_first_end = supported_err_message.indexOf("{", brace_end1));
        String message = "";
        // This requires at least one character between the first pair of braces. With no "{", both
        // indices are -1 (when no "}" exists either), and -1 > 0 is false.
        if (brace_end1 > brace_begin1 + 1) {
            supported_err_message = supported_err_message.substring(0, brace_end_after_first_begin) + card_name + " " + supported_err_message.substring(brace_end2 + 1);
            message = supported_err_message;
        }

        // When the placeholder check fails, message is still empty, so the whole template is used.
        if ("".equals(message)) {
            message = supported_err_message;
        }

        this.showCardError(message);
    }

    /**
     * Reads a fresh payment config rather than cardConfig. The total is the fare amount plus the
     * parsed surcharge. For fare 100.0 and surcharge "12.5", the total is 112.5, and both amounts
     * go through formatAmount.
     */
    public SpannableStringBuilder getCCSurchargeText() {
        PaymentConfig payment_config = PaymentUtils.getPaymentConfig();
        String currency = payment_config.currency;
        String surcharge_amount = PaymentUtils.getSurcharge(payment_config);
        double total_amount = 0.0;
        try {
            // If the surcharge text fails to parse, the exception is printed and swallowed. The
            // surcharge then shows its raw text and the total stays 0.0.
            double surcharge_value = Double.parseDouble(surcharge_amount);
            surcharge_amount = PaymentUtils.formatAmount(surcharge_value);
            total_amount = payment_config.fareAmount + surcharge_value;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        String message_param_2 = PaymentUtils.formatAmount(total_amount);
        String surcharge_fee_message = this.tridionManager.getString("FL_addl.CC.surcharge");
        // Placeholders one and two take currency and surcharge, three and four currency and total; the values are bold.
        int brace_begin_first = surcharge_fee_message.indexOf("{", 0);
        // Each search starts at the previous find, so the four placeholders must appear in order.
        // The fourth closing brace is found through a chain of three searches after the third
        // opening brace.
        int brace_end_first = surcharge_fee_message.indexOf("}", brace_begin_first);
        int brace_end_second = surcharge_fee_message.indexOf("}", surcharge_fee_message.indexOf("{", brace_end_first));
        int brace_begin_third = surcharge_fee_message.indexOf("{", brace_end_second);
        int brace_end_fourth = surcharge_fee_message.indexOf("}", surcharge_fee_message.indexOf("{", surcharge_fee_message.indexOf("}", brace_begin_third)));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // For "Fee {0}{1} total {2}{3}." the braces fall at 4, 6, 9 and 17, and the fourth closes
        // at 22. The result is "Fee " + currency + " " + surcharge + " total " + currency + " " +
        // total + ".". With currency USD, bold spans 4 to 7 and the surcharge starts at 8.
        if (brace_end_first > brace_begin_first + 1) {
            String fee_without_currency_and_brace = surcharge_fee_message.substring(0, brace_begin_first);
            String additional_string1 = surcharge_fee_message.substring(brace_end_second + 1, brace_begin_third);
            // The text between the first and second placeholders, and between the third and
            // fourth, is dropped and replaced by a single space.
            builder.append(fee_without_currency_and_brace + currency);
            int currency_end = fee_without_currency_and_brace.length() + currency.length();
            // Each offset is counted by hand from lengths already appended, so every append must
            // stay in this order. Style 1 is bold, and flag 33 makes the span exclusive at both
            // ends.
            builder.setSpan(new StyleSpan(1), fee_without_currency_and_brace.length(), currency_end, 33);
            builder.append(" ");
            // The +1 skips the single space appended between the currency and the amount. The
            // total's start is offset the same way further down.
            int surcharge_start = currency_end + 1;
            builder.append(surcharge_amount);
            builder.setSpan(new StyleSpan(1), surcharge_start, surcharge_amount.length() + surcharge_start, 33);
            int additional_start = surcharge_start + surcharge_amount.length();
            builder.append(additional_string1);
            int second_currency_start = additional_start + additional_string1.length();
            builder.append(currency);
            builder.setSpan(new StyleSpan(1), second_currency_start, currency.length() + second_currency_start, 33);
            int second_currency_end = second_currency_start + currency.length();
            builder.append(" ");
            int total_start = second_currency_end + 1;
            builder.append(message_param_2);
            builder.setSpan(new StyleSpan(1), total_start, message_param_2.length() + total_start, 33);
            // The suffix after the fourth closing brace closes the text. If that brace is missing,
            // indexOf returns -1 and the whole template is appended again.
            builder.append(surcharge_fee_message.substring(brace_end_fourth + 1));
        }
        else {
            // Without a usable first placeholder, the template is shown as plain, unstyled text.
            builder.append(surcharge_fee_message);
        }

        return builder;
    }

    /**
     * Sets the raw code, which also sets the security code length, then maps it through the
     * payment config to compare with the previous type. The icon is chosen from the raw code, not
     * the mapped one.
     */
    public final void applyCardType(String card_type_code, boolean clearExpiryOnChange) {
        this.setCardTypeCode(card_type_code);
        String mapped_code = mapCardTypeCode(card_type_code);
        // The expiry is cleared only when clearing is requested, the mapped code differs from the
        // previous one, and isFromCardIO is false. Re-detecting the same type keeps the chosen
        // date.
        if (clearExpiryOnChange) {
            if ((mapped_code.equals(this.previousCardType))) {
            }
            else {
                if (this.isFromCardIO) {
                }
                else {
                    this.expirationSpinner.clearSpinner();
                }
            }
        }

        if (mapped_code != null) {
            mapped_code.equals(this.previousCardType);
        }

        // Updated on every call, including when clearing was not requested, so the next comparison
        // always uses the latest type.
        this.previousCardType = mapped_code;
        this.cardNumberInput.setCustomImageResource(PaymentUtils.getCardIcon(this.getCardTypeCode()));
    }

    // Returns an empty replacement when the trimmed input occurs within the symbol list, else keeps it.
    public static final CharSequence filterSymbolOnly(CharSequence source) {
        // Returns null, which keeps the input, for null source and for text not found in the list.
        // It returns an empty string, which removes the input, when the trimmed text is a
        // substring of the list. So a single "$", or a pair such as "()" that occurs as adjacent
        // characters, is dropped.
        String result = null;
        if (source != null) {
            if (!("-$_%#@!*?;:~`+=()[]{}|\\\'<>,/^&\"\"".contains(source.toString().trim()))) {
            }
            else {
                result = "";
            }
        }

        return ((CharSequence)result);
    }

    /**
     * Binds every child view, sets accessibility descriptions, fills hints from string keys and
     * attaches all listeners. cardConfig is loaded near the end, so the last-name choice below
     * depends on it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.surchargeValueText = (TextView.class.cast(this.findViewById(R.id.surcharge_textField_value)));
        this.surchargeValueText.setContentDescription("cont_desc_surcharge_textField_value");
        ((TextView)this.findViewById(R.id.payment_cc_textField_error)).setContentDescription("cont_desc_payment_cc_textField_error");
        this.firstNameInput = EditText.class.cast(this.findViewById(R.id.payment_edittext_first_name));
        this.firstNameInput.setContentDescription("payment_edittext_first_name", "payment_edittext_first_name_error");
        this.lastNameInput = EditText.class.cast(this.findViewById(R.id.payment_edittext_last_name));
        this.lastNameInput.setContentDescription("payment_edittext_last_name", "payment_edittext_last_name_error");
        this.lastNameSpinner = SpinnerWithErrorTextForPayment.class.cast(this.findViewById(R.id.payment_spinner_last_name));
        this.lastNameSpinner.setContentDescriptionForViews("payment_spinner_last_name", "payment_spinner_last_name_error");
        this.cardNumberInput = CustomEditText.class.cast(this.findViewById(R.id.payment_edittext_card_number));
        this.cardNumberInput.setContentDescription("payment_edittext_card_number", "payment_edittext_card_number_error");
        this.cardNumberInput.setCustomImageResource(R.drawable.icn_cc_placeholder);
        this.expirationSpinner = SpinnerWithErrorTextForPayment.class.cast(this.findViewById(R.id.payment_edittext_card_expiration_number));
        this.expirationSpinner.setContentDescriptionForViews("payment_edittext_card_expiration_number", "payment_edittext_card_expiration_number_error");
        this.securityCodeInput = EditText.class.cast(this.findViewById(R.id.payment_edittext_security_code));
        this.securityCodeInput.setContentDescription("payment_edittext_security_code", "payment_edittext_security_code_error");
        // The security code and billing address start hidden. Only setCvvViewVisibility and
        // setBillingAddressVisibility, called from updateCardType, reveal them.
        this.securityCodeInput.setVisibility(8);
        this.billingAddressContainer = LinearLayout.class.cast(this.findViewById(R.id.payment_billing_address_container));
        this.billingAddressContainer.setVisibility(8);
        this.addressLine1Input = EditText.class.cast(this.findViewById(R.id.payment_edittext_address_line_1));
        this.addressLine1Input.setContentDescription("payment_edittext_address_line_1", "payment_edittext_address_line_1_error");
        // Only the two address lines carry the symbol filter. City, province and post code accept
        // any characters.
        this.addressLine1Input.setFilters(new InputFilter[]{this.inputFilter});
        this.addressLine2Input = EditText.class.cast(this.findViewById(R.id.payment_edittext_address_line_2));
        this.addressLine2Input.setContentDescription("payment_edittext_address_line_2", "payment_edittext_address_line_2_error");
        this.addressLine2Input.setFilters(new InputFilter[]{this.inputFilter});
        this.cityTownInput = EditText.class.cast(this.findViewById(R.id.payment_edittext_city_town));
        this.cityTownInput.setContentDescription("payment_edittext_city_town", "payment_edittext_city_town_error");
        this.provinceStateInput = EditText.class.cast(this.findViewById(R.id.payment_edittext_province_state));
        this.provinceStateInput.setContentDescription("payment_edittext_province_state", "payment_edittext_province_state_error");
        this.postCodeInput = EditText.class.cast(this.findViewById(R.id.payment_edittext_post_code_zip));
        this.postCodeInput.setContentDescription("payment_edittext_post_code_zip", "payment_edittext_post_code_zip_error");
        this.countrySpinner = SpinnerWithErrorTextForPayment.class.cast(this.findViewById(R.id.payment_spinner_country));
        this.countrySpinner.setContentDescriptionForViews("payment_spinner_country", "payment_spinner_country_error");
        this.storeCardCheckBox = CheckBox.class.cast(this.findViewById(R.id.payment_cc_checkbox_stored_cards));
        this.storeCardCheckBox.setContentDescription("payment_cc_checkbox_stored_cards");
        this.nameThisCardInput = EditText.class.cast(this.findViewById(R.id.payment_edittext_name_this_card));
        this.nameThisCardInput.setContentDescription("payment_edittext_name_this_card", "payment_edittext_name_this_card");
        ((TextView)this.findViewById(R.id.payment_name_textField_warning)).setContentDescription("payment_name_textField_warning");
        this.saveButton = Button.class.cast(this.findViewById(R.id.payment_cc_btn_save));
        this.saveButton.setContentDescription("payment_cc_btn_save");
        this.stateSpinner = SpinnerWithErrorTextForPayment.class.cast(this.findViewById(R.id.payment_spinner_state));
        this.stateSpinner.setContentDescriptionForViews("payment_spinner_state", "payment_spinner_state");
        this.surchargeMsgLayout = this.findViewById(R.id.cc_surcharge_msg_layout);
        AnimatorSet animator_set = new AnimatorSet();
        this.cardNumberInput.setAnimationSet(animator_set);
        final TextView card_label = TextView.class.cast(this.findViewById(R.id.tvOption));
        card_label.setText(this.tridionManager.getString("cardScan.tableCell.detailLabel"));
        // The label text is filled but the label starts hidden.
        card_label.setVisibility(8);
        this.firstNameInput.setHint(this.tridionManager.getString("FL_CreditCard.Placeholder.First_Name"));
        this.lastNameInput.setHint(this.tridionManager.getString("FL_CreditCard.Placeholder.Last_Name"));
        this.cardNumberInput.setHint(this.tridionManager.getString("FL_CreditCard.Placeholder.Card_Number"));
        this.securityCodeInput.setHint(this.tridionManager.getString("FL_CreditCard.Placeholder.Security_code"));
        this.addressLine1Input.setHint(this.tridionManager.getString("FL_CreditCard.Placeholder.Addrees_Line1"));
        this.addressLine2Input.setHint(this.tridionManager.getString("FL_CreditCard.Placeholder.Addrees_Line2"));
        this.cityTownInput.setHint(this.tridionManager.getString("title_city_town"));
        this.provinceStateInput.setHint(this.tridionManager.getString("myTrips.OLCIPassengerDetails.City_State"));
        this.postCodeInput.setHint(this.tridionManager.getString("FL_CreditCard.Placeholder.Post/Zip_Code"));
        this.nameThisCardInput.setHint(this.tridionManager.getString("FL_CreditCard.Placeholder.Name_This_Card"));
        this.saveButton.setText(this.tridionManager.getString("FL_Paypal_ContinueBtn"));
        this.storeCardCheckBox.setText(this.tridionManager.getString("FL_CreditCard.SaveCard.Text"));
        // The card nickname field starts hidden.
        this.nameThisCardInput.setVisibility(8);
        CountryAdapter adapter_instance1 = new CountryAdapter(this.getContext());
        adapter_instance1.hint = this.tridionManager.getString("FL_CreditCard.Select.Country.Text");
        // An empty adapter gets its hint added as the only item, so the spinner shows the prompt
        // before anything is chosen. The same pattern repeats for the expiry, last-name and state
        // spinners.
        if (!(adapter_instance1.isEmpty())) {
        }
        else {
            adapter_instance1.add(adapter_instance1.hint);
        }

        this.countrySpinner.setAdapter(adapter_instance1);
        this.countrySpinner.setSpinnerOnClickListener(this.spinnerClickListener);
        CountryAdapter adapter_instance2 = new CountryAdapter(this.getContext());
        adapter_instance2.hint = this.tridionManager.getString("FL_CreditCard.Card_Exp_Date");
        if (!(adapter_instance2.isEmpty())) {
        }
        else {
            adapter_instance2.add(adapter_instance2.hint);
        }

        this.expirationSpinner.setAdapter(adapter_instance2);
        this.expirationSpinner.setSpinnerOnClickListener(this.spinnerClickListener);
        CountryAdapter adapter_instance3 = new CountryAdapter(this.getContext());
        adapter_instance3.hint = this.tridionManager.getString("FL_CreditCard.Placeholder.Last_Name");
        if (!(adapter_instance3.isEmpty())) {
        }
        else {
            adapter_instance3.add(adapter_instance3.hint);
        }

        this.lastNameSpinner.setAdapter(adapter_instance3);
        this.lastNameSpinner.setSpinnerOnClickListener(this.spinnerClickListener);
        CountryAdapter adapter_instance4 = new CountryAdapter(this.getContext());
        adapter_instance4.hint = this.tridionManager.getString("FL_CreditCard.Placeholder.State");
        if (!(adapter_instance4.isEmpty())) {
        }
        else {
            adapter_instance4.add(adapter_instance4.hint);
        }

        this.stateSpinner.setAdapter(adapter_instance4);
        this.stateSpinner.setSpinnerOnClickListener(this.spinnerClickListener);
        // The checkbox and save button are wired to this view's onClick, which passes them to
        // spinnerClickListener. The spinners get the handler directly.
        ClickListeners.setOnClickListener(this.storeCardCheckBox, this);
        this.lastNameSpinner.setVisibility(8);
        // The card number, names and security code use dedicated listener objects built around
        // this view. The address and nickname fields report to onTextChanged here.
        this.cardNumberInput.setOnTextChangedListener(new CardNumberTextChangedListener(this));
        this.firstNameInput.setOnTextChangedListener(new FirstNameTextChangedListener(this));
        this.lastNameInput.setOnTextChangedListener(new LastNameTextChangedListener(this));
        this.securityCodeInput.setOnTextChangedListener(new SecurityCodeTextChangedListener(this));
        this.addressLine1Input.setOnTextChangedListener(this);
        this.addressLine2Input.setOnTextChangedListener(this);
        this.cityTownInput.setOnTextChangedListener(this);
        this.provinceStateInput.setOnTextChangedListener(this);
        this.postCodeInput.setOnTextChangedListener(this);
        this.nameThisCardInput.setOnTextChangedListener(this);
        this.firstNameInput.setOnCustomFocusChangedListener(this);
        this.lastNameInput.setOnCustomFocusChangedListener(this);
        this.securityCodeInput.setOnCustomFocusChangedListener(this);
        this.cardNumberInput.setOnCustomFocusChangedListener(this);
        this.addressLine1Input.setOnCustomFocusChangedListener(this);
        this.addressLine2Input.setOnCustomFocusChangedListener(this);
        this.cityTownInput.setOnCustomFocusChangedListener(this);
        this.provinceStateInput.setOnCustomFocusChangedListener(this);
        this.postCodeInput.setOnCustomFocusChangedListener(this);
        this.nameThisCardInput.setOnCustomFocusChangedListener(this);
        ClickListeners.setOnClickListener(this.saveButton, this);
        this.cardConfig = PaymentUtils.getPaymentConfig();
        // Exactly one last-name control is visible: the free-text field when the config allows
        // editing, otherwise the spinner. getLastName reads whichever is visible.
        if (this.cardConfig.lastNameEditable) {
            this.lastNameInput.setVisibility(0);
            this.lastNameSpinner.setVisibility(8);
        }
        else {
            this.lastNameInput.setVisibility(8);
            this.lastNameSpinner.setVisibility(0);
        }

        this.firstNameInput.setOnEditorActionListener(new FirstNameEditorActionListener(this));
        this.lastNameInput.setOnEditorActionListener(new LastNameEditorActionListener(this));
        this.securityCodeInput.setOnEditorActionListener(new SecurityCodeEditorActionListener(this));
        // IME action 6 is "done", so the post code field closes input rather than moving to a next
        // field.
        this.postCodeInput.setImeOptions(6);
        this.postCodeInput.setOnEditorActionListener(new PostCodeEditorActionListener(this));
    }

    /**
     * The checkbox appears only when the feature is enabled, the user is logged in, and fewer than
     * three cards are stored; it then appears disabled. With two stored cards it is visible; with
     * three it is hidden. Every other case hides it.
     */
    public void setStoreCardFeature(boolean enable) {
        if ((enable) && (this.sessionHandler.isLoggedIn())) {
            if (this.cardConfig.storedCards.size() < 2 + 1) {
                this.storeCardCheckBox.setVisibility(View.VISIBLE);
                this.storeCardCheckBox.setEnabled(false);
                return;
            }

            this.storeCardCheckBox.setVisibility(8);
            return;
        }

        this.storeCardCheckBox.setVisibility(8);
    }

    /**
     * Forwards address and nickname edits to the host, and does nothing until a listener is set.
     */
    @Override
    public final void onTextChanged(View paramView, String text) {
        if (this.newCardListener == null) {
            return;
        } else {
            this.newCardListener.onFieldTextChanged(paramView);
        }
    }

    /**
     * Only the ten listed field ids are reset; any other view is left unchanged. For an EditText
     * the error state is cleared through resetErrorState.
     */
    public static void resetFieldColor(View view) {
        switch (view.getId()) {
            case R.id.payment_edittext_address_line_1:
            case R.id.payment_edittext_address_line_2:
            case R.id.payment_edittext_card_number:
            case R.id.payment_edittext_city_town:
            case R.id.payment_edittext_first_name:
            case R.id.payment_edittext_last_name:
            case R.id.payment_edittext_name_this_card:
            case R.id.payment_edittext_post_code_zip:
            case R.id.payment_edittext_province_state:
            case R.id.payment_edittext_security_code: {
                if ((view instanceof EditText)) {
                    ((EditText)view).resetErrorState();
                    return;
                }

                // Checked only after the EditText test fails. For a CustomEditText it hides the
                // validation error and sets the inner text to a fixed color.
                if ((view instanceof CustomEditText)) {
                    CustomEditText custom_edit_text = (CustomEditText)view;
                    custom_edit_text.validationError.setVisibility(8);
                    TextView text_view = (custom_edit_text).editText;
                    custom_edit_text.getResources();
                    text_view.setTextColor(-11711155);
                    return;
                }
                break;
            }
        }
    }

    /**
     * Builds the date from the picker values and shows it as "MM/yyyy", so the day is not shown.
     * It then clears the click-in-progress flag so the expiry spinner responds to taps again.
     */
    @Override
    public final void onDateSet(int year, int monthOfYear, int dayOfMonth) {
        this.selectedDate = new LocalDate(year, monthOfYear, dayOfMonth);
        this.expirationSpinner.setSelectedText(PaymentUtils.formatDate("MM/yyyy", this.selectedDate.toDate()));
        this.spinnerClickListener.clickInProgress = false;
    }

    /**
     * Dropping the dialog reference and the flag lets the next expiry tap start fresh.
     */
    @Override
    public final void onDateDismissed() {
        this.dateDialog = null;
        this.spinnerClickListener.clickInProgress = false;
    }

    /**
     * Only save, the stored-cards checkbox and the country spinner are routed. Other ids are
     * ignored. The keyboard is hidden again after the handler returns.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payment_cc_btn_save:
            case R.id.payment_cc_checkbox_stored_cards:
            case R.id.payment_spinner_country: {
                if (this.spinnerClickListener == null) {
                    return;
                }

                this.spinnerClickListener.onViewClicked(v);
                PaymentUtils.hideKeyboard(((Activity) this.getContext()).getCurrentFocus());
            }
        }
    }

    /**
     * cardTypeCodes and mappedCardTypeCodes are parallel lists matched by index. The first code
     * equal to the input, ignoring case, returns the entry at the same index in the mapped list.
     * No match returns the input unchanged.
     */
    private static String mapCardTypeCode(String reservice_card_code) {
        PaymentConfig payment_config = PaymentUtils.getPaymentConfig();
        int i = 0;
        // mappedCardTypeCodes must have an entry at every index that can match here, or get(i)
        // throws.
        for (String reservice_code_from_res : payment_config.cardTypeCodes) {
            if (reservice_code_from_res.equalsIgnoreCase(reservice_card_code)) {
                return payment_config.mappedCardTypeCodes.get(i);
            }
            ++i;
        }

        return reservice_card_code;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    /**
     * Clears the previous state choice and free-text province, and gives the state spinner a fresh
     * hint-only adapter. Then it picks the layout for the country. code must not be null: null
     * gets past the three equals checks and reaches code.equals("GB").
     */
    public void setCountryCode(String code) {
        this.countryCode = code;
        this.stateString = null;
        this.stateCode = null;
        this.provinceStateInput.setText("");
        CountryAdapter state_adapter = new CountryAdapter(this.getContext());
        state_adapter.hint = this.tridionManager.getString("FL_CreditCard.Placeholder.State");
        if (!(state_adapter.isEmpty())) {
        }
        else {
            state_adapter.add(state_adapter.hint);
        }

        this.stateSpinner.setAdapter(state_adapter);
        // US, IN and CA take the state spinner path at the end. All other codes use the free-text
        // province field.
        if ((!"US".equals(code)) && (!"IN".equals(code)) && (!"CA".equals(code))) {
            // GB makes the province optional but the post code required. The required drawable is
            // set in the end slot, so the marker matches the flag.
            if (code.equals("GB")) {
                this.provinceStateInput.setVisibility(View.VISIBLE);
                this.stateSpinner.setVisibility(8);
                this.provinceStateInput.setIsRequired(false);
                EditText province_input = this.provinceStateInput;
                province_input.inputView.setCompoundDrawablesRelativeWithIntrinsicBounds(province_input.startDrawable, EditText.noDrawable, EditText.noDrawable, EditText.noDrawable);
                province_input.requestLayout();
                EditText post_code_input = this.postCodeInput;
                post_code_input.setIsRequired(true);
                post_code_input.inputView.setCompoundDrawablesRelativeWithIntrinsicBounds(post_code_input.startDrawable, EditText.noDrawable, post_code_input.requiredDrawable, EditText.noDrawable);
                post_code_input.requestLayout();
                return;
            }

            // For any other country, province and post code are both optional, and the end
            // drawable is removed from each.
            this.provinceStateInput.setVisibility(View.VISIBLE);
            this.stateSpinner.setVisibility(8);
            this.provinceStateInput.setIsRequired(false);
            EditText province_input = this.provinceStateInput;
            province_input.inputView.setCompoundDrawablesRelativeWithIntrinsicBounds(province_input.startDrawable, EditText.noDrawable, EditText.noDrawable, EditText.noDrawable);
            province_input.requestLayout();
            EditText post_code_input = this.postCodeInput;
            post_code_input.setIsRequired(false);
            post_code_input.inputView.setCompoundDrawablesRelativeWithIntrinsicBounds(post_code_input.startDrawable, EditText.noDrawable, EditText.noDrawable, EditText.noDrawable);
            post_code_input.requestLayout();
            return;
        }

        // For US, IN and CA the province field is hidden and the state spinner becomes required
        // and empty. The post code is required as well.
        this.provinceStateInput.setVisibility(8);
        this.stateSpinner.clearSpinner();
        this.stateSpinner.setRequired(true);
        this.stateSpinner.setVisibility(View.VISIBLE);
        EditText post_code_input = this.postCodeInput;
        post_code_input.setIsRequired(true);
        post_code_input.inputView.setCompoundDrawablesRelativeWithIntrinsicBounds(post_code_input.startDrawable, EditText.noDrawable, post_code_input.requiredDrawable, EditText.noDrawable);
        post_code_input.requestLayout();
    }

    /**
     * Must be called before setServiceAvailable, onFocusLost or onNextFocus, which call the
     * listener without a null check.
     */
    public void setNewCardViewClickListener(NewCardActionListener onClick) {
        this.newCardListener = onClick;
    }

    public String getFirstName() {
        return this.firstNameInput.getText();
    }

    /**
     * Reads the spinner when the text field is hidden. The visibility set in onFinishInflate
     * decides which control applies.
     */
    public String getLastName() {
        String ret;
        if (this.lastNameInput.getVisibility() == View.VISIBLE) {
            ret = this.lastNameInput.getText();
        }
        else {
            ret = this.lastNameSpinner.getSelectedText();
        }

        return ret;
    }

    public String getCardNumber() {
        return this.cardNumberInput.getText();
    }

    public String getCardExpirationNumber() {
        return this.expirationSpinner.getSelectedText();
    }

    public String getSecurityCode() {
        return this.securityCodeInput.getText();
    }

    public String getAddressLine1() {
        return this.addressLine1Input.getText();
    }

    public String getAddressLine2() {
        return this.addressLine2Input.getText();
    }

    public String getCityTown() {
        return this.cityTownInput.getText();
    }

    public String getProvinceState() {
        return this.provinceStateInput.getText();
    }

    public String getPostCodeZip() {
        return this.postCodeInput.getText();
    }

    public String getCountry() {
        return this.countrySpinner.getSelectedText();
    }

    public void setCountry(String name) {
        this.countrySpinner.setSelectedText(name);
    }

    public void setStoredCardChecked(boolean selected) {
        this.storeCardCheckBox.setChecked(selected);
    }

    public void setStoredCardEnabled(boolean enable) {
        this.storeCardCheckBox.setEnabled(enable);
    }

    public String getNameThisCard() {
        return this.nameThisCardInput.getText();
    }

    public EditText getPaymentEdittextFirstName() {
        return this.firstNameInput;
    }

    public EditText getPaymentEdittextLastName() {
        return this.lastNameInput;
    }

    public CustomEditText getPaymentEdittextCardNumber() {
        return this.cardNumberInput;
    }

    public SpinnerWithErrorTextForPayment getPaymentSpinnerCardExpirationNumber() {
        return this.expirationSpinner;
    }

    public EditText getPaymentEdittextSecurityCode() {
        return this.securityCodeInput;
    }

    public EditText getPaymentEdittextAddressLine1() {
        return this.addressLine1Input;
    }

    public EditText getPaymentEdittextAddressLine2() {
        return this.addressLine2Input;
    }

    public EditText getPaymentEdittextCityTown() {
        return this.cityTownInput;
    }

    public EditText getPaymentEdittextProvinceState() {
        return this.provinceStateInput;
    }

    public EditText getPaymentEdittextPostCodeZip() {
        return this.postCodeInput;
    }

    public SpinnerWithErrorTextForPayment getPaymentSpinnerCountry() {
        return this.countrySpinner;
    }

    public EditText getPaymentEdittextNameThisCard() {
        return this.nameThisCardInput;
    }

    public String getStateString() {
        return this.stateString;
    }

    public String getStateCode() {
        return this.stateCode;
    }

    public void setStateItems(ItemListResponse.ItemListDetails.Item[] paramArray) {
        this.stateItems = paramArray;
    }

    public SpinnerWithErrorTextForPayment getPaymentSpinnerState() {
        return this.stateSpinner;
    }

    public SpinnerWithErrorTextForPayment getPaymentSpinnerLastName() {
        return this.lastNameSpinner;
    }

    /**
     * Resets the icon to the placeholder so the previous card's logo does not stay up. It hides
     * the surcharge message when the config has a surcharge, then shows the message under the
     * number.
     */
    public final void showCardError(String message) {
        this.cardNumberInput.setCustomImageResource(R.drawable.icn_cc_placeholder);
        if (!(PaymentUtils.hasSurcharge(this.cardConfig))) {
        }
        else {
            this.surchargeMsgLayout.setVisibility(8);
        }

        this.cardNumberInput.setErrorText(message);
    }

    public String getCardTypeCode() {
        return this.cardTypeCode;
    }

    /**
     * Replaces all filters on the security code field with one length limit. The card type
     * compared here allows 4 digits and every other code allows 3, including null, since equals on
     * the constant handles null.
     */
    public void setCardTypeCode(String cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
        if (!(CardType.Amex.code.equals(cardTypeCode))) {
            this.securityCodeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        }
        else {
            this.securityCodeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }
    }

    /**
     * Overrides the length set by setCardTypeCode and drops any other filter on that field.
     */
    public void setSecurityCodeLength(int length) {
        this.securityCodeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /**
     * Measures the view unconstrained, then adds one fixed dimension for the visible surcharge
     * message and the same dimension again when either name field shows an error. With both true
     * the result is the measured height plus twice that dimension.
     */
    public int getCustomHeight() {
        boolean visible_address_line1 = true;
        boolean visible_serface_message = true;

        this.measure(0, 0);
        int h = this.getMeasuredHeight();
        // Visibility 0 is VISIBLE, so the extra height is added only while the surcharge message
        // is shown.
        if (!(this.surchargeMsgLayout.getVisibility() != 0 ? false : true)) {
            visible_serface_message = false;
        }

        if (visible_serface_message) {
            h = ((int)(((int)(h + this.getResources().getDimension(2131165440)))));
        }

        if ((this.firstNameInput.errorView.getVisibility()!= View.VISIBLE) && (this.lastNameInput.errorView.getVisibility()!= View.VISIBLE)) {
            visible_address_line1 = false;
        }

        if (visible_address_line1) {
            h = ((int)(((int)(h + this.getResources().getDimension(2131165440)))));
        }

        return h;
    }

    public void setIsFromCardIO(boolean cardIO) {
        this.isFromCardIO = cardIO;
    }

    /**
     * Calls the listener without a null check, so setNewCardViewClickListener must run before any
     * field can lose focus.
     */
    @Override
    public final void onFocusLost(View view) {
        this.newCardListener.onFieldFocusLost(view);
    }

    /**
     * Calls the listener without a null check, like onFocusLost.
     */
    @Override
    public final void onNextFocus(View view) {
        this.newCardListener.onNextFieldRequested();
    }

    /**
     * Keeps the flag and the container visibility in step. false sets GONE, so the hidden section
     * takes no layout space.
     */
    public void setBillingAddressVisibility(boolean visible) {
        this.billingAddressVisible = visible;
        int visibility = 8;
        if (this.billingAddressVisible) {
            visibility = 0;
        }
        this.billingAddressContainer.setVisibility(visibility);
    }

    /**
     * Keeps cvvVisible and the field visibility in step. Hiding uses GONE, as elsewhere in this
     * class.
     */
    public void setCvvViewVisibility(boolean visible) {
        this.cvvVisible = visible;
        if (this.cvvVisible) {
            this.securityCodeInput.setVisibility(View.VISIBLE);
        } else {
            this.securityCodeInput.setVisibility(8);
        }
    }

}
