/*
 * Declares a marker annotation with no elements and default class-file retention.
 */
package com.dalrobex.booking.webview.caching.helpers;

public @interface Next {

}
