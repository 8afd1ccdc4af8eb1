/*
 * Declares one method that takes a RenameTripActivity to be injected.
 */
package com.google.internal;

import com.dalrobex.newmytrips.rename.RenameTripActivity;

public interface BaggageTrackerInjector {
    void inject(RenameTripActivity renameTripActivity);
}
