/*
 * Holds one statement filter as a pair of strings. The section groups filters for the query
 * builder, and the type is one of the StatementsFilterType values. It is Parcelable so it can be
 * passed between Android components, and it writes and reads the section before the type.
 */
package com.dalrobex.internal.data.skywards.statement;

import android.os.Parcel;
import android.os.Parcelable;

public class StatementFilter implements Parcelable {
    private String filterSection;
    private String statementsFilterType;

    public StatementFilter(String filterSection, String statementsFilterType) {
        this.filterSection = filterSection;
        this.statementsFilterType = statementsFilterType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filterSection);
        dest.writeString(statementsFilterType);
    }

    protected StatementFilter(Parcel in) {
        this.filterSection = in.readString();
        this.statementsFilterType = in.readString();
    }

    public static final Creator<StatementFilter> CREATOR = new Creator<StatementFilter>() {
        @Override
        public StatementFilter createFromParcel(Parcel source) {
            return new StatementFilter(source);
        }

        @Override
        public StatementFilter[] newArray(int size) {
            return new StatementFilter[size];
        }
    };

    public String getFilterSection() {
        return filterSection;
    }

    public String getStatementsFilterType() {
        return statementsFilterType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain StatementFilter. The subclass shown adds no equals, so two custom-range
        // filters with the same section and type are equal whatever their dates.
        if (o == null || getClass() != o.getClass()) return false;

        StatementFilter filter = (StatementFilter) o;

        if (filterSection != null ? !filterSection.equals(filter.filterSection) : filter.filterSection != null)
            return false;
        return statementsFilterType != null ? statementsFilterType.equals(filter.statementsFilterType) : filter.statementsFilterType == null;

    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, treating null as 0, so equal filters
        // hash alike.
        int result = filterSection != null ? filterSection.hashCode() : 0;
        result = 31 * result + (statementsFilterType != null ? statementsFilterType.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
