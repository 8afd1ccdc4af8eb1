/*
 * String lookup keys for the texts on the last-mile delivery screen.
 */
package com.dalrobex.newmytrips.lastmiledelivery.state

object LMDTridion {
    /**
     * Keys for the navigation title, the add-baggage-claim action, and the title and message shown
     * when there are no items.
     */
    const val KEY_LMD_SCREEN_TITLE ="last.mile.delivery.main.nav.title"
    const val KEY_LMD_ADD_BAGGAGE_CLAIM ="last.mile.delivery.main.add.baggage.claim"
    const val KEY_LMD_ITEMS_NO_ITEMS_TITLE ="last.mile.delivery.main.title"
    const val KEY_LMD_ITEMS_NO_ITEMS_MESSAGE ="last.mile.delivery.contact.disclaimer"
}
