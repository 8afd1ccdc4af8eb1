/*
 * Unique work name the startup ViewModel uses to queue the full content refresh.
 */
@file:JvmName("UpdateAllContentWorkerKt")

package com.dalrobex.startup

const val UPDATE_ALL_CONTENT_WORK_NAME = "update_all_content_work"
