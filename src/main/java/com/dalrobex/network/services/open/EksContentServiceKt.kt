/*
 * Sets the JVM class name and keeps the content path prefix private to this file.
 */
@file:JvmName("EksContentServiceKt")

package com.dalrobex.network.services.open

private const val  CONTENT_URI = "content/v1"
