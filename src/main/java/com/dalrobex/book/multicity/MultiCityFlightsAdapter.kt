/*
 * Builds the multi-city search form as a RecyclerView list with these rows in order: an optional
 * error card, an optional redeem-miles header, one row per flight, a passengers and cabin footer,
 * and an optional redeem-miles footer. The update*, set*, enable*, displayError and hideError
 * functions each store a value in a field and call updateList. updateList rebuilds the whole item
 * list in that fixed order and redraws it with notifyDataSetChanged. The enableMiles and
 * familyTravelEnabled setters only notify, and enablePassengerSelection and the two isAny* flags
 * take effect at the next rebind. getItemViewType maps each item class to an int,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills rows mostly from
 * the adapter's current fields rather than from the item. Taps leave through Listener with the
 * flight's index in the flight list, or through the constructor callbacks for the miles sections
 * and the error card links.
 */
package com.dalrobex.book.multicity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.setOnClickListenerDebounced
import com.dalrobex.book.FlightSearchViewModel
import com.dalrobex.book.SkySurferData
import com.dalrobex.book.databinding.RowErrorBinding
import com.dalrobex.book.databinding.RowFooterSelectPassengersBinding
import com.dalrobex.book.databinding.RowMulticityFlightBinding
import com.dalrobex.book.databinding.RowRedeemMilesFooterSectionBinding
import com.dalrobex.book.databinding.RowRedeemMilesHeaderSectionBinding
import com.dalrobex.book.selectpassengers.PassengerAndCabinMode
import com.dalrobex.book.widget.RedeemMilesFooterView
import com.dalrobex.book.widget.RedeemMilesHeaderView
import com.dalrobex.book.widget.StationsFromToSelector
import com.dalrobex.userinterface.extensions.HyperLinkClickListener

/**
 * View type ids 0 to 4. getItemViewType and onCreateViewHolder write these same numbers as
 * literals, so all three places must stay in step.
 */
private const val FLIGHT = 0
private const val FOOTER = 1
private const val REDEEM_MILES_HEADER = 2
private const val REDEEM_MILES_FOOTER = 3
private const val ERROR = 4

/**
 * translationProvider supplies every label. listener receives flight and passenger taps. The two
 * OnRedeemSelectedChanged callbacks go to the header and footer miles sections respectively.
 * onChangeAccountClick and onChangeSkySurferAccount are wired only into the header section.
 */
class MultiCityFlightsAdapter(
    private val translationProvider: TranslationProvider,
    private val listener: Listener,
    private val linkClickListener: HyperLinkClickListener,
    private val onRedeemHeaderSelectedChanged: RedeemMilesHeaderView.OnRedeemSelectedChanged,
    private val onRedeemFooterSelectedChanged: RedeemMilesFooterView.OnRedeemSelectedChanged,
    private val onChangeAccountClick: () -> Unit,
    private val onChangeSkySurferAccount: (SkySurferData) -> Unit,
) :
    RecyclerView.Adapter<FlightOrFooterViewHolder>() {

    /**
     * Read only when a footer row is bound. It has no notifying setter, so a new value shows only
     * after something else rebuilds or rebinds the list.
     */
    var enablePassengerSelection = true
    /**
     * Passed to both miles sections through setEnable. The setter notifies directly because the
     * item list itself does not change.
     */
    var enableMiles = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Snapshot built by updateList. The RecyclerView position is the index into this list, and
     * getItemCount, getItemViewType and onBindViewHolder all read it.
     */
    private var items: List<AdapterItem> = emptyList()
    /**
     * Source of the flight rows. bindFlight also runs indexOf on this list to number each flight
     * and to get the index reported to Listener.
     */
    private var flights = emptyList<MultiCityContract.FlightUiModel>()
    private var passengersText = ""
    private var cabinText = ""
    private var passengerListText = ""

    /**
     * These three flags decide which of the footer's passenger list, passenger and cabin
     * containers are visible, and which title the passenger container gets.
     */
    private var isFamilyAccountEnabled = false
    private var isBusinessRewardsBookingEnabled = false
    private var isBrAdmin = false
    /**
     * While false, the passenger container subtitle is shown in hint colour. The fragment sets it
     * just before updatePassengers so that the rebuild picks it up.
     */
    var isAnyAdditionalPassengersSelected = false

    /**
     * While false, the passenger list container subtitle is shown in hint colour. It is set just
     * before updatePassengerList for the same reason.
     */
    var isAnyPassengersSelected = false
    /**
     * Passed to the header miles section as setAdditionalPassengersBookingEnabled. The setter
     * notifies directly.
     */
    var familyTravelEnabled = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Decides which miles row exists. Header.Loading or Header.Loaded adds a header row,
     * Footer.Loading or Footer.Loaded adds a footer row, and Hidden, the start value, adds
     * neither. Both miles sections are bound from this field, not from the state copied into their
     * items.
     */
    private var state: FlightSearchViewModel.StateSkywardsMiles =
        FlightSearchViewModel.StateSkywardsMiles.Hidden
    /**
     * Only the header miles section receives this state.
     */
    private var skySurferState: FlightSearchViewModel.SkySurferDataState =
        FlightSearchViewModel.SkySurferDataState.Hidden

    /**
     * Replaces the whole flight list, so the number of flight rows always follows its size.
     */
    fun updateFlights(flights: List<MultiCityContract.FlightUiModel>) {
        this.flights = flights
        updateList()
    }

    fun updatePassengers(passengersText: String) {
        this.passengersText = passengersText
        updateList()
    }

    fun updateCabin(cabinText: String) {
        this.cabinText = cabinText
        updateList()
    }

    fun updatePassengerList(passengerListText: String) {
        this.passengerListText = passengerListText
        updateList()
    }

    /**
     * The three flags are stored together and drive only the footer row's container visibility and
     * titles.
     */
    fun updateAdditionalPassengersBookingEnabled(
        isFamilyAccountEnabled: Boolean,
        isBusinessRewardsBookingEnabled: Boolean,
        isBrAdmin: Boolean,
    ) {
        this.isFamilyAccountEnabled = isFamilyAccountEnabled
        this.isBusinessRewardsBookingEnabled = isBusinessRewardsBookingEnabled
        this.isBrAdmin = isBrAdmin
        updateList()
    }

    /**
     * Checkbox state shared by both the header and footer miles sections.
     */
    private var selected = false

    fun updateRedeemMilesState(state: FlightSearchViewModel.StateSkywardsMiles) {
        this.state = state
        updateList()
    }

    fun setSkySurferState(state: FlightSearchViewModel.SkySurferDataState) {
        this.skySurferState = state
        updateList()
    }

    fun updateSelected(selected: Boolean) {
        this.selected = selected
        updateList()
    }

    /**
     * Holds at most one error. displayError replaces any earlier one, and hideError removes the
     * row.
     */
    private var error: ErrorAdapterItem? = null
    fun displayError(title: String?, message: String) {
        error = ErrorAdapterItem(title, message)
        updateList()
    }

    fun hideError() {
        error = null
        updateList()
    }

    /**
     * Flight callbacks receive the flight's index in the flight list (0 for the first flight), not
     * the adapter position, because an error row or miles header row may come before the flights.
     * onPassengersClicked receives a PassengerAndCabinMode key.
     */
    interface Listener {
        fun onFromClicked(flightIndex: Int)
        fun onPassengerListClicked()
        fun onPassengersClicked(mode: String)
        fun onToClicked(flightIndex: Int)
        fun onDepartClicked(flightIndex: Int)
        fun onAddFlightClicked(flightIndex: Int)
        fun onRemoveFlightClicked(flightIndex: Int)
        fun swapStationsClicked(flightIndex: Int)
        fun clearPromoCodeClicked()
    }

    /**
     * Applied to the swap button of every flight row.
     */
    private var enableSwap = true
    fun enableSwap(enable: Boolean) {
        enableSwap = enable
        updateList()
    }

    /**
     * Only the first flight row's From field follows this flag. Every later row has From enabled.
     */
    private var enableFromFirstFlight = true
    fun enableFromFirstFlight(enable: Boolean) {
        enableFromFirstFlight = enable
        updateList()
    }

    /**
     * Builds the rows in a fixed order: error, miles header, flights, passengers footer, miles
     * footer. Example: an error, state Header.Loaded and two flights give [Error, RedeemHeader,
     * Flight, Flight, Passengers]. No error, state Footer.Loaded and two flights give [Flight,
     * Flight, Passengers, RedeemFooter]. The passengers footer is added unconditionally, so the
     * list is never empty. notifyDataSetChanged redraws every row because no diffing is done.
     */
    private fun updateList() {
        val items = mutableListOf<AdapterItem>()
        if (error != null) {
            items.add(ErrorAdapterItem(error!!.title, error!!.message))
        }
        if (state is FlightSearchViewModel.StateSkywardsMiles.Header.Loading || state is FlightSearchViewModel.StateSkywardsMiles.Header.Loaded) {
            items.add(RedeemMilesAdapterHeaderItem(state))
        }
        flights.forEach {
            items.add(FlightAdapterItem(it))
        }
        items.add(PassengersAdapterItem(passengersText, cabinText, passengerListText))
        if (state is FlightSearchViewModel.StateSkywardsMiles.Footer.Loading || state is FlightSearchViewModel.StateSkywardsMiles.Footer.Loaded) {
            items.add(RedeemMilesAdapterFooterItem(state))
        }
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * viewType comes from getItemViewType. The footer miles section is initialised with
     * translationProvider once per created holder, while the other rows set their texts on each
     * bind. Any other viewType throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightOrFooterViewHolder {
        return when (viewType) {
            0 -> MultiCityFlightViewHolder(RowMulticityFlightBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
            1 -> FooterViewHolder(RowFooterSelectPassengersBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
            2 -> RedeemMilesHeaderViewHolder(
                RowRedeemMilesHeaderSectionBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            3 -> {
                RedeemMilesFooterViewHolder(RowRedeemMilesFooterSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).also {
                    it.skywardsMilesSection.initialize(translationProvider)
                })
            }
            4 -> {
                ErrorViewHolder(RowErrorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            }
            else -> throw RuntimeException("Unsupported viewType = $viewType")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each AdapterItem implementation maps to one view type. An item of any other class throws
     * instead of falling back.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is FlightAdapterItem -> 0
            is PassengersAdapterItem -> 1
            is RedeemMilesAdapterHeaderItem -> 2
            is RedeemMilesAdapterFooterItem -> 3
            is ErrorAdapterItem -> 4
            else -> throw RuntimeException("wrong view type")
        }
    }

    /**
     * Branches on the holder class, which matches the item class through the view type, so the
     * casts of items[position] hold. Only flight and error rows read their item. The footer and
     * miles rows are filled from the adapter's current fields.
     */
    override fun onBindViewHolder(holder: FlightOrFooterViewHolder, position: Int) {
        if (holder is MultiCityFlightViewHolder) {
            val itemHolder: MultiCityFlightViewHolder = holder
            with(itemHolder.binding.stationsFromToSelectorPanel) {
                // Labels and hints are set again on each bind because a holder can be recycled for
                // any flight row.
                fromLabel = translationProvider.getValueForTridionKey(
                        "label.return.from")
                setFromHint(
                    translationProvider.getValueForTridionKey(
                        "label.select_origin"))
                toLabel = translationProvider.getValueForTridionKey(
                        "label.return.to")
                setToHint(
                    translationProvider.getValueForTridionKey(
                        "label.select_destination"))
            }
           itemHolder.binding.travelDateTitle.setText(
                    translationProvider.getValueForTridionKey(
                        "label.dateheader.dateselector"))

            itemHolder.binding.selectDatesHint.setText(
                    translationProvider.getValueForTridionKey(
                        "label.bookaflight.dates.selectDateoneway"))
            // bindFlight numbers the row and wires its taps by the flight's index in the flight
            // list, not by this adapter position.
            val adapterItem = items[position] as FlightAdapterItem
            val flight = adapterItem.flight
            bindFlight(itemHolder, flight)
            if (enableSwap) {
                itemHolder.binding.stationsFromToSelectorPanel.enableSwapButton()
            } else {
                itemHolder.binding.stationsFromToSelectorPanel.disableSwapButton()
            }
            // indexOfFirst gives the first flight's adapter position. That is 0, 1 or 2, depending
            // on whether the error and miles header rows are present. Only that row gets the
            // first-flight From restriction.
            if (position == items.indexOfFirst { it is FlightAdapterItem }) {
                applyRestrictionsForFirstFlight(itemHolder.binding.stationsFromToSelectorPanel,
                    enableFromFirstFlight,
                    enableSwap)
            } else {
                // Enabled explicitly so that a recycled holder which was the first flight row does
                // not keep a disabled From field.
                itemHolder.binding.stationsFromToSelectorPanel.enableFrom(true)
            }
        }
        if (holder is FooterViewHolder) {
            val itemHolder: FooterViewHolder = holder
            // True for a family account, or for business rewards booked by a BR admin. Example:
            // family off, business rewards on and admin gives true. Business rewards on without
            // admin gives false.
            val isFamilyAccountOrBusinessRewardsAdminEnabled =
                isFamilyAccountEnabled || (isBusinessRewardsBookingEnabled && isBrAdmin)

            itemHolder.binding.passengerLabel.text =
                translationProvider.getValueForTridionKey(
                    "label.passengerandcabinclass")

            itemHolder.binding.cabinApplyRule.text =
                translationProvider.getValueForTridionKey(
                    "label.bookflight.cabin_apply_rule")

            // Visibility per account: family only shows the list and cabin containers but not the
            // passenger container. Business without admin shows only the passenger container.
            // Business with admin shows all three. Neither shows only the passenger container.
            itemHolder.binding.passengerListContainer.isVisible =
                isFamilyAccountOrBusinessRewardsAdminEnabled
            itemHolder.binding.passengerContainer.isVisible =
                isBusinessRewardsBookingEnabled || !isFamilyAccountEnabled
            itemHolder.binding.cabinContainer.isVisible =
                isFamilyAccountOrBusinessRewardsAdminEnabled

            itemHolder.binding.passengerListContainer.titleText = translationProvider.getValueForTridionKey(
                    "skywards.family.title.passengers")
            // A BR admin gets the additional-passengers title. Everyone else gets the same key as
            // passengerLabel.
            itemHolder.binding.passengerContainer.titleText = if (isBusinessRewardsBookingEnabled && isBrAdmin) {
                    translationProvider.getValueForTridionKey(
                        "skywards.businessRewards.additionalPassengers")
                } else {
                    translationProvider.getValueForTridionKey(
                        "label.passengerandcabinclass")
                }
            itemHolder.binding.cabinContainer.titleText = translationProvider.getValueForTridionKey(
                    "skywards.family.title.cabin.class")

            // An empty passenger list text falls back to a translated placeholder.
            itemHolder.binding.passengerListContainer.subtitleText = passengerListText.ifEmpty {
                    translationProvider.getValueForTridionKey(
                        "booking.search.passengers.placeholder")
                }

            itemHolder.binding.passengerListContainer.setSubTitleColourAsHint(!isAnyPassengersSelected)

            itemHolder.binding.passengerContainer.subtitleText = passengersText
            itemHolder.binding.cabinContainer.subtitleText = cabinText

            // Passenger list taps carry no mode. The passenger and cabin containers below share
            // one callback and differ only in the PassengerAndCabinMode key they send.
            itemHolder.binding.passengerListContainer.setOnClickListenerDebounced {
                listener.onPassengerListClicked()
            }

            itemHolder.binding.passengerContainer.setOnClickListenerDebounced {
                listener.onPassengersClicked(PassengerAndCabinMode.PASSENGERS.key)
            }

            itemHolder.binding.cabinContainer.setOnClickListenerDebounced {
                listener.onPassengersClicked(PassengerAndCabinMode.CABIN.key)
            }

            // Only the passenger and cabin containers are enabled or disabled here. The passenger
            // list container is left as it is.
            if (enablePassengerSelection) {
                itemHolder.binding.passengerContainer.enable()
                itemHolder.binding.cabinContainer.enable()
            } else {
                itemHolder.binding.passengerContainer.disable()
                itemHolder.binding.cabinContainer.disable()
            }
            itemHolder.binding.passengerContainer.setSubTitleColourAsHint(!isAnyAdditionalPassengersSelected)
        }
        // Only the header section gets the SkySurfer state, the family travel flag and the two
        // account-change callbacks.
        if (holder is RedeemMilesHeaderViewHolder) {
            val itemHolder: RedeemMilesHeaderViewHolder = holder
            itemHolder.binding.skywardsMilesSection.setRedeemMilesState(state)
            itemHolder.binding.skywardsMilesSection.setSkySurferState(skySurferState)
            itemHolder.binding.skywardsMilesSection.setOnRedeemSelectedChanged(
                onRedeemHeaderSelectedChanged)
            itemHolder.binding.skywardsMilesSection.setCheckboxSelected(selected)
            itemHolder.binding.skywardsMilesSection.setEnable(enableMiles)
            itemHolder.binding.skywardsMilesSection.setAdditionalPassengersBookingEnabled(
                familyTravelEnabled)
            itemHolder.binding.skywardsMilesSection.setOnChangeAccountClickListener {
                onChangeAccountClick()
            }
            itemHolder.binding.skywardsMilesSection.setOnChangeSkySurferClickListener {
                onChangeSkySurferAccount(it)
            }
        }
        // The footer section gets the same miles state, checkbox and enable flag as the header,
        // but its own selection callback.
        if (holder is RedeemMilesFooterViewHolder) {
            val itemHolder: RedeemMilesFooterViewHolder = holder
            itemHolder.binding.skywardsMilesSection.setRedeemMilesState(state)
            itemHolder.binding.skywardsMilesSection.setOnRedeemSelectedChanged(
                onRedeemFooterSelectedChanged)
            itemHolder.binding.skywardsMilesSection.setCheckboxSelected(selected)
            itemHolder.binding.skywardsMilesSection.setEnable(enableMiles)
        }
        // The error row is the only non-flight row bound from its item's own title and message.
        if (holder is ErrorViewHolder) {
            val adapterItem = items[position] as ErrorAdapterItem
            bindError(holder,
                adapterItem.title,
                adapterItem.message)
        }
    }

    /**
     * Sets the first flight row's From field from enableFrom and its swap button from enableSwap.
     * onBindViewHolder passes the adapter-wide enableSwap, so the swap result matches the one set
     * just before.
     */
    private fun applyRestrictionsForFirstFlight(
        panel: StationsFromToSelector,
        enableFrom: Boolean,
        enableSwap: Boolean,
    ) {
        panel.enableFrom(enableFrom)
        if (enableSwap) {
            panel.enableSwapButton()
        } else {
            panel.disableSwapButton()
        }
    }

    /**
     * indexOf matches by value because FlightUiModel is a data class. If two flights have equal
     * models, both rows get the lower index for their number and for every tap callback.
     */
    private fun bindFlight(
        itemHolder: MultiCityFlightViewHolder,
        flight: MultiCityContract.FlightUiModel,
    ) {
        val indexOfFlight = flights.indexOf(flight)
        // The shown number is index plus one. Example: the third flight, index 2, gets "3" put
        // into the ordinal text.
        itemHolder.binding.flightLabel.text = translationProvider.getFormattedValueForTridionKey(
            "booking.search.flight_ordinal_number", (indexOfFlight + 1).toString())
        // Empty codes and city names are passed as null, so the panel gets the same value for
        // empty and missing data.
        itemHolder.binding.stationsFromToSelectorPanel.setFromStationCode(if (flight.fromStationCode.isNullOrEmpty()) null else flight.fromStationCode)
        itemHolder.binding.stationsFromToSelectorPanel.fromCityName = if (flight.fromCityName.isNullOrEmpty()) null else flight.fromCityName
        itemHolder.binding.stationsFromToSelectorPanel.setToStationCode(if (flight.toStationCode.isNullOrEmpty()) null else flight.toStationCode)
        itemHolder.binding.stationsFromToSelectorPanel.toCityName = if (flight.toCityName.isNullOrEmpty()) null else flight.toCityName

        // Either the date container or the "select date" hint is visible, never both.
        if (flight.dateAndDayPair != null) {
            itemHolder.binding.dateWithDayContainer.isVisible = true
            itemHolder.binding.selectDatesHint.isVisible = false
            itemHolder.binding.dateWithDayContainer.date = flight.dateAndDayPair.date
            itemHolder.binding.dateWithDayContainer.day = flight.dateAndDayPair.day
        } else {
            itemHolder.binding.dateWithDayContainer.isVisible = false
            itemHolder.binding.selectDatesHint.isVisible = true
        }

        itemHolder.binding.addAnotherFlightButton.isVisible =
            flight.addAnotherFlightVisible
        // The disabled state is shown three ways: not clickable, alpha 0.5 and isEnabled false.
        itemHolder.binding.addAnotherFlightButton.isClickable =
            flight.addAnotherFlightEnabled
        itemHolder.binding.addAnotherFlightButton.alpha =
            if (flight.addAnotherFlightEnabled) 1f else 0.5f
        itemHolder.binding.addAnotherFlightButton.isEnabled =
            flight.addAnotherFlightEnabled
        itemHolder.binding.addAnotherFlightText.text =
            translationProvider.getValueForTridionKey("booking.search.add_a_flight")


        // Each callback keeps the index captured at bind time. This stays correct because every
        // list change goes through a full rebind.
        itemHolder.binding.stationsFromToSelectorPanel.addOnClickSwapStationsAnimation(
            { listener.swapStationsClicked(indexOfFlight) })
        itemHolder.binding.addAnotherFlightButton.setOnClickListenerDebounced {
            listener.onAddFlightClicked(indexOfFlight)
        }
        itemHolder.binding.stationsFromToSelectorPanel.setFromClickListener {
            listener.onFromClicked(indexOfFlight)
        }
        itemHolder.binding.stationsFromToSelectorPanel.setToClickListener {
            listener.onToClicked(indexOfFlight)
        }
        itemHolder.binding.travelDatesContainer.setOnClickListenerDebounced {
            listener.onDepartClicked(indexOfFlight)
        }
        // The first two flights cannot be removed
        if (flights.size > 2 && indexOfFlight > 1) {
            // Example: with three flights only index 2 shows the close button. With two flights
            // neither row does.
            itemHolder.binding.closeSingleFlight.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the button's space in the layout, so rows stay aligned whether or
            // not they can be removed.
            itemHolder.binding.closeSingleFlight.visibility = View.INVISIBLE
        }
        itemHolder.binding.closeSingleFlight.setOnClickListenerDebounced {
            listener.onRemoveFlightClicked(indexOfFlight)
        }
    }

    /**
     * A null title skips setting the title, so the card keeps whatever title it held before.
     */
    private fun bindError(holder: ErrorViewHolder, title: String?, message: String) {
        holder.binding.errorDialog.isVisible = true
        holder.binding.errorDialog.hyperLinkClickListener = linkClickListener
        title?.let { holder.binding.errorDialog.informationCardTitleText = title }
        holder.binding.errorDialog.informationCardSubtitleText = message
    }

    /**
     * Row models. Being data classes, they compare by value.
     */
    data class FlightAdapterItem(
        val flight: MultiCityContract.FlightUiModel,
    ) :
        AdapterItem

    data class PassengersAdapterItem(
        val passengersText: String,
        val cabinText: String,
        val passengerListText: String,
    ) :
        AdapterItem

    data class ErrorAdapterItem(
        val title: String?,
        val message: String,
    ) :
        AdapterItem

    /**
     * Carries the state at build time, but binding reads the adapter's state field instead.
     */
    data class RedeemMilesAdapterHeaderItem(
        val state: FlightSearchViewModel.StateSkywardsMiles,
    ) :
        AdapterItem

    data class RedeemMilesAdapterFooterItem(
        val state: FlightSearchViewModel.StateSkywardsMiles,
    ) :
        AdapterItem

    /**
     * Marker type for the rows. getItemViewType must handle each implementation or it throws.
     */
    interface AdapterItem
}
