package com.dalrobex.mytrips.tripdetail.api.frequentflyer

private const val TRIDION_KEY_ADD_FF_ADD_MEMBERSHIP_TITLE = "add_ff_add_membership_title"

/**
 * Intent extra keys. Whoever starts this screen must use these same strings.
 */
const val EXTRA_PASSENGER_ID = "passengerId"

const val EXTRA_LAST_NAME = "lastName"

const val EXTRA_PNR = "pnr"

private const val TRIDION_KEY_TITLE_FREQUENT_FLYER = "title_frequent_flyer"

/**
 * Lookup keys must match the translation entries exactly.
 */
private const val TRIDION_KEY_MYACCOUNT_PERSONALDETAILS_EDITFF_EDITBTN =
        "myAccount.personalDetails.editFF.editBtn"

private const val TRIDION_KEY_ADD_FF_PLACE_HOLDER_ENTER_MEMBERSHIP_NUMBER = "add_ff_place_holder_enter_membership_number"

private const val SCREEN_NAME_ID = "myb-add-membership"
