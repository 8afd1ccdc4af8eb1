/*
 * Forwards a switch's checked-state change to
 * ButtonTextComponentModel.ButtonTextViewHolder.onSwitchChecked, together with the view holder and
 * toggle item captured when the listener is built.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.UI.DataModels.ToggleListItem;

public final class CaptionComponentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ButtonTextComponentModel.ButtonTextViewHolder holder;
    public final ToggleListItem content;

    public CaptionComponentCheckedListener(ButtonTextComponentModel.ButtonTextViewHolder viewHolder, ToggleListItem toggleItem) {
        holder = viewHolder;
        content = toggleItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The compound button itself is not passed on; only the captured holder, item and new
        // state reach the handler.
        ButtonTextComponentModel.ButtonTextViewHolder.onSwitchChecked(holder, content, isChecked);
    }
}
