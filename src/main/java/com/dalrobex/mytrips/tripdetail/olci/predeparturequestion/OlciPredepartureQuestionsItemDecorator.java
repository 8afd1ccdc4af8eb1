/*
 * Draws thin dividers between consecutive rows of view type 1 in a recycler list. The constructor
 * sets the paint color and converts a 0.5dp stroke to pixels. getItemOffsets reserves that stroke
 * width below each item, and onDraw draws a line inside that gap for each adjacent pair of type-1
 * rows.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.userinterface.R;

public class OlciPredepartureQuestionsItemDecorator extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();

    public OlciPredepartureQuestionsItemDecorator(Context context) {
        mPaint.setColor(ContextCompat.getColor(context, R.color.button_disabled_state));
        // For example, at a display density of 3, 0.5dp becomes 1.5 pixels.
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position reports -1, which is also below the count, so it gets
        // the gap too. The offset truncates the stroke width: 1.5 pixels gives 1, and 0.5 gives 0,
        // which leaves no gap.
        if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition() < state.getItemCount()) {
            outRect.set(0, 0, 0, (int) mPaint.getStrokeWidth());
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Drawing half the stroke below the child's bottom centers the line within the reserved
        // gap.
        final float off = mPaint.getStrokeWidth() / 2;
        // Stops one short of the last child because each pass compares a child with the one after
        // it.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            if (i < state.getItemCount()) {
                final View child = parent.getChildAt(i);
                final int childAdapterPosition = parent.getChildAdapterPosition(child);
                final int nextAdapterPosition = parent.getChildAdapterPosition(parent.getChildAt(i + 1));
                // Rows that are being removed or are not yet bound have no adapter position.
                // Skipping them avoids asking the adapter for the view type of -1.
                if (childAdapterPosition == RecyclerView.NO_POSITION || nextAdapterPosition == RecyclerView.NO_POSITION) {
                    continue;
                }
                int position = parent.getAdapter()
                        .getItemViewType(childAdapterPosition);
                int nextPosition = parent.getAdapter()
                        .getItemViewType(nextAdapterPosition);
                // Divider only between two consecutive question rows, starting under the question text
                if (position == 1 && nextPosition == 1) {
                    c.drawLine(child.findViewById(com.dalrobex.ek.android.R.id.olci_predeparture_question_item_txt_question).getX(),
                            child.getBottom() + off,
                            child.getRight(),
                            child.getBottom() + off,
                            mPaint);
                }
            }
        }
    }

}
