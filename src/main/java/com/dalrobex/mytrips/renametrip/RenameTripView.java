/*
 * Custom layout for the rename form. After inflation it finds its toolbar, input layout, clearable
 * text field and submit button, and labels them from the content manager. Submit, clear and text
 * changes all pass through shared validation. The submit button is enabled only when the trimmed
 * name passes both TripNameValidator checks and submitAllowed is true; submitAllowed is set by the
 * host screen's network callbacks. Callers must call setupRenameForm, set the listener and attach
 * the text watcher after inflation, because onClick calls the listener without a null check.
 */
package com.dalrobex.mytrips.renametrip;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dalrobex.common.ClearableEditText;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.commoncomponent.TextInputLayoutNoPadding;
import com.quamevik.emirates.gtm.IGTMUtilities;

import javax.inject.Inject;

import o.AlertDialogHelper;
import o.AnalyticsWrapper;
import o.AppComponent;
import o.ComponentHolder;
import o.FeatureFlags;
import o.Logger2;
import o.NavigationClickListener;
import o.PostDelayedRunnable;
import o.TextFormatter;
import o.TridionManager;
import o.TripNameValidator;
import o.TypefaceHelper;
import o.ValidationResult;
import o.ViewUtils;

public class RenameTripView extends RelativeLayout implements View.OnClickListener,
        ClearableEditText.DidClearTextListener {

    /**
     * Starts false, so validation keeps the button disabled until the host reports that the
     * network is online.
     */
    public boolean submitAllowed;

    public ClearableEditText tripNameField;
    public Button            submitButton;

    private TextInputLayoutNoPadding nameLayout;
    private Toolbar mToolbar;

    private String mTripReference;
    private String pnrCreationDateTime;
    private boolean featureEnabled;

    /**
     * False until the first text change, so that first change skips the submit-state update; every
     * later change runs it.
     */
    private boolean validateOnChange;
    /**
     * Latch for setError: while an error is shown, later errors are ignored, and only a valid
     * entry in the watcher resets it.
     */
    private boolean errorShown;
    /**
     * Ensures the analytics form-initiate event is sent once per view instance, on the first text
     * change.
     */
    private boolean formInitialised = false;
    private IGTMUtilities mIgtmUtilities;

    private AlertDialogHelper dialogHelper;

    public RenameTripListener listener;

    public interface RenameTripListener {

        void onRenameSubmit(String tripReference, String tripName, String pnrCreationDateTime);

        void onRenameFailed();

        void onRenameCancelled();

        void onTripNameCleared();

    }

    @Inject
    public TridionManager tridionManager;


    public RenameTripView(Context context) {
        super(context);
        // Each constructor requires the app-wide component and injects tridionManager from it;
        // onFinishInflate uses that field, so injection must happen first.
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        appComponent.inject(this);
    }

    public RenameTripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        appComponent.inject(this);
    }

    public RenameTripView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        appComponent.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        dialogHelper = new AlertDialogHelper(getContext());
        mToolbar = (Toolbar) findViewById(R.id.renameTrip_toolbar_view);
        nameLayout = (TextInputLayoutNoPadding) findViewById(R.id.renameTrip_layout_name);
        tripNameField = (ClearableEditText) findViewById(R.id.renameTrip_textView_tripName);
        tripNameField.setListener(this);
        // Read once at inflation; setupRenameForm uses it to choose between uppercased and
        // unchanged button text.
        featureEnabled = FeatureFlags.shouldUppercaseButtons();
        submitButton = (Button) findViewById(R.id.renameTrip_button_submit);
        ViewUtils.setOnClickListener(submitButton, this);
        // Posts a PostDelayedRunnable holding this view to run 200 ms later on the field's
        // handler.
        tripNameField.postDelayed(new PostDelayedRunnable(this), 200);

        mToolbar.setTitle(tridionManager.getString("mytripsRewrite.triplist.renameTrip_title"));
        mToolbar.setContentDescription(tridionManager.getString("mytripsRewrite.triplist.renameTrip_title"));
        mToolbar.setTitleTextColor(-16777216);
        mToolbar.setNavigationContentDescription(2131755051);
        mToolbar.setNavigationIcon(R.drawable.icn_close_toolbar_red);
        mToolbar.setNavigationOnClickListener(
                new NavigationClickListener(this)
        );
        // The later setTitle and setTitleTextColor calls replace the plain title and colour set
        // above, so these are the ones that show; the style spans the whole title, from 0 to its
        // length.
        String title = tridionManager.getString("mytripsRewrite.triplist.renameTrip_title");
        mToolbar.setTitle(new SpannableString(TypefaceHelper.getStyledText(getContext(), title,
                "EMIRATES_MEDIUM_FONT", 0, title.length(), 34)));
        mToolbar.setTitleTextColor(-11711155);
        mIgtmUtilities = AnalyticsWrapper.getInstance().getGtmUtilities();
    }

    public void setupRenameForm() {
        nameLayout.setErrorEnabled(true);
        nameLayout.setError("");
        // Submit starts disabled; only updateSubmitState or setSubmitButtonState enable it later.
        submitButton.setEnabled(false);
        nameLayout.setHint(tridionManager.getString("mytripsRewrite.triplist.rename_suggestion"));
        tripNameField.setContentDescription(tridionManager.getString("mytripsRewrite.triplist.renameTripNameField_label"));

        if (featureEnabled) {
            // toUpperCase without a locale argument uses the device's default locale.
            submitButton.setText(tridionManager.getString("mytripsRewrite.triplist.rename_trip_confirmation").toUpperCase());
        } else {
            submitButton.setText(tridionManager.getString("mytripsRewrite.triplist.rename_trip_confirmation"));
        }
        submitButton.setContentDescription(tridionManager.getString("mytripsRewrite.triplist.rename_trip_confirmation"));
    }

    public String getTripName() {
        return tripNameField.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // The reference and timestamp are the values set by the fragment; the name is trimmed, so
        // "  Holiday " is submitted as "Holiday".
        listener.onRenameSubmit(mTripReference, getTripName().trim(), pnrCreationDateTime);
    }

    public final class TripNameTextWatcher implements TextWatcher {

        private final TextInputLayout layout;

        public TripNameTextWatcher(TextInputLayout layout) {
            this.layout = layout;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Logger2.debug("beforeTextChanged is called");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!formInitialised) {
                mIgtmUtilities.onFormIntiate("Rename Trip");
                formInitialised = true;
            }
            if (validateOnChange) {
                updateSubmitState();
            }
            // The error is cleared only when the new text passes; because empty text counts as
            // valid here, emptying the field also removes any error. Invalid text shows its error
            // through isValidName.
            if (isValidName(s.toString())) {
                layout.setError("");
                errorShown = false;
            }
            validateOnChange = true;
        }

        @Override
        public void afterTextChanged(Editable s) {
            Logger2.debug("afterTextChanged is called");
        }
    }

    /**
     * Only the first error since the last valid entry is shown; a different later message is
     * ignored until errorShown resets.
     */
    public void setError(String errorMessage) {
        if (!errorShown) {
            nameLayout.setError(TextFormatter.format(errorMessage));
            errorShown = true;
        }
    }

    @Override
    public void didClearText(boolean hasCleared) {
        updateSubmitState();
    }

    public final void showErrorDialog(String errorMessage) {
        String title = tridionManager.getString("mytripsRewrite.triplist.mytrips_errorbox_title");
        String cancelButton = tridionManager.getString("mytripsRewrite.triplist.delete_trip_alert_cancelbutton");
        // A null message shows no dialog at all.
        if (errorMessage != null) {
            dialogHelper.showAlert(title, errorMessage, "", cancelButton, null, null, 0);
        }
    }

    public void setRenameTripViewListener(RenameTripListener renameTripListener) {
        this.listener = renameTripListener;
    }

    public final boolean isValidName(String name) {
        // Null or empty counts as valid, so the format check never flags an empty field; emptiness
        // is left to validateRequired in updateSubmitState.
        if (name == null || name.isEmpty()) {
            return true;
        }
        ValidationResult validationResult = TripNameValidator.validateName(name);
        // Failing names also display their message through setError, so calling this method can
        // change the UI.
        if (validationResult.hasError) {
            setError(validationResult.errorMessage);
            return false;
        }
        return true;
    }

    public final void updateSubmitState() {
        ValidationResult result = TripNameValidator.validateRequired(getTripName().trim());
        // Any one failing condition disables the button. For example, a valid name while offline
        // leaves submitAllowed false, so the button stays disabled.
        if (result.hasError || !isValidName(getTripName().trim()) || !submitAllowed) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    public void setSubmitButtonState(boolean show) {
        // Sets the button directly and skips validation, unlike updateSubmitState.
        submitButton.setEnabled(show);
    }

    public void setTripReference(String mTripReference) {
        this.mTripReference = mTripReference;
    }

    public void setPnrCreationDateTime(String pnrCreationDateTime) {
        this.pnrCreationDateTime = pnrCreationDateTime;
    }

    public void setRenameTripName(String tripName) {
        // Null leaves the field untouched; otherwise the cursor goes after the last character, so
        // "Summer" puts the selection at 6.
        if (tripName != null) {
            nameLayout.getEditText().setText(tripName);
            nameLayout.getEditText().setSelection(tripName.length());
        }
    }

    public void setTextWatcherToTextField() {
        // Each call adds a further watcher, so calling it twice would run validation and the
        // analytics check twice per change.
        nameLayout.getEditText().addTextChangedListener(new TripNameTextWatcher(nameLayout));
    }
}
