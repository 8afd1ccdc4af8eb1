/*
 * Declares a shared name constant for the en_XX content update work.
 */
@file:JvmName("UpdateEnXXContentWorkerKt")

package com.dalrobex.startup

const val UPDATE_EN_XX_CONTENT_WORK_NAME = "update_en_xx_content_work"
