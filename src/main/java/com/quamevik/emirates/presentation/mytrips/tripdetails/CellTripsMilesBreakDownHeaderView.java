/*
 * A LinearLayout that inflates its own three-column header content and keeps references to the
 * three TextViews, which setTextForColumns fills in one call.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

public class CellTripsMilesBreakDownHeaderView extends LinearLayout {
    /**
     * column1 is private while column2 and column3 are public, so outside code can change the
     * first column only through setTextForColumns.
     */
    private TextView column1 = null;
    public TextView column2 = null;
    public TextView column3 = null;

    /**
     * Every constructor calls bindViews, so the columns are looked up right after construction,
     * whether the view is created in code or from XML.
     */
    public CellTripsMilesBreakDownHeaderView(Context context) {
        super(context);
        bindViews();
    }

    public CellTripsMilesBreakDownHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public CellTripsMilesBreakDownHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The columns are bound in bindViews(); this binds them again once XML inflation has
        // finished.
        this.column1 = (TextView) findViewById(R.id.cell_fly_breakdown_column_1);
        this.column2 = (TextView) findViewById(R.id.cell_fly_breakdown_column_2);
        this.column3 = (TextView) findViewById(R.id.cell_fly_breakdown_column_3);
    }

    private void bindViews() {
        // Passing this as the root attaches the layout's views as children, so the lookups below
        // find them.
        inflate(getContext(), 2131492929, this);
        this.column1 = (TextView) findViewById(R.id.cell_fly_breakdown_column_1);
        this.column2 = (TextView) findViewById(R.id.cell_fly_breakdown_column_2);
        this.column3 = (TextView) findViewById(R.id.cell_fly_breakdown_column_3);
    }

    /**
     * Relies on all three lookups having succeeded: findViewById returns null for an id not in the
     * hierarchy, and setText on that null field throws NullPointerException.
     */
    public void setTextForColumns(String text1, String text2, String text3) {
        this.column1.setText(text1);
        this.column2.setText(text2);
        this.column3.setText(text3);
    }
}
