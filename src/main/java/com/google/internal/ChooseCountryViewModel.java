/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.google.internal;

public final class ChooseCountryViewModel {
}
