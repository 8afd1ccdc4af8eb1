/*
 * Pairs a TypedArray of styled attributes with the Context it was read from, so that attributes
 * naming a resource can be loaded through resource helpers rather than by the TypedArray alone.
 * The three static factories differ only in which obtainStyledAttributes overload they call. The
 * constructor is private, so instances only come from those factories. Each getter checks hasValue
 * and a nonzero resource id before it takes the helper path.
 */
package com.google.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public class SearchResultsTabComponentContent {
    final Context context;
    TypedValue typedValue;
    public final TypedArray attributes;

    public static SearchResultsTabComponentContent obtain(Context context, AttributeSet attributeSet, int[] attrs) {
        return new SearchResultsTabComponentContent(context, context.obtainStyledAttributes(attributeSet, attrs));
    }

    public static SearchResultsTabComponentContent obtainWithStyle(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new SearchResultsTabComponentContent(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    }

    public static SearchResultsTabComponentContent obtainForResource(Context context, int resId, int[] attrs) {
        return new SearchResultsTabComponentContent(context, context.obtainStyledAttributes(resId, attrs));
    }

    private SearchResultsTabComponentContent(Context context, TypedArray typedArray) {
        this.context = context;
        this.attributes = typedArray;
    }

    public final Drawable getDrawableAttr(int index) {
        // A resource id of 0 means the attribute holds no reference, such as an inline color. In
        // that case the TypedArray builds the drawable itself.
        if (this.attributes.hasValue(index)) {
            int resourceId = this.attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return PaddingLayoutComponentContentserializer.getDrawable(this.context, resourceId);
            }
        }
        return this.attributes.getDrawable(index);
    }

    public final Drawable getAdaptiveDrawableAttr(int index) {
        if (this.attributes.hasValue(index)) {
            int resourceId = this.attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                // Unlike getDrawableAttr, there is no TypedArray fallback here. An absent
                // attribute or a zero id gives null.
                return RadioCardGroupContent.registerAdLoggerCallback().dn_(this.context, resourceId, true);
            }
        }
        return null;
    }

    public final ColorStateList getColorStateListAttr(int index) {
        ColorStateList colorStateList;
        if (this.attributes.hasValue(index)) {
            int resourceId = this.attributes.getResourceId(index, 0);
            // A null list from the helper also falls through to the TypedArray's own color state
            // list.
            if (resourceId != 0 && (colorStateList = PaddingLayoutComponentContentserializer.getColorStateList(this.context, resourceId)) != null) {
                return colorStateList;
            }
        }
        return this.attributes.getColorStateList(index);
    }
}
