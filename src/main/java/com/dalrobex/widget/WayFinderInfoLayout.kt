/*
 * A ConstraintLayout that inflates a layout with an image, a title and a subtitle, and fills them
 * from XML attributes or setters. Clicks on the whole view are forwarded to a listener with a deep
 * link and an airport code. Every constructor calls initView, which binds the child views before
 * any setter can use them. A click needs the listener registered and both lateinit strings
 * assigned, either from XML or by callers.
 */
package com.dalrobex.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrobex.base.model.Cta
import com.dalrobex.ek.android.R
import com.dalrobex.userinterface.R as UiR

class WayFinderInfoLayout :
    ConstraintLayout,
    View.OnClickListener {
    private lateinit var wayFinderLeftImage: ImageView
    private lateinit var wayFinderTitle: TextView
    private lateinit var wayFinderSubtitle: TextView
    lateinit var wayFinderItems: List<Cta>
    /**
     * onClick reads this and wayFinderAirportCode, so a click that comes before both are assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var wayFinderCtaDeepLink: String
    lateinit var wayFinderAirportCode: String

    /**
     * This is assigned only in setOnWayFinderClickListener, which is also where this view
     * registers itself as its own click handler.
     */
    private lateinit var onWayFinderClickListener: OnWayFinderClickListener

    /**
     * With no attributes, initView skips attribute parsing, so the deep link and airport code stay
     * unassigned until callers set them.
     */
    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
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
     * Inflating with this as root attaches the layout's children here, and it must happen before
     * findViewById can find them.
     */
    fun initView(attrs: AttributeSet?) {
        inflate(context, R.layout.way_finder_layout, this)
        wayFinderLeftImage = findViewById(R.id.iv_way_finder_left)
        wayFinderTitle = findViewById(R.id.tv_way_finder_title)
        wayFinderSubtitle = findViewById(R.id.tv_way_finder_desc)

        // Each attribute is applied only when present. The `!!` throws if a present value still
        // resolves to null.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                UiR.styleable.WayFinderInfoLayout,
                0,
                0
            )
            if (typedArray.hasValue(UiR.styleable.WayFinderInfoLayout_wayFinderImage)) {
                setWayFinderImage(
                    typedArray.getDrawable(UiR.styleable.WayFinderInfoLayout_wayFinderImage)!!
                )
            }

            if (typedArray.hasValue(UiR.styleable.WayFinderInfoLayout_wayFinderTitle)) {
                setWayFinderTitle(typedArray.getString(UiR.styleable.WayFinderInfoLayout_wayFinderTitle)!!)
            }

            if (typedArray.hasValue(UiR.styleable.WayFinderInfoLayout_wayFinderSubtitle)) {
                setWayFinderSubtitle(typedArray.getString(UiR.styleable.WayFinderInfoLayout_wayFinderSubtitle)!!)
            }

            // When the flag is false the view becomes GONE, so it takes no space in the parent
            // layout.
            if (typedArray.hasValue(UiR.styleable.WayFinderInfoLayout_wayFinderEnabled)) {
                setWayFinderEnabled(
                    typedArray.getBoolean(
                        UiR.styleable.WayFinderInfoLayout_wayFinderEnabled,
                        false
                    )
                )
            }

            if (typedArray.hasValue(UiR.styleable.WayFinderInfoLayout_wayFinderAirportCode)) {
                wayFinderAirportCode = typedArray.getString(UiR.styleable.WayFinderInfoLayout_wayFinderAirportCode)!!
            }

            if (typedArray.hasValue(UiR.styleable.WayFinderInfoLayout_wayFinderCtaDeepLink)) {
                wayFinderCtaDeepLink = typedArray.getString(UiR.styleable.WayFinderInfoLayout_wayFinderCtaDeepLink)!!
            }
            typedArray.recycle()
        }
    }

    /**
     * The clicked view is ignored, and the current values of both properties are passed every
     * time.
     */
    override fun onClick(v: View?) {
        onWayFinderClickListener.onWayFinderCtaClick(wayFinderCtaDeepLink, wayFinderAirportCode)
    }

    interface OnWayFinderClickListener {
        fun onWayFinderCtaClick(deepLink: String, airportCode: String)
    }

    /**
     * Registering here replaces any OnClickListener set earlier on this view.
     */
    fun setOnWayFinderClickListener(onWayFinderClickListener: OnWayFinderClickListener) {
        this.onWayFinderClickListener = onWayFinderClickListener
        this.setOnClickListener(this)
    }

    fun setWayFinderEnabled(enabled: Boolean) {
        visibility = if (enabled) VISIBLE else GONE
    }

    fun setWayFinderImage(resource: Drawable) {
        wayFinderLeftImage.setImageDrawable(resource)
    }

    fun setWayFinderTitle(text: CharSequence) {
        wayFinderTitle.text = text
    }

    /**
     * This overload resolves the string resource through TextView.setText(int).
     */
    fun setWayFinderTitle(@StringRes stringRes: Int) {
        wayFinderTitle.setText(stringRes)
    }

    fun setWayFinderSubtitle(text: CharSequence) {
        wayFinderSubtitle.text = text
    }

    fun setWayFinderSubtitle(@StringRes stringRes: Int) {
        wayFinderSubtitle.setText(stringRes)
    }
}
