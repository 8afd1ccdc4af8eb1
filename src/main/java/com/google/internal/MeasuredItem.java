/*
 * Contract for a measured item that occupies a lane and span and exposes per-placeable parent data
 * and offsets by index. It is placed through position with main-axis and cross-axis offsets and
 * the layout size.
 */
package com.google.internal;

public interface MeasuredItem {
    int getSpan();

    long getConstraints();

    Object getParentData(int index);

    long getOffset(int index);

    void position(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight);

    int getLane();

    int getMainAxisSize();

    int getPlaceableCount();

    int getIndex();

    Object getKey();

    boolean isVertical();

    void markNonScrollable();
}
