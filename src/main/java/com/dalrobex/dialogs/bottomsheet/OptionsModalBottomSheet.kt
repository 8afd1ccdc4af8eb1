/*
 * Bottom-sheet dialog that lists call-to-action options and opens the chosen one. newInstance
 * stores the list in the arguments, and onViewCreated reads it back. It feeds the list to
 * OptionsModalItemAdapter with this sheet as the click listener. A tap comes back through
 * onItemClick, which hands the URI to the system as a view intent and closes the sheet. The view
 * binding is held only between onCreateView and onDestroyView.
 */
package com.dalrobex.dialogs.bottomsheet

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.dalrobex.base.hilt_support.NewBaseActivity
import com.dalrobex.base.model.Cta
import com.dalrobex.dialogs.R
import com.dalrobex.dialogs.databinding.OptionsModalBinding
import com.dalrobex.userinterface.decorators.HorizontalLineItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OptionsModalBottomSheet : BottomSheetDialogFragment(), OptionalModalItemClickListener {

    private var options: ArrayList<Cta>? = null
    private var _binding: OptionsModalBinding? = null
    /**
     * Non-null view of _binding; valid only between onCreateView and onDestroyView, and it throws
     * outside that span.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate because it must be in place before the dialog is built in
        // onCreateDialog.
        setStyle(STYLE_NORMAL,R.style.OptionsModalDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window draws no background of its own, and the soft keyboard does not resize or pan
        // it.
        dialog.window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OptionsModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list comes only from the arguments bundle, so an instance not built through
        // newInstance has no options.
        options = requireArguments().getParcelableArrayList(ARGUMENT_KEY_OPTIONS)
        // A missing or empty list fails fast rather than showing an empty sheet.
        if (options.isNullOrEmpty()) {
            throw IllegalArgumentException("Options cannot be empty!")
        }
        binding.optionsModalRecyclerView
            .addItemDecoration(HorizontalLineItemDecoration(requireContext(), 1, false))
        binding.optionsModalRecyclerView.adapter = OptionsModalItemAdapter(options!!, this)
    }

    /**
     * Runs before super.onDestroy; the host activity must be a NewBaseActivity or the cast throws.
     */
    override fun onDestroy() {
        (requireActivity() as NewBaseActivity).ensureOfflineSnackBar()
        super.onDestroy()
    }

    /**
     * Any scheme in the URI is resolved by the system through ACTION_VIEW; the sheet closes after
     * the activity is started.
     */
    override fun onItemClick(actionUri: String) {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(actionUri)
        })
        dismiss()
    }

    companion object {
        private const val ARGUMENT_KEY_OPTIONS = "option_items"
        /**
         * Wraps the items in the arguments bundle, which the fragment framework keeps across
         * fragment recreation.
         */
        fun newInstance(items: ArrayList<Cta>): OptionsModalBottomSheet {
            return OptionsModalBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARGUMENT_KEY_OPTIONS, items)
                }
            }
        }
    }
}
