/*
 * Kinds of consent screen, passed to the fragment through its arguments.
 */
package com.dalrobex.dialogs.bottomsheet.consent

enum class ConsentType {
    NOTIFICATION,
    PROMOTIONS,
    ICE
}
