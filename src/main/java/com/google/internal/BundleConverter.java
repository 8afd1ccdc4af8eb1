/*
 * Flattens a string-keyed map into one Android Bundle. It builds a one-key bundle for each map
 * entry and then merges them all. A value that is a collection is read as a collection of maps,
 * and each map becomes a nested bundle.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class BundleConverter {
    // Each entry becomes its own bundle; a collection of maps becomes a list of bundles.
    public static final Bundle toBundle(Map<String, ?> map) {
        Intrinsics.checkNotNullParameter(map, "");
        Collection arrayList = new ArrayList(map.size());
        for (Map.Entry entry : map.entrySet()) {
            Object value = entry.getValue();
            Iterable iterable;
            // Only Collection values take the nested path; any other value, including null, goes
            // straight to bundleOf.
            if (value instanceof Collection) {
                iterable = (Iterable) value;
            } else {
                iterable = null;
            }
            Bundle bundle;
            if (iterable != null) {
                Collection arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(iterable,
                        10));
                // Every element is cast to Map, so a collection holding any other type throws
                // ClassCastException.
                for (Map item : (Iterable<Map>) iterable) {
                    Pair[] pairs = (Pair[]) ((Collection) MapUtils.toPairList(item)).toArray(new Pair[0]);
                    arrayList2.add(Bundles.bundleOf(Arrays.copyOf(pairs, pairs.length)));
                }
                // The nested bundles are stored together as one List under the entry's key.
                bundle = Bundles.bundleOf(new Pair<>(entry.getKey(), (List) arrayList2));
            } else {
                bundle = Bundles.bundleOf(new Pair<>(entry.getKey(), entry.getValue()));
            }
            arrayList.add(bundle);
        }
        Iterable<Bundle> iterable2 = (List) arrayList;
        Bundle bundle = new Bundle(0);
        for (Bundle part : iterable2) {
            // Each part holds one distinct map key, so merging them never overwrites an earlier
            // entry.
            bundle.putAll(part);
        }
        return bundle;
    }
}
