/*
 * ListView adapter whose rows show a travel mate's photo or a default icon, the full name and the
 * relationship. The constructor works on its own copy of the list, while changeDataSet swaps in
 * the caller's list and asks the list to redraw. getView reuses recycled rows through a view
 * holder kept in each row's tag.
 */
package com.quamevik.emirates.presentation.myaccount.travelmates;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.domain.service.entity.MyAccountTravelmate;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.dalrobex.userinterface.common.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class MyAccountTravelmatesListAdapter extends BaseAdapter {
    private List<MyAccountTravelmate> mTravelmates;
    private Context mContext;
    private LayoutInflater mInflater;
    private boolean mIsListEmpty;
    /**
     * Start offset into the photo byte array when decoding.
     */
    private static final int PHOTO_OFFSET = 0;

    public MyAccountTravelmatesListAdapter(Context context, List<MyAccountTravelmate> list) {
        mInflater = LayoutInflater.from(context);
        // Copying the list means later changes to the caller's list do not reach the rows until
        // changeDataSet is called.
        List<MyAccountTravelmate> travelMateList = new ArrayList<MyAccountTravelmate>();
        travelMateList.addAll(list);
        mContext = context;
        mTravelmates = travelMateList;
    }

    public int getCount() {
        return mTravelmates.size();
    }

    public Object getItem(int position) {
        return mTravelmates.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows shift.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        MyAccountTravelmate myAccountTravelmate = mTravelmates.get(position);

        // A new row is inflated, its child views are looked up and the bold font is applied once.
        // The holder is stored in the tag so recycled rows skip these steps.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.travelmate_item, parent, false);
            holder = new ViewHolder();

            holder.mNameTextView = (TextView) convertView.findViewById(R.id.travlmate_item_textField_personName);
            holder.mIconImage = (CircularImageView) convertView.findViewById(R.id.travlmate_item_imageView_personImage);
            holder.mRelationTextView = (TextView) convertView.findViewById(R.id.travlmate_item_textField_relationship);
            TypefaceHelper.applyFont(parent.getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_BOLD, holder.mNameTextView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Stored photo bytes are decoded over their full length on every bind; without a photo,
        // the default no-photo drawable is decoded instead.
        if(myAccountTravelmate.isPhoto()){
            holder.mIconImage.setImageBitmap(BitmapFactory.decodeByteArray(myAccountTravelmate.getPhoto(), PHOTO_OFFSET, myAccountTravelmate.getPhoto().length));

        }
        else{
            Bitmap ancPhoto = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icn_nophoto_male);
            holder.mIconImage.setImageBitmap(ancPhoto);
        }
        // First and last name are joined with one space.
        holder.mNameTextView.setText(myAccountTravelmate.getFirstName()+" "+myAccountTravelmate.getLastName());
        holder.mRelationTextView.setText(myAccountTravelmate.getRelationship());
        return convertView;
    }

    public void changeDataSet(List<MyAccountTravelmate> list) {
        // Unlike the constructor, this keeps a reference to the caller's list instead of copying
        // it.
        mTravelmates = list;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView mNameTextView;
        CircularImageView mIconImage;
        TextView mRelationTextView;
    }
}
