package com.dalrobex.widget

/**
 * Message type to display
 */
enum class MessageType {
    /**
     * Three kinds only; there is no neutral or empty value.
     */
    INFO,
    ERROR,
    WARNING
}
