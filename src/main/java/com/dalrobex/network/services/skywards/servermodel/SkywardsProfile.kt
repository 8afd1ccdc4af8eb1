/*
 * Holds a loyalty member profile as nested, nullable parts: member identity, contact numbers,
 * passport details and preferences, each defaulting to null so partial data still constructs. The
 * three list wrappers hold arrays and override equals and hashCode, so whole profiles compare by
 * array content rather than array identity.
 */
package com.dalrobex.network.services.skywards.servermodel

import com.dalrobex.network.services.common.servermodel.PassportDetail

data class SkywardsProfile(val member: Member?=null, val contacts: Contacts?=null, val passportDtls: PassportDetails?=null,
                           val preferences: Preferences?=null){

    /**
     * Only personID is in the primary constructor, so the generated equals, hashCode, toString and
     * copy use it alone; two members with the same personID but different names compare equal, and
     * copy leaves every var at null.
     */
    data class Member(val personID:Int = 0) {
        var username: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var title: String? = null
        var password: String? = null
        var emailAddress: String? = null
        var gender: String? = null
        var tier: String? = null
        var nationality:String? = null
        var countryOfResidence:String? = null
    }

    data class Contacts(val contact: Array<Contact>? = null) {

        /**
         * Replaces generated equality, which compares arrays by reference; contentEquals compares
         * elements pairwise, so separate arrays holding equal Contact values match. Two null
         * arrays are equal; one null is not.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Contacts

            if (contact != null) {
                if (other.contact == null) return false
                if (!contact.contentEquals(other.contact)) return false
            } else if (other.contact != null) return false

            return true
        }

        /**
         * Kept consistent with equals: contentHashCode hashes the elements, and a null array gives
         * 0.
         */
        override fun hashCode(): Int {
            return contact?.contentHashCode() ?: 0
        }
        data class Contact(val isdCode: String? = null, val areaCode: String? = null,
                           val contactNumber: String? = null, val preferred: String? = null, val contactType: String? = null)
    }

    data class PassportDetails(val passportDetail:Array<PassportDetail>? = null) {
        /**
         * Same element-wise equality and null handling as Contacts, applied to the passport array.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PassportDetails

            if (passportDetail != null) {
                if (other.passportDetail == null) return false
                if (!passportDetail.contentEquals(other.passportDetail)) return false
            } else if (other.passportDetail != null) return false

            return true
        }

        override fun hashCode(): Int {
            return passportDetail?.contentHashCode() ?: 0
        }
    }

    data class Preferences(val preference: Array<Preference>? = null) {
        /**
         * Same element-wise equality and null handling as Contacts, applied to the preference
         * array.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Preferences

            if (preference != null) {
                if (other.preference == null) return false
                if (!preference.contentEquals(other.preference)) return false
            } else if (other.preference != null) return false

            return true
        }

        override fun hashCode(): Int {
            return preference?.contentHashCode() ?: 0
        }
        data class Preference(val personID: Int = 0, val categoryID: Int = 0,
                              val preferenceTypeCode: String? = null, val detail: String? = null)
    }
}
