/*
 * Holds the update-type string shared by the publisher and its observers.
 */
@file:JvmName("SkywardMilesUpdatePublisherKt")

package com.dalrobex.base.globalnavigation

const val MILES_TRANSACTION = "milesTransaction"
