/*
 * Translation keys that the use case passes to getValueForTridionKey for section titles;
 * @file:JvmName fixes the Java class name that holds them.
 */
@file:JvmName("NewLoadApiPassengerInfoModelUseCaseKt")

package com.dalrobex.mytrips.tripdetail.api.passengerinfo.usecase

const val TRIDION_KEY_PERSONAL_DETAILS = "olciRewrite.passenger.personal_details_screen_title"

const val TRIDION_KEY_PASSPORT_DETAILS = "olciRewrite.passenger.info_passport_info"

const val TRIDION_KEY_US_ADDRESS_DETAILS = "olciRewrite.Pax.Info.US.Entry.Details.ScreenTitle"

/**
 * Titles the SectorDetails section.
 */
const val TRIDION_KEY_CANADA_ADDRESS_DETAILS = "mytrips.tripdetails.canada_travel_details"

const val TRIDION_KEY_FFP_DETAILS = "olciRewrite.passenger.info_ffp"

const val TRIDION_KEY_KIN_DETAILS = "olciRewrite.Pax.Info.NextOfKin"
