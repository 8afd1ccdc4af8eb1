/*
 * Turns an x, y position into a CdSearchByTextRequest: subclasses map the coordinates through
 * toPoint, and the aspect ratio, null until a subclass calls setAspectRatio, goes along with the
 * size.
 */
package com.google.internal;

import android.graphics.PointF;
import android.util.Rational;

public abstract class CdTagRequest {
    private Rational aspectRatio;

    protected abstract PointF toPoint(float x, float y);

    public CdTagRequest() {
        this((byte) 0);
    }

    private CdTagRequest(byte b) {
        this.aspectRatio = null;
    }

    protected final void setAspectRatio(Rational aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public final CdSearchByTextRequest createSearchRequest(float x, float y, float size) {
        PointF point = toPoint(x, y);
        return new CdSearchByTextRequest(point.x, point.y, size, this.aspectRatio);
    }
}
