/*
 * Hosts the boarding pass flow. It reads the PNR, last name, optional flight number and floating
 * flag from its arguments, then listens to the view model in two ways. State updates show or hide
 * a progress indicator or an error layout. One-shot events swap a child screen into the fragment
 * container: a pager for a single flight, or a list for several. The host activity must implement
 * FragmentNavigatorActivity, and the view binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.dalrobex.newmytrips.boardingpass.ui.container

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dalrobex.base.common.AppConstant
import com.dalrobex.base.hilt_support.NewBaseFragment
import com.dalrobex.base.mvvm.collectStateOnStart
import com.dalrobex.base.mvvm.handleEvents
import com.dalrobex.base.navigation.FragmentNavigatorActivity
import com.dalrobex.base.utils.Util
import com.dalrobex.base.view.FragmentTransactionManager
import com.dalrobex.mytrips.R
import com.dalrobex.mytrips.databinding.BoardingPassContainerFragmentBinding
import com.dalrobex.newmytrips.boardingpass.error.BoardingPassError
import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassMultiFlightFragment
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassPagerFragment
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassEvent.ShowBoardingPassScreenEvent
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassEvent.ShowFlightScreenEvent
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassState.Loading
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassState.Success
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BoardingPassContainerFragment : Hilt_BoardingPassContainerFragment() {
    /**
     * Assigned in onAttach, which runs before onCreate, so every later callback and helper can use
     * it as the navigator and as a Context.
     */
    private lateinit var fragmentNavigatorActivity: FragmentNavigatorActivity

    @Inject
    lateinit var fragmentTransactionManager: FragmentTransactionManager

    private val viewModel: BoardingPassContainerViewModel by viewModels()

    private var _binding: BoardingPassContainerFragmentBinding? = null
    /**
     * Non-null view of the binding; it throws if touched before onCreateView or after
     * onDestroyView nulls the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Both values are set in onCreate from arguments that newInstance always writes, so the !!
     * reads there succeed for fragments built through newInstance.
     */
    private lateinit var pnr: String
    private lateinit var lastName: String
    /**
     * Stays null when newInstance was given no flight number, because the key is then never
     * written to the bundle.
     */
    private var flightNumber: String? = null
    /**
     * Forwarded to both child screens; when false, showError also recolors the error texts.
     */
    private var isFloatingBoardingPass: Boolean = false

    companion object BoardingPassContainer {
        private const val ARGUMENT_PNR = "pnr"
        private const val ARGUMENT_LAST_NAME = "lastName"
        private const val ARGUMENT_FLIGHT_NUMBER = "flightNumber"
        private const val ARGUMENT_IS_FLOATING_BOARDING_PASS = "is_floating_boarding_pass"
        private const val BOXEVER_NAME_BOARDING_PASS_PAGE = "Mobile Boarding Pass"

        fun newInstance(
            pnr: String,
            lastName: String,
            flightNumber: String? = null,
            isFloatingBoardingPass: Boolean
        ): NewBaseFragment {
            val fragment = BoardingPassContainerFragment()
            val args = Bundle()
            args.putString(ARGUMENT_PNR, pnr)
            args.putString(ARGUMENT_LAST_NAME, lastName)
            // The key is written only for a non-null flight number, so a later getString on it
            // returns null rather than a stored value.
            flightNumber?.let { args.putString(ARGUMENT_FLIGHT_NUMBER, flightNumber) }
            args.putBoolean(ARGUMENT_IS_FLOATING_BOARDING_PASS, isFloatingBoardingPass)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBoxeverPageName() = BOXEVER_NAME_BOARDING_PASS_PAGE

    override fun getBoxeverPageCategory() = "MYB / My Trips"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = Util.nonNull(
            arguments,
            "Arguments are null. Did you instantiate this fragment via newInstance?"
        )!!
        pnr = arguments.getString(ARGUMENT_PNR)!!
        lastName = arguments.getString(ARGUMENT_LAST_NAME)!!
        flightNumber = arguments.getString(ARGUMENT_FLIGHT_NUMBER)
        isFloatingBoardingPass = arguments.getBoolean(ARGUMENT_IS_FLOATING_BOARDING_PASS)
        // On an error, the progress indicator is hidden first so the spinner and the error layout
        // never show together.
        collectStateOnStart(viewModel.state) { state ->
            when (state) {
                is BoardingPassState.Error -> {
                    hideProgress()
                    showError(state.boardingPassError)
                }
                Loading -> showProgress()
                Success -> hideProgress()
            }
        }
        // Single-flight events carry one flight and open the pager; multi-flight events carry the
        // whole list and open the list screen.
        handleEvents(viewModel.events) { event ->
            when (event) {
                is ShowBoardingPassScreenEvent -> showBoardingPassScreen(
                    event.flight,
                    event.isSuccess,
                    event.showEBPOption
                )
                is ShowFlightScreenEvent -> showFlightScreen(
                    event.flights,
                    event.isSuccess,
                    event.showEBPOption
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Rejecting a host that is not a navigator here makes the problem fail at attach time
        // instead of at the first screen swap.
        if (context is FragmentNavigatorActivity) {
            fragmentNavigatorActivity = context
        } else {
            throw IllegalStateException("The class attached to Boarding pass container fragment must implement FragmentNavigatorActivity")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BoardingPassContainerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On Android, setting a click listener, even a null one, marks the view clickable, so the
        // layout takes clicks without any action.
        binding.boardingPassLayout.setOnClickListener(null)
        analyticFacade.trackPushRelatedEvent("my-trips-boarding-pass-view")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The cast cannot fail because onAttach accepts only a Context that is also a
     * FragmentNavigatorActivity.
     */
    private fun changeErrorTextColor() {
        binding.errorMessage.setTextColor(
            ContextCompat.getColor(
                fragmentNavigatorActivity as Context,
                R.color.boarding_pass_text_color
            )
        )
        binding.errorDescription.setTextColor(
            ContextCompat.getColor(
                fragmentNavigatorActivity as Context,
                R.color.boarding_pass_text_color
            )
        )
    }

    private fun showFlightScreen(
        flights: ArrayList<BoardingPassModel.BoardingPassFlight>,
        isSuccess: Boolean,
        showEBPOption: Boolean
    ) {
        // Replaces whatever the container holds with the multi-flight list, passing along the
        // booking keys and the flags from the event.
        replaceFragment(
            BoardingPassMultiFlightFragment.newInstance(
                flights,
                isFloatingBoardingPass,
                pnr,
                lastName,
                isSuccess,
                showEBPOption
            )
        )
    }

    private fun showBoardingPassScreen(
        flight: BoardingPassModel.BoardingPassFlight,
        isSuccess: Boolean,
        showEBPOption: Boolean
    ) {
        // The chosen flight is passed to the pager twice, as the first and the last argument.
        replaceFragment(
            BoardingPassPagerFragment.newInstance(
                flight,
                isFloatingBoardingPass,
                pnr,
                lastName,
                isSuccess,
                showEBPOption,
                flight
            )
        )
    }

    private fun showError(error: BoardingPassError) {
        // Only non-floating passes get the boarding pass text color; floating ones keep the
        // layout's own colors.
        if (!isFloatingBoardingPass) {
            changeErrorTextColor()
        }
        // The data-bound layout reads the error's fields through this variable before the error
        // layout is made visible.
        binding.boardingPassError = error
        binding.errorLayout.visibility = View.VISIBLE
    }

    private fun replaceFragment(fragment: Fragment) {
        // Every child screen goes into the same container with a fade transition, so each event
        // replaces the previous screen.
        fragmentNavigatorActivity.addOrReplaceFragment(
            R.id.fragmentContainer,
            fragment,
            AppConstant.LAYOUT_TRANSITION_TYPE.FADE_IN_OUT,
            false, true
        )
    }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        // GONE rather than INVISIBLE, so the hidden indicator takes no space in the layout.
        binding.progress.visibility = View.GONE
    }
}
