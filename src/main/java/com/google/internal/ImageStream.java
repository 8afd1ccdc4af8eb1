/*
 * Builds a vector icon on first request and hands back the same instance afterwards. A builder
 * carries the name and 24-unit dimensions, a node list holds the path in insertion order, and one
 * factory call merges builder, nodes, fill type and fill into the icon.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import java.util.List;

public final class ImageStream {
    /**
     * This field is null until the first call to getKeyboardArrowUpIcon stores its result, and
     * nothing in this class resets it.
     */
    private static SystemServicesRequestBase cachedIcon;

    // Builds the "Filled.KeyboardArrowUp" vector icon once and caches it.
    public static final SystemServicesRequestBase getKeyboardArrowUpIcon() {
        SystemServicesRequestBase systemServicesRequestBase = cachedIcon;
        if (systemServicesRequestBase != null) {
            Intrinsics.checkNotNull(systemServicesRequestBase);
            return systemServicesRequestBase;
        }
        // Both dimensions come from DpValues.of(24.0f). The builder below also receives 24.0f
        // twice as plain floats.
        float sizeX = DpValues.of(24.0f);
        float sizeY = DpValues.of(24.0f);
        SystemServicesRequestBase.getDescriptor builder = new SystemServicesRequestBase.getDescriptor("Filled.KeyboardArrowUp",
                sizeX, sizeY, 24.0f, 24.0f, 0L, 0, false, 96, null);
        // The fill type and color are read from static helpers rather than hard-coded, so the icon
        // takes whatever values they supply.
        int fillType = ServiceDiscoveryV1ServiceCapability.PreviewViewScaleType();
        long color = Color.Aircraftserializer.ListPopupWindow();
        // The SolidColor wraps the color read just above and is cast to the fill type that the
        // factory call expects.
        RCMessageMethodName fill = (RCMessageMethodName) new SolidColor(color, null);
        int horizontalMargins = getAppContext.deserialize.getHorizontalMargins();
        int layoutChildRight = setUserAgent.deserialize.layoutChildRight();
        // Path nodes go into this builder's public nodes list. Each add appends, so the order of
        // the following calls is the order in which the factory receives the nodes.
        ServiceDiscoveryControllerIfeDataServiceConnection1 pathBuilder = new ServiceDiscoveryControllerIfeDataServiceConnection1();
        pathBuilder.nodes.add(new isServerAvailable.serialize(7.41f, 15.41f));
        pathBuilder.nodes.add(new isServerAvailable.getDescriptor(12.0f, 10.83f));
        pathBuilder.nodes.add(new isServerAvailable.AlignmentStart(4.59f, 4.58f));
        pathBuilder.nodes.add(new isServerAvailable.getDescriptor(18.0f, 14.0f));
        pathBuilder.nodes.add(new isServerAvailable.AlignmentStart(-6.0f, -6.0f));
        pathBuilder.nodes.add(new isServerAvailable.AlignmentStart(-6.0f, 6.0f));
        // The final node is a shared INSTANCE rather than a new object, and it takes no
        // coordinates.
        pathBuilder.nodes.add(isServerAvailable.deserialize.INSTANCE);
        // Combines the builder, the node list, the fill type, an empty string, the fill and the
        // two ints fetched above. CameraCaptureMetaDataAwbState then produces the finished icon.
        SystemServicesRequestBase icon = SystemServicesRequestBase.getDescriptor.Aircraft(builder,
                (List) pathBuilder.nodes, fillType, "", fill, horizontalMargins, layoutChildRight)
                .CameraCaptureMetaDataAwbState();
        // The icon is stored before returning, so the early return at the top of the method serves
        // every later call.
        cachedIcon = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }
}
