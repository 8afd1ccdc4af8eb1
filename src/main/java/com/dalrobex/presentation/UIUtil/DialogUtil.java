package com.dalrobex.presentation.UIUtil;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.GenericDialogBuilder;
import com.dalrobex.presentation.custom.redthemedatepicker.EkDatePickerDialog;
import com.dalrobex.presentation.custom.redthemedatepicker.MyDatePicker;
import com.dalrobex.presentation.custom.redthemepickuppicker.EkPickupPickerDialog;
import com.dalrobex.presentation.custom.redthemepickuppicker.MyPickupPicker;

import java.util.Calendar;
import java.util.Date;

public class DialogUtil {
	/**
	 * Default age for the date-of-birth picker. It sets both the latest selectable date and the
	 * initial selection.
	 */
	private static final int INITIAL_DATE_OF_BIRTH_OFFSET = 18; // 18 years back
	/**
	 * The earliest selectable date of birth is this many years before today.
	 */
	private static final int MIN_YEAR_OFFSET_LIMIT_FOR_DATE_OF_BIRTH = 110; // Maximum year offset
	/**
	 * These keys are translation lookups, so each string must match its key in the translation
	 * source exactly.
	 */
	private static final String TRIDION_KEY_TITLE_DATE_PICKER = "place_holder_retrivme_member_dob";
	private DialogUtil() {

	}

	private static final String MYTRIPS_CHAUFFEURPICKUP_DIALOG_SETBTNTEXT = "MyTrips.Chauffeurpickup.Dialog_setBtnText";
	private static final String MYTRIPS_CHAUFFEURPICKUP_DIALOG_TITLETEXT = "MyTrips.Chauffeurpickup.Dialog_TitleText";
	private static final String TRIDION_PICKUP_TIME = "pick_up_time_before_flight";

	/**
	 * the picker used for chauffeur page
	 *
	 * @param context         of application
	 * @param pickupPickerSet set the time after set done
	 * @return Dialog with picker customized
	 */
	public static EkPickupPickerDialog getPickupPicker(final Context context, MyPickupPicker.OnPickupTimeChangedListener pickupPickerSet, TranslationProvider tranceLabelProvider) {
		EkPickupPickerDialog dialog = new EkPickupPickerDialog(context, tranceLabelProvider, pickupPickerSet);
		dialog.setTitle(tranceLabelProvider.getValueForTridionKey(MYTRIPS_CHAUFFEURPICKUP_DIALOG_TITLETEXT));
		dialog.setPositiveButtonText(tranceLabelProvider.getValueForTridionKey(MYTRIPS_CHAUFFEURPICKUP_DIALOG_SETBTNTEXT));
		dialog.setNegativeButtonText(tranceLabelProvider.getValueForTridionKey("Cancel_Button"));
		dialog.setText(tranceLabelProvider.getValueForTridionKey(TRIDION_PICKUP_TIME));
		return dialog;
	}

	/**
	 * Dialog used for setting the date of birth using number picker spinners
	 */
	public static EkDatePickerDialog getDateOfBirthPickerDialog(final Context context, MyDatePicker.OnDateSetListener dateSetListener, TranslationProvider translationProvider) {
		return getDateOfBirthPickerDialog(context, dateSetListener, INITIAL_DATE_OF_BIRTH_OFFSET, translationProvider);
	}


	/**
	 * Sets the date according to the offset from today's date
	 */
	private static EkDatePickerDialog getDateOfBirthPickerDialog(final Context context, MyDatePicker.OnDateSetListener dateSetListener, int yearsOffset, TranslationProvider translationProvider) {
		Calendar calendar = (Calendar) Calendar.getInstance().clone();
		// Keeps today's month and day and moves back by yearsOffset years, e.g. 18 years for the
		// default.
		calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - yearsOffset);
		Date dateToBeSet = calendar.getTime();
		EkDatePickerDialog datePickerDialog = new EkDatePickerDialog(context, dateSetListener);
		// The selectable range runs from today minus 110 years up to today minus yearsOffset. The
		// picker opens on the upper bound.
		datePickerDialog.setMaximumDate(dateToBeSet);
		datePickerDialog.setMinimumDate(getMinYearAgeLimitForDateOfBirth());

		// Calendar.MONTH is zero-based and is passed through unchanged.
		datePickerDialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.setTitle(translationProvider.getValueForTridionKey(TRIDION_KEY_TITLE_DATE_PICKER));
		datePickerDialog.setPositiveButtonText(translationProvider.getValueForTridionKey("Ok_Button"));
		datePickerDialog.setNegativeButtonText(translationProvider.getValueForTridionKey("Cancel_Button"));
		return datePickerDialog;
	}

	/**
	 * Helper method for initializing the date picker's limit
	 */
	private static Date getMinYearAgeLimitForDateOfBirth() {
		Calendar calendar = (Calendar) Calendar.getInstance().clone();
		calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - MIN_YEAR_OFFSET_LIMIT_FOR_DATE_OF_BIRTH);
		return calendar.getTime();
	}

	/**
	 * Shows a custom alert dialog
	 *
	 * @param context                  from which we get ctx
	 * @param title                    of the dialog
	 * @param messageId                of msg to be shown
	 * @param positiveButtonId         of okayID
	 * @param positiveButtonClickLoder to be done upon
	 * @param negativeButtonId         of okayID
	 * @param negativeButtonClickLoder to be done upon
	 * @return Alert Dialog Object
	 */
	public static AlertDialog getAlertDialog(Context context, String title, String messageId,
											 String positiveButtonId, DialogInterface.OnClickListener positiveButtonClickLoder,
											 String negativeButtonId, DialogInterface.OnClickListener negativeButtonClickLoder) {
		// A null negative listener is replaced by one that only dismisses the dialog.
		DialogInterface.OnClickListener dialogOnClickListener = setNegativeClickListener(negativeButtonClickLoder);

		return new GenericDialogBuilder(context)
				.setTitle(title)
				.setMessage(messageId)
				.setPositiveButton(positiveButtonId, positiveButtonClickLoder)
				.setNegativeButton(negativeButtonId, dialogOnClickListener).create();
	}

	public static androidx.appcompat.app.AlertDialog getLogoutAlertDialog(Context context, String title, String messageId,
																		  String positiveButtonId, DialogInterface.OnClickListener positiveButtonClickLoder,
																		  String negativeButtonId) {
		// The logout dialog takes no negative listener, so its negative button only dismisses.
		DialogInterface.OnClickListener dialogOnClickListener = setNegativeClickListener(null);


		return new androidx.appcompat.app.AlertDialog.Builder(context, R.style.LogoutDialogTheme)
				.setTitle(title)
				.setMessage(messageId)
				.setPositiveButton(positiveButtonId, positiveButtonClickLoder)
				.setNegativeButton(negativeButtonId, dialogOnClickListener).create();
	}

	private static DialogInterface.OnClickListener setNegativeClickListener(DialogInterface.OnClickListener negativeButtonClickLoder) {
		// Never returns null: a missing listener becomes a plain dismiss.
		return (negativeButtonClickLoder == null) ? (dialog, which) -> dialog.dismiss() : negativeButtonClickLoder;
	}

	/**
	 * Shows a custom alert dialog with message, positive and negative buttons
	 *
	 * @param context                  from which we get ctx
	 * @param messageId                of msg to be shown
	 * @param positiveButtonId         of okayID
	 * @param positiveButtonClickLoder to be done upon
	 * @param negativeButtonId         of okayID
	 * @param negativeButtonClickLoder to be done upon
	 * @return Alert Dialog Object
	 */
	public static AlertDialog getAlertDialog(Context context, String messageId,
											 String positiveButtonId, DialogInterface.OnClickListener positiveButtonClickLoder,
											 String negativeButtonId, DialogInterface.OnClickListener negativeButtonClickLoder) {
		DialogInterface.OnClickListener dialogOnClickListener = setNegativeClickListener(negativeButtonClickLoder);

		return new GenericDialogBuilder(context)
				.setMessage(messageId)
				.setPositiveButton(positiveButtonId, positiveButtonClickLoder)
				.setNegativeButton(negativeButtonId, dialogOnClickListener)
				.create();
	}


	/**
	 * This variant has no negative button.
	 */
	public static AlertDialog getAlertDialog(Context context, String title, String messageId,
											 String positiveButtonId, DialogInterface.OnClickListener positiveButtonClickLoder) {

		return new GenericDialogBuilder(context)
				.setTitle(title)
				.setMessage(messageId)
				.setPositiveButton(positiveButtonId, positiveButtonClickLoder).create();
	}

	/**
	 * Shows a custom alert dialog with one button
	 *
	 * @param context                  from which we get ctx
	 * @param titleId                  of title
	 * @param messageId                of msg to be shown
	 * @param positiveButtonId         of okayID
	 * @return Alert Dialog Object
	 */
	public static AlertDialog getAlertDialogWithOneButton(Context context, String titleId, String messageId, String positiveButtonId) {
		// Marked not cancelable, unlike the two-button variants.
		return new GenericDialogBuilder(context)
				.setTitle(titleId)
				.setMessage(messageId)
				.setPositiveButton(positiveButtonId, null).setCancelable(false).create();
	}

	/**
	 * Shows a custom alert dialog with one button
	 *
	 * @param context                  from which we get ctx
	 * @param messageId                of msg to be shown
	 * @param positiveButtonId         of okayID
	 * @return Alert Dialog Object
	 */
	public static AlertDialog getAlertDialogWithOneButtonWithoutTitle(Context context, String messageId, String positiveButtonId) {
		return new GenericDialogBuilder(context)
				.setMessage(messageId)
				.setPositiveButton(positiveButtonId, null).setCancelable(false).create();
	}

	/**
	 * Shows a custom alert dialog with one button
	 *
	 * @param context                  from which we get ctx
	 * @param messageId                of msg to be shown
	 * @param positiveButtonId         of okayID
	 * @param onClickListener          of okayID
	 * @return Alert Dialog Object
	 */
	public static AlertDialog getAlertDialogWithOneButtonWithoutTitle(Context context, String messageId, String positiveButtonId, DialogInterface.OnClickListener onClickListener) {
		return new GenericDialogBuilder(context)
				.setMessage(messageId)
				.setPositiveButton(positiveButtonId, onClickListener)
				.setCancelable(false)
				.create();
	}

	/**
	 * Creates a transparent progress dialog without title
	 */
	public static Dialog getTransparentProgressDialog(Context context) {
		Dialog progress = new Dialog(context);
		// The title feature must be requested before setContentView, because Android rejects
		// window features requested after content is added.
		progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The transparent background leaves only the progress layout visible.
		progress.getWindow().setBackgroundDrawableResource(com.dalrobex.userinterface.R.color.transparent);
		progress.setContentView(com.dalrobex.userinterface.R.layout.progressbar_layout);

		return progress;
	}
}
