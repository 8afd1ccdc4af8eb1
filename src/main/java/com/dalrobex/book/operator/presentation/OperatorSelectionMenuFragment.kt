/*
 * Operator list shown inside the selection sheet. Its adapter marks the operator whose id is in
 * the arguments as selected and reports taps back here through OperatorSelectedCallback.
 * onOperatorSelected rewrites the arguments with the new id, forwards the choice to each ancestor
 * fragment implementing FlightSearchPagesCallback, and closes the parent sheet. While the network
 * is lost, a snackbar is shown on this view and is dismissed on reconnect.
 */
package com.dalrobex.book.operator.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.UiUtils
import com.dalrobex.base.view.BaseBottomSheetDialogFragment
import com.dalrobex.base.view.OfflineSnackBarBuilder
import com.dalrobex.book.FlightSearchPagesCallback
import com.dalrobex.book.databinding.LayoutBookingMenuRedemptionOptionsBinding
import com.dalrobex.book.operator.data.Operator
import com.dalrobex.book.operator.presentation.adapter.CustomDividerItemDecoration
import com.dalrobex.book.operator.presentation.adapter.OperatorSelectionAdapter
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OperatorSelectionMenuFragment : Hilt_OperatorSelectionMenuFragment(), OperatorSelectedCallback {
    private var _binding: LayoutBookingMenuRedemptionOptionsBinding? = null
    /**
     * Throws after onDestroyView, so lines that may run without a view go through _binding
     * instead.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var translationProvider: TranslationProvider

    @Inject
    lateinit var offlineSnackBarBuilder: OfflineSnackBarBuilder
    /**
     * One offline snackbar kept across disconnects, so repeated disconnects reuse it rather than
     * stacking new ones.
     */
    private var snackbar: Snackbar? = null
    lateinit var operator: Operator

    companion object {
        private const val ARG_OPERATOR = "operator"

        fun newInstance(operator: Operator): OperatorSelectionMenuFragment {
            return OperatorSelectionMenuFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_OPERATOR, operator.id)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBookingMenuRedemptionOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenuOptions()

        _binding?.title?.text = translationProvider.getValueForTridionKey("booking.landing_page.redemption.select_flights")

        _binding?.close?.setOnClickListener { closeMenu() }

        _binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        _binding?.recyclerView?.addItemDecoration(CustomDividerItemDecoration.newInstance(requireContext()))
        _binding?.recyclerView?.adapter = getAdapter()
    }

    private fun getAdapter(): OperatorSelectionAdapter {
        val adapter = OperatorSelectionAdapter(translationProvider, this)
        // A missing or unknown id falls back to the default operator, so the adapter always starts
        // with a selection.
        adapter.selected = Operator.entries.firstOrNull {
            it.id == arguments?.getString(ARG_OPERATOR)
        } ?: Operator.default()
        return adapter
    }

    /**
     * Dismisses only when the direct parent is a BaseBottomSheetDialogFragment; any other parent
     * leaves the menu open.
     */
    private fun closeMenu() {
        (parentFragment as? BaseBottomSheetDialogFragment)?.dismiss()
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        hideOfflineDialog()
    }

    private fun hideOfflineDialog() {
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        showOfflineDialog()
    }

    private fun showOfflineDialog() {
        // A snackbar already on screen is shaken to draw attention; one that was dismissed is
        // shown again.
        snackbar?.let {
            if (it.isShown) {
                UiUtils.shakeSnackBar(it.view)
            } else {
                it.show()
            }
        } ?: run {
            // Built on the first disconnect; binding throws if this runs after the view is
            // destroyed.
            snackbar = offlineSnackBarBuilder.buildForRootView(binding.root)
            snackbar?.show()
        }
    }

    override fun onOperatorSelected(operator: Operator) {
        // Replacing the arguments means a later getAdapter call starts from the newly picked
        // operator.
        arguments = Bundle().apply {
            putString(ARG_OPERATOR, operator.id)
        }

        // Walks from the direct parent up to the root, collecting each ancestor implementing
        // FlightSearchPagesCallback, nearest first.
        val callbacks = sequence<FlightSearchPagesCallback> {
            var parent = parentFragment
            while (parent != null) {
                if (parent is FlightSearchPagesCallback) {
                    yield(parent)
                }
                parent = parent.parentFragment
            }
        }.toList()

        // closeMenu runs once per notified callback; with no callbacks found, nothing is notified
        // and the sheet stays open.
        callbacks.forEach {
            it.onOperatorSelected(operator)
            closeMenu()
        }
    }

    private fun setupMenuOptions() {

    }
}
