/*
 * Base RecyclerView holder whose subclasses fill their view from a Typed item in bind.
 */
package com.google.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

abstract class FlightViewHolderBase  extends RecyclerView.ViewHolder {
    public FlightViewHolderBase(View itemView) {
        super(itemView);
    }
    abstract void bind(Typed item);
}
