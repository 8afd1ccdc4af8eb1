/*
 * Full-width group holder with a close button. The parent class binds the header and component
 * list first, then a tap on the close button sends this holder's current adapter position to the
 * dismiss listener.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import android.view.View;
import android.widget.ImageView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.network.skywards.models.tiertab.Group;

public class FullWidthDismissibleViewHolder extends FullWidthViewHolder {

    private TierGroupAdapter.OnDismissClickListener dismissClickListener;

    FullWidthDismissibleViewHolder(View itemView, TranslationProvider translationProvider, ActionClickListener actionClickListener, TierGroupAdapter.OnDismissClickListener dismissClickListener) {
        super(itemView, translationProvider, actionClickListener);
        this.dismissClickListener = dismissClickListener;
    }

    @Override
    public void bind(Group groupItem) {
        super.bind(groupItem);

        ImageView dismissView = itemView.findViewById(R.id.close_button);
        // The position is read when the tap happens, not at bind time, so it reflects any earlier
        // removals. It is RecyclerView.NO_POSITION (-1) while the holder is not attached to an
        // adapter position.
        dismissView.setOnClickListener(view -> dismissClickListener.onDismissClick(getAdapterPosition()));

    }
}
