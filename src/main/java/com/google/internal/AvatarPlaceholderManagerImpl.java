/*
 * Holds two 2D vectors given by their x and y components, and computes each vector's Euclidean
 * length once, at construction, so it is never recomputed.
 */
package com.google.internal;

public final class AvatarPlaceholderManagerImpl {
    final float firstX;
    final float firstY;
    final float secondX;
    final float secondY;
    private final float firstLength;
    final float secondLength;

    public AvatarPlaceholderManagerImpl(float firstX, float firstY, float secondX, float secondY) {
        this.firstX = firstX;
        this.firstY = firstY;
        this.secondX = secondX;
        this.secondY = secondY;
        // The length is sqrt(x*x + y*y); for a vector (3, 4) this gives 5.
        this.firstLength = (float) Math.sqrt((firstX * firstX) + (firstY * firstY));
        this.secondLength = (float) Math.sqrt((secondX * secondX) + (secondY * secondY));
    }
}
