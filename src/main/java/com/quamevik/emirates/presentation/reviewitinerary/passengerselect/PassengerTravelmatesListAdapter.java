/*
 * List adapter that shows travelmates as passenger panels and marks those whose id matches a
 * passenger that is already added. The marks are a boolean array parallel to the travelmate list,
 * built by validateExistingTravelmates, so they must be rebuilt whenever the list is replaced.
 * Each row shows the name and either a photo loaded asynchronously or a default avatar chosen by
 * gender.
 */
package com.quamevik.emirates.presentation.reviewitinerary.passengerselect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.SinglePassengerPanel;

import java.util.ArrayList;
import java.util.List;

public class PassengerTravelmatesListAdapter extends BaseAdapter {

    private static final int PHOTO_OFFSET = 0;
    public static final String FEMALE_CODE = "F";
    private List<MyAccountTravelmate> mTravelmates;
    /**
     * Kept from construction and checked again each time the list changes.
     */
    private PassengerDetails[] mAddedTravelmates;
    /**
     * Same length and order as mTravelmates.
     */
    private boolean[] mAddedFlag;
    private LayoutInflater mInflater;
    private Context mContext;
    private boolean mIsListEmpty;


    public PassengerTravelmatesListAdapter(Context context, List<MyAccountTravelmate> travelmates, PassengerDetails[] addedTravelmates) {

        mInflater = LayoutInflater.from(context);
        // The first list is copied, so later edits to the caller's list don't reach the adapter.
        // mTravelmates must be set before the flags are computed, because the flags take their
        // size from it.
        List<MyAccountTravelmate> items = new ArrayList<MyAccountTravelmate>();
        items.addAll(travelmates);
        mContext = context;
        mTravelmates = items;
        mAddedTravelmates = addedTravelmates;
        mAddedFlag = validateExistingTravelmates(addedTravelmates);
    }

    @Override
    public int getCount() {


        return mTravelmates.size();

    }

    @Override
    public Object getItem(int position) {
        return mTravelmates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id, so ids change when the list changes.
        return position;
    }

    /**
     * Returns one flag per travelmate, true when any non-null passenger has the same id; a null
     * array leaves every flag false. For example, travelmate ids 5 and 7 with passengers [null, 7]
     * give [false, true].
     */
    boolean[] validateExistingTravelmates(PassengerDetails[] passengerDetails) {

        boolean[] addedFlags = new boolean[mTravelmates.size()];

        if (passengerDetails != null) {


            for (int i = 0; i < mTravelmates.size(); i++) {
                for (int j = 0; j < passengerDetails.length; j++) {
                    if (passengerDetails[j] != null && mTravelmates.get(i).getId() == passengerDetails[j].id) {
                        addedFlags[i] = true;
                        break;
                    } else {
                        addedFlags[i] = false;
                    }
                }
            }
        }
        return addedFlags;
    }

    /**
     * The position must be within the current list size, because the array is indexed directly.
     */
    public boolean isSelectedIndx(int position) {

        return mAddedFlag[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final MyAccountTravelmate travelmate = mTravelmates.get(position);
        final SinglePassengerPanel viewHolder;

        // New panels are made non-clickable and non-focusable so taps and focus go to the list
        // row. A recycled convertView is cast, so it must be a panel made here.
        if (convertView == null) {

            viewHolder = new SinglePassengerPanel(mContext);
            viewHolder.setClickable(false);
            viewHolder.setFocusable(false);
            viewHolder.setFocusableInTouchMode(false);

        } else {
            viewHolder = (SinglePassengerPanel) convertView;
        }


        if (mAddedFlag[position]) {
            viewHolder.showSelectedMark();
        } else {
            viewHolder.removeSelectedMark();
        }

        // The tag links the panel to this travelmate, so the photo callback can tell when the
        // panel has been reused for another row and drop the stale bitmap.
        viewHolder.setTag(travelmate);
        if (travelmate.getPhoto() != null) {
            viewHolder.setIsDefaultPhoto(false);
            ImageUtils.getBitmapFrom(travelmate.getPhoto(), new ImageUtils.Callback<Bitmap>() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (viewHolder.getTag() == travelmate) {
                        viewHolder.updatePhoto(bitmap);
                    }
                }

                @Override
                public void onFailure() {

                }
            });
        } else {
            Bitmap result;
            // Only the gender code "F" picks the female avatar; null or any other value gets the
            // male one.
            if (travelmate.getmGender() != null && travelmate.getmGender().equals(FEMALE_CODE)) {
                result = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icn_nophoto_female);
            } else {
                result = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icn_nophoto_male);
            }
            viewHolder.setIsDefaultPhoto(true);
            viewHolder.updatePhoto(result);
        }

        viewHolder.setPassengerName(travelmate.getFirstName() + " " + travelmate.getLastName());
        viewHolder.hideEmptyText();
        return viewHolder;
    }

    /**
     * Stores the list without copying it, rebuilds the marks against the stored passengers and
     * refreshes the view.
     */
    public void changeDataSet(List<MyAccountTravelmate> travelmates) {

        this.mTravelmates = travelmates;

        mAddedFlag = validateExistingTravelmates(mAddedTravelmates);

        this.notifyDataSetChanged();
    }

    /**
     * Like changeDataSet but without notifyDataSetChanged, so the list redraws only once the
     * caller notifies the adapter.
     */
    public void updateDataSet(List<MyAccountTravelmate> travelmates) {

        this.mTravelmates = travelmates;

        mAddedFlag = validateExistingTravelmates(mAddedTravelmates);

    }


}
