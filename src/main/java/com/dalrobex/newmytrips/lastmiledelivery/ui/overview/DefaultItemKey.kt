/*
 * Item-key function that yields null for every item it is given.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.overview

object DefaultItemKey : (Any) -> Any? {
    override fun invoke(item: Any) = null
}
