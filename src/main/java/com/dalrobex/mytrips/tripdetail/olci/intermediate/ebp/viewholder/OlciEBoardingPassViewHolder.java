/*
 * Binds one selectable passenger row in a RecyclerView: a photo or placeholder, a formatted name,
 * a status line and a checkbox. refresh stores the passenger and fills the views. A tap on the row
 * or a change of the checkbox goes through doCheckChange. That method writes the new state into
 * the bound passenger and reports it to the CheckChangedListener given at construction, so that
 * object learns every selection change.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.ebp.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;

import o.BitmapRounder;
import o.ColorResolver2;
import o.FeatureFlags;
import o.TridionManager;
import o.ViewUtils;

public class OlciEBoardingPassViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private final ImageView rowImage;
    private final TextView rowTitle;
    private final TextView rowStatus;
    private final CheckBox rowCheckbox;
    /**
     * Null until refresh is first called; until then doCheckChange ignores every change.
     */
    private OlciTripPassenger passenger;
    private final TridionManager tridionManager;
    /**
     * Called without a null check whenever a passenger is bound, so it must be non-null by then.
     */
    private CheckChangedListener mCheckBoxClickListener;

    public OlciEBoardingPassViewHolder(final ViewGroup parent, final TridionManager tridionManager, final CheckChangedListener checkBoxClickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(2131493148, parent, false));
        this.tridionManager = tridionManager;
        ViewUtils.setListener(itemView, this);
        rowTitle = itemView.findViewById(R.id.passenger_checkbox_row_title);
        rowStatus = itemView.findViewById(R.id.passenger_checkbox_row_status);
        rowImage = itemView.findViewById(R.id.passenger_checkbox_row_image);
        rowCheckbox = itemView.findViewById(R.id.passenger_checkbox_row_checkbox);
        // Registered once here. onClick detaches it only around its own setChecked call, then puts
        // it back.
        rowCheckbox.setOnCheckedChangeListener(this);
        mCheckBoxClickListener = checkBoxClickListener;
    }

    /**
     * A row click flips the checkbox to its opposite state and reports the new value, so tapping
     * anywhere on the row acts like tapping the box.
     */
    @Override
    public void onClick(View view) {
        // The checked-change listener is detached while setChecked runs, so doCheckChange
        // runs only once here.
        final boolean oldValue = rowCheckbox.isChecked();
        rowCheckbox.setOnCheckedChangeListener(null);
        rowCheckbox.setChecked(!oldValue);
        rowCheckbox.setOnCheckedChangeListener(this);
        doCheckChange(rowCheckbox.isChecked());
    }

    /**
     * Fires for direct taps on the checkbox and for setChecked calls made while this listener is
     * attached, including the one in refresh.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        doCheckChange(checked);
    }

    /**
     * The passenger's selected flag is updated before the listener runs, so the listener already
     * sees the new value.
     */
    private void doCheckChange(final boolean checked) {
        if( passenger != null ){
            passenger.setPassengerSelected(checked);
            if(checked) {
              mCheckBoxClickListener.onChecked(passenger);
            } else {
                mCheckBoxClickListener.onUnchecked(passenger);
            }
        }
    }
    public interface CheckChangedListener {
        void onChecked(OlciTripPassenger passenger);
        void onUnchecked(OlciTripPassenger passenger);
    }

    /**
     * passengerToDisplay must be non-null, since its name getters are called right away.
     */
    public void refresh(OlciTripPassenger passengerToDisplay) {
        passenger = passengerToDisplay;

        String fullName = passenger.getApdFirstName() + " " + passenger.getApdLastName();
        rowTitle.setText(FeatureFlags.formatName(fullName));

        // The status text and colour are the same for every passenger; only name, checkbox and
        // image vary.
        rowStatus.setText(tridionManager.getText("olciRewrite.pax_checked-in_status"));
        rowStatus.setTextColor(ColorResolver2.getColor(rowStatus.getContext(), 2131099970));
        rowStatus.setVisibility(View.VISIBLE);

        // The listener stays attached here. CompoundButton fires it only when the state actually
        // changes, so binding a passenger whose flag differs from the recycled checkbox's state
        // calls doCheckChange and notifies mCheckBoxClickListener.
        rowCheckbox.setChecked(passengerToDisplay.isPassengerSelected());

        // A placeholder chosen from passenger type and title is shown whenever no bitmap is set,
        // so a recycled holder never keeps the previous passenger's photo.
        if (passengerToDisplay.getPassengerImage() != null)
            rowImage.setImageBitmap(passengerToDisplay.getPassengerImage());
        else
            rowImage.setImageDrawable(ColorResolver2.getDrawable(itemView.getContext(),
                    BitmapRounder.getPlaceholderResId(passenger.getPassengerType(), passenger.getTitle())));
    }
}
