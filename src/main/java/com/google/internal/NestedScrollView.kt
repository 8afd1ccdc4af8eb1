package com.google.internal

import com.dalrobex.book.operator.data.Operator

/**
 * Both checks use identity, so an equal but newly created Operator counts as changed.
 */
class NestedScrollView : onMeasure.deserialize<Operator>() {
    override fun ButtonComponentContentCompanion(oldItem: Operator, newItem: Operator): Boolean {
        return oldItem === newItem
    }

    override fun ButtonComponentContentserializer(oldItem: Operator, newItem: Operator): Boolean {
        return oldItem === newItem
    }
}
