package com.dalrobex.newmytrips.boardingpass.repository

private const val CLASS_SUFFIX = "CLASS"
private const val INF = "INF"
/**
 * "Business Class" becomes "BUSINESS CLASS", then "BUSINESS " and finally "BUSINESS".
 */
fun BoardingPassModel.BoardingPassFlight.BoardingPassPassenger.travelClassWithoutSuffix() =
	travelClass.toUpperCase().removeSuffix(CLASS_SUFFIX).trimEnd()
