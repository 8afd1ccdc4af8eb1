/*
 * Holds two injected dependencies: an openEmailLink exposed publicly and a metadata store kept
 * private. The @Inject constructor lets the dependency injection framework build it with both
 * supplied.
 */
package com.google.internal;

import com.dalrobex.translation.store.TridionContentUpdatedMetadataStore;

import javax.inject.Inject;

public class OlciPassengerListViewHolder {
    public final openEmailLink link;
    private final TridionContentUpdatedMetadataStore tridionContentUpdatedMetadataStore;

    @Inject
    public OlciPassengerListViewHolder(openEmailLink link, TridionContentUpdatedMetadataStore tridionContentUpdatedMetadataStore) {
        this.link = link;
        this.tridionContentUpdatedMetadataStore = tridionContentUpdatedMetadataStore;
    }
}
