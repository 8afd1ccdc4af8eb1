/*
 * Loads the item list from the store on first use and caches it in itemList; every lookup by type
 * reads through getItemList, so all of them share that cache. providesBiometricsApi clears the
 * cache so that the next lookup reloads from the store. Each lookup takes the first details entry
 * whose type matches, ignoring case.
 */
package com.google.internal;

import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.translation.store.TridionResponseStore;

public final class OlciPassengerOverViewFragment_MembersInjector implements getOnRestoreFailed {
    /**
     * Null means not loaded yet or cleared; once getItemList returns it is never null.
     */
    private ItemListResponse itemList;
    private final TridionResponseStore store;

    public OlciPassengerOverViewFragment_MembersInjector(TridionResponseStore tridionResponseStore) {
        this.store = tridionResponseStore;
    }

    @Override // com.google.internal.getOnRestoreFailed
    public final ItemListResponse getItemList() {
        if (this.itemList == null) {
            this.itemList = this.store.getItemList();
            // When the store has nothing, an empty response with a zero-length details array is
            // cached, so the store is not asked again until the cache is cleared.
            if (this.itemList == null) {
                this.itemList = new ItemListResponse();
                this.itemList.itemListDetails = new ItemListResponse.ItemListDetails[0];
            }
        }
        return this.itemList;
    }

    @Override // com.google.internal.getOnRestoreFailed
    public final ItemListResponse.ItemListDetails.Item[] provideEditProfileUseCase() {
        ItemListResponse.ItemListDetails[] itemListDetailsArr = getItemList().itemListDetails;
        // A stored response may carry a null details array, which is treated as empty.
        if (itemListDetailsArr == null) {
            itemListDetailsArr = new ItemListResponse.ItemListDetails[0];
        }
        int length = itemListDetailsArr.length;
        int i = 0;
        while (i < length) {
            ItemListResponse.ItemListDetails itemListDetails = itemListDetailsArr[i];
            // The type comparison ignores case and a null type never matches. For example, entries
            // typed "eu_visa_type" and "ibetitle" lead to the second one's items. A matching entry
            // with null items gives an empty array, so the result is never null.
            if (!"IBETitle".equalsIgnoreCase(itemListDetails.type)) {
                i++;
            } else {
                ItemListResponse.ItemListDetails.Item[] itemArr = itemListDetails.item;
                return itemArr != null ? itemArr : new ItemListResponse.ItemListDetails.Item[0];
            }
        }
        return new ItemListResponse.ItemListDetails.Item[0];
    }

    @Override // com.google.internal.getOnRestoreFailed
    public final ItemListResponse.ItemListDetails.Item[] BiometricDocumentFailureViewModel() {
        ItemListResponse.ItemListDetails[] itemListDetailsArr = getItemList().itemListDetails;
        if (itemListDetailsArr == null) {
            itemListDetailsArr = new ItemListResponse.ItemListDetails[0];
        }
        int length = itemListDetailsArr.length;
        int i = 0;
        while (i < length) {
            ItemListResponse.ItemListDetails itemListDetails = itemListDetailsArr[i];
            // Same scan as the lookup above but for "eu_visa_type"; the result is an empty array
            // when no entry matches.
            if (!"eu_visa_type".equalsIgnoreCase(itemListDetails.type)) {
                i++;
            } else {
                ItemListResponse.ItemListDetails.Item[] itemArr = itemListDetails.item;
                return itemArr != null ? itemArr : new ItemListResponse.ItemListDetails.Item[0];
            }
        }
        return new ItemListResponse.ItemListDetails.Item[0];
    }

    /**
     * Returns the whole details entry rather than its items, and null when the details array is
     * null or empty or no entry is typed "MobileCountries".
     */
    @Override // com.google.internal.getOnRestoreFailed
    public final ItemListResponse.ItemListDetails provideBiometricEnrollmentRepository() {
        ItemListResponse itemList = getItemList();
        if (itemList.itemListDetails != null) {
            if (itemList.itemListDetails.length > 0) {
                for (ItemListResponse.ItemListDetails itemListDetails2 : itemList.itemListDetails) {
                    if ("MobileCountries".equalsIgnoreCase(itemListDetails2.type)) {
                        return itemListDetails2;
                    }
                }
            }
        }
        return null;
    }

    @Override // com.google.internal.getOnRestoreFailed
    public final void providesBiometricsApi() {
        // The next getItemList call queries the store again.
        this.itemList = null;
    }
}
