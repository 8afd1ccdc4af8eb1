/*
 * Hosts a dialog whose single container swaps between a menu-options screen and a promotional-code
 * screen through child fragment transactions. An optional code arrives in the arguments and is
 * read once when the view is created. It goes only to the first menu screen, so later returns to
 * the menu open without it. Callbacks from the child screens drive the swaps and the dismissal.
 */
package com.google.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalrobex.base.hilt_support.NewBaseActivity
import com.dalrobex.book.R
import com.dalrobex.book.menu.MenuOptionsFragment
import com.dalrobex.book.promotionalcode.PromotionalCodeFragment

class MenuOptionsDialogFragment : BaseDialogFragment(), MenuOptionsCallbacks, DismissCallbacks {
    private var binding: CoordinatorBinding? = null

    // Handed to the menu options screen once, then cleared
    private var promotionalCode: String? = null

    companion object {
        private const val DIALOG_FRAGMENT_TAG = "promotionalCode"
        const val CONTAINER_SIZE = (8)

        /**
         * Arguments are attached only when a code is given; with null the dialog has no arguments
         * and the menu opens with a null code.
         */
        fun newInstance(promotionalCode: String?): MenuOptionsDialogFragment {
            val dialog = MenuOptionsDialogFragment()
            promotionalCode?.let {
                val args = Bundle()
                args.putString(DIALOG_FRAGMENT_TAG, it)
                dialog.arguments = args
            }
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoordinatorBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view ends before the fragment does, so the binding is released here and stays null
        // until the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promotionalCode = arguments?.getString(DIALOG_FRAGMENT_TAG)
        // Removing the key means a re-created view, such as after rotation, does not hand the code
        // over again.
        arguments?.remove(DIALOG_FRAGMENT_TAG)
        showMenuOptionsFragment()
    }

    private fun showMenuOptionsFragment() {
        childFragmentManager.beginTransaction()
            .replace(R.id.menu_options_container, MenuOptionsFragment.newInstance(promotionalCode))
            .commit()
        promotionalCode = null
    }

    override fun onDismissRequested() {
        super.dismiss()
    }

    override fun showPromotionalCode(promotionalCode: String) {
        childFragmentManager.beginTransaction()
            .replace(R.id.menu_options_container, PromotionalCodeFragment.newInstance(promotionalCode))
            .commit()
    }

    override fun onMenuOptionsRequested() {
        showMenuOptionsFragment()
    }

    /**
     * Before the dialog goes, it asks the host activity to ensure its offline snackbar, which
     * requires the host to be a NewBaseActivity.
     */
    override fun onDestroy() {
        (requireActivity() as NewBaseActivity).ensureOfflineSnackBar()
        super.onDestroy()
    }
}
