/*
 * Locates entries in a list of ClearCacheRequest ranges by binary search, treating each range as
 * half-open: a range holds a key when start <= key < end. Two searches use integer bounds read
 * from different members. A third search uses float top and bottom values and clamps at both ends.
 * A range walk builds on the second search. All of them assume the list is sorted by start and
 * that no ranges overlap.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

// Binary searches return the index of the matching entry, or -(insertion point + 1) if none matches.
public final class DiskBasedCacheFileSupplier {
    /**
     * ChauffeurDetailsResponse is the start bound and getFlightDepartureDate is the end. Example:
     * with ranges [0,5) and [5,9) and index 5, mid 0 has end 5 <= 5, so low becomes 1. Mid 1
     * neither starts after 5 nor ends by 5, so 1 is returned.
     */
    public static final int Attributes(List<ClearCacheRequest> list, int index) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            ClearCacheRequest clearCacheRequest = list.get(mid);
            int comparison = 0;
            if (clearCacheRequest.ChauffeurDetailsResponse > index) {
                comparison = 1;
            } else if (clearCacheRequest.getFlightDepartureDate <= index) {
                comparison = -1;
            }
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Example: with ranges [0,5) and [7,9), index 6 falls in the gap, so the loop ends with
        // low 1 and returns -2. An empty list returns -1.
        return -(low + 1);
    }

    /**
     * This search works like the one above, with runDetachLifecycleui_release() as the start bound
     * and isKindH91voCIui_release() as the end.
     */
    public static final int typeParametersSerializers(List<ClearCacheRequest> list, int index) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ClearCacheRequest clearCacheRequest = list.get(mid);
            int comparison = 0;
            if (clearCacheRequest.runDetachLifecycleui_release() > index) {
                comparison = 1;
            } else if (clearCacheRequest.isKindH91voCIui_release() <= index) {
                comparison = -1;
            }
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * A y at or below 0 returns 0 without searching, even on an empty list. A y at or past the
     * bottom of the entry from FloatingFooterComponentModelserializer returns
     * FlightSegmentComponentContent's result. For any y between those, the search looks for the
     * entry with top <= y < bottom.
     */
    public static final int deserialize(List<ClearCacheRequest> list, float y) {
        if (y <= 0.0f) {
            return 0;
        }
        if (y >= AuxillaryFeatureOptionalCoverage.FloatingFooterComponentModelserializer(list).bottom) {
            return AuxillaryFeatureOptionalCoverage.FlightSegmentComponentContent(list);
        }
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ClearCacheRequest clearCacheRequest = list.get(mid);
            int comparison = 0;
            if (clearCacheRequest.top > y) {
                comparison = 1;
            } else if (clearCacheRequest.bottom <= y) {
                comparison = -1;
            }
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Searches for the key that HTMLTextComponentModelCompanion takes from packedRange, then walks
     * forward. It stops at the first entry whose start reaches the bound from
     * HeaderComponentsModel. Entries with equal start and end are skipped, and every other entry
     * goes to action in list order.
     */
    public static final void deserialize(List<ClearCacheRequest> list, long packedRange, Function1<? super ClearCacheRequest, Unit> action) {
        int index = typeParametersSerializers(list, JsonArrayRequest.HTMLTextComponentModelCompanion(packedRange));
        int size = list.size();
        while (index < size) {
            ClearCacheRequest clearCacheRequest = list.get(index);
            if (clearCacheRequest.runDetachLifecycleui_release() >= JsonArrayRequest.HeaderComponentsModel(packedRange)) {
                return;
            }
            if (clearCacheRequest.runDetachLifecycleui_release() != clearCacheRequest.isKindH91voCIui_release()) {
                action.invoke(clearCacheRequest);
            }
            index++;
        }
    }
}
