/*
 * Checked-change listener for an option row's switch. It passes each new checked state, with its
 * holder and item, to ViewHolder.updateToggle, which reports the change and recolors the switch.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.UI.DataModels.OptionItem;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final OptionsAdapter.ViewHolder holder;
    public final OptionItem item;

    public SwitchCheckListener(OptionsAdapter.ViewHolder holder, OptionItem item) {
            this.holder = holder;
            this.item = item;
        }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            OptionsAdapter.ViewHolder.updateToggle(this.holder, this.item, z);
        }
}
