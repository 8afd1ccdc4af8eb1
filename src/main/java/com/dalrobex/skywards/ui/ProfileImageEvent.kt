package com.dalrobex.skywards.ui

/**
 * Sealed event set for profile-photo flows: four singleton signals and one case carrying photo
 * bytes.
 */
sealed class ProfileImageEvent {
    object StartCamera : ProfileImageEvent()
    object StartGallery : ProfileImageEvent()
    object NavigateToSettings : ProfileImageEvent()
    object PhotoServiceError : ProfileImageEvent()
    data class ProfilePhoto(val photoData: ByteArray) : ProfileImageEvent()
}
