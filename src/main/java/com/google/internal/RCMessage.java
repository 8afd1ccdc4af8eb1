/*
 * Adapts an Android PathMeasure to RootChecker for Compose paths. Length, segment extraction and
 * path assignment all go to the single wrapped measure, so setPath through Aircraftserializer must
 * come before length or segment queries mean anything. Compose paths are accepted only when they
 * are MediaQueueRequestItem, whose tk_() gives the platform path.
 */
package com.google.internal;

import android.graphics.PathMeasure;

import androidx.compose.ui.graphics.Path;

public final class RCMessage implements RootChecker {
    private final PathMeasure measure;

    public RCMessage(PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }

    @Override
    public final float AppCompatRatingBar() {
        // Reports the length of the path currently set; with no path set, this is the measure's
        // own value for an empty path.
        return this.measure.getLength();
    }

    @Override
    public final boolean childSerializers(float startDistance, float stopDistance, Path path) {
        PathMeasure pathMeasure = this.measure;
        if (path instanceof MediaQueueRequestItem) {
            // Appends the part of the path between startDistance and stopDistance into the
            // destination's platform path. Passing true starts that part with a moveTo, so it is
            // not joined to earlier content.
            return pathMeasure.getSegment(startDistance, stopDistance, ((MediaQueueRequestItem) path).tk_(), true);
        }
        // Any other kind of Path fails here, because there is no platform path to write into.
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }

    @Override
    public final void Aircraftserializer(Path path) {
        PathMeasure pathMeasure = this.measure;
        android.graphics.Path platformPath;
        if (path != null) {
            if (path instanceof MediaQueueRequestItem) {
                platformPath = ((MediaQueueRequestItem) path).tk_();
            } else {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
        } else {
            // A null path is passed as null, which clears the measure instead of throwing an
            // exception.
            platformPath = null;
        }
        // false means the path is measured as it is, not closed, so an open shape's length does
        // not include a closing edge.
        pathMeasure.setPath(platformPath, false);
    }
}
