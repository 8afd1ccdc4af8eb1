/*
 * Builds and drives an email-entry screen on an already inflated layout. The constructor looks up
 * the done button, the email field, the error holder, the optional message views and the toolbar,
 * then focuses the field and opens the keyboard. Each text change and each done click passes the
 * typed address to the EmailViewViewModel.View contract. The public methods let the caller show or
 * clear a validation error and reveal the message title, the message and its separator.
 */
package com.dalrobex.newmytrips.contactdetails.email;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.AfterTextChangedTextWatcher;
import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.contactdetails.EmailViewViewModel;
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.userinterface.common.UiUtils;
import com.google.android.material.textfield.TextInputLayout;

public class EmailView {

    private final TranslationProvider translationProvider;
    private final View emailViewLayout;
    private final EmailViewViewModel.View viewContract;
    /**
     * These view fields are looked up once, during construction, and are reused by every later
     * call.
     */
    private TextInputLayout errorField;
    private Button doneButton;
    private EditText emailAddressField;
    private TextView contentMessage;
    private TextView contentMessageTitle;
    private View contentMessageSeparator;
    private final NavigationIcon navigationIcon;
    private final UiUtils uiUtils;

    public EmailView(final TranslationProvider translationProvider, final View emailViewLayout,
                     final EmailViewViewModel.View viewContract, final NavigationIcon navigationIcon,
                     final String titleString, final String subTitleString, final String doneButtonText,
                     final UiUtils uiUtils) {
        this.translationProvider = translationProvider;
        this.emailViewLayout = emailViewLayout;
        this.viewContract = viewContract;
        this.navigationIcon = navigationIcon;

        final Context context = this.emailViewLayout.getContext();
        // uiUtils must be assigned before initialiseToolbar runs, because the toolbar title is
        // styled through it.
        this.uiUtils = uiUtils;
        initialiseViewComponents(context, emailViewLayout, doneButtonText);
        initialiseToolbar(context, emailViewLayout, titleString, subTitleString);
    }

    private void initialiseViewComponents(final Context context, final View emailView, final String doneButtonText) {
        doneButton = emailViewLayout.findViewById(R.id.actionbar_acceptclose_acceptbutton);
        doneButton.setText(doneButtonText);
        // The button starts disabled and nothing in this class enables it again. Each edit only
        // hands the text to the contract through resolveButtonState.
        doneButton.setEnabled(false);
        // The lambda reads emailAddressField when the button is clicked, not when the listener is
        // registered, so it sees the field assigned just below.
        doneButton.setOnClickListener(view -> viewContract.onSubmitEmailAddress(emailAddressField.getText().toString()));

        emailAddressField = emailViewLayout.findViewById(R.id.mytrips_contactDetails_textField_email);
        emailAddressField.addTextChangedListener(new AfterTextChangedTextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // This runs after every change, including text cut short by the length filter, so
                // the contract always receives the current content.
                resolveButtonState();
            }
        });
        // LengthFilter drops characters past the limit read from resources. With a limit of 5,
        // pasting "abcdefg" leaves "abcde".
        emailAddressField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(context.getResources().getInteger(com.dalrobex.base.R.integer.email_max_length))});

        errorField = emailViewLayout.findViewById(R.id.email_view_error_field);
        // The hint text comes from a translation-key lookup rather than a string resource.
        errorField.setHint(getTridionContent("olciRewrite.checkin.complete_sendboardingpass.email"));

        contentMessage = emailView.findViewById(R.id.email_view_content_message);
        contentMessageTitle = emailView.findViewById(R.id.email_view_content_message_title);
        contentMessageSeparator = emailView.findViewById(R.id.email_view_content_seperator);

        // The field takes focus before the keyboard is requested, so the soft keyboard opens for
        // the email field.
        emailAddressField.requestFocus();
        Utility.showHideKeyboard(context, true, emailAddressField);
    }

    private void initialiseToolbar(final Context context, final View emailView, final String titleString, final String subTitleString) {
        final Toolbar toolbar = emailView.findViewById(R.id.email_toolbar_id);
        toolbar.setTitle(uiUtils.setTypeFaceToolbarTitle(context, titleString));
        toolbar.setContentDescription(subTitleString);
        // This description is replaced by initialiseNavigationIcon, which sets either the close or
        // the back description to match the icon.
        toolbar.setNavigationContentDescription(com.dalrobex.base.R.string.action_close);

        initialiseNavigationIcon(toolbar);

        // The contract is notified first, and then the keyboard is hidden using the layout view.
        toolbar.setNavigationOnClickListener(v -> {
            viewContract.onBackPressed();
            Utility.showHideKeyboard(context, false, emailView);
        });
    }

    /**
     * Showing the message also reveals the separator. Nothing in this class hides either of them
     * again.
     */
    public void setContentMessage(String message) {
        Context context = emailViewLayout.getContext();
        contentMessage.setText(message);
        contentMessage.setTextColor(ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.tag_text_color));
        contentMessage.setVisibility(View.VISIBLE);
        contentMessageSeparator.setVisibility(View.VISIBLE);

    }

    public void setContentMessageTitle(String message) {
        Context context = emailViewLayout.getContext();
        contentMessageTitle.setText(message);
        contentMessageTitle.setTextColor(ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.tag_text_color));
        contentMessageTitle.setVisibility(View.VISIBLE);
    }

    /**
     * This is public so the caller can re-check the button state without a text change, using the
     * field's current text.
     */
    public void resolveButtonState() {
        viewContract.resolveButtonState(emailAddressField.getText().toString());
    }

    private String getTridionContent(final String key) {
        return translationProvider.getValueForTridionKey(key);
    }

    public void displayValidationError(final String errorMessage) {
        enableValidationError(errorMessage);
    }

    public void hideValidationError() {
        disableValidatationError();
    }

    private void enableValidationError(final String errorMessage) {
        errorField.setErrorEnabled(true);
        // The incoming string is passed through MyTripsTranslationProvider.getTridionErrorMessage,
        // so the text the user sees is the result of that call, not the argument itself.
        errorField.setError(MyTripsTranslationProvider.getTridionErrorMessage(errorMessage));
    }

    private void disableValidatationError() {
        // Turning the error off and also clearing the text removes both the error area and any
        // stale message.
        errorField.setErrorEnabled(false);
        errorField.setError(null);
    }

    private void initialiseNavigationIcon(final Toolbar toolbar) {
        int navigationIconId;
        // Any value other than CLOSE gets the back arrow. A null navigationIcon throws
        // NullPointerException at this switch.
        switch (navigationIcon) {
            case CLOSE:
                navigationIconId = com.dalrobex.userinterface.R.drawable.icn_close_toolbar_red;
                break;
            default:
                navigationIconId = com.dalrobex.userinterface.R.drawable.ic_back_red;
                break;
        }
        toolbar.setNavigationContentDescription(navigationIcon == NavigationIcon.CLOSE
                ? com.dalrobex.base.R.string.action_close : com.dalrobex.base.R.string.action_back);
        toolbar.setNavigationIcon(navigationIconId);
    }
}
