/*
 * One-method interface that maps a string and a Locale to a string.
 */
package com.google.internal;

import java.util.Locale;

public interface HttpResponse {
    String Aircraftserializer(String value, Locale locale);
}
