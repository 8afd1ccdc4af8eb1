/*
 * Carries a statement filter with an explicit start and end instant, in epoch milliseconds, on top
 * of the section and type held by the parent, and renders both instants as yyyy-MM-dd day strings
 * for building queries. It is parcelled by writing the parent fields and then the two longs, and
 * the parcel constructor reads them back in that same order.
 */
package com.dalrobex.internal.data.skywards.statement;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CustomDateStatementFilter extends StatementFilter {
    private final long startDate;
    private final long endDate;
    /**
     * The formatter is not parcelled, so each instance, including one rebuilt from a parcel, makes
     * its own. It formats in the device's default time zone, so on a device set to UTC a value of
     * 0 formats as 1970-01-01.
     */
    private SimpleDateFormat simpleDateFormatter = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    public static final Parcelable.Creator<CustomDateStatementFilter> CREATOR = new Parcelable.Creator<CustomDateStatementFilter>() {
        @Override
        public CustomDateStatementFilter createFromParcel(Parcel source) {
            return new CustomDateStatementFilter(source);
        }

        @Override
        public CustomDateStatementFilter[] newArray(int size) {
            return new CustomDateStatementFilter[size];
        }
    };

    protected CustomDateStatementFilter(Parcel in) {
        super(in);
        startDate = in.readLong();
        endDate = in.readLong();
    }

    public CustomDateStatementFilter(String filterSection, String statementsFilterType, long startDate, long endDate) {
        super(filterSection, statementsFilterType);
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getStartDateAsString() {
        return simpleDateFormatter.format(startDate);
    }
    public String getEndDateAsString() {
        return simpleDateFormatter.format(endDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(startDate);
        dest.writeLong(endDate);
    }
}
