/*
 * Identity event that fixes the type to IDENTITY and adds optional profile fields, all null until
 * a caller sets them.
 */
package com.dalrobex.base.analytics.boxever

class BoxeverIdentityEvent(
        language: String,
        currency: String,
        page: String
) : BoxeverBaseEvent("IDENTITY", language, currency, page) {

    var city: String? = null
    var country: String? = null
    var dob: String? = null
    var email: String? = null
    var firstname: String? = null
    var gender: String? = null
    /**
     * Each Identifier pairs a provider with an id, and either may be null; the array itself may
     * also be null.
     */
    var identifiers: Array<Identifier>? = null
    var lastname: String? = null
    var middlename: String? = null
    var mobile: String? = null
    var passport_no: String? = null
    var phone: String? = null
    var street: Array<String>? = null
    var title: String? = null
    var zip_code: String? = null

    class Identifier(
            var provider: String? = null,
            var id: String? = null
    )

}
