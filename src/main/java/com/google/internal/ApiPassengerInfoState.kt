/*
 * Holds the passenger info state: an optional NewApiPassengerInfoModel and a progress flag that
 * starts true, so a default state shows progress while the model is still null. Both fields are
 * read-only, so the companion factories build new instances: withShowProgress keeps the model and
 * swaps the flag, and withModel sets the model. equals, hashCode and toString are written out by
 * hand over the same two fields, so a new field must be added to all three.
 */
package com.google.internal

import com.dalrobex.mytrips.tripdetail.api.passengerinfo.model.NewApiPassengerInfoModel

data class ApiPassengerInfoState(
    @JvmField val newApiPassengerInfoModel: NewApiPassengerInfoModel? = null,
    @JvmField val showProgress: Boolean = true,
) {
    companion object {
        @JvmStatic
        fun withShowProgress(state: ApiPassengerInfoState, showProgress: Boolean): ApiPassengerInfoState {
            val model = state.newApiPassengerInfoModel
            val newShowProgress = showProgress
            return ApiPassengerInfoState(model, newShowProgress)
        }

        // The progress flag is always cleared here, whatever is passed in.
        @JvmStatic
        public fun withModel(model: NewApiPassengerInfoModel?, showProgress: Boolean): ApiPassengerInfoState {
            return ApiPassengerInfoState(model, false)
        }
    }

    override fun toString(): String {
        val model = this.newApiPassengerInfoModel
        val showProgress = this.showProgress
        val sb = StringBuilder("ApiPassengerInfoState(newApiPassengerInfoModel=")
        var res: StringBuilder = sb.append(model).append(", showProgress=")
        res = res.append(showProgress).append(")")
        return res.toString()
    }

    /**
     * Model hash (0 for null) times 31 plus the flag hash; e.g. a null model with showProgress
     * true gives 0 * 31 + 1231 = 1231.
     */
    override fun hashCode(): Int =
        (newApiPassengerInfoModel?.hashCode() ?: 0) * 31 + showProgress.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherState: ApiPassengerInfoState
        if (other !is ApiPassengerInfoState) {
            return false
        } else {
            otherState = other
        }
        // Uses the model's equals through !=, so two null models count as equal.
        if (newApiPassengerInfoModel != otherState.newApiPassengerInfoModel) {
            return false
        }
        return if (showProgress != otherState.showProgress) {
            false
        } else {
            true
        }
    }
}
