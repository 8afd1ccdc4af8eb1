package com.dalrobex.translation;

import com.dalrobex.base.translation.ItemsListTranslationProvider;
import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.translation.store.TridionResponseStore;

public class ItemsListTranslationProviderImpl implements ItemsListTranslationProvider {
    /**
     * Type keys are matched with equalsIgnoreCase, so "ibetitle" also matches.
     */
    private static final String IBE_TITLE_TYPE = "IBETitle";
    private static final String MOBILE_COUNTRIES = "MobileCountries";
    // In tridion this string named as eu_visa_type
    private static final String VISA_TYPES_TYPE = "eu_visa_type";

    private final TridionResponseStore tridionResponseStore;

    /**
     * In-memory copy. Null means not yet loaded or invalidated.
     */
    private ItemListResponse itemListResponse;

    public ItemsListTranslationProviderImpl(TridionResponseStore tridionResponseStore) {
        this.tridionResponseStore = tridionResponseStore;
    }

    @Override
    public ItemListResponse getItemList() {
        // Return global itemListResponse directly if it is not null
        // Check if itemListResponse is null or not (first time call)
        // If it is null, get itemListResponse from store, if still null, create an empty itemListResponse and get that
        // Set itemListResponse from store and return
        if (itemListResponse != null) {
            return itemListResponse;
        }

        ItemListResponse itemListResponseStore = tridionResponseStore.getItemList();

        // A missing store response is replaced by an empty one with an empty details array. It is
        // cached too, so the store is not asked again until invalidateMemoryCache.
        if (itemListResponseStore == null) {
            itemListResponseStore = new ItemListResponse();
            itemListResponseStore.itemListDetails = new ItemListResponse.ItemListDetails[]{};
        }

        itemListResponse = itemListResponseStore;
        return itemListResponse;
    }


    /**
     * Returns the items of the first "IBETitle" entry, or an empty array (never null) when there
     * is no such entry or it has no items.
     */
    @Override
    public ItemListResponse.ItemListDetails.Item[] getIBETitleListFromItemList() {
        // Get itemListResponse,
        // Check for invalid state and terminate early.
        // Go through itemListDetails, sink if matching type found, terminate and return item.
        ItemListResponse.ItemListDetails[] itemListDetailsArray =
                getItemList().itemListDetails == null
                        ? new ItemListResponse.ItemListDetails[]{}
                        : getItemList().itemListDetails;

        for (ItemListResponse.ItemListDetails itemListDetails : itemListDetailsArray) {
            // Entries in the details array are assumed non-null, since a null entry throws here.
            if (IBE_TITLE_TYPE.equalsIgnoreCase(itemListDetails.type)) {
                ItemListResponse.ItemListDetails.Item[] iBETitles = itemListDetails.item == null
                        ? new ItemListResponse.ItemListDetails.Item[]{}
                        : itemListDetails.item;

                return iBETitles;
            }
        }

        return new ItemListResponse.ItemListDetails.Item[]{};
    }

    @Override
    public void invalidateMemoryCache() {
        // The next getItemList reloads from the store.
        itemListResponse = null;
    }

    /**
     * Same lookup as the IBE titles, keyed on "eu_visa_type". It returns an empty array, never
     * null.
     */
    @Override
    public ItemListResponse.ItemListDetails.Item[] getVisaTypeListFromItemList() {
        ItemListResponse.ItemListDetails[] itemListDetailsArray =
                getItemList().itemListDetails == null
                        ? new ItemListResponse.ItemListDetails[]{}
                        : getItemList().itemListDetails;

        for (ItemListResponse.ItemListDetails itemListDetails : itemListDetailsArray) {
            if (VISA_TYPES_TYPE.equalsIgnoreCase(itemListDetails.type)) {
                ItemListResponse.ItemListDetails.Item[] iBETitles = itemListDetails.item == null
                        ? new ItemListResponse.ItemListDetails.Item[]{}
                        : itemListDetails.item;

                return iBETitles;
            }
        }

        return new ItemListResponse.ItemListDetails.Item[]{};
    }

    // Get MobileCountries item list from the Item list and return it
    @Override
    public ItemListResponse.ItemListDetails getMobileCountriesListFromItemList() {
        // Unlike the array lookups, this returns null when there are no details or no
        // "MobileCountries" entry, so callers must check.
        final ItemListResponse itemList = getItemList();

        if (itemList.itemListDetails != null && itemList.itemListDetails.length > 0) {
            for (ItemListResponse.ItemListDetails itemListDetail : itemList.itemListDetails) {
                if (MOBILE_COUNTRIES.equalsIgnoreCase(itemListDetail.type)) {
                    return itemListDetail;
                }
            }
        }
        return null;
    }

}
