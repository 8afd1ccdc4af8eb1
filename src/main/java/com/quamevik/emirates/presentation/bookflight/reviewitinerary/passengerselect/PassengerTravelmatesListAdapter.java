/*
 * Adapts a copied list of account travelmates into SinglePassengerPanel rows and marks each
 * travelmate whose id already appears among the passengers passed in. The constructor and both
 * data-set methods rebuild a per-row flag array from the stored passenger array, and getView and
 * isSelectedIndx read that array by position, so it must match the current list's size. Each row
 * shows either a photo fetched asynchronously through ImageUtils or a placeholder chosen by
 * gender, and the row's tag stops late photo results from landing on a recycled row.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengerselect;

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

/**
 * Displays the list of available travelmates.
 */
public class PassengerTravelmatesListAdapter extends BaseAdapter {
    /**
     * Gender code compared in getView; any other value, including null, gets the male placeholder.
     */
    public static final String FEMALE_CODE = "F";
    private static final int PHOTO_OFFSET = 0;
    private LayoutInflater             mInflater;

    private Context                    mContext;

    private List<MyAccountTravelmate> mTravelmates;

    private boolean                    mIsListEmpty;
    
    /**
     * Passenger array kept so the selection flags can be recomputed whenever the travelmate list
     * is replaced.
     */
    private PassengerDetails[]  mAddedTravelmates;
    
    /**
     * One flag per travelmate position, true when that travelmate is already a passenger; rebuilt
     * on every list change.
     */
    private boolean[]  mAddedFlag;

    public PassengerTravelmatesListAdapter(Context context,
            List<MyAccountTravelmate> travelmates, PassengerDetails[] passengerArray) {
        mInflater = LayoutInflater.from(context);
        // The incoming list is copied, so later changes to the caller's list do not alter this
        // adapter's rows until changeDataSet or updateDataSet is called.
        final List<MyAccountTravelmate> tempList = new ArrayList<MyAccountTravelmate>();
        tempList.addAll(travelmates);
        mContext = context;
        mTravelmates = tempList;
        mAddedTravelmates = passengerArray;
        // Must run after mTravelmates is set, because the flag array is sized from that list and
        // indexed by it.
        mAddedFlag = validateExistingTravelmates(passengerArray);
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
        return position;
    }
    
    /**
     * Returns an array parallel to mTravelmates; a null or empty passenger array, or null entries
     * in it, leave flags false. For example, travelmates with ids 7 and 9 and passengers with ids
     * 9 and null give {false, true}: 7 matches nothing, and 9 matches the first passenger, which
     * stops the inner loop.
     */
    boolean[] validateExistingTravelmates(PassengerDetails[] passengerArray) {
        
        boolean[] temp = new boolean[mTravelmates.size()];

        if (passengerArray != null) {
            for (int i = 0; i < mTravelmates.size(); i++) {
                for (int j = 0; j < passengerArray.length; j++) {
                    if (passengerArray[j] != null) {
                        if (mTravelmates.get(i).getId() == passengerArray[j].id) {
                            temp[i] = true;
                            break;
                        } else {
                            temp[i] = false;
                        }
                    }
                }
            }
        }

        return temp;
    }
    
    /**
     * The index must be below the size of the list used at the last flag rebuild.
     */
    public boolean isSelectedIndx(int i) {
        return mAddedFlag[i];
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SinglePassengerPanel view;
        final MyAccountTravelmate travelmate = mTravelmates.get(position);

        // New panels are made non-clickable and non-focusable so the list view itself receives row
        // clicks; recycled panels keep these settings.
        if (convertView == null) {
            view = new SinglePassengerPanel(mContext);
            view.setClickable(false);
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
        } else {
            view = (SinglePassengerPanel) convertView;
        }
        
        if (mAddedFlag[position]) {
            view.showSelectedMark();
            
        } else {
            view.removeSelectedMark();
        }

        // The tag records which travelmate the panel currently shows; the photo callback compares
        // it by identity, so a photo that arrives after the panel was rebound to another row is
        // dropped.
        view.setTag(travelmate);
        if (travelmate.getPhoto() != null) {
            view.setIsDefaultPhoto(false);
            final SinglePassengerPanel viewHolder = view;
            ImageUtils.getBitmapFrom(travelmate.getPhoto(),
                    new ImageUtils.Callback<Bitmap>() {

                        @Override
                        public void onSuccess(Bitmap photo) {
                            if (viewHolder.getTag() == travelmate) {
                                viewHolder.updatePhoto(photo);
                            }
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
        } else {
            Bitmap photo;
            if (travelmate.getmGender() != null
                    && travelmate.getmGender().equals(FEMALE_CODE)) {
                photo = BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.icn_nophoto_female);
            } else {
                photo = BitmapFactory.decodeResource(mContext.getResources(),
                        R.drawable.icn_nophoto_male);
            }
            view.setIsDefaultPhoto(true);
            view.updatePhoto(photo);
        }
        view.setPassengerName(travelmate.getFirstName() + " " + travelmate.getLastName());
        view.hideEmptyText();
        return view;
    }

    /**
     * To update travelmates list
     * 
     * @param travelmates
     */
    public void changeDataSet(List<MyAccountTravelmate> travelmates) {
        // Unlike the constructor, this stores the given list without copying it; flags are rebuilt
        // before notifying so getView never reads an array sized for the old list.
        mTravelmates = travelmates;
        mAddedFlag = validateExistingTravelmates(mAddedTravelmates);
        notifyDataSetChanged();
    }
    
    /**
     * Same as changeDataSet but without notifyDataSetChanged, so the caller must refresh the list
     * view itself.
     */
    public void updateDataSet(List<MyAccountTravelmate> travelmates) {
        mTravelmates = travelmates;
        mAddedFlag = validateExistingTravelmates(mAddedTravelmates);
    }
}
