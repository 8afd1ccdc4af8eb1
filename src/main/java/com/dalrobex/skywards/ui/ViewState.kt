package com.dalrobex.skywards.ui

/**
 * Four mutually exclusive screen states: loading, error, empty or done.
 */
enum class ViewState {
    LOADING,
    ERROR,
    EMPTY,
    DONE;
}
