/*
 * Holds one shared Apache Commons Collections comparator that orders Comparable values by their
 * own compareTo; the private constructor blocks instances.
 */
package com.google.internal;

import java.util.Comparator;

import org.apache.commons.collections4.comparators.ComparableComparator;

public final class NewMyTripsServiceModule {
    public static final Comparator NATURAL_ORDER = ComparableComparator.comparableComparator();

    private NewMyTripsServiceModule() {
    }
}
