/*
 * Holds an error body from the server, decoded with kotlinx.serialization, plus fixed code strings
 * that errorCode can be compared against.
 */
package com.dalrobex.network.services.common.servermodel

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a body that lacks either key still decodes and yields null for
 * that field.
 */
@Serializable
data class ErrorResponse(val errorCode: String? = null, val errorMessage: String? = null) {
    /**
     * Compare errorCode with these values rather than the constant names, because some differ:
     * ERROR_CODE_SKY_EREGISTER_SKYWARDNUMBER_INVALID holds "SKY_ACTIVATE_SKYNUMBER".
     */
    companion object {
        const val ERROR_CODE_SKY_EREGISTER_SKYWARDNUMBER_INVALID = "SKY_ACTIVATE_SKYNUMBER"
        const val ERROR_CODE_SKY_FAMILY_BONUS = "ERR_FAM_LOGIN_NOT_ALLOWED"
        const val ERROR_CODE_SKY_ELOGIN_UNDERAGE_NOT_ELIGIBLE = "SKY_ELOGIN_SKY_UNDER_AGE_NOT_ELIGIBLE"
        const val ERROR_CODE_SKY_ELOGIN_SKYSURFER_NOT_ELIGIBLE = "SKY_ELOGIN_SKYSURFER_NOT_ELIGIBLE"
        const val ERROR_CODE_SKY_CREDENTIALS_INCORT = "SKY_CREDENTIALS_INCORT"
        const val ERROR_CODE_SKY_ELOGIN_USE_SKYWARDS_ID = "SKY_ELOGIN_USE_SKYWARDS_ID"
        const val ERROR_CODE_SKY_ELOGIN_EMAIL_ADDRESS_NOT_UNIQUE = "SKY_ELOGIN_EMAIL_ADDRESS_NOT_UNIQUE"
        const val ERROR_CODE_SKY_JOIN_DUPLICATE = "SKY_JOIN_DUPLICATE_EMAIL"
        const val ERROR_CODE_APPLICATION_VERSION_ERROR = "APP_VERSION_ERROR"
        const val ERROR_CODE_BUSINESS_REWARDED_USER_NOT_ALLOWED_TO_LOGIN = "ERR_BR_MEMBER_NOT_ALLOWED"
        const val ERROR_CODE_SKY_RETRIEVE_MEMBERSHIP_NUM_INVALID_DETAILS = "SKY_RETRIEVE_MEMBERSHIP_NUM_INVALID_DETAILS"
        const val ERROR_CODE_SKY_MEMBERSHIP_CAN = "SKY_MEMBERSHIP_CAN"
        const val ERROR_CODE_SKY_MEMBERSHIP_DUM = "SKY_MEMBERSHIP_DUM"
        const val ERROR_CODE_SKY_MEMBERSHIP_INA = "SKY_MEMBERSHIP_INA"
        const val ERROR_CODE_SKY_MEMBERSHIP_PND = "SKY_MEMBERSHIP_PND"
        const val ERROR_CODE_SKY_MEMBERSHIP_MRG = "SKY_MEMBERSHIP_MRG"
        const val ERROR_CODE_SKY_MEMBERSHIP_PWD = "SKY_MEMBERSHIP_PWD"
        const val ERROR_CODE_SKY_MEMBERSHIP_USERNAME = "SKY_MEMBERSHIP_USERNAME"
        const val GENERIC_PASSWORD_MATCHED = "GENERIC_PASSWORD_MATCHED"
    }
}
