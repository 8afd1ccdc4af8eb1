/*
 * A card view that shows one flight's baggage status: departure date, route text, flight number,
 * tail fins, a passenger section, and a collapsible area opened by a button. initView inflates the
 * layout, finds the child views and wires the button, and setFlightCard then fills the views from
 * a Flight. Whether the card is expanded is stored as a Boolean tag on the expandable content
 * view. setCardExpanded applies a state at once, while a button click animates the area's height
 * and the button's rotation with an animator built by createExpandAnimator.
 */
package com.dalrobex.widget

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dalrobex.ek.android.R
import com.dalrobex.ek.android.databinding.RowBaggageTrackerMultiplePaxBaggageInfoBinding
import com.dalrobex.ek.android.databinding.RowBaggageTrackerSinglePaxBaggageInfoBinding
import com.dalrobex.mytrips.tripdetail.baggage.details.widget.TailFinView
import com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Flight
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders.MultiplePassengerItem
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.viewholders.SinglePassengerItem

class BaggageFlightCard : CardView {
    companion object {
        /**
         * Above this passenger count the multiple-passenger row is used; exactly one passenger
         * gets the single-passenger row.
         */
        private const val SINGLE_PAX = 1
        /**
         * Rotation in degrees applied to the expand button: 180 when open, 0 when closed.
         */
        private const val ROTATION_OPEN = 180.toFloat()
        private const val ROTATION_CLOSE = 0.toFloat()
        private const val DURATION = 500L
    }

    /**
     * This property is lateinit, so Kotlin throws UninitializedPropertyAccessException if it is
     * read before being assigned.
     */
    lateinit var onWayFinderClickListener: WayFinderInfoLayout.OnWayFinderClickListener

    private val interpolator = LinearInterpolator()
    /**
     * Holds the current expand or collapse animation so that a new click can cancel it part way
     * through. The next animation starts from the current height and rotation.
     */
    private var animator: Animator? = null
    private var onExpandChangeListener: OnExpandChangeListener? = null
    private lateinit var tripDepartDate: TextView
    private lateinit var tripDescription: TextView
    private lateinit var tripFlightNumber: TextView
    private lateinit var tailFinView: TailFinView
    private lateinit var passengerItemContent: ViewGroup
    private lateinit var cardExpandableContent: ViewGroup
    private lateinit var cardExpandable: ViewGroup
    private lateinit var cardExpandButton: View
    private lateinit var cardBottomSpace: View
    private lateinit var cardBottomSeparator: View

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * All three constructors call this. The findViewById lookups must run before setCardExpanded
     * and setCardExpandable, because both use these views.
     */
    private fun initView() {
        CardView.inflate(context, R.layout.baggage_tracker_status_flight_card, this)

        tripDepartDate = findViewById(R.id.trip_depart_date)
        tripDescription = findViewById(R.id.trip_from_to_info)
        tailFinView = findViewById(R.id.tail_fin_view)
        tripFlightNumber = findViewById(R.id.trip_flight_number)
        passengerItemContent = findViewById(R.id.passenger_item_content)
        cardExpandable = findViewById(R.id.card_expandable)
        cardExpandableContent = findViewById(R.id.card_expandableContent)
        cardBottomSeparator = findViewById(R.id.card_bottom_separator)
        cardBottomSpace = findViewById(R.id.card_bottom_space)
        cardExpandButton = findViewById(R.id.card_expand_button)

        // Forced because the tag is still null, so isExpanded already returns false. Without
        // forcing, the collapsed height and rotation would never be applied.
        setCardExpanded(false, true)
        setCardExpandable(true)

        cardExpandButton.setOnClickListener {
            val expanded = !this.isExpanded()
            // The tag is set to the target state as soon as the button is clicked, so isExpanded
            // reports that state while the animation is still running.
            cardExpandableContent.setTag(expanded);
            onExpandChangeListener?.onExpandedChange(this, expanded)
            // A height spec of 0 is UNSPECIFIED, so measuredHeight gives the content's natural
            // height at the card's exact width. That height is the expand target.
            cardExpandableContent.measure(View.MeasureSpec.makeMeasureSpec(cardExpandable.width, View.MeasureSpec.EXACTLY), 0)
            animator?.cancel()
            // Collapsing animates from the current height down to dp8, and expanding animates up
            // to the measured content height. After expanding, the height stays at that pixel
            // value rather than WRAP_CONTENT until setCardExpanded runs again.
            animator = if (!expanded) {
                createExpandAnimator(
                    cardExpandButton.rotation,
                    ROTATION_CLOSE,
                    cardExpandable.height,
                    resources.getDimensionPixelSize(com.dalrobex.userinterface.R.dimen.dp8),
                    DURATION,
                    interpolator
                )
            } else {
                createExpandAnimator(
                    cardExpandButton.rotation,
                    ROTATION_OPEN,
                    cardExpandable.height,
                    cardExpandableContent.measuredHeight,
                    DURATION,
                    interpolator
                )
            }
            animator?.start()
        }
    }

    /**
     * Fills each header view from the Flight, then rebuilds the passenger section.
     */
    fun setFlightCard(flight: Flight) {
        setTripDepartDate(flight.date)
        setTripDescription(flight.description)
        setTripFlightNumber(flight.number)
        setTripFlightFinImage(flight.fins)
        setPassengerItem(flight)
    }

    private fun setTripDepartDate(date: String?) {
        tripDepartDate.text = date
    }

    private fun setTripDescription(description: String?) {
        tripDescription.text = description
    }

    /**
     * A null list hides the view, but an empty non-null list still shows it.
     */
    private fun setTripFlightFinImage(fins: List<String>?) {
        if (fins != null) {
            tailFinView.visibility = View.VISIBLE
            tailFinView.setTailFins(fins)
        } else {
            tailFinView.visibility = View.GONE
        }
    }

    private fun setTripFlightNumber(number: String?) {
        if (number != null) {
            tripFlightNumber.visibility = View.VISIBLE
            tripFlightNumber.text = number
        } else {
            tripFlightNumber.visibility = View.GONE
        }
    }

    /**
     * Clearing the container first keeps rows from stacking when the card is bound again. For
     * example, 3 passengers inflate the multiple row and bind groupInfo, 1 passenger binds
     * passengers[0], and 0 passengers leave the section empty.
     */
    private fun setPassengerItem(item: Flight) {
        passengerItemContent.removeAllViews()
        if (item.passengers.size > SINGLE_PAX) {
            val layoutInflater = LayoutInflater.from(passengerItemContent.context)
            val paxInfo =
                RowBaggageTrackerMultiplePaxBaggageInfoBinding.inflate(layoutInflater, passengerItemContent, true)
            MultiplePassengerItem(paxInfo, this).bind(item.groupInfo, item.passengers)
        } else if (!item.passengers.isEmpty()) {
            val layoutInflater = LayoutInflater.from(passengerItemContent.context)
            val paxInfo = RowBaggageTrackerSinglePaxBaggageInfoBinding.inflate(layoutInflater, passengerItemContent, true)
            SinglePassengerItem(paxInfo, this).bind(item.passengers[0])
        }
    }

    fun getExpandableContent(): ViewGroup {
        return cardExpandableContent
    }

    // The expanded state is kept in the tag of the expandable content view.
    private fun isExpanded(): Boolean {
        // A missing tag counts as collapsed. A tag that is not a Boolean would throw
        // ClassCastException here.
        return cardExpandableContent.getTag() as Boolean? ?: false
    }

    /**
     * Applies the state at once, with no animation, and skips the change when the tag already
     * matches unless forced is true. It does not notify the listener or cancel a running animator.
     */
    fun setCardExpanded(shouldBeExpanded: Boolean, forced: Boolean = false) {
        if (forced || isExpanded() != shouldBeExpanded) {
            val params = cardExpandable.layoutParams
            if (shouldBeExpanded) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                params.height = resources.getDimensionPixelSize(com.dalrobex.userinterface.R.dimen.dp8)
            }
            cardExpandable.layoutParams = params
            if (shouldBeExpanded) {
                cardExpandButton.rotation = ROTATION_OPEN
            } else {
                cardExpandButton.rotation = ROTATION_CLOSE
            }
            cardExpandableContent.tag = shouldBeExpanded;
        }
    }

    /**
     * Only changes visibility; the expanded tag and height are left as they are.
     */
    fun setCardExpandable(expandable: Boolean) {
        if (expandable) {
            cardExpandable.visibility = View.VISIBLE
            cardBottomSpace.visibility = View.VISIBLE
            cardBottomSeparator.visibility = View.VISIBLE
            cardExpandButton.visibility = View.VISIBLE
        } else {
            cardExpandable.visibility = View.GONE
            cardBottomSpace.visibility = View.GONE
            cardBottomSeparator.visibility = View.GONE
            cardExpandButton.visibility = View.GONE
        }
    }

    fun setOnExpandChangeListener(listener: OnExpandChangeListener?) {
        onExpandChangeListener = listener
    }

    /**
     * Animates a fraction from 0 to 1 and mixes each value linearly between its start and end. For
     * example, rotation from 0 to 180 at fraction 0.25 gives 45, and height from 24 to 200 at 0.5
     * gives 112. Height is computed as a Float and then truncated by toInt.
     */
    private fun createExpandAnimator(
        rotationFrom: Float,
        rotationTo: Float,
        heightFrom: Int,
        heightTo: Int,
        duration: Long,
        interpolator: TimeInterpolator
    ): ValueAnimator {
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.setDuration(duration)
        animator.interpolator = interpolator
        animator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            val rotation = rotationFrom * (1 - fraction) + rotationTo * fraction
            val height = heightFrom * (1 - fraction) + heightTo * fraction
            val params = cardExpandable.layoutParams
            params.height = height.toInt()
            cardExpandable.layoutParams = params
            cardExpandButton.rotation = rotation
        }
        return animator
    }

    /**
     * Called only from the button click, with the new state, before the animation starts.
     */
    interface OnExpandChangeListener {
        fun onExpandedChange(view: View, expanded: Boolean)
    }
}
