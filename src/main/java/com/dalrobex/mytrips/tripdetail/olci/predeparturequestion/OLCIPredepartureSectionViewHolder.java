/*
 * Holds a section header row. The constructor finds the title view once, and setData writes the
 * title on each bind, replacing any text left from a recycled row.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

public class OLCIPredepartureSectionViewHolder extends RecyclerView.ViewHolder {

    private TextView textView;

    OLCIPredepartureSectionViewHolder(View viewItem) {
        super(viewItem);
        textView = viewItem.findViewById(R.id.olci_predeparture_question_item_header_title);
    }

    public void setData(String sectionTitle) {
        textView.setText(sectionTitle);
    }
}
