/*
 * Shows the online check-in list as one scrolling list of rows: section headers, itinerary
 * flights, passenger cards, an upgrade offer and a flight-load button. Each item in the shared
 * data list carries its own view type. getItemViewType returns that type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder casts the holder back to fill it. Upgrade
 * content arrives after the list is shown. onUpgradeDataReceived or onChoiceUpgradeDataReceived
 * stores it on the upgrade row in place and calls notifyItemChanged, which runs onBindViewHolder
 * again for that row. The flag isDoubleUpgradeEnabled must be the same at creation and binding,
 * because it decides which upgrade holder class is built and which one is cast.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.OlciChoiceUpgradeFlightItemViewBinding;
import com.dalrobex.mytrips.tripdetail.baggage.BaggageAllowanceUtility;
import com.dalrobex.mytrips.tripdetail.olci.base.OlciUpgradeModel;
import com.dalrobex.network.services.mytrips.servermodel.ChoiceUpgradeComponents;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;

import java.util.List;
import java.util.Locale;

/**
 * Row type codes; they must match the values returned by OlciFlightPassengerData.getViewType,
 * since getItemViewType passes that value straight through.
 */
public class OlciPassengerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int PASSENGER_HEADER = 0;
    private static final int PASSENGER = 1;
    private static final int ITINERARY_FLIGHT = 2;
    private static final int VIEW_FLIGHT_LOAD_BUTTON = 3;
    private static final int UPGRADE_FLIGHT = 4;
    /**
     * Held by reference and changed in place by the upgrade callbacks, so rows read the latest
     * upgrade data when they are bound again.
     */
    private final List<OlciFlightPassengerData> mPassengersData;
    private final OlciPassengerListViewHolder.PassengerCardViewClickListener mPassengerCheckBoxClickListener;
    private final OlciViewFlightLoadButtonHolder.ViewFlightLoadButtonClickListener flightLoadButtonClickListener;
    private final OlciUpgradeFlightViewHolder.OlciUpgradeClickListener olciUpgradeClickListener;
    private final boolean isDoubleUpgradeEnabled;
    private final OlciChoiceUpgradeFlightViewHolder.OlciChoiceUpgradeClickListener olciChoiceUpgradeClickListener;
    private final boolean isStaffWaitList;
    private final BaggageAllowanceUtility baggageAllowanceUtility;
    private final TranslationProvider translationProvider;

    /**
     * isDoubleUpgradeEnabled must not be null, because unboxing it into the primitive field throws
     * NullPointerException.
     */
    OlciPassengerListAdapter(BaggageAllowanceUtility baggageAllowanceUtility,
                             TranslationProvider translationProvider,
                             List<OlciFlightPassengerData> passengerData,
                             boolean isStaffWaitList,
                             OlciPassengerListViewHolder.PassengerCardViewClickListener clickListener,
                             OlciViewFlightLoadButtonHolder.ViewFlightLoadButtonClickListener flightLoadButtonClickListener,
                             OlciUpgradeFlightViewHolder.OlciUpgradeClickListener olciUpgradeClickListener,
                             OlciChoiceUpgradeFlightViewHolder.OlciChoiceUpgradeClickListener olciChoiceUpgradeClickListener,
                             final Boolean isDoubleUpgradeEnabled) {
        this.baggageAllowanceUtility = baggageAllowanceUtility;
        this.translationProvider = translationProvider;
        mPassengersData = passengerData;
        mPassengerCheckBoxClickListener = clickListener;
        this.flightLoadButtonClickListener = flightLoadButtonClickListener;
        this.olciUpgradeClickListener = olciUpgradeClickListener;
        this.isStaffWaitList = isStaffWaitList;

        this.isDoubleUpgradeEnabled = isDoubleUpgradeEnabled;
        this.olciChoiceUpgradeClickListener = olciChoiceUpgradeClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == PASSENGER_HEADER) {
            final View headerView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.olci_flight_passenger_header, parent, false);
            return new PassengerHeaderCardHolder(headerView);
        } else if (ITINERARY_FLIGHT == viewType) {
            View itineraryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.olci_itinerary_flight_item_view, parent, false);
            return new OlciItineraryFlightViewHolder(itineraryView, translationProvider);
        } else if (UPGRADE_FLIGHT == viewType) {

            if (isDoubleUpgradeEnabled) {
                final OlciChoiceUpgradeFlightItemViewBinding upgradeOptionItemViewBinding =
                        OlciChoiceUpgradeFlightItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new OlciChoiceUpgradeFlightViewHolder(upgradeOptionItemViewBinding, olciChoiceUpgradeClickListener);
            } else {

                View itineraryView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.olci_upgrade_flight_item_view, parent, false);
                return new OlciUpgradeFlightViewHolder(itineraryView, olciUpgradeClickListener);
            }


        } else if (VIEW_FLIGHT_LOAD_BUTTON == viewType) {
            View olciViewFlightLoadButtonLayout = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.olci_view_flight_load_button_layout, parent, false);
            return new OlciViewFlightLoadButtonHolder(olciViewFlightLoadButtonLayout, flightLoadButtonClickListener);
        }
        // Any view type not matched above, PASSENGER included, falls through to a passenger card,
        // and initialize must run before the card is bound.
        final OlciPassengerCardView passengerCardView = (OlciPassengerCardView) LayoutInflater.from(parent.getContext()).
                inflate(R.layout.olci_passenger_cardview, parent, false);

        passengerCardView.initialize(baggageAllowanceUtility, translationProvider);
        // On a staff wait list the holder gets no listener, so its onClick returns at once and
        // taps on the card do nothing.
        return new OlciPassengerListViewHolder(passengerCardView, isStaffWaitList ? null : mPassengerCheckBoxClickListener);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        OlciFlightPassengerData flightPassengerData = mPassengersData.get(position);
        if (flightPassengerData.getViewType() == PASSENGER_HEADER) {
            PassengerHeaderCardHolder itemViewHolder = (PassengerHeaderCardHolder) holder;
            itemViewHolder.setHeader(flightPassengerData.getHeader());
            // Compares the position with the constant 0, so only a header in the first row gets
            // the extra top margin.
            if (position == PASSENGER_HEADER) {
                itemViewHolder.setTopMargin();
            }
        } else if (flightPassengerData.getViewType() == ITINERARY_FLIGHT) {
            OlciItineraryFlightViewHolder olciItineraryFlightViewHolder = OlciItineraryFlightViewHolder.class.cast(holder);
            olciItineraryFlightViewHolder.setData(flightPassengerData.getItinerary());
            // The card margins depend on the next row's itinerary. The last row has no next row,
            // so its margins are reset instead.
            if (mPassengersData.size() > position + 1) {
                olciItineraryFlightViewHolder.manageMarginsForCardView(mPassengersData.get(position + 1).getItinerary());
            } else {
                olciItineraryFlightViewHolder.resetMargin();
            }
        } else if (UPGRADE_FLIGHT == flightPassengerData.getViewType()) {
            // Must match the branch in onCreateViewHolder, or the cast below fails with
            // ClassCastException.
            if (isDoubleUpgradeEnabled) {
                configureForChoiceUpgrade((OlciChoiceUpgradeFlightViewHolder) holder, flightPassengerData);
            } else {
                OlciUpgradeFlightViewHolder olciUpgradeFlightViewHolder = (OlciUpgradeFlightViewHolder) holder;
                // Until onUpgradeDataReceived supplies a model, the legacy upgrade row is left
                // unbound. After notifyItemChanged it is filled in and fades in.
                if (flightPassengerData.getOlciUpgrade() != null) {
                    olciUpgradeFlightViewHolder.showUpgrade(flightPassengerData.getOlciUpgrade().getImageUrl());
                    olciUpgradeFlightViewHolder.setTitle(formatTextForRtl(flightPassengerData.getOlciUpgrade().getTitle()));
                    olciUpgradeFlightViewHolder.setSubtitle(formatTextForRtl(flightPassengerData.getOlciUpgrade().getSubTitle()));
                    olciUpgradeFlightViewHolder.setwebViewPayload(flightPassengerData.getOlciUpgrade().getWebviewPayload());
                    olciUpgradeFlightViewHolder.setDeeplink(flightPassengerData.getOlciUpgrade().getDeeplink());
                    olciUpgradeFlightViewHolder.setButtonText(flightPassengerData.getOlciUpgrade().getButtonTitle());
                    olciUpgradeFlightViewHolder.itemView.startAnimation(AnimationUtils.loadAnimation(olciUpgradeFlightViewHolder.itemView.getContext(),R.anim.fade_in_olci_upgrade));
                }

            }


        } else if (flightPassengerData.getViewType() == PASSENGER) {
            OlciPassengerListViewHolder olciPassengerListViewHolder = (OlciPassengerListViewHolder) holder;
            OlciTripPassenger olciTripPassenger = flightPassengerData.getOlciTripPassenger();
            // A passenger counts as multi-flight when it has more than one staff subload priority
            // entry, which is the same test as isPaxOnMultiFlights.
            olciPassengerListViewHolder.setData(olciTripPassenger, null == olciTripPassenger.getStaffSubloadPriorityData() ? false : olciTripPassenger.getStaffSubloadPriorityData().size() > 1);
            // Multi-flight passengers skip the separator, placeholder and checkbox setup below and
            // keep whatever the card view shows for them.
            if (!isPaxOnMultiFlights(flightPassengerData.getOlciTripPassenger())) {
                // The last row hides its bottom separator and shows the last-card placeholder with
                // the tab background colour. Every other row does the opposite.
                if (isLastElement(position)) {
                    olciPassengerListViewHolder.addBottomSepartor(View.GONE);
                    olciPassengerListViewHolder.addLastCardPlaceHolder(View.VISIBLE, com.dalrobex.mytrips.R.color.trip_details_tab_container_bg);
                } else {
                    olciPassengerListViewHolder.addBottomSepartor(View.VISIBLE);
                    olciPassengerListViewHolder.addLastCardPlaceHolder(View.GONE, com.dalrobex.mytrips.R.color.trip_details_tab_container_bg);
                }
                olciPassengerListViewHolder.showCheckBox(isSelectionAllowed(olciTripPassenger));
            }
        } else if (flightPassengerData.getViewType() == VIEW_FLIGHT_LOAD_BUTTON) {
            OlciViewFlightLoadButtonHolder olciViewFlightLoadButtonHolder = (OlciViewFlightLoadButtonHolder) holder;
            olciViewFlightLoadButtonHolder.setButtonText(flightPassengerData.getFlightLoadButtonLabel());
        }
    }

    private void configureForChoiceUpgrade(OlciChoiceUpgradeFlightViewHolder olciChoiceUpgradeFlightViewHolder,
                                           OlciFlightPassengerData olciFlightPassengerData) {
        // A null value means the choice-upgrade response has not arrived yet, so a shimmer loader
        // is shown until onChoiceUpgradeDataReceived rebinds this row.
        final ChoiceUpgradeComponents olciChoiceUpgrade = olciFlightPassengerData.getOlciChoiceUpgrade();
        if (olciFlightPassengerData.getOlciChoiceUpgrade() != null) {
            olciChoiceUpgradeFlightViewHolder.bind(olciChoiceUpgrade);
            olciChoiceUpgradeFlightViewHolder.itemView.startAnimation(AnimationUtils.loadAnimation(olciChoiceUpgradeFlightViewHolder.itemView.getContext(),R.anim.fade_in_olci_upgrade));

        } else {
            olciChoiceUpgradeFlightViewHolder.showShimmerLoader();

        }

    }

    /**
     * The checkbox shows only when there are at least two passenger rows, the list is not a staff
     * wait list, and this passenger is not checked in. isSinglePassenger scans the whole list on
     * every bind.
     */
    private boolean isSelectionAllowed(OlciTripPassenger olciTripPassenger) {
        return !isSinglePassenger(mPassengersData) && !isStaffWaitList && !olciTripPassenger.isCheckedIn();
    }

    /**
     * With the ANYRTL_LTR heuristic the text is treated as right-to-left if it has any strong RTL
     * character. unicodeWrap then adds direction marks so it displays correctly next to text in
     * the default locale's direction.
     */
    private String formatTextForRtl(String text) {

        return BidiFormatter.getInstance(Locale.getDefault()).unicodeWrap(text, TextDirectionHeuristics.ANYRTL_LTR);

    }

    /**
     * Returns true when at most one row is a passenger. For [header, passenger] the loop ends and
     * returns true. For [header, passenger, passenger] it returns false at the second passenger. A
     * non-empty list with no passengers also returns true, but an empty list returns false.
     */
    private boolean isSinglePassenger(final List<OlciFlightPassengerData> passengersData) {
        if (passengersData.isEmpty()) {
            return false;
        }
        boolean paxFound = false;
        for (OlciFlightPassengerData olciFlightPassengerData : passengersData) {
            if (olciFlightPassengerData.getViewType() == PASSENGER) {
                if (paxFound) {
                    return false;
                } else {
                    paxFound = true;
                }
            }
        }
        return true;
    }

    public boolean isPaxOnMultiFlights(OlciTripPassenger olciTripPassenger) {
        return olciTripPassenger.getStaffSubloadPriorityData() != null
                && olciTripPassenger.getStaffSubloadPriorityData().size() > 1;
    }

    private boolean isLastElement(final int position) {
        return position == mPassengersData.size() - 1;
    }

    @Override
    public int getItemCount() {
        return mPassengersData.size();
    }

    public class PassengerHeaderCardHolder extends RecyclerView.ViewHolder {

        private final TextView mPassengerHeader;

        PassengerHeaderCardHolder(final View itemView) {
            super(itemView);

            // setAllCaps changes only how the header is displayed. The text passed to setHeader is
            // kept as given.
            mPassengerHeader = (TextView) itemView.findViewById(R.id.trips_textview_olci_passenger_flight_header);
            mPassengerHeader.setAllCaps(true);
        }

        /**
         * Casts to LinearLayout.LayoutParams, so the header TextView's parent must be a
         * LinearLayout or this throws ClassCastException. The margin is written straight into the
         * existing params.
         */
        void setTopMargin() {
            ((LinearLayout.LayoutParams) mPassengerHeader.getLayoutParams()).topMargin = mPassengerHeader.getResources().getDimensionPixelSize(R.dimen.view_vertical_margin_32dp);
        }

        public void setHeader(final String header) {
            mPassengerHeader.setText(header);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        return mPassengersData.get(position).getViewType();
    }

    /**
     * Only the first upgrade row is updated, because the loop breaks after it. With no upgrade
     * row, nothing happens.
     */
    public void onUpgradeDataReceived(OlciUpgradeModel olciUpgradeModel) {
        for (int index = 0; index < mPassengersData.size(); index++) {

            OlciFlightPassengerData olciFlightPassengerData = mPassengersData.get(index);

            if (UPGRADE_FLIGHT == olciFlightPassengerData.getViewType()) {
                olciFlightPassengerData.setOlciUpgrade(olciUpgradeModel);
                notifyItemChanged(index);
                break;

            }

        }
    }

    /**
     * Same lookup as onUpgradeDataReceived, but it stores the choice-upgrade response that
     * configureForChoiceUpgrade reads when the row is bound again.
     */
    public void onChoiceUpgradeDataReceived(final ChoiceUpgradeComponents olciChoiceUpgradeResponse) {
        for (int index = 0; index < mPassengersData.size(); index++) {

            OlciFlightPassengerData olciFlightPassengerData = mPassengersData.get(index);

            if (UPGRADE_FLIGHT == olciFlightPassengerData.getViewType()) {
                olciFlightPassengerData.setOlciDoubleUpgrade(olciChoiceUpgradeResponse);
                notifyItemChanged(index);
                break;
            }
        }
    }
}
