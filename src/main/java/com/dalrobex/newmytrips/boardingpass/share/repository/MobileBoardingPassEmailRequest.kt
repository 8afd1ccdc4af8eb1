/*
 * Serializable request carrying pnr, lastName, email, emailType and flightNo; its fields are
 * private, so only serialization reads them.
 */
package com.dalrobex.newmytrips.boardingpass.share.repository

import kotlinx.serialization.Serializable

@Serializable
data class MobileBoardingPassEmailRequest(
        private val pnr: String,
        private val lastName: String,
        private val email: String,
        private val emailType: String,
        private val flightNo: String
        )
