package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import com.lansano.otpublishers.headless.UI.Helper.serializer;

public final class BehaviourCompanion implements View.OnKeyListener {
    public final AlignmentStart detailsAdapter;
    public final AlignmentStart.deserialize itemViewHolder;

    public BehaviourCompanion(AlignmentStart alignmentStart, AlignmentStart.deserialize viewHolder) {
        this.detailsAdapter = alignmentStart;
        this.itemViewHolder = viewHolder;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        AlignmentStart alignmentStart = this.detailsAdapter;
        AlignmentStart.deserialize viewHolder = this.itemViewHolder;
        // Stores this row in focusedPosition and sets detailsFocused, which the row focus listener
        // in Behaviourserializer resets when a row regains focus.
        if (serializer.resolveKeyAction(keyCode, keyEvent) == 22) {
            // Move focus from the list into the details pane
            alignmentStart.focusedPosition = viewHolder.getAdapterPosition();
            com.lansano.otpublishers.headless.UI.TVUI.fragments.AttributesCompanion attributesCompanion = (com.lansano.otpublishers.headless.UI.TVUI.fragments.AttributesCompanion) alignmentStart.itemListener;
            attributesCompanion.detailsFocused = true;
            com.lansano.otpublishers.headless.UI.TVUI.fragments.Behaviour behaviour = attributesCompanion.detailsFragment;
            // detailsFragment is the pane last built by the row focus listener. 0 is View.VISIBLE,
            // so a visible action view takes focus; otherwise the description text does, but only
            // when it has text.
            if (behaviour.actionView.getVisibility() == 0) {
                behaviour.actionView.requestFocus();
            } else {
                behaviour.descriptionText.setFocusableInTouchMode(true);
                String text = behaviour.descriptionText.getText().toString();
                if (text != null && text.length() != 0) {
                    behaviour.descriptionText.requestFocus();
                }
            }
            attributesCompanion.headerLayout.clearFocus();
            attributesCompanion.headerTitle.clearFocus();
            attributesCompanion.headerButton.clearFocus();
            viewHolder.itemTitle.setTextColor(Color.parseColor(alignmentStart.uiConfig.themeProperties.listItemColors.selectedTextColor));
            viewHolder.itemLayout.setBackgroundColor(Color.parseColor(alignmentStart.uiConfig.themeProperties.listItemColors.selectedBackgroundColor));
            return true;
        } else if (viewHolder.getAdapterPosition() != 0 || serializer.resolveKeyAction(keyCode, keyEvent) != 25) {
            if (serializer.resolveKeyAction(keyCode, keyEvent) != 23) {
                return false;
            }
            ((com.lansano.otpublishers.headless.UI.TVUI.fragments.serialize) ((com.lansano.otpublishers.headless.UI.TVUI.fragments.AttributesCompanion) alignmentStart.itemListener).navigationListener).getAudioLang(23);
            return true;
        } else {
            // From the first item, return focus to the currently selected group filter
            com.lansano.otpublishers.headless.UI.TVUI.fragments.AttributesCompanion groupFragment = (com.lansano.otpublishers.headless.UI.TVUI.fragments.AttributesCompanion) alignmentStart.itemListener;
            // No filter gets focus if selectedGroup matches none of the four keys, yet the event
            // is still consumed.
            if (groupFragment.selectedGroup.equals("A_F")) {
                groupFragment.filterAToF.requestFocus();
            } else if (groupFragment.selectedGroup.equals("G_L")) {
                groupFragment.filterGToL.requestFocus();
            } else if (groupFragment.selectedGroup.equals("M_R")) {
                groupFragment.filterMToR.requestFocus();
            } else if (groupFragment.selectedGroup.equals("S_Z")) {
                groupFragment.filterSToZ.requestFocus();
            }
            return true;
        }
    }
}
