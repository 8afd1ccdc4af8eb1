/*
 * Events the view model sends once; CloseActivity may carry a save result.
 */
package com.dalrobex.service.driven.viewmodel

sealed class SearchResultEvent{
        data class CloseActivity(val activityResult: ActivityResult? = null) : SearchResultEvent()
}
