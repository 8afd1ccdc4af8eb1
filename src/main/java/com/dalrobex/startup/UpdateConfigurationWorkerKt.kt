/*
 * Unique work name for the configuration refresh, replaced whenever startup queues it again.
 */
@file:JvmName("UpdateConfigurationWorkerKt")

package com.dalrobex.startup

const val UPDATE_ALL_CONFIG_WORK_NAME = "update_all_config_work"
