/*
 * Builds object pools around an IResultReceiverStubProxy pool. On acquire, the wrapper takes a
 * pooled object or makes one from a factory when the pool is empty. On release, it runs a resetter
 * before handing the object back. Objects that implement Aircraft also have their
 * CountryProfileserializer flag set to false on acquire and to true on release.
 */
package com.google.internal;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class BottomSheetValue {

    /**
     * A resetter that does nothing, shared by every element type. The unchecked cast in
     * Aircraftserializer works because the resetter never uses its argument.
     */
    private static final childSerializers<Object> NO_OP = new childSerializers<Object>() {
        @Override // com.google.internal.BottomSheetValue.childSerializers
        public final void HyperlinkTextComponentModel(Object obj) {
        }
    };

    public interface childSerializers<T> {
        void HyperlinkTextComponentModel(T t);
    }

    public interface getDescriptor<T> {
        T create();
    }

    public interface Aircraft {
        invokeGpV2Q24 CountryProfileserializer();
    }

    /**
     * This pool does not reset its objects, so any state they hold when released stays with them.
     * The only change it makes is the flag on Aircraft objects.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Aircraft> IResultReceiverStubProxy.Aircraft<T> Aircraftserializer(int size, getDescriptor<T> allocationDescriptor) {
        childSerializers<T> noOpClearer = (childSerializers<T>) (childSerializers<?>) NO_OP;

        return new Aircraftserializer<>(
                new IResultReceiverStubProxy.getDescriptor<>(size),
                allocationDescriptor,
                noOpClearer
        );
    }

    /**
     * Pool of lists created with size 20. Each list is cleared on release, so a list taken from
     * the pool starts out empty.
     */
    public static <T> IResultReceiverStubProxy.Aircraft<List<T>> observeNetworkConnectivityChangeslambda3() {
        getDescriptor<List<T>> allocationDescriptor = () -> new ArrayList<>();
        childSerializers<List<T>> listClearer = List::clear;

        return new Aircraftserializer<>(
                new IResultReceiverStubProxy.getDescriptor<>(20),
                allocationDescriptor,
                listClearer
        );
    }

    private BottomSheetValue() {
    }

    static final class Aircraftserializer<T> implements IResultReceiverStubProxy.Aircraft<T> {
        private final IResultReceiverStubProxy.Aircraft<T> pool;
        private final getDescriptor<T> factory;
        private final childSerializers<T> resetter;

        Aircraftserializer(IResultReceiverStubProxy.Aircraft<T> pool, getDescriptor<T> allocationDescriptor, childSerializers<T> resetter) {
            this.pool = pool;
            this.factory = allocationDescriptor;
            this.resetter = resetter;
        }

        @Override // com.google.internal.IResultReceiverStubProxy.Aircraft
        public final T BlendModeCompat() {
            // An empty pool yields null, and then the factory makes a new object. Creation is
            // logged only when the "FactoryPools" tag is loggable at VERBOSE level, which is 2.
            T t = this.pool.BlendModeCompat();
            if (t == null) {
                t = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + t.getClass());
                }
            }
            if (t instanceof Aircraft) {
                ((Aircraft) t).CountryProfileserializer().PaddingLayoutComponentContentserializer(false);
            }
            return t;
        }

        @Override // com.google.internal.IResultReceiverStubProxy.Aircraft
        public final boolean FlexiResultsCardComponentModel(T t) {
            // The flag is set and the resetter runs before the object goes back into the pool. The
            // return value is the pool's own answer about whether it kept the object.
            if (t instanceof Aircraft) {
                ((Aircraft) t).CountryProfileserializer().PaddingLayoutComponentContentserializer(true);
            }
            this.resetter.HyperlinkTextComponentModel(t);
            return this.pool.FlexiResultsCardComponentModel(t);
        }
    }
}
