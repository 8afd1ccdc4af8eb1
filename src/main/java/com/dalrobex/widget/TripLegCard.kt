/*
 * Shows one leg of a trip (flight, bus or train) in a card, built from an inflated layout: route
 * codes, times, terminals, a drawn stops line, an alert row, a wayfinder panel and a collapsible
 * area with an arrow button. Most XML attributes are read once in initView and passed to the same
 * public setters that code calls later, so layout-time and runtime setup go through one path. Leg
 * type, progress state and date difference are kept in fields so the segment icon and
 * days-difference label can be recomputed whichever setter runs last. The expanded state lives as
 * a Boolean tag on the expandable content view. setTripLegCardExpanded applies it instantly, while
 * the expand button flips it and animates height and arrow rotation through the single animator
 * field, which is cancelled before any new change.
 */
package com.dalrobex.widget

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dynatrace.android.callback.Callback
import com.dalrobex.common.UIUtils
import com.dalrobex.ek.android.R
import com.dalrobex.newmytrips.utils.Utility

/**
 * Every constructor ends in initView, which must finish before any setter is used because all view
 * fields are lateinit and are only assigned there.
 */
class TripLegCard : CardView {
    /**
     * Notified only from the expand button click, before the animation starts.
     * setTripLegCardExpanded does not call it.
     */
    private var onExpandChangeListener: OnExpandChangeListener? = null

    /**
     * Animation length in milliseconds, shared by expand and collapse.
     */
    private val duration = 500L
    private val interpolator = LinearInterpolator()
    /**
     * Arrow rotation in degrees when expanded (180) and collapsed (0). The click handler and
     * setTripLegCardExpanded both read these two fields.
     */
    private val rotationOpen = 180f
    private var rotationClose = 0f
    /**
     * The expand or collapse animation that is running now, if any. It is kept so the next click
     * or setTripLegCardExpanded can cancel it first; otherwise two animators would write the same
     * layoutParams height on each frame.
     */
    private var animator: Animator? = null


    /**
     * The setters compare incoming ints against these constants. A value that matches none of them
     * falls through their if-chains.
     */
    companion object {
        val LEG_TYPE_FLIGHT = 0
        val LEG_TYPE_BUS = 1
        val LEG_TYPE_TRAIN = 2
        val PROGRESSSTATE_NOT_DEPARTED = 0
        val PROGRESSSTATE_DEPARTED = 1
        val PROGRESSSTATE_ARRIVED = 2
        val ALERT_LEVEL_ORANGE = 0
        val ALERT_LEVEL_RED = 1

        /**
         * Lets a data-binding layout set the fin image from a flight number. It writes the same
         * ImageView as setTripLegCardTailFinImage, so whichever runs last wins.
         */
        @BindingAdapter("finTailImage")
        @JvmStatic
        fun finTailImage(tripLegCard: TripLegCard, flightNumber: String) {
            // Uses the first two characters of the flight number as the airline code, e.g. "AB123"
            // gives "AB". A flight number shorter than two characters is passed as it is.
            tripLegCard.legCard_finDrawable.setImageDrawable(UIUtils.getRawResourceIdFromAirlineCodeOrDefault(flightNumber.take(2), tripLegCard.context))
        }
    }

    /**
     * Both are stored so updateSegmentIcon can combine leg type and progress state, no matter
     * which of their setters was called last.
     */
    var _legType = LEG_TYPE_FLIGHT
    var _progressState = PROGRESSSTATE_NOT_DEPARTED
    /**
     * Kept so updateDaysDifference can apply it again when the progress state changes.
     */
    var _dateDifference: String? = null

    /**
     * Assigned from the inflated layout in initView. They are public so the binding adapter and
     * markDifferences, called on another card, can read them.
     */
    lateinit var legCard_alertSeparator: View
    lateinit var legCard_alert: TextView
    lateinit var legCard_duration: TextView
    lateinit var legCard_departureCode: TextView
    lateinit var legCard_arrivalCode: TextView
    lateinit var legCard_stopsLine: LinearLayout
    lateinit var legCard_stops: TextView
    lateinit var legCard_arrivalTime: TextView
    lateinit var legCard_departureTime: TextView
    lateinit var legCard_daysDifference: TextView
    lateinit var legCard_date: TextView
    lateinit var legCard_busOrTrain: TextView
    lateinit var legCard_number: TextView
    lateinit var legCard_details: ViewGroup
    lateinit var legCard_description: TextView
    lateinit var legCard_finDrawable: ImageView
    lateinit var legCard_terminalDetails: View
    lateinit var legCard_departureTerminal: TextView
    lateinit var legCard_arrivalTerminal: TextView
    lateinit var legCard_segmentIcon: ImageView
    lateinit var legCard_expandableContent: ViewGroup
    lateinit var legCard_expandable: ViewGroup
    lateinit var legCard_expandButton: View
    lateinit var legCard_bottomSpace: View
    lateinit var legCard_bottomSeparator: View
    lateinit var legCard_wayFinder: WayFinderInfoLayout
    lateinit var legCard_wayFinderLeftImage: ImageView
    lateinit var legCard_wayFinderTitle: TextView
    lateinit var legCard_wayFinderSubTitle: TextView

    /**
     * It has no default, so clicking the wayfinder before setOnWayFinderClickListener has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onWayFinderClickListener: WayFinderInfoLayout.OnWayFinderClickListener

    /**
     * Without attributes initView applies only the defaults: collapsed and expandable.
     */
    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    /**
     * Inflates the layout, binds the view fields, applies the XML attributes and then the expanded
     * and expandable state, and installs the two click handlers.
     */
    private fun initView(attrs: AttributeSet?) {
        // Passing this as the root attaches the inflated children to the card, which is what lets
        // the findViewById calls below resolve.
        inflate(context, R.layout.trip_leg_card, this)
        legCard_alertSeparator = findViewById(R.id.legCard_alertSeparator)
        legCard_alert = findViewById(R.id.legCard_alert)
        legCard_duration = findViewById(R.id.legCard_duration)
        legCard_departureCode = findViewById(R.id.legCard_departureCode)
        legCard_arrivalCode = findViewById(R.id.legCard_arrivalCode)
        legCard_stopsLine = findViewById(R.id.legCard_stopsLine)
        legCard_stops = findViewById(R.id.legCard_stops)
        legCard_arrivalTime = findViewById(R.id.legCard_arrivalTime)
        legCard_departureTime = findViewById(R.id.legCard_departureTime)
        legCard_daysDifference = findViewById(R.id.legCard_daysDifference)
        legCard_date = findViewById(R.id.legCard_date)
        legCard_busOrTrain = findViewById(R.id.legCard_busOrTrain)
        legCard_number = findViewById(R.id.legCard_number)
        legCard_details = findViewById(R.id.legCard_details)
        legCard_description = findViewById(R.id.legCard_description)
        legCard_finDrawable = findViewById(R.id.legCard_finDrawable)
        legCard_terminalDetails = findViewById(R.id.legCard_terminalDetails)
        legCard_departureTerminal = findViewById(R.id.legCard_departureTerminal)
        legCard_arrivalTerminal = findViewById(R.id.legCard_arrivalTerminal)
        legCard_segmentIcon = findViewById(R.id.legCard_segmentIcon)
        legCard_expandableContent = findViewById(R.id.legCard_expandableContent)
        legCard_expandable = findViewById(R.id.legCard_expandable)
        legCard_expandButton = findViewById(R.id.legCard_expandButton)
        legCard_bottomSpace = findViewById(R.id.legCard_bottomSpace)
        legCard_bottomSeparator = findViewById(R.id.legCard_bottomSeparator)
        legCard_wayFinder = findViewById(R.id.legCard_wayFinder)
        // These three ids are looked up inside the wayfinder layout rather than the whole card.
        legCard_wayFinderLeftImage = legCard_wayFinder.findViewById(R.id.iv_way_finder_left)
        legCard_wayFinderTitle = legCard_wayFinder.findViewById(R.id.tv_way_finder_title)
        legCard_wayFinderSubTitle = legCard_wayFinder.findViewById(R.id.tv_way_finder_desc)

        // Each local is only assigned inside its hasValue branch, so attributes that are absent
        // leave the layout's own values untouched.
        var tripLegCardLegType: Int
        var tripLegCardDate: String?
        var tripLegCardDescription: String?
        var tripLegCardTailFinImage: Drawable?
        var tripLegCardWayFinderImage: Drawable?
        var tripLegCardWayFinderTitle: CharSequence?
        var tripLegCardWayFinderSubTitle: CharSequence?
        var tripLegCardWayFinderCtaDeepLink: String?
        var tripLegCardWayFinderAirportCode: String?
        var tripLegCardProgressState: Int
        var tripLegCardBusOrTrainLabel: String?
        var tripLegCardNumber: String?
        var tripLegCardShowAlert: Boolean
        var tripLegCardAlertMessage: String?
        var tripLegCardAlertLevel: Int
        var tripLegCardDetailsDisabled: Boolean
        var tripLegCardDepartureCode: String?
        var tripLegCardDuration: String?
        var tripLegCardArrivalCode: String?
        var tripLegCardDepartureTime: String?
        var tripLegCardArrivalTime: String?
        var tripLegCardNumberOfStops: Int
        var tripLegCardDateDifference: String?
        var tripLegCardShowTerminalInfo: Boolean
        var tripLegCardDepartureTerminal: String?
        var tripLegCardStops: String?
        var tripLegCardArrivalTerminal: String?
        var tripLegCardExpanded = false
        var tripLegCardExpandable = true
        var tripLegCardWayFinderEnabled = true

        if (attrs != null) {
            // The typed array is recycled at the end of this block, after every attribute has been
            // read.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TripLegCard, 0, 0)
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardDate)) {
                tripLegCardDate = typedArray.getString(R.styleable.TripLegCard_tripLegCardDate)
                setTripLegCardDate(tripLegCardDate)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardDescription)) {
                tripLegCardDescription = typedArray.getString(R.styleable.TripLegCard_tripLegCardDescription)
                setTripLegCardDescription(tripLegCardDescription)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardFinTailImage)) {
                tripLegCardTailFinImage = typedArray.getDrawable(R.styleable.TripLegCard_tripLegCardFinTailImage)
                setTripLegCardTailFinImage(tripLegCardTailFinImage)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardLegType)) {
                // -1 is the fallback here and setTripLegCardLegType returns early on -1, so the
                // field is left at LEG_TYPE_FLIGHT in that case.
                tripLegCardLegType = typedArray.getInt(R.styleable.TripLegCard_tripLegCardLegType, -1)
                setTripLegCardLegType(tripLegCardLegType)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardProgressState)) {
                // Same -1 fallback as leg type, which setTripLegCardProgressState ignores.
                tripLegCardProgressState = typedArray.getInt(R.styleable.TripLegCard_tripLegCardProgressState, -1)
                setTripLegCardProgressState(tripLegCardProgressState)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardBusOrTrainLabel)) {
                tripLegCardBusOrTrainLabel = typedArray.getString(R.styleable.TripLegCard_tripLegCardBusOrTrainLabel)
                setTripLegCardBusOrTrainLabel(tripLegCardBusOrTrainLabel)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardNumber)) {
                tripLegCardNumber = typedArray.getString(R.styleable.TripLegCard_tripLegCardNumber)
                setTripLegCardNumber(tripLegCardNumber)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardShowAlert)) {
                tripLegCardShowAlert = typedArray.getBoolean(R.styleable.TripLegCard_tripLegCardShowAlert, false)
                setTripLegCardShowAlert(tripLegCardShowAlert)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardAlertMessage)) {
                tripLegCardAlertMessage = typedArray.getString(R.styleable.TripLegCard_tripLegCardAlertMessage)
                setTripLegCardAlertMessage(tripLegCardAlertMessage)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardAlertLevel)) {
                // A -1 fallback is not ignored here. alertToColor and alertToIcon map it to the
                // grey default.
                tripLegCardAlertLevel = typedArray.getInt(R.styleable.TripLegCard_tripLegCardAlertLevel, -1)
                setTripLegCardAlertLevel(tripLegCardAlertLevel)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardDetailsDisabled)) {
                tripLegCardDetailsDisabled = typedArray.getBoolean(R.styleable.TripLegCard_tripLegCardDetailsDisabled, false)
                setTripLegCardDetailsDisabled(tripLegCardDetailsDisabled)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardDepartureCode)) {
                tripLegCardDepartureCode = typedArray.getString(R.styleable.TripLegCard_tripLegCardDepartureCode)
                setTripLegCardDepartureCode(tripLegCardDepartureCode)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardDuration)) {
                tripLegCardDuration = typedArray.getString(R.styleable.TripLegCard_tripLegCardDuration)
                setTripLegCardDuration(tripLegCardDuration)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardArrivalCode)) {
                tripLegCardArrivalCode = typedArray.getString(R.styleable.TripLegCard_tripLegCardArrivalCode)
                setTripLegCardArrivalCode(tripLegCardArrivalCode)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardDepartureTime)) {
                tripLegCardDepartureTime = typedArray.getString(R.styleable.TripLegCard_tripLegCardDepartureTime)
                setTripLegCardDepartureTime(tripLegCardDepartureTime)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardArrivalTime)) {
                tripLegCardArrivalTime = typedArray.getString(R.styleable.TripLegCard_tripLegCardArrivalTime)
                setTripLegCardArrivalTime(tripLegCardArrivalTime)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardNumberOfStops)) {
                // A default of 0 stops still draws the single destination segment.
                tripLegCardNumberOfStops = typedArray.getInteger(R.styleable.TripLegCard_tripLegCardNumberOfStops, 0)
                setTripLegCardNumberOfStops(tripLegCardNumberOfStops)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardDateDifference)) {
                tripLegCardDateDifference = typedArray.getString(R.styleable.TripLegCard_tripLegCardDateDifference)
                setTripLegCardDateDifference(tripLegCardDateDifference)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardShowTerminalInfo)) {
                tripLegCardShowTerminalInfo = typedArray.getBoolean(R.styleable.TripLegCard_tripLegCardShowTerminalInfo, true)
                setTripLegCardShowTerminalInfo(tripLegCardShowTerminalInfo)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardDepartureTerminal)) {
                tripLegCardDepartureTerminal = typedArray.getString(R.styleable.TripLegCard_tripLegCardDepartureTerminal)
                setTripLegCardDepartureTerminal(tripLegCardDepartureTerminal)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardStops)) {
                tripLegCardStops = typedArray.getString(R.styleable.TripLegCard_tripLegCardStops)
                setTripLegCardStops(tripLegCardStops)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardArrivalTerminal)) {
                tripLegCardArrivalTerminal = typedArray.getString(R.styleable.TripLegCard_tripLegCardArrivalTerminal)
                setTripLegCardArrivalTerminal(tripLegCardArrivalTerminal)
            }
            // Expanded and expandable are only recorded here. They are applied once, after
            // recycle, at the end of initView.
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardExpanded)) {
                tripLegCardExpanded = typedArray.getBoolean(R.styleable.TripLegCard_tripLegCardExpanded, false)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardExpandable)) {
                tripLegCardExpandable = typedArray.getBoolean(R.styleable.TripLegCard_tripLegCardExpandable, true)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardWayFinderEnabled)) {
                // Only this branch changes wayfinder visibility. When the attribute is absent the
                // layout's own visibility stays.
                tripLegCardWayFinderEnabled = typedArray.getBoolean(R.styleable.TripLegCard_tripLegCardWayFinderEnabled, true)
                setTripLegCardWayFinderEnabled(tripLegCardWayFinderEnabled)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardWayFinderImage)) {
                tripLegCardWayFinderImage = typedArray.getDrawable(R.styleable.TripLegCard_tripLegCardWayFinderImage)
                setTripLegCardWayFinderImage(tripLegCardWayFinderImage!!)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardWayFinderTitle)) {
                tripLegCardWayFinderTitle = typedArray.getString(R.styleable.TripLegCard_tripLegCardWayFinderTitle)
                setTripLegCardWayFinderTitle(tripLegCardWayFinderTitle!!)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardWayFinderSubTitle)) {
                tripLegCardWayFinderSubTitle = typedArray.getString(R.styleable.TripLegCard_tripLegCardWayFinderSubTitle)
                setTripLegCardWayFinderSubTitle(tripLegCardWayFinderSubTitle!!)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardWayFinderCtaDeepLink)) {
                tripLegCardWayFinderCtaDeepLink = typedArray.getString(R.styleable.TripLegCard_tripLegCardWayFinderCtaDeepLink)
                // The deep link and airport code are stored on the wayfinder view itself and read
                // back from it in the click handler.
                setTripLegCardWayFinderCtaDeepLink(tripLegCardWayFinderCtaDeepLink!!)
            }
            if (typedArray.hasValue(R.styleable.TripLegCard_tripLegCardWayFinderAirportCode)) {
                tripLegCardWayFinderAirportCode = typedArray.getString(R.styleable.TripLegCard_tripLegCardWayFinderAirportCode)
                setTripLegCardWayFinderAirportCode(tripLegCardWayFinderAirportCode!!)
            }

            typedArray.recycle()
        }
        // forced makes the height, rotation and tag be written even when they already match. A
        // fresh card's null tag reads as collapsed, so a collapsed start would otherwise skip
        // setting the collapsed height.
        setTripLegCardExpanded(tripLegCardExpanded, true)
        setTripLegCardExpandable(tripLegCardExpandable)
        // Toggles the expanded state with an animation.
        legCard_expandButton.setOnClickListener {
            // onClick_enter and onClick_exit bracket the handler. The finally block makes the exit
            // call run even when the body throws.
            Callback.onClick_enter(it)
            try {
                // The tag is written before the animation starts, so isExpanded reports the target
                // state at once and a second click during the animation reverses it.
                val tripLegCardExpanded = !isExpanded()
                legCard_expandableContent.tag = tripLegCardExpanded
                // Listeners hear the new state before any height change happens.
                onExpandChangeListener?.onExpandedChange(this, tripLegCardExpanded)

                // Measuring the content at the container's exact current width with no height
                // limit gives its full natural height, which is the target height for expanding.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(legCard_expandable.width, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.UNSPECIFIED
                legCard_expandableContent.measure(widthSpec, heightSpec)
                // Cancelling stops the old animator's updates, so only the new animator writes the
                // height.
                animator?.cancel()
                // Both directions start from the current height and rotation, so a reversal
                // mid-way continues smoothly. For example, a collapse clicked at height 150 and
                // rotation 90 animates from 150 down to the collapsed dimension, and from 90 to 0,
                // over the full 500 ms.
                animator = if (!tripLegCardExpanded) {
                    createExpandAnimator(
                            legCard_expandButton.rotation,
                            rotationClose,
                            legCard_expandable.height,
                            legCard_expandable.resources.getDimension(R.dimen.legCard_expandable_area_height_when_collapsed).toInt(),
                            duration,
                            interpolator
                    )

                } else
                    createExpandAnimator(
                            legCard_expandButton.rotation,
                            rotationOpen,
                            legCard_expandable.height,
                            legCard_expandableContent.measuredHeight,
                            duration,
                            interpolator
                    )
                animator!!.start()
            } finally {
                Callback.onClick_exit()
            }
        }

        // Hands the stored deep link and airport code to the registered listener.
        legCard_wayFinder.setOnClickListener {
            Callback.onClick_enter(it)
            try {
                onWayFinderClickListener.onWayFinderCtaClick(legCard_wayFinder.wayFinderCtaDeepLink, legCard_wayFinder.wayFinderAirportCode)
            } finally {
                Callback.onClick_exit()
            }
        }
    }

    /**
     * -1 comes from the attribute fallback and is ignored. Flight shows the fin image and hides
     * the bus/train label; bus and train do the opposite. Any other value leaves visibility alone
     * but is still stored.
     */
    fun setTripLegCardLegType(legType: Int) {
        if (legType == -1) {
            return
        }
        if (legType == LEG_TYPE_FLIGHT) {
            legCard_finDrawable.visibility = View.VISIBLE
            legCard_busOrTrain.visibility = View.GONE
        } else if (legType == LEG_TYPE_BUS) {
            legCard_finDrawable.visibility = View.GONE
            legCard_busOrTrain.visibility = View.VISIBLE
        } else if (legType == LEG_TYPE_TRAIN) {
            legCard_finDrawable.visibility = View.GONE
            legCard_busOrTrain.visibility = View.VISIBLE
        }
        _legType = legType
        updateSegmentIcon()
    }

    /**
     * Stores the new state and refreshes both the icon and the days-difference label.
     */
    fun setTripLegCardProgressState(progressState: Int) {
        if (progressState == -1) {
            return
        }
        _progressState = progressState
        updateSegmentIcon()
        updateDaysDifference()
    }

    /**
     * Not departed picks the icon for the leg type. Departed or arrived picks the destination icon
     * for every leg type. Any other combination, such as an unknown leg type while not departed,
     * keeps the image already shown.
     */
    private fun updateSegmentIcon() {
        if (_progressState == PROGRESSSTATE_NOT_DEPARTED) {
            if (_legType == LEG_TYPE_FLIGHT) {
                legCard_segmentIcon.setImageResource(R.drawable.plane_icn)
            } else if (_legType == LEG_TYPE_BUS) {
                legCard_segmentIcon.setImageResource(R.drawable.bus_icn)
            } else if (_legType == LEG_TYPE_TRAIN) {
                legCard_segmentIcon.setImageResource(R.drawable.train_icn)
            }
        } else if (_progressState == PROGRESSSTATE_DEPARTED || _progressState == PROGRESSSTATE_ARRIVED) {
            legCard_segmentIcon.setImageResource(R.drawable.destination_itinerary)
        }
    }

    fun setTripLegCardDate(date: String?) {
        legCard_date.text = date
    }

    fun setTripLegCardDescription(description: String?) {
        legCard_description.text = description
    }

    fun setTripLegCardTailFinImage(drawable: Drawable?) {
        legCard_finDrawable.setImageDrawable(drawable)
    }

    fun setTripLegCardBusOrTrainLabel(busOrTrainLabel: String?) {
        legCard_busOrTrain.text = busOrTrainLabel
    }

    fun setTripLegCardNumber(number: String?) {
        legCard_number.text = number
    }

    /**
     * The separator and the alert text are always shown or hidden together.
     */
    fun setTripLegCardShowAlert(showAlert: Boolean) {
        legCard_alertSeparator.visibility = if (showAlert) View.VISIBLE else View.GONE
        legCard_alert.visibility = if (showAlert) View.VISIBLE else View.GONE
    }

    fun setTripLegCardAlertMessage(alertMessage: String?) {
        legCard_alert.text = alertMessage
    }

    /**
     * Example: ALERT_LEVEL_RED (1) gives the cancellation color and red icon, ALERT_LEVEL_ORANGE
     * (0) the reschedule color and orange icon, and any other value the grey icon with the
     * top-panel color.
     */
    fun setTripLegCardAlertLevel(alertLevel: Int) {
        val textColor = ContextCompat.getColor(context, alertToColor(alertLevel))
        // The relative variant puts the icon at the start edge, which is left in left-to-right
        // layouts and right in right-to-left ones.
        legCard_alert.setCompoundDrawablesRelativeWithIntrinsicBounds(alertToIcon(alertLevel), 0, 0, 0)
        legCard_alert.setTextColor(textColor)
    }

    /**
     * Only alpha changes, to half opacity, so the details still look dimmed but react to touch as
     * before.
     */
    fun setTripLegCardDetailsDisabled(detailsDisabled: Boolean) {
        legCard_details.alpha = if (detailsDisabled) 0.5f else 1f
    }

    fun setTripLegCardDepartureCode(departureCode: String?) {
        legCard_departureCode.text = departureCode
    }

    fun setTripLegCardDuration(duration: String?) {
        legCard_duration.text = duration
    }

    fun setTripLegCardArrivalCode(arrivalCode: String?) {
        legCard_arrivalCode.text = arrivalCode
    }

    fun setTripLegCardDepartureTime(departureTime: String?) {
        legCard_departureTime.text = departureTime
    }

    fun setTripLegCardArrivalTime(arrivalTime: String?) {
        legCard_arrivalTime.text = arrivalTime
    }

    /**
     * Rebuilds the stops line from scratch on every call.
     */
    fun setTripLegCardNumberOfStops(numberOfStops: Int) {
        buildFlightStops(numberOfStops, legCard_stopsLine)
    }

    fun setTripLegCardDateDifference(dateDifference: String?) {
        _dateDifference = dateDifference
        updateDaysDifference()
    }

    /**
     * A null or empty string hides the label, so clearing the difference also removes its space.
     */
    private fun updateDaysDifference() {
        if (TextUtils.isEmpty(_dateDifference)) {
            legCard_daysDifference.visibility = View.GONE
        } else {
            legCard_daysDifference.visibility = View.VISIBLE
            legCard_daysDifference.text = _dateDifference
        }
    }

    fun setTripLegCardShowTerminalInfo(showTerminalInfo: Boolean) {
        legCard_terminalDetails.visibility = if (showTerminalInfo) View.VISIBLE else View.GONE
    }

    fun setTripLegCardDepartureTerminal(departureTerminal: String?) {
        legCard_departureTerminal.text = departureTerminal
    }

    fun setTripLegCardStops(stops: String?) {
        legCard_stops.text = stops
    }

    fun setTripLegCardArrivalTerminal(arrivalTerminal: String?) {
        legCard_arrivalTerminal.text = arrivalTerminal
    }

    /**
     * Writes the same ImageView as setTripLegCardTailFinImage.
     */
    fun setTripLegCardFinTailImage(drawable: Drawable?) {
        legCard_finDrawable.setImageDrawable(drawable)
    }

    /**
     * Gives callers the container whose tag holds the expanded state and whose measured height is
     * the expand target.
     */
    fun getExpandableContent(): ViewGroup {
        return legCard_expandableContent
    }

    /**
     * Removes every child except the first one from the layout, so repeated calls do not pile up.
     * It then adds one stop segment per stop and a final destination segment. Each segment is two
     * views, so 2 stops give 1 + 2 × 3 = 7 children. A negative count runs the loop zero times,
     * the same as 0.
     */
    private fun buildFlightStops(noStops: Int, layout: LinearLayout) {
        layout.removeViews(1, layout.childCount - 1)
        for (i in 0 until noStops)
            buildStopSegment(R.drawable.stop_itinerary, layout)

        buildStopSegment(R.drawable.destination_itinerary, layout)
    }

    /**
     * Adds a line followed by a marker. The line has width 0 and weight 1, so all lines share the
     * free width equally; the marker has a fixed size taken from the 7dp dimension.
     */
    private fun buildStopSegment(resource: Int, layout: LinearLayout) {
        val lineSegment = ImageView(layout.context)
        val layoutParamsSegment = LinearLayout.LayoutParams(
                0,
                Utility.getDimenValueFromResourceInPixels(layout.context, com.dalrobex.userinterface.R.dimen.size_2dp),
                1f
        ).apply {
            gravity = Gravity.CENTER
            leftMargin = Utility.getDimenValueFromResourceInPixels(layout.context, com.dalrobex.userinterface.R.dimen.layout_margin_1dp)
            rightMargin = Utility.getDimenValueFromResourceInPixels(layout.context, com.dalrobex.userinterface.R.dimen.layout_margin_1dp)
        }
        lineSegment.layoutParams = layoutParamsSegment
        lineSegment.scaleType = ImageView.ScaleType.FIT_XY
        lineSegment.setImageResource(R.drawable.line_itinerary)
        layout.addView(lineSegment)

        val destinationSegment = ImageView(layout.context)
        val layoutParamsDestination = LinearLayout.LayoutParams(
                Utility.getDimenValueFromResourceInPixels(layout.context, com.dalrobex.userinterface.R.dimen.layout_margin_7dp),
                Utility.getDimenValueFromResourceInPixels(layout.context, com.dalrobex.userinterface.R.dimen.layout_margin_7dp)
        ).apply {
            gravity = Gravity.CENTER
        }
        destinationSegment.layoutParams = layoutParamsDestination
        destinationSegment.scaleType = ImageView.ScaleType.FIT_XY
        destinationSegment.setImageResource(resource)
        layout.addView(destinationSegment)
    }

    /**
     * A null tag, before anything has set it, means collapsed. This class only stores Booleans in
     * that tag.
     */
    fun isExpanded(): Boolean {
        val expanded = legCard_expandableContent.tag
        return if (expanded == null) false else expanded as Boolean
    }

    /**
     * Jumps straight to the requested state with no animation, cancelling any running one. Unless
     * forced, it does nothing when the tag already matches.
     */
    fun setTripLegCardExpanded(shouldBeExpanded: Boolean, forced: Boolean = false) {
        if (forced || isExpanded() != shouldBeExpanded) {
            animator?.cancel()
            val params = legCard_expandable.layoutParams
            if (shouldBeExpanded) {
                // Expanded uses WRAP_CONTENT so the content sizes itself; collapsed uses the fixed
                // collapsed-height dimension.
                params.height = LayoutParams.WRAP_CONTENT
            } else {
                params.height = legCard_expandable.resources.getDimension(R.dimen.legCard_expandable_area_height_when_collapsed).toInt()
            }
            // Assigning the params back is what makes the view lay itself out again with the new
            // height.
            legCard_expandable.layoutParams = params
            if (shouldBeExpanded) {
                legCard_expandButton.rotation = rotationOpen
            } else {
                legCard_expandButton.rotation = rotationClose
            }
            legCard_expandableContent.tag = shouldBeExpanded
        }
    }

    /**
     * Shows or hides the area, the bottom spacing, the separator and the button together. The
     * expanded tag is left as it is.
     */
    fun setTripLegCardExpandable(expandable: Boolean) {
        if (expandable) {
            legCard_expandable.visibility = View.VISIBLE
            legCard_bottomSpace.visibility = View.VISIBLE
            legCard_bottomSeparator.visibility = View.VISIBLE
            legCard_expandButton.visibility = View.VISIBLE
        } else {
            legCard_expandable.visibility = View.GONE
            legCard_bottomSpace.visibility = View.GONE
            legCard_bottomSeparator.visibility = View.GONE
            legCard_expandButton.visibility = View.GONE
        }
    }


    /**
     * Toggles the whole wayfinder panel between VISIBLE and GONE.
     */
    fun setTripLegCardWayFinderEnabled(enabled: Boolean) {
        legCard_wayFinder.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setTripLegCardWayFinderImage(resource: Drawable) {
        legCard_wayFinderLeftImage.setImageDrawable(resource)
    }

    fun setTripLegCardWayFinderTitle(text: CharSequence?) {
        legCard_wayFinderTitle.text = text
    }

    fun setTripLegCardWayFinderSubTitle(text: CharSequence?) {
        legCard_wayFinderSubTitle.text = text
    }

    /**
     * Read back from the wayfinder when it is clicked.
     */
    fun setTripLegCardWayFinderCtaDeepLink(text: String) {
        legCard_wayFinder.wayFinderCtaDeepLink = text
    }

    fun setTripLegCardWayFinderAirportCode(text: String) {
        legCard_wayFinder.wayFinderAirportCode = text
    }

    /**
     * Animates a fraction from 0 to 1 and blends both height and rotation from it on each frame.
     * For example, from 100 to 300 px at fraction 0.25 gives 100 × 0.75 + 300 × 0.25 = 150 px, and
     * a rotation from 0 to 180 gives 45 degrees at that point.
     */
    private fun createExpandAnimator(rotationFrom: Float, rotationTo: Float, heightFrom: Int, heightTo: Int, duration: Long, interpolator: TimeInterpolator): ValueAnimator? {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.interpolator = interpolator
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Float
            val negativeValue = 1 - value
            val params = legCard_expandable.layoutParams
            // toInt truncates, so the height can lag the exact blend by less than a pixel.
            params.height = (heightFrom * negativeValue + heightTo * value).toInt()
            // Reassigning the params is what triggers a new layout pass on each frame.
            legCard_expandable.layoutParams = params
            legCard_expandButton.rotation = rotationFrom * negativeValue + rotationTo * value
        }
        return animator
    }

    /**
     * Maps an alert level to a text color, falling back to the top-panel color for unknown levels.
     */
    @ColorRes
    private fun alertToColor(alertLevel: Int): Int {
        return if (alertLevel == ALERT_LEVEL_RED) // info is related with cancellation
            R.color.trip_details_cancel_text_color
        else if (alertLevel == ALERT_LEVEL_ORANGE) // info is related with reschedule
            R.color.trip_itinerary_reschedule_text_color
        else
            R.color.trip_itinerary_top_panel_text_color
    }

    /**
     * Maps an alert level to the start icon, falling back to the grey icon for unknown levels.
     */
    @DrawableRes
    private fun alertToIcon(alertLevel: Int): Int {
        return if (alertLevel == ALERT_LEVEL_RED) // info is related with cancellation
            R.drawable.icn_info_red
        else if (alertLevel == ALERT_LEVEL_ORANGE) // info is related with reschedule
            R.drawable.icn_info_orange
        else
            com.dalrobex.userinterface.R.drawable.icn_info_grey
    }

    /**
     * Compares five texts (times, duration, terminals) with another card using CharSequence
     * equality. Changed views get the reschedule color; unchanged ones are reset to their normal
     * color, so calling it again clears old marks. With blink, only the changed views play the
     * tween animation.
     */
    fun markDifferences(otherTripLegCard: TripLegCard, blink: Boolean = false) {
        val modifiedColor = resources.getColor(R.color.trip_itinerary_reschedule_text_color)
        val staticColor = resources.getColor(R.color.trip_itinerary_essential_color)
        val staticColorLabel = resources.getColor(R.color.trip_itinerary_label_color)
        // Collects only the views that differ, so blinking never touches unchanged fields.
        val colorChangedViews: MutableList<View> = ArrayList()
        if (otherTripLegCard.legCard_departureTime.text != legCard_departureTime.text) {
            legCard_departureTime.setTextColor(modifiedColor)
            colorChangedViews.add(legCard_departureTime)
        } else {
            // Times reset to the essential color, while duration and terminals reset to the label
            // color.
            legCard_departureTime.setTextColor(staticColor)
        }
        if (otherTripLegCard.legCard_arrivalTime.text != legCard_arrivalTime.text) {
            legCard_arrivalTime.setTextColor(modifiedColor)
            colorChangedViews.add(legCard_arrivalTime)
        } else {
            legCard_arrivalTime.setTextColor(staticColor)
        }
        if (otherTripLegCard.legCard_duration.text != legCard_duration.text) {
            legCard_duration.setTextColor(modifiedColor)
            colorChangedViews.add(legCard_duration)
        } else {
            legCard_duration.setTextColor(staticColorLabel)
        }
        if (otherTripLegCard.legCard_departureTerminal.text != legCard_departureTerminal.text) {
            legCard_departureTerminal.setTextColor(modifiedColor)
            colorChangedViews.add(legCard_departureTerminal)
        } else {
            legCard_departureTerminal.setTextColor(staticColorLabel)
        }
        if (otherTripLegCard.legCard_arrivalTerminal.text != legCard_arrivalTerminal.text) {
            legCard_arrivalTerminal.setTextColor(modifiedColor)
            colorChangedViews.add(legCard_arrivalTerminal)
        } else {
            legCard_arrivalTerminal.setTextColor(staticColorLabel)
        }

        if (blink) {
            for (colorChangedView in colorChangedViews) {
                // Each view loads its own animation instance instead of sharing one.
                colorChangedView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.tween))
            }
        }
    }

    /**
     * Receives the card itself and the state it is moving to.
     */
    interface OnExpandChangeListener {
        fun onExpandedChange(view: View?, expanded: Boolean)
    }

    /**
     * Passing null removes the listener, and the click then notifies no one.
     */
    fun setOnExpandChangeListener(onExpandChangeListener: OnExpandChangeListener?) {
        this.onExpandChangeListener = onExpandChangeListener
    }

    /**
     * Must be called before the wayfinder can be clicked without an exception.
     */
    fun setOnWayFinderClickListener(onWayFinderClickListener: WayFinderInfoLayout.OnWayFinderClickListener) {
        this.onWayFinderClickListener = onWayFinderClickListener
    }

}
