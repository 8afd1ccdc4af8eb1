/*
 * Converts nullable epoch-millisecond Longs to Joda DateTime and back, mapping null to null both
 * ways.
 */
package com.dalrobex.internal.data.notificationdb;

import org.joda.time.DateTime;

public class DateTypeConverter {
    public static DateTime fromTimestamp(Long value) {
        return value == null ? null : new DateTime(value);
    }

    public static Long dateToTimestamp(DateTime date) {
        return date == null ? null : date.getMillis();
    }
}
