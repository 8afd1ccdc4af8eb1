package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

public final class Behaviourserializer implements View.OnFocusChangeListener {
    public final AlignmentStart detailsAdapter;
    public final JSONObject itemData;
    public final AlignmentStart.deserialize itemViewHolder;

    public Behaviourserializer(AlignmentStart alignmentStart, JSONObject jsonObject, AlignmentStart.deserialize viewHolder) {
        this.detailsAdapter = alignmentStart;
        this.itemData = jsonObject;
        this.itemViewHolder = viewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        AlignmentStart alignmentStart = this.detailsAdapter;
        JSONObject jsonObject = this.itemData;
        AlignmentStart.deserialize viewHolder = this.itemViewHolder;
        if (hasFocus) {
            // Show the details of the focused item
            com.lansano.otpublishers.headless.UI.TVUI.fragments.AttributesCompanion attributesCompanion = (com.lansano.otpublishers.headless.UI.TVUI.fragments.AttributesCompanion) alignmentStart.itemListener;
            // Clears the flag that BehaviourCompanion sets when focus moves into the details pane.
            attributesCompanion.detailsFocused = false;
            com.lansano.otpublishers.headless.Internal.Event.deserialize eventDispatcher = attributesCompanion.eventDispatcher;
            OTPublishersHeadlessSDK otPublishersHeadlessSDK = attributesCompanion.otPublishersHeadlessSDK;
            com.lansano.otpublishers.headless.UI.TVUI.fragments.Behaviour behaviour = new com.lansano.otpublishers.headless.UI.TVUI.fragments.Behaviour();
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_TAG", "OT_SDK_DETAIL_FRAGMENT");
            behaviour.setArguments(bundle);
            behaviour.hostFragment = attributesCompanion;
            behaviour.itemData = jsonObject;
            behaviour.eventDispatcher = eventDispatcher;
            behaviour.otPublishersHeadlessSDK = otPublishersHeadlessSDK;
            // Replacing detailsFragment on every focus gain keeps it matched to the focused row.
            attributesCompanion.detailsFragment = behaviour;
            attributesCompanion.getDescriptor(behaviour);
            viewHolder.itemTitle.setTextColor(Color.parseColor(alignmentStart.uiConfig.themeProperties.listItemColors.focusedTextColor));
            viewHolder.itemLayout.setBackgroundColor(Color.parseColor(alignmentStart.uiConfig.themeProperties.listItemColors.focusedBackgroundColor));
            // getAdapterPosition returns -1 when the holder has no adapter position; in that case,
            // or when this row is already tracked, focusedPosition is left unchanged.
            if (viewHolder.getAdapterPosition() == -1 || viewHolder.getAdapterPosition() == alignmentStart.focusedPosition) {
                return;
            }
            alignmentStart.focusedPosition = viewHolder.getAdapterPosition();
            return;
        }
        viewHolder.itemTitle.setTextColor(Color.parseColor(alignmentStart.uiConfig.themeProperties.listItemColors.unfocusedTextColor));
        viewHolder.itemLayout.setBackgroundColor(Color.parseColor(alignmentStart.uiConfig.themeProperties.listItemColors.unfocusedBackgroundColor));
    }
}
