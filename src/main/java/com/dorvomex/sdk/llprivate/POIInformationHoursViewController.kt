/*
 * Shows a point of interest's weekly opening hours in one of two modes: a compressed line with
 * only today's hours, or a table with one row per day. populateWidgets picks the mode from
 * isExpanded, wires click listeners that flip that flag and call populateWidgets again, then fills
 * whichever view is visible. The theme lives in a lateinit field, so applyLLUITheme must run
 * before the first populateWidgets that reaches a load method, or reading it throws. Days are
 * compared clause by clause to decide whether the expand arrow is offered.
 */
package com.dorvomex.sdk.llprivate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvomex.sdk.R
import java.util.Calendar

internal class POIInformationHoursViewController(private val parentViewGroup: ViewGroup) {

    /**
     * Shared by both click listeners and kept across populateWidgets calls, so a redraw keeps the
     * mode the user last chose.
     */
    private var isExpanded = false

    private val compressLayout = parentViewGroup.findViewById<ConstraintLayout>(R.id.llPOIContentHoursCompressed)
    private val expandedLayout = parentViewGroup.findViewById<TableLayout>(R.id.llPOIViewHoursExpandedTable)

    private val expandCollapseArrow = parentViewGroup.findViewById<View>(R.id.llPOIDownArrowHoursRow)
    private lateinit var llUITheme: LLUITheme

    fun populateWidgets(venue: Venue?, poi: POI) {
        // Null weekly hours leave every view here untouched.
        poi.weeklyOperatingHours?.let { hours ->

            val clauses = hours.clauses
            // The arrow is hidden when expanding would only repeat the same hours; INVISIBLE keeps
            // its layout space.
            if (hoursSameAcrossAllDays(clauses)) {
                expandCollapseArrow.visibility = View.INVISIBLE
            } else {
                expandCollapseArrow.visibility = View.VISIBLE
            }
            // Listeners are replaced on every call and capture this call's clauses, so a tap
            // always redraws from the POI last passed in.
            compressLayout.setOnClickListener(
                LLFaultTolerantClickListener {
                    // When all days match, a tap on the compressed line cannot open the table, but
                    // the redraw still runs.
                    if ((hoursSameAcrossAllDays(clauses)) && (!isExpanded)) {
                        // Do nothing
                    } else {
                        isExpanded = !isExpanded
                    }
                    populateWidgets(venue, poi)
                }
            )
            // The table has no such guard, so a tap on it always collapses back.
            expandedLayout.setOnClickListener(
                LLFaultTolerantClickListener {
                    isExpanded = !isExpanded
                    populateWidgets(venue, poi)
                }
            )
            if (!isExpanded) {
                compressLayout.visibility = View.VISIBLE
                expandedLayout.visibility = View.GONE
                loadCompressView(clauses)
            } else {
                compressLayout.visibility = View.GONE
                expandedLayout.visibility = View.VISIBLE
                loadExpandedView(clauses)
            }
        }
    }

    /**
     * Returns true when every day in [clauses] has the same hours as the first day.
     */
    private fun hoursSameAcrossAllDays(clauses: List<List<OperatingHoursClause>>?): Boolean {
        // Null, empty or single-day lists count as the same across all days, which keeps the arrow
        // hidden for them.
        var hasOpenCloseHoursSameAcrossAllDays = true

        if (!clauses.isNullOrEmpty() && 1 != clauses.size) {
            val firstDay = clauses[0]
            for (i in 1 until clauses.size) {
                // Once one day differs the flag stays false; later days are still visited but no
                // longer compared.
                if (hasOpenCloseHoursSameAcrossAllDays) {
                    if (hoursEqual(clauses[i], firstDay)) {
                        // Do nothing
                    } else {
                        hasOpenCloseHoursSameAcrossAllDays = false
                    }
                }
            }
        }

        return hasOpenCloseHoursSameAcrossAllDays
    }

    /**
     * Two days match only when both are non-null, have the same number of clauses, and each pair
     * at the same position has equal hours strings; day labels are ignored, so Monday [9-5] equals
     * Tuesday [9-5].
     */
    private fun hoursEqual(
        day1Hours: List<OperatingHoursClause>?,
        day2Hours: List<OperatingHoursClause>?
    ): Boolean {
        var hoursEqual = true

        if (day1Hours == null || day2Hours == null || day1Hours.size != day2Hours.size) {
            hoursEqual = false
        } else {
            for (i in 0 until day1Hours.size) {
                if (hoursEqual) {
                    hoursEqual = day1Hours[i].hours == day2Hours[i].hours
                }
            }
        }

        return hoursEqual
    }

    private fun loadCompressView(clauses: List<List<OperatingHoursClause>>) {
        val topSectionBorder: View = parentViewGroup.findViewById(R.id.llPOIViewHoursExpandedTableTopDivider)
        val hoursCompressed: TextView = parentViewGroup.findViewById(R.id.llPOIHoursCompressed)

        applyLLUIThemeHoursIcon()
        applyLLUIThemeDownArrowHours()

        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) // Sunday = 1, Saturday = 7
        // Subtracting one gives Sunday 0 through Saturday 6; on a Wednesday DAY_OF_WEEK is 4, so
        // index 3 is read. The list therefore needs at least seven entries with Sunday first, or
        // this index is out of bounds.
        val dayZeroBasedMondayOne = dayOfWeek - 1
        val currentDayOfWeek = clauses[dayZeroBasedMondayOne]
        if (currentDayOfWeek.isNotEmpty()) {
            // Several clauses for one day, such as a split opening, are joined one per line.
            val hoursText = StringBuilder()
            hoursText.append(currentDayOfWeek[0].hours)
            for (zone in 1 until currentDayOfWeek.size) {
                hoursText.append("\n").append(currentDayOfWeek[zone].hours)
            }
            hoursCompressed.text = hoursText
            applyLLUIThemeExpandedTextView(topSectionBorder, hoursCompressed)
        } else {
            // With no hours today the compressed row is hidden, overriding the VISIBLE set by
            // populateWidgets.
            compressLayout.visibility = View.GONE
        }
    }

    private fun loadExpandedView(clauses: List<List<OperatingHoursClause>>) {
        // Clears rows from an earlier expansion so each redraw does not append a second set.
        expandedLayout.removeAllViews()

        var isAll7DaysEmpty = true
        val clausesSize = clauses.size
        for (dayIndex in 0 until clausesSize) {
            // Checking stops once a non-empty day is found, so the flag ends true only when every
            // day is empty or the list is empty.
            if (isAll7DaysEmpty) {
                isAll7DaysEmpty = clauses[dayIndex].isEmpty()
            }
        }

        if (!isAll7DaysEmpty) {
            for (dayIndex in 0 until clausesSize) {
                val day = parentViewGroup.context
                // Inflated without a parent; the addView at the end of the loop attaches it.
                val tablerow = View.inflate(day, R.layout.ll_poi_view_hours_expanded, null) as TableRow

                val topSectionBorder: View = parentViewGroup.findViewById(R.id.llPOIViewHoursExpandedTableTopDivider)
                val dayHourColumn: TextView = tablerow.findViewById(R.id.llPOIDayExpanded)
                val hoursTextView: TextView = tablerow.findViewById(R.id.llPOIHoursExpanded)

                applyLLUIThemeHoursIcon()

                // An empty day still gets a row, keeping the layout's default texts.
                if (clauses[dayIndex].isNotEmpty()) {
                    // The day label comes from the first clause's day field.
                    val dayOfWeekString = clauses[dayIndex][0].day
                    val hoursText = StringBuilder()
                    hoursText.append(clauses[dayIndex][0].hours)
                    for (zone in 1 until clauses[dayIndex].size) {
                        hoursText.append("\n").append(clauses[dayIndex][zone].hours)
                    }
                    hoursTextView.text = hoursText
                    dayHourColumn.text = dayOfWeekString
                }
                applyLLUIThemeToViewBackgroundColor(llUITheme.globalPrimaryText, topSectionBorder)
                // Today's row uses the bold heading font, every other row the regular one.
                val detailWidgetLLUIFont = if (todaysDayOfWeekZeroBased() == dayIndex) {
                    llUITheme.h2Bold
                } else {
                    llUITheme.h2Regular
                }
                applyLLUIThemeToTextView(detailWidgetLLUIFont, llUITheme.globalPrimaryText, hoursTextView)
                applyLLUIThemeToTextView(detailWidgetLLUIFont, llUITheme.globalPrimaryText, dayHourColumn)

                expandedLayout.addView(tablerow)
            }
        } else {
            // With no hours on any day the table is hidden, so neither mode is visible.
            expandedLayout.visibility = View.GONE
        }
    }

    private fun applyLLUIThemeHoursIcon() {
        val poiHour: ImageView = parentViewGroup.findViewById(R.id.llPOIOpeningHoursIcon)
        applyLLUIThemeToImageView(llUITheme.globalPrimaryText, poiHour)
    }

    private fun applyLLUIThemeDownArrowHours() {
        val poiDownArrowHoursRow: ImageView = parentViewGroup.findViewById(R.id.llPOIDownArrowHoursRow)
        applyLLUIThemeToImageView(llUITheme.globalPrimaryText, poiDownArrowHoursRow)
    }

    private fun applyLLUIThemeExpandedTextView(divider: View, element: TextView) {
        applyLLUIThemeToPOIInformationTextView(llUITheme, divider, element)
    }

    /**
     * Stores the theme read by every load and apply method here; nothing is restyled until the
     * next populateWidgets.
     */
    fun applyLLUITheme(llUITheme: LLUITheme) {
        this.llUITheme = llUITheme
    }
}
