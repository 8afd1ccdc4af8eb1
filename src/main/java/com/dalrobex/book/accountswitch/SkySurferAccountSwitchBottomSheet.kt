/*
 * Shows, in a Compose-based bottom-sheet dialog fragment, the accounts of the SkySurferData it was
 * created with, and lets the user pick one. newInstance stores the data as a Serializable
 * argument. onCreateView reads the argument back and hosts a ComposeView under EmiratesTheme that
 * unwraps the data and opens a Material3 ModalBottomSheet. A pick is forwarded up the
 * parent-fragment chain before the fragment dismisses itself, and dismissing the modal sheet
 * dismisses the fragment too.
 */
package com.dalrobex.book.accountswitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.book.FlightSearchPagesCallback
import com.dalrobex.book.SkySurferData
import com.dalrobex.network.skywards.models.SkySurferAccount
import com.dalrobex.userinterface.compose.theme.EmiratesTheme
import com.dalrobex.userinterface.compose.theme.primaryBackGround
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SkySurferAccountSwitchBottomSheet : Hilt_SkySurferAccountSwitchBottomSheet() {

    @Inject
    lateinit var translationProvider: TranslationProvider

    companion object {
        private const val ARG_SKY_SURFER_DATA = "sky_surfer_data"

        /**
         * Passing the data through the arguments Bundle rather than a constructor keeps it across
         * fragment recreation, because the framework restores the arguments.
         */
        fun newInstance(skySurferData: SkySurferData): BottomSheetDialogFragment {
            return SkySurferAccountSwitchBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SKY_SURFER_DATA, skySurferData)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is null when no arguments were set or the key is absent; the content composable
        // handles that case.
        val skySurferData = arguments?.getSerializable(ARG_SKY_SURFER_DATA)

        return ComposeView(requireContext()).apply {
            setContent {
                EmiratesTheme {
                    SkySurferAccountSwitchBottomSheetOnCreateViewContent(skySurferData)
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun AccountSelectionBottomSheet(
        skySurferData: SkySurferData,
        onAccountSelected: (SkySurferAccount) -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Setting skipPartiallyExpanded to true opens the sheet fully expanded, with no
        // half-height stop.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            shape = RectangleShape,
            containerColor = MaterialTheme.colors.primaryBackGround
        ) {
            AccountSelectionBottomSheetContent(skySurferData, onDismiss, onAccountSelected)
        }
    }

    /**
     * The sheet's content: the accounts of the data handed to newInstance. A pick goes to the
     * nearest parent that is a FlightSearchPagesCallback (the search screen, above the page that
     * showed the sheet) and closes the sheet. Without data there is nothing to show.
     */
    @Composable
    private fun SkySurferAccountSwitchBottomSheetOnCreateViewContent(skySurferData: java.io.Serializable?) {
        // The safe cast also returns early for any Serializable that is not SkySurferData, so
        // nothing is composed in that case.
        val data = skySurferData as? SkySurferData ?: return
        // The parent walk starts at parentFragment and stops when it reaches null. If no ancestor
        // implements the callback, the pick is dropped but the sheet still dismisses.
        AccountSelectionBottomSheet(
            skySurferData = data,
            onAccountSelected = { account ->
                generateSequence(parentFragment) { it.parentFragment }
                    .filterIsInstance<FlightSearchPagesCallback>()
                    .firstOrNull()
                    ?.onSkySurferSelected(account)
                dismiss()
            },
            onDismiss = { dismiss() },
        )
    }
}
