/*
 * Implements the content-clearing contract by delegating to a TridionResponseStore, which it
 * receives in the constructor and keeps.
 */
package com.dalrobex.more.language.repository;

import com.dalrobex.translation.store.TridionResponseStore;

/**
 * Implementation to store all the Tridion driven context here
 */

public class LanguageContentStoreImpl implements LanguageContentStore {
    private final TridionResponseStore tridionResponseStore;

    public LanguageContentStoreImpl(TridionResponseStore tridionResponseStore) {
        this.tridionResponseStore = tridionResponseStore;
    }

    @Override
    public void clearAllContents() {
        // Clearing is left entirely to the response store; this class adds no state or checks of
        // its own.
        tridionResponseStore.clearAllContents();
    }
}
