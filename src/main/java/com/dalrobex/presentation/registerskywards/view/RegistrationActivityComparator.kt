/*
 * Supplies an ordering of item-list entries that depends only on each entry's content value.
 */
package com.dalrobex.presentation.registerskywards.view

import com.dalrobex.network.services.open.servermodel.ItemListResponse
import java.util.Comparator

/**
 * Orders items by their content field through compareValues.
 */
class RegistrationActivityComparator<T> : Comparator<ItemListResponse.ItemListDetails.Item> {
    override fun compare(o1: ItemListResponse.ItemListDetails.Item, o2: ItemListResponse.ItemListDetails.Item): Int {
        // compareValues ranks a null content before any non-null one and otherwise uses the
        // values' natural order.
        return compareValues(o1.content, o2.content)
    }
}
