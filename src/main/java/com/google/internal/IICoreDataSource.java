/*
 * Mutable string-keyed value store built on queryIntegers, whose valueMap it fills.
 * CatalogRequestParcelable() starts an empty store. childSerializers(source) copies another
 * store's entries into a fresh ArrayMap, so later puts on the copy do not change the source's map,
 * though the values themselves are shared. Instances then grow by single puts or by merging
 * another store.
 */
package com.google.internal;

import android.util.ArrayMap;

import java.util.Iterator;
import java.util.Map;

public final class IICoreDataSource extends queryIntegers {
    private IICoreDataSource(Map<String, Object> map) {
        super(map);
    }

    public static IICoreDataSource CatalogRequestParcelable() {
        return new IICoreDataSource(new ArrayMap());
    }

    // Copies every key and value of the given source into a new instance.
    public static IICoreDataSource childSerializers(queryIntegers source) {
        Map map = new ArrayMap();
        Iterator iterator = source.setPrice().iterator();

        while(iterator.hasNext()) {
            String key = (String)iterator.next();
            // Reads each value through the source's own lookup for that key rather than through
            // its map.
            map.put(key, source.FlightFilterComponentModel(key));
        }

        return new IICoreDataSource(map);
    }

    public final void childSerializers(String key, Object value) {
        this.valueMap.put(key, value);
    }

    public final void deserialize(queryIntegers other) {
        // Skips the merge if either map is null; on a shared key the other store's value replaces
        // this one's.
        if (this.valueMap != null && other.valueMap != null) {
            this.valueMap.putAll(other.valueMap);
        }

    }
}
