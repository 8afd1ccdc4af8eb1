/*
 * Form view for the password tab. It finds its fields after inflation, builds a help line with a
 * tappable local-office link, and reports typing, focus, the submit press, link taps and picked
 * dates to a Callbacks listener. Only the email field starts visible; the name fields and the
 * date-of-birth spinner are hidden, and the spinner is drawn at half opacity. The date picker
 * dialog is built lazily and dropped on dismissal, so the next showDobPicker creates a fresh one.
 */
package com.quamevik.emirates.presentation.retrievedetails;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import common.ActionBarListener;
import common.AppComponent;
import common.ComponentHolder;
import common.DateFormatter;
import common.DatePickerDialogFactory;
import common.DatePickerDialogHolder;
import common.Logger2;
import common.TridionManager;
import common.ViewUtils;

import org.joda.time.LocalDate;

public class RetrievePasswordView extends LinearLayout implements EditText.OnTextChangedListener, MyDatePicker.OnDateSetListener,
		EditText.FocusChangeListener {
	/**
	 * Alpha for the date-of-birth spinner, set in onFinishInflate; 0.5 is half transparent.
	 */
	private static final Float HALF_ALPHA = 0.5f;

	public EditText emailField;
	public EditText firstNameField;
	public EditText lastNameField;
	public SpinnerWithErrorText dobSpinner;
	public Button submitButton;

	private TextView emailAlertText;
	/**
	 * Each handler below calls it directly, so setListener must be called before the first event
	 * reaches this view.
	 */
	Callbacks listener;
	/**
	 * Built on demand by showDobPicker and set back to null in onDialogDismissed.
	 */
	private DatePickerDialogHolder dialogHolder;

	@Inject
	public TridionManager tridionManager;

	public RetrievePasswordView(Context context) {
		super(context);
		// All three constructors inject here, so tridionManager is ready when onFinishInflate
		// reads it; inflating the view throws NullPointerException if ComponentHolder.component is
		// unset.
		AppComponent component = ComponentHolder.component;
		if (component == null) {
			throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
		} else {
			component.inject(this);
		}

	}

	public RetrievePasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		AppComponent component = ComponentHolder.component;
		if (component == null) {
			throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
		} else {
			component.inject(this);
		}
	}

	public RetrievePasswordView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		AppComponent component = ComponentHolder.component;
		if (component == null) {
			throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
		} else {
			component.inject(this);
		}

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		emailField = (EditText) findViewById(R.id.retrieveDetails_textField_emailPassTab);
		firstNameField = (EditText) findViewById(R.id.retrieveDetails_textField_firstNamePassTab);
		lastNameField = (EditText) findViewById(R.id.retrieveDetails_textField_lastNamePassTab);
		dobSpinner = (SpinnerWithErrorText) findViewById(R.id.retrieveDetails_textField_dobPassTab);
		submitButton = (Button) findViewById(R.id.retrieveDetails_button_submitPassTab);
		emailAlertText = (TextView)findViewById(R.id.retrieveDetails_email_alert_text);
		if(emailAlertText != null) {
			emailAlertText.setContentDescription("content_desc_retrievepasswordview_local_emirates_office");
		}
		
		String tridionText =  tridionManager.getString("login.retrieveDetails.inCaseYouDontHaveEmailAddress");
		
		// Example: "A {placeholder} B" splits into "A " and " B". The
		// local-office link goes between them.
		String[] tridionTextArray = tridionText.split("\\{placeholder\\}");

		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder() ;
		// Without a placeholder, split returns the whole text as element 0 and the link ends up at
		// the end. A trailing placeholder such as "Call {placeholder}" also yields one element,
		// because split drops trailing empty strings.
		spannableStringBuilder.append(tridionTextArray[0]);

		// Shows the leading text right away; it is replaced below once the link has been appended.
		emailAlertText.setText(spannableStringBuilder);
		
		
		String localOfficeText =  tridionManager.getString("login.retrieveDetails.contactLocalOffice");
		
		SpannableString spannableString = new SpannableString(localOfficeText);
		// Every span on the link covers the whole string, from 0 to its length.
		spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);

		ClickableSpan clickableSpan = new ClickableSpan() {

			@Override
			public void onClick(View widget) {
				// A tap on the link is passed to the listener as onContactOfficeClicked.
				listener.onContactOfficeClicked();
			}
		};

		spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		SpannableNoUnderline spNoUnderline = new SpannableNoUnderline(spannableString.toString());
		spannableString.setSpan(spNoUnderline, 0, spannableString.length(), 0);
		getResources();
		spannableString.setSpan(new ForegroundColorSpan(0xFFC60C30), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		spannableStringBuilder.append(spannableString);
		// Only elements 0 and 1 are used, so with two or more placeholders the text after the link
		// is not added.
		if(tridionTextArray.length==2){
			spannableStringBuilder.append(tridionTextArray[1]);
		}

		emailAlertText.setText(spannableStringBuilder);
		// LinkMovementMethod is what routes taps to the ClickableSpan; without it the link text
		// would not react.
		emailAlertText.setMovementMethod(LinkMovementMethod.getInstance());


		// This view listens to all three text fields and passes each change on with the field that
		// changed.
		emailField.setOnTextChangedListener(this);
		firstNameField.setOnTextChangedListener(this);
		lastNameField.setOnTextChangedListener(this);

		emailField.setOnCustomFocusChangedListener(this);
		firstNameField.setOnCustomFocusChangedListener(this);
		lastNameField.setOnCustomFocusChangedListener(this);

		firstNameField.setVisibility(View.GONE);
		lastNameField.setVisibility(View.GONE);
		dobSpinner.setVisibility(View.GONE);

		ViewUtils.bindClick(submitButton,continueClickListener);

		dobSpinner.setAlpha(HALF_ALPHA);
		// Each field gets a key and that key plus "_error", for example
		// content_desc_retrievepasswordview_email and
		// content_desc_retrievepasswordview_email_error.
		String editText = "content_desc_retrievepasswordview_email";
		String errorText = editText + "_error";
		emailField.setContentDescription(editText, errorText);
		editText = "content_desc_retrievepasswordview_fname";
		errorText = editText + "_error";
		firstNameField.setContentDescription(editText, errorText);
		editText = "content_desc_retrievepasswordview_lname";
		errorText = editText + "_error";
		lastNameField.setContentDescription(editText, errorText);
		editText = "content_desc_retrievepasswordview_dob";
		errorText = editText + "_error";
		dobSpinner.setContentDescription(editText, errorText);

	}

	@Override
	public void onTextChanged2(View view, String currentText) {
		listener.onFieldTextChanged(view);
	}

	private ActionBarListener backClickListener = new ActionBarListener() {
		@Override
		public void onClick(View v) {
			listener.onBackPressed();
			clicked = false;
		}
	};

	/**
	 * After notifying the listener, it sets the inherited clicked field back to false.
	 */
	public ActionBarListener continueClickListener = new ActionBarListener() {
		@Override
		public void onClick(View v) {
			listener.onContinuePressed();
			clicked = false;
		}
	};

	public void setListener(RetrievePasswordView.Callbacks listener) {
		this.listener = listener;
	}

	public interface Callbacks {

		public void onBackPressed();

		public void onContinuePressed();

		public void onFieldFocusChanged(View v);

		public void onFieldTextChanged(View v);

		public void onContactOfficeClicked();

	}

	@Override
	public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
		// Joda LocalDate counts months from 1 to 12 and throws for any other value, so the
		// picker's monthOfYear must already be 1-based.
		final LocalDate newDob = new LocalDate(year, monthOfYear, dayOfMonth);
		// The spinner shows the formatted date, then the listener is told the spinner changed,
		// just as for a typed field.
		dobSpinner.setSelectedText(DateFormatter.format(newDob.toDate()));
		listener.onFieldTextChanged(dobSpinner);

	}

	@Override
	public void onDialogDismissed() {
		dialogHolder = null;
	}

	public void showDobPicker() {
		// An existing holder is reused; after a dismissal it is null again, so a new dialog is
		// created.
		if (dialogHolder == null) {
			dialogHolder = DatePickerDialogFactory.create(getContext(), this, tridionManager);
		}
		// If the holder comes back without a dialog, nothing is shown.
		if(dialogHolder.dialog != null)
			dialogHolder.dialog.show();

	}

	@Override
	public void onFocusChanged(View v) {
		// Focus changes from the three text fields go to the listener; onFocusLost only logs.
		listener.onFieldFocusChanged(v);
	}

	@Override
	public void onFocusLost(View v) {
		Logger2.log("Unused overridden method");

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

	/**
	 * Only the three text-field ids are cleared; any other view, such as the date spinner, is left
	 * as it is.
	 */
	public static void clearTextFieldError(View view) {
		switch (view.getId()) {
			case R.id.retrieveDetails_textField_emailPassTab:
			case R.id.retrieveDetails_textField_firstNamePassTab:
			case R.id.retrieveDetails_textField_lastNamePassTab:
				EditText editText = (EditText) view;
				editText.clearError();
				break;

		}
	}

}
