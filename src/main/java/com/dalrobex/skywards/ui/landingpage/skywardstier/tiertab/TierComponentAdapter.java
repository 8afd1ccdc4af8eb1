/*
 * Lists the components of one group inside a group row. getItemViewType maps each component's type
 * string to a TierComponentType constant, and onCreateViewHolder maps that constant to a layout
 * and holder class. onBindViewHolder then passes the group, the component and an optional padding
 * to the holder's bind. The component list is read from the group once, at construction. The
 * context is saved when a holder is created and read again when binding, which works because
 * RecyclerView creates a holder before binding it.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.SwTierComponentCtaButtonItemBinding;
import com.dalrobex.ek.android.databinding.SwTierComponentIconTextItemBinding;
import com.dalrobex.ek.android.databinding.SwTierComponentImageItemBinding;
import com.dalrobex.ek.android.databinding.SwTierComponentProgressItemBinding;
import com.dalrobex.network.skywards.models.tiertab.Component;
import com.dalrobex.network.skywards.models.tiertab.Group;

import java.util.List;

import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierComponentType.TIER_COMPONENT_TYPE_CTA_BUTTON;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierComponentType.TIER_COMPONENT_TYPE_ICON_TEXT;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierComponentType.TIER_COMPONENT_TYPE_IMAGE_VIEW;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierComponentType.TIER_COMPONENT_TYPE_PROGRESS;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierComponentType.TIER_COMPONENT_TYPE_SEPARATOR;
import static com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierComponentType.TIER_COMPONENT_TYPE_TEXT_VIEW;

class TierComponentAdapter extends RecyclerView.Adapter<BaseComponentViewHolder> {

    /**
     * Kept so that button holders can report which group a tapped action belongs to.
     */
    private final Group group;
    private final List<Component> components;
    private final TranslationProvider translationProvider;
    private final ActionClickListener actionClickListener;
    /**
     * Set in onCreateViewHolder and used by onBindViewHolder to resolve the padding dimension.
     */
    private Context context;

    public TierComponentAdapter(Group group, TranslationProvider translationProvider, ActionClickListener actionClickListener) {
        this.group = group;
        this.components = group.getComponents();
        this.translationProvider = translationProvider;
        this.actionClickListener = actionClickListener;
    }

    @Override
    public BaseComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // getItemViewType throws for any unknown type string, so only the six TierComponentType
        // values arrive at this switch.
        switch (viewType) {
            case TIER_COMPONENT_TYPE_TEXT_VIEW:
                return new TextViewComponentViewHolder(inflater.inflate(R.layout.sw_tier_component_text_item, parent, false), translationProvider);
            case TIER_COMPONENT_TYPE_CTA_BUTTON:
                SwTierComponentCtaButtonItemBinding ctaButtonItemBinding = SwTierComponentCtaButtonItemBinding.inflate(inflater, parent, false);
                return new TierCtaButtonViewHolder(ctaButtonItemBinding, translationProvider, actionClickListener);
            // Progress, icon-text and image holders get neither the translation provider nor the
            // action listener.
            case TIER_COMPONENT_TYPE_PROGRESS:
                SwTierComponentProgressItemBinding progressItemBinding = SwTierComponentProgressItemBinding.inflate(inflater, parent, false);
                return new TierProgressViewHolder(progressItemBinding);
            case TIER_COMPONENT_TYPE_ICON_TEXT:
                SwTierComponentIconTextItemBinding iconTextItemBinding = SwTierComponentIconTextItemBinding.inflate(inflater, parent, false);
                return new TierIconTextViewHolder(iconTextItemBinding);
            case TIER_COMPONENT_TYPE_IMAGE_VIEW:
                SwTierComponentImageItemBinding imageItemBinding = SwTierComponentImageItemBinding.inflate(inflater, parent, false);
                return new TierImageViewHolder(imageItemBinding);
            case TIER_COMPONENT_TYPE_SEPARATOR:
                return new TierSeparatorViewHolder(inflater.inflate(R.layout.sw_tier_component_separator_item, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseComponentViewHolder holder, int position) {
        // Only position 0 can get padding, and only when it is a text view. All other rows get
        // null, so their holders leave their padding untouched.
        ComponentPadding componentPadding = null;
        if (position == 0 && needExtraPadding(components.get(position).getType())) {
            // Converts the 16dp dimension to whole pixels and passes it to ComponentPadding along
            // with 0.
            componentPadding = new ComponentPadding(context.getResources()
                    .getDimensionPixelOffset(com.dalrobex.userinterface.R.dimen.layout_padding_16dp), 0);
        }
        // The component is read by position from the list taken at construction.
        holder.bind(group, getItem(position), componentPadding);
    }

    private Component getItem(int position) {
        return components.get(position);
    }

    @Override
    public int getItemCount() {
        return components.size();
    }

    @TierComponentType
    @Override
    public int getItemViewType(int position) {
        // The match is exact and case-sensitive. A null type throws NullPointerException, and an
        // unknown type throws IllegalStateException while the list is being laid out.
        switch (components.get(position).getType()) {
            case "text_view":
                return TIER_COMPONENT_TYPE_TEXT_VIEW;
            case "tier_progress":
                return TIER_COMPONENT_TYPE_PROGRESS;
            case "icon_text":
                return TIER_COMPONENT_TYPE_ICON_TEXT;
            case "image_view":
                return TIER_COMPONENT_TYPE_IMAGE_VIEW;
            case "cta_button":
                return TIER_COMPONENT_TYPE_CTA_BUTTON;
            case "separator":
                return TIER_COMPONENT_TYPE_SEPARATOR;
            default:
                throw new IllegalStateException("Unhandled Component Type");
        }
    }

    /**
     * This check ignores case, while getItemViewType does not. For example, "TEXT_VIEW" would pass
     * here but has already thrown in getItemViewType, so only "text_view" reaches this check as
     * true.
     */
    private boolean needExtraPadding(String type) {
        return type.equalsIgnoreCase("text_view");
    }
}
