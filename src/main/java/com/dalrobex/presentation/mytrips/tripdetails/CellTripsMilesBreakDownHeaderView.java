/*
 * A header row with three text columns. Each constructor inflates a layout into the view itself
 * and caches its three text views. Callers then fill all three columns at once through
 * setTextForColumns, or change the second or third column alone afterwards.
 */
package com.dalrobex.presentation.mytrips.tripdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

public class CellTripsMilesBreakDownHeaderView extends LinearLayout {

    private TextView mTvColumn1 = null;
    private TextView mTvColumn2 = null;
    private TextView mTvColumn3 = null;

    public CellTripsMilesBreakDownHeaderView(Context context) {
        super(context);
        init();
    }

    public CellTripsMilesBreakDownHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CellTripsMilesBreakDownHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so the column fields are set before any setter can be called.
     * If the inflated layout lacks one of the three ids, findViewById returns null and the
     * matching setter throws a NullPointerException.
     */
    private void init() {
        inflate(getContext(), R.layout.cell_trips_miles_breakdown_view, this);
        mTvColumn1 = findViewById(R.id.cell_fly_breakdown_column_1);
        mTvColumn2 = findViewById(R.id.cell_fly_breakdown_column_2);
        mTvColumn3 = findViewById(R.id.cell_fly_breakdown_column_3);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The column fields are bound in init(); this binds them again once XML inflation
        // has finished.
        mTvColumn1 = findViewById(R.id.cell_fly_breakdown_column_1);
        mTvColumn2 = findViewById(R.id.cell_fly_breakdown_column_2);
        mTvColumn3 = findViewById(R.id.cell_fly_breakdown_column_3);
    }

    /**
     * Replaces all three texts in one call. There is no method that updates only the first column,
     * so changing it means passing all three again.
     */
    public void setTextForColumns(String column1, String column2, String column3) {
        mTvColumn1.setText(column1);
        mTvColumn2.setText(column2);
        mTvColumn3.setText(column3);
    }

    /**
     * Touches only the middle text view and leaves the first and third columns as they are.
     */
    public void updateSecondColumn(String column2) {
        mTvColumn2.setText(column2);
    }

    public void updateLastColumn(String column3) {
        mTvColumn3.setText(column3);
    }
}
