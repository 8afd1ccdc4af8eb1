/*
 * Value object carrying a date picker's start and end bounds plus an optional preselected date in
 * dateToUpdate. Each field is a mutable Calendar that may be null. equals and hashCode compare all
 * three fields and treat two nulls as equal, so limits built from the same dates compare equal.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails;

import java.util.Calendar;

public class DatePickerLimits {
    private Calendar dateToUpdate;
    private Calendar endDate;
    private Calendar startDate;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DatePickerLimits that = (DatePickerLimits) o;

        // Each ternary checks this side for null first and otherwise requires the other side to be
        // null too, so a null start equals only a null start. Calendar equality also compares time
        // zone and calendar settings, not just the instant.
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null) {
            return false;
        }
        if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) {
            return false;
        }
        return dateToUpdate != null ? dateToUpdate.equals(that.dateToUpdate) : that.dateToUpdate == null;

    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, using 0 for null, so equal limits
        // always hash alike.
        int result = startDate != null ? startDate.hashCode() : 0;
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (dateToUpdate != null ? dateToUpdate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DatePickerLimits{" +
                "startDate=" + startDate +
                ", endDate=" + endDate +
                ", dateToUpdate=" + dateToUpdate +
                '}';
    }

    public Calendar getDateToUpdate() {
        return dateToUpdate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public void setDateToUpdate(Calendar dateToUpdate) {
        this.dateToUpdate = dateToUpdate;
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
    }
}
