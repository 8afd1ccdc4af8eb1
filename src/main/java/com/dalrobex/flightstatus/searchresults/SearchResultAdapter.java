/*
 * Feeds a RecyclerView from one FlightStatusDay: each flight status becomes a card followed by one
 * footer row showing a translated update time, and an empty day becomes a single placeholder row
 * instead. getItemCount and getItemViewType work out the row layout from the size of the day's
 * list, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from that
 * same list. Card taps go through SearchResultCardHolder into one OnItemClickListener, which sorts
 * them by the tapped view's id onto the three SearchResultAdapterInterface callbacks. The status
 * list is shared state: binding, clicks and updateData all index it directly by adapter position.
 */
package com.dalrobex.flightstatus.searchresults;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.BaseAsianDateFormatter;
import com.dalrobex.common.ContentDescriptionHelper;
import com.dalrobex.common.UIUtils;
import com.dalrobex.ek.android.R;
import com.dalrobex.flightstatus.searchresults.storage.FlightStatus;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they must
     * stay distinct from each other.
     */
    private static final int EMPTY_VIEW = 1;
    private static final int FLIGHT_STATUS_CARD = 2;
    private static final int UPDATED_VIEW = 3;
    /**
     * Number of extra rows after the cards; with 3 flights getItemCount returns 3 + 1 = 4, and
     * position 3 is the footer.
     */
    private static final int FOOTER_FOR_UPDATE_TIME = 1;

    SearchResultAdapter(FlightStatusDay flightStatusDay,
                        final SearchResultAdapterInterface listener,
                        TranslationProvider translationProvider,
                        BaseAsianDateFormatter asianDateFormatter) {
        this.mListener = listener;
        this.flightStatusDay = flightStatusDay;
        this.translationProvider = translationProvider;
        this.asianDateFormatter = asianDateFormatter;
    }

    /**
     * Chooses which texts the empty row shows; it is read only when that row is bound, so it must
     * be set before layout or the row rebound afterwards.
     */
    private boolean isTrackedFlightList = false;
    private View mRootView;

    private final TranslationProvider translationProvider;
    private final BaseAsianDateFormatter asianDateFormatter;
    private final FlightStatusDay flightStatusDay;
    private final SearchResultAdapterInterface mListener;

    /**
     * Replaces the status at index in the day's own list, the same list that binding and clicks
     * read by position, so the next bind of that row shows the new value; an index outside the
     * list fails under the List.set contract.
     */
    void updateData(int index, FlightStatus flightStatus) {
        flightStatusDay.getFlightStatuses().set(index, flightStatus);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        RecyclerView.ViewHolder searchResultsHolder = null;

        if (viewType == EMPTY_VIEW) {
            searchResultsHolder = getEmptyViewHolder(parent);
        } else if (viewType == FLIGHT_STATUS_CARD) {
            // One listener per card holder, routing by the id of the tapped view: the alert icon
            // subscribes, the track label tracks, and any other registered view (the row itself or
            // the itinerary view) opens the item.
            searchResultsHolder = getSearchResultCardHolder(parent, new OnItemClickListener() {
                @Override
                public void onClick(final View v, final FlightStatus flightStatusView) {
                    if (v.getId() == R.id.flight_status_notification_alert) {
                        mListener.onSubscribeButtonClick(flightStatusView);
                    } else if (v.getId() == R.id.flight_status_track) {
                        mListener.onTrackButtonClick(flightStatusView);
                    } else {
                        mListener.onListItemClick(flightStatusView);
                    }
                }
            });
        } else if (viewType == UPDATED_VIEW) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.flight_status_updated_date_row, parent, false);
            searchResultsHolder = new UpdateTimeCardHolder(v);
        }

        return searchResultsHolder;
    }

    private SearchResultCardHolder getSearchResultCardHolder(@NonNull final ViewGroup parent, OnItemClickListener onClickListener) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.flight_status_search_result_row, parent, false);
        SearchResultCardHolder searchResultCardHolder = new SearchResultCardHolder(v, onClickListener);
        mRootView = v;
        return searchResultCardHolder;
    }

    private EmptyViewHolder getEmptyViewHolder(@NonNull ViewGroup parent) {
        View emptyViewRoot = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.flight_status_empty_tracked_list_view, parent, false);
        return new EmptyViewHolder(emptyViewRoot, translationProvider);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Cards and the empty row are told apart by holder class and the footer by view type; the
        // casts hold because onCreateViewHolder built each holder for exactly that type.
        if (holder instanceof SearchResultCardHolder) {
            bindSearchResultCardViewHolder((SearchResultCardHolder) holder, position);
        } else if (holder instanceof EmptyViewHolder) {
            bindEmptyViewHolder((EmptyViewHolder) holder);
        } else if (holder.getItemViewType() == UPDATED_VIEW) {
            bindUpdatedView((UpdateTimeCardHolder) holder);
        }
    }

    private void bindUpdatedView(UpdateTimeCardHolder holder) {
        // The text is the translated "updated" label, one space, then the formatter's date string,
        // recomputed every time the footer is bound.
        String dateAndTime = asianDateFormatter.getCompleteFormattedDateByLocale();
        String updatedDateInfo = translationProvider.getValueForTridionKey("flightstatusRewrite.searchResult.updated") + " " + dateAndTime;
        holder.mUpdateDateInfo.setText(updatedDateInfo);
    }

    private void bindEmptyViewHolder(final EmptyViewHolder holder) {
        // A tracked list shows three fixed translation keys; a search result passes the day's
        // error code first, then a no-flights key and an empty third value.
        if (isTrackedFlightList) {
            holder.bind("flightstatusRewrite.flightStatus.noTrFlt", "flightstatusRewrite.flightStatus.trFltDetl", "flightstatusRewrite.flightStatus.trFltNum");
        } else {
            holder.bind(flightStatusDay.getErrorCode(), "flightstatusRewrite.search.error.NoFlightOnTheDay", "");
        }

    }

    private void bindSearchResultCardViewHolder(final SearchResultCardHolder holder, int position) {
        // The position indexes the list directly because cards occupy positions 0 to size - 1 and
        // the footer comes after them.
        final FlightStatus flightStatusView = flightStatusDay.getFlightStatuses().get(position);
        ContentDescriptionHelper.setContentDescription(holder.itemView, flightStatusView.getFlightNo());
        holder.travelInfoView.setFlightStatusResultData(flightStatusView);
        // The label is the fixed prefix followed by the flight number as trimmed by UIUtils.
        String flightrNumber = "EK" + UIUtils.getTruncatedFlightNo(flightStatusView.getFlightNo());
        holder.flightNumber.setText(flightrNumber);
        // The info icon appears only when the message has non-blank text; a null, empty or
        // spaces-only message leaves the row without an icon.
        if(null!= flightStatusView.getMessage() && flightStatusView.getMessage().trim().length() > 0){
            int resId = FlightStatusMapping.getColorResourceId(flightStatusView);
            int color = ContextCompat.getColor(holder.flightNumber.getContext(), resId);
            Drawable enableIcon = ContextCompat.getDrawable(holder.flightNumber.getContext(), R.drawable.icn_info);
            if (enableIcon != null) {
                // SRC_ATOP paints the mapped status colour over the icon's opaque pixels, so the
                // icon keeps its shape.
                enableIcon.setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                color,
                                BlendModeCompat.SRC_ATOP));
            }
            holder.flightNumber.setCompoundDrawablesWithIntrinsicBounds(enableIcon, null, null, null);
        } else {
            // Clearing is needed because holders are recycled: a row that last showed a message
            // would otherwise keep its icon.
            holder.flightNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Tracked flights get the untrack text and others the track text; the final visibility is
        // settled below.
        if (flightStatusView.isTracking()) {
            final String unTrackString = translationProvider.getValueForTridionKey("flightstatusRewrite.trackedFlt.untrack");
            holder.trackInfo.setText(unTrackString);
            holder.trackInfo.setVisibility(View.VISIBLE);
        } else {
            final String trackedString = translationProvider.getValueForTridionKey("flightstatusRewrite.searchResult.track");
            holder.trackInfo.setText(trackedString);
            holder.trackInfo.setVisibility(View.VISIBLE);
        }


        ContentDescriptionHelper.setContentDescription(holder.trackInfo, flightStatusView.getFlightNo());

        // Visibility rules: when notifications are available, both the track label and the alert
        // are shown. Otherwise the alert is hidden and the label stays only for a flight that is
        // already tracked, so an untracked flight without notifications shows neither.
        if (flightStatusView.getNotificationAvailable()) {
            holder.trackInfo.setVisibility(View.VISIBLE);
            holder.notificationAlert.setVisibility(View.VISIBLE);
            ContentDescriptionHelper.setContentDescription(holder.notificationAlert, flightStatusView.getFlightNo());
        } else {
            if (!flightStatusView.isTracking()) {
                holder.trackInfo.setVisibility(View.GONE);
            }
            holder.notificationAlert.setVisibility(View.GONE);
            ContentDescriptionHelper.setContentDescription(holder.notificationAlert, flightStatusView.getFlightNo());

        }
    }

    @Override
    public int getItemCount() {
        // An empty day still yields one row, the empty view, and no footer.
        if (flightStatusDay.getFlightStatuses().isEmpty()) {
            return 1;
        }
        return flightStatusDay.getFlightStatuses().size() + FOOTER_FOR_UPDATE_TIME;
    }

    @Override
    public int getItemViewType(int position) {

        if (flightStatusDay.getFlightStatuses().isEmpty()) {
            return EMPTY_VIEW;
        }
        int adapterSize = flightStatusDay.getFlightStatuses().size();

        // Only the position just past the last card is the footer; with 3 flights, positions 0 to
        // 2 are cards and 3 is the footer.
        if (position == adapterSize) {
            return UPDATED_VIEW;
        } else {
            return FLIGHT_STATUS_CARD;
        }
    }

    void setIsTrackedFlightList(boolean isTrackedFlightList) {
        this.isTrackedFlightList = isTrackedFlightList;
    }


    /**
     * An inner class so it can read the adapter's flightStatusDay and translationProvider; the
     * holder itself is the click listener for the row and for three of its child views.
     */
    private class SearchResultCardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView trackInfo;
        private SearchResultsItineraryView travelInfoView;
        private TextView flightNumber;
        private ImageView notificationAlert;
        private OnItemClickListener onItemClickListener;

        SearchResultCardHolder(@NonNull View itemView, OnItemClickListener onClickListener) {

            super(itemView);

            itemView.setOnClickListener(this);

            onItemClickListener = onClickListener;

            trackInfo = itemView.findViewById(R.id.flight_status_track);
            flightNumber = itemView.findViewById(R.id.search_result_row_flight_no);
            notificationAlert = itemView.findViewById(R.id.flight_status_notification_alert);
            travelInfoView = itemView.findViewById(R.id.flight_status_search_result_info);
            // The itinerary view receives the translation provider once here, before any bind sets
            // its data.
            travelInfoView.initialize(translationProvider);
            notificationAlert.setOnClickListener(this);
            trackInfo.setOnClickListener(this);
            travelInfoView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // NO_POSITION is returned while the row is being removed or its position awaits
            // layout; such clicks are dropped rather than indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            onItemClickListener.onClick(v, flightStatusDay.getFlightStatuses().get(position));
        }
    }

    /**
     * Holder for the footer row; it keeps only the text view that bindUpdatedView fills.
     */
    public class UpdateTimeCardHolder extends RecyclerView.ViewHolder {
        private TextView mUpdateDateInfo;

        UpdateTimeCardHolder(@NonNull View itemView) {
            super(itemView);
            mUpdateDateInfo = itemView.findViewById(R.id.flight_status_search_result_updated_info);
        }

    }

    /**
     * Receives the FlightStatus of the tapped card, split by which part of the card was tapped.
     */
    interface SearchResultAdapterInterface {
        void onListItemClick(FlightStatus flightStatusViewModel);

        void onTrackButtonClick(FlightStatus viewModel);

        void onSubscribeButtonClick(FlightStatus viewModel);
    }

    /**
     * Carries a holder's view click to the adapter together with the tapped view, so the adapter
     * can check its id.
     */
    public interface OnItemClickListener {
        void onClick(View v, FlightStatus flightStatusView);
    }
}
