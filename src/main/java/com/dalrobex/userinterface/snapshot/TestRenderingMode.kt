package com.dalrobex.userinterface.snapshot

/**
 * All rendering modes that can be used with [[ScreenshotTestParameters]] annotation.
 */
enum class TestRenderingMode {
    /** Default rendering mode for a layoutlib image. */
    NORMAL,

    /**
     * Defaults to setting the rendering mode to measure all child nodes using the view's current
     * size in the parent (normal) instead of using the original measure specification. This option
     * can be useful in situations where children are using `fillMaxWidth()` or similar Modifiers
     * to fill the current device.
     */
    SHRINK,
}
