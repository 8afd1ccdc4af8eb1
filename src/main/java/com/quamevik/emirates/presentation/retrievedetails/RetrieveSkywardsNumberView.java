/*
 * A custom LinearLayout form that collects an email address, first name, last name and date of
 * birth, and passes every user action to one RetrieveSkywardsNumberListener. Each constructor
 * injects dependencies from the global component, and onFinishInflate then looks up the child
 * views, builds the translated contact-office link and attaches this view as the text, focus and
 * date listener. The listener holds the logic: it gets clicks, text and focus changes, and it
 * reads the values back through the getters. The date picker is created lazily by showDatePicker,
 * fills selectedDate through onDateSet, and is dropped on dismissal. setListener must be called
 * before the user can interact, because every callback uses listener without a null check.
 */
package com.quamevik.emirates.presentation.retrievedetails;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;
import com.dalrobex.presentation.custom.redthemedatepicker.MyDatePicker;

import javax.inject.Inject;

import core.ActionBarListener;
import core.AppComponent;
import core.ComponentHolder;
import core.DateFormatter;
import core.DatePickerDialogFactory;
import core.DatePickerDialogHolder;
import core.Logger2;
import core.TridionManager;
import core.ViewUtils;

import org.joda.time.LocalDate;

public class RetrieveSkywardsNumberView extends LinearLayout implements EditText.OnTextChangedListener, MyDatePicker.OnDateSetListener, EditText.FocusChangeListener {
    /**
     * Filled by component.inject in each constructor; onFinishInflate reads it, so injection has
     * to finish before inflation completes.
     */
    @Inject
    public TridionManager tridionManager;
    /**
     * Stays null until onDateSet runs; getDateOfBirth returns it unchanged, so callers get null
     * when no date was picked.
     */
    private LocalDate selectedDate;
    /**
     * Created on demand by showDatePicker and cleared in onDatePickerDismissed, so each dismissal
     * leads to a fresh dialog on the next show.
     */
    private DatePickerDialogHolder datePickerDialog;
    public EditText emailField;
    public EditText firstNameField;
    public EditText lastNameField;
    public SpinnerWithErrorText dobSpinner;
    public Button submitButton;
    /**
     * Package-visible and set through setListener; every callback here calls it directly.
     */
    RetrieveSkywardsNumberListener listener;
    private TextView emailAlertText;
    /**
     * Attached to the date field in onFinishInflate; it only reports the click, and the listener
     * decides whether to call showDatePicker.
     */
    private ActionBarListener submitOrDobClickListener = new ActionBarListener() {
        @Override
        public final void onClicked(View v) {
            RetrieveSkywardsNumberView.this.listener.onDateFieldClicked();
            busy = false;
        }
    };

    /**
     * Attached to the submit button; the listener reads field values through the getters rather
     * than receiving them here.
     */
    ActionBarListener secondClickListener = new ActionBarListener() {
        @Override
        public final void onClicked(View v) {
            RetrieveSkywardsNumberView.this.listener.onSubmitRequested();
            busy = false;
        }
    };

    /**
     * Throws NullPointerException when the global component has not been set, before any child
     * view exists.
     */
    public RetrieveSkywardsNumberView(Context context) {
        super(context);
        AppComponent component = ComponentHolder.component;
        if (component == null) throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        component.inject(this);
    }

    /**
     * Used by XML inflation; injects the same way as the one-argument constructor.
     */
    public RetrieveSkywardsNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.component;
        if (component == null) throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        component.inject(this);
    }

    public RetrieveSkywardsNumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppComponent component = ComponentHolder.component;
        if (component == null) throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        component.inject(this);
    }

    /**
     * Every later method relies on these child fields, so none of them work until inflation has
     * finished.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        emailField = (EditText) findViewById(R.id.retrieveDetails_textField_emailSkyTab);
        firstNameField = (EditText) findViewById(R.id.retrieveDetails_textField_firstNameSkyTab);
        lastNameField = (EditText) findViewById(R.id.retrieveDetails_textField_lastNameSkyTab);
        dobSpinner = (SpinnerWithErrorText) findViewById(R.id.retrieveDetails_textField_dobSkyTab);
        submitButton = (Button) findViewById(R.id.retrieveDetails_button_submitSkyTab);
        emailAlertText = (TextView) findViewById(R.id.retrieveDetails_email_alert_text);
        if (emailAlertText != null) {
            emailAlertText.setContentDescription("content_desc_retrieveskywardsnumberview_local_emirates_office");
        }
        // The translated sentence marks the link position with {placeholder}; for example "A
        // {placeholder} B" splits into "A " and " B", and the link text goes between them.
        String emailAlertClickable = tridionManager.getString("login.retrieveDetails.inCaseYouDontHaveEmailAddress");
        String[] list = emailAlertClickable.split("\\{placeholder\\}");
        SpannableStringBuilder emailAlertSpannable = new SpannableStringBuilder();
        emailAlertSpannable.append(list[0]);
        emailAlertText.setText(emailAlertSpannable);
        // The link text comes from a second translation key, and each span below covers its full
        // length.
        String clickableTextKey = tridionManager.getString("login.retrieveDetails.contactLocalOffice");
        SpannableString spannableString = new SpannableString(clickableTextKey);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                RetrieveSkywardsNumberView.this.listener.onContactOfficeClicked();
            }
        };
        // StyleSpan(1) makes the link bold, since Typeface.BOLD is 1.
        spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 0);
        spannableString.setSpan(clickableSpan, 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String spannableStr = spannableString.toString();
        // The link's own text is used as the URL; the span's only visible effect is to draw the
        // link without an underline.
        spannableString.setSpan(new SpannableNoUnderline(spannableStr), 0, spannableString.length(), 0);
        getResources();
        spannableString.setSpan(
                new ForegroundColorSpan(-3797968),
                0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        emailAlertSpannable.append(spannableString);
        // Trailing text is added only when the split gives exactly two parts. A placeholder at the
        // very end gives one part, and a second placeholder in the translation gives more than two.
        if (list.length == 2) {
            emailAlertSpannable.append(list[1]);
        }
        emailAlertText.setText(emailAlertSpannable);
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpan, so
        // onContactOfficeClicked would never fire.
        emailAlertText.setMovementMethod(LinkMovementMethod.getInstance());
        // One handler serves all three text fields, so onTextChanged3 and onFocusChanged pass the
        // view on to let the listener tell the fields apart.
        emailField.setOnTextChangedListener(this);
        firstNameField.setOnTextChangedListener(this);
        lastNameField.setOnTextChangedListener(this);
        emailField.setOnCustomFocusChangedListener(this);
        firstNameField.setOnCustomFocusChangedListener(this);
        lastNameField.setOnCustomFocusChangedListener(this);
        // The date field has no text listener; its changes are reported from onDateSet instead.
        ViewUtils.setOnClickListener(dobSpinner, submitOrDobClickListener);
        ViewUtils.setOnClickListener(submitButton, secondClickListener);
        // Each pair is the normal content description and the one used when the field shows an
        // error.
        emailField.setContentDescription("content_desc_retrieveskywardsnumberview_email", "content_desc_retrieveskywardsnumberview_email_error");
        firstNameField.setContentDescription("content_desc_retrieveskywardsnumberview_fname", "content_desc_retrieveskywardsnumberview_fname_error");
        lastNameField.setContentDescription("content_desc_retrieveskywardsnumberview_lname", "content_desc_retrieveskywardsnumberview_lname_error");
        dobSpinner.setContentDescription("content_desc_retrieveskywardsnumberview_dob", "content_desc_retrieveskywardsnumberview_dob_error");
    }

    @Override
    public final void onTextChanged3(View view, String text) {
        listener.onFieldTextChanged(view);
    }

    public void setListener(RetrieveSkywardsNumberListener listener) {
        this.listener = listener;
    }

    /**
     * Validates only the three text fields, chosen by id; any other view, including the date
     * field, passes through untouched.
     */
    public static void validateTextField(View customEditText) {
        switch (customEditText.getId()) {
            case R.id.retrieveDetails_textField_emailSkyTab:
            case R.id.retrieveDetails_textField_firstNameSkyTab:
            case R.id.retrieveDetails_textField_lastNameSkyTab:
                EditText validationEditText = (EditText) customEditText;
                validationEditText.validate();
        }
    }

    @Override
    public final void onDateSet(int year, int monthOfYear, int dayOfMonth) {
        selectedDate = new LocalDate(year, monthOfYear, dayOfMonth);
        dobSpinner.setSelectedText(DateFormatter.format(selectedDate.toDate()));
        listener.onFieldTextChanged(dobSpinner);
    }

    @Override
    public final void onAlertClicked(View view) {
        Logger2.warn("Unused overridden method");
    }

    @Override
    public final void onDatePickerDismissed() {
        datePickerDialog = null;
    }

    public final void showDatePicker() {
        if (datePickerDialog == null) {
            datePickerDialog = DatePickerDialogFactory.create(getContext(), this, tridionManager);
        }
        // If the factory returns a holder without a dialog, nothing is shown, and that holder is
        // kept until a dismissal clears it.
        if (datePickerDialog.dialog != null) {
            datePickerDialog.dialog.show();
        }
    }

    public String getEmail() {
        return emailField.getText();
    }

    public String getFirstName() {
        return firstNameField.getText();
    }

    public String getLastName() {
        return lastNameField.getText();
    }

    public LocalDate getDateOfBirth() {
        return selectedDate;
    }

    @Override
    public final void onFocusChanged(View view) {
        listener.onFieldFocusChanged(view);
    }

    /**
     * Callbacks from this view to its owner, each triggered by a user action or a date selection.
     */
    public interface RetrieveSkywardsNumberListener {
        void onSubmitRequested();

        void onFieldTextChanged(View view);

        void onDateFieldClicked();

        void onContactOfficeClicked();

        void onFieldFocusChanged(View view);
    }
}
