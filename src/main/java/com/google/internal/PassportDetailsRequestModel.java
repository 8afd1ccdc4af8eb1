/*
 * Empty marker interface that the date-of-birth and companion request models both extend.
 */
package com.google.internal;

public interface PassportDetailsRequestModel {
}
