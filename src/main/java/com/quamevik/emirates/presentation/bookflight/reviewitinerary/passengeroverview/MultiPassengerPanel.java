/*
 * Shows a horizontally scrolling row of passenger panels, one per PassengerDetails, inside a
 * horizontal LinearLayout that is the scroll view's only child. setPassengers keeps the passengers
 * in an array whose positions match the container's children. That way a passenger's panel is
 * found by index both when it is filled and when an image arrives later. Each panel is first set
 * up with the type label and the add-passenger icon, then overwritten with the name and either a
 * decoded photo or a fallback icon chosen by type and gender. setPassengerImage puts an image into
 * the panel at a given index and writes a decoded photo back into that passenger's bytes.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails.PassengerType;
import com.quamevik.emirates.presentation.custom.component.CircularImageView;

import java.util.List;

import javax.inject.Inject;

import o.AppComponent;
import o.BitmapHelper;
import o.ComponentHolder;
import o.TridionManager;

public class MultiPassengerPanel extends HorizontalScrollView {
    @Inject
    public TridionManager tridionManager;

    /**
     * Padding for a real or fallback image, as opposed to emptyPadding for a slot with no
     * passenger; both are read once in initViews.
     */
    private int photoPadding;
    private int emptyPadding;

    /**
     * Kept in the same order as the container's children; setPassengerImage relies on this to pair
     * an array entry with its panel.
     */
    private PassengerDetails[] passengers;
    private LinearLayout container;

    /**
     * Each constructor builds the container before injecting. Injection needs the static
     * application component, and the constructor throws a NullPointerException when it has not
     * been set.
     */
    public MultiPassengerPanel(Context context) {
        super(context);
        initViews();
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent != null) {
            appComponent.inject(this);
        } else {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }

    }

    public MultiPassengerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent != null) {
            appComponent.inject(this);
        } else {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
    }

    public MultiPassengerPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews();
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent != null) {
            appComponent.inject(this);
        } else {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private void initViews() {
        this.container = new LinearLayout(this.getContext());
        // Orientation 0 is horizontal, so the panels line up side by side inside the scroll view.
        this.container.setOrientation(0);
        this.addView(this.container);
        this.setPadding(this.getResources().getDimensionPixelOffset(2131165598), this.getResources().getDimensionPixelOffset(2131165262), this.getResources().getDimensionPixelOffset(2131165598), this.getResources().getDimensionPixelOffset(2131165598));
        this.setHorizontalScrollBarEnabled(false);
        this.photoPadding = this.getResources().getDimensionPixelOffset(2131165596);
        this.emptyPadding = this.getResources().getDimensionPixelOffset(2131165595);
    }

    /**
     * Existing panels are removed before new ones are appended, so children match array
     * positions. Every list entry must be non-null because its type is read before any
     * null check.
     */
    public final void setPassengers(List<PassengerDetails> passengerList) {
        // An empty list gives an empty array, which leaves the container empty after
        // removeAllViews.
        this.passengers = passengerList.toArray(new PassengerDetails[passengerList.size()]);
        this.container.removeAllViews();

        for(int index = 0; index < this.passengers.length; ++index) {
            PassengerType passengerType = this.passengers[index].type;
            LayoutInflater inflater = (LayoutInflater)this.getContext().getSystemService("layout_inflater");
            // -2 is wrap-content in both directions; each panel gets equal left and right margins.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.setMargins(this.getResources().getDimensionPixelOffset(2131165598), 0, this.getResources().getDimensionPixelOffset(2131165598), 0);
            // The panel is not attached here; addView below places it in the container with the
            // margins built above.
            View panelView = inflater.inflate(2131493175, this, false);
            // Content descriptions carry the index, so the third panel gets
            // "panel_passenger_person_2".
            String panelDescription = "panel_passenger_person_" + index;
            if (panelView != null && panelDescription != null) {
                panelView.setContentDescription(panelDescription);
            }

            // The panel's tag keeps the passenger type under the travelmate tag id.
            panelView.setTag(R.id.tag_travelmate_object, passengerType);
            TextView nameView = (TextView)panelView.findViewById(R.id.multiPassengerPersonPanel_textField_personName);
            CircularImageView imageView = (CircularImageView)panelView.findViewById(R.id.multiPassengerPersonPanel_imageView_personImage);
            String imageDescription = "multiPassengerPersonPanel_imageView_personImage_" + index;
            if (imageView != null && imageDescription != null) {
                imageView.setContentDescription(imageDescription);
            }

            nameView.setPadding(0, this.getResources().getDimensionPixelSize(2131165598), 0, 0);
            nameView.setText(PassengerDetails.getSingleNameOfType(this.tridionManager, passengerType));
            imageView.setBackgroundResource(2131230930);
            imageView.setImageResource(R.drawable.icn_new_add_passenger);
            // Visibility 8 is GONE, which hides the more-count, info, selected and status views.
            panelView.findViewById(R.id.multiPassengerPersonPanel_textField_moreCount).setVisibility(8);
            panelView.findViewById(R.id.multiPassengerPersonPanel_imageView_infoStatus).setVisibility(8);
            panelView.findViewById(R.id.multiPassengerPersonPanel_imageView_selected).setVisibility(8);
            panelView.findViewById(R.id.multiPassengerPersonPanel_imageView_status_icn).setVisibility(8);
            this.container.addView(panelView, params);
            this.requestLayout();

            // Fill the freshly added panel with the passenger's name and picture.
            PassengerDetails details = this.passengers[index];
            if (details != null && index != -1 && this.container != null) {
                this.passengers[index] = details;
                // position is final so the callback can use it. The callback looks up the panel by
                // this index at the time it runs.
                final int position = index;
                View childView = this.container.getChildAt(position);
                childView.findViewById(R.id.multiPassengerPersonPanel_imageView_status_icn).setVisibility(8);
                TextView personNameView = (TextView)childView.findViewById(R.id.multiPassengerPersonPanel_textField_personName);
                personNameView.setText(details.firstName + " " + details.lastName);
                personNameView.setPadding(0, this.getResources().getDimensionPixelSize(2131165598), 0, 0);
                if (details.image != null) {
                    // onError does nothing, so when decoding fails the add-passenger icon set
                    // above stays.
                    BitmapHelper.decodeAsync(details.image, new BitmapHelper.Callback() {
                        public final void onSuccess(Object result) {
                            Bitmap bitmap = (Bitmap)result;
                            MultiPassengerPanel.this.setPassengerImage(bitmap, position);
                        }

                        public final void onError() {
                        }
                    });
                } else {
                    // With no photo, setPassengerImage picks a fallback icon from type and gender.
                    this.setPassengerImage((Bitmap)null, position);
                }

                this.requestLayout();
            }
        }

    }

    public final void setPassengerImage(Bitmap bitmap, int position) {
        // -1 is ignored. Any other index must be valid for both the array and the container's
        // children.
        if (position != -1) {
            PassengerDetails details = this.passengers[position];
            CircularImageView imageView = (CircularImageView)this.container.getChildAt(position).findViewById(R.id.multiPassengerPersonPanel_imageView_personImage);
            // A null entry shows the add-passenger icon with the wider empty padding.
            if (details == null) {
                imageView.setPadding(this.emptyPadding, this.emptyPadding, this.emptyPadding, this.emptyPadding);
                imageView.setBackgroundResource(2131230930);
                imageView.setImageResource(R.drawable.icn_new_add_passenger);
            } else {
                imageView.setPadding(this.photoPadding, this.photoPadding, this.photoPadding, this.photoPadding);
                if (bitmap != null) {
                    imageView.setImageCircularBitmap(bitmap);
                    // Storing the decoded bitmap back as bytes means a later parcel write carries
                    // this image.
                    details.image = BitmapHelper.toBytes(bitmap);
                } else if (details.type != null && details.type == PassengerType.INFANT) {
                    imageView.setImageCircularBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icn_nophoto_infant));
                } else if (details.type != null && details.type == PassengerType.CHILDREN) {
                    if ("F".equals(details.gender)) {
                        imageView.setImageCircularBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icn_nophoto_girl));
                    } else {
                        imageView.setImageCircularBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icn_nophoto_boy));
                    }
                } else if ("F".equals(details.gender)) {
                    imageView.setImageCircularBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icn_nophoto_female));
                } else {
                    imageView.setImageCircularBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icn_nophoto_male));
                }
            }

        }
    }
}
