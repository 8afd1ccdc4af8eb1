/*
 * Shows a list of flights and opens the boarding pass pager for the flight the user taps.
 * Everything it needs arrives through the arguments Bundle built by newInstance and is read back
 * in onCreate. The host activity must implement FragmentNavigatorActivity, which onAttach checks,
 * and it is used for all navigation. The isFloatingBoardingPass flag picks between two
 * presentations. The standard one sets the toolbar title and page background. The floating one
 * adjusts the shared toolbar, turns the slide-up icon into a back icon when a flight is opened,
 * and restores it when this list's view is created again. Taps are debounced by CLICK_INTERVAL.
 */
package com.dalrobex.newmytrips.boardingpass.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrobex.base.common.AppConstant
import com.dalrobex.base.navigation.FragmentNavigatorActivity
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.Util
import com.dalrobex.mytrips.databinding.BoardingPassMultiFlightFragmentBinding
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel
import com.dalrobex.newmytrips.common.ToolbarContentManager
import com.dalrobex.newmytrips.tripdetail.floatingboardingpass.FloatingBoardingPassToolbarIcon
import com.dalrobex.userinterface.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BoardingPassMultiFlightFragment : Hilt_BoardingPassMultiFlightFragment() {
    /**
     * Filled in onCreate from the arguments and handed to the adapter; its first element is also
     * passed on as bundleFlight for every tap.
     */
    private var flights: ArrayList<BoardingPassModel.BoardingPassFlight>? = null
    private lateinit var fragmentNavigatorActivity: FragmentNavigatorActivity
    private var updateToolbarListener: UpdateToolbarListener? = null
    private var isFloatingBoardingPass = false
    private lateinit var pnr: String
    private lateinit var lastName: String
    private var showEBPOption = false
    private var isSuccess = true

    @Inject
    lateinit var translationProvider: TranslationProvider

    /**
     * This property is only valid between onCreateView and
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    private var _binding: BoardingPassMultiFlightFragmentBinding? = null
    /**
     * Time of the last accepted tap in milliseconds. It starts at 0, so the first tap always
     * passes the CLICK_INTERVAL check.
     */
    private var lastClickTime = 0L
    companion object BoardingPassMultiFlight {
        private const val ARGUMENT_FLIGHTS = "flights"
        private const val ARGUMENT_IS_FLOATING_BOARDING_PASS = "is_floating_boarding_pass"
        private const val ARGUMENT_SHOW_EBP_OPTION = "show_ebp_option"
        private const val ARGUMENT_LAST_NAME = "LAST_NAME"
        private const val ARGUMENT_PNR = "PNR"
        private const val ARGUMENT_IS_SUCCESS = "IS_SUCCESS"
        private const val SCREEN_NAME_ID = "olci-mobile-boarding-pass-choose-flight"
        private const val SCREEN_NAME_ID_FLOATING = "floating-boarding-pass-choose-flight"
        private const val BOXEVER_NAME_BOARDING_PASS_PAGE = "Mobile Boarding Pass"

        /**
         * Puts every value into the arguments Bundle, which keeps them across recreation; onCreate
         * expects all six keys, so this is the intended way to build the fragment.
         */
        fun newInstance(flights: ArrayList<BoardingPassModel.BoardingPassFlight>,
                        isFloatingBoardingPass: Boolean,
                        pnr: String, lastName: String, isSuccess: Boolean, showEBPOption: Boolean): Fragment =
            BoardingPassMultiFlightFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGUMENT_FLIGHTS, flights)
                    putBoolean(ARGUMENT_IS_FLOATING_BOARDING_PASS, isFloatingBoardingPass)
                    putBoolean(ARGUMENT_SHOW_EBP_OPTION, showEBPOption)
                    putString(ARGUMENT_PNR, pnr)
                    putString(ARGUMENT_LAST_NAME, lastName)
                    putBoolean(ARGUMENT_IS_SUCCESS, isSuccess)
                }
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws with the given message when arguments is null, for example when the fragment was
        // built without newInstance.
        val args: Bundle = Util.nonNull<Bundle>(arguments,"Arguments are null. Did you instantiate this fragment via newInstance?")
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        flights = args.getSerializable(ARGUMENT_FLIGHTS) as ArrayList<BoardingPassModel.BoardingPassFlight>
        isFloatingBoardingPass = args.getBoolean(ARGUMENT_IS_FLOATING_BOARDING_PASS)
        showEBPOption = args.getBoolean(ARGUMENT_SHOW_EBP_OPTION)
        // The double-bang throws if the PNR or last name string was not stored, so both must be
        // present.
        pnr = args.getString(ARGUMENT_PNR)!!
        lastName = args.getString(ARGUMENT_LAST_NAME)!!
        isSuccess = args.getBoolean(ARGUMENT_IS_SUCCESS)

        // The analytics screen id depends on the presentation, so floating and standard views are
        // reported separately.
        if (isFloatingBoardingPass) {
            setScreenNameId(SCREEN_NAME_ID_FLOATING)
        } else {
            setScreenNameId(SCREEN_NAME_ID)
        }
    }

    private fun hidePrintButton() {
        val activity = activity
        // An activity that manages toolbar content takes precedence; the optional listener is used
        // only when the activity is not a ToolbarContentManager.
        if (activity is ToolbarContentManager) {
            (activity as ToolbarContentManager?)!!.hidePrintBoardingPass(true)
        } else {
            if (updateToolbarListener != null) {
                updateToolbarListener!!.hidePrintBoardingPass(true)
            }
        }
    }

    override fun getBoxeverPageCategory(): String {
        return "MYB / My Trips"
    }

    override fun getBoxeverPageName(): String {
        return BOXEVER_NAME_BOARDING_PASS_PAGE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The fragment cannot navigate without this interface, so attaching to any other host
        // fails at once instead of failing later on a tap.
        if (context !is FragmentNavigatorActivity) {
            throw IllegalStateException(context.javaClass.simpleName
                + " must implement FragmentNavigatorActivity")
        }

        fragmentNavigatorActivity = context
        // The listener is optional; when the host does not implement it, toolbar title updates in
        // setupToolbar are skipped.
        if (context is UpdateToolbarListener) {
            updateToolbarListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BoardingPassMultiFlightFragmentBinding.inflate(inflater)
        hidePrintButton()
        // In the floating presentation the toolbar is owned by the surrounding container, so only
        // its subtitle and title are refreshed and no background is set.
        if (!isFloatingBoardingPass) {
            setupToolbar()
            setBackgroundColor()
        } else {
            val activity = activity
            if (activity is ToolbarContentManager) {
                activity.hideToolbarSubTitle()
                activity.updateTitle()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.boardingPassMultiFlightRecyclerView.layoutManager = LinearLayoutManager(
            binding.boardingPassMultiFlightRecyclerView.context
        )
        binding.boardingPassMultiFlightRecyclerView.adapter = BoardingPassMultiFlightAdapter(
            flights,
            isSuccess,
            showEBPOption,
            object : BoardingPassMultiFlightAdapter.ItemClickListener {
                override fun onItemClick(
                    flight: BoardingPassModel.BoardingPassFlight,
                    isSuccess: Boolean,
                    showEBPOption: Boolean,
                ) {
                    val currentTime = System.currentTimeMillis()
                    // With CLICK_INTERVAL 500, taps at 1000 and 1300 ms open only one screen
                    // because 300 is not above 500; a tap at 1600 ms passes because 600 is above
                    // 500.
                    if (currentTime - lastClickTime > CLICK_INTERVAL) {
                        lastClickTime = currentTime
                        showBoardingPassScreen(flight, isSuccess, showEBPOption, flights!![0])
                    }
                }
            })
        // Runs each time this view is created, so coming back to the list puts the icon changed in
        // replaceToolbarIconForFloatingBoardingPass back to slide-down.
        if(isFloatingBoardingPass) {
            // Reset the floating boarding pass navigation icon
            resetFloatingBoardingPassNavigationIcon()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releasing the binding stops the view hierarchy from being held after the view is gone;
        // binding throws through checkNotNull until onCreateView runs again.
        _binding = null
    }

    private fun setupToolbar() {
        if (updateToolbarListener != null) {
            updateToolbarListener!!.updateTitle(
                translationProvider.getValueForTridionKey("myTrips.OLCI.BoardingPass.IntermittentScreenTitle")
            )
        }
    }

    private fun setBackgroundColor() {
        val mainContainer = binding.mainContainer
        mainContainer.setBackgroundColor(
            ContextCompat.getColor(
                fragmentNavigatorActivity,
                R.color.page_background
            )
        )
    }

    private fun showBoardingPassScreen(
        flight: BoardingPassModel.BoardingPassFlight,
        isSuccess: Boolean,
        showEBPOption: Boolean,
        bundleFlight: BoardingPassModel.BoardingPassFlight,
    ) {
        // The icon and title are changed before the pager is shown so the floating toolbar offers
        // back navigation for the new screen.
        if(isFloatingBoardingPass)
        {
            replaceToolbarIconForFloatingBoardingPass()
        }
        fragmentNavigatorActivity.addOrReplaceFragment(
            com.dalrobex.mytrips.R.id.fragmentContainer,
            BoardingPassPagerFragment.newInstance(
                flight,
                isFloatingBoardingPass,
                pnr,
                lastName,
                isSuccess,
                showEBPOption,
                bundleFlight
            ),
            AppConstant.LAYOUT_TRANSITION_TYPE.FADE_IN_OUT,
            true,
            true
        )
    }
    private fun replaceToolbarIconForFloatingBoardingPass() {
        val slideUpButton = view?.rootView?.findViewById<View>(com.dalrobex.mytrips.R.id.slideUpButton)
        // The double-bang throws if the title view is not in the root hierarchy, so this method
        // needs the floating container layout.
        val titleLine1 = view?.rootView?.findViewById<TextView>(com.dalrobex.mytrips.R.id.floatingBpTitleLine1)!!
        titleLine1.text = translationProvider.getValueForTridionKey("olciRewrite.checkin_complete_mobile_boarding_pass")
        // The icon is only rotated when the view really is the custom toolbar icon; any other or
        // missing view is left as is.
        if (slideUpButton is FloatingBoardingPassToolbarIcon) {
            slideUpButton.rotateIconForBackNavigation()
        }
    }

    private fun resetFloatingBoardingPassNavigationIcon() {
        val slideUpButton = view?.rootView?.findViewById<View>(com.dalrobex.mytrips.R.id.slideUpButton)
        
        if (slideUpButton is FloatingBoardingPassToolbarIcon) {
            // Only reset if the icon was previously replaced
            if (slideUpButton.isIconReplacedForBackNavigation()) {
                slideUpButton.restoreIconToSlideDown()
            }
        }
    }
}

/**
 * Minimum gap in milliseconds between two accepted taps, compared against System.currentTimeMillis
 * differences.
 */
private const val CLICK_INTERVAL = 500
