/*
 * Builds ready-configured dialogs for the presentation layer: date pickers for passport expiry,
 * visa issue and date of birth, a pickup-time picker, and plain alert dialogs with one, two or
 * three buttons. Each factory creates a fresh dialog, sets its date bounds, initial date, title
 * and button labels, and returns it without showing it, so the caller must call show() itself;
 * showPassportExpiryDialog is the one method that shows its dialog. Label text comes either from
 * the passed tridionManager or from the static TridionHelper, looked up by the key constants
 * declared at the top. The two-button alert builders share setNegativeClickListener, which
 * supplies a dismissing listener when the caller passes null for the negative button.
 */
package com.quamevik.emirates.presentation.UIUtil;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;

import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.custom.GenericDialogBuilder;
import com.dalrobex.presentation.custom.redthemedatepicker.EkDatePickerDialog;
import com.dalrobex.presentation.custom.redthemedatepicker.MyDatePicker;
import com.quamevik.emirates.presentation.custom.redthemepickuppicker.EkPickupPickerDialog;
import com.quamevik.emirates.presentation.custom.redthemepickuppicker.MyPickupPicker;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Calendar;
import java.util.Date;

/**
 * All members are static, and the only shared state is the constant text keys and year offsets, so
 * each call builds an independent dialog.
 */
public class DialogUtil {
   /**
    * Text keys passed to the lookup; the public ones are also reachable from other classes, while
    * the private ones serve only the pickers built here.
    */
   public static final String TRIDION_MYACCOUNT_ADDPROGRAMME_ALERTCANCELBUTTONTEXT = "myaccount.addprogramme.alertCancelButtonText";
   public static final String TRIDION_PICKUP_TIME = "pick_up_time_before_flight";

   private static final String TRIDION_PASSPORT_EXPIRY_TITLE = "title_passport_expiry_date";
   private static final String TRIDION_VISA_ISSUE_TITLE = "myTrips.OLCIPassengerDetails.div";
   private static final String TRIDION_SET_PICKUP_TITLE = "SetPickupTitle";
   public static final String TRIDION_KEY_BTN_CANCEL = "common.modalview.cancel";
   public static final String TRIDION_KEY_BTN_DONE = "common.modalview.done";
   private static final String TRIDION_KEY_TITLE_DATE_PICKER = "place_holder_retrivme_member_dob";
   public static final String TRIDION_COMMON_OK_KEY = "Ok_Button";
   public static final String TRIDION_COMMON_CANCEL_KEY = "Cancel_Button";


   /**
    * Whole-year offsets applied to the current year: the passport picker allows up to 20 years
    * ahead, and the visa picker allows back to 10 years ago.
    */
   public static final int PASSPORT_EXPIRE_MAX = 20;
   public static final int VISA_ISSUE_MIN = 10;
   /**
    * Default minimum age, in years, for the date-of-birth pickers that take no explicit offset;
    * the newest selectable birth date is today minus this many years.
    */
   public static final int INITIAL_DATE_OF_BIRTH_OFFSET = 16;
   /**
    * Years subtracted from today to choose the date a birth-date picker first scrolls to, so the
    * wheel opens near a typical adult birth year instead of the present.
    */
   public static final int AVERAGE_USER_AGE_OFFSET = 30;
   private static final String TRIDION_DIALOG_PICKER_EXPIRY_TITLE = "dialog_picker_expiry_title";
   public static final String TRIDION_DIALOG_PICKER_BUTTON_SET = "dialog_picker_button_set";
   public static final String MYTRIPS_CHAUFFEURPICKUP_DIALOG_SETBTNTEXT = "MyTrips.Chauffeurpickup.Dialog_setBtnText";
   public static final String MYTRIPS_CHAUFFEURPICKUP_DIALOG_TITLETEXT = "MyTrips.Chauffeurpickup.Dialog_TitleText";

   /**
    * Passport expiry picker bounded from today up to the same calendar day PASSPORT_EXPIRE_MAX
    * years ahead; the chosen date goes to listener.
    */
   public static EkDatePickerDialog getPassPortExpiryDatePicker(Context context, MyDatePicker.OnDateSetListener listener, final ITridionManager tridionManager) {
      EkDatePickerDialog dialog = new EkDatePickerDialog(context, listener);
      dialog.setTitle(tridionManager.getValueForTridionKey(TRIDION_PASSPORT_EXPIRY_TITLE));
      dialog.setPositiveButtonText(tridionManager.getValueForTridionKey(TRIDION_KEY_BTN_DONE));
      dialog.setNegativeButtonText(tridionManager.getValueForTridionKey(TRIDION_MYACCOUNT_ADDPROGRAMME_ALERTCANCELBUTTONTEXT));
      // The lower bound is set before the upper one below, which leaves only future or present
      // dates selectable.
      dialog.setCurrentDateAsMinimum();

      Calendar calendar = Calendar.getInstance();
      // Only the YEAR field changes, so month, day and time of day are kept; for example, 15 March
      // 2025 becomes 15 March 2045. On 29 February a lenient Calendar rolls a non-leap target year
      // to 1 March.
      calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + PASSPORT_EXPIRE_MAX);
      Date maxDate = calendar.getTime();
      dialog.setMaximumDate(maxDate);

      return dialog;

   }

   /**
    * Visa picker whose range runs from VISA_ISSUE_MIN years ago up to today, so the chosen date
    * cannot lie in the future.
    */
   public static EkDatePickerDialog getVisaExpiryDatePicker(Context context, MyDatePicker.OnDateSetListener listener, final ITridionManager tridionManager) {
      EkDatePickerDialog dialog = new EkDatePickerDialog(context, listener);
      dialog.setTitle(tridionManager.getValueForTridionKey(TRIDION_VISA_ISSUE_TITLE));
      dialog.setPositiveButtonText(tridionManager.getValueForTridionKey(TRIDION_KEY_BTN_DONE));
      dialog.setNegativeButtonText(tridionManager.getValueForTridionKey(TRIDION_MYACCOUNT_ADDPROGRAMME_ALERTCANCELBUTTONTEXT));
      dialog.setCurrentDateAsMaximum();

      Calendar calendar = Calendar.getInstance();
      // For example, today 10 June 2025 gives a minimum of 10 June 2015, keeping the current time
      // of day.
      calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - VISA_ISSUE_MIN);
      Date minDate = calendar.getTime();
      dialog.setMinimumDate(minDate);

      return dialog;

   }

   /**
    * Pickup-time picker with no date bounds; besides the title and the two button labels it sets
    * an extra text from the pick-up-time key.
    */
   public static EkPickupPickerDialog getPickupPicker(Context context, MyPickupPicker.OnPickupTimeChangedListener listener, final ITridionManager tridionManager) {
      EkPickupPickerDialog dialog = new EkPickupPickerDialog(context, listener);
      dialog.setTitle(tridionManager.getValueForTridionKey(MYTRIPS_CHAUFFEURPICKUP_DIALOG_TITLETEXT));
      dialog.setPositiveButtonText(tridionManager.getValueForTridionKey(MYTRIPS_CHAUFFEURPICKUP_DIALOG_SETBTNTEXT));
      dialog.setNegativeButtonText(tridionManager.getValueForTridionKey(TRIDION_COMMON_CANCEL_KEY));
      dialog.setText(tridionManager.getValueForTridionKey(TRIDION_PICKUP_TIME));

      return dialog;
   }

   /**
    * Uses INITIAL_DATE_OF_BIRTH_OFFSET as the minimum age and the tridionManager labels by
    * delegating to the four-argument overload.
    */
   public static EkDatePickerDialog getDateOfBirthPickerDialog(Context context, MyDatePicker.OnDateSetListener listener, final ITridionManager tridionManager) {

      return getDateOfBirthPickerDialog(context, listener, INITIAL_DATE_OF_BIRTH_OFFSET, tridionManager);
   }


   /**
    * Caps the birth date at today minus birthDateOffset years and opens the wheel
    * AVERAGE_USER_AGE_OFFSET years back; no minimum is set. Example: today 1 May 2025 with offset
    * 16 gives a maximum of 1 May 2009 and an initial date of 1 May 1995.
    */
   public static EkDatePickerDialog getDateOfBirthPickerDialog(Context context, MyDatePicker.OnDateSetListener listener, int birthDateOffset, final ITridionManager tridionManager) {
      Calendar c1 = (Calendar) Calendar.getInstance().clone();
      c1.set(Calendar.YEAR, c1.get(Calendar.YEAR) - birthDateOffset);

      Date maxDate = c1.getTime();
      // c1 is replaced by a fresh instance here, so maxDate, already taken as a Date by getTime,
      // is not affected by the second adjustment.
      c1 = (Calendar) Calendar.getInstance().clone();
      c1.set(Calendar.YEAR, c1.get(Calendar.YEAR) - AVERAGE_USER_AGE_OFFSET);

      EkDatePickerDialog dialog = new EkDatePickerDialog(context, listener);
      dialog.setMaximumDate(maxDate);
      // Calendar.MONTH is zero-based and is passed on unchanged, so updateDate gets the same month
      // numbering.
      dialog.updateDate(c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
      dialog.setTitle(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_DATE_PICKER));
      dialog.setPositiveButtonText(tridionManager.getValueForTridionKey(TRIDION_COMMON_OK_KEY));
      dialog.setNegativeButtonText(tridionManager.getValueForTridionKey(TRIDION_COMMON_CANCEL_KEY));

      return dialog;
   }

   /**
    * Sets the birth-date bounds from the passenger type, measured back from arriveFlightDate
    * rather than from today. Example with a flight on 15 June 2025: CHILDREN gets 15 June 2013 to
    * 15 June 2023, INFANT gets 15 June 2023 to the flight day, TEENAGER gets 15 June 2009 to 15
    * June 2013, and any other type only a maximum of 15 June 2013.
    */
   public static EkDatePickerDialog getDateOfBirthPickerDialog(Context context, MyDatePicker.OnDateSetListener listener, PassengerDetails.Type mType, Calendar arriveFlightDate, final ITridionManager tridionManager) {
      Calendar c1 = (Calendar) Calendar.getInstance().clone();
      Date maxDate = null;
      Date minDate = null;
      // Allowed birth date range depends on the passenger type, relative to the flight date
      if (mType == PassengerDetails.Type.CHILDREN) {
         // set(year, month, day) changes only those three fields, so the bounds carry the current
         // time of day rather than midnight.
         c1.set(arriveFlightDate.get(Calendar.YEAR) - 2, arriveFlightDate.get(Calendar.MONTH), arriveFlightDate.get(Calendar.DAY_OF_MONTH));
         maxDate = c1.getTime();

         // Reusing c1 for the minimum is possible because getTime above returned a separate Date
         // snapshot.
         c1.set(arriveFlightDate.get(Calendar.YEAR) - 12, arriveFlightDate.get(Calendar.MONTH), arriveFlightDate.get(Calendar.DAY_OF_MONTH));
         minDate = c1.getTime();
      } else if (mType == PassengerDetails.Type.INFANT) {
         // The infant maximum is the flight day itself, so a baby born up to the travel date can
         // be entered.
         c1.set(arriveFlightDate.get(Calendar.YEAR) + 0, arriveFlightDate.get(Calendar.MONTH), arriveFlightDate.get(Calendar.DAY_OF_MONTH));
         maxDate = c1.getTime();

         c1.set(arriveFlightDate.get(Calendar.YEAR) - 2, arriveFlightDate.get(Calendar.MONTH), arriveFlightDate.get(Calendar.DAY_OF_MONTH));
         minDate = c1.getTime();
      } else if (mType == PassengerDetails.Type.TEENAGER) {
         c1.set(arriveFlightDate.get(Calendar.YEAR) - 12, arriveFlightDate.get(Calendar.MONTH), arriveFlightDate.get(Calendar.DAY_OF_MONTH));
         maxDate = c1.getTime();

         c1.set(arriveFlightDate.get(Calendar.YEAR) - 16, arriveFlightDate.get(Calendar.MONTH), arriveFlightDate.get(Calendar.DAY_OF_MONTH));
         minDate = c1.getTime();
      } else {
         // In this branch only an upper bound exists, so minDate stays null and the picker has no
         // earliest date.
         c1.set(arriveFlightDate.get(Calendar.YEAR) - 12, arriveFlightDate.get(Calendar.MONTH), arriveFlightDate.get(Calendar.DAY_OF_MONTH));
         maxDate = c1.getTime();
      }

      c1 = (Calendar) Calendar.getInstance().clone();
      c1.set(Calendar.YEAR, c1.get(Calendar.YEAR) - AVERAGE_USER_AGE_OFFSET);

      EkDatePickerDialog dialog = new EkDatePickerDialog(context, listener);
      // The null checks matter only for the final branch, where no minimum was computed; in the
      // other three branches both bounds are set.
      if (minDate != null) {
         dialog.setMinimumDate(minDate);
      }
      if (maxDate != null) {
         dialog.setMaximumDate(maxDate);
      }
      dialog.setTitle(tridionManager.getValueForTridionKey(TRIDION_KEY_TITLE_DATE_PICKER));
      dialog.setPositiveButtonText(tridionManager.getValueForTridionKey(TRIDION_COMMON_OK_KEY));
      dialog.setNegativeButtonText(tridionManager.getValueForTridionKey(TRIDION_COMMON_CANCEL_KEY));

      return dialog;
   }

   /**
    * Like the arriveFlightDate overload, but some bounds are measured from departureFlightDate,
    * and the title and button text come from TridionHelper by literal keys, so no ITridionManager
    * is needed. For CHILDREN the youngest birth date follows the departure and the oldest follows
    * the arrival.
    */
   public static EkDatePickerDialog getDateOfBirthPickerDialog(Context context, MyDatePicker.OnDateSetListener listener, PassengerDetails.Type mType, Calendar arriveFlightDate, Calendar departureFlightDate) {

      Calendar c1 = (Calendar) Calendar.getInstance().clone();
      Date maxDate = null;
      Date minDate = null;
      if (mType == PassengerDetails.Type.CHILDREN) {
         c1.set(departureFlightDate.get(Calendar.YEAR) - 2, departureFlightDate.get(Calendar.MONTH), departureFlightDate.get(Calendar.DAY_OF_MONTH));
         maxDate = c1.getTime();

         c1.set(arriveFlightDate.get(Calendar.YEAR) - 12, arriveFlightDate.get(Calendar.MONTH), arriveFlightDate.get(Calendar.DAY_OF_MONTH));
         minDate = c1.getTime();
      } else if (mType == PassengerDetails.Type.INFANT) {
         // c1 has not been moved yet in this branch, so the infant maximum is the moment of this
         // call, not a flight date.
         maxDate = c1.getTime();

         c1.set(departureFlightDate.get(Calendar.YEAR) - 2, departureFlightDate.get(Calendar.MONTH), departureFlightDate.get(Calendar.DAY_OF_MONTH));
         minDate = c1.getTime();
      } else if (mType == PassengerDetails.Type.TEENAGER) {
         c1.set(arriveFlightDate.get(Calendar.YEAR) - 12, arriveFlightDate.get(Calendar.MONTH), arriveFlightDate.get(Calendar.DAY_OF_MONTH));
         maxDate = c1.getTime();

         // The teenager upper bound follows the arrival date and the lower bound follows the
         // departure date; with both on 15 June 2025 the range is 15 June 2009 to 15 June 2013.
         c1.set(departureFlightDate.get(Calendar.YEAR) - 16, departureFlightDate.get(Calendar.MONTH), departureFlightDate.get(Calendar.DAY_OF_MONTH));
         minDate = c1.getTime();
      } else {
         c1.set(arriveFlightDate.get(Calendar.YEAR) - 12, arriveFlightDate.get(Calendar.MONTH), arriveFlightDate.get(Calendar.DAY_OF_MONTH));
         maxDate = c1.getTime();
      }

      c1 = (Calendar) Calendar.getInstance().clone();
      c1.set(Calendar.YEAR, c1.get(Calendar.YEAR) - AVERAGE_USER_AGE_OFFSET);

      EkDatePickerDialog dialog = new EkDatePickerDialog(context, listener);
      if (minDate != null) {
         dialog.setMinimumDate(minDate);
      }
      if (maxDate != null) {
         dialog.setMaximumDate(maxDate);
      }
      // The labels come from string keys written here rather than from the class constants,
      // although the button keys match TRIDION_COMMON_OK_KEY and TRIDION_COMMON_CANCEL_KEY.
      dialog.setTitle(TridionHelper.getTridionString("FL_AddPax.DOB"));
      dialog.setPositiveButtonText(TridionHelper.getTridionString("Ok_Button"));
      dialog.setNegativeButtonText(TridionHelper.getTridionString("Cancel_Button"));

      return dialog;
   }

   /**
    * Builds and shows at once a non-cancellable dialog whose message is the given expiry text,
    * with one OK button that has no click listener.
    */
   public static void showPassportExpiryDialog(Context context, String expiry) {
      AlertDialog alertDialog =
              DialogUtil.getAlertDialogWithOneButton(context,
                      TridionHelper.getTridionString("myAccount.passportExpiry.alertHeading"),
                      expiry,
                      TridionHelper.getTridionString("common.passport.AlertOK"));
      // The listener runs after the dialog has been dismissed and only calls dismiss on it.
      alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
         @Override
         public void onDismiss(DialogInterface dialogInterface) {
            dialogInterface.dismiss();
         }
      });
      alertDialog.show();

   }

   /**
    * Same bounds and initial date as the ITridionManager overload with an offset, but the caller
    * passes the title and button labels as plain strings.
    */
   public static EkDatePickerDialog getDateOfBirthPickerDialog(Context context, MyDatePicker.OnDateSetListener listener, int birthDateOffset, String pickerTitle, String setButtonTitle, String cancelButtonTitle) {
      Calendar c1 = (Calendar) Calendar.getInstance().clone();
      c1.set(Calendar.YEAR, c1.get(Calendar.YEAR) - birthDateOffset);

      Date maxDate = c1.getTime();
      c1 = (Calendar) Calendar.getInstance().clone();
      c1.set(Calendar.YEAR, c1.get(Calendar.YEAR) - AVERAGE_USER_AGE_OFFSET);

      EkDatePickerDialog dialog = new EkDatePickerDialog(context, listener);
      dialog.setMaximumDate(maxDate);
      dialog.updateDate(c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
      dialog.setTitle(pickerTitle);
      dialog.setNegativeButtonText(cancelButtonTitle);
      dialog.setPositiveButtonText(setButtonTitle);


      return dialog;
   }

   /**
    * Picker with no bounds that opens on today, titled from a resource id; the button labels are
    * left as EkDatePickerDialog sets them.
    */
   public static EkDatePickerDialog getDatePickerDialog(Context context, MyDatePicker.OnDateSetListener listener, int titleId) {

      Calendar calendar = (Calendar) Calendar.getInstance().clone();
      EkDatePickerDialog dialog = new EkDatePickerDialog(context, listener);
      dialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
      dialog.setTitle(titleId);
      return dialog;
   }

   /**
    * Like getDatePickerDialog, but the minimum is today, so no past date can be chosen; there is
    * no upper bound.
    */
   public static EkDatePickerDialog getPassportExpiryDatePickerDialog(Context context, MyDatePicker.OnDateSetListener listener, int titleId) {

      Calendar calendar = (Calendar) Calendar.getInstance().clone();
      EkDatePickerDialog dialog = new EkDatePickerDialog(context, listener);
      dialog.setCurrentDateAsMinimum();
      dialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
      dialog.setTitle(titleId);
      return dialog;
   }

   /**
    * Two-button alert taking resource ids for all text; a null negativeClick is replaced by a
    * dismissing listener before the builder gets it.
    */
   public static AlertDialog getAlertDialog(Context context, int title, int message, int setMessage, DialogInterface.OnClickListener positiveClick, int cancelMessage, DialogInterface.OnClickListener negativeClick) {
      negativeClick = setNegativeClickListener(negativeClick);
      return new GenericDialogBuilder(context)
              .setTitle(title)
              .setMessage(message)
              .setPositiveButton(setMessage, positiveClick)
              .setNegativeButton(cancelMessage, negativeClick)
              .create();
   }

   /**
    * Three-button alert with string labels; the neutral listener is passed as given, and only the
    * negative one receives the null default.
    */
   public static AlertDialog get3ButtonAlertDialogWithTitle(Context context, String title, String message, String setMessage, DialogInterface.OnClickListener positiveClick, String cancelMessage, DialogInterface.OnClickListener negativeClick, String neutralMessage, DialogInterface.OnClickListener neutralClick) {
      negativeClick = setNegativeClickListener(negativeClick);
      return new GenericDialogBuilder(context)
              .setTitle(title)
              .setMessage(Html.fromHtml(message))
              .setPositiveButton(setMessage, positiveClick)
              .setNegativeButton(cancelMessage, negativeClick)
              .setNeutralButton(neutralMessage, neutralClick)
              .create();
   }

   public static AlertDialog getAlertDialog(Context context, String title, String message, String setMessage, DialogInterface.OnClickListener positiveClick, String cancelMessage, DialogInterface.OnClickListener negativeClick) {
      negativeClick = setNegativeClickListener(negativeClick);
      return new GenericDialogBuilder(context)
              .setTitle(title)
              .setMessage(message)
              .setPositiveButton(setMessage, positiveClick)
              .setNegativeButton(cancelMessage, negativeClick)
              .create();
   }

   // Falls back to a listener that just dismisses the dialog
   private static DialogInterface.OnClickListener setNegativeClickListener(DialogInterface.OnClickListener click) {
      // A listener the caller supplies is returned unchanged rather than wrapped, so it alone
      // decides whether the dialog closes.
      click = (click == null) ? new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
         }
      } : click;
      return click;
   }

   /**
    * Same as the resource-id variant, except that the title is a string while message and button
    * labels stay resource ids.
    */
   public static AlertDialog getAlertDialogWithTitle(Context context, String title, int message, int setMessage, DialogInterface.OnClickListener positiveClick, int cancelMessage, DialogInterface.OnClickListener negativeClick) {
      negativeClick = setNegativeClickListener(negativeClick);
      return new GenericDialogBuilder(context)
              .setTitle(title)
              .setMessage(message)
              .setPositiveButton(setMessage, positiveClick)
              .setNegativeButton(cancelMessage, negativeClick)
              .create();
   }

   /**
    * Mixed variant: string title and message, with resource ids for the two button labels.
    */
   public static AlertDialog getAlertDialog(Context context, String title, String message, int setMessage, DialogInterface.OnClickListener positiveClick, int cancelMessage, DialogInterface.OnClickListener negativeClick) {
      negativeClick = setNegativeClickListener(negativeClick);
      return new GenericDialogBuilder(context)
              .setTitle(title)
              .setMessage(message)
              .setPositiveButton(setMessage, positiveClick)
              .setNegativeButton(cancelMessage, negativeClick)
              .create();
   }

   /**
    * Two-button alert with no title; the message and button labels are strings.
    */
   public static AlertDialog getAlertDialog(Context context, String message, String setMessage, DialogInterface.OnClickListener positiveClick, String cancelMessage, DialogInterface.OnClickListener negativeClick) {
      negativeClick = setNegativeClickListener(negativeClick);
      return new GenericDialogBuilder(context)
              .setMessage(message)
              .setPositiveButton(setMessage, positiveClick)
              .setNegativeButton(cancelMessage, negativeClick)
              .create();
   }

   /**
    * The one-button variants from here on pass positiveClick straight to the builder and apply no
    * default, unlike the two-button ones above.
    */
   public static AlertDialog getAlertDialog(Context context, int title, int message, int setMessage, DialogInterface.OnClickListener positiveClick) {
      return new GenericDialogBuilder(context)
              .setTitle(title)
              .setMessage(message)
              .setPositiveButton(setMessage, positiveClick)
              .create();
   }

   public static AlertDialog getAlertDialog(Context context, int title, String message, int setMessage, DialogInterface.OnClickListener positiveClick) {
      return new GenericDialogBuilder(context)
              .setTitle(title)
              .setMessage(message)
              .setPositiveButton(setMessage, positiveClick)
              .create();
   }

   public static AlertDialog getAlertDialog(Context context, String title, String message, String setMessage, DialogInterface.OnClickListener positiveClick) {
      return new GenericDialogBuilder(context)
              .setTitle(title)
              .setMessage(message)
              .setPositiveButton(setMessage, positiveClick)
              .create();
   }

   public static AlertDialog getAlertDialog(Context context, String title, String message, int setMessage, DialogInterface.OnClickListener positiveClick) {
      return new GenericDialogBuilder(context)
              .setTitle(title)
              .setMessage(message)
              .setPositiveButton(setMessage, positiveClick)
              .create();
   }

   /**
    * List dialog: each item tap goes to itemClick with the item index, and the cancel button is
    * given a null listener.
    */
   public static AlertDialog getPreferenceAlertDialog(Context context,
                                                      int title,
                                                      CharSequence[] items,
                                                      DialogInterface.OnClickListener itemClick,
                                                      int cancel) {
      return new GenericDialogBuilder(context)
              .setTitle(title)
              .setItems(items, itemClick)
              .setNegativeButton(cancel, null)
              .create();
   }

   /**
    * One-button dialog marked non-cancellable, with a null listener on its only button;
    * showPassportExpiryDialog builds on it.
    */
   public static AlertDialog getAlertDialogWithOneButton(Context context, String title, String message, String setMessage) {
      return new GenericDialogBuilder(context)
              .setTitle(title)
              .setMessage(message)
              .setPositiveButton(setMessage, null)
              .setCancelable(false)

              .create();
   }

   /**
    * Same as getAlertDialogWithOneButton but without a title.
    */
   public static AlertDialog getAlertDialogWithOneButtonWithoutTitle(Context context, String message, String setMessage) {
      return new GenericDialogBuilder(context)
              .setMessage(message)
              .setPositiveButton(setMessage, null)
              .setCancelable(false)
              .create();
   }
    /**
     * Untitled, non-cancellable variant that also passes a caller-supplied listener to the single
     * button.
     */
    public static AlertDialog getAlertDialogWithOneButtonWithoutTitle(Context context, String message, String setMessage, DialogInterface.OnClickListener positiveClick) {
      return new GenericDialogBuilder(context)
              .setMessage(message)
              .setPositiveButton(setMessage, positiveClick)
              .setCancelable(false)
              .create();
   }
}
