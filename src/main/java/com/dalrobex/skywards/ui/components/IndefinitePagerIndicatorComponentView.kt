/*
 * Draws a row of page-indicator dots for a ViewPager or a RecyclerView, and the dot nearest the
 * middle is drawn larger and in the selected colour. Only one source is attached at a time: each
 * attach method first detaches the other source's listener. ViewPager callbacks and
 * RecyclerScrollListener both write drawnPosition and pageOffset and then call invalidate. onDraw
 * turns those two values into a horizontal shift for every item's dot. Dots beyond the inner band
 * shrink toward the edges. With no source attached, pagerItemCount is 0 and nothing is drawn.
 */
package com.dalrobex.skywards.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import o.AttrResources
import o.ColorResolver2
import o.ViewCompat2

/**
 * Component to draw page indicator view for application
 */

open class IndefinitePagerIndicatorComponentView : View, ViewPager.OnPageChangeListener {

    /**
     * @property DEFAULT_DOT_COUNT Total dot count
     */
    companion object {
        private const val DEFAULT_DOT_COUNT = 5
        private const val DEFAULT_SIDE_COUNT = 1
        private const val DEFAULT_RADIUS_DP = 4
        private const val DEFAULT_SELECTED_RADIUS_DP = 5.5f
        private const val DEFAULT_SPACING_DP = 10
    }

    /**
     * Its curve sets how quickly dots outside the inner band shrink toward zero radius near the
     * view edges.
     */
    private val interpolator = DecelerateInterpolator()

    /**
     * Receives every ViewPager callback after this view has handled it.
     */
    private var externalPageChangeListener: ViewPager.OnPageChangeListener? = null

    private var recyclerView: RecyclerView? = null

    private var viewPager: ViewPager? = null

    private var scrollListener: RecyclerScrollListener? = null

    private val res = resources
    private var dotCount = DEFAULT_DOT_COUNT
    private var sideCount = DEFAULT_SIDE_COUNT
    /**
     * The dp defaults are scaled by the density ratio, e.g. densityDpi 320 gives 320/160 = 2, so
     * selectedRadius 11, radius 8 and spacing 20 px.
     */
    private var selectedRadius = (DEFAULT_SELECTED_RADIUS_DP * (res.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    private var radius = (DEFAULT_RADIUS_DP * (res.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    private var spacing = (DEFAULT_SPACING_DP * (res.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    private var rtlEnabled: Boolean = false
    /**
     * These are default colours taken from resource ids, and styled attributes in the constructor
     * may replace them.
     */
    private var normalColor = ColorResolver2.resolveColor(context, 2131099745)
    private var selectedColor = ColorResolver2.resolveColor(context, 2131099747)
    private val selectedPaint = Paint()
    private val normalPaint = Paint()
    /**
     * drawnPosition is the item index centred in the view, and pageOffset is the fraction of one
     * dot step that shifts all dots from there.
     */
    private var currentPosition = 0
    private var drawnPosition = 0
    private var pageOffset = 0.0f

    /**
     * Each styled attribute is read by index, and the current field value is kept when that
     * attribute is absent. The !! throws if attrs is given but context or its theme is null.
     */
    constructor(
            context: Context?,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val a = context?.theme?.obtainStyledAttributes(attrs,
                    AttrResources.Styleable.IndefinitePagerIndicator, 0, 0)!!
            dotCount = a.getInteger(1,
                    DEFAULT_DOT_COUNT)
            sideCount = a.getInt(4,
                    DEFAULT_SIDE_COUNT)
            radius = a.getDimensionPixelSize(2,
                    radius)
            selectedRadius = a.getDimensionPixelSize(6,
                    selectedRadius)
            normalColor = a.getColor(0, normalColor)
            selectedColor = a.getColor(5,
                    selectedColor)
            spacing = a.getDimensionPixelSize(3,
                    spacing)
            rtlEnabled = a.getBoolean(7, false)
        }
        // The paints are set up after the attributes are read, so they use any overridden colours.
        selectedPaint.style = Paint.Style.FILL
        selectedPaint.color = selectedColor
        selectedPaint.isAntiAlias = true
        normalPaint.style = Paint.Style.FILL
        normalPaint.color = normalColor
        normalPaint.isAntiAlias = true
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(
            context,
            attrs,
            0
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pagerItemCount = pagerItemCount
        for (i in 0 until pagerItemCount) {
            // This is the dot's signed distance from the centre in pixels. The dot step is spacing
            // + 2*radius, e.g. 20 + 16 = 36.
            val drawX: Float =
                    ((i - drawnPosition) * (spacing + radius * 2)).toFloat() + (spacing + radius * 2) * pageOffset
            val dotX: Float = drawX + width / 2
            val dotY: Float = dotYCoordinate.toFloat()
            val offset = Math.abs(drawX)
            // Check if this index is the position, in which case draw the dot in full.
            val innerOffsetX: Float = dotCount / 2 * (spacing + radius * 2).toFloat()
            val dotRadius: Float
            // A dot within half a step of centre counts as selected. The paint choice below uses
            // the same test, so radius and colour change together.
            if (offset < (spacing + radius * 2) / 2) {
                dotRadius = selectedRadius.toFloat()
            } else if (offset <= innerOffsetX) {
                dotRadius = radius.toFloat()
            } else {
                // Worked example with width 232: a dot at 108 px gives (108 - 72) / (115.4 - 72) ≈
                // 0.83, so scale 0.17, the decelerate curve 1-(1-t)² gives ≈ 0.31, and the radius
                // is ≈ 2.5 px.
                var scale: Float =
                        (offset - innerOffsetX) / ((calculatedWidth / 2.01f) - innerOffsetX)
                scale = 1 - scale
                dotRadius = radius * interpolator.getInterpolation(scale)
            }
            canvas.drawCircle(
                    dotX,
                    dotY,
                    dotRadius,
                    if (Math.abs(drawX) < (spacing + radius * 2) / 2) selectedPaint else normalPaint
            )
        }
    }

    /**
     * The measure specs are ignored: the view is always calculatedWidth wide and one selected-dot
     * diameter tall.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
                calculatedWidth,
                selectedRadius * 2
        )
    }

    /**
     * Centring dots at selectedRadius lets the largest dot touch the top and bottom edges.
     */
    private val dotYCoordinate: Int
        get() = selectedRadius

    /**
     * With the defaults, (5 + 2 - 1) * 36 + 16 = 232 px.
     */
    private val calculatedWidth: Int
        get() = ((dotCount + sideCount * 2 - 1) * (spacing + radius * 2) + radius * 2)

    /**
     * An adapter with one item or fewer leaves the view untouched, including any earlier
     * attachment. The !! throws if the RecyclerView has no adapter.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.adapter!!.itemCount <= 1) {
            return
        }
        if (viewPager != null) {
            viewPager!!.removeOnPageChangeListener(this)
        }
        viewPager = null
        if (this.recyclerView != null) {
            this.recyclerView!!.removeOnScrollListener(scrollListener)
        }
        this.recyclerView = recyclerView
        // A new listener is made each time, so its selectedView starts out null.
        scrollListener =
                RecyclerScrollListener()
        this.recyclerView!!.addOnScrollListener(scrollListener)
    }

    /**
     * There is no item-count check here, unlike the RecyclerView path. currentPosition starts at
     * the pager's current item.
     */
    fun attachToViewPager(viewPager: ViewPager) {
        if (recyclerView != null) {
            recyclerView!!.removeOnScrollListener(scrollListener)
        }
        recyclerView = null
        if (this.viewPager != null) {
            this.viewPager!!.removeOnPageChangeListener(this)
        }
        this.viewPager = viewPager
        this.viewPager!!.addOnPageChangeListener(this)
        currentPosition = viewPager.currentItem
    }

    open fun setExternalPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener?) {
        externalPageChangeListener = onPageChangeListener
    }

    /**
     * On each scroll it picks the most visible child and derives drawnPosition and pageOffset from
     * it.
     */
    private inner class RecyclerScrollListener : RecyclerView.OnScrollListener() {
        private var selectedView: View? = null
        override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
        ) {
            var maxVisibleView: View? = null
            var maxVisibleProportion = 0f
            // Children are visited from the highest index down. With >=, a tie in proportion goes
            // to the child visited last, which has the lower index.
            for (i in this@IndefinitePagerIndicatorComponentView.recyclerView!!.layoutManager!!.ʽ() - 1 downTo 0) {
                val view: View? = this@IndefinitePagerIndicatorComponentView.recyclerView!!.layoutManager!!.ˎ(i)
                if (view == null) {
                    continue
                }
                val startX = view.left
                val endX = view.right
                val viewWidth = view.width
                val proportion: Float
                // A child clipped on the left, or on the right, gets the share of it inside the
                // view, and a fully visible child gets 1.
                proportion = if (startX < 0) {
                    (endX / viewWidth).toFloat()
                } else if (endX > width) {
                    ((width - startX) / viewWidth).toFloat()
                } else {
                    1f
                }
                if (proportion >= maxVisibleProportion) {
                    maxVisibleView = view
                    maxVisibleProportion = proportion
                }
            }
            if (maxVisibleView != null) {
                val adapterPosition: Int = this@IndefinitePagerIndicatorComponentView.recyclerView!!.findContainingViewHolder(
                        maxVisibleView
                )!!.adapterPosition
                // A view with no adapter position leaves drawnPosition unchanged. RTL mirroring here
                // depends only on layout direction, not on rtlEnabled.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    if (ViewCompat2.getLayoutDirection(this@IndefinitePagerIndicatorComponentView) == View.LAYOUT_DIRECTION_RTL) {
                        drawnPosition = pagerItemCount - adapterPosition - 1
                    } else {
                        drawnPosition = adapterPosition
                    }
                }
                // e.g. left -150 with width 300 gives pageOffset -0.5, half a step.
                pageOffset = maxVisibleView.left / maxVisibleView.measuredWidth.toFloat()
            }
            val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
            var newCurrentPosition: Int
            // Scrolling forward or standing still (dx >= 0) uses the last visible position, and
            // scrolling backward uses the other lookup.
            if (dx >= 0) {
                newCurrentPosition = layoutManager.findLastVisibleItemPosition()
            } else {
                newCurrentPosition = layoutManager.ʻ()
            }
            // When the tracked view differs from the one found for newCurrentPosition,
            // currentPosition catches up to drawnPosition.
            if (selectedView !== layoutManager.ˏ(newCurrentPosition)) {
                currentPosition = drawnPosition
            }
            selectedView = maxVisibleView
            invalidate()
        }

    }

    /**
     * A RecyclerView takes precedence over a ViewPager when reading the item count.
     */
    private val pagerItemCount: Int
        get() {
            if (recyclerView != null) {
                return recyclerView!!.adapter!!.itemCount
            } else if (viewPager != null) {
                return viewPager!!.adapter!!.count
            }
            return 0
        }

    /**
     * Mirroring is applied only when rtlEnabled is set and the layout is RTL. The offset sign
     * flips so the dots slide the other way. E.g. position 2, offset 0.25, 5 items: LTR gives
     * drawnPosition 2, pageOffset -0.25, so the next dot sits at 36 - 9 = 27 px. RTL gives
     * drawnPosition 2, pageOffset +0.25.
     */
    override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
    ) {
        if (rtlEnabled && ViewCompat2.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
            drawnPosition = pagerItemCount - position - 1
            pageOffset = 1f * positionOffset
        } else {
            drawnPosition = position
            pageOffset = -1f * positionOffset
        }
        if (externalPageChangeListener != null) {
            externalPageChangeListener!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
        invalidate()
    }

    /**
     * drawnPosition takes the previous currentPosition before currentPosition is updated to the
     * new page, mirrored under the same RTL condition.
     */
    override fun onPageSelected(position: Int) {
        drawnPosition = currentPosition
        if (rtlEnabled && ViewCompat2.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
            currentPosition = pagerItemCount - position - 1
        } else {
            currentPosition = position
        }
        if (externalPageChangeListener != null) {
            externalPageChangeListener!!.onPageSelected(position)
        }
        invalidate()
    }

    /**
     * Scroll-state changes do not affect drawing, so they are only forwarded.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (externalPageChangeListener != null) {
            externalPageChangeListener!!.onPageScrollStateChanged(state)
        }
    }

}
