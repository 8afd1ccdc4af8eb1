/*
 * Computes the allowed range and hint text for a passport expiry date input. A caller first passes
 * a stopover code to applyMinExpiryDateOffset. It compares the stopover's country with the last
 * destination's country and stores a day offset in mExpiryOffset: the configured value, or 2, when
 * the countries differ, and 0 when they match. createExpiryMinimumDate, isValidMinimumDate and
 * createSpinnerHint all read that stored offset, so calling them first behaves as if no offset
 * applies. The maximum date depends only on the passenger type and the current clock.
 */
package com.dalrobex.mytrips.tripdetail.olci.passportInfo.helper;

import androidx.annotation.Nullable;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.newmytrips.common.PassengerType;
import com.dalrobex.newmytrips.translation.DestinationInfoProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

import static java.util.Calendar.DATE;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MILLISECOND;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.SECOND;

public class OlciExpiryDateHelperImpl implements OlciExpiryDateHelper {
    private final DestinationInfoProvider mDestinationInfoProvider;
    /**
     * Days added to the trip start for the minimum expiry; stays 0 until applyMinExpiryDateOffset
     * runs.
     */
    int mExpiryOffset;

    private Calendar mTripDepartureDate;

    private final TranslationContentProvider translationContentProvider;
    private final String mLastDestinationCode;

    @Nullable
    Integer getConfigExpiryOffset() {
        if (translationContentProvider != null) {
            String expiry = translationContentProvider.getApplicationConfigValue("PASSPORT_EXPIRY_DAYS");
            if (expiry != null) {
                try {
                    Integer retExpiryValue = Integer.parseInt(expiry);
                    return retExpiryValue;
                } catch (NumberFormatException e) {
                    Timber.e(e, "Error while trying to retrieve default value of expiry offset from Trips Config object");
                }
            }
        }
        return null;
    }

    /**
     * Falls back to 2 days when getConfigExpiryOffset yields null.
     */
    int getForeignerExpiryOffset(){
        Integer configExpiryOffset = getConfigExpiryOffset();
        return (null != configExpiryOffset) ? configExpiryOffset : 2;
    }


    public OlciExpiryDateHelperImpl(DestinationInfoProvider destinationInfoProvider, Calendar tripDepartureDate, TranslationContentProvider translationContentProvider, String lastDestinationCode) {
        mDestinationInfoProvider = destinationInfoProvider;
        mTripDepartureDate = tripDepartureDate;
        this.translationContentProvider = translationContentProvider;
        mLastDestinationCode = lastDestinationCode;
    }

    /**
     * A null on either side counts as different countries, so the foreign offset applies. Each
     * code is first converted to a country code if the provider recognises it as a destination
     * code; otherwise it is compared as given, with case-sensitive String.equals.
     */
    boolean areInDifferentCountry(String stopoverCode, String lastDestinationCode) {
        if (stopoverCode == null || lastDestinationCode == null) {
            return true;
        }
        String countryCodeStopover = isDestinationCode(stopoverCode) ? convertDestinationCodeToCountryCode(stopoverCode) : stopoverCode;
        String countryCodeLastDestination = isDestinationCode(lastDestinationCode) ? convertDestinationCodeToCountryCode(lastDestinationCode) : lastDestinationCode;
        return !countryCodeStopover.equals(countryCodeLastDestination);
    }

    private boolean isDestinationCode(String airportCode) {
        return mDestinationInfoProvider.isValidDestinationCode(airportCode);
    }

    private String convertDestinationCodeToCountryCode(String airportCode) {
        return mDestinationInfoProvider.convertDestinationCodeToCountryCode(airportCode);
    }

    private boolean isCountryCode(String countryCode) {
        return mDestinationInfoProvider.isValidCountryCode(countryCode);
    }

    @Override
    public void applyMinExpiryDateOffset(String stopoverDestination) {
        // Example: stopover and last destination map to different countries and config is absent,
        // so mExpiryOffset becomes 2; the same country gives 0.
        mExpiryOffset = areInDifferentCountry(stopoverDestination, mLastDestinationCode) ? getForeignerExpiryOffset() : 0;
    }

    @Override
    public Calendar createExpiryMinimumDate(Calendar tripStartDate) {
        // Works on a clone so the caller's Calendar is not moved to midnight or shifted.
        if (tripStartDate != null) {
            tripStartDate = (Calendar) tripStartDate.clone();
        } else {
            return null;
        }

        tripStartDate.set(HOUR_OF_DAY, 0);
        tripStartDate.set(MINUTE, 0);
        tripStartDate.set(SECOND, 0);
        tripStartDate.set(MILLISECOND, 0);

        // Zero or negative offsets leave the result at midnight of the start day. Example: start
        // 10 March 14:30 with offset 2 gives 12 March 00:00.
        if (mExpiryOffset > 0) {
            tripStartDate.add(DATE, mExpiryOffset);
        }

        return tripStartDate;
    }



    @Override
    public Calendar createExpiryMaximumDate(int paxType) {
        // Unknown passenger type codes make fromType return null, and this method then returns
        // null. The result keeps the current time of day, because only the year is advanced from
        // now.
        PassengerType passengerType = PassengerType.fromType(paxType);
        if (passengerType != null) {
            Calendar calendar = Calendar.getInstance();
            switch (passengerType) {
                case CHILD:
                case INFANT:
                    calendar.add(Calendar.YEAR, 5);
                    break;
                default:
                    calendar.add(Calendar.YEAR, 20);
                    break;
            }
            return calendar;
        }
        return null;
    }

    @Override
    public String createSpinnerHint() {
        if (translationContentProvider != null) {
            // Both branches use the same key; without an offset {n} is filled with 0. Otherwise
            // the number shown is re-read from config, not taken from mExpiryOffset.
            if (mExpiryOffset == 0) {
                return translationContentProvider.getString("olciRewrite.passport.info_passport_expiry").replace("{n}", "0");
            } else {
                String offsetValueFromConfig = String.valueOf(getForeignerExpiryOffset());
                return translationContentProvider.getString("olciRewrite.passport.info_passport_expiry").replace("{n}", offsetValueFromConfig);
            }
        }
        return "";
    }

    @Override
    public Calendar getDate(int dayOfMonth, int month, int year) {
        // Month is zero-based as in Calendar. The Calendar is lenient by default, so out-of-range
        // values roll over: day 31 with month 1 (February) resolves to a day in March.
        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);

        calendar.set(HOUR_OF_DAY, 0);
        calendar.set(MINUTE, 0);
        calendar.set(SECOND, 0);
        calendar.set(MILLISECOND, 0);

        return calendar;
    }

    @Override
    public boolean isValidMinimumDate(@Nullable Date date) {
        // With no trip date or no entered date there is nothing to check, so the date is accepted.
        if (mTripDepartureDate == null || date == null) {
            return true;
        }
        Calendar passportExpiry = Calendar.getInstance();
        passportExpiry.setTime(date);
        passportExpiry.set(HOUR_OF_DAY, 0);
        passportExpiry.set(MINUTE, 0);
        passportExpiry.set(SECOND, 0);
        passportExpiry.set(MILLISECOND, 0);

        // trip date
        Calendar tripStartDate = (Calendar) mTripDepartureDate.clone();
        tripStartDate.set(HOUR_OF_DAY, 0);
        tripStartDate.set(MINUTE, 0);
        tripStartDate.set(SECOND, 0);
        tripStartDate.set(MILLISECOND, 0);
        // Both sides are truncated to midnight, so only whole days count. Example: departure 10
        // March with offset 2 gives a minimum of 12 March, so an expiry of 12 March passes and 11
        // March fails.
        Calendar minimumDate = createExpiryMinimumDate(tripStartDate);

        // The comparison is inclusive: an expiry exactly on the minimum day is valid.
        return (minimumDate != null) && passportExpiry.compareTo(minimumDate) >= 0;
    }
}
