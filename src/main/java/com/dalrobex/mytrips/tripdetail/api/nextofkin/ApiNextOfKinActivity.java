/*
 * Shows and edits next-of-kin details for one trip passenger: a full name, a phone number with a
 * country code, and an opt-out checkbox. onCreate builds the views and attaches the listeners.
 * Each name or phone edit clears that field's error and forwards the new text to the injected
 * presenter. The presenter drives the screen back through the contract methods, which fill the
 * fields, show errors, toggle the save button and finish with a result. The passenger comes from
 * the parcelable extra set in createIntent and is handed to presenter.loadPassenger only at the
 * end of onCreate, after every view is configured. Country picker results return through
 * onActivityResult, and offline panel changes also notify the presenter.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

import com.dalrobex.bridge.BaseActivity;
import com.dalrobex.common.PhoneNumberView;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.api.di.ApiModule;
import com.dalrobex.mytrips.tripdetail.olci.nextOfKin.NextOfKinModel;
import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.pickers.country.PickerData;

import javax.inject.Inject;

import core.ActivityInjector;
import core.ActivityNextOfKinBinding;
import core.ApiNextOfKinContract;
import core.AppDialog;
import core.ContentBinder;
import core.CountryCodeClickListener;
import core.DialogBuilder;
import core.DialogMaker;
import core.DialogOkListener;
import core.FullNameChangeListener;
import core.OptionalInfoCheckedListener;
import core.PhoneClearListener;
import core.PhoneFocusChangeListener;
import core.SaveClickListener;
import core.TridionManager;
import core.ToolbarNavigationListener;
import core.TypefaceHelper;
import core.ViewUtils;

public class ApiNextOfKinActivity extends BaseActivity implements ApiNextOfKinContract.View {

    @Inject
    public DialogMaker dialogMaker;
    public AppDialog dialog;

    @Inject
    public ApiNextOfKinContract.Presenter presenter;
    public ActivityNextOfKinBinding binding;

    @Inject
    public TridionManager tridionManager;

    /**
     * Packs the launch arguments as extras. The passenger goes under "extra_trip_passenger", the
     * key onCreate reads back with getParcelableExtra, so the two keys must stay identical.
     */
    public static Intent createIntent(Context context, String lastName, String bookingRef, OlciTripPassenger olciTripPassenger) {
        Intent it = new Intent(context, ApiNextOfKinActivity.class);
        it.putExtra("lastName", lastName);
        it.putExtra("bookingRef", bookingRef);
        it.putExtra("extra_trip_passenger", olciTripPassenger);
        return it;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first because every later step in onCreate, and every contract method,
        // reaches its views through this.binding.
        this.binding = (ActivityNextOfKinBinding) ContentBinder.bind(this, 2131493146);
        RelativeLayout root = this.binding.root;
        Toolbar toolbarView = (Toolbar) this.binding.root.findViewById(R.id.olci_toolbar_id);
        String title = this.tridionManager.getString("olciRewrite.Pax.Info.NextOfKin");
        // Applies the font over the whole title, from index 0 to title.length(). The looked-up
        // title must therefore be non-null, or length() throws.
        Spannable styledTitle = TypefaceHelper.applyFont(this, title, "EMIRATES_MEDIUM_FONT", 0, title.length(), 34);
        toolbarView.setTitle(new SpannableString(styledTitle));
        setSupportActionBar(toolbarView);
        getSupportActionBar().ˎ();
        getSupportActionBar().ˏ(true);
        toolbarView.setNavigationContentDescription(2131755051);
        toolbarView.setNavigationIcon(2131231059);
        toolbarView.setNavigationOnClickListener(new ToolbarNavigationListener(this, root));
        this.binding.describtionText.setText(this.tridionManager.getString("olciRewrite.nextofkin_describtion"));
        this.binding.optionalInfoCheckBox.setText(this.tridionManager.getString("olciRewrite.apd.nextOfKin.optional_info_messaage"));
        this.binding.optionalInfoCheckBox.setOnCheckedChangeListener(new OptionalInfoCheckedListener(this));
        this.binding.fullNameLayout.setHint(this.tridionManager.getString("olciRewrite.apd.nextOfKin.fullname"));
        // LengthFilter caps the name at 35 characters and truncates longer typed or pasted input
        // instead of rejecting it.
        this.binding.fullNameField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(35)});
        this.binding.fullNameField.setListener(new FullNameChangeListener(this));
        this.binding.fullNameField.setTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
                // Clears the old message as soon as the text changes, before the presenter
                // re-validates. A fresh error can then only come from showFullNameError.
                binding.fullNameLayout.setError(null);
                presenter.onFullNameChanged(s.toString());
            }
        });
        this.binding.phoneNumberView.setPhoneNumberHint(this.tridionManager.getString("olciRewrite.common.lbl_number"));
        this.binding.phoneNumberView.setOnPhoneNumberClearListener(new PhoneClearListener(this));
        // The phone field accepts at most 20 characters.
        this.binding.phoneNumberView.setMaxLengthForPhoneNumber(20);
        this.binding.phoneNumberView.setOnPhoneNumberClick(new CountryCodeClickListener(this));
        this.binding.phoneNumberView.setOnOnFocusChangeListener(PhoneFocusChangeListener.INSTANCE);
        // Held as a final local so the anonymous watcher below can reach the view's field layout.
        final PhoneNumberView view = this.binding.phoneNumberView;
        view.phoneNumberField.setTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
                // Resets both the message and the error-enabled state, so no stale phone error
                // stays visible while the presenter checks the new number.
                view.phoneNumberLayout.setError(null);
                view.phoneNumberLayout.setErrorEnabled(false);
                presenter.onPhoneNumberChanged(s.toString());
            }
        });
        this.binding.saveButton.setText(this.tridionManager.getString("olciRewrite.passenger.info_save"));
        ViewUtils.setClickListener(this.binding.saveButton, new SaveClickListener(this));
        // Read last, so that when the presenter responds, for example through showNextOfKin, every
        // view and listener is already in place.
        OlciTripPassenger tripPassenger = (OlciTripPassenger) getIntent().getParcelableExtra("extra_trip_passenger");
        this.presenter.loadPassenger(tripPassenger);
    }

    @Override
    public void onResume() {
        super.onResume();
        String screenName = "/ MYB / My Trips / Trip Details / Overview / Passengers information / Passenger information / Next of kin";
        super.tagScreenName(screenName);
    }

    public static final void noOp() {
    }

    @Override
    public void performInjection(ActivityInjector activityInjector) {
        activityInjector.plus(new ApiModule(this)).inject(this);
    }

    @Override
    public final void setLoadingVisible(boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden loading view takes no layout space.
        this.binding.loadingView.setVisibility(visible ? 0 : 8);
    }

    @Override
    public final void showNextOfKin(NextOfKinModel nextOfKin) {
        // Checked means the information is ignored. If the state changes, setChecked also fires
        // the OptionalInfoCheckedListener attached in onCreate.
        this.binding.optionalInfoCheckBox.setChecked(nextOfKin.isInformationIgnored());
        this.binding.fullNameField.setText(nextOfKin.getFullName(), nextOfKin.isFullNameOnFile());
        this.binding.phoneNumberView.setPhoneNumber(nextOfKin.getPhoneNumber());
        this.binding.phoneNumberView.setCountryCode(nextOfKin.getCountryCodeResId(), nextOfKin.getCountryCode());
    }

    @Override
    public final void clearFullName() {
        this.binding.fullNameField.setText("");
    }

    @Override
    public final void showFullNameError(String error) {
        this.binding.fullNameLayout.setErrorEnabled(true);
        this.binding.fullNameLayout.setError(error);
    }

    @Override
    public final void showPhoneNumberError(String error) {
        this.binding.phoneNumberView.setPhoneNumberError(error);
    }

    @Override
    public final void setContinueEnabled(boolean enable) {
        this.binding.saveButton.setEnabled(enable);
    }

    @Override
    public final void finishWithSuccess() {
        // -1 is Activity.RESULT_OK. A caller that checks for it, as ApiPassengerInfoActivity does,
        // can tell that the save succeeded.
        setResult(-1);
        finish();
    }

    @Override
    public final void showErrorDialog(String error) {
        // Prevents stacked dialogs. While one is showing, later error messages are dropped and the
        // first one stays on screen.
        if (this.dialog != null && this.dialog.isShowing()) {
            return;
        }
        DialogBuilder.Builder dialogBuilder = this.dialogMaker.createBuilder();
        dialogBuilder.message = error;
        dialogBuilder.positiveText = "Ok_Button";
        dialogBuilder.positiveListener = new DialogOkListener(this);
        // Back and outside taps do not close the dialog, so the user has to press the positive
        // button handled by DialogOkListener.
        dialogBuilder.cancelable = false;
        this.dialog = new DialogBuilder(dialogBuilder, (byte) 0).build();
        // 3: follow the locale's layout direction
        this.dialog.getWindow().getDecorView().setLayoutDirection(3);
        this.dialog.show();
    }

    @Override
    public final void setPhoneCountryCode(int flag, String code) {
        this.binding.phoneNumberView.setCountryCode(flag, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and results without data. requestCode is not checked, so any
        // OK result that carries data is treated as a country pick.
        if (data == null || resultCode != -1) {
            return;
        }
        Bundle bundle = data.getExtras();
        PickerData countryModel = null;
        // countryModel stays null when the result has no extras. onCountryPicked is still called
        // and receives null in that case.
        if (bundle != null) {
            countryModel = (PickerData) bundle.getParcelable("android.intent.extra.RETURN_RESULT");
        }
        this.presenter.onCountryPicked(countryModel);
    }

    @Override
    public void showOfflineInfoPanel() {
        // Both panel toggles call the same presenter hook without passing a state, so the
        // presenter must work out the current connectivity itself.
        super.showOfflineInfoPanel();
        this.presenter.onConnectivityChanged();
    }

    @Override
    public void hideOfflineInfoPanel() {
        super.hideOfflineInfoPanel();
        this.presenter.onConnectivityChanged();
    }
}
