/*
 * Shows a row of airline tail-fin images, each overlapping the one before it by half a fin width.
 * setTailFins removes the old children. For each airline code it then resolves a drawable through
 * UIUtils and adds an inflated ImageView whose start margin grows with that code's position in the
 * list.
 */
package com.dalrobex.mytrips.tripdetail.baggage.details.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalrobex.common.UIUtils;
import com.dalrobex.ek.android.R;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TailFinView extends RelativeLayout {
    private int startMargin;

    public TailFinView(Context context) {
        super(context);
        initViews();
    }

    public TailFinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TailFinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Half the fin width, so each fin starts halfway across the previous one.
        startMargin = getContext().getResources()
                                  .getDimensionPixelSize(R.dimen.trip_itinerary_fintail_width) / 2;
    }

    public void setTailFins(List<String> airportFinList) {
        removeAllViews();
        // After removeAllViews, a null or empty list leaves the view with no children.
        if (CollectionUtils.isNotEmpty(airportFinList)) {
            int size = airportFinList.size();
            for (int index = 0; index < size; index++) {
                // The list index becomes the margin multiplier, so list order sets left-to-right
                // order and the first fin sits at margin zero.
                addTailFin(UIUtils.getRawResourceIdFromAirlineCodeOrDefault(airportFinList.get(index),
                        getContext()), index);
            }
        }
    }

    private void addTailFin(Drawable finDrawable, int marginFactor) {
        ImageView v = (ImageView) inflate(getContext(), R.layout.tail_fin_image_view, null);
        addView(v);
        // The child was inflated with no parent and has no params, so addView gives it
        // RelativeLayout default params, which makes this cast valid; with a 40px fin width, index
        // 2 gets a 20 × 2 = 40px start margin.
        final RelativeLayout.LayoutParams params = (LayoutParams)v.getLayoutParams();
        params.setMarginStart(startMargin * marginFactor);
        params.width = getContext().getResources()
                                  .getDimensionPixelSize(R.dimen.trip_itinerary_fintail_width);
        params.height = getContext().getResources()
                                   .getDimensionPixelSize(R.dimen.trip_itinerary_fintail_height);
        v.setImageDrawable(finDrawable);
    }
}
