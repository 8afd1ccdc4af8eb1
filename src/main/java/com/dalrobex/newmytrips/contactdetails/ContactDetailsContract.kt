/*
 * Declares a provider of two string arguments, a PNR and last name.
 */
package com.dalrobex.newmytrips.contactdetails

interface ContactDetailsContract {
    interface ArgumentProvider {
        fun getPnr(): String

        fun getLastName(): String
    }
}
