/*
 * Handler that records each descriptor passed to deserialize by calling set on the shouldAbsorb
 * field of the wrapped getComponentFilterParcelable. It always returns the same constant string.
 */
package com.google.internal;

public final class ContentDiscoveryRequestParcelable implements prepareFromSearch.Aircraft {
    public final getComponentFilterParcelable addRecyclerListener;

    public ContentDiscoveryRequestParcelable(getComponentFilterParcelable addRecyclerListener) {
        this.addRecyclerListener = addRecyclerListener;
    }

    @Override
    public final Object deserialize(prepareFromSearch.deserialize descriptor) {
        this.addRecyclerListener.shouldAbsorb.set(descriptor);
        return "textureViewImpl_waitForNextFrame";
    }
}
