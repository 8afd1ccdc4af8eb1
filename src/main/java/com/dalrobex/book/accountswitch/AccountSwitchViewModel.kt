package com.dalrobex.book.accountswitch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.book.trackChangeAccountTypeConfirmCTA
import com.dalrobex.book.usecase.IRetrieveBusinessRewardsMembersUseCase
import com.dalrobex.book.usecase.IRetrieveSkywardsFamilyMembersUseCase
import com.dalrobex.network.skywards.models.Passenger
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountSwitchViewModel @Inject constructor(
    @Named("ioDispatcher") private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val retrieveSkywardsFamilyMembersUseCase: IRetrieveSkywardsFamilyMembersUseCase,
    private val retrieveBusinessRewardsMembersUseCase: IRetrieveBusinessRewardsMembersUseCase,
    private var analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    private var isBrAdmin = false
    private var groupId: String? = ""
    private var corporateMembershipNumber: String? = ""

    /**
     * Account switch fragment state
     */
    private val _state = MutableStateFlow(AccountSwitchState())
    val state: StateFlow<AccountSwitchState> = _state.asStateFlow()

    /**
     * Used to send one shot events to the fragment
     */
    private val _events = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = _events.receiveOnly()

    /**
     * Initialize with business rewards admin flag and groupId and corporate membership number
     * @param[groupId] Set groupId to retrieve passenger list
     * @param[corporateMembershipNumber] Set CMS for Business rewards
     * @param[selectedAccountType] Used to set the selected account switch
     */
    fun initialize(
        groupId: String?,
        corporateMembershipNumber: String?,
        selectedAccountType: AccountType,
        isBrAdmin: Boolean
    ) {
        this.groupId = groupId
        this.corporateMembershipNumber = corporateMembershipNumber
        this.isBrAdmin = isBrAdmin
        // Replaces the whole state, so any Loading, Success or Error left from an earlier fetch is
        // dropped along with the old selection.
        _state.value = AccountSwitchState(selectedOption = selectedAccountType, fetchState = State.Idle)
        this.isBrAdmin = isBrAdmin
    }



    /**
     * Account select from UI
     * Skywards Option
     */
    fun selectSkywards() {
        // Every selection resets fetchState to Idle, clearing an earlier Error or Success before
        // the next confirm.
        _state.update { currentState ->
            currentState.copy(
                selectedOption = AccountType.SKYWARDS, fetchState = State.Idle
            )
        }
    }

    /**
     * Account select from UI
     * Family Option
     */
    fun selectFamily() {
        _state.update { currentState ->
            currentState.copy(
                selectedOption = AccountType.FAMILY, fetchState = State.Idle
            )
        }
    }

    /**
     * Account select from UI
     * Business Rewards Option
     */
    fun selectBusiness() {
        _state.update { currentState ->
            currentState.copy(
                selectedOption = AccountType.BUSINESS, fetchState = State.Idle
            )
        }
    }

    /**
     * Invoke when CTA Confirm/change is tapped
     * Track analytics for Skywards, Family and Business
     * if Skywards is selected, pass result callback to fragment
     * if any other than Skywards is selected then fetch passengers based on account selected
     */
    fun confirmSelection() {
        // Read once, so the analytics call and the branch below always act on the same selection,
        // even if a select call lands in between.
        val options = _state.value

        analyticsHelper.trackChangeAccountTypeConfirmCTA(options.selectedOption)

        when(options.selectedOption) {
            AccountType.SKYWARDS -> {
                viewModelScope.launch {
                    _events.send(Events.SetResults(
                        selectedAccountType = AccountType.SKYWARDS, passengers = null))
                }
            }
            AccountType.FAMILY -> {
                fetchFamilyMembers()
            }
            AccountType.BUSINESS -> {
                // Only admins fetch members; others get a Business result with no passenger list,
                // like Skywards.
                if (isBrAdmin) {
                    fetchBusinessRewardsMembers()
                } else {
                    _events.send(Events.SetResults(selectedAccountType = AccountType.BUSINESS, passengers = null))
                }
            }
        }
    }

    /**
     * Fetch family members @see[IRetrieveSkywardsFamilyMembersUseCase]
     * using groupId
     * Pass the result to fragment
     * In case of error, Selected option and fetchState is reset to Skywards and Error respectively
     */
    private fun fetchFamilyMembers() {
        // If groupId is null, nothing happens: no Loading state, no request and no event, so the
        // selection stays as it was.
        groupId?.let {
            _state.update { currentState ->
                currentState.copy(fetchState = State.Loading)
            }

            viewModelScope.launch(ioDispatcher) {
                try{
                    val result = retrieveSkywardsFamilyMembersUseCase.execute(groupId = it)
                    val passengers = result?.familyMembers

                    // A null result and an empty member list both count as failure, the same as a
                    // thrown exception.
                    if (!passengers.isNullOrEmpty()) {
                        _state.update { currentState ->
                            currentState.copy(fetchState = State.Success(passengers))
                        }
                        // State moves to Success before the event is sent, so a collector reacting
                        // to the event already sees Success.
                        _events.send(Events.SetResults(selectedAccountType = AccountType.FAMILY, passengers = passengers))
                    } else {
                        errorStateUpdate()
                    }
                } catch (e: Exception) {
                    errorStateUpdate()
                }
            }
        }
    }

    /**
     * Fetch business rewards members @see[IRetrieveBusinessRewardsMembersUseCase]
     * using corporateMembershipNumber (CMN)
     * Pass the result to fragment
     * In case of error, Selected option and fetchState is reset to Skywards and Error respectively
     */
    private fun fetchBusinessRewardsMembers() {
        // If corporateMembershipNumber is null, the call is skipped with no state change or event.
        corporateMembershipNumber?.let {
            _state.update { currentState ->
                currentState.copy(fetchState = State.Loading)
            }

            viewModelScope.launch(ioDispatcher) {
                try{
                    val result = retrieveBusinessRewardsMembersUseCase.execute(corporateMembershipNumber = it)
                    val passengers = result?.businessRewardsMembers

                    // Empty or missing members are handled like an error.
                    if (!passengers.isNullOrEmpty()) {
                        _state.update { currentState ->
                            currentState.copy(fetchState = State.Success(passengers))
                        }
                        _events.send(Events.SetResults(selectedAccountType = AccountType.BUSINESS, passengers = passengers))
                    } else {
                        errorStateUpdate()
                    }
                } catch (e: Exception) {
                    errorStateUpdate()
                }
            }
        }

    }

    /**
     * When there is error fetching members list, unselect the selected option to Skywards and fetch state is set to Error
     */
    private fun errorStateUpdate() {
        // Falls back to Skywards, the one option that needs no member list, and flags Error so the
        // UI can react.
        _state.update { currentState ->
            currentState.copy(
                selectedOption = AccountType.SKYWARDS, fetchState = State.Error
            )
        }
    }

    /**
     * Passing back selected result to fragment on
     * Skywards Option
     * Family Option
     * Business Rewards Option
     */
    sealed class Events {
        data class SetResults(val selectedAccountType: AccountType,
                              val passengers: List<Passenger>?) : Events()
    }


    /**
     * State to keep track of selected option and fetching passengers resonse from API
     */
    sealed class State {
        data object Idle : State()
        data object Loading : State()
        /**
         * Only set with a non-empty list, although the type allows null.
         */
        data class Success(val members: List<Passenger>?) : State()
        data object Error : State()
    }

    /**
     * Defaults to Skywards and Idle until initialize sets the real selection.
     */
    data class AccountSwitchState(
        val selectedOption: AccountType = AccountType.SKYWARDS,
        val fetchState: State = State.Idle
    )

}
