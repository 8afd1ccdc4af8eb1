/*
 * Holds a string label paired with an EntryDetails value, both mutable.
 */
package com.lansano.otpublishers.headless.Internal.Models;

import com.google.internal.EntryDetails;

public final class LabeledEntry {
    public String label;

    public EntryDetails details;
}
