/*
 * Runtime-visible function annotation that selects a screenshot test's rendering mode, defaulting
 * to SHRINK.
 */
package com.dalrobex.userinterface.snapshot

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenshotTestParameters(
    val renderingMode: TestRenderingMode = TestRenderingMode.SHRINK,
)
