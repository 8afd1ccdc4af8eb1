/*
 * Feeds a RecyclerView from a flat list in which each item is either a question row or a section
 * heading, chosen by whether the item carries a question. The adapter is itself the checked-change
 * listener handed to every question view holder. When a checkbox flips, it reads the question from
 * the button's tag, updates that question's accepted flag in place, and tells the Callback that
 * the answers changed. The Callback is also handed to each question holder, which uses it to ask
 * for a more-information screen.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.utils.Util;
import com.dalrobex.ek.android.R;

import java.util.List;

public class OLCIPreDepartureQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int QUESTION = 1;
    public static final int SEPARATOR = 2;

    private List<ListItemWithQuestionsAndSections> mData;
    private Callback mCallback;

    public OLCIPreDepartureQuestionsAdapter(List<ListItemWithQuestionsAndSections> mData, Callback callback) {
        this.mData = mData;
        this.mCallback = callback;
    }

    public int getItemViewType(int position) {
        // Any item without a question counts as a separator, including one that also has no
        // separator text.
        return mData.get(position).getQuestion() != null ? QUESTION : SEPARATOR;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolderToReturn;
        View view;
        switch (viewType) {
            case QUESTION:
                view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.olci_reskin_predeparture_question_question_item, parent, false);
                // Passing this makes onCheckedChanged below the listener for the holder's
                // checkbox.
                viewHolderToReturn = new OLCIPredepartureQuestionsViewHolder(view, this, mCallback);
                break;

            case SEPARATOR:
                view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.olci_reskin_predeparture_question_section_item, parent, false);
                viewHolderToReturn = new OLCIPredepartureSectionViewHolder(view);
                break;
            default:
                viewHolderToReturn = null;
        }
        return viewHolderToReturn;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This uses the same rule as getItemViewType, so each cast below matches the holder type
        // created for this position.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case QUESTION:
                OLCIPredepartureQuestionsViewHolder vh = (OLCIPredepartureQuestionsViewHolder) holder;
                vh.setData(Util.nonNull(mData.get(position).getQuestion()));
                break;

            case SEPARATOR:

                OLCIPredepartureSectionViewHolder olciSectionViewHolder = (OLCIPredepartureSectionViewHolder) holder;
                String separatorData = mData.get(position).getSeparator();
                olciSectionViewHolder.setData(separatorData);
                break;

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // The button's tag carries the question it belongs to. A missing tag skips the update, but
        // the callback is still notified.
        OLCIPreDepartureQuestion question = (OLCIPreDepartureQuestion) buttonView.getTag();
        if (question != null) {
            // This changes the same question object held in mData, so the answer survives
            // rebinding and is visible to whoever owns the list.
            question.setAccepted(isChecked);
        }
        mCallback.notifyQuestionsChanged();
    }


    /**
     * Implemented by the screen that owns the list. It receives requests for extra information and
     * a signal each time any answer changes.
     */
    public interface Callback {

        void showMoreInformationScreen(String questionId);

        void notifyQuestionsChanged();
    }
}
