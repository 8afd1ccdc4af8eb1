/*
 * Fills the information section of a POI detail panel: a title, phone, website link, meeting room
 * capacity and opening hours, each row shown or hidden by whether the POI has that data.
 * shouldShow applies the same tests as the row logic, so the section appears when at least one row
 * would be visible. Taps on phone and website are not handled here but turned into actions
 * dispatched to the view model. Hours go to a POIInformationHoursViewController built on the same
 * item group, which also receives this controller's theme.
 */
package com.dorvomex.sdk.llprivate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvomex.sdk.R

internal class POIInformationViewController(
    parentView: View,
    poiContentItemViewGroup: ViewGroup,
    private val llViewModel: LLViewModel
) : POIContentItemViewController(parentView, poiContentItemViewGroup) {

    /**
     * Created once per controller, so its expanded state lasts as long as this controller.
     */
    private val poiInformationHoursViewController = POIInformationHoursViewController(poiContentItemViewGroup)

    public override fun shouldShow(venue: Venue, poi: POI): Boolean {
        // Capacity counts only when the venue category is exactly "smartcampus", matching the row
        // logic below.
        return (!poi.phone.isNullOrBlank()) || (!poi.website().isNullOrBlank()) || ("smartcampus" == venue.category && !poi.meetingRoomCapacity.isNullOrBlank()) || poi.hasHours()
    }

    public override fun populateWidgets(llState: LLState) {
        // Both venue and selected POI must be set before this is called; a null here throws.
        val venue = llState.venue!!
        val selectedPOI = llState.selectedPOI!!

        // Information - title
        val llPOIInformationSectionTitle = parentView.findViewById<TextView>(R.id.llPOIInformationSectionTitle)
        // A smartcampus venue gets the room-info title, any other category the general one.
        llPOIInformationSectionTitle.setText(if ("smartcampus" == venue.category) R.string.ll_poi_information_section_room_info_title else R.string.ll_poi_information_section_title)

        // Information - phone
        val phoneLayout = parentView.findViewById<ViewGroup>(R.id.llPOIPhoneLayout)
        if (selectedPOI.phone.isNullOrBlank()) {
            phoneLayout.visibility = View.GONE
        } else {
            phoneLayout.visibility = View.VISIBLE
            val phoneTextView = parentView.findViewById<TextView>(R.id.llPOIPhone)
            phoneTextView.text = selectedPOI.phone
            // The listener captures this POI's phone and dispatches it in
            // TapExternalActionPhoneStart rather than reading the text view.
            phoneTextView.setOnClickListener(
                LLFaultTolerantClickListener {
                    llViewModel.dispatchAction(
                        LLAction.TapExternalActionPhoneStart(
                            selectedPOI.phone
                        )
                    )
                }
            )
        }

        // Information - website
        val websiteLayout = parentView.findViewById<ViewGroup>(R.id.llPOIWebSiteLayout)
        val websiteUrl = selectedPOI.website()
        if (websiteUrl.isNullOrBlank()) {
            websiteLayout.visibility = View.GONE
        } else {
            websiteLayout.visibility = View.VISIBLE
            val websiteTextView = parentView.findViewById<TextView>(R.id.llPOIWebSite)
            // The link shows fixed localized text; the URL is only carried in the dispatched
            // action.
            websiteTextView.setText(R.string.ll_view_website)
            websiteTextView.setOnClickListener(
                LLFaultTolerantClickListener {
                    llViewModel.dispatchAction(
                        LLAction.TapExternalActionWebSiteStart(
                            websiteUrl
                        )
                    )
                }
            )
        }

        // Information - meeting room capacity
        val meetingRoomCapacityLayout = parentView.findViewById<ViewGroup>(R.id.llPOIMeetingRoomCapacityLayout)
        if ("smartcampus" == venue.category && !selectedPOI.meetingRoomCapacity.isNullOrBlank()) {
            meetingRoomCapacityLayout.visibility = View.VISIBLE
            val meetingRoomCapacityAmount = parentView.findViewById<TextView>(R.id.llPOIMeetingRoomCapacity)
            meetingRoomCapacityAmount.text = selectedPOI.meetingRoomCapacity
        } else {
            meetingRoomCapacityLayout.visibility = View.GONE
        }

        // Information - Hours
        val hoursLayout = parentView.findViewById<ViewGroup>(R.id.llPOIContentHoursLayout)
        if (selectedPOI.hasHours()) {
            hoursLayout.visibility = View.VISIBLE
            // The hours controller reads its theme while loading, so applyLLUITheme below must
            // have forwarded one before this call.
            poiInformationHoursViewController.populateWidgets(venue, selectedPOI)
        } else {
            hoursLayout.visibility = View.GONE
        }
    }

    /**
     * Nothing to clear, since each populateWidgets call resets visibility and text for every row.
     */
    public override fun depopulateWidgets(llState: LLState) {
    }

    /**
     * Looks up each divider and text view by id on every call and styles them in pairs, then
     * forwards the theme to the hours controller.
     */
    override fun applyLLUITheme(llUITheme: LLUITheme) {
        val llPOIInformationSectionTitleTopDivider = parentView.findViewById<View>(R.id.llPOIInformationSectionTitleTopDivider)
        val llPOIInformationSectionTitle = parentView.findViewById<TextView>(R.id.llPOIInformationSectionTitle)

        val llPOIWebSiteTopDivider = parentView.findViewById<View>(R.id.llPOIWebSiteTopDivider)
        val llPOIWebSite = parentView.findViewById<TextView>(R.id.llPOIWebSite)

        val llPOIPhoneTopDivider = parentView.findViewById<View>(R.id.llPOIPhoneTopDivider)
        val llPOIPhone = parentView.findViewById<TextView>(R.id.llPOIPhone)

        val llPOIMeetingRoomCapacityTopDivider = parentView.findViewById<View>(R.id.llPOIMeetingRoomCapacityTopDivider)
        val llPOIMeetingRoomCapacity = parentView.findViewById<TextView>(R.id.llPOIMeetingRoomCapacity)

        applyLLUIThemeToPOIInformationDivider(llUITheme, llPOIInformationSectionTitleTopDivider)
        applyLLUIThemeToPOIInformationSectionTitle(llUITheme, llPOIInformationSectionTitle)

        applyLLUIThemeToPOIInformationTextView(llUITheme, llPOIWebSiteTopDivider, llPOIWebSite)
        applyLLUIThemeToPOIInformationTextView(llUITheme, llPOIPhoneTopDivider, llPOIPhone)
        applyLLUIThemeToPOIInformationTextView(llUITheme, llPOIMeetingRoomCapacityTopDivider, llPOIMeetingRoomCapacity)

        poiInformationHoursViewController.applyLLUITheme(llUITheme)
    }
}
