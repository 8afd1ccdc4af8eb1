/*
 * Immutable request holding three address lines, phone, postcode, a pickup or drop-off time and a
 * drop-off flag, with one car by default.
 */
package com.dalrobex.network.mytrips.models

data class AddChauffeurRequestModel(
    private val address1:String,
    private val address2:String,
    private val address3:String,
    private val phoneNo:String,
    private val postCode:String,
    private val pickUpTimeDropOff:String,
    private val isDropOff:Boolean,
    private val numberOfCars: Int = 1
)
