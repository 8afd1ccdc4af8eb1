/*
 * Builds a list of option rows, each showing a name, a consent switch and a tappable area,
 * followed by one extra footer row after the last option. The row count and the row data both come
 * from the static list OptionItemStore.items. The inflater is captured in
 * onAttachedToRecyclerView, and it must exist before onCreateViewHolder runs. Each option row gets
 * a ConsentClickListener and a SwitchCheckListener that call back into ViewHolder. ViewHolder
 * reports taps through the click callback and switch changes through the toggle callback, then
 * recolors the switch from the style's on and off colors.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.internal.BinaryCallback;
import com.google.internal.CollectionHelpers;
import com.google.internal.DiffListAdapter;
import com.google.internal.EmptyResult;
import com.google.internal.NullChecks;
import com.google.internal.R;
import com.google.internal.UnaryCallback;
import com.google.internal.ViewClickHelper;
import com.google.internal.ViewFinder;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.DataModels.OptionItem;
import com.lansano.otpublishers.headless.UI.DataModels.OptionListStyle;
import com.lansano.otpublishers.headless.UI.UIProperty.FontStyle;
import com.lansano.otpublishers.headless.UI.UIProperty.TextStyle;
import com.lansano.otpublishers.headless.UI.UIProperty.VisibleTextProperty;
import com.lansano.otpublishers.headless.UI.fragment.OptionClickCallback;
import com.lansano.otpublishers.headless.UI.fragment.OptionToggleCallback;

import java.util.List;

public final class OptionsAdapter extends DiffListAdapter {
    public final OTConfiguration otConfig;
    /**
     * Style source for every row: the switch colors, icon tint, divider background, title text
     * style, footer text property and the switch's content description.
     */
    public final OptionListStyle dataModel;
    /**
     * Toggle callback that receives an item id and the new checked state whenever a row's switch
     * changes outside of binding.
     */
    public final BinaryCallback<String, Boolean, EmptyResult> actionListener;
    /**
     * Click callback that receives the id of the item whose row area was tapped.
     */
    public final UnaryCallback<String, EmptyResult> stateListener;
    /**
     * Null until onAttachedToRecyclerView sets it from the RecyclerView's context.
     */
    public LayoutInflater inflater;

    /**
     * Holds one row's binding with the style, the configuration and both callbacks, so the
     * listeners created during binding can reach all of them through the holder alone.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final OptionListStyle dataModel;
        public final OTConfiguration otConfig;
        public final com.lansano.otpublishers.headless.databinding.OtVendorsListItemBinding binding;
        public final BinaryCallback<String, Boolean, EmptyResult> toggleListener;
        public final UnaryCallback<String, EmptyResult> clickListener;

        /**
         * Unlike the other arguments, otConfig is not null-checked here; it is only passed on to
         * the text and font styling helpers.
         */
        public ViewHolder(com.lansano.otpublishers.headless.databinding.OtVendorsListItemBinding binding, OptionListStyle dataModel, OTConfiguration otConfig, BinaryCallback<? super String, ? super Boolean, EmptyResult> toggleListener, UnaryCallback<? super String, EmptyResult> clickListener) {
            super(binding.rootView);
            NullChecks.checkParameter(binding, "");
            NullChecks.checkParameter(dataModel, "");
            NullChecks.checkParameter(toggleListener, "");
            NullChecks.checkParameter(clickListener, "");
            this.binding = binding;
            this.dataModel = dataModel;
            this.otConfig = otConfig;
            this.toggleListener = (BinaryCallback<String, Boolean, EmptyResult>) toggleListener;
            this.clickListener = (UnaryCallback<String, EmptyResult>) clickListener;
        }

        /**
         * Entry point for ConsentClickListener; item is not null-checked, and onBindViewHolder
         * only creates that listener for a non-null item.
         */
        public static final void invokeClick(ViewHolder holder, OptionItem item) {
            NullChecks.checkParameter(holder, "");
            holder.clickListener.invoke(item.id);
        }

        /**
         * Entry point for SwitchCheckListener, which reports the change first and then recolors
         * the switch to match. Example: switching off item "a" invokes the toggle callback with
         * ("a", false) and then applies toggleColorOff.
         */
        public static final void updateToggle(ViewHolder holder, OptionItem item, boolean z) {
            NullChecks.checkParameter(holder, "");
            NullChecks.checkParameter(item, "");
            holder.toggleListener.invoke(item.id, Boolean.valueOf(z));
            holder.applyToggleState(z);
        }

        /**
         * Uses toggleColorOn when checked and toggleColorOff otherwise, and passes that color with
         * toggleBaseColor to the styling helper; it never changes the checked state itself.
         */
        public final void applyToggleState(boolean z) {
            SwitchCompat switchCompat = this.binding.switchButton;
            String str = this.dataModel.toggleColorOn;
            String str2 = this.dataModel.toggleColorOff;
            if (z) {
                str2 = str;
            }
            NullChecks.checkValue(switchCompat, "");
            com.lansano.otpublishers.headless.UI.extensions.SwitchStyling.applyColors(switchCompat, this.dataModel.toggleBaseColor, str2);
        }
    }

    @Override
    public final int getItemCount() {
        // One row per stored item plus the footer: with 3 items the count is 4, positions 0 to 2
        // are options and position 3 is the footer, so an empty store still yields the footer
        // alone.
        return OptionItemStore.items.size() + 1;
    }

    public OptionsAdapter(OptionListStyle dataModel, OTConfiguration otConfig, OptionToggleCallback actionListener, OptionClickCallback stateListener) {
        super(new OptionItemDiffCallback());
        NullChecks.checkParameter(dataModel, "");
        NullChecks.checkParameter(actionListener, "");
        NullChecks.checkParameter(stateListener, "");
        this.dataModel = dataModel;
        this.otConfig = otConfig;
        this.actionListener = actionListener;
        this.stateListener = stateListener;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        NullChecks.checkParameter(recyclerView, "");
        super.onAttachedToRecyclerView(recyclerView);
        // The adapter has no context of its own, so the inflater is taken from the RecyclerView it
        // is attached to.
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        NullChecks.checkValue(from, "");
        this.inflater = from;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "");
        LayoutInflater layoutInflater = this.inflater;
        // Creating holders before the adapter is attached fails through throwUninitialized.
        if (layoutInflater == null) {
            NullChecks.throwUninitialized("");
            layoutInflater = null;
        }
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View inflate = layoutInflater.inflate(R.layout.ot_vendors_list_item, parent, false);
        // Each required child is looked up in turn, and i always holds the id being looked up. If
        // any lookup returns null, control falls through to the exception with that id's resource
        // name.
        int i = R.id.legit_int_switchButton;
        SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findChildView(inflate, i);
        if (switchCompat != null) {
            i = R.id.show_more;
            ImageView imageView = (ImageView) ViewFinder.findChildView(inflate, i);
            if (imageView != null) {
                i = R.id.switchButton;
                SwitchCompat switchCompat2 = (SwitchCompat) ViewFinder.findChildView(inflate, i);
                if (switchCompat2 != null) {
                    i = R.id.vendor_name;
                    TextView textView = (TextView) ViewFinder.findChildView(inflate, i);
                    if (textView != null) {
                        i = R.id.vendors_privacy_notice;
                        TextView textView2 = (TextView) ViewFinder.findChildView(inflate, i);
                        if (textView2 != null) {
                            i = R.id.view3;
                            View dividerView = ViewFinder.findChildView(inflate, i);
                            if (dividerView != null) {
                                i = R.id.view_powered_by_logo;
                                TextView textView3 = (TextView) ViewFinder.findChildView(inflate, i);
                                if (textView3 != null) {
                                    i = R.id.vl_items;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(inflate, i);
                                    if (relativeLayout != null) {
                                        com.lansano.otpublishers.headless.databinding.OtVendorsListItemBinding binding = new com.lansano.otpublishers.headless.databinding.OtVendorsListItemBinding((RelativeLayout) inflate, switchCompat, imageView, switchCompat2, textView, dividerView, textView3, relativeLayout);
                                        NullChecks.checkValue(binding, "");
                                        return new ViewHolder(binding, this.dataModel, this.otConfig, this.actionListener, this.stateListener);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required children is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        NullChecks.checkParameter(holder, "");
        List<OptionItem> list = OptionItemStore.items;
        NullChecks.checkValue(list, "");
        // getOrNull yields null for the footer position, which is one past the end of the list.
        OptionItem item = CollectionHelpers.getOrNull(list, i);
        // the extra last position holds the footer row
        boolean z = i == OptionItemStore.items.size();
        com.lansano.otpublishers.headless.databinding.OtVendorsListItemBinding binding = holder.binding;
        // Visibility is reset on every bind because holders are recycled. Option rows show the
        // item area, the divider and both switches and hide the footer text; the footer row does
        // the reverse (0 is VISIBLE, 8 is GONE).
        View vlItems = binding.vlItems;
        NullChecks.checkValue(vlItems, "");
        vlItems.setVisibility(z ^ true ? 0 : 8);
        View view3 = binding.view3;
        NullChecks.checkValue(view3, "");
        view3.setVisibility(z ^ true ? 0 : 8);
        View switchButton = binding.switchButton;
        NullChecks.checkValue(switchButton, "");
        switchButton.setVisibility(z ^ true ? 0 : 8);
        View legitIntSwitchButton = binding.legitIntSwitchButton;
        NullChecks.checkValue(legitIntSwitchButton, "");
        legitIntSwitchButton.setVisibility(z ^ true ? 0 : 8);
        View viewPoweredByLogo = binding.viewPoweredByLogo;
        NullChecks.checkValue(viewPoweredByLogo, "");
        viewPoweredByLogo.setVisibility(z ? 0 : 8);
        // A null item at a non-footer position also falls through to the footer branch below.
        if (!z && item != null) {
            binding.vendorName.setText(item.name);
            // Marks the name as the label of the switch for accessibility services.
            binding.vendorName.setLabelFor(R.id.switchButton);
            View legitIntSwitchButton2 = binding.legitIntSwitchButton;
            NullChecks.checkValue(legitIntSwitchButton2, "");
            // This second switch, made visible just above, is hidden again here, so it ends up
            // hidden on option rows as well as on the footer.
            legitIntSwitchButton2.setVisibility(8);
            // Clears any listener left from a previous bind before attaching one tied to this
            // holder and item.
            ViewClickHelper.setOnClickListener(binding.vlItems, null);
            ViewClickHelper.setOnClickListener(binding.vlItems, new ConsentClickListener(holder, item));
            com.lansano.otpublishers.headless.databinding.OtVendorsListItemBinding binding2 = holder.binding;
            TextStyle textProperty = holder.dataModel.titleTextProperty;
            OptionListStyle dataModel = holder.dataModel;
            OTConfiguration otConfig = holder.otConfig;
            TextView vendorName = binding2.vendorName;
            NullChecks.checkValue(vendorName, "");
            com.lansano.otpublishers.headless.UI.extensions.TextViewStyling.applyTextStyleDefault(vendorName, textProperty, null, otConfig, false, 2);
            ImageView imageView = binding2.showMore;
            NullChecks.checkValue(imageView, "");
            String iconColor = dataModel.iconColor;
            NullChecks.checkParameter(imageView, "");
            // The tint is applied only when a color string is present; otherwise the icon keeps
            // whatever filter it already had. Color.parseColor throws IllegalArgumentException for
            // an unrecognized string.
            if (iconColor != null && iconColor.length() != 0) {
                imageView.setColorFilter(Color.parseColor(iconColor), PorterDuff.Mode.SRC_IN);
            }
            View view32 = binding2.view3;
            NullChecks.checkValue(view32, "");
            String viewBackgroundColor = dataModel.viewBackgroundColor;
            NullChecks.checkParameter(view32, "");
            // Same rule for the divider: with no color, its earlier background stays.
            if (viewBackgroundColor != null && viewBackgroundColor.length() != 0) {
                view32.setBackgroundColor(Color.parseColor(viewBackgroundColor));
            }
            SwitchCompat switchCompat = holder.binding.switchButton;
            // The listener is removed before setChecked so that restoring the bound state does not
            // fire SwitchCheckListener and report a change the user never made. It is reattached
            // below.
            switchCompat.setOnCheckedChangeListener(null);
            // Ordinals 0 and 3 show the switch on, 1 shows it off, and 2 hides it; any other
            // ordinal leaves it as it was. Example: ordinal 1 unchecks the switch and applies
            // toggleColorOff.
            int i2 = item.consentState.ordinal();
            if (i2 == 0) {
                switchCompat.setChecked(true);
                holder.applyToggleState(true);
            } else if (i2 == 1) {
                switchCompat.setChecked(false);
                holder.applyToggleState(false);
            } else if (i2 == 2) {
                NullChecks.checkValue(switchCompat, "");
                // Hidden only until the next bind, which makes switchButton visible again at the
                // top.
                switchCompat.setVisibility(8);
            } else if (i2 == 3) {
                switchCompat.setChecked(true);
                holder.applyToggleState(true);
            }
            switchCompat.setOnCheckedChangeListener(new SwitchCheckListener(holder, item));
            switchCompat.setContentDescription(holder.dataModel.toggleContentDescription);
            return;
        }
        // The footer is styled only when a footer text property exists and is marked visible.
        TextView viewPoweredByLogo2 = holder.binding.viewPoweredByLogo;
        VisibleTextProperty footerProperty = holder.dataModel.footerTextProperty;
        if (footerProperty != null && footerProperty.isVisible) {
            TextStyle textStyle = footerProperty.textProperty;
            NullChecks.checkValue(textStyle, "");
            String footerTextColor = textStyle.textColor;
            if (footerTextColor != null && footerTextColor.length() != 0) {
                viewPoweredByLogo2.setTextColor(Color.parseColor(footerTextColor));
            }
            NullChecks.checkValue(viewPoweredByLogo2, "");
            FontStyle fontStyle = textStyle.fontProperty;
            String fontSize = fontStyle.fontSize;
            NullChecks.checkParameter(viewPoweredByLogo2, "");
            if (!(fontSize == null || fontSize.length() == 0)) {
                // The string is parsed as a float in scaled pixels, the unit setTextSize(float)
                // uses; a non-numeric value throws NumberFormatException.
                viewPoweredByLogo2.setTextSize(Float.parseFloat(fontSize));
            }
            NullChecks.checkValue(fontStyle, "");
            com.lansano.otpublishers.headless.UI.extensions.TextViewStyling.applyFontStyle(viewPoweredByLogo2, fontStyle, holder.otConfig);
            // DisplayHelper.shouldAlignToEnd picks between 6 (TEXT_ALIGNMENT_VIEW_END) and 4
            // (TEXT_ALIGNMENT_CENTER) for this view's context.
            viewPoweredByLogo2.setTextAlignment(com.lansano.otpublishers.headless.Internal.Helper.DisplayHelper.shouldAlignToEnd(viewPoweredByLogo2.getContext()) ? 6 : 4);
            return;
        }
        NullChecks.checkValue(viewPoweredByLogo2, "");
        // Covers a missing or invisible footer property, as well as a null item at a non-footer
        // position.
        viewPoweredByLogo2.setVisibility(8);
    }
}
