/*
 * Draws a line divider below each child that the RecyclerView currently holds. The constructor
 * loads the divider drawable from resources once. onDrawOver then reuses that one drawable, moving
 * its bounds for each child before drawing. Because it runs in onDrawOver, the lines are painted
 * over the item content.
 */
package com.google.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrobex.userinterface.R;
import java.util.Objects;

public final class OlciUpgradeFlightViewHolder extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public OlciUpgradeFlightViewHolder(Context context) {
        Objects.requireNonNull(context, "");
        Drawable drawableDrawable = context.getResources().getDrawable(R.drawable.recycler_view_line_divider);
        Objects.requireNonNull(drawableDrawable, "");
        this.mDivider = drawableDrawable;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Objects.requireNonNull(c, "");
        Objects.requireNonNull(parent, "");
        Objects.requireNonNull(state, "");
        int paddingLeft = parent.getPaddingLeft();
        int iWidth = parent.getWidth();
        int paddingRight = parent.getPaddingRight();
        int childCount = parent.getChildCount();
        int i = 0;
        while (i < childCount) {
            View childAt = parent.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            Objects.requireNonNull(layoutParams, "");
            // The cast assumes RecyclerView.LayoutParams, and the bottom margin places the line
            // below the child's margin. The line spans the parent's width inside its padding. For
            // example, width 1080 with 16 padding on each side gives x from 16 to 1064. Its height
            // is the drawable's intrinsic height.
            int bottom = childAt.getBottom() + ((RecyclerView.LayoutParams) layoutParams).bottomMargin;
            this.mDivider.setBounds(paddingLeft, bottom, iWidth - paddingRight, this.mDivider.getIntrinsicHeight() + bottom);
            this.mDivider.draw(c);
            i++;
        }
    }
}
