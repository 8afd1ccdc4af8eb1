package com.dalrobex.userinterface.snapshot

/**
 * Annotation that indicates test that should be ignored during screenshot testing.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreScreenshotTest(
    val reason: String = ""
)
