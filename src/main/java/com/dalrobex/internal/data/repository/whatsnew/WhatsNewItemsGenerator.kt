/*
 * Builds the card list by converting every enum constant, in declaration order.
 */
package com.dalrobex.internal.data.repository.whatsnew

internal class WhatsNewItemsGenerator {
    companion object {
        fun generateWhatsNewItemsList(): List<WhatsNewItem> = WhatsNewItemEnum.values().map {
            it.toWhatsNewItem()
        }
    }

}
