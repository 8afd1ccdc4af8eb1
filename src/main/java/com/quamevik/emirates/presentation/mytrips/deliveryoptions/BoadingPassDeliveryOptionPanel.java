/*
 * Shows up to four boarding pass delivery choices, phone numbers or email addresses, as tappable
 * rows in a vertical layout, and reports the tapped one to a listener. Callers build phone and
 * email items from profile contact records, pass them to setListOptions and then call
 * populateView, which copies the list, moves the first preferred item to the top and inflates one
 * row per item. Each row's click listener finds the row's position among the children and hands it
 * to onItemClicked, which relies on the display list and the child rows sharing that order.
 * Marking an item preferred writes Y or N back into the record it wraps.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO.AdditionalContacts.AdditionalContact;
import com.quamevik.emirates.datapipeline.parse.dataobject.SkywardsProfileDTO.AdditionalEmails.AdditionalEmail;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A panel to display delivery options for boarding pass.
 * It contains up to 4 items for delivery option.
 * The first item is the preferred item if a preferred one is available.
 */
public class BoadingPassDeliveryOptionPanel extends LinearLayout {

    /**
     * The caller's items in their given order, held in a list copied by setListOptions; the items
     * themselves are shared with the caller.
     */
    private List<DeliveryOptionItem> mListOptions;
    /**
     * Items in row order after populateView has moved the preferred one to the front, so index i
     * here is the item behind child row i.
     */
    private List<DeliveryOptionItem> mListOptionsForDisplay;
    /**
     * Row height in pixels; static, so it is computed once by the first panel and reused by every
     * later instance, with zero meaning not yet computed.
     */
    private static int mHeight = 0;
    private static final int ITEM_HEIGHT_DP = 60;
    private static final int MAX_ITEM_SHOWING = 4;

    private BoardingPassDeliveryOptionListener mListener;


    /**
     * A base class containing title and isPreferred configuration
     * Sub class have to implement this to define what the option is (phone, email, etc.)
     */
    public static abstract class DeliveryOptionItem {
        /**
         * Flag values matched case-insensitively when reading a record's preferred field, and
         * written back by the subclasses' setIsPrefered.
         */
        protected static final String PREFERED_Y = "Y";
        protected static final String PREFERED_N = "N";

        /**
         * Phone titles are built as prefix, ISD code, separator, number, so code 971 and number
         * 501234567 give "+971 501234567".
         */
        public static final String PHONE_PREFIX = "+";
        public static final String PHONE_SEPARATOR = " ";

        private String mTitle;
        private boolean mIsPrefered;
        /**
         * Drives the check mark on a row; onItemClicked leaves at most one displayed item
         * selected.
         */
        private boolean mIsSelected;

        public boolean isPrefered() {
            return mIsPrefered;
        }

        public void setIsPrefered(boolean isPrefered) {
            mIsPrefered = isPrefered;
        }

        public boolean isSelected() {
            return mIsSelected;
        }

        public void setIsSelected(boolean isSelected) {
            mIsSelected = isSelected;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }
    }

    /**
     * Internal class for Phone
     */
    public static class PhoneDeliveryOptionItem extends DeliveryOptionItem {
        private AdditionalContact mAdditionalContact;

        /**
         * With a null contact nothing is set: the title stays null and both flags stay false.
         */
        public PhoneDeliveryOptionItem(AdditionalContact additionalContact) {
            mAdditionalContact = additionalContact;
            if(mAdditionalContact != null) {
                setTitle(PHONE_PREFIX + mAdditionalContact.isdCode + PHONE_SEPARATOR + mAdditionalContact.contactNumber);
                // Calls the base setter so that reading the flag at construction does not write Y
                // or N back into the record.
                super.setIsPrefered(PREFERED_Y.equalsIgnoreCase(mAdditionalContact.preferred));
                setIsSelected(false);
            }
        }

        public AdditionalContact getAdditionalContact() {
            return mAdditionalContact;
        }

        @Override
        public void setIsPrefered(boolean isPrefered) {
            // Keeps the wrapped record's preferred field in step with the flag, so the change is
            // seen by any code holding the same contact object; the contact must be non-null here.
            super.setIsPrefered(isPrefered);
            if(isPrefered) {
                mAdditionalContact.preferred = PREFERED_Y;
            } else {
                mAdditionalContact.preferred = PREFERED_N;
            }
        }
    }

    /**
     * Internal class for Email
     */
    public static class EmailDeliveryOptionItem extends DeliveryOptionItem {
        private AdditionalEmail mAdditionalEmail;

        public EmailDeliveryOptionItem(AdditionalEmail additionalEmail) {
            mAdditionalEmail = additionalEmail;
            if(mAdditionalEmail != null) {
                setTitle(mAdditionalEmail.emailAddress);
                // Uses the base setter for the same reason as the phone item: only read the flag,
                // not write it back.
                super.setIsPrefered(PREFERED_Y.equalsIgnoreCase(mAdditionalEmail.preferred));
                setIsSelected(false);
            }
        }

        public AdditionalEmail getAdditionalEmail() {
            return mAdditionalEmail;
        }

        @Override
        public void setIsPrefered(boolean isPrefered) {
            super.setIsPrefered(isPrefered);
            if(isPrefered) {
                mAdditionalEmail.preferred = PREFERED_Y;
            } else {
                mAdditionalEmail.preferred = PREFERED_N;
            }
        }
    }

    public BoadingPassDeliveryOptionPanel(Context context) {
        super(context);
        init();
    }

    public BoadingPassDeliveryOptionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BoadingPassDeliveryOptionPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Initialize the panel
     */
    private void init() {
        // Converts 60 dp to pixels with the current display density, e.g. 120 px at density 2.0;
        // the cast drops any fraction.
        if(mHeight == 0) {
            mHeight = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP, getResources().getDisplayMetrics());
        }
    }

    /**
     * List of option to be displayed in this panel. Any change to this list have to be notified to this object by calling
     * populateView()
     */
    public void setListOptions(List<DeliveryOptionItem> list) {
        // Builds a fresh list on each call, so later changes to the caller's list do not reach the
        // panel; null gives an empty list. Rows change only after populateView.
        mListOptions = new ArrayList<>();
        if(list != null) {
            for(int i = 0; i < list.size(); i++) {
                mListOptions.add(list.get(i));
            }
        }
    }

    /**
     * Return list of options in the panel
     */
    public List<DeliveryOptionItem> getListOptions() {
        return mListOptions;
    }

    /**
     * Populate the view, means put all UI components into this linear layout according to setListOption
     * At most MAX_ITEM_SHOWING items are displayed.
     */
    public void populateView() {

        // Does nothing before setListOptions has been called; otherwise each call discards the old
        // rows and rebuilds them, showing the check and preferred label from the items' current
        // flags.
        if(mListOptions != null) {
            removeAllViews();
            mListOptionsForDisplay = new ArrayList<>(mListOptions.size());
            mListOptionsForDisplay.addAll(mListOptions);
            DeliveryOptionItem preferredItem;

            // Stops at the first preferred item; if there is none, index ends equal to the size.
            int index = 0;
            for(; index < mListOptionsForDisplay.size(); index++) {
                if(mListOptionsForDisplay.get(index).isPrefered()) {
                    break;
                }

            }

            // Skipped when the preferred item is already first (index 0) or there is none (index
            // equals size). Example: [A, B, P, C] has P at 2; the loop copies B to 2 and A to 1,
            // then P goes to 0, giving [P, A, B, C].
            if(index > 0 && index < mListOptionsForDisplay.size()) {
                // move the preferred item to the top, shifting the items before it down by one
                preferredItem = mListOptionsForDisplay.get(index);
                while(index > 0) {
                    mListOptionsForDisplay.set(index, mListOptionsForDisplay.get(index-1));
                    index--;
                }
                mListOptionsForDisplay.set(0, preferredItem);
            }

            index = 0;
            // Only the first four display items get rows; later ones stay in the display list
            // without a view.
            for(; index < mListOptionsForDisplay.size() && index < MAX_ITEM_SHOWING; index++) {
                addView(getView(mListOptionsForDisplay.get(index)));
            }
        }
    }

    private View getView(DeliveryOptionItem item) {
        View view = View.inflate(getContext(), R.layout.delivery_option_item, null);
        // Each row gets full width and the fixed height computed in init.
        view.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight));
        // A random id lets the click listener find the row's current position among the children
        // instead of capturing an index.
        view.setId(UUID.randomUUID().hashCode());

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtTitle = (TextView) view.findViewById(R.id.txt_title);
        viewHolder.txtPrefered = (TextView) view.findViewById(R.id.txt_prefered);
        viewHolder.imgCheck = (ImageView) view.findViewById(R.id.image_check);
        viewHolder.txtPrefered.setText(TridionHelper.getTridionString("common.passport.preferred"));
        // The holder is stored as the tag so onItemClicked can reach the check image without
        // searching the row again.
        view.setTag(viewHolder);

        viewHolder.txtTitle.setText(item.getTitle());
        if(item.isPrefered()) {
            viewHolder.txtPrefered.setVisibility(VISIBLE);
        } else {
            viewHolder.txtPrefered.setVisibility(GONE);
        }

        if(item.isSelected()) {
            viewHolder.imgCheck.setVisibility(VISIBLE);
        } else {
            viewHolder.imgCheck.setVisibility(GONE);
        }

        view.setOnClickListener(
            new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at click time by comparing ids with every child.
                    int id = v.getId();
                    for(int i = 0; i < getChildCount(); i++) {
                        if(getChildAt(i).getId() == id) {
                            onItemClicked(i);
                        }
                    }
                }
            }
        );

        return view;
    }

    private void onItemClicked(int index) {

        // Ignores clicks before populateView or outside the display list.
        if(mListOptionsForDisplay == null || index >= mListOptionsForDisplay.size()) {
            return;
        }

        // Returns when there are more rows than display items, since get(i) below would then run
        // past the list.
        if(getChildCount() > mListOptionsForDisplay.size()) {
            return;
        }

        // Walks every row so that only the clicked item ends up selected and every other displayed
        // item loses its check; items beyond the fourth are not touched.
        for(int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            ViewHolder holder = (ViewHolder) view.getTag();
            if(holder == null)  { continue; }
            DeliveryOptionItem item = mListOptionsForDisplay.get(i);
            if(i == index) {
                item.setIsSelected(true);
                if(holder != null) {
                    holder.imgCheck.setVisibility(VISIBLE);
                }

                // The listener is optional and receives the item behind the tapped row.
                if(mListener != null) {
                    mListener.onDeliveryOptionSelected(item);
                }
            } else {
                item.setIsSelected(false);
                if(holder != null) {
                    holder.imgCheck.setVisibility(GONE);
                }
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Static class to hold UI component in a view
    /////////////////////////////////////////////////////////////////////////////////

    private static class ViewHolder {
        TextView txtTitle;
        TextView txtPrefered;
        ImageView imgCheck;
    }

    /**
     * Replaces any earlier listener; null stops notifications.
     */
    public void setListener(BoardingPassDeliveryOptionListener listener) {
        mListener = listener;
    }

    /**
     * Listener for this component
     */
    public interface BoardingPassDeliveryOptionListener {
        void onDeliveryOptionSelected(DeliveryOptionItem item);
    }

}
