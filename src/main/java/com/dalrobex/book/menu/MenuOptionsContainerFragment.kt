/*
 * Hosts the booking menu and swaps its single child slot between the options list and the
 * promotional code screen. newInstance packs an optional promotional code and a business-rewards
 * flag into the arguments. onViewCreated reads them and then shows the options screen, which
 * receives the code only once. Children call back through MenuNavigator to switch screens and
 * through MenuDismissListener to close the menu.
 */
package com.dalrobex.book.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalrobex.base.hilt_support.NewBaseActivity
import com.dalrobex.book.R
import com.dalrobex.book.databinding.LayoutMenuOptionsContainerBinding
import com.dalrobex.book.promotionalcode.PromotionalCodeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuOptionsContainerFragment : Hilt_MenuOptionsContainerFragment(), MenuDismissListener, MenuNavigator {

    private var _binding: LayoutMenuOptionsContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and access outside that window throws.
     */
    private val binding get() = _binding!!
    private var promotionalCode: String? = null
    private var isBusinessRewardsBookingEnabled: Boolean = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutMenuOptionsContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promotionalCode = arguments?.getString(ARGUMENT_KEY_PROMOTIONAL_CODE)
        isBusinessRewardsBookingEnabled = arguments?.getBoolean(ARGUMENT_BUSINESS_REWARDS_BOOKING_ENABLED) == true
        // Removing the code from the arguments means a recreated fragment does not hand the same
        // code to the options screen again.
        arguments?.remove(ARGUMENT_KEY_PROMOTIONAL_CODE)
        // After recreation the restored child is kept, and a fresh options screen is added only
        // when the slot is empty.
        if (childFragmentManager.findFragmentById(R.id.menu_options_container) == null) {
            showOptions()
        }
    }

    private fun showOptions() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.menu_options_container,
                MenuOptionsFragment.newInstance(promotionalCode, isBusinessRewardsBookingEnabled)
            )
            .commit()
        // Cleared after first use so that backToMenu reopens the options screen without the code.
        promotionalCode = null
    }

    override fun closeMenu() {
        dismiss()
    }

    override fun showPromotionalCodeView(promotionalCode: String?) {
        childFragmentManager.beginTransaction()
            .replace(R.id.menu_options_container, PromotionalCodeFragment.newInstance(promotionalCode))
            .commit()
    }

    override fun backToMenu() {
        showOptions()
    }

    override fun onDestroy() {
        (requireActivity() as NewBaseActivity).ensureOfflineSnackBar()
        super.onDestroy()
    }

    companion object {
        private const val ARGUMENT_KEY_PROMOTIONAL_CODE = "promotionalCode"
        private const val ARGUMENT_BUSINESS_REWARDS_BOOKING_ENABLED = "businessRewardsBookingEnabled"

        fun newInstance(
            promotionalCode: String?,
            isBusinessRewardsBookingEnabled: Boolean
        ): MenuOptionsContainerFragment {
            return MenuOptionsContainerFragment().apply {
                arguments = Bundle().apply {
                    // The key is left out when the code is null, so getString later returns null.
                    promotionalCode?.also {
                        putString(ARGUMENT_KEY_PROMOTIONAL_CODE, it)
                    }
                    putBoolean(ARGUMENT_BUSINESS_REWARDS_BOOKING_ENABLED, isBusinessRewardsBookingEnabled)
                }
            }
        }
    }
}
