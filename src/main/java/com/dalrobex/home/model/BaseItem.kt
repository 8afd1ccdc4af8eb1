/*
 * Declares two action-type string constants and an empty abstract base type that item classes can
 * extend.
 */
package com.dalrobex.home.model

const val ACTION_LINK = "link"
const val ACTION_DEEP_LINK = "deeplink"

abstract class BaseItem
