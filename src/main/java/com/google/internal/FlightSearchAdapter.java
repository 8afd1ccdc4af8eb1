/*
 * Shows a flight search form as a RecyclerView list of rows: an optional error card, an optional
 * redeem-miles header, one row per flight, a passengers and cabin row, and an optional
 * redeem-miles footer. Callers set the public fields and then call rebuildItems, which turns them
 * into the private items list and redraws every row. getItemViewType maps each item to a number,
 * onCreateViewHolder inflates the matching binding for that number, and onBindViewHolder fills
 * that row from both the item and the shared adapter fields. Each user action in a row goes to the
 * Listener, or to one of the redeem or change-account callbacks given to the constructor.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.book.FlightSearchViewModel;
import com.dalrobex.userinterface.widget.InformationCard;

import java.util.ArrayList;
import java.util.List;

/**
 * The public fields are read only when rows are built or bound, so a change to them shows only
 * after rebuildItems, or after some other rebind of the affected rows.
 */
public final class FlightSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Listener listener;
    private final StringProvider resources;
    private final HyperLinkClickListener hyperLinkClickListener;
    private final com.dalrobex.book.widget.RedeemMilesHeaderView.OnRedeemSelectedChanged onRedeemSelectedChanged;
    private final com.dalrobex.book.widget.RedeemMilesFooterView.OnRedeemSelectedChanged footerCallback;
    private final Action<Unit> onChangeAccountClick;
    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until rebuildItems runs for the
     * first time.
     */
    private List<? extends Item> items = CollectionUtils.emptyList();
    /**
     * When null, rebuildItems adds no error row; when set, its title and message are copied into a
     * new item at the top of the list.
     */
    public ErrorItem errorItem;
    /**
     * The order of this list fixes each flight's ordinal and the index that is sent to the
     * Listener.
     */
    public List<RemoteActionCompat.deserialize> flights = CollectionUtils.emptyList();
    public String passengersText = "";
    /**
     * Only Header.Loading or Header.Loaded add a header row, and only Footer.Loading or
     * Footer.Loaded add a footer row, so the default None adds neither.
     */
    public FlightSearchViewModel.StateSkywardsMiles redeemMilesState;
    /**
     * Passed to both the header and the footer view on every bind.
     */
    public boolean checkboxSelected;
    /**
     * Controls whether the swap-stations button on each flight row is enabled.
     */
    public boolean enabled = true;
    /**
     * Passed to setFirstFlightState, but only on the row for flight index 0.
     */
    public boolean selectedFlag = true;
    public boolean travelDatesEnabled = true;
    /**
     * Passed to setEnable on both the header and the footer view.
     */
    public boolean redeemEnabled = true;
    public boolean familyTravelEnabled;

    public FlightSearchAdapter(StringProvider resources, Listener listener, HyperLinkClickListener hyperLinkClickListener, com.dalrobex.book.widget.RedeemMilesHeaderView.OnRedeemSelectedChanged onRedeemSelectedChanged, com.dalrobex.book.widget.RedeemMilesFooterView.OnRedeemSelectedChanged footerCallback, Action<Unit> onChangeAccountClick) {
        super();
        // Each Kotlin null check throws at once if its argument is null, so an adapter is never
        // built with a missing callback or string source.
        Intrinsics.checkNotNullParameter(resources, "");
        Intrinsics.checkNotNullParameter(listener, "");
        Intrinsics.checkNotNullParameter(hyperLinkClickListener, "");
        Intrinsics.checkNotNullParameter(onRedeemSelectedChanged, "");
        Intrinsics.checkNotNullParameter(footerCallback, "");
        Intrinsics.checkNotNullParameter(onChangeAccountClick, "");
        this.resources = resources;
        this.listener = listener;
        this.hyperLinkClickListener = hyperLinkClickListener;
        this.onRedeemSelectedChanged = onRedeemSelectedChanged;
        this.footerCallback = footerCallback;
        this.onChangeAccountClick = onChangeAccountClick;
        // The default state is None, so the list has no redeem-miles rows until a caller sets a
        // Header or Footer state.
        this.redeemMilesState = FlightSearchViewModel.StateSkywardsMiles.None.INSTANCE;
    }

    /**
     * Builds a new list each time and then replaces items as a whole. For example, with an error,
     * a Header.Loaded state and two flights, the result is Error, Header, Flight, Flight,
     * Passengers, which is five rows with view types 4, 2, 0, 0, 1.
     */
    public final void rebuildItems() {
        List listGetLast = (List)new ArrayList();
        if (this.errorItem != null) {
            // A new ErrorItem is made from the same title and message, so the list does not hold
            // the public errorItem object itself.
            listGetLast.add(new ErrorItem(this.errorItem.title, this.errorItem.message));
        }

        FlightSearchViewModel.StateSkywardsMiles stateSkywardsMiles = this.redeemMilesState;
        if ((stateSkywardsMiles instanceof FlightSearchViewModel.StateSkywardsMiles.Header.Loading) || (stateSkywardsMiles instanceof FlightSearchViewModel.StateSkywardsMiles.Header.Loaded)) {
            listGetLast.add(new RedeemMilesHeaderItem(stateSkywardsMiles));
        }

        for (RemoteActionCompat.deserialize flight : this.flights) {
            listGetLast.add(new FlightItem(flight));
        }

        // The passengers row is always present, even when flights is empty, so the list always has
        // at least one row after a rebuild.
        listGetLast.add(new PassengersItem(this.passengersText));
        FlightSearchViewModel.StateSkywardsMiles stateSkywardsMiles2 = this.redeemMilesState;
        if ((stateSkywardsMiles2 instanceof FlightSearchViewModel.StateSkywardsMiles.Footer.Loading) || (stateSkywardsMiles2 instanceof FlightSearchViewModel.StateSkywardsMiles.Footer.Loaded)) {
            listGetLast.add(new RedeemMilesFooterItem(stateSkywardsMiles2));
        }

        this.items = (List<? extends Item>)listGetLast;
        // Because the whole data set is reported as changed, every visible row is rebound, and
        // each click listener picks up the current flight index.
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // These numbers must match the ones returned by getItemViewType; any other number makes
        // this method throw.
        switch (n) {
            case 0: {
                final FlightItemBinding flightBinding = FlightItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(flightBinding, "");
                return new FlightViewHolder(flightBinding);
            }
            case 1: {
                final PassengersItemBinding passengersBinding = PassengersItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(passengersBinding, "");
                return new PassengersViewHolder(passengersBinding);
            }
            case 2: {
                final RedeemMilesHeaderItemBinding headerBinding = RedeemMilesHeaderItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(headerBinding, "");
                return new RedeemMilesHeaderViewHolder(headerBinding);
            }
            case 3: {
                final RedeemMilesFooterItemBinding footerBinding = RedeemMilesFooterItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(footerBinding, "");
                final RedeemMilesFooterViewHolder footerViewHolder = new RedeemMilesFooterViewHolder(footerBinding);
                // The footer gets its string source once, when the holder is created, and not on
                // each bind, because recycled holders keep the initialized view.
                footerBinding.redeemMilesFooter.initialize(this.resources);
                return footerViewHolder;
            }
            case 4: {
                final ErrorItemBinding errorBinding = ErrorItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(errorBinding, "");
                return new ErrorViewHolder(errorBinding);
            }
            default: {
                throw new RuntimeException("Unsupported viewType = ".concat(String.valueOf(n)));
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // 0 flight, 1 passengers, 2 redeem miles header, 3 redeem miles footer, 4 error
    @Override
    public final int getItemViewType(final int n) {
        // Only rebuildItems writes items, and it adds just these five kinds, so the final throw is
        // reached only if some other Item type gets into the list.
        final Item item = this.items.get(n);
        if (item instanceof FlightItem) {
            return 0;
        }
        if (item instanceof RedeemMilesHeaderItem) {
            return 2;
        }
        if (item instanceof RedeemMilesFooterItem) {
            return 3;
        }
        if (item instanceof PassengersItem) {
            return 1;
        }
        if (item instanceof ErrorItem) {
            return 4;
        }
        throw new RuntimeException("wrong view type");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        Intrinsics.checkNotNullParameter(viewHolder, "");
        if (viewHolder instanceof FlightViewHolder) {
            final FlightViewHolder flightViewHolder = (FlightViewHolder)viewHolder;
            // The fixed labels and hints are set again on every bind from the string source, so a
            // recycled row always shows the current strings.
            flightViewHolder.binding.stationsSelector.setFromLabel(this.resources.getString("label.return.from"));
            flightViewHolder.binding.stationsSelector.setFromHint(this.resources.getString("label.select_origin"));
            flightViewHolder.binding.stationsSelector.setToLabel(this.resources.getString("label.return.to"));
            flightViewHolder.binding.stationsSelector.setToHint(this.resources.getString("label.select_destination"));
            flightViewHolder.binding.datesHeader.setText((CharSequence)this.resources.getString("label.dateheader.dateselector"));
            flightViewHolder.binding.selectDateHint.setText((CharSequence)this.resources.getString("label.bookaflight.dates.selectDateoneway"));
            final Item item = this.items.get(n);
            // A FlightViewHolder is created only for view type 0, which getItemViewType gives only
            // for FlightItem, so the cast that follows holds.
            Intrinsics.checkNotNull(item, "");
            final RemoteActionCompat.deserialize flight = ((FlightItem)item).flight;
            // This index is the flight's place in flights, found by equals, not its adapter
            // position. With an error row and a header row before it, the first flight sits at
            // adapter position 2 but gets index 0. If no equal flight is found, indexOf returns
            // -1.
            final int index = this.flights.indexOf(flight);
            final TextView flightOrdinal = flightViewHolder.binding.flightOrdinal;
            // The ordinal counts from one: index 0 is formatted with the argument "1", and index 2
            // with "3".
            flightOrdinal.setText((CharSequence)this.resources.getFormattedString("booking.search.flight_ordinal_number", new String[] { String.valueOf(index + 1) }));
            final CharSequence fromStationCode = (CharSequence)flight.setLibraries;
            // An empty string is turned into null here and in the three calls below, so the
            // selector gets either a real value or null.
            flightViewHolder.binding.stationsSelector.setFromStationCode((fromStationCode != null && fromStationCode.length() != 0) ? flight.setLibraries : null);
            final CharSequence fromCityName = (CharSequence)flight.ListenerSet;
            flightViewHolder.binding.stationsSelector.setFromCityName((fromCityName != null && fromCityName.length() != 0) ? flight.ListenerSet : null);
            final CharSequence toStationCode = (CharSequence)flight.lambdaqueueEvent0;
            flightViewHolder.binding.stationsSelector.setToStationCode((toStationCode != null && toStationCode.length() != 0) ? flight.lambdaqueueEvent0 : null);
            final CharSequence toCityName = (CharSequence)flight.doubleArraySize;
            flightViewHolder.binding.stationsSelector.setToCityName((toCityName != null && toCityName.length() != 0) ? flight.doubleArraySize : null);
            final FlightDate departureDate = flight.LibraryLoader;
            // A departure date shows the date view and hides the hint with GONE; without a date
            // the hint shows instead, so exactly one of the two takes up space.
            if (departureDate != null) {
                flightViewHolder.binding.dateView.setVisibility(0);
                flightViewHolder.binding.selectDateHint.setVisibility(8);
                flightViewHolder.binding.dateView.setDate(departureDate.date);
                flightViewHolder.binding.dateView.setDay(departureDate.day);
            }
            else {
                flightViewHolder.binding.dateView.setVisibility(8);
                flightViewHolder.binding.selectDateHint.setVisibility(0);
            }
            // sendToTarget decides whether the add card is shown at all. IntArrayQueue then sets
            // its clickable and enabled state, and it is drawn at half opacity when disabled.
            flightViewHolder.binding.addFlightCard.setVisibility(flight.sendToTarget ? 0 : 8);
            flightViewHolder.binding.addFlightCard.setClickable(flight.IntArrayQueue);
            flightViewHolder.binding.addFlightCard.setAlpha(flight.IntArrayQueue ? 1.0f : 0.5f);
            flightViewHolder.binding.addFlightCard.setEnabled(flight.IntArrayQueue);
            flightViewHolder.binding.addFlightText.setText((CharSequence)this.resources.getString("booking.search.add_a_flight"));
            final com.dalrobex.book.widget.StationsFromToSelector stationsSelector = flightViewHolder.binding.stationsSelector;
            final FlightSearchAdapter flightSearchAdapter = this;
            // All the listeners below capture the index found for this bind and are set again on
            // every bind, so a recycled holder does not report a stale flight index.
            final Action<Unit> onSwap = () -> {
                Intrinsics.checkNotNullParameter(flightSearchAdapter, "");
                flightSearchAdapter.listener.onFlightsSwapClicked(index);
                return Unit.INSTANCE;
            };
            Intrinsics.checkNotNullParameter(onSwap, "");
            ViewClicks.setOnClick((View)stationsSelector.getSwapStationsButton(), view -> com.dalrobex.book.widget.StationsFromToSelector.swapStations(stationsSelector, onSwap, view));
            final androidx.cardview.widget.CardView addFlightCard = flightViewHolder.binding.addFlightCard;
            Intrinsics.checkNotNullExpressionValue(addFlightCard, "");
            ViewClicks.setOnClick((View)addFlightCard, view -> {
                Intrinsics.checkNotNullParameter(flightSearchAdapter, "");
                Intrinsics.checkNotNullParameter(view, "");
                flightSearchAdapter.listener.onFlightAddClicked(index);
                return Unit.INSTANCE;
            });
            flightViewHolder.binding.stationsSelector.setFromClickListener(view -> {
                Intrinsics.checkNotNullParameter(flightSearchAdapter, "");
                Intrinsics.checkNotNullParameter(view, "");
                flightSearchAdapter.listener.onFlightsFromClicked(index);
                return Unit.INSTANCE;
            });
            flightViewHolder.binding.stationsSelector.setToClickListener(view -> {
                Intrinsics.checkNotNullParameter(flightSearchAdapter, "");
                Intrinsics.checkNotNullParameter(view, "");
                flightSearchAdapter.listener.onFlightsToClicked(index);
                return Unit.INSTANCE;
            });
            final LinearLayout datesContainer = flightViewHolder.binding.datesContainer;
            Intrinsics.checkNotNullExpressionValue(datesContainer, "");
            ViewClicks.setOnClick((View)datesContainer, view -> {
                Intrinsics.checkNotNullParameter(flightSearchAdapter, "");
                Intrinsics.checkNotNullParameter(view, "");
                flightSearchAdapter.listener.onFlightDatesClicked(index);
                return Unit.INSTANCE;
            });
            // The remove button is hidden with INVISIBLE, which keeps its layout space, while
            // there are two or fewer flights and always on the first two. For example, with three
            // flights only index 2 shows it.
            if (this.flights.size() <= 2 || index <= 1) {
                flightViewHolder.binding.removeFlightButton.setVisibility(4);
            }
            else {
                flightViewHolder.binding.removeFlightButton.setVisibility(0);
            }
            final ImageView removeFlightButton = flightViewHolder.binding.removeFlightButton;
            Intrinsics.checkNotNullExpressionValue(removeFlightButton, "");
            ViewClicks.setOnClick((View)removeFlightButton, view -> {
                Intrinsics.checkNotNullParameter(flightSearchAdapter, "");
                Intrinsics.checkNotNullParameter(view, "");
                flightSearchAdapter.listener.onFlightRemoveClicked(index);
                return Unit.INSTANCE;
            });
            if (this.enabled) {
                flightViewHolder.binding.stationsSelector.getSwapStationsButton().setEnabled(true);
            }
            else {
                flightViewHolder.binding.stationsSelector.getSwapStationsButton().setEnabled(false);
            }
            // This tests the flight index, not the adapter position, so the first flight gets its
            // state even when an error or header row comes first. Other flights enable From again.
            if (index == 0) {
                final com.dalrobex.book.widget.StationsFromToSelector stationsSelector2 = flightViewHolder.binding.stationsSelector;
                Intrinsics.checkNotNullExpressionValue(stationsSelector2, "");
                final boolean selectedFlag = this.selectedFlag;
                final boolean enabled = this.enabled;
                // The swap button's enabled state is set again after setFirstFlightState, so
                // whatever that call does, the final state follows the enabled field.
                stationsSelector2.setFirstFlightState(selectedFlag);
                if (enabled) {
                    stationsSelector2.getSwapStationsButton().setEnabled(true);
                }
                else {
                    stationsSelector2.getSwapStationsButton().setEnabled(false);
                }
            }
            else {
                // Flights after the first always get From enabled again, which matters when a
                // holder last used for flight 0 is recycled for another flight.
                flightViewHolder.binding.stationsSelector.enableFrom(true);
            }
        }
        if (viewHolder instanceof PassengersViewHolder) {
            final PassengersViewHolder passengersViewHolder = (PassengersViewHolder)viewHolder;
            passengersViewHolder.binding.passengersTitle.setText((CharSequence)this.resources.getString("label.passengerandcabinclass"));
            passengersViewHolder.binding.cabinRuleText.setText((CharSequence)this.resources.getString("label.bookflight.cabin_apply_rule"));
            passengersViewHolder.binding.passengersSelector.setTitleText(this.resources.getString("label.passengerandcabinclass"));
            // The subtitle is read from the adapter field, not from the PassengersItem, so it
            // shows the current passengersText at bind time.
            passengersViewHolder.binding.passengersSelector.setSubtitleText(this.passengersText);
            final com.dalrobex.book.widget.TitleWithBoldSubtitleView passengersSelector = passengersViewHolder.binding.passengersSelector;
            Intrinsics.checkNotNullExpressionValue(passengersSelector, "");
            final FlightSearchAdapter flightSearchAdapter = this;
            ViewClicks.setOnClick((View)passengersSelector, view -> {
                Intrinsics.checkNotNullParameter(flightSearchAdapter, "");
                Intrinsics.checkNotNullParameter(view, "");
                flightSearchAdapter.listener.onCabinClicked();
                return Unit.INSTANCE;
            });
            // When travel dates are disabled, the subtitle gets the disabled style and the
            // selector is made not clickable, while its click listener stays set.
            if (this.travelDatesEnabled) {
                passengersViewHolder.binding.passengersSelector.getSubtitleView().setTextAppearance(R.style.travel_dates);
                passengersViewHolder.binding.passengersSelector.setClickable(true);
            }
            else {
                passengersViewHolder.binding.passengersSelector.getSubtitleView().setTextAppearance(R.style.search_field_disabled);
                passengersViewHolder.binding.passengersSelector.setClickable(false);
            }
        }
        if (viewHolder instanceof RedeemMilesHeaderViewHolder) {
            final RedeemMilesHeaderViewHolder headerViewHolder = (RedeemMilesHeaderViewHolder)viewHolder;
            // The header gets the whole redeemMilesState, plus the checkbox, enabled and
            // family-travel flags, each time it is bound.
            headerViewHolder.binding.redeemMilesHeader.setRedeemMilesState(this.redeemMilesState);
            headerViewHolder.binding.redeemMilesHeader.setOnRedeemSelectedChanged(this.onRedeemSelectedChanged);
            headerViewHolder.binding.redeemMilesHeader.setCheckboxSelected(this.checkboxSelected);
            headerViewHolder.binding.redeemMilesHeader.setEnable(this.redeemEnabled);
            headerViewHolder.binding.redeemMilesHeader.setFamilyTravelEnabled(this.familyTravelEnabled);
            final FlightSearchAdapter flightSearchAdapter = this;
            // The change-account click is only forwarded to the callback given to the constructor;
            // the adapter keeps no state for it.
            headerViewHolder.binding.redeemMilesHeader.setOnChangeAccountClickListener(() -> {
                Intrinsics.checkNotNullParameter(flightSearchAdapter, "");
                flightSearchAdapter.onChangeAccountClick.invoke();
                return Unit.INSTANCE;
            });
        }
        if (viewHolder instanceof RedeemMilesFooterViewHolder) {
            final RedeemMilesFooterViewHolder footerViewHolder = (RedeemMilesFooterViewHolder)viewHolder;
            // The footer gets the same state, checkbox and enabled values as the header, but with
            // footerCallback, and with no family-travel flag or change-account handler.
            footerViewHolder.binding.redeemMilesFooter.setRedeemMilesState(this.redeemMilesState);
            footerViewHolder.binding.redeemMilesFooter.setOnRedeemSelectedChanged(this.footerCallback);
            footerViewHolder.binding.redeemMilesFooter.setCheckboxSelected(this.checkboxSelected);
            footerViewHolder.binding.redeemMilesFooter.setEnable(this.redeemEnabled);
        }
        if (viewHolder instanceof ErrorViewHolder) {
            // An ErrorViewHolder is created only for view type 4, which comes only from ErrorItem,
            // so the cast holds.
            final Item item2 = this.items.get(n);
            Intrinsics.checkNotNull(item2, "");
            final ErrorItem error = (ErrorItem)item2;
            final ErrorViewHolder errorViewHolder = (ErrorViewHolder)viewHolder;
            final String title = error.title;
            final String message = error.message;
            final InformationCard informationCard = errorViewHolder.binding.informationCard;
            informationCard.setVisibility(0);
            informationCard.setHyperLinkClickListener(this.hyperLinkClickListener);
            // The title can be null and is set only when present, while the message is always set
            // because ErrorItem requires it to be non-null.
            if (title != null) {
                informationCard.setInformationCardTitleText(title);
            }
            informationCard.setInformationCardSubtitleText(message);
        }
    }

    /**
     * A row holding a footer state; two such rows are equal when their states are equal.
     */
    public static final class RedeemMilesFooterItem implements Item
    {
        private final FlightSearchViewModel.StateSkywardsMiles state;

        public RedeemMilesFooterItem(final FlightSearchViewModel.StateSkywardsMiles state) {
            super();
            Intrinsics.checkNotNullParameter(state, "");
            this.state = state;
        }

        @Override
        public final boolean equals(final Object o) {
            return this == o || (o instanceof RedeemMilesFooterItem && Intrinsics.areEqual(this.state, ((RedeemMilesFooterItem)o).state) && true);
        }

        @Override
        public final int hashCode() {
            return this.state.hashCode();
        }

        @Override
        public final String toString() {
            return "RedeemMilesAdapterFooterItem(state=" + this.state + ')';
        }
    }

    /**
     * A row holding a header state; its equality and hash come only from that state.
     */
    public static final class RedeemMilesHeaderItem implements Item
    {
        private final FlightSearchViewModel.StateSkywardsMiles state;

        public RedeemMilesHeaderItem(final FlightSearchViewModel.StateSkywardsMiles state) {
            super();
            Intrinsics.checkNotNullParameter(state, "");
            this.state = state;
        }

        @Override
        public final boolean equals(final Object o) {
            return this == o || (o instanceof RedeemMilesHeaderItem && Intrinsics.areEqual(this.state, ((RedeemMilesHeaderItem)o).state) && true);
        }

        @Override
        public final int hashCode() {
            return this.state.hashCode();
        }

        @Override
        public final String toString() {
            return "RedeemMilesAdapterHeaderItem(state=" + this.state + ')';
        }
    }

    /**
     * Carries the passengers text as its value, though binding reads the adapter's passengersText
     * field instead.
     */
    public static final class PassengersItem implements Item
    {
        private final String passengersText;

        public PassengersItem(final String passengersText) {
            super();
            Intrinsics.checkNotNullParameter(passengersText, "");
            this.passengersText = passengersText;
        }

        @Override
        public final boolean equals(final Object o) {
            return this == o || (o instanceof PassengersItem && Intrinsics.areEqual(this.passengersText, ((PassengersItem)o).passengersText) && true);
        }

        @Override
        public final int hashCode() {
            return this.passengersText.hashCode();
        }

        @Override
        public final String toString() {
            return "PassengersAdapterItem(passengersText=" + this.passengersText + ')';
        }
    }

    /**
     * Holds an error with a title that can be null and a message that cannot.
     */
    public static final class ErrorItem implements Item
    {
        final String title;
        final String message;

        public ErrorItem(final String title, final String message) {
            super();
            Intrinsics.checkNotNullParameter(message, "");
            this.title = title;
            this.message = message;
        }

        @Override
        public final int hashCode() {
            // A null title adds 0, so an error with no title has a hash of 31 * 0 +
            // message.hashCode(), which is just the message's hash.
            return ((this.title == null) ? 0 : this.title.hashCode()) * 31 + this.message.hashCode();
        }

        @Override
        public final boolean equals(final Object o) {
            // Intrinsics.areEqual treats two null titles as equal, so errors with no title compare
            // by message alone.
            return this == o || (o instanceof ErrorItem && Intrinsics.areEqual(this.title, ((ErrorItem)o).title) && Intrinsics.areEqual(this.message, ((ErrorItem)o).message) && true);
        }

        @Override
        public final String toString() {
            final String title = this.title;
            final String message = this.message;
            return "ErrorAdapterItem(title=" + title + ", message=" + message + ')';
        }
    }

    /**
     * Each int argument is the flight's index in flights, worked out at bind time, not its adapter
     * position. onCabinClicked takes none, since there is one passengers row.
     */
    public interface Listener
    {
        void onFlightsSwapClicked(int p0);

        void onFlightAddClicked(int p0);

        void onFlightsToClicked(int p0);

        void onFlightsFromClicked(int p0);

        void onFlightRemoveClicked(int p0);

        void onFlightDatesClicked(int p0);

        void onCabinClicked();
    }

    /**
     * A marker type for list rows; getItemViewType picks the view type by which of the five
     * implementing classes a row is.
     */
    public interface Item
    {
    }

    /**
     * Wraps one flight; its equality follows the flight's own equals, which is also what indexOf
     * uses during binding.
     */
    public static final class FlightItem implements Item
    {
        final RemoteActionCompat.deserialize flight;

        public FlightItem(final RemoteActionCompat.deserialize flight) {
            super();
            Intrinsics.checkNotNullParameter(flight, "");
            this.flight = flight;
        }

        @Override
        public final boolean equals(final Object o) {
            return this == o || (o instanceof FlightItem && Intrinsics.areEqual(this.flight, ((FlightItem)o).flight) && true);
        }

        @Override
        public final int hashCode() {
            return this.flight.hashCode();
        }

        @Override
        public final String toString() {
            return "FlightAdapterItem(flight=" + this.flight + ')';
        }
    }
}
