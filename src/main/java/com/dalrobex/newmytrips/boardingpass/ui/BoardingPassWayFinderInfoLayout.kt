/*
 * Builds a clickable row that shows an image and a title and, when tapped, hands a stored deep
 * link and airport code to a listener. Values come either from XML attributes read once in
 * initView during construction, or from the setters afterwards. setOnWayFinderClickListener makes
 * the row its own click handler, so onClick can forward to the listener. The enabled flag switches
 * the whole row between visible and gone.
 */
package com.dalrobex.newmytrips.boardingpass.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrobex.mytrips.R

class BoardingPassWayFinderInfoLayout : ConstraintLayout, View.OnClickListener {

    /**
     * Assigned only in setOnWayFinderClickListener, which is also where click handling is turned
     * on, so onClick never runs before this is set.
     */
    private lateinit var onWayFinderClickListener: OnWayFinderClickListener
    private lateinit var wayFinderLeftImage: ImageView
    private lateinit var wayFinderTitle: TextView
    /**
     * Both strings must be set, from XML or the setters, before a click or a getter call, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var wayFinderCtaDeepLink: String
    private lateinit var wayFinderAirportCode: String

    /**
     * A view built in code has no attributes, so only inflation and the view lookups run.
     */
    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    /**
     * Inflating into this adds the layout's children here, so the lookups must come after it; the
     * !! throws if either id is missing from the layout.
     */
    fun initView(attrs: AttributeSet?) {
        inflate(context, R.layout.boarding_pass_way_finder_layout, this);
        wayFinderLeftImage = findViewById<ImageView>(R.id.iv_way_finder_left)!!
        wayFinderTitle = findViewById<TextView>(R.id.tv_way_finder_title)!!
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                com.dalrobex.userinterface.R.styleable.WayFinderInfoLayout, 0, 0
            )
            // Each attribute is applied only when present, so omitted ones keep the view's
            // defaults and leave the matching strings unset.
            if (typedArray.hasValue(com.dalrobex.userinterface.R.styleable.WayFinderInfoLayout_wayFinderImage)) {
                val wayFinderImage =
                    typedArray.getDrawable(com.dalrobex.userinterface.R.styleable.WayFinderInfoLayout_wayFinderImage)!!
                setWayFinderImage(wayFinderImage)
            }
            if (typedArray.hasValue(com.dalrobex.userinterface.R.styleable.WayFinderInfoLayout_wayFinderTitle)) {
                val wayFinderTitle =
                    typedArray.getString(com.dalrobex.userinterface.R.styleable.WayFinderInfoLayout_wayFinderTitle)!!
                setWayFinderTitle(wayFinderTitle)
            }
            if (typedArray.hasValue(com.dalrobex.userinterface.R.styleable.WayFinderInfoLayout_wayFinderEnabled)) {
                val wayFinderEnabled =
                    typedArray.getBoolean(com.dalrobex.userinterface.R.styleable.WayFinderInfoLayout_wayFinderEnabled, false)
                setWayFinderEnabled(wayFinderEnabled)
            }

            if (typedArray.hasValue(com.dalrobex.userinterface.R.styleable.WayFinderInfoLayout_wayFinderAirportCode)) {
                val airportCode =
                    typedArray.getString(com.dalrobex.userinterface.R.styleable.WayFinderInfoLayout_wayFinderAirportCode)!!
                setWayFinderAirportCode(airportCode)
            }
            if (typedArray.hasValue(com.dalrobex.userinterface.R.styleable.WayFinderInfoLayout_wayFinderCtaDeepLink)) {
                val ctaDeeplink =
                    typedArray.getString(com.dalrobex.userinterface.R.styleable.WayFinderInfoLayout_wayFinderCtaDeepLink)!!
                setWayFinderCtaDeepLink(ctaDeeplink)
            }
            // Recycle only after every read, since the TypedArray cannot be used afterwards.
            typedArray.recycle()
        }
    }

    /**
     * Passes the current stored values, so later setter calls change what the next click sends.
     */
    override fun onClick(v: View?) {
        onWayFinderClickListener.onWayFinderCtaClick(wayFinderCtaDeepLink, wayFinderAirportCode)
    }

    fun setWayFinderEnabled(isEnabled: Boolean) {
        // GONE also removes the row from layout, so it takes no space.
        visibility = if (isEnabled)
            View.VISIBLE
        else
            View.GONE
    }

    fun setWayFinderImage(resource: Drawable) {
        wayFinderLeftImage.setImageDrawable(resource)
    }

    fun setWayFinderTitle(wayFinderTitleText: CharSequence) {
        wayFinderTitle.text = wayFinderTitleText
    }

    /**
     * The Int is a string resource id, not a number to display.
     */
    fun setWayFinderTitle(wayFinderTitleText: Int) {
        wayFinderTitle.setText(wayFinderTitleText)
    }

    fun getWayFinderAirportCode(): String = wayFinderAirportCode

    fun getWayFinderCtaDeepLink(): String = wayFinderCtaDeepLink

    fun setOnWayFinderClickListener(onWayFinderClickListener: OnWayFinderClickListener) {
        this.onWayFinderClickListener = onWayFinderClickListener
        // Calling this again replaces the listener, and the row itself becomes clickable.
        this.setOnClickListener(this)
    }

    fun setWayFinderAirportCode(airportCode: String) {
        this.wayFinderAirportCode = airportCode
    }

    fun setWayFinderCtaDeepLink(text: String) {
        this.wayFinderCtaDeepLink = text
    }

    interface OnWayFinderClickListener {
        fun onWayFinderCtaClick(deepLink: String, airportCode: String)
    }
}
