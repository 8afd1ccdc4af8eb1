/*
 * Derives a TridionContentUpdatedMetadataStore from an ISimpleStorageFactory. The module method
 * called is provideLastSuccessfulUpdateTimestampStore, so renaming it in the module means changing
 * both this call and this method's name.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.storage.ISimpleStorageFactory;
import com.dalrobex.translation.store.TridionContentUpdatedMetadataStore;
import dagger.internal.Preconditions;

/**
 * Supplies TridionContentUpdatedMetadataStore through EmiratesModule.provideLastSuccessfulUpdateTimestampStore(); the component calls it directly.
 */
public final class EmiratesModule_ProvideLastSuccessfulUpdateTimestampStoreFactory {
    public static TridionContentUpdatedMetadataStore provideLastSuccessfulUpdateTimestampStore(EmiratesModule instance, ISimpleStorageFactory storageFactory) {
        return Preconditions.checkNotNullFromProvides(instance.provideLastSuccessfulUpdateTimestampStore(storageFactory));
    }
}
