package com.dalrobex.book.promotionalcode.model

/**
 * Defines passenger type
 */
enum class PassengerType {
    /**
     * Constant names are the serialized values, so renaming one breaks decoding.
     */
    INFANT, CHILD, TEENAGER, ADULT, CHILD_INFANT, OFW
}
