/*
 * Binds a RecyclerView list in which each row shows a name, an optional description and a toggle
 * or a status text, followed by one trailing footer row. Rows come from the static list
 * setBubbleTextColor.UpdateConfigurationWorker, which both getItemCount and onBindViewHolder read,
 * so that list has to stay in step with what the adapter last reported. onAttachedToRecyclerView
 * stores the LayoutInflater that onCreateViewHolder uses, so attachment has to happen before any
 * holder is created. onCreateViewHolder collects the row's child views into a childSerializers
 * binding and wraps it in a getDescriptor holder, which carries the styling model, the
 * configuration, three strings and two callbacks. onBindViewHolder reads those holder fields to
 * style each row, and the static onSwitchCheckedChanged passes toggle changes to the check
 * callback and restyles the switch.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.internal.AuxillaryFeatureGermanRailCompanion;
import com.google.internal.AuxillaryFeatureOptionalCoverage;
import com.google.internal.BaggageInformationResponseModelBaggageSummaryResponseModel;
import com.google.internal.CanadaPermanentResidentRequest;
import com.google.internal.goToFlightLoadScreen;
import com.google.internal.onPopulateAccessibilityEvent;
import com.google.internal.setPrecomputedText;
import com.google.internal.setTotalAllowance;
import com.lansano.otpublishers.headless.Internal.Helper.AttributesCompanion;
import com.lansano.otpublishers.headless.Internal.Helper.BoldTextComponentModelCompanion;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.UI.DataModels.Aircraft;
import com.lansano.otpublishers.headless.UI.DataModels.deserialize;
import com.lansano.otpublishers.headless.UI.UIProperty.AlignmentCenter;
import com.lansano.otpublishers.headless.UI.UIProperty.AlignmentEnd;
import com.lansano.otpublishers.headless.UI.UIProperty.BoldTextComponentContentserializer;
import com.lansano.otpublishers.headless.UI.extensions.AlignmentCompanion;
import com.lansano.otpublishers.headless.UI.extensions.serialize;
import com.lansano.otpublishers.headless.UI.fragment.j;
import com.lansano.otpublishers.headless.UI.fragment.k;
import com.lansano.otpublishers.headless.databinding.childSerializers;

import java.util.List;

public final class BoldTextComponentContent extends setPrecomputedText {

    public final deserialize dataModel;
    public final OTConfiguration configuration;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    /**
     * Each new holder receives this listener as checkListener and itemSelectionListener as
     * predicate; the adapter itself never invokes either.
     */
    public final BaggageInformationResponseModelBaggageSummaryResponseModel<String, Boolean, AuxillaryFeatureGermanRailCompanion> itemCheckListener;
    public final setTotalAllowance<String, Boolean> itemSelectionListener;
    /**
     * Assigned only in onAttachedToRecyclerView, so it stays null until the adapter is attached to
     * a RecyclerView.
     */
    public LayoutInflater inflater;

    /**
     * firstText, secondText and thirdText are used only in onCreateViewHolder, where they become
     * the holder's enabledFlag, text and textColor, in that order.
     */
    public BoldTextComponentContent(deserialize dataModel, OTConfiguration configuration, String firstText, String secondText, String thirdText,
                                    j itemCheckListener, k itemSelectionListener) {
        super(new Behaviourserializer());
        CanadaPermanentResidentRequest.AircraftCompanion(dataModel, "");
        CanadaPermanentResidentRequest.AircraftCompanion(itemCheckListener, "");
        CanadaPermanentResidentRequest.AircraftCompanion(itemSelectionListener, "");
        this.dataModel = dataModel;
        this.configuration = configuration;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.itemCheckListener = itemCheckListener;
        this.itemSelectionListener = itemSelectionListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        getDescriptor holder = (getDescriptor) viewHolder;
        CanadaPermanentResidentRequest.AircraftCompanion(holder, "");
        List<Aircraft> list = setBubbleTextColor.UpdateConfigurationWorker;
        CanadaPermanentResidentRequest.serializer(list, "");
        Aircraft item = AuxillaryFeatureOptionalCoverage.BehaviourCompanion(list, i);
        // With a list of 3 items, positions 0 to 2 are content rows and position 3, the extra row
        // counted by getItemCount, is the footer.
        boolean isFooter = i == setBubbleTextColor.UpdateConfigurationWorker.size();
        childSerializers binding = holder.binding;
        View contentView = binding.LLActionHideNavigationNoRouteFoundDialogStart;
        CanadaPermanentResidentRequest.serializer(contentView, "");
        // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the content area and the
        // footer view is shown for any position.
        contentView.setVisibility(isFooter ^ true ? 0 : 8);
        View footerView = binding.LLActionHideNewVenueVersionAvailableStart;
        CanadaPermanentResidentRequest.serializer(footerView, "");
        footerView.setVisibility(isFooter ? 0 : 8);
        // The footer branch below also runs for a non-footer position whose item is null.
        if (!isFooter && item != null) {
            TextView textView = holder.binding.LLActionHideNavigationNoRouteFoundDialogFinish;
            textView.setText(item.ddgggdddgggdgd);
            AlignmentCenter alignmentCenter = holder.dataModel.ff006600660066f0066;
            OTConfiguration oTConfiguration = holder.configuration;
            CanadaPermanentResidentRequest.serializer(textView, "");
            AlignmentCompanion.ame_(textView, alignmentCenter, null, oTConfiguration, false, 2);
            TextView textView2 = holder.binding.LLActionHideNavigationRouteGuidanceFinish;
            CanadaPermanentResidentRequest.serializer(textView2, "");
            String description = item.vvv0076v0076v;
            // The description is hidden when it is null or empty, when the model flag v0076vvvvv
            // is false, or when it is the literal text "null". A description of "null" is
            // therefore treated the same as a missing one.
            if (description == null || description.length() == 0 || !holder.dataModel.v0076vvvvv || CanadaPermanentResidentRequest.areEqual("null", item.vvv0076v0076v)) {
                textView2.setVisibility(8);
            } else {
                String str2 = item.vvv0076v0076v;
                AlignmentCompanion.ami_(textView2, str2);
                textView2.setVisibility(0);
            }
            // Styling is applied even when the description is hidden, so the view is ready if a
            // later bind shows it.
            AlignmentCompanion.ame_(textView2, holder.dataModel.fffff00660066, null, holder.configuration, false, 2);
            childSerializers toggleBinding = holder.binding;
            // Clearing the listener first means the fresh Behaviour, bound to this holder and
            // item, replaces any listener left from an earlier binding of this recycled row.
            toggleBinding.LLActionHideNewVenueVersionAvailableFinish.setOnCheckedChangeListener(null);
            toggleBinding.LLActionHideNewVenueVersionAvailableFinish.setContentDescription(holder.dataModel.f00660066f0066f0066);
            toggleBinding.LLActionHideNewVenueVersionAvailableFinish.setOnCheckedChangeListener(new Behaviour(holder, item));
            // Marks the name text as the accessibility label of the switch view.
            holder.binding.LLActionHideNavigationNoRouteFoundDialogFinish.setLabelFor(goToFlightLoadScreen.Aircraftserializer.switchButton);
            View divider = holder.binding.LLActionHideNavigationSecurityLaneSelectionFinish;
            CanadaPermanentResidentRequest.serializer(divider, "");
            String dividerColor = holder.dataModel.f0066006600660066f0066;
            CanadaPermanentResidentRequest.AircraftCompanion(divider, "");
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, so only a
            // non-empty value is applied. An empty value leaves the divider's earlier background
            // in place.
            if (dividerColor != null && dividerColor.length() != 0) {
                divider.setBackgroundColor(Color.parseColor(dividerColor));
            }
            SwitchCompat switchCompat = holder.binding.LLActionHideNewVenueVersionAvailableFinish;
            CanadaPermanentResidentRequest.serializer(switchCompat, "");
            // Recycled rows may have hidden the switch, so it is made visible again before the
            // branches below decide its final state.
            switchCompat.setVisibility(0);
            // Boolean.parseBoolean gives true only for "true", ignoring case. "yes", an empty
            // string or null all select the else branch, which hides both the switch and the
            // status text.
            if (Boolean.parseBoolean(holder.enabledFlag)) {
                childSerializers consentBinding = holder.binding;
                // The item's v00760076vv0076v value is passed to the helper's a method to get an
                // id for the predicate. A null result returns early and leaves the switch visible
                // with its earlier checked state.
                String resolvedId = new BoldTextComponentModelCompanion(consentBinding.LLActionHideNavigationInputStart.getContext()).a(item.v00760076vv0076v);
                if (resolvedId == null) {
                    return;
                }
                CanadaPermanentResidentRequest.serializer((Object) resolvedId, "");
                // When the predicate accepts the id, the switch is hidden and the status text is
                // shown instead, using holder.text and the same alignment model as the name text.
                if (holder.predicate.invoke(resolvedId).booleanValue()) {
                    SwitchCompat switchCompat2 = consentBinding.LLActionHideNewVenueVersionAvailableFinish;
                    CanadaPermanentResidentRequest.serializer(switchCompat2, "");
                    switchCompat2.setVisibility(8);
                    TextView textView3 = consentBinding.LLActionHideNavigationRouteGuidanceStart;
                    CanadaPermanentResidentRequest.serializer(textView3, "");
                    textView3.setVisibility(0);
                    consentBinding.LLActionHideNavigationRouteGuidanceStart.setText(holder.text);
                    AlignmentCenter alignmentCenter2 = holder.dataModel.ff006600660066f0066;
                    TextView textView4 = consentBinding.LLActionHideNavigationRouteGuidanceStart;
                    OTConfiguration oTConfiguration2 = holder.configuration;
                    CanadaPermanentResidentRequest.serializer(textView4, "");
                    AlignmentCompanion.ame_(textView4, alignmentCenter2, null, oTConfiguration2, false, 2);
                    String textColor = holder.textColor;
                    // An empty or null textColor keeps the status text's current color; both paths
                    // end the bind here.
                    if (textColor != null && textColor.length() != 0) {
                        consentBinding.LLActionHideNavigationRouteGuidanceStart.setTextColor(Color.parseColor(holder.textColor));
                        return;
                    }
                    return;
                }
                TextView statusText = consentBinding.LLActionHideNavigationRouteGuidanceStart;
                CanadaPermanentResidentRequest.serializer(statusText, "");
                statusText.setVisibility(8);
                // Only ordinals 0, 1 and 2 change the switch; any other ordinal leaves it visible
                // with its earlier checked state and colors.
                int ordinal = item.v0076v0076vvv.ordinal();
                if (ordinal == 0) {
                    // The listener is detached while the state is set, so this call does not
                    // reach checkListener.
                    consentBinding.LLActionHideNewVenueVersionAvailableFinish.setOnCheckedChangeListener(null);
                    consentBinding.LLActionHideNewVenueVersionAvailableFinish.setChecked(true);
                    consentBinding.LLActionHideNewVenueVersionAvailableFinish.setOnCheckedChangeListener(new Behaviour(holder, item));
                    SwitchCompat switchCompat4 = consentBinding.LLActionHideNewVenueVersionAvailableFinish;
                    CanadaPermanentResidentRequest.serializer(switchCompat4, "");
                    deserialize model = holder.dataModel;
                    // The color pair matches what onSwitchCheckedChanged applies for a checked
                    // switch, vvvv0076vv with vv0076vvvv, so the bound look equals the look after
                    // the user turns it on.
                    serialize.Aircraft(switchCompat4, model.vvvv0076vv, model.vv0076vvvv);
                } else if (ordinal == 2) {
                    SwitchCompat switchCompat5 = consentBinding.LLActionHideNewVenueVersionAvailableFinish;
                    CanadaPermanentResidentRequest.serializer(switchCompat5, "");
                    switchCompat5.setVisibility(8);
                } else if (ordinal == 1) {
                    consentBinding.LLActionHideNewVenueVersionAvailableFinish.setOnCheckedChangeListener(null);
                    consentBinding.LLActionHideNewVenueVersionAvailableFinish.setChecked(false);
                    consentBinding.LLActionHideNewVenueVersionAvailableFinish.setOnCheckedChangeListener(new Behaviour(holder, item));
                    SwitchCompat switchCompat6 = consentBinding.LLActionHideNewVenueVersionAvailableFinish;
                    CanadaPermanentResidentRequest.serializer(switchCompat6, "");
                    deserialize model2 = holder.dataModel;
                    serialize.Aircraft(switchCompat6, model2.vvvv0076vv, model2.vvv0076vvv);
                }
            } else {
                SwitchCompat switchCompat7 = holder.binding.LLActionHideNewVenueVersionAvailableFinish;
                CanadaPermanentResidentRequest.serializer(switchCompat7, "");
                switchCompat7.setVisibility(8);
                TextView textView5 = holder.binding.LLActionHideNavigationRouteGuidanceStart;
                CanadaPermanentResidentRequest.serializer(textView5, "");
                textView5.setVisibility(8);
            }
        } else {
            SwitchCompat switchCompat8 = binding.LLActionHideNewVenueVersionAvailableFinish;
            CanadaPermanentResidentRequest.serializer(switchCompat8, "");
            // For a footer the switch and divider are hidden. For a non-footer row with a null
            // item they stay visible with whatever content they held before.
            switchCompat8.setVisibility(isFooter ^ true ? 0 : 8);
            View dividerView = binding.LLActionHideNavigationSecurityLaneSelectionFinish;
            CanadaPermanentResidentRequest.serializer(dividerView, "");
            dividerView.setVisibility(isFooter ? 8 : 0);
            TextView textView6 = holder.binding.LLActionHideNewVenueVersionAvailableStart;
            BoldTextComponentContentserializer logoProperty = holder.dataModel.v00760076007600760076v;
            // The footer text is styled and left visible only when the logo property exists and
            // its flag i is true. Otherwise it is hidden.
            if (logoProperty != null && logoProperty.i) {
                AlignmentCenter textProperty = logoProperty.xx00780078x007800780078;
                CanadaPermanentResidentRequest.serializer(textProperty, "");
                String footerTextColor = textProperty.c;
                if (footerTextColor != null && footerTextColor.length() != 0) {
                    textView6.setTextColor(Color.parseColor(footerTextColor));
                }
                CanadaPermanentResidentRequest.serializer(textView6, "");
                String fontSize = textProperty.x0078xx0078007800780078.b;
                CanadaPermanentResidentRequest.AircraftCompanion(textView6, "");
                // Float.parseFloat turns "14" into 14, which setTextSize reads as scaled pixels.
                // Non-numeric text throws NumberFormatException, and an empty value keeps the
                // current size.
                if (fontSize != null && fontSize.length() != 0) {
                    textView6.setTextSize(Float.parseFloat(fontSize));
                }
                AlignmentEnd alignmentEnd = textProperty.x0078xx0078007800780078;
                CanadaPermanentResidentRequest.serializer(alignmentEnd, "");
                AlignmentCompanion.amg_(textView6, alignmentEnd, holder.configuration);
                // 6 is View.TEXT_ALIGNMENT_VIEW_END and 4 is View.TEXT_ALIGNMENT_CENTER. This
                // overrides any alignment set by amg_ on the line above.
                textView6.setTextAlignment(AttributesCompanion.FlightFilterOptionComponentModelCompanion(textView6.getContext()) ? 6 : 4);
                return;
            }
            CanadaPermanentResidentRequest.serializer(textView6, "");
            textView6.setVisibility(8);
        }
    }

    @Override
    public final int getItemCount() {
        // One extra row after the last item for the footer.
        return setBubbleTextColor.UpdateConfigurationWorker.size() + 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CanadaPermanentResidentRequest.AircraftCompanion(viewGroup, "");
        // The inflater comes from onAttachedToRecyclerView; creating holders before attachment
        // leaves it null.
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null) {
            CanadaPermanentResidentRequest.onInFlightMessageReceived("");
            layoutInflater = null;
        }
        View inflate = layoutInflater.inflate(goToFlightLoadScreen.Aircraft.ot_sdk_list_item, viewGroup, false);
        int viewId = goToFlightLoadScreen.Aircraftserializer.alwaysActiveTextSdk;
        TextView textView = (TextView) onPopulateAccessibilityEvent.BoldTextComponentModel(inflate, viewId);
        if (textView != null) {
            viewId = goToFlightLoadScreen.Aircraftserializer.item_layout;
            RelativeLayout relativeLayout = (RelativeLayout) onPopulateAccessibilityEvent.BoldTextComponentModel(inflate, viewId);
            if (relativeLayout != null) {
                viewId = goToFlightLoadScreen.Aircraftserializer.ot_sdk_list_user_choice;
                FrameLayout frameLayout = (FrameLayout) onPopulateAccessibilityEvent.BoldTextComponentModel(inflate, viewId);
                if (frameLayout != null) {
                    viewId = goToFlightLoadScreen.Aircraftserializer.sdk_description;
                    TextView textView2 = (TextView) onPopulateAccessibilityEvent.BoldTextComponentModel(inflate, viewId);
                    if (textView2 != null) {
                        // The layout's root view is cast to RelativeLayout, so a different root
                        // type throws ClassCastException here.
                        RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                        viewId = goToFlightLoadScreen.Aircraftserializer.sdk_name;
                        TextView textView3 = (TextView) onPopulateAccessibilityEvent.BoldTextComponentModel(inflate, viewId);
                        if (textView3 != null) {
                            viewId = goToFlightLoadScreen.Aircraftserializer.switchButton;
                            SwitchCompat switchCompat = (SwitchCompat) onPopulateAccessibilityEvent.BoldTextComponentModel(inflate, viewId);
                            if (switchCompat != null) {
                                viewId = goToFlightLoadScreen.Aircraftserializer.view3;
                                View separator = onPopulateAccessibilityEvent.BoldTextComponentModel(inflate, viewId);
                                if (separator != null) {
                                    viewId = goToFlightLoadScreen.Aircraftserializer.view_powered_by_logo;
                                    TextView textView4 = (TextView) onPopulateAccessibilityEvent.BoldTextComponentModel(inflate, viewId);
                                    if (textView4 != null) {
                                        // Argument order must match the childSerializers
                                        // constructor, since several arguments share the TextView
                                        // type and a swap would still compile.
                                        childSerializers binding = new childSerializers(relativeLayout2, textView, relativeLayout, textView2, textView3, switchCompat, separator, textView4);
                                        CanadaPermanentResidentRequest.serializer(binding, "");
                                        return new getDescriptor(binding, this.dataModel, this.configuration, this.firstText, this.secondText, this.thirdText, this.itemCheckListener, this.itemSelectionListener);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the switchButton id is absent, the message ends with that id's resource
        // name as returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        CanadaPermanentResidentRequest.AircraftCompanion(recyclerView, "");
        super.onAttachedToRecyclerView(recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        CanadaPermanentResidentRequest.serializer(from, "");
        this.inflater = from;
    }

    /**
     * Holds one row's binding together with the styling and callbacks it needs, so
     * onBindViewHolder and onSwitchCheckedChanged can work from the holder alone, without the
     * adapter.
     */
    public static final class getDescriptor extends RecyclerView.ViewHolder {

        public final childSerializers binding;
        public final deserialize dataModel;
        public final OTConfiguration configuration;
        /**
         * Read as a boolean with Boolean.parseBoolean in onBindViewHolder; only a value equal to
         * "true", ignoring case, enables the consent toggle logic.
         */
        public final String enabledFlag;
        public final String text;
        /**
         * Parsed with Color.parseColor when non-empty, so it must be a color string that method
         * accepts.
         */
        public final String textColor;
        public final BaggageInformationResponseModelBaggageSummaryResponseModel<String, Boolean, AuxillaryFeatureGermanRailCompanion> checkListener;
        public final setTotalAllowance<String, Boolean> predicate;

        public getDescriptor(childSerializers binding, deserialize dataModel,
                             OTConfiguration configuration, String enabledFlag, String text, String textColor,
                             BaggageInformationResponseModelBaggageSummaryResponseModel<? super String, ? super Boolean, AuxillaryFeatureGermanRailCompanion> checkListener,
                             setTotalAllowance<? super String, Boolean> predicate) {
            // The binding's LLActionHideNavigationInputStart view becomes the holder's itemView.
            super(binding.LLActionHideNavigationInputStart);
            CanadaPermanentResidentRequest.AircraftCompanion(binding, "");
            CanadaPermanentResidentRequest.AircraftCompanion(dataModel, "");
            CanadaPermanentResidentRequest.AircraftCompanion(checkListener, "");
            CanadaPermanentResidentRequest.AircraftCompanion(predicate, "");
            this.binding = binding;
            this.dataModel = dataModel;
            this.configuration = configuration;
            this.enabledFlag = enabledFlag;
            this.text = text;
            this.textColor = textColor;
            // The wildcard types accepted by the constructor are narrowed with unchecked casts to
            // String and Boolean. This holds because the callbacks are invoked only with a String
            // id and a Boolean state.
            this.checkListener = (BaggageInformationResponseModelBaggageSummaryResponseModel<String, Boolean, AuxillaryFeatureGermanRailCompanion>) checkListener;
            this.predicate = (setTotalAllowance<String, Boolean>) predicate;
        }

        /**
         * Reports the item's v00760076vv0076v value and the new state to checkListener, then
         * recolors the switch. This happens only on user changes, because onBindViewHolder
         * detaches the listener while it sets the state.
         */
        public static final void onSwitchCheckedChanged(getDescriptor holder, Aircraft item, boolean z) {
            CanadaPermanentResidentRequest.AircraftCompanion(holder, "");
            CanadaPermanentResidentRequest.AircraftCompanion(item, "");
            holder.checkListener.invoke(item.v00760076vv0076v, Boolean.valueOf(z));
            SwitchCompat switchCompat = holder.binding.LLActionHideNewVenueVersionAvailableFinish;
            // true selects vv0076vvvv and false selects vvv0076vvv, matching the colors
            // onBindViewHolder applies for ordinals 0 and 1.
            String str = z ? holder.dataModel.vv0076vvvv : holder.dataModel.vvv0076vvv;
            CanadaPermanentResidentRequest.serializer(switchCompat, "");
            serialize.Aircraft(switchCompat, holder.dataModel.vvvv0076vv, str);
        }
    }
}
