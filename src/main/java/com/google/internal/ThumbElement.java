/*
 * Declares one method that returns a String and one that takes a String. What they read and store
 * is left to the implementers.
 */
package com.google.internal;

public interface ThumbElement {
    String initiateLogin();

    void TextComponentWithIconContentCompanion(String value);
}
