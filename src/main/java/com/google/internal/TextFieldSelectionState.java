/*
 * Looks up LazyGridDslKtitemsIndexed7 values keyed by a data class, a resource class and a
 * transcode class, and also holds a shared entry built from Object classes and the identity
 * TextFieldCoreModifier. Each lookup fills a reusable key object with the three classes and
 * queries MetadataDecoder while holding that map's lock.
 */
package com.google.internal;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TextFieldSelectionState {
    /**
     * The shared entry's single item uses Object for all three classes together with the identity
     * transcoder, and the static Aircraft tests a value against it with equals.
     */
    public static final LazyGridDslKtitemsIndexed7<?, ?, ?> populateMediaMetadata = new LazyGridDslKtitemsIndexed7<>(Object.class, Object.class, Object.class, Collections.singletonList(new LazyGridDslKtitems8(Object.class, Object.class, Object.class, Collections.emptyList(), new TextFieldCoreModifier(), null)), null);
    public final getTreeDepth<BottomNavigationKtBottomNavigationItemBaselineLayout21, LazyGridDslKtitemsIndexed7<?, ?, ?>> MetadataDecoder = new getTreeDepth<>();
    private final AtomicReference<BottomNavigationKtBottomNavigationItemBaselineLayout21> MetadataOutput = new AtomicReference<>();

    public static boolean Aircraft(LazyGridDslKtitemsIndexed7<?, ?, ?> loadPath) {
        LazyGridDslKtitemsIndexed7<?, ?, ?> emptyPath = populateMediaMetadata;
        return emptyPath.equals(loadPath);
    }

    public final <Data, TResource, Transcode> LazyGridDslKtitemsIndexed7<Data, TResource, Transcode> Aircraft(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        LazyGridDslKtitemsIndexed7 result;
        // A spare key is reused across lookups; getAndSet(null) gives it to one caller at a time,
        // and a concurrent caller that finds it null builds its own.
        BottomNavigationKtBottomNavigationItemBaselineLayout21 andSet = this.MetadataOutput.getAndSet(null);
        if (andSet == null) {
            andSet = new BottomNavigationKtBottomNavigationItemBaselineLayout21();
        }
        andSet.readKey = dataClass;
        andSet.mergeRequest = resourceClass;
        andSet.ActionFileUpgradeUtil = transcodeClass;
        // The lookup in this method is done while holding MetadataDecoder's own lock.
        synchronized (this.MetadataDecoder) {
            result = this.MetadataDecoder.get(andSet);
        }
        // The key is put back only after the lookup, because get reads its three fields, which
        // were just overwritten for this call.
        this.MetadataOutput.set(andSet);
        return result;
    }
}
