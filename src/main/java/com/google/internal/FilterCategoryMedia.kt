/*
 * Fixed spacing, size and padding values for this file's layouts, each built from an integer
 * through FlexiResultsComponentModelCompanion.
 */
package com.google.internal

private val MediumSpacing = 12.FlexiResultsComponentModelCompanion

private val SmallSpacing = 8.FlexiResultsComponentModelCompanion

private val SmallSize = 280.FlexiResultsComponentModelCompanion

private val LargeSize = 560.FlexiResultsComponentModelCompanion

/**
 * The same 24 value is passed for all four arguments.
 */
private val ContentPadding: getArrivalIata = 24.FlexiResultsComponentModelCompanion.let { setFlightNumber(it, it, it, it) }

private val BottomPadding = Aircraft(bottom = 16.FlexiResultsComponentModelCompanion)
/**
 * Holds the same value as BottomPadding.
 */
private val SecondaryBottomPadding = Aircraft(bottom = 16.FlexiResultsComponentModelCompanion)
private val LargeBottomPadding = Aircraft(bottom = 24.FlexiResultsComponentModelCompanion)
