/*
 * Holds the state behind a flight search screen: the loyalty miles header, the search-type tabs,
 * the prefilled airports and dates, the passenger and account choice, the linked sky surfer
 * accounts and the child-in-first-class message. Input arrives as method calls from the screen and
 * as RxJava and coroutine loads of the booking profile, stations, linked surfers and family or
 * business members. Results go out through LiveData, one StateFlow for the current tab, and a
 * weakly held callback that receives airports taken from a promo code. Mutable fields such as
 * bookFamilyTravelEnabled, isBusinessRewardsBooking, appliedPromoCode and the lateinit
 * skywardsData carry state between calls, so order matters: skywardsData exists only after a
 * profile load succeeds, and onStart must run before onPromoCodeApplied because it sets the
 * callback. Every Rx subscription is disposed in onCleared.
 */
package com.dalrobex.book

import com.dalrobex.book.airportpicker.Location
import com.dalrobex.book.airportpicker.StationUiModel
import com.dalrobex.book.network.Station
import android.annotation.SuppressLint
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.deeplinks.DeepLinkErrorExtraConsumable
import com.dalrobex.base.deeplinks.consumeDeepLinkError
import com.dalrobex.base.events.Event
import com.dalrobex.base.model.ProfileType
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.usecase.IRetrieveSkywardsBookingProfileUseCase
import com.dalrobex.base.utils.UiUtils
import com.dalrobex.book.FlightSearchViewModel.StateSkywardsMiles.Header.Loaded.TextColor
import com.dalrobex.book.accountswitch.AccountType
import com.dalrobex.book.airportpicker.UiSegment
import com.dalrobex.book.navigation.params.NativeSearchInnerParameters
import com.dalrobex.book.navigation.params.PassengerType
import com.dalrobex.book.network.BookingType
import com.dalrobex.book.network.SearchType
import com.dalrobex.book.onewayandretrurn.RecentSelectionRepository
import com.dalrobex.book.operator.data.Operator
import com.dalrobex.book.promotionalcode.model.AppliedPromoCode
import com.dalrobex.book.repository.BookingSearchRepository
import com.dalrobex.book.repository.FlightSearchRepository
import com.dalrobex.book.repository.StationsRepository
import com.dalrobex.book.selectpassengers.CabinClass
import com.dalrobex.book.selectpassengers.SelectPassengersAndCabinClassActivity
import com.dalrobex.book.usecase.IRetrieveBusinessRewardsMembersUseCase
import com.dalrobex.book.usecase.IRetrieveLinkedSurfers
import com.dalrobex.book.usecase.IRetrieveSkywardsFamilyMembersUseCase
import com.dalrobex.book.widget.RedeemMilesHeaderView
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.network.services.session.servermodel.SessionDataEntity
import com.dalrobex.network.skywards.models.Passenger
import com.dalrobex.network.skywards.models.SkySurferAccount
import com.dalrobex.network.skywards.models.SkywardsBookingProfile
import com.dalrobex.service.driven.RequestParameters
import com.dalrobex.userinterface.compose.theme.*
import com.dalrobex.userinterface.state.State
import com.google.gson.Gson
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

private const val EMPTY_MILES = -1

/**
 * Copies a network Station into the picker's UI model field for field, with stationCode becoming
 * airportCode; a missing geoCoordinates gives a null location, and a null airlines list stays null
 * rather than becoming empty.
 */
fun Station.toUiStation() = StationUiModel(
    stationType = stationType,
    city = city,
    country = country,
    countryCode = countryCode,
    airportCode = stationCode,
    station = station,
    stationLongName = stationLongName,
    location = geoCoordinates?.let { Location(it.latitude, it.longitude) },
    isInterline = interlineOperated,
    emiratesOperated = emiratesOperated,
    ofwEnabled = overseasFilipinoWorkerApplicable,
    isTeenagerApplicable = teenagerApplicable,
    isNearest = isNearest,
    influencedBy = influencedBy,
    airlines = airlines?.map { airline ->
        StationUiModel.Airline(
            carrier = airline.carrier,
            account = airline.account,
            name = airline.name,
            rank = airline.rank
        )
    }
)

/**
 * Rx work subscribes on ioScheduler and observes on mainThreadScheduler, so the subscribers can
 * set LiveData.value directly. The coroutine member fetches run on ioDispatcher, which defaults to
 * Dispatchers.IO, and post their results back.
 */
@Suppress("LongParameterList")
class FlightSearchViewModel @Inject constructor(
    private val sessionHandler: ISessionHandler,
    private val stationsRepository: StationsRepository,
    @Named("ioScheduler")
    private val ioScheduler: Scheduler,
    @Named("mainThreadScheduler")
    private val mainThreadScheduler: Scheduler,
    private val retrieveSkywardsBookingProfileUseCase: IRetrieveSkywardsBookingProfileUseCase,
    private val flightSearchRepository: FlightSearchRepository,
    private val deepLinkErrorExtraConsumable: DeepLinkErrorExtraConsumable,
    private val bookFlightDeepLinkExtrasConsumable: BookFlightDeepLinkExtrasConsumable,
    private val bookingSearchRepository: BookingSearchRepository,
    private val translationProvider: TranslationProvider,
    private val configurationsRepository: ConfigurationsRepository,
    private val retrieveLinkedSkySurfers: IRetrieveLinkedSurfers,
    private val globalAppConfig: GlobalAppConfig,
    private val recentSelectionRepository: RecentSelectionRepository,
    private val retrieveSkywardsFamilyMembersUseCase: IRetrieveSkywardsFamilyMembersUseCase,
    private val retrieveBusinessRewardsMembersUseCase: IRetrieveBusinessRewardsMembersUseCase,
    @Named("ioDispatcher")
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    // Holds only the booking-profile load; each new load disposes the previous one, so a late
    // result from an older request cannot overwrite a newer one.
    private var disposable: Disposable? = null
    // A separate slot for the linked-surfer lookup, so that lookup and the profile load never
    // cancel each other.
    private var surferDisposable: Disposable? = null
    // Collects the station lookups and search requests, which may overlap; it is cleared only in
    // onCleared, never per request.
    private val compositeDisposable = CompositeDisposable()
    // Drives the miles header; init starts it at Hidden, and loadSkywardsMiles,
    // onAccountTypeSelected and the member fetches move it on.
    private val mutableStateMiles = MutableLiveData<StateSkywardsMiles>()
    // Each setter publishes a fresh map from search type to enabled flag rather than mutating the
    // map already published.
    private val _tabsEnabled = MutableLiveData<HashMap<SearchType, Boolean>>()
    private val tabsEnabled: LiveData<HashMap<SearchType, Boolean>> = _tabsEnabled
    private val _enableViewPager = MutableLiveData<Boolean>()
    private val enableViewPager: LiveData<Boolean> = _enableViewPager
    private val _operatorSelected = MutableLiveData<Operator>()
    // distinctUntilChanged makes observers of the operator see only real changes, so selecting the
    // same operator twice does not notify them again.
    private val operatorSelected: LiveData<Operator> = _operatorSelected.distinctUntilChanged()
    private val _redeemMilesSelected = MutableLiveData<Boolean>()
    // The same filtering for the redeem toggle: calling onRedeemSelected repeatedly with one value
    // notifies observers once.
    private val redeemMilesSelected: LiveData<Boolean> = _redeemMilesSelected.distinctUntilChanged()
    private val _preFillState = MutableLiveData<Event<PreFillState>>()
    private val preFillState: LiveData<Event<PreFillState>> = _preFillState
    private val _bookingMode = MutableLiveData<Event<State<BookingMode>>>()
    private val bookingMode: LiveData<Event<State<BookingMode>>> = _bookingMode
    private val gson = Gson()
    // While this is set, onRedeemSelected accepts only the redeem value the code itself carries
    // and leaves the tabs alone; onPromoCodeCleared resets it to null.
    private var appliedPromoCode: AppliedPromoCode? = null
    private val _passengerList = MutableLiveData<List<Passenger>>()
    private val passengerList: LiveData<List<Passenger>> = _passengerList
    // Starts as an empty list so observers of the selected passengers never receive null first.
    private val _selectedPassengers = MutableLiveData<List<Passenger>>(emptyList())
    private val selectedPassengers: LiveData<List<Passenger>> = _selectedPassengers
    // Set only through onAccountTypeSelected, together with isBusinessRewardsBooking so that at
    // most one is true; the header text, the sky surfer gating and useStationsV2 all read it.
    var bookFamilyTravelEnabled = false
    // Assigned only in setSkywardsData after a usable profile arrives; getGroupId, isBrAdmin and
    // getCorporateMembershipNumber read it unguarded, so calling them earlier throws
    // UninitializedPropertyAccessException.
    lateinit var skywardsData: SkywardsData
    // Assigned by setSkySurferData once a default account is found; onSkySurferSelected copies it,
    // so it must already be set.
    lateinit var skySurferData: SkySurferData
    private val _skySurferDataState = MutableLiveData<SkySurferDataState>()
    private val skySurferDataState: LiveData<SkySurferDataState> = _skySurferDataState
    private val _showJFChildMessageRestriction = MutableLiveData<Boolean>()
    private val showJFChildMessageRestriction: LiveData<Boolean> = _showJFChildMessageRestriction
    private val _callJFChildMessageAnalyticsEvent = MutableLiveData<Event<AnalyticsEvent>>()
    private val callJFChildMessageAnalyticsEvent: LiveData<Event<AnalyticsEvent>> =
        _callJFChildMessageAnalyticsEvent
    // Used in place of the recent passenger selection when setShowJFChildMessageRestriction is
    // called with its family flag set.
    var doesSelectedPassengerListHasChildren = false
    private val stateMiles: LiveData<StateSkywardsMiles> = mutableStateMiles
    // The search opens on RETURN; being a StateFlow, setting the tab it already shows emits
    // nothing.
    private val _currentTab = MutableStateFlow(SearchType.RETURN)
    private val currentTab: StateFlow<SearchType> = _currentTab.asStateFlow()
    private val _selectedAccountType = MutableLiveData(AccountType.SKYWARDS)
    private val selectedAccountType: LiveData<AccountType> = _selectedAccountType
    var previouslySelectedAccount = AccountType.SKYWARDS
    // Built right after skywardsData in the profile success path; listWithLoggedInMember checks
    // both are initialized before reading them.
    lateinit var skywardsHeaderData: RedeemMilesHeaderView.SkywardsHeaderData
    // The last chosen linked account; getDefaultSkySurferAccount prefers it when the list reloads,
    // and while the surfer state is Loaded a non-null value switches searches to the stations V2
    // path.
    var selectedSkySurferMemberShipNo: String? = null
    var isBusinessRewardsBooking: Boolean = false
    fun getGroupId(): String? = skywardsData.groupId

    @SuppressLint("CheckResult")
    fun updatePassengers(passengers: List<Passenger>) {
        _passengerList.value = passengers
    }

    // Held weakly so the view model does not keep the screen alive; it is set in onStart, and
    // reading it first throws because it is lateinit.
    lateinit var flightSearchPagesCallback: WeakReference<FlightSearchPagesCallback>

    // Gives every state that observers rely on a starting value: header and surfer panel hidden,
    // default operator, no child message.
    init {
        mutableStateMiles.value = StateSkywardsMiles.Hidden
        _skySurferDataState.value = SkySurferDataState.Hidden
        _operatorSelected.value = Operator.default()
        _showJFChildMessageRestriction.value = false
    }

    // Loading covers the station lookup; Loaded carries airports, dates and cabin, all null when
    // there is nothing to prefill or the lookup fails; BookingParamsChanged carries parsed
    // segments and search options.
    sealed class PreFillState {
        data object Loading : PreFillState()

        data class Loaded(
            val from: StationUiModel?,
            val to: StationUiModel?,
            val departureDate: Calendar?,
            val arrivalDate: Calendar?,
            val cabinClass: String?,
            val passengers: Passengers?,
            val searchType: SearchType?
        ) : PreFillState()

        data class BookingParamsChanged(
            val segments: List<UiSegment>,
            val passengers: Passengers?,
            val searchType: SearchType?,
            val bookingType: BookingType?,
            val isFlexiDateEnabled: Boolean,
            val isBookWithMilesEnabled: Boolean,
            val partnerRedemption: Boolean?,
            val familyBooking: Boolean?,
            val airlines: List<NativeSearchInnerParameters.Airline>?,
            val minorMembershipNumber: String?
        ) : PreFillState()
    }

    fun isSkywardMember(): Boolean = sessionHandler.isSkywardMember()

    // For a member the miles header is (re)loaded; otherwise any in-flight profile load is
    // cancelled so its result cannot show a header after sign-out, and redeem is switched off.
    fun onStart(flightSearchPagesCallback: FlightSearchPagesCallback) {
        this.flightSearchPagesCallback = WeakReference<FlightSearchPagesCallback>(flightSearchPagesCallback)
        if (sessionHandler.isSkywardMember()) {
            loadSkywardsMiles()
        } else {
            disposable?.dispose()
            disposable = null
            mutableStateMiles.value = StateSkywardsMiles.Hidden
            onRedeemSelected(false)
        }
    }

    // Puts the header back into Loading, records the account type and sets the two booking flags
    // so that at most one is true. A null passengerList keeps the current list, while an empty one
    // clears it.
    fun onAccountTypeSelected(selectedAccountType: AccountType, passengerList: List<Passenger>?) {
        mutableStateMiles.value = StateSkywardsMiles.Header.Loading
        _selectedAccountType.value = selectedAccountType
        passengerList?.let { _passengerList.value = it }

        when {
            // The flags must be set before toggleSkySurferFlow, because shouldShowSkySurfer reads
            // them; with either flag true it returns false, so business and family bookings always
            // hide the surfer panel.
            selectedAccountType.isBusiness() -> {
                isBusinessRewardsBooking = true
                bookFamilyTravelEnabled = false
                toggleSkySurferFlow()
            }
            selectedAccountType.isFamily() -> {
                bookFamilyTravelEnabled = true
                isBusinessRewardsBooking = false
                toggleSkySurferFlow()
            }
            else -> {
                bookFamilyTravelEnabled = false
                isBusinessRewardsBooking = false
            }
        }
    }

    // Passing emptyList already clears the passenger list inside onAccountTypeSelected; the extra
    // assignment leaves it empty as well.
    fun clearAccountBookingOnLogout() {
        onAccountTypeSelected(AccountType.SKYWARDS, emptyList())
        _passengerList.value = emptyList()
    }

    // A header that is already shown stays on screen while fresh data loads; only a null or Hidden
    // state switches to Loading. For example, Loaded stays Loaded until the new result replaces
    // it, while Hidden becomes Loading.
    private fun loadSkywardsMiles() {
        val hasCache = mutableStateMiles.value != null && mutableStateMiles.value != StateSkywardsMiles.Hidden
        if (!hasCache) {
            mutableStateMiles.value = StateSkywardsMiles.Header.Loading
        }
        // Starting a profile load disposes an in-flight profile load; the linked-surfer lookup
        // uses its own slot.
        disposable?.dispose()
        disposable = retrieveSkywardsBookingProfileUseCase.retrieveBookingProfile()
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { bookingProfile ->
                    val currentSessionData = sessionHandler.getCurrentSessionData()
                    // A negative available-miles value, or no current session or profile, is treated as no
                    // usable profile, and the header is hidden.
                    if (currentSessionData != null && bookingProfile != null && bookingProfile.personalAccount.availableMiles > -1
                    ) {
                        // setSkywardsData has to run before setSkywardsHeaderData, because the
                        // header getters read skywardsData and the booking flags.
                        setSkywardsData(bookingProfile)
                        setSkywardsHeaderData(bookingProfile, currentSessionData)
                        skywardsData.membershipTextColour = getMembershipTextColor(bookingProfile.personalAccount.skywardsTier)
                        mutableStateMiles.value =
                            StateSkywardsMiles.Header.Loaded(skywardsData.groupId, skywardsData.membershipTextColour, skywardsHeaderData)
                        // When the login began from the search screen, redeem is switched on once
                        // the header has loaded; the flag is then reset on every path, so this
                        // happens once per such login.
                        if (flightSearchRepository.isLoginFromSearch()) {
                            onRedeemSelected(true)
                        }
                    } else {
                        mutableStateMiles.value = StateSkywardsMiles.Hidden
                        onRedeemSelected(false)
                    }
                    // reset the login-from-search flag
                    flightSearchRepository.storeLoginOrigin(false)
                }
            ) {
                // On a failed load the header is hidden and redeem is turned off, the same as for
                // an unusable profile.
                mutableStateMiles.value = StateSkywardsMiles.Hidden
                onRedeemSelected(false)
                // reset the login-from-search flag
                flightSearchRepository.storeLoginOrigin(false)
            }
    }

    // The tier string is matched exactly for the background, with any other value falling back to
    // tierColorBlue, while the label and text colour helpers uppercase it first.
    private fun setSkywardsData(bookingProfile: SkywardsBookingProfile) {
        skywardsData = SkywardsData(
            skywardsMembership = getMembershipTridion(bookingProfile.personalAccount.skywardsTier),
            membershipTextColour = getMembershipTextColor(bookingProfile.personalAccount.skywardsTier),
            skywardsHeaderBackground = when (bookingProfile.personalAccount.skywardsTier) {
                "SILVER" -> {
                    tierColorSilver
                }
                "GOLD" -> tierColorGold

                "PLATINUM" -> {
                    tierColorPlatinum
                }
                "IO" -> {
                    tierColorIo
                }
                else -> tierColorBlue
            },
            skywardsMiles = formattedSkywardsMiles(
                availableMiles = bookingProfile.personalAccount.availableMiles
            ),
            groupSkywardsMiles = formattedSkywardsMiles(bookingProfile.familyAccount?.groupMiles ?: 0L),
            isBookFamilyTravelEnabled = bookFamilyTravelEnabled,
            groupId = bookingProfile.familyAccount?.groupId,
            familyBookingHeaderBackground = green,
            skywardsMembershipNumber = bookingProfile.personalAccount.skywardsNumber,
            skywardsMilesUnformatted = bookingProfile.personalAccount.availableMiles,
            isMinorAssociated = bookingProfile.isMinorAssociated,
            profileType = bookingProfile.profileType,
            businessRewardsPoints = bookingProfile.associatedCorporateAccount?.pointsBalance?.let {
                formattedBusinessRewardsPoints(it)
            },
            associatedCorporateAccountMembershipNumber = bookingProfile.associatedCorporateAccount?.membershipNumber,
            associatedCorporateAccountCustomerNumber = bookingProfile.associatedCorporateAccount?.customerNumber,
            isBusinessRewardsBooking = isBusinessRewardsBooking
        )
    }

    // The member name is the company name for a business booking, or an empty string if there is
    // none; otherwise it is the profile display name, falling back to the session's title and last
    // name joined by a space.
    private fun setSkywardsHeaderData(bookingProfile: SkywardsBookingProfile, sessionData: SessionDataEntity) {
        skywardsHeaderData = RedeemMilesHeaderView.SkywardsHeaderData(
            memberName = if (isBusinessRewardsBooking) {
                bookingProfile.associatedCorporateAccount?.companyName ?: ""
            } else {
                bookingProfile.personalAccount.displayName ?: (sessionData.title + " " + sessionData.lastName)
            },
            membership = getSkywardsHeaderMembership(),
            skywardsMiles = getSkywardsHeaderMiles(),
            toggleText = getSkywardsHeaderToggleText(),
            isFamilyHeadToggleText = translationProvider.getValueForTridionKey("skywards.family.modal.title"),
            background = getSkywardsHeaderBackground(),
            showToggleAndSkywardsMiles = isValidBRMember(bookingProfile.profileType) ||
                (
                    bookingProfile.isFamilyHead &&
                        configurationsRepository.isFamilyBookingEnabled
                    ),
            showChangeAccountLink = if (isBusinessRewardsBooking) bookingProfile.profileType?.isAdmin() == true else true
        )
    }

    // Business bookings get their own toggle label; all other bookings share one.
    private fun getSkywardsHeaderToggleText(): String {
        return if (isBusinessRewardsBooking) {
            translationProvider.getValueForTridionKey("booking.search.br.dynamic.rewards.flight")
        } else {
            translationProvider.getValueForTridionKey("booking.search.use_classic_rewards")
        }
    }

    // Checks are ordered: business admin, business employee, family head, then the tier label. A
    // business booking with any other profile type falls through to the tier label, because the
    // family flag is false during business bookings.
    private fun getSkywardsHeaderMembership(): String {
        return when {
            isBusinessRewardsBooking && skywardsData.profileType?.isAdmin() == true -> {
                translationProvider.getValueForTridionKey("businessRewards.type.admin")
            }

            isBusinessRewardsBooking && skywardsData.profileType?.isEmployee() == true -> {
                translationProvider.getValueForTridionKey("businessRewards.type.member")
            }

            bookFamilyTravelEnabled -> {
                translationProvider.getValueForTridionKey("skyward.membership.type.familyHead.member")
            }

            else -> {
                skywardsData.skywardsMembership
            }
        }
    }

    // The family background wins over the business one, and the tier colour is the fallback.
    private fun getSkywardsHeaderBackground(): Color {
        return when {
            bookFamilyTravelEnabled -> skywardsData.familyBookingHeaderBackground
            isBusinessRewardsBooking -> businessRewardsBackground
            else -> skywardsData.skywardsHeaderBackground
        }
    }

    // A business employee sees no figure, an admin sees the points or an empty string, a family
    // booking shows group miles, and everyone else sees their own miles.
    private fun getSkywardsHeaderMiles(): String {
        return when {
            isBusinessRewardsBooking && skywardsData.profileType?.isEmployee() == true -> {
                ""
            }

            isBusinessRewardsBooking && skywardsData.profileType?.isAdmin() == true -> {
                skywardsData.businessRewardsPoints.orEmpty()
            }

            bookFamilyTravelEnabled -> {
                skywardsData.groupSkywardsMiles
            }

            else -> {
                skywardsData.skywardsMiles
            }
        }
    }

    // Reads the lateinit skywardsData, so it needs a loaded profile.
    fun isBrAdmin(): Boolean {
        return skywardsData.profileType?.isAdmin() == true
    }

    // Returns false whenever BR booking is off in configuration. Otherwise it finds the
    // ProfileType entry whose name equals the value's toString ignoring case, and is true only if
    // that entry is a BR member; null or an unmatched value gives false.
    fun isValidBRMember(value: ProfileType?): Boolean {
        val isBrEnabled = configurationsRepository.isBusinessRewardsBookingEnabled
        if (!isBrEnabled) return false
        else {
            val profileType = value?.let { profile ->
                ProfileType.entries.find { it.name.equals(profile.toString(), ignoreCase = true) }
            }
            return profileType?.isBusinessRewardsMember == true
        }
    }

    // Only SILVER, in any case, gets ON_PRIMARY_INVERSE; every other tier, unknown ones included,
    // gets ON_PRIMARY.
    private fun getMembershipTextColor(tierType: String): TextColor {
        val textColor = when (tierType.uppercase()) {
            "SILVER" -> TextColor.ON_PRIMARY_INVERSE
            else -> TextColor.ON_PRIMARY
        }
        return textColor
    }

    // Comparison is case-insensitive, and unknown tiers get the same label key as BLUE.
    private fun getMembershipTridion(tierType: String): String {
        val tridionKey = when (tierType.uppercase()) {
            "SILVER" -> "skyward.membership.type.silver.member"
            "PLATINUM" -> "skyward.membership.type.platinum.member"
            "IO" -> "skyward.membership.type.io.member"
            "BLUE" -> "skyward.membership.type.blue.member"
            "GOLD" -> "skyward.membership.type.gold.member"
            else -> "skyward.membership.type.blue.member"
        }
        return translationProvider.getValueForTridionKey(tridionKey)
    }

    // The number formatted by UiUtils.convertLongIntoCommaFormat, then a space, then the
    // translated unit label.
    private fun formattedSkywardsMiles(
        availableMiles: Long,
    ): String = UiUtils.convertLongIntoCommaFormat(availableMiles) + " " +
        translationProvider.getValueForTridionKey("myAccount.mystatement.skymiles")

    private fun formattedBusinessRewardsPoints(
        points: Long,
    ): String = UiUtils.convertLongIntoCommaFormat(points) + " " +
        translationProvider.getValueForTridionKey("myAccount.mystatement.points")

    // When both codes are null or blank, an all-null Loaded is posted straight away with no
    // lookup. Otherwise Loading is posted and only the non-null codes are looked up. The result is
    // keyed by stationCode, so a code the repository does not return gives a null station. For
    // example, fromCode "ABC" with a null toCode looks up ["ABC"] and posts a null destination.
    @SuppressLint("CheckResult")
    fun loadFromToAirports(
        fromCode: String?,
        toCode: String?,
        departureDate: String?,
        arrivalDate: String?,
        cabinClass: String?
    ) {
        if (fromCode.isNullOrBlank() && toCode.isNullOrBlank()) {
            _preFillState.postValue(
                Event(PreFillState.Loaded(null, null, null, null, null, null, null))
            )
        } else {
            _preFillState.postValue(Event(PreFillState.Loading))
            compositeDisposable.add(
                stationsRepository.getStationDetailsForStationCodes(listOfNotNull(fromCode, toCode))
                    .map {
                        HashMap<String?, Station>().apply {
                            it.forEach {
                                this[it.stationCode] = it
                            }
                        }
                    }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe({ it ->
                        val from = it[fromCode]?.toUiStation()
                        val to = it[toCode]?.toUiStation()
                        _preFillState.postValue(
                            Event(
                                PreFillState.Loaded(
                                    from,
                                    to,
                                    departureDate.toCalendar(),
                                    arrivalDate.toCalendar(),
                                    cabinClass,
                                    null,
                                    null
                                )
                            )
                        )
                    }, {
                        // A failed lookup still posts an all-null Loaded, so the screen does not
                        // stay in Loading.
                        _preFillState.postValue(
                            Event(PreFillState.Loaded(null, null, null, null, null, null, null))
                        )
                    })
            )
        }
    }

    // Without a promo code the value is always applied: turning redeem off re-enables every tab,
    // and turning it on restricts the tabs for the current operator and tab. With a promo code
    // only the value matching the code's redeemMilesSelected is applied and the tabs are left
    // alone. For example, a code with redeemMilesSelected false ignores a call with true.
    fun onRedeemSelected(selected: Boolean) {
        appliedPromoCode?.let {
            if (it.redeemMilesSelected == selected) {
                _redeemMilesSelected.value = selected
                setShowJFChildMessageRestriction(_operatorSelected.value, selected)
            }
        } ?: run {
            _redeemMilesSelected.value = selected
            setShowJFChildMessageRestriction(_operatorSelected.value, selected)
        }
        if (!selected && appliedPromoCode == null) {
            enableAllTabs()
            // Recomputes the child message from the value actually stored, not the one requested.
            setShowJFChildMessageRestriction(_operatorSelected.value, _redeemMilesSelected.value == true)
        } else if (selected && appliedPromoCode == null) {
            updateTabsForOperator(operatorSelected.value, currentTab.value)
        }
    }

    // Disposes both single-slot subscriptions and clears the composite, so no Rx result reaches
    // this view model after it is cleared.
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        disposable = null
        surferDisposable?.dispose()
        surferDisposable = null
        compositeDisposable.clear()
    }

    // Redeem is reset first; the reload may switch it back on if the login started from search.
    fun onUserLoggedIn() {
        onRedeemSelected(false)
        loadSkywardsMiles()
    }

    // Resets redeem and hides the surfer panel but leaves the loaded profile data in place.
    fun onUserLoggedOut() {
        onRedeemSelected(false)
        _skySurferDataState.value = SkySurferDataState.Hidden
    }

    fun onSkywardMilesUpdated() {
        loadSkywardsMiles()
    }

    // Delegates to the consumable, which decides whether the handler runs.
    fun consumeDeepLinkInfo(deepLinkInfoHandler: (info: DeepLinkInformation) -> Unit) {
        bookFlightDeepLinkExtrasConsumable.consumeDeepLinkInfo(deepLinkInfoHandler)
    }

    fun consumeDeepLinkError(errorHandler: (info: com.dalrobex.base.webview.Error) -> Unit) {
        deepLinkErrorExtraConsumable.consumeDeepLinkError(errorHandler)
    }

    // Stores the code, which then gates onRedeemSelected, and prefills airports only when the
    // offers agree. The callback is lateinit and held weakly, so onStart must have run, and a
    // collected screen just skips the prefill.
    fun onPromoCodeApplied(appliedPromoCode: AppliedPromoCode) {
        this.appliedPromoCode = appliedPromoCode
        // a departure airport is prefilled only when every offer shares the same single one
        val airportFrom = if (appliedPromoCode.discountedOffers.all {
                it.depAirports != null && it.depAirports?.size == 1 && appliedPromoCode.discountedOffers[0].depAirports?.get(
                        0
                    ) == it.depAirports?.get(0)
            }
        ) {
            appliedPromoCode.discountedOffers.firstOrNull()?.depAirports?.get(0)
        } else {
            null
        }

        val airportTo = if (appliedPromoCode.discountedOffers.all {
                it.arrAirports != null && it.arrAirports?.size == 1 && appliedPromoCode.discountedOffers[0].arrAirports?.get(
                        0
                    ) == it.arrAirports?.get(0)
            }
        ) {
            appliedPromoCode.discountedOffers.firstOrNull()?.arrAirports?.get(0)
        } else {
            null
        }

        if (airportFrom != null || airportTo != null) {
            // An airport is forwarded only if the code's prefillStations contains a station with
            // that exact airportCode.
            val fromStation = appliedPromoCode.prefillStations.firstOrNull { it.airportCode == airportFrom }
            val toStation = appliedPromoCode.prefillStations.firstOrNull { it.airportCode == airportTo }

            if (fromStation != null) {
                flightSearchPagesCallback.get()?.onFromAirportSelected(fromStation)
            }

            if (toStation != null) {
                flightSearchPagesCallback.get()?.onToAirportSelected(toStation)
            }
        }
    }

    // Each tab that the code disables is published as false, and if it is the current tab the
    // selection moves on with changeToNextActiveTab.
    fun disableTabsAndMoveActiveTab(appliedPromoCode: AppliedPromoCode, currentTab: SearchType) {
        // Disable RETURN tab
        if (!appliedPromoCode.returnEnabled) {
            _tabsEnabled.value = hashMapOf(
                SearchType.RETURN to false
            )
            if (currentTab == SearchType.RETURN) changeToNextActiveTab(appliedPromoCode)
        }

        // Disable ONEWAY tab
        if (!appliedPromoCode.oneWayEnabled) {
            _tabsEnabled.value = hashMapOf(
                SearchType.ONEWAY to false
            )
            if (currentTab == SearchType.ONEWAY) changeToNextActiveTab(appliedPromoCode)
        }

        if (!appliedPromoCode.multiCityEnabled) {
            _tabsEnabled.value = hashMapOf(
                SearchType.MULTICITY to false
            )
            if (currentTab == SearchType.MULTICITY) changeToNextActiveTab(appliedPromoCode)
        }

        // Disable ViewPager swipe when any tab is disabled
        if (!appliedPromoCode.returnEnabled || !appliedPromoCode.oneWayEnabled || !appliedPromoCode.multiCityEnabled) {
            _enableViewPager.value = false
        }
    }

    // Moves to the first tab the code allows, in the order RETURN, ONEWAY, MULTICITY; when none is
    // allowed the current tab stays unchanged.
    private fun changeToNextActiveTab(appliedPromoCode: AppliedPromoCode) {
        when {
            appliedPromoCode.returnEnabled -> {
                updateTab(SearchType.RETURN)
            }

            appliedPromoCode.oneWayEnabled -> {
                updateTab(SearchType.ONEWAY)
            }

            appliedPromoCode.multiCityEnabled -> {
                updateTab(SearchType.MULTICITY)
            }

            else -> {}
        }
    }

    fun enableAllTabs() {
        _tabsEnabled.value = hashMapOf(
            SearchType.RETURN to true,
            SearchType.ONEWAY to true,
            SearchType.MULTICITY to true
        )
    }

    // Converts the pager index with searchType() and updates only when the tab differs from the
    // current one.
    fun onTabSelected(tab: Int) {
        val searchType = tab.searchType()
        if (currentTab.value != searchType) {
            updateTab(searchType)
        }
    }

    // For Operator.Partner multi-city is disabled; if multi-city is current the selection moves to
    // the first enabled tab, RETURN, and the pager stays swipeable because other tabs remain
    // enabled. Any other operator, null included, enables all three tabs and the pager.
    fun updateTabsForOperator(operator: Operator?, currentTab: SearchType) {
        when (operator) {
            Operator.Partner -> {
                val enabledTabs = createTabStateMap(
                    multiCityTab = false
                )

                if (enabledTabs[currentTab] == false) {
                    selectFirstAvailableTab(enabledTabs)
                }

                setTabConfiguration(
                    enabledTabs = HashMap<SearchType, Boolean>(enabledTabs),
                    enableViewPager = enabledTabs.any { it.value }
                )
            }

            else -> {
                setTabConfiguration(
                    enabledTabs = HashMap<SearchType, Boolean>(createTabStateMap()),
                    enableViewPager = true
                )
            }
        }
    }

    // Scans RETURN, ONEWAY, MULTICITY in that order for a tab mapped to true; a missing or false
    // entry is skipped, and when none qualifies the tab is not changed.
    fun selectFirstAvailableTab(enabledTabs: Map<SearchType, Boolean>) {
        val safeTab = listOf(
            SearchType.RETURN,
            SearchType.ONEWAY,
            SearchType.MULTICITY
        ).firstOrNull { enabledTabs[it] == true }

        safeTab?.let { updateTab(it) }
    }

    // The map is copied into a new HashMap, so later changes to the caller's map do not alter the
    // published value.
    fun setTabConfiguration(
        enabledTabs: Map<SearchType, Boolean>,
        enableViewPager: Boolean
    ) {
        _tabsEnabled.value = HashMap(enabledTabs)
        _enableViewPager.value = enableViewPager
    }

    // Every tab defaults to enabled; callers pass false only for the tabs to disable.
    fun createTabStateMap(
        oneWayTab: Boolean = true,
        returnTab: Boolean = true,
        multiCityTab: Boolean = true
    ): Map<SearchType, Boolean> {
        return mutableMapOf<SearchType, Boolean>().apply {
            put(SearchType.ONEWAY, oneWayTab)
            put(SearchType.RETURN, returnTab)
            put(SearchType.MULTICITY, multiCityTab)
        }
    }

    fun updateTab(newTab: SearchType) {
        _currentTab.value = newTab
    }

    // Emits Loading, then asks the repository for the booking navigation, with the V2 flag from
    // useStationsV2. Success always yields HybridV2 with the returned actionUri, and any error is
    // passed on inside State.Error.
    @Suppress("TooGenericExceptionCaught")
    @SuppressLint("CheckResult")
    fun onSearchClicked(requestParameters: RequestParameters) {
        _bookingMode.value = Event(State.Loading)

        compositeDisposable.add(
            bookingSearchRepository
                .fetchBookingNavigation(requestParameters, useStationsV2())
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({
                    _bookingMode.value =
                        Event(State.Success(BookingMode.HybridV2(url = it.actionUri)))
                }, {
                    _bookingMode.value = Event(State.Error(it))
                })
        )
    }

    // Parses the JSON on the calling thread with Gson and posts the converted segments together
    // with the passengers and search options. A malformed string makes fromJson throw before
    // anything is posted.
    fun onBookingParamsChanged(changedParams: String) {
        val params = gson.fromJson(changedParams, BookingParams::class.java)
        _preFillState.postValue(
            Event(
                PreFillState.BookingParamsChanged(
                    params.segments.map {
                        UiSegment(
                            from = it.from.toStationUiModel(),
                            to = it.to.toStationUiModel(),
                            departureDate = it.departureDate.toCalendar(),
                            arrivalDate = it.arrivalDate?.toCalendar(),
                            cabinClass = it.cabinClass
                        )
                    },
                    params.passengers,
                    params.journeyType,
                    params.bookingType,
                    params.isFlexiSearchEnabled,
                    params.isRedeemMilesEnabled,
                    params.partnerRedemption,
                    params.familyBooking,
                    params.airlines,
                    params.minorMembershipNumber
                )
            )
        )
    }

    // The operator is stored first so the message check sees it, and the check takes the current
    // redeem value, counting null as off.
    fun onOperatorSelected(operator: Operator) {
        _operatorSelected.value = operator
        setShowJFChildMessageRestriction(operator, _redeemMilesSelected.value == true)
    }

    // Returns the deduplicated LiveData's value, which can lag the raw field until that LiveData
    // is observed.
    fun getOperator(): Operator? {
        return operatorSelected.value
    }

    // Needs skySurferData to be loaded already. The membership number is also remembered, so the
    // next reload of linked accounts keeps this account as the default.
    fun onSkySurferSelected(account: SkySurferAccount) {
        selectedSkySurferMemberShipNo = account.membershipNumber
        skySurferData = skySurferData.copy(selectedAccount = account)
        _skySurferDataState.value = SkySurferDataState.Loaded(skySurferData)
    }

    // Matches the stored person ids against the cached member list when it is non-empty and the
    // same account type is already selected; otherwise it fetches the members. FAMILY does nothing
    // for null or empty ids, while BUSINESS skips only null ids, so an empty list still refreshes
    // or fetches.
    fun getSelectedFamilyOrBusinessRewardMembers(
        accountType: AccountType,
        passengers: Passengers?
    ) {
        val personIds = passengers?.personIds
        when (accountType) {
            AccountType.SKYWARDS -> Unit
            AccountType.FAMILY -> {
                if (!personIds.isNullOrEmpty()) {
                    val passengerList = _passengerList.value
                    if (!passengerList.isNullOrEmpty() && selectedAccountType.value?.isFamily() == true) {
                        _selectedPassengers.postValue(
                            getSelectedFamilyPassengers(
                                personIds,
                                passengerList
                            )
                        )
                        onAccountTypeSelected(accountType, getPassengerList())
                    } else {
                        fetchFamilyMembers(personIds)
                    }
                }
            }
            AccountType.BUSINESS -> {
                if (personIds != null) {
                    val passengerList = _passengerList.value
                    if (!passengerList.isNullOrEmpty() && selectedAccountType.value?.isBusiness() == true) {
                        _selectedPassengers.postValue(
                            getSelectedFamilyPassengers(personIds, passengerList)
                        )
                        onAccountTypeSelected(accountType, getPassengerList())
                    } else {
                        fetchBusinessRewardFamilyMembers(personIds)
                    }
                }
            }
        }
    }

    // Keeps the passengers in their original order, leaving out ids with no matching passenger;
    // for example, ids [2, 9] over passengers 1, 2, 3 give [2].
    fun getSelectedFamilyPassengers(
        personIds: List<String>,
        passengers: List<Passenger>
    ): List<Passenger> {
        return passengers.filter {
            personIds.contains(it.personId)
        }
    }

    // Shown only when redeem is on, the feature applies to this profile, and neither a family nor
    // a business booking is active.
    private fun shouldShowSkySurfer(): Boolean {
        return _redeemMilesSelected.value == true && isSkySurferEnabled() &&
            (!bookFamilyTravelEnabled && !isBusinessRewardsBooking)
    }

    // A null list counts as having no children.
    fun doesSelectedPassengersHaveChildren(passengerList: List<Passenger>?) =
        passengerList?.any { it.passengerType == PassengerType.CHILD.code } ?: false

    fun toggleSkySurferFlow() {
        if (shouldShowSkySurfer()) {
            getLinkedSurferAccounts()
        } else {
            _skySurferDataState.value = SkySurferDataState.Hidden
        }
    }

    // The isInitialized check makes this false rather than throwing before a profile has loaded.
    private fun isSkySurferEnabled(): Boolean {
        return configurationsRepository.isSkySurferEnabled && this::skywardsData.isInitialized && skywardsData.isMinorAssociated
    }

    // Shows Loading, replaces any earlier lookup in its own slot, and stores the accounts before
    // publishing Loaded; a failed lookup hides the panel.
    private fun getLinkedSurferAccounts() {
        _skySurferDataState.value = SkySurferDataState.Loading
        surferDisposable?.dispose()
        surferDisposable = retrieveLinkedSkySurfers.execute()
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { linkedSkySurfersResponse ->
                    setSkySurferData(linkedSkySurfersResponse.skySurfers)
                    _skySurferDataState.value = SkySurferDataState.Loaded(skySurferData)
                },
                {
                    _skySurferDataState.value = SkySurferDataState.Hidden
                }
            )
    }

    // The list is the linked accounts with the logged-in member placed first when available. The
    // default is the previously chosen account if it is still listed, otherwise the logged-in
    // member. The remembered selection is overwritten with the default's number, which is null
    // when neither is found; in that case the panel is hidden and the old data kept.
    fun setSkySurferData(skySurfers: List<SkySurferAccount>) {
        val accounts = listWithLoggedInMember(skySurfers)
        val defaultSkySurferAccount = getDefaultSkySurferAccount(listWithLoggedInMember(skySurfers))

        selectedSkySurferMemberShipNo = defaultSkySurferAccount?.membershipNumber
        if (defaultSkySurferAccount != null) {
            skySurferData = SkySurferData(
                accounts,
                defaultSkySurferAccount,
                translationProvider.getValueForTridionKey("skywards.skysurfer.entrypoint.account.caption"),
                translationProvider.getValueForTridionKey("skywards.skysurfer.entrypoint.message"),
                translationProvider.getValueForTridionKey("skywards.skysurfer.miles")
            )
        } else {
            _skySurferDataState.value = SkySurferDataState.Hidden
        }
    }

    // Records the number even when nothing is loaded yet, so a later setSkySurferData picks it as
    // the default; it returns null when the data is not loaded or no account matches.
    fun getSelectedSkySurfer(minorMemberShipNumber: String): SkySurferAccount? {
        selectedSkySurferMemberShipNo = minorMemberShipNumber
        if (!this::skySurferData.isInitialized) return null
        return skySurferData.linkedAccounts.find { it.membershipNumber == minorMemberShipNumber }
    }

    // The logged-in member, built from the header name, membership number and unformatted miles,
    // is put at index 0 only when both lateinit fields are set; otherwise the linked accounts are
    // returned alone.
    private fun listWithLoggedInMember(skySurferAccounts: List<SkySurferAccount>): List<SkySurferAccount> {
        val list = skySurferAccounts.toMutableList()
        if (this::skywardsHeaderData.isInitialized && this::skywardsData.isInitialized) {
            val loginUserData = SkySurferAccount(
                skywardsHeaderData.memberName,
                skywardsData.skywardsMembershipNumber,
                skywardsData.skywardsMilesUnformatted
            )
            list.add(0, loginUserData)
        }
        return list.toList()
    }

    // Reads skywardsData unguarded for the fallback, so it runs only after a profile has loaded
    // when no remembered account matches.
    private fun getDefaultSkySurferAccount(skySurfers: List<SkySurferAccount>): SkySurferAccount? {
        return (
            skySurfers.firstOrNull { it.membershipNumber == selectedSkySurferMemberShipNo }
                ?: skySurfers.firstOrNull {
                    it.membershipNumber == skywardsData.skywardsMembershipNumber
                }
            )
    }

    fun getIsFamilyBookingEnabled(): Boolean {
        return configurationsRepository.isFamilyBookingEnabled
    }

    // True only when BR booking is enabled in configuration and the current booking is a business
    // one; the Flag variant below checks configuration alone.
    fun getIsBusinessRewardsEnabled(): Boolean {
        return configurationsRepository.isBusinessRewardsBookingEnabled && isBusinessRewardsBooking
    }

    fun getIsBusinessRewardsEnabledFlag(): Boolean {
        return configurationsRepository.isBusinessRewardsBookingEnabled
    }

    fun getRedeemMilesSelected(): LiveData<Boolean> {
        return redeemMilesSelected
    }

    // Dismissing also writes false to the global flag, so later checks fail that condition until
    // onPassengerSelected sets it again; passing false does nothing.
    fun setChildMessageDismissed(dismissed: Boolean) {
        if (dismissed) {
            globalAppConfig.setShowJFChildMessageRestriction(false)
            _showJFChildMessageRestriction.value = false
        }
    }

    // Sets the global flag to true whenever children travel in FIRST and to false otherwise; it
    // does not update the message LiveData itself.
    fun onPassengerSelected(selectedPassengersAndCabinClass: SelectPassengersAndCabinClassActivity.SelectedPassengers) {
        if (selectedPassengersAndCabinClass.children > 0 && selectedPassengersAndCabinClass.cabinClass == CabinClass.FIRST) {
            globalAppConfig.setShowJFChildMessageRestriction(true)
        } else {
            globalAppConfig.setShowJFChildMessageRestriction(false)
        }
    }

    // The message appears only when redeem is on, the operator is Operator.Emirates, the
    // restriction is enabled in configuration, the global flag is set, children are present and
    // the recent selection's cabin is FIRST. Children come from the family passenger flag when
    // isFamilyBookingEnabled is true, otherwise from the recent selection. Each time it is shown
    // an analytics event is posted as well.
    fun setShowJFChildMessageRestriction(
        operator: Operator?,
        isRedeemSelected: Boolean,
        isFamilyBookingEnabled: Boolean = false
    ) {
        val hasChildren = if (isFamilyBookingEnabled) {
            doesSelectedPassengerListHasChildren
        } else {
            recentSelectionRepository.getPassengerSelection()?.let { it.children > 0 } ?: false
        }

        if (isRedeemSelected && operator == Operator.Emirates && configurationsRepository.isJFChildUpgradeRestrictionEnabled &&
            globalAppConfig.getShowJFChildMessageRestriction() && hasChildren &&
            recentSelectionRepository.getPassengerSelection()?.cabinClass == CabinClass.FIRST
        ) {
            _showJFChildMessageRestriction.value = true
            _callJFChildMessageAnalyticsEvent.postValue(Event(AnalyticsEvent.ShowJFChildMessage))
        } else {
            _showJFChildMessageRestriction.value = false
        }
    }

    // Puts the header into Loading and loads the group's members on ioDispatcher. Without a group
    // id it returns at once, and a null or empty response leaves both lists unchanged. A thrown
    // exception only hides the surfer panel.
    @Suppress("TooGenericExceptionCaught")
    fun fetchFamilyMembers(personIds: List<String>) {
        mutableStateMiles.value = StateSkywardsMiles.Header.Loading
        viewModelScope.launch(ioDispatcher) {
            try {
                val groupId = getGroupId() ?: return@launch
                val response = retrieveSkywardsFamilyMembersUseCase.execute(groupId)
                response?.familyMembers.takeIf {
                    !it.isNullOrEmpty()
                }?.let { familyMembers ->
                    _passengerList.postValue(familyMembers)
                    _selectedPassengers.postValue(
                        getSelectedFamilyPassengers(
                            personIds,
                            familyMembers
                        )
                    )
                }
            } catch (e: Exception) {
                _skySurferDataState.postValue(SkySurferDataState.Hidden)
            }
        }.invokeOnCompletion {
            viewModelScope.launch(Dispatchers.Main) {
                onAccountTypeSelected(AccountType.FAMILY, getPassengerList())
            }
        }
    }

    // A non-admin profile gets empty lists and the BUSINESS account type applied at once, with no
    // fetch; an admin loads the members of the corporate account on ioDispatcher, with the same
    // early return and exception handling as the family fetch.
    @Suppress("TooGenericExceptionCaught")
    fun fetchBusinessRewardFamilyMembers(personIds: List<String>) {
        if (!isBrAdmin()) {
            _passengerList.postValue(emptyList())
            _selectedPassengers.postValue(emptyList())
            onAccountTypeSelected(AccountType.BUSINESS, getPassengerList())
            return
        }
        mutableStateMiles.value = StateSkywardsMiles.Header.Loading
        viewModelScope.launch(ioDispatcher) {
            try {
                val membershipNumber = getCorporateMembershipNumber() ?: return@launch
                val response = retrieveBusinessRewardsMembersUseCase.execute(membershipNumber)

                response?.businessRewardsMembers.takeIf { !it.isNullOrEmpty() }
                    ?.let { familyMembers ->
                        _passengerList.postValue(familyMembers)
                        _selectedPassengers.postValue(
                            getSelectedFamilyPassengers(
                                personIds,
                                familyMembers
                            )
                        )
                    }
            } catch (e: Exception) {
                _skySurferDataState.postValue(SkySurferDataState.Hidden)
            }
        }.invokeOnCompletion {
            viewModelScope.launch(Dispatchers.Main) {
                onAccountTypeSelected(AccountType.BUSINESS, getPassengerList())
            }
        }
    }

    // A snapshot of the current value, null before any list has been set, unlike the LiveData
    // returned by getPassengerList_2.
    fun getPassengerList(): List<Passenger>? = _passengerList.value

    // A null list counts as having no children. The family flag is passed along, so family
    // bookings are judged by this list rather than by the recent passenger selection.
    fun setSelectedPassengerListHasChildren(selectedPassengerList: List<Passenger>? = null) {
        doesSelectedPassengerListHasChildren =
            selectedPassengerList?.any { it.passengerType == PassengerType.CHILD.code } ?: false
        setShowJFChildMessageRestriction(
            operatorSelected.value,
            redeemMilesSelected.value == true,
            bookFamilyTravelEnabled
        )
    }

    // The V2 stations path is used for family or business bookings, or when a linked surfer panel
    // is loaded with a chosen membership number.
    private fun useStationsV2(): Boolean {
        return bookFamilyTravelEnabled || (_skySurferDataState.value is SkySurferDataState.Loaded && selectedSkySurferMemberShipNo != null) || isBusinessRewardsBooking
    }

    fun getCorporateMembershipNumber(): String? = skywardsData.associatedCorporateAccountMembershipNumber

    // Hidden and the Header states are the ones this view model sets; Footer is declared alongside
    // them.
    sealed interface StateSkywardsMiles {

        data object Hidden : StateSkywardsMiles

        sealed interface Header : StateSkywardsMiles {

            data object Loading : Header

            data class Loaded(
                val groupId: String?,
                val textColor: TextColor,
                val skywardsHeaderData: RedeemMilesHeaderView.SkywardsHeaderData
            ) : Header {

                /**
                 * SILVER maps to ON_PRIMARY_INVERSE; every other tier maps to ON_PRIMARY.
                 */
                enum class TextColor {
                    ON_PRIMARY_INVERSE,
                    ON_PRIMARY,
                }
            }
        }

        sealed interface Footer : StateSkywardsMiles {

            data object Loading : Footer

            data class Loaded(
                val miles: String,
            ) : Footer
        }
    }

    sealed interface SkySurferDataState {

        data object Hidden : SkySurferDataState

        data object Loading : SkySurferDataState

        data class Loaded(
            val skySurferData: SkySurferData
        ) : SkySurferDataState
    }

    // onSearchClicked only ever emits HybridV2; Hybrid and Native are declared but not built here.
    sealed class BookingMode {
        data class Hybrid(val searchParameters: RequestParameters) : BookingMode()
        data class Native(val searchParameters: RequestParameters) : BookingMode()
        data class HybridV2(val url: String) : BookingMode()
    }

    sealed class AnalyticsEvent {
        data object ShowJFChildMessage : AnalyticsEvent()
    }

    // The getters from here on expose read-only views, so only this view model can change the
    // states behind them.
    fun getSkySurferDataState(): LiveData<SkySurferDataState> {
        return skySurferDataState
    }

    fun getSelectedAccountType(): LiveData<AccountType> = selectedAccountType

    fun onPromoCodeCleared() {
        appliedPromoCode = null
    }

    fun getBookingMode(): LiveData<Event<State<BookingMode>>> = bookingMode

    fun getCallJFChildMessageAnalyticsEvent(): LiveData<Event<AnalyticsEvent>> = callJFChildMessageAnalyticsEvent

    fun getCurrentTab(): StateFlow<SearchType> = currentTab

    fun getEnableViewPager(): LiveData<Boolean> = enableViewPager

    fun getOperatorSelected(): LiveData<Operator> = operatorSelected

    fun getPassengerList_2(): LiveData<List<Passenger>> = passengerList

    fun getPreFillState(): LiveData<Event<PreFillState>> = preFillState

    fun getSelectedPassengers(): LiveData<List<Passenger>> = selectedPassengers

    fun getShowJFChildMessageRestriction(): LiveData<Boolean> = showJFChildMessageRestriction

    fun getStateMiles(): LiveData<StateSkywardsMiles> = stateMiles

    fun getTabsEnabled(): LiveData<HashMap<SearchType, Boolean>> = tabsEnabled
}
