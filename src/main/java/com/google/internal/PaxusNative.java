/*
 * Closes deferrable camera surfaces when the camera info objects report any of three known quirks.
 * The quirk checks run once in the constructor and are stored as flags. After that, each call to
 * ButtonComponentModel decides only from those stored flags.
 */
package com.google.internal;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;

public final class PaxusNative {

    private final boolean quirkConfigureSurface;
    private final boolean quirkPreviewOrientation;
    private final boolean quirkTextureViewClosed;

    public PaxusNative(
            IICoreListener cameraInfoInternal,
            IICoreListener cameraInfoInternal2) {
        // The texture-view quirk is read from the second camera info object, and the other two
        // come from the first.
        this.quirkTextureViewClosed = cameraInfoInternal2.deserialize(TextureViewIsClosedQuirk.class);
        this.quirkPreviewOrientation = cameraInfoInternal.deserialize(PreviewOrientationIncorrectQuirk.class);
        this.quirkConfigureSurface = cameraInfoInternal.deserialize(ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }

    public final void ButtonComponentModel(List<DeferrableSurface> list) {
        // If none of the three quirks is present, the list is left alone.
        if (this.quirkTextureViewClosed || this.quirkPreviewOrientation || this.quirkConfigureSurface) {
            if (list != null) {
                // An empty but non-null list closes nothing, yet still writes the log line below.
                for (DeferrableSurface deferrableSurface : list) {
                    deferrableSurface.close();
                }
                // Logged at DEBUG (camera logger's minimum level or the tag's own setting), only
                // after all surfaces are closed.
                androidx.camera.core.Logger.d("ForceCloseDeferrableSurface", "deferrableSurface closed");
            }
        }
    }
}
