/*
 * Unchecked exception whose message is the failure text from phone number validation.
 */
package com.dalrobex.newmytrips.chauffeur.state.phonenumber

class PhoneNumberException(
    message: String
): RuntimeException(message)
