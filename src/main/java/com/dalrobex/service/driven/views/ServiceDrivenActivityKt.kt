/*
 * Key for the ActivityResult that ServiceDrivenActivity writes and reads.
 */
package com.dalrobex.service.driven.views

const val EXTRA_ACTIVITY_RESULT = "activityResult"
