package com.quamevik.emirates.presentation.mytrips.predeparturequestions;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;
import com.dalrobex.presentation.custom.component.Spinner;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * ListView Adapter for Pre-Departure Question View
 *
 */
public class PreDepartureQuestionsAdapter extends BaseAdapter {
    /**
     * Interface passing view handling mechanism of item to the view
     */
    public interface Listener {

        void onInfoTapped(String header,String additionalInfo);

        /**
         * Called after each spinner touch, once the answer has been written to the item.
         */
        void setOnSpinnerItemSelected();

    }

    /**
     * Tridion Keys
     */
    private static final String TRIDION_KEY_MYTRIPS_SELECT = "mytrips.paxflightdetails.seatselect.button";

    /**
     * List of Pre-Departure Questions needs to be populate into the view
     */
    private List<PreDepartureQuestion> mItems;

    /**
     * Context of the parent
     */
    private Context mContext;

    /**
     * Listener for the Adapter
     */
    private Listener mListener;

    @Inject
    protected ITridionManager mTridionManager;

    /**
     * Adapter constructor
     * @param context Context of the parent
     * @param items List of Pre-Departure Questions needs to be populate into the view
     */
    public PreDepartureQuestionsAdapter(Context context, List<PreDepartureQuestion> items) {
        // Injection runs in the constructor so mTridionManager is set before getView reads it.
        EmiratesModule.getInstance().inject(this);
        mItems = items;
        mContext = context;
    }

    @Override
    public int getCount() {
        // The list is held by reference, not copied; changes to it show only after the adapter is
        // notified.
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PreDepartureQuestion question = mItems.get(position);
        View view;
        ViewHolder holder;

        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Header and question rows use different layouts. Each call inflates a fresh row, so no
        // listener or visibility from an earlier row carries over.
        if (!question.isIsHeader()) {
            // If list item is a question

            view = inflater.inflate(R.layout.pre_departure_questions_listview_item, null);
            holder = new ViewHolder();
            holder.imgInfo = (ImageView) view.findViewById(R.id.img_pre_departure_questions_info);
            holder.tvQuestion = (TextView) view
                    .findViewById(R.id.tv_pre_departure_questions_item_question);
            holder.spinnerAnswer = (Spinner)view
                .findViewById(R.id.spinner_pre_departure_questions);

            /**
             * Measure the "Select" spinner label and adjust the dropdown width to accomodate that
             */
            String selectText = mTridionManager.getValueForTridionKey(TRIDION_KEY_MYTRIPS_SELECT);
            Paint paint = new Paint();
            paint.setTextSize(view.getResources().getDimensionPixelSize(R.dimen.edittext_text_size));
            // Needs a non-null Tridion value, since measureText is called on it directly.
            int textWidth = (int) paint.measureText(selectText, 0, selectText.length());
            // The width is the text width plus three paddings. For example, 100px of text with
            // 16px padding gives 100 + 3×16 = 148px.
            textWidth += 3*view.getResources().getDimensionPixelSize(R.dimen.standard_layout_padding); // Add three paddings of extra room
            holder.spinnerAnswer.getLayoutParams().width = textWidth;
            holder.spinnerAnswer.requestLayout();

            TypefaceHelper.applyFont(mContext, TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT, holder.tvQuestion);

            if (question.getAdditionalInfo() != null && !question.getAdditionalInfo().equalsIgnoreCase("")) {
                // If additional info is present
                holder.imgInfo.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // setListener must have been called before the user can tap the icon.
                        mListener.onInfoTapped(question.getHeader(), question.getAdditionalInfo());
                    }
                });
            } else {
                // If additional info is not present, hide the Info image but keep its space
                holder.imgInfo.setVisibility(View.INVISIBLE);
            }

            // Order matters: index 0 is Yes and index 1 is No, matching the tag check below.
            // Swapping them would invert stored answers.
            String strSpinnerData[] = new String[] {mTridionManager.getValueForTridionKey("myTrips.contactDetails.yes_toggle_button"),
                    mTridionManager.getValueForTridionKey("myTrips.contactDetails.no_toggle_button")};
            CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(mContext, false, Arrays.asList(strSpinnerData));
            spinnerAdapter.setHintText(selectText);
            holder.spinnerAnswer.setAdapter(spinnerAdapter);

            holder.spinnerAnswer.setOnSpinnerItemTouchedListener(new Spinner.OnSpinnerItemTouchedListener() {

                @Override
                public void onSpinnerItemTouched(int tag)
                {
                    // Looks up the item by the captured row position, so the list must not be
                    // reordered while this row is shown.
                    PreDepartureQuestion question = mItems.get(position);

                    // The answer is stored before the listener is told, so the listener sees the
                    // updated item. Any tag other than 0 counts as No.
                    question.setAnswerSelectedByUser(true);
                    if (tag == 0) {
                        question.setAnswer(true);
                    } else {
                        question.setAnswer(false);
                    }
                    mListener.setOnSpinnerItemSelected();
                }
            });

        } else {

            // If list item is a header

            view = inflater.inflate(R.layout.pre_departure_questions_listview_item_header, null);
            holder = new ViewHolder();
            holder.tvQuestion = (TextView) view
                    .findViewById(R.id.tv_pre_departure_questions_item_header);
        }

        holder.position = position;

        // Set question text into the list item
        holder.tvQuestion.setText(question.getQuestion());


        view.setTag(holder);

        return view;
    }

    /**
     * View holder model per item
     *
     */
    private class ViewHolder {
        public TextView tvQuestion;
        public ImageView imgInfo;
        public Spinner spinnerAnswer;
        public int position;
    }

    /**
     * Setting the listener to the Adapter
     * @param listener The Adapter Listener
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }
}
