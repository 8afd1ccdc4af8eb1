/*
 * Holds ten reserved key strings in a fixed-size list that is built once.
 */
package com.google.internal;

import java.util.Arrays;
import java.util.List;

public final class StandbyUIHelper {
    static final List<String> reservedKeys = Arrays.asList("_p", "_siw", "_aui", "text", "_sd", "_s.JsonPayload", "_s.t", "_s.c", "_sw", "sound");
}
