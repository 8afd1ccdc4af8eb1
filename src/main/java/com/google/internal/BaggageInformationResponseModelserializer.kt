/*
 * Declares an internal subclass of BaggageInformationResponseModelBaggageSection that adds no
 * members.
 */
package com.google.internal

internal class BaggageInformationResponseModelserializer : BaggageInformationResponseModelBaggageSection()
