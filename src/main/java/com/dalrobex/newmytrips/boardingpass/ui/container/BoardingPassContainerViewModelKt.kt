/*
 * Text keys for the title and subtitle shown when no cached boarding pass response is found.
 */
@file:JvmName("BoardingPassContainerViewModelKt")

package com.dalrobex.newmytrips.boardingpass.ui.container

const val TRIDION_BP_NO_CACHE_RESPONSE_TITLE =
    "myTrips.OLCI.Boardingpass.Cache.NoResponse.Title"

const val TRIDION_BP_NO_CACHE_RESPONSE_SUB_TITLE =
    "myTrips.OLCI.Boardingpass.Cache.NoResponse.SubTitle"
