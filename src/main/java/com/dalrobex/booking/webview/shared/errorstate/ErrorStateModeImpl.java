/*
 * Shows an error panel inside a host-supplied LinearLayout and swaps the host's toolbar menu and
 * home icon while it is visible. attach stores the callback, hides the layout and binds the retry
 * button and the texts. onError fills in the translated headline, shows the panel and pushes the
 * error menu and icon. dismiss hides it again, clears the menu and restores the default icon. Both
 * the retry button and the close button report the last error cause through
 * onSearchAgainButtonClicked. detach drops only the callback, so a later onError still shows the
 * panel but changes no menu.
 */
package com.dalrobex.booking.webview.shared.errorstate;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.base.utils.Util;
import com.dalrobex.booking.webview.shared.jsinterface.bridge.JavaScriptError;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.globalnavigation.MenuInfo;
import com.dalrobex.userinterface.common.span.SpanMaker;

public class ErrorStateModeImpl implements ErrorStateMode, View.OnClickListener {

    private final SpanMaker spanMaker;
    private final TranslationContentProvider translationContentProvider;
    ErrorStateCallback callback;
    LinearLayout rootView;
    TextView errorDescription;
    private TextView errorSubMessage;

    /**
     * Both icons start as the transparent color resource until their setters run.
     */
    int errorHomeIcon = android.R.color.transparent;
    int defaultHomeIcon = android.R.color.transparent;
    MenuInfo[] actionButtons = new MenuInfo[]{};
    private String errorCause;

    public ErrorStateModeImpl(SpanMaker spanMaker, TranslationContentProvider translationContentProvider) {
        this.spanMaker = spanMaker;
        this.translationContentProvider = translationContentProvider;
    }

    @Override
    public void attach(ErrorStateCallback callback, LinearLayout rootView) {
        // With a null layout the callback is not stored either, so the instance stays fully inert.
        if(rootView == null)
            return;
        this.callback = callback;
        // The layout is hidden at attach time, so isActive reports false until the first onError.
        setupBottomSheet(rootView);
        setupUIElements(rootView);

    }

    private void setupUIElements(LinearLayout rootView) {
        Button button = (Button) rootView.findViewById(R.id.button);
        button.setText(translationContentProvider.getString("booking.error_mode.BUTTON"));
        // Routes taps to onClick below, which forwards the current error cause.
        button.setOnClickListener(this);

        errorDescription = (TextView) rootView.findViewById(R.id.error_message);

        errorSubMessage = (TextView) Util.nonNull(rootView.findViewById(R.id.error_sub_message));
        // The sub-message is fixed at attach time; only the headline changes per error.
        errorSubMessage.setText(translationContentProvider.getString("booking.error_mode.technical_error.DESCRIPTION"));

    }

    private void setupBottomSheet(LinearLayout rootView) {
        this.rootView = rootView;
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void onError(JavaScriptError javaScriptError) {
        if (rootView != null) {

            if(javaScriptError == null)
                javaScriptError = JavaScriptError.create("GENERAL_ERROR");

            if (errorDescription != null) {
                // The cause is only updated when the description view was found; otherwise the
                // previous cause stays in place.
                errorCause = javaScriptError.getErrorCause();
                String errorString = javaScriptError.getErrorDescription();
                // The error description is a translation key, looked up first and then styled by
                // spanMaker.
                errorDescription.setText(spanMaker.makeToolbarText(translationContentProvider.getString(errorString)));
            }
            rootView.setVisibility(View.VISIBLE);
            if (callback != null) {
                callback.replaceMenuItems(actionButtons);
                callback.replaceHomeIcon(errorHomeIcon);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dynatrace instrumentation; the finally block makes sure the exit hook runs even if the
        // callback throws.
        Callback.onClick_enter(view);
        try {
            if (this.callback != null) {
                this.callback.onSearchAgainButtonClicked(errorCause);
            }
        } finally {
            Callback.onClick_exit();
        }
    }

    @Override
    public void dismiss() {
        // Cleared even when no layout is attached, so a later click reports a null cause.
        this.errorCause = null;
        if(rootView != null){
            rootView.setVisibility(View.GONE);
            if (callback != null) {
                // A new empty array is sent, not the error buttons, so the host shows no extra
                // items once the panel is hidden.
                this.callback.replaceMenuItems(new MenuInfo[]{});
                this.callback.replaceHomeIcon(defaultHomeIcon);
            }
        }
    }

    @Override
    public boolean consumeCloseButtonClick() {
        if (this.callback != null) {
            // The close button behaves like the retry button. It returns true, meaning consumed,
            // even when no callback is attached.
            this.callback.onSearchAgainButtonClicked(errorCause);
        }
        return true;
    }

    @Override
    public boolean isActive() {
        return rootView != null && rootView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void detach() {
        // rootView is kept, so isActive and the visibility changes still work after detach.
        this.callback = null;
    }

    @Override
    public void setActionButtons(MenuInfo[] menuInfos){
        // Stored as given and only sent to the callback at the next onError.
        this.actionButtons = menuInfos;
    }

    @Override
    public void setDefaultHomeIcon(int homeIcon) {
        this.defaultHomeIcon = homeIcon;
    }

    @Override
    public void setErrorHomeIcon(int homeIcon){
        this.errorHomeIcon = homeIcon;
    }
}
