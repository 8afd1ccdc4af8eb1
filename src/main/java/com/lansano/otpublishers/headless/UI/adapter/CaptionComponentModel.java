/*
 * A RecyclerView adapter that shows one row per toggle item plus one trailing footer row, built on
 * the base class setPrecomputedText with a ToggleItemDiffCallback. onAttachedToRecyclerView caches
 * a LayoutInflater that onCreateViewHolder then uses, so attachment has to come before row
 * creation. Every row inflates the same ToggleListItemBinding, and onBindViewHolder shows either
 * the item views (title, icon, divider, switch) or the footer text, styled from the shared
 * ToggleListDataModel and OTConfiguration. Each switch gets a CaptionComponentContent listener
 * built from its holder and item. CaptionViewHolder's notifyChecked reports the item id and new
 * state to the toggle callback and recolors the switch.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.internal.AlignmentLineOffsetTextUnitElement;
import com.google.internal.AuxillaryFeatureGermanRailCompanion;
import com.google.internal.AuxillaryFeatureOptionalCoverage;
import com.google.internal.BaggageInformationResponseModelBaggageSummaryResponseModel;
import com.google.internal.CanadaPermanentResidentRequest;
import com.google.internal.goToFlightLoadScreen;
import com.google.internal.setPrecomputedText;
import com.google.internal.setTotalAllowance;
import com.lansano.otpublishers.headless.Internal.Helper.TextAlignmentHelper;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.DataModels.ToggleListDataModel;
import com.lansano.otpublishers.headless.UI.DataModels.ToggleListItem;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.FooterProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;
import com.lansano.otpublishers.headless.UI.extensions.SwitchExtensions;
import com.lansano.otpublishers.headless.UI.extensions.TextViewExtensions;
import com.lansano.otpublishers.headless.UI.fragment.ItemClickListener;
import com.lansano.otpublishers.headless.UI.fragment.ItemToggleListener;
import com.lansano.otpublishers.headless.databinding.ToggleListItemBinding;

import java.util.List;

/**
 * The item count includes the footer row, while super.getItemCount() counts only the data items;
 * onBindViewHolder relies on that difference to spot the footer.
 */
public final class CaptionComponentModel extends setPrecomputedText {
    /**
     * Shared styling data handed to every view holder: colors, title and footer properties, and
     * the switch content description.
     */
    public final ToggleListDataModel itemsProvider;
    public final OTConfiguration otConfiguration;
    /**
     * Toggle callback that takes an item id and a checked state; holders receive it as
     * onCheckedChange.
     */
    public final BaggageInformationResponseModelBaggageSummaryResponseModel<String, Boolean, AuxillaryFeatureGermanRailCompanion> onHighlightChange;
    /**
     * Callback that takes an item id; holders receive it as onAction.
     */
    public final setTotalAllowance<String, AuxillaryFeatureGermanRailCompanion> onFragmentClose;
    /**
     * Set in onAttachedToRecyclerView and null until the adapter is attached.
     */
    public LayoutInflater layoutInflater;

    public CaptionComponentModel(ToggleListDataModel dataModel,
                                 OTConfiguration oTConfiguration,
                                 ItemToggleListener fetchFragmentByTag,
                                 ItemClickListener closeOTFragments) {
        super(new ToggleItemDiffCallback());
        CanadaPermanentResidentRequest.AircraftCompanion(dataModel, "");
        CanadaPermanentResidentRequest.AircraftCompanion(fetchFragmentByTag, "");
        CanadaPermanentResidentRequest.AircraftCompanion(closeOTFragments, "");
        itemsProvider = dataModel;
        otConfiguration = oTConfiguration;
        onHighlightChange = fetchFragmentByTag;
        onFragmentClose = closeOTFragments;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        CanadaPermanentResidentRequest.AircraftCompanion(recyclerView, "");
        super.onAttachedToRecyclerView(recyclerView);
        // The inflater comes from the RecyclerView's context, so inflated rows take on that
        // context's theme.
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        CanadaPermanentResidentRequest.serializer(inflater, "");
        layoutInflater = inflater;
    }

    // One extra row after the list items for the footer.
    @Override
    public final int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CanadaPermanentResidentRequest.AircraftCompanion(viewGroup, "");
        LayoutInflater inflater = layoutInflater;
        if (inflater == null) {
            CanadaPermanentResidentRequest.onInFlightMessageReceived("");
            inflater = null;
        }
        // Every view type gets the same row layout; footer rows and item rows differ only in which
        // views onBindViewHolder shows.
        ToggleListItemBinding itemBinding = ToggleListItemBinding.inflate(inflater, viewGroup);
        CanadaPermanentResidentRequest.serializer(itemBinding, "");
        // The holder receives onHighlightChange as its onCheckedChange and onFragmentClose as its
        // onAction.
        return new CaptionViewHolder(itemBinding, itemsProvider, otConfiguration, onHighlightChange, onFragmentClose);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CaptionViewHolder captionViewHolder = (CaptionViewHolder) viewHolder;
        CanadaPermanentResidentRequest.AircraftCompanion(captionViewHolder, "");
        List<ToggleListItem> list = setBubbleTextColor.UpdateConfigurationWorker;
        CanadaPermanentResidentRequest.serializer(list, "");
        // The item can be null; the check below then sends the row to the footer branch.
        ToggleListItem toggleItem = AuxillaryFeatureOptionalCoverage.BehaviourCompanion(list, position);
        // Example: with 3 items getItemCount() returns 4, positions 0 to 2 are items, and position
        // 3 equals super.getItemCount(), so it is the footer.
        boolean isFooter = position == super.getItemCount();
        ToggleListItemBinding binding = captionViewHolder.binding;
        View itemContainer = binding.itemContainer;
        CanadaPermanentResidentRequest.serializer(itemContainer, "");
        // 0 is View.VISIBLE and 8 is View.GONE. Item rows show the container, divider and switch,
        // and the footer row shows only the footer text. Visibility is set on every bind because a
        // recycled holder can move between the two roles.
        itemContainer.setVisibility(!isFooter ? 0 : 8);
        View divider = binding.divider;
        CanadaPermanentResidentRequest.serializer(divider, "");
        divider.setVisibility(!isFooter ? 0 : 8);
        View switchView = binding.switchButton;
        CanadaPermanentResidentRequest.serializer(switchView, "");
        switchView.setVisibility(!isFooter ? 0 : 8);
        View footerView = binding.footerText;
        CanadaPermanentResidentRequest.serializer(footerView, "");
        footerView.setVisibility(isFooter ? 0 : 8);
        // Item branch: binds the title, icon tint, divider color and switch state, then returns
        // before the footer code.
        if (!isFooter && toggleItem != null) {
            View iconView = binding.icon;
            CanadaPermanentResidentRequest.serializer(iconView, "");
            iconView.setVisibility(0);
            binding.titleText.setText(toggleItem.title);
            binding.titleText.setLabelFor(goToFlightLoadScreen.Aircraftserializer.switchButton);
            AlignmentLineOffsetTextUnitElement.VV_(binding.itemContainer, null);
            AlignmentLineOffsetTextUnitElement.VV_(binding.itemContainer, new CaptionComponentContentCompanion(captionViewHolder, toggleItem));
            ToggleListItemBinding holderBinding = captionViewHolder.binding;
            TextProperty titleTextProperty = captionViewHolder.item.titleTextProperty;
            TextView titleText = holderBinding.titleText;
            OTConfiguration configuration = captionViewHolder.otConfiguration;
            CanadaPermanentResidentRequest.serializer(titleText, "");
            TextViewExtensions.applyTextStyle(titleText, titleTextProperty, null, configuration, false, 2);
            ImageView iconImage = holderBinding.icon;
            CanadaPermanentResidentRequest.serializer(iconImage, "");
            String iconColor = captionViewHolder.item.iconColor;
            CanadaPermanentResidentRequest.AircraftCompanion(iconImage, "");
            // Color.parseColor runs only for a non-empty string; with a null or empty iconColor
            // the icon keeps its current tint.
            if (iconColor != null && iconColor.length() != 0) {
                iconImage.setColorFilter(Color.parseColor(iconColor), PorterDuff.Mode.SRC_IN);
            }
            View dividerView = holderBinding.divider;
            CanadaPermanentResidentRequest.serializer(dividerView, "");
            String dividerColor = captionViewHolder.item.dividerColor;
            CanadaPermanentResidentRequest.AircraftCompanion(dividerView, "");
            if (dividerColor != null && dividerColor.length() != 0) {
                // The same rule applies to the divider: a null or empty dividerColor leaves its
                // background unchanged.
                dividerView.setBackgroundColor(Color.parseColor(dividerColor));
            }
            SwitchCompat switchCompat = captionViewHolder.binding.switchButton;
            // Detach the listener so that setting the state does not report a change.
            switchCompat.setOnCheckedChangeListener(null);
            // Ordinal 0 checks the switch and ordinal 1 unchecks it, and each also recolors it;
            // any other ordinal leaves the switch's current checked state and colors as they are.
            int ordinal = toggleItem.toggleState.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    switchCompat.setChecked(false);
                    captionViewHolder.updateSwitchColors(false);
                }
            } else {
                switchCompat.setChecked(true);
                captionViewHolder.updateSwitchColors(true);
            }
            // A new listener bound to this holder and item replaces the old one, so a recycled
            // switch does not report changes for the item it showed before.
            switchCompat.setOnCheckedChangeListener(new CaptionComponentContent(captionViewHolder, toggleItem));
            // The content description comes from the shared model, so every row gets the same one.
            switchCompat.setContentDescription(captionViewHolder.item.switchContentDescription);
            return;
        }
        // Footer branch: reached for the footer position and also for a non-footer position whose
        // item is null.
        TextView textView = captionViewHolder.binding.footerText;
        FooterProperty footerProperty = captionViewHolder.item.footerProperty;
        // A null footerProperty, or one not marked visible, hides the footer text and skips all
        // styling.
        if (!(footerProperty != null ? footerProperty.visible : false)) {
            CanadaPermanentResidentRequest.serializer(textView, "");
            textView.setVisibility(8);
            return;
        }
        TextProperty textProperty = footerProperty.textProperty;
        CanadaPermanentResidentRequest.serializer(textProperty, "");
        textView.setTextColor(Color.parseColor(textProperty.textColor));
        CanadaPermanentResidentRequest.serializer(textView, "");
        String fontSize = textProperty.fontProperty.fontSize;
        CanadaPermanentResidentRequest.AircraftCompanion(textView, "");
        // A null or empty fontSize keeps the view's current size. Otherwise the string is parsed
        // as a float and applied in sp through TextView.setTextSize(float), so "14" gives 14sp.
        if (!(fontSize == null || fontSize.length() == 0)) {
            textView.setTextSize(Float.parseFloat(fontSize));
        }
        FontProperty fontProperty = textProperty.fontProperty;
        CanadaPermanentResidentRequest.serializer(fontProperty, "");
        TextViewExtensions.applyFont(textView, fontProperty, captionViewHolder.otConfiguration);
        // 6 is View.TEXT_ALIGNMENT_VIEW_END and 4 is View.TEXT_ALIGNMENT_CENTER. The footer is
        // aligned to the end when TextAlignmentHelper.shouldAlignToEnd returns true for the view's
        // context, and centered otherwise.
        textView.setTextAlignment(TextAlignmentHelper.shouldAlignToEnd(textView.getContext()) ? 6 : 4);
    }

    /**
     * Row holder that keeps the inflated binding, the shared style data, the configuration and
     * both callbacks; the static notify methods take the holder explicitly and report through its
     * callbacks.
     */
    public static final class CaptionViewHolder extends RecyclerView.ViewHolder {
        public final ToggleListItemBinding binding;
        public final ToggleListDataModel item;
        public final OTConfiguration otConfiguration;
        public final BaggageInformationResponseModelBaggageSummaryResponseModel<String, Boolean, AuxillaryFeatureGermanRailCompanion> onCheckedChange;
        public final setTotalAllowance<String, AuxillaryFeatureGermanRailCompanion> onAction;

        public CaptionViewHolder(ToggleListItemBinding itemBinding,
                                 ToggleListDataModel dataModel,
                                 OTConfiguration oTConfiguration,
                                 BaggageInformationResponseModelBaggageSummaryResponseModel<? super String, ? super Boolean, AuxillaryFeatureGermanRailCompanion> checkedCallback,
                                 setTotalAllowance<? super String, AuxillaryFeatureGermanRailCompanion> actionCallback) {
            // The binding's rootLayout becomes the itemView that RecyclerView recycles.
            super(itemBinding.rootLayout);
            CanadaPermanentResidentRequest.AircraftCompanion(itemBinding, "");
            CanadaPermanentResidentRequest.AircraftCompanion(dataModel, "");
            CanadaPermanentResidentRequest.AircraftCompanion(checkedCallback, "");
            CanadaPermanentResidentRequest.AircraftCompanion(actionCallback, "");
            binding = itemBinding;
            item = dataModel;
            otConfiguration = oTConfiguration;
            // Unchecked casts narrow the wildcard callback types to the exact field types; the
            // holder only ever passes String ids and Boolean states to them, which the wildcard
            // bounds accept.
            onCheckedChange = (BaggageInformationResponseModelBaggageSummaryResponseModel<String, Boolean, AuxillaryFeatureGermanRailCompanion>) checkedCallback;
            onAction = (setTotalAllowance<String, AuxillaryFeatureGermanRailCompanion>) actionCallback;
        }

        /**
         * Reports the item's id to onAction. The item is not checked here, so a null item fails
         * with NullPointerException at toggleItem.id.
         */
        public static final void notifyPrimary(CaptionViewHolder captionViewHolder, ToggleListItem toggleItem) {
            CanadaPermanentResidentRequest.AircraftCompanion(captionViewHolder, "");
            captionViewHolder.onAction.invoke(toggleItem.id);
        }

        /**
         * Reports the item id and boxed state to onCheckedChange first, then recolors the switch
         * to match the new state.
         */
        public static final void notifyChecked(CaptionViewHolder captionViewHolder, ToggleListItem toggleItem, boolean isChecked) {
            CanadaPermanentResidentRequest.AircraftCompanion(captionViewHolder, "");
            CanadaPermanentResidentRequest.AircraftCompanion(toggleItem, "");
            captionViewHolder.onCheckedChange.invoke(toggleItem.id, Boolean.valueOf(isChecked));
            captionViewHolder.updateSwitchColors(isChecked);
        }

        /**
         * Applies item.switchColor together with a state color, switchCheckedColor when checked
         * and switchUncheckedColor otherwise; it is called on bind and after each reported change.
         */
        public final void updateSwitchColors(boolean isChecked) {
            SwitchCompat switchCompat = binding.switchButton;
            String stateColor = isChecked ? item.switchCheckedColor : item.switchUncheckedColor;
            CanadaPermanentResidentRequest.serializer(switchCompat, "");
            SwitchExtensions.applyColors(switchCompat, item.switchColor, stateColor);
        }
    }
}
