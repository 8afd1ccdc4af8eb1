package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.content.Context;
import android.content.Intent;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ItemListDTO;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.dalrobex.presentation.custom.redthemedatepicker.EkDatePickerDialog;
import com.dalrobex.presentation.custom.redthemedatepicker.MyDatePicker;
import com.quamevik.emirates.presentation.picker.GenericPickerActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.LocalDate;

/**
 * The Class PaymentUtils.
 */
public class PaymentUtils {
	
	/**
	 * This Method will provide the intent object for GenericPickerActivity with data in a List
	 * @param currentActivity This is the context
	 * @param pickerTitle This is the title of the page
	 * @param bottomHint This is the hint shown in the picker
	 * @param elementInTridionToPutAtTheTop This is the selected code
	 * @param listData	This is the list for data in Picker
	 * @param pickerType This is the picker type
	 * @return Returns the intent object for GenericPickerActivity with data in a List
	 */
	public static Intent getGenericPickerIntent(Context currentActivity,
			String pickerTitle, String bottomHint,
			String elementInTridionToPutAtTheTop,
			ArrayList<String> listData, int pickerType) {
		Intent pickerIntent = new Intent(currentActivity, GenericPickerActivity.class);
		// The picker reads these extras by the same literal keys, so a renamed key silently drops
		// its value.
		pickerIntent.putExtra("PICKER_TITLE", pickerTitle);
		pickerIntent.putExtra("PICKER_HINT", bottomHint);
		pickerIntent.putExtra("PICKER_CODE_SELECTED",elementInTridionToPutAtTheTop);
		pickerIntent.putStringArrayListExtra("PICKER_DATA_IN_LIST", listData);
		pickerIntent.putExtra("PICKER_MODULE_NAME", "IBE");
		pickerIntent.putExtra("PICKER_TYPE", pickerType);
		return pickerIntent;
	}
	
	/**
	 * This Method will provide the EkDatePickerDialog object to Display Date Picker
	 * @param currentActivity This is the context
	 * @param dateSetListener This is the listener interface
	 * @param pickerTitle This is the title of the page Picker
	 * @return Returns the EkDatePickerDialog object to Display Date Picker
	 */
	public static EkDatePickerDialog getDatePicker(
			Context currentActivity,MyDatePicker.OnDateSetListener dateSetListener,
			String pickerTitle) {
		EkDatePickerDialog datePickerDialog = new EkDatePickerDialog(currentActivity, dateSetListener);
        datePickerDialog.setTitle(pickerTitle);
        datePickerDialog.setPositiveButtonText(TridionHelper.getTridionString("FL_SearchResults.Ok.Text"));
        datePickerDialog.setNegativeButtonText(TridionHelper.getTridionString("FL_SearchResults.AlertCancrel.Text"));
        // Dates before today cannot be picked.
        datePickerDialog.setCurrentDateAsMinimum();
        
		return datePickerDialog;
	}
	
	/**
	 * This will mask credit card number with some special character such as * or X.
	 * Example: 4111111111111111 will be masked as **** **** **** 1111
	 *
	 * @param creditCardNumber the credit card number
	 * @param character the character
	 * @return the string
	 */
	public static String maskCreditNumber(String creditCardNumber,
			String character) {
		
		// A null input or one shorter than four characters yields this empty string.
		String maskCreditNumber = "";
		
		/** Credit card number masked with last 4 digit visible **/
		final int CARD_DIGIT_TO_BE_VISIBLE = 4;
		
		if (creditCardNumber != null && creditCardNumber.length() >= CARD_DIGIT_TO_BE_VISIBLE) {
			StringBuilder cardNumber = new StringBuilder();
			// looping for card number.
			for (int digitPosition = 0; digitPosition < creditCardNumber.length(); digitPosition++) {
				// Spaces are inserted counting from the left, so a number whose length is not a
				// multiple of four ends with a short group. For example, "1234567890" becomes
				// "**** **78 90".
				if (digitPosition > 0 && (digitPosition % CARD_DIGIT_TO_BE_VISIBLE) == 0) {
					// add the space every 4 digit.
					cardNumber.append(" ");
				}
				// character is appended whole, so a mask of more than one character widens the
				// output.
				if (digitPosition < (creditCardNumber.length() - CARD_DIGIT_TO_BE_VISIBLE)) {
					// mask every digit before the last four.
					cardNumber.append(character);
				} else {
					// append last four digit.
					cardNumber.append(creditCardNumber.charAt(digitPosition));
				}
			}
			
			/** Assigning as final card number as masked. **/
			maskCreditNumber = cardNumber.toString();
		}
		
		return maskCreditNumber;
	}
	
	public static boolean isCardExpired(String cardExpiry){
		
		// The expiry must be month and four-digit year separated by "/". Locale.US fixes how the
		// digits are parsed.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy", Locale.US);
        Date d = null;
		try {
			d = sdf.parse(cardExpiry);
		} catch (ParseException e) {
			e.printStackTrace();
		}

        LocalDate todaysDate = LocalDate.now();
        // The parsed month keeps its year and month, while the day and the time up to 23:59:59 are
        // replaced before comparing.
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.DATE, todaysDate.getDayOfMonth());
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        LocalDate checkingDate = LocalDate.fromDateFields(c.getTime());
        return checkingDate.isBefore(LocalDate.now());
	}
	
	/**Copies the string list from Tridion lists to the ArrayList<String>
	 * needed for the picker. 
	 * @param tridionList The items list from ItemListDTO whose contents will be
	 * sent to the Picker
	 * @return The list of item contents**/
	public static ArrayList<String> buildStringListFromItemArray (ItemListDTO.ItemListDetails.Item[] tridionList) {
			
		// tridionList must not be null. Contents are copied in order, and null contents are kept.
		ArrayList<String> listContent = new ArrayList<String>(tridionList.length);
		for (ItemListDTO.ItemListDetails.Item item : tridionList) {
			listContent.add(item.content);
		}
		return listContent;

	}
	
	/**
	 * Gets the State Code for a given State String
	 * 
	 * @param stateString
	 * @param tridionList
	 * @return the state code, or an empty string if none matches
	 */
	public static String getStateCodeFromStateString (String stateString, ItemListDTO.ItemListDetails.Item[] tridionList) {
		// A null stateString returns "" without reading tridionList. Otherwise the list must not
		// be null, and the first case-insensitive content match wins.
		if (stateString != null) {
			for (ItemListDTO.ItemListDetails.Item item : tridionList) {
				if (stateString.equalsIgnoreCase(item.content)) {
					return item.id;
				}
			}
		}else {
			return "";
		}
		
		return "";
		
	}
}
