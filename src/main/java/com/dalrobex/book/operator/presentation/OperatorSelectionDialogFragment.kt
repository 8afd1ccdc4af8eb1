/*
 * Bottom sheet that hosts the operator menu. newInstance stores the operator's id in the
 * arguments. onViewCreated maps that id back to an Operator, falling back to the default.
 * showOptions then places an OperatorSelectionMenuFragment for that operator into the sheet's
 * container. The view binding exists only between onCreateView and onDestroyView.
 */
package com.dalrobex.book.operator.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalrobex.book.R
import com.dalrobex.book.databinding.LayoutMenuOptionsContainerBinding
import com.dalrobex.book.operator.data.Operator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OperatorSelectionDialogFragment : Hilt_OperatorSelectionDialogFragment() {
    private var _binding: LayoutMenuOptionsContainerBinding? = null
    /**
     * Throws if read outside the view's lifetime, so only use it between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    lateinit var operator: Operator

    companion object {
        private const val ARG_OPERATOR = "operator"

        fun newInstance(operator: Operator) : BottomSheetDialogFragment {
            return OperatorSelectionDialogFragment().apply {
                arguments = Bundle().apply {
                    // Stored as the id string so the enum can be rebuilt from the arguments, which
                    // survive fragment recreation.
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
        _binding = LayoutMenuOptionsContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or unknown id, for example when no arguments were set, yields
        // Operator.default().
        this.operator = Operator.entries.firstOrNull {
            it.id == arguments?.getString(ARG_OPERATOR)
        } ?: Operator.default()

        showOptions()
    }

    private fun showOptions() {
        val transaction = childFragmentManager.beginTransaction()
        // replace swaps out any menu already in the container, so a repeated onViewCreated still
        // leaves a single menu.
        transaction.replace(R.id.menu_options_container, OperatorSelectionMenuFragment.newInstance(operator))
        transaction.commit()
    }
}
