package com.dalrobex.presentation.registerskywards.view

import com.dalrobex.network.services.open.servermodel.ItemListResponse
import com.google.internal.ComparisonHelper
import java.util.Comparator

/**
 * Orders items by their content field through ComparisonHelper.compareValues.
 */
class RegistrationActivityComparator<T> : Comparator<ItemListResponse.ItemListDetails.Item> {
    override fun compare(o1: ItemListResponse.ItemListDetails.Item, o2: ItemListResponse.ItemListDetails.Item): Int {
        return ComparisonHelper.compareValues(o1.content, o2.content)
    }
}
