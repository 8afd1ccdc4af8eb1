/*
 * Holds a layout node and a Rect exactly as passed in. The getters return those same references,
 * so the Rect can still be changed by callers.
 */
package com.google.internal;

import android.graphics.Rect;
import androidx.compose.ui.node.LayoutNode;

public final class NetworkError {

    private final LayoutNode layoutNode;
    private final Rect bounds;

    public NetworkError(LayoutNode layoutNode, Rect bounds) {
        this.layoutNode = layoutNode;
        this.bounds = bounds;
    }

    public final LayoutNode getLayoutNode() {
        return layoutNode;
    }
    public final Rect getBounds() {
        return bounds;
    }
}
