/*
 * Binds one question row made of a checkbox, its text and an info icon. The adapter supplies a
 * checked-change listener and a callback. Clicking anywhere on the row toggles the checkbox, which
 * in turn fires that listener. Clicking the info icon passes the bound question's more-info key to
 * the callback.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

public class OLCIPredepartureQuestionsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final OLCIPreDepartureQuestionsAdapter.Callback questionsCallback;
    /**
     * Copied from the last bound question, so a click acts on the row's current data and not on
     * data from an earlier bind.
     */
    private String moreInfo;
    private ImageView infoIcon;
    private CheckBox checkBox;
    private TextView textView;


    OLCIPredepartureQuestionsViewHolder(View viewItem, CompoundButton.OnCheckedChangeListener compoundButtonListener, final OLCIPreDepartureQuestionsAdapter.Callback questionsCallback) {
        super(viewItem);
        this.questionsCallback = questionsCallback;

        checkBox = viewItem.findViewById(R.id.olci_predeparture_question_item_checkbox);
        textView = viewItem.findViewById(R.id.olci_predeparture_question_item_txt_question);
        infoIcon = viewItem.findViewById(R.id.info_icon);
        infoIcon.setOnClickListener(this);

        checkBox.setOnCheckedChangeListener(compoundButtonListener);
        viewItem.setOnClickListener(this);

    }

    /**
     * Runs again each time a recycled row is bound. The question is stored as the checkbox's tag
     * and the checkbox as the text's tag, so code holding either view can reach the bound data.
     * The info icon shows only for dangerous-goods questions, and the enum name becomes the text's
     * content description.
     */
    public void setData(OLCIPreDepartureQuestion question) {
        textView.setText(question.getQuestionText());
        textView.setContentDescription(question.getType().name());
        infoIcon.setVisibility(OLCIPreDepartureQuestion.TYPE_OF_QUESTION.DANGEROUS_GOODS == question.getType() ? View.VISIBLE : View.GONE);
        checkBox.setChecked(question.isAccepted());
        checkBox.setTag(question);
        textView.setTag(checkBox);
        moreInfo = question.getMoreInfo();
    }

    @Override
    public void onClick(View view) {
        // The row and the info icon share this listener, so the view id decides which action runs.
        if (view.getId() == R.id.info_icon) {
            if (this.questionsCallback != null) {
                this.questionsCallback.showMoreInformationScreen(moreInfo);
            }
        } else {
            checkBox.toggle();
        }
    }
}
