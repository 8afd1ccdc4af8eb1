/*
 * Shows a passenger's saved passports in a list and copies the chosen one onto the current
 * check-in passenger. newInstance packs the passenger reference, infant flag and passport array
 * into arguments. onViewCreated reads them back, preferring saved state, builds a
 * SavedPassportsContoller from the host activity's check-in data, and wires up the adapter and
 * buttons. Tapping a row records selectedIndex. Save checks that no other passenger or infant
 * already holds the same passport number and nationality, then writes the passport onto the
 * controller's current passenger and goes back; a clash shows a blocking dialog instead.
 */
package com.dalrobex.mytrips.tripdetail.olci.savedpassports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.dalrobex.base.R
import com.dalrobex.base.common.AppConstant
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.view.DialogMaker
import com.dalrobex.ek.android.databinding.SavedPassportsViewBinding
import com.dalrobex.mytrips.tripdetail.olci.OlciPassengerOverViewActivity
import com.dalrobex.mytrips.tripdetail.olci.base.ProgressDisplayer
import com.dalrobex.mytrips.tripdetail.savedpassports.ui.SavedPassportsAdapter
import com.dalrobex.mytrips.usecase.OnlineCheckInWithApdUseCaseV1
import com.dalrobex.mytrips.usecase.UmrahFlightCheckInUseCase
import com.dalrobex.mytrips.usecasev2.CheckInUseCaseV2
import com.dalrobex.network.services.common.servermodel.PassportDetail
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase
import com.dalrobex.newmytrips.translation.TridionTripsUtils
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger
import com.dalrobex.userinterface.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Scheduler
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * A Fragment that lists the passenger's saved passports so one of them can be chosen.
 * The fragment is created using [SavedPassports.newInstance] method.
 */
@AndroidEntryPoint
class SavedPassportsFragment : Hilt_SavedPassportsFragment(), ProgressDisplayer {
    /**
     * Held so dismissDialog can close the dialog from its own button callback and then clear the
     * reference.
     */
    private var errorDialog: AlertDialog? = null
    private var _binding: SavedPassportsViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView nulls the backing
     * field.
     */
    private val binding get() = _binding!!
    @Inject
    internal lateinit var dialogMaker: DialogMaker
    @Inject
    internal lateinit var uiUiUtils: UiUtils
    @Inject
    internal lateinit var tridionTripsUtils: TridionTripsUtils
    @Inject
    @Named("mainThreadScheduler")
    internal lateinit var mainThread: Scheduler
    @Inject
    @Named("ioScheduler")
    internal lateinit var ioScheduler: Scheduler
    @Inject
    internal lateinit var translationProvider: TranslationProvider
    @Inject
    internal lateinit var onlineCheckInWithApdUseCaseV1: OnlineCheckInWithApdUseCaseV1
    @Inject
    internal lateinit var retrieveBoardingPassUseCase: RetrieveBoardingPassUseCase
    @Inject
    internal lateinit var umrahFlightCheckInUseCase: UmrahFlightCheckInUseCase
    @Inject
    lateinit var checkInUseCaseV2: CheckInUseCaseV2
    @Inject
    internal lateinit var configurationsRepository: ConfigurationsRepository

    private lateinit var savedPassportsContoller: SavedPassportsContoller
    private lateinit var paxIdentifier: String
    private var isInfant: Boolean = false
    /**
     * Position of the chosen row, starting at -1; onSaveButtonClick indexes passportDetails with
     * it, so it relies on a row tap having set it.
     */
    private var selectedIndex: Int = -1
    private lateinit var passportDetails: Array<PassportDetail>
    private lateinit var savedPassportsAdapter: SavedPassportsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = SavedPassportsViewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state wins over arguments; both carry the same three keys, so a recreated fragment
        // keeps its data.
        initDataFromBundle(savedInstanceState ?: arguments)
        setUpToolbar()
        // The host must be OlciPassengerOverViewActivity with non-null olciData; otherwise the
        // cast or the !! throws here.
        savedPassportsContoller = SavedPassportsContoller(
            requireActivity(),
            translationProvider,
            this,
            (activity as OlciPassengerOverViewActivity).olciData!!,
            paxIdentifier,
            isInfant,
            onlineCheckInWithApdUseCaseV1,
            retrieveBoardingPassUseCase,
            ioScheduler,
            mainThread,
            configurationsRepository,
            analyticFacade, analyticsHelper, checkInUseCaseV2
        )
        // Leaves this screen through the back action and then asks the activity to open the manual
        // passport entry screen for the same passenger.
        binding.useDifferentPassportText.setOnClickListener{
            onToolbarNavigationClicked()
            (activity as OlciPassengerOverViewActivity).addPassportInfoFragment(paxIdentifier, isInfant)
        }
        binding.saveButton.text = translationProvider.getValueForTridionKey("olciRewrite.passenger.info_save")
        binding.saveButton.setOnClickListener{onSaveButtonClick()}
        savedPassportsAdapter = SavedPassportsAdapter(passportDetails, object: SavedPassportsAdapter.ItemClickListener {
            // The adapter receives both the old and new positions so it can update the previous
            // row and the new one; Save is enabled exactly when the callback's isSelected flag is
            // false.
            override fun onItemClick(position: Int, isSelected: Boolean) {
                savedPassportsAdapter.updateSelectedIndex(selectedIndex, position)
                binding.saveButton.isEnabled = !isSelected
                selectedIndex = position
            }
            })
        binding.savedPassportsList.adapter = savedPassportsAdapter
    }

    private fun initDataFromBundle(bundle: Bundle?) {
        if (bundle != null) {
            // A missing reference becomes an empty string, which then never matches a non-empty
            // checkinPaxRef in findAndReturnIfSamePax.
            paxIdentifier = bundle.getString(ARG_PNR) ?: "";
            isInfant = bundle.getBoolean(ARG_IS_INFANT);
            passportDetails = bundle.getSerializable(ARG_PASSPORT_DETAILS) as Array<PassportDetail>;
        } else {
            // With no arguments and no saved state, the fragment cannot run, so it fails at once.
            throw IllegalArgumentException("Passenger and passport details are required.")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ARG_PNR, paxIdentifier)
        outState.putBoolean(ARG_IS_INFANT, isInfant)
        outState.putSerializable(ARG_PASSPORT_DETAILS, passportDetails)
        super.onSaveInstanceState(outState)
    }

    fun setUpToolbar() {
        val toolbarTitle: CharSequence =  uiUiUtils.setTypeFaceToolbarTitle(requireContext(), translationProvider.getValueForTridionKey("mytripsRewrite.savedPassports.choose_passport"))
        binding.savedPassportToolbar.olciToolbarId.setTitle(toolbarTitle)
        binding.savedPassportToolbar.olciToolbarId.setNavigationContentDescription(R.string.action_close)
        binding.savedPassportToolbar.olciToolbarId.setNavigationIcon(com.dalrobex.userinterface.R.drawable.ic_back_red)
        binding.savedPassportToolbar.olciToolbarId.setNavigationOnClickListener {
            onToolbarNavigationClicked()
        }
    }

    private fun onToolbarNavigationClicked() {
        activity?.onBackPressed()
    }

    private fun onSaveButtonClick() {
        // An entry whose passport number and nationality are already held by another passenger is
        // rejected before anything is written.
        val selectedPassport = passportDetails[selectedIndex]
        val passportNumber = selectedPassport.passportNumber
        val couIataCode = selectedPassport.couIataCode
        if(checkForUsedPP(passportNumber, couIataCode)) {
            // The US checks compare the selected country with the passenger's current nationality,
            // so they must run before setPassportNationality overwrites it. For example, a US
            // passenger switching to a GB passport is marked a permanent resident and the US
            // screen becomes NOT_OPTIONAL. A non-US passenger switching to a US passport makes
            // that screen OPTIONAL.
            val isUSNational = "US" == selectedPassport.couIataCode
            savedPassportsContoller.currentPassenger?.getUsaMetadata()?.setIsUsNational(isUSNational)
            if ("US" == savedPassportsContoller.currentPassenger?.getPassportNationality() && !isUSNational) {
                savedPassportsContoller.currentPassenger?.getUsaMetadata()?.setUSPermanentResident(!isUSNational)
                savedPassportsContoller.currentPassenger?.getUsaMetadata()?.setFeatureStatus(AppConstant.ScreenType.NOT_OPTIONAL)
            } else if ("US" != savedPassportsContoller.currentPassenger?.getPassportNationality() && isUSNational) {
                savedPassportsContoller.currentPassenger?.getUsaMetadata()?.setFeatureStatus(AppConstant.ScreenType.OPTIONAL)
            }

            // Expects an expiry such as "2030-05-31T00:00:00"; any other shape makes parse throw a
            // ParseException.
            val passportExpiry = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(selectedPassport.expiryDate.value)
            savedPassportsContoller.currentPassenger?.setPassportNumber(selectedPassport.passportNumber)
            savedPassportsContoller.currentPassenger?.setPassportExpiry(DateUtils.getDateStringFromDateObject(passportExpiry))
            savedPassportsContoller.currentPassenger?.setPassportNationality(selectedPassport.couIataCode)

            onToolbarNavigationClicked()
        } else {
            showError(translationProvider.getValueForTridionKey("olciRewrite.validation.passport.same.number.forOtherPax"), false)
        }
    }

    /**
     * Returns true when the passport is free to use. Each adult is checked, and then that adult's
     * infant only if the adult did not match. The last match found wins. For example, if passenger
     * P2 holds "ab123" with nationality "gb" and the current passenger P1 picks AB123/GB, the
     * case-insensitive match yields P2 and the method returns false. If only P1 holds it, the
     * match is filtered out and the method returns true.
     */
    private fun checkForUsedPP(ppNumber: String, nationality: String): Boolean {
        val paxList = savedPassportsContoller.olciData.allPassengerList
        var sameDetailsPax: OlciTripPassenger? = null
        for (pax in paxList) {
            if (isPassportNumberAndNationalityMatched(pax, ppNumber, nationality)) {
                sameDetailsPax = pax
            } else {
                val infantPax = pax.infantPax
                if (isPassportNumberAndNationalityMatched(infantPax, ppNumber, nationality)) {
                    sameDetailsPax = infantPax
                }
            }
        }
        return findAndReturnIfSamePax(sameDetailsPax) == null
    }

    /**
     * A null passenger never matches, because a null String? equals a non-null string as false.
     */
    private fun isPassportNumberAndNationalityMatched(pax: OlciTripPassenger?, ppNumber: String, nationality: String): Boolean {
        return pax?.passportNumber.equals( ppNumber, ignoreCase = true) &&
                pax?.passportNationality.equals(nationality, ignoreCase = true)
    }

    /**
     * Returns null when samePax is absent or is this same passenger, meaning the same
     * checkinPaxRef and the same infant flag, so that an adult and their infant sharing a
     * reference still count as different people. Otherwise it returns the other passenger.
     */
    private fun findAndReturnIfSamePax(samePax: OlciTripPassenger?) =
        if (samePax?.checkinPaxRef.equals(paxIdentifier, ignoreCase = true) &&
            (isInfant && samePax?.isInfant == true  ||
                    !isInfant && samePax?.isInfant == false)
        ) null else samePax


    /**
     * Called by the controller through ProgressDisplayer; it touches the binding, so calls must
     * arrive while the view exists.
     */
    override fun showProgressBar() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progress.visibility = View.GONE
    }

    override fun onNetworkConnected() {
        // nothing to do
    }

    override fun onNetworkDisconnected() {
        // nothing to do
    }

    /**
     * Fixed page category reported for analytics page tracking.
     */
    override fun getBoxeverPageCategory(): String {
        return "MYB / My Trips"
    }

    override fun getBoxeverPageName(): String {
        return BOXEVER_NAME_SAVED_PASSPORTS_PAGE
    }

    /**
     * The dialog cannot be cancelled, so only its OK button closes it; closeAfter decides whether
     * the activity is finished as well.
     */
    private fun showError(errorMessage: String, closeAfter: Boolean) {
        val tridionYesButtonKey = "Ok_Button"
        errorDialog = dialogMaker.prepare()
            .tridionMessage(errorMessage)
            .tridionYes(tridionYesButtonKey)
            .yesCallback { _, _ -> dismissDialog(closeAfter) }
            .cancellable(false).create()
        errorDialog!!.show()
    }

    private fun dismissDialog(closeActivity: Boolean) {
        errorDialog?.let {
            it.dismiss()
            // The activity is finished only when requested; this screen's passport clash error
            // passes false, so the user stays on the list.
            if (closeActivity) activity?.finish()
            errorDialog = null
        }
    }

    companion object SavedPassports {
        private const val ARG_IS_INFANT = "arg_is_infant"
        private const val ARG_PASSPORT_DETAILS = "arg_passport_details"
        private const val ARG_PNR = "arg_pnr"
        private const val BOXEVER_NAME_SAVED_PASSPORTS_PAGE = "Saved passports"

        /**
         * Stores the passenger reference under ARG_PNR, which initDataFromBundle reads back as
         * paxIdentifier and compares with each passenger's checkinPaxRef.
         */
        fun newInstance(pnr: String, isInfant: Boolean, passportDetails: Array<PassportDetail>): SavedPassportsFragment {
            val fragment = SavedPassportsFragment()
            val bundle = Bundle()
            bundle.putString(ARG_PNR, pnr)
            bundle.putBoolean(ARG_IS_INFANT, isInfant)
            bundle.putSerializable(ARG_PASSPORT_DETAILS, passportDetails)
            fragment.arguments = bundle
            return fragment
        }
    }
}
