/*
 * A custom layout holding the rename-trip form: a toolbar with a skip action, a trip name field
 * inside a TextInputLayout, and a submit button, all labelled with TridionManager content looked
 * up by key. User actions leave through RenameTripViewListener: the submit button sends onSubmit
 * with the trimmed name, the skip menu item sends onSkip, and showSubmitting sends
 * onDialogDismissed. Submit is enabled only while the trimmed name passes the required and format
 * checks and dialogActive is true. TripNameWatcher re-checks this on each edit, and the owning
 * fragment re-checks it on network changes. Inflation must finish before setupRenameForm and
 * setTextWatcherToTextField, which use the views found in onFinishInflate.
 */
package com.dalrobex.mytrips.retrievetrip;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import o.TextFormatter;
import o.TridionManager;
import o.TripNameValidator;
import o.TypefaceHelper;
import o.ValidationResult;
import o.ViewUtils;

public class RetrieveRenameTripView extends RelativeLayout implements View.OnClickListener {

    /**
     * Ensures the form-initiate analytics event is sent at most once for each view instance.
     */
    private boolean                               formInitiated;
    private boolean                               textEdited;
    /**
     * While true, setError ignores new messages; TripNameWatcher resets it when the text becomes
     * valid.
     */
    private boolean                               errorShown;
    private Toolbar                               toolbar;
    private TextInputLayoutNoPadding              nameLayout;
    private ClearableEditText                     tripNameField;
    public Button                        submitButton;
    /**
     * Set by the fragment's network callbacks and false by default, so submit stays disabled and
     * the delayed keyboard stays hidden until the fragment reports online.
     */
    boolean                                       dialogActive;

    private IGTMUtilities                         gtmUtilities;
    /**
     * Set only by showSubmitting; the fragment saves it so the submitting state survives
     * recreation.
     */
    public boolean                                submitted;
    @Inject
    public TridionManager                         tridionManager;
    public AlertDialogHelper loader;
    /**
     * Must be set before a click, a skip or showSubmitting, since each one dereferences it.
     */
    public RenameTripViewListener listener;


    public RetrieveRenameTripView(final Context context) {
        super(context);
        final AppComponent component = ComponentHolder.component;
        // Each constructor injects tridionManager and fails fast if the shared component is
        // missing.
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public RetrieveRenameTripView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public RetrieveRenameTripView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loader = new AlertDialogHelper(getContext());
        toolbar = (Toolbar) findViewById(R.id.renameTrip_toolbar_view);

        nameLayout = (TextInputLayoutNoPadding) findViewById(R.id.renameTrip_layout_name);
        tripNameField = (ClearableEditText) findViewById(R.id.renameTrip_textView_tripName);
        submitButton = (Button) findViewById(R.id.renameTrip_button_submit);

        // Routes submit clicks to onClick below.
        ViewUtils.bindClick(submitButton, this); //set click listener on submit button

        //made show keyboard on load
        tripNameField.postDelayed(new Runnable() {
            @Override
            public void run() {
                // dialogActive is read when the runnable fires 200 ms after inflation, not when it
                // is posted; if it is still false then, this runnable never opens the keyboard.
                if (dialogActive) { //show only if dialog is active
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (null != inputMethodManager) {
                        inputMethodManager.showSoftInput(tripNameField, 0);
                    }
                }
            }
        }, 200);


        toolbar.getMenuInflater().inflate(R.menu.menu_rename_trip_view, toolbar.getMenu());
        // Relies on menu_rename_trip_view having at least one item, the first of which gets the
        // skip label.
        toolbar.getMenu().getItem(0).setTitle(tridionManager.getContent("mytripsRewrite.triplist.renameTripNameNavBarSkip_label"));

            toolbar.setNavigationIcon(null);

        final String title = tridionManager.getContent("mytripsRewrite.triplist.renameTrip_title");
        // The font span covers the whole title, from 0 to title.length().
        toolbar.setTitle(new SpannableString(TypefaceHelper.applySpan(getContext(),title,"EMIRATES_MEDIUM_FONT",0,title.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE)));
        getResources();
        toolbar.setTitleTextColor(0xFF4D4D4D);

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(final MenuItem item) {
                // Only the skip item reaches the listener, and false is returned in every case, so
                // the click is never reported as consumed.
                if (item.getItemId() == R.id.action_skip) {
                    listener.onSkip();
                }
                return false;
            }
        });
        // Creates the shared AnalyticsWrapper lazily, but its dependencies must already be set;
        // otherwise inflation fails, so gtmUtilities is never null afterwards.
        if (AnalyticsWrapper.instance == null) {
            AnalyticsWrapper.instance = new AnalyticsWrapper();
        }
        final AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.instance;
        if (analyticsWrapper.dependencies == null) {
            throw new NullPointerException("You have to setDependencies before calling this method");
        }
        gtmUtilities = analyticsWrapper.dependencies;

    }

    public void setupRenameForm() {
        nameLayout.setErrorEnabled(true);
        nameLayout.setError("");
        // Submit starts disabled and is enabled later only through updateSubmitButton.
        submitButton.setEnabled(false);
        nameLayout.setHint(tridionManager.getContent("mytripsRewrite.triplist.renameTripNameField_label"));
        if (null != tripNameField) {
            tripNameField.setContentDescription(tridionManager.getContent("mytripsRewrite.triplist.renameTripNameField_label"));

        }

        // The button shows the label upper-cased, while onClick uses the label unchanged as the
        // content description.
        submitButton.setText(tridionManager.getContent("mytripsRewrite.triplist.renameTripSubmit_title").toUpperCase());

    }


    public String getTripName() {
        // Surrounding whitespace is removed, so "  Paris " becomes "Paris".
        return tripNameField.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        if (null != submitButton){
            submitButton.setContentDescription(tridionManager.getContent("mytripsRewrite.triplist.renameTripSubmit_title"));
        }
        // The listener always receives the trimmed name; the button's enabled state is the only
        // guard on what is submitted.
        listener.onSubmit(getTripName());
    }

    public final void showSubmitting() {
        // Disabling first keeps a second submit from firing while the listener handles the
        // dismissal.
        submitButton.setEnabled(false);
        listener.onDialogDismissed();
        submitted = true;

        //hide keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethodManager) {
            inputMethodManager.hideSoftInputFromWindow(getRootView().getWindowToken(), 0);
        }
    }

    public void setError(final String errorMessage) {
        // Only the first message is shown; later ones are dropped until a valid name clears the
        // error and resets errorShown.
        if (!errorShown) {
            nameLayout.setError(TextFormatter.format(errorMessage));
            errorShown = true;
        }
    }

    public void setRenameTripViewListener(final RenameTripViewListener listener) {
        this.listener = listener;
    }

    /**
     * validate trip name
     *
     * @param name tripName which needs to be validated
     * @return false if validation failed and the error was shown, true otherwise
     */
    public final boolean validateName(final String name) {
        String errorMessage = null;
        // A null or empty name counts as valid and shows no error, so an empty field is caught
        // only by validateRequired in updateSubmitButton.
        if (null != name && !name.isEmpty()) {
            ValidationResult validationResult = TripNameValidator.validate(name);
            if (validationResult.hasError) {
                errorMessage = validationResult.message;
                setError(errorMessage);
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Enables the submit button only for a valid trip name while the dialog is active
     */
    public final void updateSubmitButton() {
        // Because && short-circuits, validateName and its error message run only after the
        // required check passes. dialogActive is tested last, so even offline an invalid name
        // still shows its error.
        if (!TripNameValidator.validateRequired(getTripName()).hasError && validateName(getTripName())
                && dialogActive    ) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);

        }
    }

    public interface RenameTripViewListener {
        void onDialogShown();

        void onSubmit(String name);
        void onSkip();
        void onDialogDismissed();
    }

    public void setTextWatcherToTextField() {
        // The watcher is attached to the layout's own EditText and is skipped if the layout has
        // none.
        EditText editText = nameLayout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new TripNameWatcher(nameLayout));
        }
    }

    public void setSubmitButtonState() {
        // The offline path disables submit without validating the name.
        submitButton.setEnabled(false);
    }

    public final class TripNameWatcher implements TextWatcher {
        private final TextInputLayout nameLayout;

        TripNameWatcher(TextInputLayout editText) {
            nameLayout = editText;
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

            // The form-initiate analytics event is sent on the first text change only.
            if (!formInitiated) {//gtm analytics
                gtmUtilities.onFormIntiate("Retrieve Booking_Rename Trip");
                formInitiated = true;
            }
            // On every change, including the first, the button follows the field's trimmed text.
            updateSubmitButton();
            // Here the untrimmed text is validated. For an invalid entry, updateSubmitButton has
            // already set the error, so the check is false and the error stays. For a valid entry,
            // the error is cleared and errorShown reset so the next invalid entry can show its
            // message.
            if (validateName(s.toString())) {
                nameLayout.setError("");
                errorShown = false;
            }
            textEdited = true;
        }
    }

}
