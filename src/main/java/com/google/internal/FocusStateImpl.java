/*
 * Declares key-based string lookups, a Locale getter, a string list and a list of
 * IResultReceiver_Parcel values typed on String and Locale.
 */
package com.google.internal;

import java.util.List;
import java.util.Locale;

public interface FocusStateImpl {
    List<String> RFIDFailureViewModel();

    String UnknownModel(String key);

    String VerticalLayoutComponentModel(String key);

    String adbStatus(String key);

    Locale fetchDocumentState();

    String getString(String key);

    List<IResultReceiver_Parcel<String, Locale>> onButtonClick();
}
