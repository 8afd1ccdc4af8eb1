package com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryPopupFragment;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PaymentPassengerDetails;
import com.quamevik.emirates.presentation.custom.component.CircularImageView;

import java.util.List;

/**
 * Adapter class to display passenger in the payment passenger spinner in the selectable list.
 */
public class PaymentPassengerSelectListAdapter extends BaseAdapter {

    /** Passenger details. */
    private List<PaymentPassengerDetails> mPassengerList;

    /** Minimum photo data length above which the photo is decoded. */
    private static final int PHOTO_OFFSET = 0;

    /** Reference to review itinerary popup view dialog fragment. */
    private ReviewItineraryPopupFragment mReviewItineraryPopupFragment;

    /** Layout inflator for creating views. */
    private LayoutInflater mInflater;

    /** Flag to indicate when list is empty. */
    private boolean mIsListEmpty;

    /** Context to be used. */
    private Context mContext;

    /**
     * Constructor for new PaymentPassengerSelectListAdapter.
     * @param pContext
     *            The context which shows this view.
     * @param pPassengerList
     *            The list of items to be displayed.
     */
    public PaymentPassengerSelectListAdapter(Context pContext, List<PaymentPassengerDetails> pPassengerList,
            ReviewItineraryPopupFragment pReviewItineraryPopupFragment) {
        mInflater = LayoutInflater.from(pContext);
        mContext = pContext;
        mPassengerList = pPassengerList;
        mReviewItineraryPopupFragment = pReviewItineraryPopupFragment;
    }

    /**
     * Get count of element inside list.
     * @return Size of the list.
     */
    @Override
    public int getCount() {
        // The list must be non-null, including lists passed to changeDataSet.
        return mPassengerList.size();
    }

    /**
     * Get item from list at specified position.
     * @param pPosition
     *            Index of item in list.
     * @return Object on specified position.
     */
    @Override
    public Object getItem(int pPosition) {
        return mPassengerList.get(pPosition);
    }

    /**
     * Get Id of an element.
     * @param pPosition
     *            Id of element on position.
     * @return Index as id.
     */
    @Override
    public long getItemId(int pPosition) {
        // Ids are positions, so they do not survive changeDataSet.
        return pPosition;
    }

    /**
     * Creates view based on provided position.
     * @param pPosition
     *            Position of view.
     * @param pView
     *            View which already exists.
     * @param pParentView
     *            Parent of view.
     * @return Returns built view at position.
     */
    @Override
    public View getView(final int pPosition, View pView, final ViewGroup pParentView) {
        final PaymentPassengerDetails currentPassenger = mPassengerList.get(pPosition);
        final ViewHolder viewHolder;

        // Rows are recycled; the holder stored in the tag avoids repeated lookups.
        if (pView == null) {
            pView = mInflater.inflate(R.layout.payment_select_passenger_item, pParentView, false);
            viewHolder = new ViewHolder();
            viewHolder.mContainer = (RelativeLayout) pView.findViewById(R.id.payment_passenger_item_container);
            viewHolder.mNameTextView = (TextView) pView.findViewById(R.id.payment_passenger_item_textField_personName);
            viewHolder.mIconImage = (CircularImageView) pView.findViewById(R.id.payment_passenger_item_imageView_personImage);
            viewHolder.mSkywardIdTextView = (TextView) pView.findViewById(R.id.payment_passenger_item_textField_skyward_id);
            pView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) pView.getTag();

        }
        viewHolder.mBoundPassenger = currentPassenger;

        // Image order: ready bitmap first, then non-empty photo bytes decoded asynchronously, then
        // a placeholder by type and gender.
        if(currentPassenger.photoBitmap != null) {
            viewHolder.mIconImage.setImageBitmap(currentPassenger.photoBitmap);
        } else if (currentPassenger.photo != null && currentPassenger.photo.length > PHOTO_OFFSET) {

            // The decoded bitmap is not stored back on the passenger, so each bind decodes again.
            // A recycled row shows its previous image until this completes.
            ImageUtils.getBitmapFrom(currentPassenger.photo, new ImageUtils.Callback<Bitmap>() {
                @Override
                public void onSuccess(Bitmap pBitmap) {
                    if (viewHolder.mBoundPassenger == currentPassenger) {
                        viewHolder.mIconImage.setImageBitmap(pBitmap);
                    }
                }

                @Override
                public void onFailure() {
                }
            });
        } else {
            Bitmap btImage = null;
            // A null type gets the male placeholder. The default case leaves btImage null, which
            // clears the image.
            if (currentPassenger.type != null) {
                switch (currentPassenger.type) {
                    case TEENAGER:
                    case ADULT:
                    {
                        // Matches "F" in any case; every other gender, null included, gets the
                        // male image.
                        if ("F".equalsIgnoreCase(currentPassenger.gender)) {
                            btImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icn_nophoto_female);
                        } else {
                            btImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icn_nophoto_male);
                        }

                        break;
                    }
                    case CHILDREN: {
                        if ("F".equalsIgnoreCase(currentPassenger.gender)) {
                            btImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icn_nophoto_female);
                        } else {
                            btImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icn_nophoto_male);
                        }
                        break;
                    }
                    case INFANT: {
                        btImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icn_nophoto_infant);
                        break;
                    }
                    default: {
                        break;
                    }

                }
            } else {
                btImage = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icn_nophoto_male);
            }
            viewHolder.mIconImage.setImageBitmap(btImage);
        }
        // String concatenation shows a null name part as "null".
        viewHolder.mNameTextView.setText(currentPassenger.firstName + " " + currentPassenger.lastName);
        // Visibility is set on both paths because a recycled row may carry the previous
        // passenger's state.
        if (ReviewItineraryUtils.isNotEmpty(currentPassenger.skywardId)) {
            viewHolder.mSkywardIdTextView.setText(currentPassenger.skywardId);
            viewHolder.mSkywardIdTextView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mSkywardIdTextView.setVisibility(View.GONE);
        }
        
        // Replaced on every bind so a recycled row reports its current position and last name.
        viewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View pView) {
                mReviewItineraryPopupFragment.onReturnSelectedItemPos(pPosition, currentPassenger.lastName);
            }
        });

        return pView;
    }

    /**
     * Method use to change data set when refreshing the list of expandable item.
     *
     * @param pPassengerList list of passenger adapter to populate
     * with.
     */
    public void changeDataSet(List<PaymentPassengerDetails> pPassengerList) {
        // Replaces the reference and redraws; the adapter keeps no copy of the list.
        mPassengerList = pPassengerList;
        notifyDataSetChanged();
    }

    /**
     * View holder class used for optimization of list view performance.
     *
     */
    private class ViewHolder {

        /**
         * Layout container.
         */
        RelativeLayout mContainer;
        
        /**
         * Name of person.
         */
        TextView mNameTextView;

        /**
         * Image of person.
         */
        CircularImageView mIconImage;
        
        /**
         * Skyward number of person.
         */
        TextView mSkywardIdTextView;

        /**
         * Passenger currently bound to this row.
         */
        PaymentPassengerDetails mBoundPassenger;

    }

}
