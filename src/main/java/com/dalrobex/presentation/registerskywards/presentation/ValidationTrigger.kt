package com.dalrobex.presentation.registerskywards.presentation

/**
 * Re-runs validation of the join form whenever the observed flag emits; the emitted value itself is ignored.
 */
class ValidationTrigger(
    private val model: JoinSkywardsViewModel,
) {
    /**
     * The flag argument never reaches validate.
     */
    suspend operator fun invoke(shouldValidateCaptcha: Boolean) {
        model.validate()
    }
}
