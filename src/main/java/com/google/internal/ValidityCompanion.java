/*
 * Marker interface with no members, implemented by Validations, ValidationsCompanion,
 * Validationsserializer and Validity.
 */
package com.google.internal;

public interface ValidityCompanion {
}
