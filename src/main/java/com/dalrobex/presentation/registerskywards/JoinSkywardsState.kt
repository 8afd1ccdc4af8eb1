/*
 * Holds the whole join screen's state: the detail form, the agreement state, a loading flag, the
 * join button and the title options bottom sheet, plus a BottomSheetType value.
 */
package com.dalrobex.presentation.registerskywards

import com.dalrobex.presentation.registerskywards.view.ButtonState
import com.dalrobex.userinterface.bottomsheet.SingleOptionSelectionBottomSheetState

data class JoinSkywardsState(
    val title: String,
    val message: String,
    val bottomSheetType: BottomSheetType,
    val titleOptionsBottomSheetState: SingleOptionSelectionBottomSheetState,
    val detailState: JoinSkywardsDetailState,
    val agreementState: AgreementState,
    val isLoading: Boolean,
    val joinNow: ButtonState
)
