/*
 * Holds private file-level string constants naming the http and https schemes.
 */
@file:JvmName("UrlValidatorKt")

package com.dalrobex.base.validators

private const val SCHEME_HTTP = "http"

private const val SCHEME_HTTPS = "https"
