/*
 * Renders JoinSkywardsScreen with the state returned by getJoinSkywardsState() and a lambda that
 * does nothing for every callback, so taps and edits change nothing here.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletonsJoinSkywardsScreenKt2() {
    // Both arguments of the two-parameter lambdas are underscores; their types come from
    // JoinSkywardsScreen's parameter declarations.
    JoinSkywardsScreen(
        state = getJoinSkywardsState(),
        onJoinSkywards = {},
        onHowToJoinSkywards = {},
        onFirstName = { _, _ ->
        },
        onLastName = { _, _ ->
        },
        onDob = { _, _ ->
        },
        onTitle = { _, _ ->
        },
        onTermsAndConditionsChanged = {},
        onRegister = {},
        onDetailsSF = {},
        onValidate = { _, _ ->
        },
        onValidateName = { _, _ ->
        },
        onTermsAndConditionsAction = {
        },
        onClose = {},
        onSkywardsClub = {},
        onDubaiServiceCharges = {},
        onSkipEmail = { _, _ ->
        },
        onUpdateEmail = { _, _ ->
        },
        onJoinFrequentFlyerProgram = {

        }
    )
}
