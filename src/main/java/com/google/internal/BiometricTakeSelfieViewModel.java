/*
 * Mutable list item whose natural order is by its date string, newest first.
 */
package com.google.internal;

import org.joda.time.DateTime;

public final class BiometricTakeSelfieViewModel implements Comparable {

    public Integer applyIconTint;

    public String category;

    public String date;

    public Integer id;

    public faceMatchingStartEvent mergeIconState;

    public faceMatchingStartEvent setCompatRippleBackgroundIfNeeded;

    public String subtitle;

    public String title;

    public String type;

    @Override
    public final int compareTo(Object obj) {
        // Parses both dates with Joda DateTime on every call. Comparing the other item's date
        // against this one reverses the order, so later dates sort first. An unparseable string
        // throws.
        return new DateTime(((BiometricTakeSelfieViewModel) obj).date).compareTo(new DateTime(this.date));
    }
}
