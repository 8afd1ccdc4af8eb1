/*
 * Builds and shows alert dialogs for errors, confirmations and app update prompts. Texts come
 * either as ready strings or as keys that string resources hold and TranslationProvider resolves.
 * Each dialog is created from a builder, given a show listener that restyles a button's size and
 * color, and shown at once; the error dialogs are not cancelable, so back presses and outside
 * touches do not close them and their single neutral button is the way out.
 */
package com.dalrobex.skywards.ui.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.UIUtil.DialogUtil;

public final class DialogViewHelper {
    private DialogViewHelper() {
    }

    public static void showDefaultErrorDialog(final Context context, TranslationProvider translationProvider,
                                              final DialogInterface.OnClickListener onClickListener) {

        // The string resources hold translation keys, not display text; each key is passed to the
        // provider to get the shown text.
        String title = translationProvider.getValueForTridionKey(context.getString(R.string.sw_dialog_error_title));
        String message = translationProvider.getValueForTridionKey(context.getString(R.string.sw_default_service_error_message));
        String positiveBtnText = translationProvider.getValueForTridionKey(context.getString(R.string.sw_button_ok));

        AlertDialog dialog = new android.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNeutralButton(positiveBtnText, onClickListener)
                .create();
        // Buttons are restyled here rather than right after create() because an AlertDialog builds
        // its buttons when shown, so getButton returns null before then.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button okButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEUTRAL);
                okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(com.dalrobex.userinterface.R.dimen.text_size_14sp));
                // This overload colors the button teal, whereas the string overload below uses the
                // general text color.
                okButton.setTextColor(ContextCompat.getColor(context, R.color.dialog_teal));
            }
        });
        dialog.show();
    }

    /**
     * Takes already resolved texts, so callers holding display strings skip the translation
     * lookup.
     */
    public static void showDefaultErrorDialog(String title, String message, String positiveBtnText, final Context context,
                                              final DialogInterface.OnClickListener onClickListener) {
        AlertDialog dialog = new android.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNeutralButton(positiveBtnText, onClickListener)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                Button okButton = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEUTRAL);
                okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(com.dalrobex.userinterface.R.dimen.text_size_14sp));
                okButton.setTextColor(ContextCompat.getColor(context, com.dalrobex.userinterface.R.color.text_color));
            }
        });
        dialog.show();
    }

    public static void showDialog(Context context, String message,
                                  String positiveButtonText, DialogInterface.OnClickListener onPositiveButtonClick,
                                  String negativeButtonText, DialogInterface.OnClickListener onNegativeButtonClick) {
        AlertDialog dialog = new android.app.AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, onPositiveButtonClick)
                .setNegativeButton(negativeButtonText, onNegativeButtonClick)
                .create();
        // Only the positive button is restyled; the negative button keeps the theme's default
        // look.
        dialog.setOnShowListener(di -> {
            Button positiveButton = ((AlertDialog) di).getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(com.dalrobex.userinterface.R.dimen.text_size_14sp));
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.dialog_teal));
        });

        dialog.show();
    }

    public static void showUpdateAvailableDialog(final Context context, final TranslationProvider translationProvider,
                                                 final NavigationHelper navigationHelper, final String message) {

        String packageName = context.getPackageName();
        // The link resource is a format string filled with this app's package name, so the update
        // button opens the listing of the installed app.
        String googlePlayStoreLink = context.getResources().getString(R.string.google_play_store_link, packageName);
        String updateNow = translationProvider.getValueForTridionKey("common.forcedUpgrade.updateNow");
        String updateLater = translationProvider.getValueForTridionKey("common.forcedUpgrade.updateLater");

        // This dialog comes from DialogUtil rather than the builder and gets no button styling;
        // the later option only dismisses it, leaving the app usable.
        AlertDialog alertDialog = DialogUtil.getAlertDialog(context, message, updateNow, (dialogI, i)
                        -> navigationHelper.openPlayStore(context, googlePlayStoreLink), updateLater,
                (dialogI, i) -> dialogI.dismiss());

        alertDialog.show();
    }


    public static void showEmiratesApiErrorDialog(final Context context, final TranslationProvider translationProvider) {
        // Resolves the title, deep-link error message and button text through the provider, then
        // reuses the string overload with a button that only dismisses the dialog.
        showDefaultErrorDialog(translationProvider.getValueForTridionKey(context.getString(R.string.sw_dialog_error_title)),
                translationProvider.getValueForTridionKey(context.getString(R.string.sw_deep_link_error_partner_detail)),
                translationProvider.getValueForTridionKey(context.getString(R.string.sw_button_ok)),
                context, (dialogInterface, i) -> dialogInterface.dismiss());
    }
}
