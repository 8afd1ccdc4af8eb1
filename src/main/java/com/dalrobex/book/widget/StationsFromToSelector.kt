/*
 * A compound view that lets the user pick a departure and a destination station. Each side shows a
 * hint or a station code in its centre, with an optional city name below and a label above. `init`
 * inflates the layout and then applies the XML attributes through the same public setters that
 * callers use. The station-code setters also record values that the swap click handler checks. The
 * swap animation only moves and fades views and then puts them back; this class never exchanges
 * the stored codes, so the caller must update the data in `animationEnded`.
 */
package com.dalrobex.book.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrobex.base.utils.setOnClickListenerDebounced
import com.dalrobex.book.R

class StationsFromToSelector : ConstraintLayout {

    /**
     * Every constructor calls `init` after `super`, so the layout is inflated before any setter
     * reaches the lazily found child views.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * A null value means no station is chosen on that side. The swap handler ignores clicks only
     * when both sides are null.
     */
    private var fromStationCodeValue: String? = null
    private var toStationCodeValue: String? = null

    /**
     * These three views are dimmed, disabled and given click listeners together by `enableFrom`
     * and `setFromClickListener`. The order of the list has no effect.
     */
    private val fromStationLayout: Iterable<View> by lazy {
        listOf(
            findViewById(R.id.bottom_text_from),
            findViewById(R.id.center_text_from),
            findViewById(R.id.top_text_from)
        )
    }
    private val toStationLayout: Iterable<View> by lazy {
        listOf(
            findViewById(R.id.top_text_to),
            findViewById(R.id.bottom_text_to),
            findViewById(R.id.center_text_to)
        )
    }
    /**
     * The view lookups run on first access. Inside `init`, that first access comes after
     * `inflate`, so the children already exist.
     */
    val swapStationsButton         by lazy { findViewById<ImageView>(R.id.swap_stations_button) }
    internal val fromHintText      by lazy { findViewById<TextView>(R.id.center_text_from_hint) }
    private val fromValueText      by lazy { findViewById<TextView>(R.id.center_text_from_value) }
    internal val fromStationCenter by lazy { findViewById<View>(R.id.center_text_from) }
    internal val fromStationBottomText  by lazy { findViewById<TextView>(R.id.bottom_text_from) }
    internal val fromLabelText          by lazy { findViewById<TextView>(R.id.top_text_from) }
    internal val toHintText        by lazy { findViewById<TextView>(R.id.center_text_to_hint) }
    private val toValueText        by lazy { findViewById<TextView>(R.id.center_text_to_value) }
    internal val toStationCenter   by lazy { findViewById<View>(R.id.center_text_to) }
    val toStationBottomText        by lazy { findViewById<TextView>(R.id.bottom_text_to) }
    internal val toLabelText       by lazy { findViewById<TextView>(R.id.top_text_to) }

    /**
     * A null code shows the hint and hides the value view. A non-null code hides the hint and
     * shows the code.
     */
    fun setFromStationCode(stationCode: String?) {
        this.fromStationCodeValue = stationCode
        if (stationCode == null) {
            fromHintText.visibility = View.VISIBLE
            fromValueText.visibility = View.GONE
        }
        else {
            fromHintText.visibility = View.GONE
            fromValueText.visibility = View.VISIBLE
            fromValueText.text = stationCode
        }
    }

    fun setFromHint(hint: String) {
        fromHintText.text = hint
    }

    fun setToStationCode(stationCode: String?) {
        this.toStationCodeValue = stationCode
        if (stationCode == null) {
            toHintText.visibility = View.VISIBLE
            toValueText.visibility = View.GONE
        }
        else {
            toHintText.visibility = View.GONE
            toValueText.visibility = View.VISIBLE
            toValueText.text = stationCode
        }
    }

    fun disableSwapButton() {
        swapStationsButton.isEnabled = false
    }

    fun enableSwapButton() {
        swapStationsButton.isEnabled = true
    }

    fun setToHint(hint: String) {
        toHintText.text = hint
    }

    /**
     * Setting null only hides the view and keeps its old text. The getter therefore still returns
     * the last non-null name, or an empty string if none was ever set.
     */
    var fromCityName: String?
        get() = fromStationBottomText.text.toString()
        set(value) {
            if (value == null) fromStationBottomText.visibility = View.GONE
            else {
                fromStationBottomText.visibility = View.VISIBLE
                fromStationBottomText.text = value
            }
        }

    var toCityName: String?
        get() = toStationBottomText.text.toString()
        set(value) {
            if (value == null) toStationBottomText.visibility = View.GONE
            else {
                toStationBottomText.visibility = View.VISIBLE
                toStationBottomText.text = value
            }
        }

    /**
     * A null value leaves the label empty, and the getter then returns an empty string.
     */
    var fromLabel: String?
        get() = fromLabelText.text.toString()
        set(value) {
            fromLabelText.text = value
        }

    var toLabel: String?
        get() = toLabelText.text.toString()
        set(value) {
            toLabelText.text = value
        }

    /**
     * Without attributes, the method returns right after inflating, so the view keeps the layout's
     * default texts and visibility.
     */
    fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.choose_stations_container_layout, this)

        if (attrs == null) { return }
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StationsFromToSelector)
        typedArray.getString(R.styleable.StationsFromToSelector_fromStationHint)?.let { setFromHint(
            it
        ) }
        typedArray.getString(R.styleable.StationsFromToSelector_toStationHint)?.let { setToHint(it) }

        // These setters run even when the attribute is missing. A missing code shows the hint, and
        // a missing city name hides the bottom text.
        setFromStationCode(
            typedArray.getString(R.styleable.StationsFromToSelector_fromStationCode)
        )
        setToStationCode(
            typedArray.getString(R.styleable.StationsFromToSelector_toStationCode)
        )
        fromCityName =
            typedArray.getString(R.styleable.StationsFromToSelector_fromCityName)
        toCityName =
            typedArray.getString(R.styleable.StationsFromToSelector_toCityName)
        fromLabel =
            typedArray.getString(R.styleable.StationsFromToSelector_fromLabel)
        toLabel =
            typedArray.getString(R.styleable.StationsFromToSelector_toLabel)

        // The typed array is recycled only after its last read.
        typedArray.recycle()
    }

    fun addOnClickSwapStationsAnimation(animationEnded: () -> Unit) {
        swapStationsButton.setOnClickListenerDebounced {

            // If only one side has a code, the animation still runs.
            if (fromStationCodeValue == null && toStationCodeValue == null) return@setOnClickListenerDebounced

            // The current hints are saved before the fade so they can be exchanged while the views
            // are invisible and restored afterwards.
            val toStationHint = toHintText.text
            val fromStationHint = fromHintText.text

            // `di` is the horizontal gap between the two centres. For example, with the from
            // centre at x=40 and the to centre at x=300, `di` is 260: the from side slides +260
            // and the to side slides -260, so each lands on the other's spot. If both labels sit
            // on the same row, `dy` is 0 and the labels do not move.
            val di = (toStationCenter.x - fromStationCenter.x)
            val dy = (fromLabelText.y - toLabelText.y)
            val overShootInterpolator = OvershootInterpolator(1.5f)

            // Each fade lasts 200 ms. A fade-out plus a fade-in adds up to the 400 ms of the
            // slides.
            val hintDuration = 400L / 2
            toStationCenter.animate().setStartDelay(0).setDuration(hintDuration).alpha(0f).withEndAction {
                toStationCenter.animate().setDuration(hintDuration).alpha(1f).start()
            }.start()
            // When the from centre is fully faded out, the hints are exchanged. They are set back
            // once the fade-in ends, so the exchanged hints are visible only while the views fade
            // back in.
            fromStationCenter.animate().setStartDelay(0).setDuration(hintDuration).alpha(0f).
            setListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    toHintText.text = fromStationHint
                    fromHintText.text = toStationHint

                    fromStationCenter.animate().setDuration(hintDuration).alpha(1f).
                    setListener(object: AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            toHintText.text = toStationHint
                            fromHintText.text = fromStationHint
                        }
                    }).start()
                }
            }).start()

            // The to side slides left by `di`. The overshoot interpolator is set on the whole
            // `AnimatorSet`, so it applies to both slides.
            val toCityNameTransAnimator: ObjectAnimator = ObjectAnimator.ofFloat(toStationBottomText, "translationX", -di).setDuration(400L)
            val toStationTransAnimator = ObjectAnimator.ofFloat(toStationCenter, "translationX", -di).setDuration(400L)
            // The labels trade vertical places using the view animator's default duration. This
            // timing is separate from the 400 ms sets.
            toLabelText.animate().translationY(dy).start()
            fromLabelText.animate().translationY(-dy).start()
            AnimatorSet().apply {
                this.interpolator = overShootInterpolator
            }.also {
                it.playTogether(toCityNameTransAnimator, toStationTransAnimator)
                // The translations are reset to zero, so the to-side views jump back to their
                // layout positions. The swapped contents must come from the caller's update in
                // `animationEnded`.
                it.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        toStationCenter.translationX = 0f
                        toStationBottomText.translationX = 0f
                    }
                })
                it.start()
            }

            val fromCityNameTransAnimator = ObjectAnimator.ofFloat(fromStationBottomText, "translationX", di).setDuration(400L)
            val fromStationTransAnimator = ObjectAnimator.ofFloat(fromStationCenter, "translationX", di).setDuration(400L)
            AnimatorSet().apply {
                this.interpolator = overShootInterpolator
            }.also {
                it.playTogether(fromCityNameTransAnimator, fromStationTransAnimator)
                // Only this from-side set resets the labels and calls `animationEnded`, so the
                // callback runs once per accepted click. Both sets last 400 ms.
                it.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        fromStationCenter.translationX = 0f
                        fromStationBottomText.translationX = 0f

                        toLabelText.translationY = 0f
                        fromLabelText.translationY = 0f

                        animationEnded.invoke()
                    }
                })
                it.start()
            }
        }
    }

    /**
     * A disabled side is shown at half opacity, and each of its three views has `isEnabled` set to
     * false.
     */
    fun enableFrom(enable: Boolean) {
        if (enable) {
            fromStationLayout.forEach { it.alpha = 1f }
            fromStationLayout.forEach { it.isEnabled = true }
        } else {
            fromStationLayout.forEach { it.alpha = 0.5f }
            fromStationLayout.forEach { it.isEnabled = false }
        }
    }

    fun enableTo(enable: Boolean) {
        if (enable) {
            toStationLayout.forEach { it.alpha = 1f }
            toStationLayout.forEach { it.isEnabled = true }
        } else {
            toStationLayout.forEach { it.alpha = 0.5f }
            toStationLayout.forEach { it.isEnabled = false }
        }
    }

    /**
     * The same listener goes on all three from-side views through the debounced helper for
     * iterables.
     */
    fun setFromClickListener(listener: (View) -> Unit) {
        fromStationLayout.setOnClickListenerDebounced(listener)
    }

    fun setToClickListener(listener: (View) -> Unit) {
        toStationLayout.setOnClickListenerDebounced(listener)
    }
}
