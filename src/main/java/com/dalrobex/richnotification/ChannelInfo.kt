/*
 * Immutable holder pairing a notification channel group's id and name with a channel's id and
 * name.
 */
package com.dalrobex.richnotification

data class ChannelInfo(val groupId: String, val groupName: String, val channelId: String, val channelName: String)
