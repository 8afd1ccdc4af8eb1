/*
 * Binds an alert row whose look and tap behaviour depend on the item's showCta(). When it is true,
 * the card is raised to card_elevation, the extend button is shown, a selectable background is set
 * as the foreground, and taps reach milesClickListener. When it is false, elevation is zero, the
 * button is gone, there is no foreground, and a tap only runs the Callback enter and exit calls.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.common.UIUtils;
import com.dalrobex.ek.android.databinding.SwMilesListAlertItemBinding;
import com.dalrobex.userinterface.R;

public class SkywardsMilesAlertViewHolder extends SkywardsMilesBaseViewHolder {
    private SwMilesListAlertItemBinding viewBinding;
    private SkywardsMilesAdapter.MilesClickListener milesClickListener;

    public SkywardsMilesAlertViewHolder(SwMilesListAlertItemBinding viewBinding, SkywardsMilesAdapter.MilesClickListener milesClickListener) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.milesClickListener = milesClickListener;
    }

    @Override
    void bind(MilesTabItem mMilesTabItem) {

        Context context = viewBinding.getRoot().getContext();
        Resources resources = context.getResources();
        // Fetched on every bind, even when showCta() is false and the drawable goes unused.
        Drawable selectedItem = UIUtils.getSelectableItemBackground(context);

        viewBinding.setItem(mMilesTabItem);
        viewBinding.swAlertCard.setElevation(resources.getDimension(mMilesTabItem.showCta() ? R.dimen.card_elevation : R.dimen.size_0dp));
        viewBinding.swExtendMilesButton.setVisibility(mMilesTabItem.showCta() ? View.VISIBLE : View.GONE);
        viewBinding.swAlertCard.setForeground(!mMilesTabItem.showCta() ? null : selectedItem);

        // The listener is replaced on each bind, so a recycled card acts for the item it holds
        // now. showCta() is read again when the tap happens.
        viewBinding.swAlertCard.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                if(mMilesTabItem.showCta()) {
                    // A null listener makes the tap a no-op instead of throwing.
                    if (milesClickListener != null) {
                        milesClickListener.onMilesClicked(mMilesTabItem);
                    }
                }
            } finally {
                // The finally block makes sure onClick_exit follows onClick_enter even if the
                // listener throws.
                Callback.onClick_exit();
            }
        });

        // Runs pending bindings at once so the item's values appear together with the elevation
        // and visibility set above.
        viewBinding.executePendingBindings();
    }
}
