/*
 * Custom form layout for a last name and a booking reference. Its constructors inject
 * TridionManager. onFinishInflate binds the child views, applies localised labels, disables
 * submit, installs a space filter on the reference field, schedules the keyboard and takes GTM
 * utilities from the AnalyticsWrapper singleton. The fragment later calls
 * setTextWatcherToTextFields. Each keystroke then re-evaluates the submit button and shows
 * per-field validation errors. The isActive flag is driven from network state and gates enabling
 * submit. Submit clicks and toolbar close are forwarded to RetrieveTripViewListener.
 */
package com.dalrobex.mytrips.retrievetrip;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.common.ClearableEditText;
import com.dalrobex.common.MonitoringEditText;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.commoncomponent.TextInputLayoutNoPadding;
import com.quamevik.emirates.gtm.IGTMUtilities;

import javax.inject.Inject;

import shared.AlertDialogHelper;
import shared.AnalyticsWrapper;
import shared.AppComponent;
import shared.ComponentHolder;
import shared.FeatureFlags;
import shared.Logger2;
import shared.TextFormatter;
import shared.TridionManager;
import shared.TripNameValidator;
import shared.TypefaceHelper;
import shared.ValidationResult;
import shared.ViewUtils;

public class RetrieveTripView extends RelativeLayout implements View.OnClickListener {
    private ClearableEditText lastNameEditText;
    private MonitoringEditText pnrEditText;
    private TextInputLayoutNoPadding nameLayout;
    private TextInputLayoutNoPadding pnrLayout;
    private Toolbar toolbar;
    /**
     * Read from FeatureFlags in onFinishInflate before setLabels uses it; only the visible submit
     * text is uppercased, and its content description keeps the original case.
     */
    private boolean uppercaseLabels;
    public Button submitButton;
    /**
     * Saved and restored by the fragment to remember that a dialog was showing.
     */
    public boolean isDialogRunning;

    @Inject
    public TridionManager tridionManager;

    private AlertDialogHelper dialogHelper;
    // rejects a typed space in the booking reference field
    private InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> filterSpaces(source);
    /**
     * Holds the message from the last failed name validation; it is only written on failure, so
     * setNameError shows the most recent failure.
     */
    private String nameErrorMessage;
    private String pnrErrorMessage;
    /**
     * Must be set before the submit button or the toolbar close icon is tapped, as both call it
     * directly.
     */
    public RetrieveTripViewListener listener;
    private IGTMUtilities gtmUtilities;
    /**
     * Makes the form-initiate analytics event fire only once per view, on the first text change in
     * either field.
     */
    private boolean formInitialised;
    /**
     * Starts false, so submit stays disabled and the delayed keyboard is skipped until the
     * fragment reports the network as online.
     */
    boolean isActive;


    /**
     * Each constructor throws if the shared component is not initialised, then injects fields so
     * that tridionManager is ready before onFinishInflate.
     */
    public RetrieveTripView(Context context) {
        super(context);
        AppComponent appComponent = ComponentHolder.component;
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        appComponent.inject(this);
    }

    public RetrieveTripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent appComponent = ComponentHolder.component;
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        appComponent.inject(this);
    }

    public RetrieveTripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppComponent appComponent = ComponentHolder.component;
        if (appComponent == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        appComponent.inject(this);
    }

    /**
     * Order matters here: submitButton and uppercaseLabels must be assigned before setLabels runs,
     * and the edit texts before the keyboard runnable is posted.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.dialogHelper = new AlertDialogHelper(getContext());
        this.lastNameEditText = (ClearableEditText) this.findViewById(R.id.retrieveTrip_textView_lastName);
        this.pnrEditText = (MonitoringEditText) this.findViewById(R.id.retrieveTrip_textview_pnr);
        this.nameLayout = (TextInputLayoutNoPadding) this.findViewById(R.id.retrieveTrip_layout_last_name);
        this.pnrLayout = (TextInputLayoutNoPadding) this.findViewById(R.id.retrieveTrip_layout_pnr);
        this.toolbar = (Toolbar) this.findViewById(R.id.retrieve_pnr_toolbar);
        this.uppercaseLabels = FeatureFlags.isUppercaseLabels();

        this.submitButton = (Button) this.findViewById(R.id.retrieveTrip_button_submit);
        // Submit stays disabled until updateSubmitState finds both fields valid and the view
        // active.
        submitButton.setEnabled(false);
        ViewUtils.setClickListener(this.submitButton, this);
        // setFilters replaces any filters already on the field, such as ones declared in the
        // layout, with the single space filter.
        pnrEditText.setFilters(new InputFilter[]{inputFilter});

        setUpToolbar();
        setLabels();
        // The runnable runs 200 ms later and shows the keyboard only if isActive has become true
        // by then.
        lastNameEditText.postDelayed(new Runnable() { // show the keyboard after a short delay
            @Override
            public void run() {
                if (isActive) {
                    InputMethodManager imm = (InputMethodManager) RetrieveTripView.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(lastNameEditText, 0);
                    }
                }
            }
        }, 200);
        // The singleton is created lazily, but its gtmUtilities must already have been supplied
        // elsewhere or this throws.
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
        if (analyticsWrapper.gtmUtilities == null) {
            throw new NullPointerException(String.valueOf("You have to setDependencies before calling this method"));
        }
        gtmUtilities = analyticsWrapper.gtmUtilities;
    }

    public void setNameError(String error) {
        nameLayout.setError(TextFormatter.format(error));
    }

    public void setPNRError(String error) {
        pnrLayout.setError(TextFormatter.format(error));
    }

    /**
     * A source is dropped (returns "") only when " " contains it, that is when it is exactly one
     * space or empty; null tells the filter to keep the input. Example: typing " " is removed,
     * while pasting "AB CD" is kept.
     */
    public static CharSequence filterSpaces(CharSequence source) {
        if (source != null && " ".contains(String.valueOf(source))) {
            return "";
        }
        return null;
    }

    public void setUpToolbar() {
        String title = tridionManager.getString("mytripsRewrite.triplist.addtrip_title");
        // The typeface is applied over the whole title, from 0 to title.length().
        toolbar.setTitle(new SpannableString(TypefaceHelper.applyTypeface(this.getContext(), title, "EMIRATES_MEDIUM_FONT", 0, title.length(), 34)));
        if (toolbar != null) {
            toolbar.setContentDescription(title);
        }
        toolbar.setTitleTextColor(-11711155);
        toolbar.setNavigationContentDescription(2131755051);
        toolbar.setNavigationIcon(R.drawable.icn_close_toolbar_red);
        // The close icon forwards to listener.onClose and leaves any handling to the listener.
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClose();
            }
        });
    }

    public void setLabels() {
        nameLayout.setHint(tridionManager.getString("mytripsRewrite.triplist.addtripLastNameField_label"));
        if (this.lastNameEditText != null) {
            this.lastNameEditText.setContentDescription(tridionManager.getString("mytripsRewrite.triplist.addtripLastNameField_label"));
        }
        pnrLayout.setHint(tridionManager.getString("mytripsRewrite.triplist.addtripBookingReferenceField_label"));
        if (this.pnrEditText != null) {
            this.pnrEditText.setContentDescription(tridionManager.getString("mytripsRewrite.triplist.addtripBookingReferenceField_label"));
        }
        String submitButtonText = tridionManager.getString("mytripsRewrite.triplist.addtripBookingSubmit_button");
        submitButton.setText(uppercaseLabels ? submitButtonText.toUpperCase() : submitButtonText);
        if (submitButton != null) {
            submitButton.setContentDescription(submitButtonText);
        }
    }

    /**
     * Returns trimmed text, e.g. "  Smith " gives "Smith", or "" if the field was not found.
     */
    public String getLastName() {
        if (this.lastNameEditText != null) {
            return this.lastNameEditText.getText().toString().trim();
        }

        return "";
    }

    public void setLastName(String lastName) {
        this.lastNameEditText.setText(lastName);
    }

    public void setTripReference(String tripReference) {
        this.pnrEditText.setText(tripReference);
    }

    /**
     * Only ever disables submit; re-enabling happens solely through updateSubmitState.
     */
    public void setSubmitButtonState() {
        this.submitButton.setEnabled(false);
    }

    /**
     * Get booking reference
     *
     * @return the trimmed booking reference, or an empty string when the field is missing
     */
    public String getTripReference() {
        if (null != this.pnrEditText) {
            return this.pnrEditText.getText().toString().trim();
        }

        return "";
    }

    @Override
    public void onClick(View v) {
        // Both values passed to the listener are already trimmed by their getters.
        listener.onSubmit(getLastName(), getTripReference());
    }

    public void setRetrieveTripViewListener(RetrieveTripViewListener listener) {
        this.listener = listener;
    }

    /**
     * A null message shows nothing; otherwise a one-button alert is shown, titled and labelled
     * from the localised strings.
     */
    public void showErrorBox(String message) {
        String title = tridionManager.getString("mytripsRewrite.triplist.mytrips_errorbox_title");
        String buttonText = tridionManager.getString("mytripsRewrite.triplist.delete_trip_alert_cancelbutton");
        if (null != message)
            dialogHelper.show(title, message, "", buttonText, null, null, 0);
    }

    /**
     * Null or empty input counts as valid, so an empty field shows no error; on failure the
     * validator's message is stored for setNameError.
     */
    public final boolean isValidName(String name) {
        if (name != null && !name.isEmpty()) {
            ValidationResult result = TripNameValidator.validateName(name);
            if (result.hasError) {
                nameErrorMessage = result.message;
                return false;
            }
        }
        return true; // valid if we can't validate anything

    }

    /**
     * Same as isValidName for the booking reference; on failure it stores the message that
     * setPNRError later shows.
     */
    public final boolean isValidPnr(String pnr) {
        if (pnr != null && !pnr.isEmpty()) {
            ValidationResult result = TripNameValidator.validatePnr(pnr);
            if (result.hasError) {
                pnrErrorMessage = result.message;
                return false;
            }
        }
        return true; // valid if we can't validate anything
    }

    /**
     * Enables the submit button only when both fields are valid and the view is active
     */
    public void updateSubmitState() {
        if (TripNameValidator.checkLastName(getLastName()).hasError || TripNameValidator.checkPnr(getTripReference()).hasError) {
            submitButton.setEnabled(false);
            return;
        }

        if (!isActive) { // do not enable submit button when offline
            submitButton.setEnabled(false);
            return;
        }

        if (!isValidName(getLastName()) || !isValidPnr(getTripReference())) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    /**
     * Uses the EditText that each TextInputLayout wraps, so each watcher knows which layout to put
     * its error on.
     */
    public void setTextWatcherToTextFields() {
        TextView nameEditText = nameLayout.getEditText();

        if (nameEditText != null) {
            nameEditText.addTextChangedListener(new FieldTextWatcher(nameLayout));
        }

        TextView pnrEditText = pnrLayout.getEditText();

        if (pnrEditText != null) {
            pnrEditText.addTextChangedListener(new FieldTextWatcher(pnrLayout));
        }
    }

    /**
     * One instance per field. errorShown makes the error text be set only when the field goes from
     * valid to invalid, and it is reset once the field becomes valid again.
     */
    public final class FieldTextWatcher implements TextWatcher {
        private boolean errorShown;
        private TextInputLayout layout;

        FieldTextWatcher(TextInputLayout layout) {
            this.layout = layout;
            errorShown = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!RetrieveTripView.this.formInitialised) {
                gtmUtilities.onFormIntiate( "Retrieve Booking");
                RetrieveTripView.this.formInitialised = true;
            }
            // Submit state is recomputed from both fields on every change, not only from the field
            // being edited.
            updateSubmitState();

            // Uses identity comparison against the two layouts to choose the validator and the
            // error setter.
            if (layout == nameLayout) {
                if (isValidName(s.toString())) {
                    errorShown = false;
                    layout.setError(null);
                    // hide the second child once the field is valid
                    if (layout.getChildCount() == 2) {
                        layout.getChildAt(1).setVisibility(View.GONE);
                    }
                } else {
                    Logger2.log("mNameLayout is enable = %s", nameLayout.enabled);
                    // Mirrors the valid branch by showing the layout's second child again while
                    // the input is invalid.
                    if (layout.getChildCount() == 2) {
                        layout.getChildAt(1).setVisibility(View.VISIBLE);
                    }
                    // The error is set once per invalid run. If a name first fails with message A
                    // and then with message B, A stays on screen until the name becomes valid
                    // again.
                    if (!errorShown) {
                        setNameError(nameErrorMessage);
                        errorShown = true;
                    }
                }
            } else if (layout == pnrLayout) {
                // Same flow as the name branch, using the booking reference validator and
                // setPNRError.
                if (isValidPnr(s.toString())) {
                    errorShown = false;
                    layout.setError(null);
                    // hide the second child once the field is valid
                    if (layout.getChildCount() == 2) {
                        layout.getChildAt(1).setVisibility(View.GONE);
                    }
                } else {
                    Logger2.log("mNameLayout is enable = %s", pnrLayout.enabled);
                    if (layout.getChildCount() == 2) {
                        layout.getChildAt(1).setVisibility(View.VISIBLE);
                    }
                    if (!errorShown) {
                        setPNRError(pnrErrorMessage);
                        errorShown = true;
                    }
                }

            }
        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    }

    /**
     * interface for view events
     */
    public interface RetrieveTripViewListener {
        void onSubmit(String lastName, String pnr);

        void onClose();

        void onDialogStarted();

        void onDialogDismissed();
    }


}
