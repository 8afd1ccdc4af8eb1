/*
 * Answers per-key queries over keys taken from a JsonRequest. The constructor composes a chain of
 * setTarget wrappers, then builds a getFlightNumber for each of the request's keys and keeps only
 * those with a non-empty computeVerticalScrollExtent map. Every lookup goes through
 * AlignmentCenter, which reads that prebuilt map for some keys and builds, caches and reuses
 * results for the rest. The public methods return an empty list, null or a fallback constant when
 * no entry exists.
 */
package com.google.internal;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IFlightDataEventListener implements getFlightSpeed {
    /**
     * Prebuilt entries, filled once in the constructor from the request's keys.
     */
    private final Map<getDirection, getFlightNumber> copyTo = new HashMap<>();
    /**
     * Cache for keys resolved on demand. It also stores null, so a key that failed once is not
     * tried again.
     */
    private final Map<getDirection, getFlightNumber> internalByteAt = new HashMap<>();
    private final setTarget partialHash;
    private final boolean newCodedInput;

    @Override
    public final List<getFlightdataTimeAtDestination> AircraftCompanion(getDirection getdirection) {
        getFlightNumber number = AlignmentCenter(getdirection);
        return number == null ? new ArrayList<>() : new ArrayList<>(number.computeVerticalScrollExtent.keySet());
    }

    @Override
    public final access3700 Aircraft(getFlightdataTimeAtDestination getflightdatatimeatdestination, getDirection getdirection) {
        getFlightNumber number = AlignmentCenter(getdirection);
        if (number == null) {
            return null;
        }
        return number.deserialize(getflightdatatimeatdestination);
    }

    @Override
    public final access3700 findProfilesForSize(Size size, getDirection getdirection) {
        getFlightNumber number = AlignmentCenter(getdirection);
        if (number == null) {
            return null;
        }
        return number.findProfilesForSize(size);
    }

    @Override
    public final getFlightdataTimeAtDestination findQualityForSize(Size size, getDirection getdirection) {
        getFlightNumber number = AlignmentCenter(getdirection);
        if (number != null) {
            getFlightdataTimeAtDestination findClosestSize = ExtvMetadataControllerIfeDataServiceConnection1.findClosestSize(size, number.GestureDetectorCompat);
            // A missing entry and a size with no closest match both yield onAnimationCancel rather
            // than null.
            return findClosestSize == null ? getFlightdataTimeAtDestination.onAnimationCancel : findClosestSize;
        }
        return getFlightdataTimeAtDestination.onAnimationCancel;
    }

    private getFlightNumber AlignmentCenter(getDirection getdirection) {
        // Keys whose BoxKtEmptyBoxMeasurePolicy1 is neither 0 nor 2 and whose
        // AspectRatioKtaspectRatioinlineddebugInspectorInfo1 is non-zero are looked up only in
        // copyTo. For example, fields 1 and 8 read copyTo, while 2 and 8, or 1 and 0, take the
        // cache path below.
        if (getdirection.BoxKtEmptyBoxMeasurePolicy1 != 0 && getdirection.BoxKtEmptyBoxMeasurePolicy1 != 2 && getdirection.AspectRatioKtaspectRatioinlineddebugInspectorInfo1 != 0) {
            return this.copyTo.get(getdirection);
        }
        if (this.internalByteAt.containsKey(getdirection)) {
            return this.internalByteAt.get(getdirection);
        }
        getFlightNumber getflightnumber = null;
        // Only keys that setSource.childSerializers accepts against the prebuilt key set get a new
        // entry built over partialHash.
        if (setSource.childSerializers(getdirection, this.copyTo.keySet())) {
            getflightnumber = new getFlightNumber(new getDegreesFahrenheit(this.partialHash, getdirection));
        }
        this.internalByteAt.put(getdirection, getflightnumber);
        return getflightnumber;
    }

    IFlightDataEventListener(int i, JsonRequest jsonRequest, SortComponentModelserializer<setRequestedScreen, getAnalyticsFilterParcelable> sortComponentModelserializer) {
        // Only sources 0 and 1 are accepted. Any other value throws IllegalArgumentException
        // naming the source.
        boolean isSupported = i == 0 || i == 1;
        String message = "Not a supported video capabilities source: " + i;
        if (isSupported) {
            setTarget target = jsonRequest.triggerPacInternalEvent();
            IICoreListener listener = getItems.Channel();
            setTarget categoryTarget = new getCategoryId(target, listener, jsonRequest, sortComponentModelserializer);
            // Source 1 adds one more wrapper, fed with the available resolutions, a one-key set
            // and FareOptionsPageTitle(34).
            if (i == 1) {
                List<getFlightdataTimeAtDestination> availableFlightMapImageResolutions = getFlightdataTimeAtDestination.getAvailableFlightMapImageResolutions();
                Set singleton = Collections.singleton(getDirection.getMatchParentSize);
                categoryTarget = new getDegreesCelsius(categoryTarget, availableFlightMapImageResolutions, singleton, jsonRequest.FareOptionsPageTitle(34), sortComponentModelserializer);
            }
            setTarget imageTarget = new getImageUrl(categoryTarget, listener);
            boolean needsSpeedUnit = false;
            // One key with fields 3 and 10 is enough to add the FlightDataSpeedUnit wrapper, and
            // the scan stops there.
            for (getDirection getdirection : jsonRequest.EventInvalidEvent()) {
                if (getdirection.BoxKtEmptyBoxMeasurePolicy1 == 3) {
                    if (getdirection.AspectRatioKtaspectRatioinlineddebugInspectorInfo1 == 10) {
                        needsSpeedUnit = true;
                        break;
                    }
                }
            }
            if (needsSpeedUnit) {
                imageTarget = new FlightDataSpeedUnit(imageTarget, sortComponentModelserializer);
            }
            // Must be set before the loop below, because each getFlightNumber is built over it.
            this.partialHash = new getCatalogId(imageTarget, jsonRequest, listener);
            for (getDirection getdirection : jsonRequest.EventInvalidEvent()) {
                getFlightNumber getflightnumber = new getFlightNumber(new getDegreesFahrenheit(this.partialHash, getdirection));
                if (!new ArrayList<>(getflightnumber.computeVerticalScrollExtent.keySet()).isEmpty()) {
                    this.copyTo.put(getdirection, getflightnumber);
                }
            }
            this.newCodedInput = jsonRequest.EventSourceEventSourceError();
            return;
        }
        throw new IllegalArgumentException(String.valueOf(message));
    }
}
