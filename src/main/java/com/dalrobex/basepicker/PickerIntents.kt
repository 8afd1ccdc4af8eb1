package com.dalrobex.basepicker

/**
 * Marks an Int that names a picker type, the kind of list a picker loads.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class PickerIntents
