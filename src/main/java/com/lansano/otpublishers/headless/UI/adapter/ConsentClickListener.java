/*
 * Click listener for an option row that forwards the tap, together with its holder and the bound
 * item, to ViewHolder.invokeClick, which reports only the item's id to the click callback.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.view.View;

import com.lansano.otpublishers.headless.UI.DataModels.OptionItem;

public final class ConsentClickListener implements View.OnClickListener {
    public final OptionsAdapter.ViewHolder holder;
    public final OptionItem item;

    public ConsentClickListener(OptionsAdapter.ViewHolder holder, OptionItem item) {
            this.holder = holder;
            this.item = item;
        }

        @Override
        public final void onClick(View view) {
            OptionsAdapter.ViewHolder.invokeClick(this.holder, this.item);
        }
}
