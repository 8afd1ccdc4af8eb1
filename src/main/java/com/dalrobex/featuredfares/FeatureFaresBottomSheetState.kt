/*
 * Bottom-sheet UI state; destination stays null until the fragment sets it.
 */
package com.dalrobex.featuredfares

import com.dalrobex.featuredfares.model.Destination

data class FeatureFaresBottomSheetState(
  val destination: Destination? = null
)
