/*
 * Exposes consent state needed outside the consent flow: the web view script and whether
 * functional consent is given.
 */
package com.dalrobex.base.privacy.consent

interface ConsentProvider {
    fun getConsentScriptForWeb(): String
    fun isFunctionalConsentProvided(): Boolean
}
