/*
 * Builds and shows alert dialogs with a title, a message view and up to two buttons. The last
 * dialog is kept so that the next show first closes it and so that dismiss and isShowing act on
 * it. Every variant ends in showDialogWithTitleAndColoredButton. There, an empty string for the
 * title or a button label leaves that part out, and a null listener makes the button just close
 * the dialog. Dialogs are made non-cancelable, so they close only through a button or dismiss.
 */
package com.dalrobex.base.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.dalrobex.base.R;
import com.dalrobex.base.utils.UiUtils;

public class CustomDialog {


    /**
     * Null until the first show call; dismiss expects a dialog to have been shown already.
     */
    private AlertDialog dialog;
    private Context mContext;

    public CustomDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Both visibility helpers work only after show, because AlertDialog creates its buttons when
     * it is shown.
     */
    private void hideSubmitButton() {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setVisibility(View.GONE);
    }

    private void showSubmitButton() {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setVisibility(View.VISIBLE);
    }

    public void showDialogWithTitle(String title, String message, String positiveButtonMessage, String negativeButtonMessage, DialogInterface.OnClickListener submitClickListener, DialogInterface.OnClickListener cancelClickListener) {
        showDialogWithTitleAndColoredButton(title, message, positiveButtonMessage, negativeButtonMessage, submitClickListener, cancelClickListener, 0);
    }

    /**
     * A colorText of 0 keeps the theme's button colours, so fully transparent black cannot be
     * chosen as a text colour.
     */
    public void showDialogWithTitleAndColoredButton(String title, String message, String positiveButtonMessage, String negativeButtonMessage, DialogInterface.OnClickListener submitClickListener, DialogInterface.OnClickListener cancelClickListener, @ColorInt int colorText) {

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.DialogWithTitle));

        // Only the empty string suppresses the title; a null title is handed to the builder as it
        // is.
        if (!"".equals(title)) {
            builder.setTitle(title);
        }
        // The message is supplied as a custom view from UiUtils rather than through setMessage.
        builder.setView(UiUtils.Companion.getMessageViewForAlertDialog(mContext, message));

        if (!"".equals(positiveButtonMessage)) {
            if (submitClickListener != null) {
                builder.setPositiveButton(positiveButtonMessage, submitClickListener);
            } else {
                builder.setPositiveButton(positiveButtonMessage, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                    }
                });
            }
        }

        if (!"".equals(negativeButtonMessage)) {
            if (cancelClickListener != null) {
                builder.setNegativeButton(negativeButtonMessage, cancelClickListener);
            } else {
                builder.setNegativeButton(negativeButtonMessage, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                    }
                });
            }
        }

        // Closes a still-visible earlier dialog from this instance so two do not stack.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        if (colorText != 0) {
            // Colours are set in onShow because the buttons do not exist until the dialog is
            // shown.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(colorText);
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(colorText);
                }
            });
        }

        dialog.show();
        // Applied after show; from then on, back presses and outside taps do not close the dialog.
        dialog.setCancelable(false);

        // Visibility is set here, after show, when the positive button exists; an empty label
        // hides it.
        if ("".equals(positiveButtonMessage)) {
            hideSubmitButton();
        } else {
            showSubmitButton();
        }
    }

    /**
     * The label passed in goes on the negative button while the positive one is left out, giving a
     * single button that runs the listener or, if it is null, just dismisses.
     */
    public void showDialogWithDismissButton(String message, String positiveButtonMessage, DialogInterface.OnClickListener cancelClickListener) {
        showDialogWithTitle("", message, "", positiveButtonMessage, null, cancelClickListener);
    }


    /**
     * A null listener is passed, so the one button only closes the dialog.
     */
    public void showDialogWithDimissButton(final String message, final String yes) {
        showDialogWithDismissButton(message, yes, null);

    }

    public void showDialogWithDismissButtonWithTitle(String title, String message, String positiveButtonMessage, DialogInterface.OnClickListener cancelClickListener) {
        showDialogWithTitle(title, message, "", positiveButtonMessage, null, cancelClickListener);
    }

    public void showDialogWithDimissButtonWithTitle(final String title, final String message, String yes) {
        // A null message shows nothing at all.
        if (message != null) {
            showDialogWithDismissButtonWithTitle(title, message, yes, null);
        }
    }

    /**
     * Makes the same call as showDialogWithDismissButtonWithTitle.
     */
    public void showDialogWithTitleAndDisMissButton(String title, String message, String positiveButtonMessage, DialogInterface.OnClickListener cancelClickListener) {
        showDialogWithTitle(title, message, "", positiveButtonMessage, null, cancelClickListener);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Returns false before any dialog has been shown.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
