package com.dalrobex.base.translation

import com.dalrobex.network.services.open.servermodel.ItemListResponse

/**
 * Exposes parts of the cached item list. Every property is nullable, so callers must handle an
 * absent list or section. invalidateMemoryCache drops the in-memory copy.
 */
interface ItemsListTranslationProvider {

    /**
     * Used to retrieve the IBE titles
     */
    val iBETitleListFromItemList: Array<ItemListResponse.ItemListDetails.Item>?

    /**
     * Used to retrieve the item list
     */
    val itemList: ItemListResponse?

    /**
     * Used to retrieve the visa type items
     */
    val visaTypeListFromItemList: Array<ItemListResponse.ItemListDetails.Item>?

    /**
     * Used to retrieve the mobile countries items
     */
    val mobileCountriesListFromItemList: ItemListResponse.ItemListDetails?

    /**
     * Invalidate the cached [ItemListResponse]
     *  */
    fun invalidateMemoryCache()
}
