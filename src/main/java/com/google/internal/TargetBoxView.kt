/*
 * Holds two Float bounds and a payload of any type, and compares them by value. equals demands the
 * exact same runtime class, so a subclass instance never equals a base one. toString labels the
 * fields as start, end and data.
 */
package com.google.internal

open class TargetBoxView<T>(
    @JvmField val OLCIPreDepartureQuestionsView: Float,

    @JvmField val getAggreementTitle: Float,

    @JvmField val lambdainitialize0: T,
) {
    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as TargetBoxView<*>

        if (OLCIPreDepartureQuestionsView != other.OLCIPreDepartureQuestionsView) return false
        if (getAggreementTitle != other.getAggreementTitle) return false
        if (lambdainitialize0 != other.lambdainitialize0) return false

        return true
    }

    override
    fun hashCode(): Int {
        var result = OLCIPreDepartureQuestionsView.hashCode()
        result = 31 * result + getAggreementTitle.hashCode()
        // A null payload hashes to 0, which keeps hashCode defined for a nullable T.
        result = 31 * result + (lambdainitialize0?.hashCode() ?: 0)
        return result
    }

    override
    fun toString() = "Interval(" +
            "start=$OLCIPreDepartureQuestionsView, " +
            "end=$getAggreementTitle, " +
            "data=${lambdainitialize0}" +
            ")"
}
