/*
 * Turns server timestamps into countdown text and millisecond gaps for trips. Both interval
 * methods build "now" through getCurrentUpdatedCountryDateTimeString as GMT time shifted by the
 * caller's hour offset. They parse that value and the trip times with the same pattern and zone,
 * so the times compare like for like. The text version picks one unit, largest first, and takes
 * its label from the injected Tridion manager.
 */
package com.quamevik.emirates.presentation.UIUtil;

import android.content.Context;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.tridion.ITridionManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Utility class for Date Comparisons
 *
 *
 */
public class DateUtility {

	@Inject
	protected ITridionManager mTridionManager;

	public static final String MYTRIPS_TRIP_IN_PROGRESS = "Mytrips_Trip_in_progress";

	public static final String EMIRATES_SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

	private static final String GMT = "GMT";

	private static final String TRIDION_KEY_MYTRIPS_DAYS_LBL = "mytrips.tripdetails.days";

	private static final String TRIDION_KEY_MYTRIPS_DAY_LABEL = "mytrips.tripdetails.day";

	private static final String TRIDION_KEY_MYTRIPS_HOURS_LBL = "mytrips.tripdetails.hours";

	private static final String TRIDION_KEY_MYTRIPS_HOUR_LABEL = "mytrips.tripdetails.hour";

	private static final String TRIDION_KEY_MYTRIPS_MONTHS_LBL = "mytrips.tripdetails.months";

	private static final String TRIDION_KEY_MYTRIPS_MONTH_LABEL = "mytrips.tripdetails.month";

	private static final String TRIDION_KEY_MYTRIPS_NXT_YR_LBL = "mytrips.tripdetails.nextYear";

	/**
	 * Day threshold: a gap of this many whole days or more is shown as the next-year label instead
	 * of as months.
	 */
	private static int COUNTDOWN_YEAR = 354;

	private static int COUNTDOWN_MONTH = 1;

	private static int COUNTDOWN_MONTHS = 12;

	private static int COUNTDOWN_DAYS = 30;

	private static int COUNTDOWN_DAY = 1;

	private static int COUNTDOWN_MINUTES = 59;

	private static int COUNTDOWN_MINUTE = 1;

	private static int COUNTDOWN_HOUR = 1;

	private static int COUNTDOWN_HOURS = 23;

	public DateUtility() {
		EmiratesModule.getInstance().inject(this);
	}

	/**
	 * method to give difference between two days
	 *
	 * @param startDate
	 *            start date to be compared
	 * @param endDate
	 *            end date to be compared
	 */
	public long getDateDifference(long startDate, long endDate) {
		// toDays truncates toward zero, so 36 hours gives 1 and minus 36 hours gives -1.
		return TimeUnit.MILLISECONDS.toDays(endDate - startDate);

	}

	/**
	 * method to give difference between two dates
	 *
	 * @param context
	 *            current application context
	 * @param deviceTimeZone
	 *            offset from the device
	 * @param currentDate
	 *            departure date and time
	 * @param departureTime
	 *            trip end date and time
	 */
	public String getTimeIntervalBetweenTwoDates(Context context, float deviceTimeZone,
			String currentDate, String departureTime) {
		long diffSeconds = 0;

		SimpleDateFormat sdf = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT, Locale.US);

		String timeInterval = "";
		try {
			// Now is formatted in GMT plus the offset but parsed here in the default zone, as are
			// the trip times, so the gap is measured wall clock to wall clock.
			String updatedCurrentDate = getCurrentUpdatedCountryDateTimeString(deviceTimeZone);
			Date currentDate1 = sdf.parse(updatedCurrentDate);
			Date departureDate = sdf.parse(currentDate);

			Date flightEnd = sdf.parse(departureTime);

			long diff1 = departureDate.getTime() - currentDate1.getTime();

		
			// Each field is the remainder within its unit. A gap of 184,200,000 ms gives 0
			// seconds, 10 minutes, 3 hours and 2 days, and the days branch returns "2 " plus the
			// days label.
			diffSeconds = diff1 / 1000 % 60;
			long diffMinutes = diff1 / (60 * 1000) % 60;
			long diffHours = diff1 / (60 * 60 * 1000) % 24;
			long diffDays = diff1 / (1000 * 60 * 60 * 24);
			// Months are 30-day blocks, so 30 days already gives 1 month. The days branch is
			// reached only for 1 to 29 days, and because the year check comes first, the months
			// branch shows 1 to 11.
			long diffMonth = diffDays / 30;

			if (diffDays >= COUNTDOWN_YEAR) {
				timeInterval = (mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_NXT_YR_LBL));
			} else if ((diffMonth >= COUNTDOWN_MONTH) && diffMonth <= COUNTDOWN_MONTHS) {
				if (diffMonth == 1) {
					timeInterval = diffMonth
							+ " "
							+ (mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_MONTH_LABEL));
				} else {
					timeInterval = diffMonth
							+ " "
							+ (mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_MONTHS_LBL));
				}
			} else if ((diffDays >= COUNTDOWN_DAY) && diffDays <= COUNTDOWN_DAYS) {
				if (diffDays == 1) {
					timeInterval = diffDays
							+ " "
							+ (mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_DAY_LABEL));
				} else {
					timeInterval = diffDays
							+ " "
							+ (mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_DAYS_LBL));
				}
			} else if ((diffHours >= COUNTDOWN_HOUR) && diffHours <= COUNTDOWN_HOURS) {
				if (diffHours == 1) {
					timeInterval = diffHours
							+ " "
							+ (mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_HOUR_LABEL));
				} else {
					timeInterval = diffHours
							+ " "
							+ (mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_HOURS_LBL));
				}
			} else if ((diffMinutes >= COUNTDOWN_MINUTE) && diffMinutes <= COUNTDOWN_MINUTES) {
				if (diffMinutes == 1) {
					timeInterval = diffMinutes + " " + context.getString(R.string.text_minute);
				} else {
					timeInterval = diffMinutes + " " + context.getString(R.string.text_minutes);
				}
			} else if ((diff1 < 0) && (currentDate1.after(departureDate))
					&& (currentDate1.before(flightEnd))) {
				timeInterval = mTridionManager.getValueForTridionKey(MYTRIPS_TRIP_IN_PROGRESS);
			} else if (diffSeconds < 0) {
				timeInterval = " ";
			} else {
				timeInterval = "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Parsing happens before diffSeconds is set, so a parse failure returns "0".
			timeInterval = String.valueOf(diffSeconds);
		}
		return timeInterval;
	}

	/**
	 * method to give difference between two dates
	 *
	 * @param deviceTimeZone
	 *            offset from the device
	 * @param departureTime
	 *            flight departure time
	 */
	public long getTimeIntervalBetweenTwoDates(float deviceTimeZone, String departureTime) {
		long diff1 = 0;

		SimpleDateFormat sdf = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT, Locale.US);

		try {
			String updatedCurrentDate = getCurrentUpdatedCountryDateTimeString(deviceTimeZone);
			Date currentDate1 = sdf.parse(updatedCurrentDate);
			Date currentDate = sdf.parse(departureTime);

			diff1 = currentDate.getTime() - currentDate1.getTime();

		} catch (Exception e) {
			e.printStackTrace();
		}
		// A parse failure also returns 0, the same value as for equal times.
		return diff1;
	}

	/**
	 * method to give current date and time
	 *
	 * @param deviceTimeZone
	 *            offset from the device
	 *
	 */
	public String getCurrentUpdatedCountryDateTimeString(float deviceTimeZone) {
		SimpleDateFormat df = new SimpleDateFormat(EMIRATES_SERVER_TIME_FORMAT, Locale.US);
		String currentTime = "";
		try {
			// Formatting in GMT makes the result independent of the device's own zone setting.
			df.setTimeZone(TimeZone.getTimeZone(GMT));
			long timeMilliseconds = new Date().getTime();

			// deviceTimeZone is an offset in hours
			Date resultdate = new Date(timeMilliseconds + (long) (deviceTimeZone * (60 * 60 * 1000)));

			currentTime = df.format(resultdate).toString();
		} catch (Exception e) {
		}
		return currentTime;
	}

}
