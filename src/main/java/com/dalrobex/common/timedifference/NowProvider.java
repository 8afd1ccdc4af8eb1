/*
 * Hides reading the current Joda DateTime behind one single-method interface.
 */
package com.dalrobex.common.timedifference;

import org.joda.time.DateTime;

public interface NowProvider {
    DateTime getNow();
}
