/*
 * Holds the details of a sign-up form as a kotlinx.serialization class, which writes each property
 * under its own key.
 */
package com.dalrobex.network.services.skywards.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName gives four properties lowercase keys such as dob, and the rest keep their Kotlin
 * names. The three nullable fields have no defaults, so every caller must pass them, even as null.
 */
@Serializable
data class JoinNowRequest(
    val title: String,
    @SerialName("firstname")
    val firstName: String,
    @SerialName("lastname")
    val lastName: String,
    @SerialName("dob")
    val dateOfBirth: String,
    val countryOfResidence: String,
    @SerialName("emailid")
    val emailId: String,
    val password: String,
    val countryCode: String,
    val phoneNumber: String,
    val inviteCode: String?,
    val subscribeToEmiratesNewsLetters: Boolean?,
    val subscribeToFlyDubaiNewsLetters: Boolean?
)
