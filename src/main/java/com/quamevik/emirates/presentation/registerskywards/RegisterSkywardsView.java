/*
 * Presents the Skywards registration form as a FrameLayout whose child views come from an inflated
 * layout and are bound in onFinishInflate. The view registers itself, or small wrappers around
 * itself, as the listener for text edits, focus changes, spinner picks, date picks and the terms
 * check box. It forwards each event to the RegistrationListener, which must be set with
 * setListener before the user interacts, because most callbacks call it without a null check.
 * Inputs that gate submission call updateJoinButton, which enables the join button only when every
 * required input is valid. State shared between callbacks is the chosen date of birth, the lazily
 * built date picker holder, and the title and country lookups, which this class reads but never
 * fills.
 */
package com.quamevik.emirates.presentation.registerskywards;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.EditText;
import com.dalrobex.presentation.custom.component.Spinner;
import com.dalrobex.presentation.custom.component.SpinnerWithErrorText;
import com.quamevik.emirates.presentation.custom.module.PhoneNumberPanel;
import com.dalrobex.presentation.custom.redthemedatepicker.MyDatePicker;
import com.quamevik.emirates.presentation.customcomponent.CustomSwitch;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import common.ActionBarListener;
import common.AnalyticsWrapper;
import common.AppComponent;
import common.ComponentHolder;
import common.CountryCodeListener;
import common.CurrencySelectorListener;
import common.DateFormatter;
import common.DatePickerDialogFactory;
import common.DatePickerDialogHolder;
import common.EditorActionListener;
import common.LocaleUtils;
import common.Logger2;
import common.PhoneTextChangeListener;
import common.TridionManager;
import common.ViewUtils;

import org.joda.time.LocalDate;

/**
 * Implements the text, date, check, focus and spinner listener interfaces itself, so one instance
 * receives events from all of its child fields.
 */
public class RegisterSkywardsView extends FrameLayout implements
    EditText.TextChangeListener, MyDatePicker.OnDateSetListener, CompoundButton.OnCheckedChangeListener, EditText.FocusChangeListener, Spinner.SpinnerItemSelectedListener {

  @Inject public TridionTripsUtils mTridionTripsUtils;
  @Inject public TridionManager mTridionManager;
  public RegistrationListener listener;
  public EditText membershipNumberField;
  public EditText     firstNameField;
  public EditText     lastNameField;
  public EditText     emailField;
  public EditText     passwordField;
  /**
   * The date is shown as formatted text, and updateJoinButton treats non-empty selected text as
   * proof that a date of birth was chosen.
   */
  SpinnerWithErrorText dobField;
  public PhoneNumberPanel phoneNumberPanel;
  /**
   * The spinner's tag holds the country code, which is read and written through getCountryCode and
   * setCountryCode.
   */
  SpinnerWithErrorText countrySpinner;
  /**
   * Not looked up in onFinishInflate, so it has to be assigned before setContentDescription,
   * getTitle, onItemSelected or updateJoinButton run.
   */
  SpinnerWithErrorText titleSpinner;
  CustomSwitch newsletterSwitch;
  CheckBox termsCheckBox;
  Button joinButton;
  public TextView         registerErrorView;
  public ScrollView       scrollView;
  View alertLayout;
  /**
   * Maps the title text shown in titleSpinner to the value that getTitle returns.
   */
  HashMap<String, String> titleMap;
  /**
   * Read by position in CountryDescriptionAdapter to describe each drop-down row.
   */
  List<String> countryNames;
  private CurrencySelectorListener currencySelectorListener;
  /**
   * Stays null until onDateSet or a non-null setDateOfBirth call.
   */
  private LocalDate dateOfBirth;
  /**
   * Built on the first date-of-birth click and cleared in onDismiss, so each reopening after a
   * dismissal builds a fresh dialog.
   */
  private DatePickerDialogHolder datePickerHolder;

  /**
   * Injection fills mTridionTripsUtils and mTridionManager. ComponentHolder.component must already
   * be set, otherwise construction throws a NullPointerException.
   */
  public RegisterSkywardsView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    AppComponent component = ComponentHolder.component;
    if (component == null) {
      throw new NullPointerException("You have to initialize this with init method before using");
    }
    component.inject(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    membershipNumberField = (EditText) findViewById(R.id.registration_textField_membershipNumber);
    firstNameField = (EditText) findViewById(R.id.registration_textField_firstName);
    lastNameField = (EditText) findViewById(R.id.registration_textField_lastName);
    emailField = (EditText) findViewById(R.id.registration_textField_email);
    passwordField = (EditText) findViewById(R.id.registration_textField_password);
    registerErrorView = (TextView) findViewById(R.id.register_textField_registerError);
    alertLayout = findViewById(R.id.name_details_alert_layout);
    // Hidden at first. onFocusGained shows it once a name field is focused, and nothing in this
    // class hides it again.
    alertLayout.setVisibility(GONE);

    dobField = (SpinnerWithErrorText) findViewById(R.id.registration_textField_dob);
    dobField.setSpinnerOnClickListener(clickListener);
    phoneNumberPanel = (PhoneNumberPanel) findViewById(R.id.registration_phonenumber);
    countrySpinner = (SpinnerWithErrorText) findViewById(R.id.registration_textField_country);

    countrySpinner.setSpinnerOnClickListener(clickListener);


    newsletterSwitch = (CustomSwitch) findViewById(R.id.registration_toggle_newsletter);
    termsCheckBox = (CheckBox) findViewById(R.id.registration_tickBox_terms);
    final TextView dobTermsTextField = (TextView) findViewById(R.id.registration_textField_terms);

    // Uses a relative end drawable, so the chevron sits at the reading end. In RTL layouts that
    // end is the left side, which is why the left-pointing icon is chosen there.
    dobTermsTextField.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0,
        0,
        getRtlShevronIcon(),
        0);
    joinButton = (Button) findViewById(R.id.registration_button_join);
    // The same clickListener serves the date, country and join views and tells them apart by view
    // id.
    ViewUtils.setClickListener(joinButton, clickListener);
    termsCheckBox.setOnCheckedChangeListener(this);
    // The change listener is attached first. If the layout had left the box checked, this call
    // fires onCheckedChanged, but that returns early because listener is still null at inflation
    // time.
    termsCheckBox.setChecked(false);
    scrollView = (ScrollView) findViewById(R.id.register_scroll_view);
    ViewUtils.setClickListener(dobTermsTextField, new ActionBarListener() {
      @Override
      public void onClick(View view) {
        // Assumes setListener has already been called. clickInProgress is cleared after the
        // callback, as the date and join branches of clickListener also do.
        listener.onTermsClicked();
        clickInProgress = false;
      }
    });

  /* set listeners */
    membershipNumberField.setOnTextChangedListener(this);
    firstNameField.setOnTextChangedListener(this);
    lastNameField.setOnTextChangedListener(this);
    emailField.setOnTextChangedListener(this);
    passwordField.setOnTextChangedListener(this);
    phoneNumberPanel.setOnTextChangedListener(new PhoneTextChangeListener(this));

    membershipNumberField.setOnCustomFocusChangedListener(this);
    firstNameField.setOnCustomFocusChangedListener(this);
    lastNameField.setOnCustomFocusChangedListener(this);
    emailField.setOnCustomFocusChangedListener(this);
    passwordField.setOnCustomFocusChangedListener(this);
    EditText phoneNumberView = phoneNumberPanel.getPhoneNumberView();
    // Sets the start and end icons again and uses DEFAULT_DRAWABLE for top and bottom. Any
    // drawables already on the phone text field are replaced.
    phoneNumberView.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(phoneNumberView.startDrawable, EditText.DEFAULT_DRAWABLE, phoneNumberView.endDrawable, EditText.DEFAULT_DRAWABLE);
    phoneNumberPanel.setOnCountryCodeListener(new CountryCodeListener(this));
    // Phone focus loss is reported through onPhoneFocusLost instead of the generic
    // onFieldFocusLost. Focus gain only logs.
    phoneNumberPanel.setOnFocusChangedListener(new EditText.FocusChangeListener() {
      @Override
      public void onFocusLost(View view) {
        listener.onPhoneFocusLost();
      }

      @Override
      public void onFocusGained(View view) {
        Logger2.log("Unused overridden method.");
      }
    });
    passwordField.setOnEditorActionListener(new EditorActionListener(this));
  }

  private int getRtlShevronIcon() {
    return LocaleUtils.isRtl() ? R.drawable.icn_shevron_left : R.drawable.icn_shevron;
  }

  /**
   * Each field gets a pair of keys, one for its normal description and one for its error state.
   * The phone panel takes two pairs, one for the country code and one for the number.
   */
  public void setContentDescription() {
    membershipNumberField.setContentDescription("content_desc_registration_membership", "content_desc_registration_membership_error");
    firstNameField.setContentDescription("content_desc_registration_fname", "content_desc_registration_fname_error");
    lastNameField.setContentDescription("content_desc_registration_lname", "content_desc_registration_lname_error");
    emailField.setContentDescription("content_desc_registration_email", "content_desc_registration_email_error");
    passwordField.setContentDescription("content_desc_registration_password", "content_desc_registration_password_error");
    dobField.setContentDescription("content_desc_registration_dob", "content_desc_registration_dob_error");
    countrySpinner.setContentDescription("content_desc_registration_countryofresidence", "content_desc_registration_countryofresidence_error");
    titleSpinner.setContentDescription("content_desc_registration_title", "content_desc_registration_title_error");
    phoneNumberPanel.setContentDescription("content_desc_registration_country"
        , "content_desc_registration_country_error",
        "content_desc_registration_phone",
        "content_desc_registration_phone_error");
  }

  /**
   * The action bar's custom view must be an ActionBarAcceptClose, or the cast fails. Only the
   * close action is shown; accept merely logs, and close is forwarded only when a listener is set.
   */
  public void setUpActionBar(ActionBar actionBar, TridionManager tridionManager) {
    final ActionBarAcceptClose actionBarAcceptClose = (ActionBarAcceptClose) actionBar.getCustomView();
    actionBarAcceptClose.setTitle(tridionManager.getText("title_page"));
    actionBarAcceptClose.showCloseOnly();
    actionBarAcceptClose.setListener(new ActionBarAcceptClose.AcceptCloseListener() {
      @Override
      public void onAccept() {
        Logger2.log("Accept button clicked");
      }

      @Override
      public void onClose() {
        if (listener != null)
        listener.onClose();
      }
    });
  }

  public void setCurrencySelectorClickListener(CurrencySelectorListener currencySelectorListener) {
    this.currencySelectorListener = currencySelectorListener;
  }

  /**
   * LocalDate takes a month from 1 to 12, so monthOfYear is used as 1-based. For example, (1990,
   * 5, 12) becomes 12 May 1990, while a month of 0 makes Joda throw. The button is refreshed
   * before the listener is told.
   */
  @Override
  public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
    dateOfBirth = new LocalDate(year, monthOfYear, dayOfMonth);
    dobField.setSelectedText(DateFormatter.format(dateOfBirth.toDate()));
    updateJoinButton();
    listener.onFieldUpdated(dobField);
  }


  @Override
  public void onDismiss() {
    // Dropping the holder makes the next date-of-birth click ask DatePickerDialogFactory for a new
    // dialog.
    datePickerHolder = null;
  }

  public void setListener(RegistrationListener listener) {
    this.listener = listener;
  }

  /**
   * Callbacks through which the form reports user actions and field changes to its controller.
   */
  public interface RegistrationListener {
    void onClose();

    void onJoin();

    void onTextEntered(String name);

    void onReset();

    void onTermsClicked();

    void onFieldUpdated(View view);

    void onFieldFocusLost(View view);

    void onPhoneFocusLost();
  }

  /**
   * Returns null when the selected text has no entry in titleMap.
   */
  public String getTitle() {
    return titleMap.get(titleSpinner.getSelectedText());
  }

  public int getSelectedIndexOfTitle() {
    final int selectedItemPosition = titleSpinner.getSelectedItemPosition();
    return selectedItemPosition;
  }

  public void setIndexOfTitle(int index) {
    titleSpinner.setSelection(index);
  }

  public String getMembershipNumber() {
    return membershipNumberField.getText();
  }

  public String getFirstName() {
    return firstNameField.getText();
  }

  public void setFirstName(String firstName) {
    firstNameField.setText(firstName);
  }

  public String getLastName() {
    return lastNameField.getText();
  }

  public void setLastName(String lastName) {
    lastNameField.setText(lastName);
  }

  public String getEmail() {
    return emailField.getText();
  }

  public void setEmail(String email) {
    emailField.setText(email);
  }

  public String getPassword() {
    return passwordField.getText();
  }

  public void setPassword(String password) {
    passwordField.setText(password);
  }

  public LocalDate getDateOfBirth() {
    return dateOfBirth;
  }

  /**
   * A null date is ignored and keeps any earlier value. Unlike onDateSet, this notifies the
   * listener before refreshing the join button.
   */
  public void setDateOfBirth(LocalDate dateOfBirth) {
    if (dateOfBirth != null) {
      this.dateOfBirth = dateOfBirth;
      dobField.setSelectedText(DateFormatter.format(dateOfBirth.toDate()));
      listener.onFieldUpdated(dobField);
      updateJoinButton();
    }
  }

  public String getPhoneNumber() {
    return phoneNumberPanel.getPhoneNumber();
  }

  public String getPhoneCountryCode() {
    return phoneNumberPanel.getCode();
  }

  public PhoneNumberPanel getPhoneNumberField() {
    return phoneNumberPanel;
  }

  public String getCountry() {
    return countrySpinner.getSelectedText();
  }

  /**
   * Notifies the listener but does not call updateJoinButton itself.
   */
  public void setCountry(String country) {
    countrySpinner.setSelectedText(country);
    listener.onFieldUpdated(countrySpinner);
  }

  /**
   * Returns null when no code was set. Any tag set by other code must be a String for the cast to
   * succeed.
   */
  public String getCountryCode() {
    return (String) countrySpinner.getTag();
  }

  public void setCountryCode(String countryCode) {
    countrySpinner.setTag(countryCode);
  }

  public void setTermsAcceptStatus(boolean isChecked) {
    termsCheckBox.setChecked(isChecked);
  }

  /**
   * The position is ignored; every selection reported here is forwarded as a titleSpinner update.
   */
  @Override
  public void onItemSelected(int position) {
    listener.onFieldUpdated(titleSpinner);
    updateJoinButton();
  }

  @Override
  protected void setChildrenDrawingOrderEnabled(boolean enabled) {
    super.setChildrenDrawingOrderEnabled(enabled);
  }

  @Override
  public void onTextChanged(View field, String text) {
    listener.onFieldUpdated(field);
  }

  public void setMembershipText(String membershipText) {
    membershipNumberField.setText(membershipText);
  }

  /**
   * Encodes the switch state as "Y" or "N".
   */
  public String getEmiratesNewsLetter() {
    return newsletterSwitch.isChecked() ? "Y" : "N";
  }

  /**
   * Returns early without a listener, so early changes during inflation are not sent to analytics.
   * The analytics singleton is created on first use, but its delegate must already be set or a
   * NullPointerException is thrown. The value reported is read from termsCheckBox, not from
   * isChecked.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (listener == null)
      return;

    listener.onFieldUpdated(buttonView);

    //ANALYTICS
    if (AnalyticsWrapper.instance == null) {
      AnalyticsWrapper.instance = new AnalyticsWrapper();
    }
    AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
    if (analyticsWrapper.delegate == null) {
      throw new NullPointerException("You have to setDependencies before calling this method");
    }
    analyticsWrapper.delegate.onAcceptTermsandConditionsJoin((termsCheckBox.isChecked()) ? "Yes" : "No");

  }

  /**
   * The checks short-circuit from left to right, so the first failing one decides. For example, if
   * every field is valid but the terms box is unchecked, the last check is false and the button
   * stays disabled. The country code view is null-checked before the phone panel is validated.
   */
  public final void updateJoinButton() {
    joinButton.setEnabled(titleSpinner.getItemHasBeenSelected() && firstNameField.isValid() && lastNameField
        .isValid() && emailField.isValid() && passwordField.isValid() && countrySpinner
        .getItemHasBeenSelected() && !dobField.getSelectedText()
        .isEmpty() && null != phoneNumberPanel.getCountryCodeView() && phoneNumberPanel.validate() && termsCheckBox
        .isChecked());
  }

  /**
   * An empty error string puts the asterisk on the right, and any other text removes it. For
   * example, "" shows the asterisk and "Required" shows nothing. A null error throws.
   */
  public static void setAsteriskDrawable(EditText textView, String error) {
    textView.getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, error.length() == 0 ? R.drawable.icn_asterisk : 0, 0);
  }

  /**
   * Only the five text-field ids are cleared. Any other view, such as the date, country or phone
   * views, is left unchanged.
   */
  public static void clearField(View field) {
    switch (field.getId()) {
      case R.id.registration_textField_membershipNumber:
      case R.id.registration_textField_firstName:
      case R.id.registration_textField_lastName:
      case R.id.registration_textField_email:
      case R.id.registration_textField_password:
        ((EditText) field).clear();
        break;

    }
  }

  @Override
  public void onFocusLost(View field) {
    listener.onFieldFocusLost(field);
  }

  /**
   * Focusing either name field shows the name alert and scrolls to the top of the first-name
   * field, so both fields and the alert come into view.
   */
  @Override
  public void onFocusGained(View view) {
    switch (view.getId()) {
      case R.id.registration_textField_firstName:
      case R.id.registration_textField_lastName:
        alertLayout.setVisibility(VISIBLE);
        scrollView.smoothScrollTo(0, (firstNameField).getTop());
        break;
    }
  }

  /**
   * Shared click handler. The date branch builds the picker lazily and shows it only when the
   * holder has a dialog. The country branch needs setCurrencySelectorClickListener to have been
   * called and, unlike the others, leaves clickInProgress unchanged. The join branch hands off to
   * listener.onJoin.
   */
  ActionBarListener clickListener = new ActionBarListener(){
    @Override
    public void onClick(final View view) {
      switch (view.getId()) {
        case R.id.registration_textField_dob:
          if (datePickerHolder == null) {
            datePickerHolder = DatePickerDialogFactory.create(getContext(), RegisterSkywardsView.this, mTridionManager);
          }
          if (datePickerHolder.dialog != null) {
            datePickerHolder.dialog.show();
          }
          clickInProgress = false;
          return;
        case R.id.registration_textField_country:
          currencySelectorListener.onClick();
          return;
        case R.id.registration_button_join:
          listener.onJoin();
          clickInProgress = false;
          break;
      }
    }
  };


}
