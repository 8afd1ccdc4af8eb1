/*
 * Binds a button component. It sets the label from the translated, placeholder-filled text and
 * wires a tap to report the group together with the component's action. It also applies the
 * optional padding to the root view.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.databinding.SwTierComponentCtaButtonItemBinding;
import com.dalrobex.network.skywards.models.tiertab.Component;
import com.dalrobex.network.skywards.models.tiertab.Group;

import org.apache.commons.lang3.StringUtils;

public class TierCtaButtonViewHolder extends BaseComponentViewHolder {

    private final SwTierComponentCtaButtonItemBinding viewBinding;
    private final TranslationProvider translationProvider;
    private final ActionClickListener actionClickListener;

    public TierCtaButtonViewHolder(SwTierComponentCtaButtonItemBinding viewBinding, TranslationProvider translationProvider, ActionClickListener actionClickListener) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.translationProvider = translationProvider;
        this.actionClickListener = actionClickListener;
    }


    @Override
    void bind(Group group, Component component, ComponentPadding padding) {
        // getText must not be null here, or this line throws. When the key is empty, the label is
        // not set, so a recycled holder keeps its previous label.
        if (StringUtils.isNotEmpty(component.getText().getTridionKey())) {
            TierComponentTridionFormatter formatter = new TierComponentTridionFormatter(component.getText(), translationProvider);
            viewBinding.ctaButton.setText(formatter.format());
        }
        // The listener is replaced on every bind, so it always reports the current group and
        // component. A null action is passed on as it is.
        viewBinding.ctaButton.setOnClickListener(view -> {
            actionClickListener.onActionClick(group,component.getAction());
        });
        // The component adapter only gives padding to a text view at position 0, so buttons bound
        // from it always get null and keep their layout padding.
        if(padding != null) {
            viewBinding.getRoot().setPadding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom());
        }
    }
}
