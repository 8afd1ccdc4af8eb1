/*
 * Acts as the root of the alert screen layout. Once inflation finishes it injects a
 * TridionManager, finds the toolbar, switches, email field and disclaimer, fills their texts from
 * TridionManager keys and wires their listeners. User input becomes AlertViewListener calls:
 * switch changes, focus changes and email edits go to viewListener, while the toolbar's close and
 * accept clicks go through AlertCloseClickListener and AlertAcceptClickListener, each built with
 * this view. Each call made here to viewListener first checks it for null, so events arriving
 * before setViewListener are dropped. The switches, email field and accept button are public so
 * that callers can read and change them directly.
 */
package com.dalrobex.flightstatus.alert;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.custom.component.EditText;

import javax.inject.Inject;

import o.ActionBarListener;
import o.AlertAcceptClickListener;
import o.AlertCloseClickListener;
import o.AlertDialogHelper;
import o.AppComponent;
import o.ColorResolver2;
import o.ComponentHolder;
import o.TridionManager;
import o.TypefaceHelper;
import o.ViewUtils;

/**
 * {@link FlightStatusAlertView} is a custom view. Its responsible
 * for handling UI view components like switch, edittext, etc..
 *
 * Fragments will be pass the controll in onViewCreated. Proper view listener methods
 * implemented to listen the events, such as, text events, focus events,
 * switch changes, etc...
 *
 * Its also provide main toolbar custom set up like the title,
 * navigation icon for close, etc.
 */
public class FlightStatusAlertView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener,
        EditText.OnTextChangedListener,
        EditText.FocusChangeListener {

    /**
     * Stays null in the layout editor because injection is skipped in edit mode, which is why each
     * text lookup falls back to an empty string.
     */
    @Inject
    public TridionManager tridionManager;

    public AlertDialogHelper progressIndicator;

    private TextView titleText;

    /**
     * Shown or hidden from outside, depending on connectivity and the switch states.
     */
    public ImageButton acceptButton;
    private Toolbar toolbar;

    public Switch pushSwitch;

    public Switch emailSwitch;

    public EditText emailField;

    /**
     * Its visibility follows emailSwitch in onCheckedChanged.
     */
    private RelativeLayout emailLayout;

    /**
     * Null until setViewListener is called.
     */
    public AlertViewListener viewListener;


    /**
     * com.dalrobex.flightstatus.alert.AlertViewListener - interface is for the subscribing the events.
     */
    public interface AlertViewListener {
        void onCloseRequested();

        void onEmailDisabled();

        void onEmailChanged();

        void onSaveRequested();

        /**
         * Receives emailField, pushSwitch, or whatever view the email field reports in
         * onFocusChanged.
         */
        void onFieldFocused(View view);
    }

    /**
     * All constructors only delegate. The wiring waits for onFinishInflate, when the child views
     * exist.
     */
    public FlightStatusAlertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlightStatusAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlightStatusAlertView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // isInEditMode() is true in layout preview tools, where the component graph is not
        // available.
        if (!isInEditMode()) {
            AppComponent appComponent = ComponentHolder.appComponent;
            if (appComponent == null) {
                throw new NullPointerException("You have to initialize this with init method before using");
            }
            appComponent.inject(this);
        }

        progressIndicator = new AlertDialogHelper(getContext());
        toolbar = (Toolbar) findViewById(R.id.flight_status_alert_toolbar_view);
        acceptButton = (ImageButton) toolbar.findViewById(R.id.toolbar_accept_btn);
        titleText = (TextView) toolbar.findViewById(R.id.flight_status_set_alert_title);
        String title = tridionManager == null ? "" : tridionManager.getValue("flightstatusRewrite.flightStatus.setAlert");
        // The font span covers the whole title, from 0 to title.length(). With
        // SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the end would also take the span.
        titleText.setText(new SpannableString(TypefaceHelper.applyFont(getContext(), title, "EMIRATES_MEDIUM_FONT", 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)));
        titleText.setTextColor(ColorResolver2.getColor(getContext(), 2131099857));
        toolbar.setNavigationIcon(R.drawable.icn_close_toolbar_red);
        toolbar.setNavigationContentDescription("flightstatus_alert_screen_closebutton");
        // The navigation icon works as the close button.
        toolbar.setNavigationOnClickListener(new AlertCloseClickListener(this));

        ViewUtils.setOnClickListener(acceptButton, new AlertAcceptClickListener(this));

        pushSwitch = (Switch) findViewById(R.id.flightStatusAlert_switch_select_push);
        pushSwitch.setText(tridionManager == null ? "" : tridionManager.getValue("flightstatusRewrite.flightStatus.pn"));

        // Both switches share this listener, and onCheckedChanged tells them apart with equals.
        pushSwitch.setOnCheckedChangeListener(this);

        emailSwitch = (Switch) findViewById(R.id.flightStatusAlert_switch_select_email);
        emailSwitch.setText(tridionManager == null ? "" : tridionManager.getValue("flightstatusRewrite.flightStatus.email"));
        emailSwitch.setOnCheckedChangeListener(this);

        // Tapping the email switch hides the soft keyboard.
        ViewUtils.setOnClickListener(emailSwitch, new ActionBarListener() {
            @Override
            public final void onViewClicked(View view) {
                // The soft keyboard is hidden using this view's window token. The null check
                // covers a missing input method service.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindowToken(), 0);
                }
            }
        });

        emailField = (EditText) findViewById(R.id.flightStatusAlert_textField_email);
        emailField.setContentDescription("flightStatusAlert_textField_email", "flightStatusAlert_textField_email_error");
        emailField.setHint(tridionManager == null ? "" : tridionManager.getValue("flightstatusRewrite.flightStatus.enterEmail"));
        // Lets the field take focus from touch before the field is initialised and its listeners
        // are attached.
        emailField.getEditText().setFocusableInTouchMode(true);
        emailField.initialize();
        emailField.setOnTextChangedListener(this);
        emailField.setOnCustomFocusChangedListener(this);

        EditText viewWrapper = emailField;
        // Start and end drawables are reapplied with empty top and bottom drawables. The relative
        // variant places start and end according to layout direction.
        viewWrapper.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(viewWrapper.startDrawable, EditText.emptyDrawable, viewWrapper.endDrawable, EditText.emptyDrawable);

        emailLayout = (RelativeLayout) findViewById(R.id.flightStatusAlert_layout_email);
        // Lets the email container itself hold focus in touch mode.
        emailLayout.setFocusableInTouchMode(true);

        TextView notificationInformation = (TextView) findViewById(R.id.flightStatusAlert_notification_information);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(tridionManager == null ? "" : tridionManager.getValue("flightstatusRewrite.flightStatus.pndisclaimer"));
        notificationInformation.setText(spannable);
        getResources();
        notificationInformation.setTextColor(-11711155);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // For example, unchecking email hides emailLayout and calls onEmailDisabled, while
        // checking it shows emailLayout and calls onFieldFocused(emailField). Any change to the
        // push switch calls onFieldFocused(pushSwitch).
        if (buttonView.equals(emailSwitch))
        {
            // The visibility is updated even when no listener is set.
            emailLayout.setVisibility(isChecked ? VISIBLE : GONE);

            if (viewListener != null)
            {
                if (isChecked)
                {
                    viewListener.onFieldFocused(emailField);
                }
                else
                {
                    viewListener.onEmailDisabled();
                }
            }
        }
        else if (buttonView.equals(pushSwitch))
        {
            if (viewListener != null)
            {
                viewListener.onFieldFocused(pushSwitch);
            }
        }
    }

    @Override
    public final void onFocusLost(View v) {

    }

    @Override
    public final void onFocusChanged(View v) {
        // Forwards the view reported by the email field as the focused field.
        if (viewListener != null) {
            viewListener.onFieldFocused(v);
        }
    }

    @Override
    public final void onEmailTextChanged(View v, String text) {
        // An edit is reported only if at least one switch is on and the edit came from emailField.
        // With both switches off, typing produces no onEmailChanged call.
        if ((pushSwitch.isChecked() || emailSwitch.isChecked()) && v.equals(emailField)) {
            if (viewListener != null) {
                viewListener.onEmailChanged();
            }
        }
    }

    public void setViewListener(AlertViewListener listener)
    {
        viewListener = listener;
    }

    public String getEmail()
    {
        // Leading and trailing whitespace is removed, so "  abc  " becomes "abc".
        return emailField.getText().trim();
    }

    public void setEmail(String text)
    {
        // The text is stored as given, without the trimming that getEmail applies.
        emailField.setText(text);
    }

}
