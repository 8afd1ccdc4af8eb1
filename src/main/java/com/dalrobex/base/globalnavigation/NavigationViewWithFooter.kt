/*
 * Scrollable container that inflates a layout holding a NavigationView and a footer stub, then
 * configures both from its XML attributes. Every constructor funnels into init, so navigationView
 * and footerView are set by the time construction ends. Outside code can read them but cannot
 * replace them.
 */
package com.dalrobex.base.globalnavigation

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import androidx.core.widget.NestedScrollView
import com.dalrobex.ek.android.R
import com.google.android.material.navigation.NavigationView

class NavigationViewWithFooter : NestedScrollView {

    lateinit var navigationView: NavigationView
        private set

    lateinit var footerView: View
        private set

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Inflation must come first, because the findViewById calls below look up nav_view and
        // footer inside the inflated layout.
        inflate(this.context, R.layout.navigation_view_with_footer, this)
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.NavigationViewWithFooter)
        navigationView = findViewById(R.id.nav_view)
        // Resource IDs read here default to 0 when the attribute is not set in XML.
        val headerLayoutResId: Int =
            typedArray.getResourceId(R.styleable.NavigationViewWithFooter_headerLayout, 0)
        val menuResId: Int = typedArray.getResourceId(R.styleable.NavigationViewWithFooter_menu, 0)
        // Colour and drawable attributes are null when not set, and they are applied as null.
        val itemIconTintList: ColorStateList? =
            typedArray.getColorStateList(R.styleable.NavigationViewWithFooter_itemIconTint)
        val itemTextColor: ColorStateList? =
            typedArray.getColorStateList(R.styleable.NavigationViewWithFooter_itemTextColor)
        val itemBackground: Drawable? =
            typedArray.getDrawable(R.styleable.NavigationViewWithFooter_itemBackground)
        val footerLayoutResId: Int =
            typedArray.getResourceId(R.styleable.NavigationViewWithFooter_footerLayout, 0)
        val viewStubFooter: ViewStub = findViewById(R.id.footer)
        navigationView.itemIconTintList = itemIconTintList
        navigationView.itemTextColor = itemTextColor
        navigationView.itemBackground = itemBackground
        navigationView.inflateHeaderView(headerLayoutResId)
        navigationView.inflateMenu(menuResId)
        // The layout resource has to be set before inflate. The stub is replaced by the inflated
        // layout, and that layout is kept as footerView.
        viewStubFooter.layoutResource = footerLayoutResId
        footerView = viewStubFooter.inflate()
        // Recycled only after every attribute has been read. The typed array must not be used
        // after this.
        typedArray.recycle()
    }
}
