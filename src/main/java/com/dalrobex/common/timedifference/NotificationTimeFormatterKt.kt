/*
 * Declares a file-private constant that holds a single space.
 */
@file:JvmName("NotificationTimeFormatterKt")

package com.dalrobex.common.timedifference

private val SPACE_STR = " "
