/*
 * Holds a static footer row for a RecyclerView; the constructor inflates one layout into the
 * parent without attaching it, and nothing is bound later.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.ebp.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class OlciEBoardingPassFooterViewHolder extends RecyclerView.ViewHolder {
    public OlciEBoardingPassFooterViewHolder(final ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(2131493141, parent, false));
    }

}
