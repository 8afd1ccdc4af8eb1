/*
 * Shows one passenger in the inherited passenger panel layout: name, frequent flyer number, a
 * photo or fallback icon, and an edit link. Until setPassenger receives a passenger, the panel
 * stays empty, showing a type label under the image and the add-passenger icon. The
 * useDefaultImage flag decides whether a null image restores the add-passenger icon or leaves the
 * current picture in place. The image, name, number, indicator and link views come from the
 * PassengerPanel superclass.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails.PassengerType;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;

import javax.inject.Inject;

import o.AppComponent;
import o.BitmapHelper;
import o.BookingHelper;
import o.ComponentHolder;
import com.quamevik.emirates.util.StringUtils;
import o.TextStyler;
import o.TypefaceHelper;

public class SinglePassengerPanel extends PassengerPanel {
    @Inject
    public TypefaceHelper typefaceHelper;

    /**
     * Type whose label appears in the empty state; it starts as ADULT and follows the last
     * passenger given to setPassenger.
     */
    private PassengerDetails.PassengerType type;

    TextView typeLabel;
    private int imagePadding;
    /**
     * True while no passenger is shown. Each constructor sets it before initView, so the first
     * setPassengerImage(null) shows the add-passenger icon.
     */
    boolean useDefaultImage;

    public SinglePassengerPanel(Context context) {
        super(context);

        this.useDefaultImage = true;
        this.initView();
    }

    public SinglePassengerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.useDefaultImage = true;
        this.initView();
    }

    public SinglePassengerPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.useDefaultImage = true;
        this.initView();
    }

    private void initView() {
        // Injection must come first because setEmpty reads the inherited tridionManager to build
        // the type label.
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent != null) {
            appComponent.inject(this);
        } else {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }

        // Set before setEmpty so the label is created with the adult text.
        this.type = PassengerDetails.PassengerType.ADULT;
        this.setEmpty();
        this.imagePadding = this.getResources().getDimensionPixelOffset(2131165596);
        this.personImageView.setBackgroundResource(2131230930);
        this.personImageView.setImageResource(R.drawable.icn_new_add_passenger);
        this.setPassengerImage(null);
        this.getResources();
        this.rootView.setBackgroundColor(-1);
        this.setViewContentDescription("adult_0");
    }

    public void setEmpty() {
        // The label is created and added only once; later calls just show it again, so its text
        // stays the one for the type at creation time.
        if (this.typeLabel == null) {
            this.typeLabel = new TextView(this.getContext());
            this.typeLabel.setText(PassengerDetails.getSingleNameOfType(this.tridionManager, this.type));
            this.getResources();
            this.typeLabel.setTextColor(-11711155);
            // Unit 0 is pixels, so the dimension's pixel size is used as is.
            this.typeLabel.setTextSize(0, (float)this.getResources().getDimensionPixelSize(2131165713));
            TextStyler.applyTextStyle(this.typeLabel, 2131821177);
            this.typeLabel.setSingleLine(true);
            this.typeLabel.setGravity(1);
            int emptyPanelPadding = this.getResources().getDimensionPixelOffset(2131165372);
            this.typeLabel.setPadding(0, emptyPanelPadding, 0, 0);
            RelativeLayout contentLayout = (RelativeLayout)this.findViewById(R.id.passengerPanel_layout_content);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(-1, -2);
            // Rules 3, 5 and 7 place the label below the person image, with its left and right
            // edges aligned to the image.
            rl.addRule(3, R.id.passengerPanel_imageView_personImage);
            rl.addRule(5, R.id.passengerPanel_imageView_personImage);
            rl.addRule(7, R.id.passengerPanel_imageView_personImage);
            contentLayout.addView(this.typeLabel, rl);
        }

        // The empty state hides the next-page indicator and the edit link.
        this.typeLabel.setVisibility(0);
        this.nextPageIndicator.setVisibility(8);
        this.editLinkView.setVisibility(8);
    }

    /**
     * Shows or hides the indicator and edit link together.
     */
    public void setIndicatorVisibility(int visibility) {
        this.nextPageIndicator.setVisibility(visibility);
        this.editLinkView.setVisibility(visibility);
    }

    public final void setPassenger(PassengerDetails passenger) {
        // With null, setPassengerImage runs before the flag becomes true, so it sees the previous
        // flag value; the name and number views keep their current content.
        if (passenger == null) {
            this.setPassengerImage((Bitmap)null);
            this.useDefaultImage = true;
        } else {
            this.useDefaultImage = false;
            this.type = passenger.type;
            String name = passenger.firstName + " " + passenger.lastName;
            this.personNameView.setText(name);
            this.personNameView.setVisibility(0);
            // Program "EK", in any case, uses the helper's formatting. Any other program is put in
            // front as is: program "XY" with number "123" gives "XY123", and a null program gives
            // just the number.
            if (!StringUtils.isEmpty((CharSequence)passenger.frequentFlyerNumber)) {
                if (passenger.frequentFlyerNumberProgram != null && passenger.frequentFlyerNumberProgram.equalsIgnoreCase("EK")) {
                    TextView numberView = this.skywardsNumberView;
                    this.getContext();
                    numberView.setText(BookingHelper.formatFrequentFlyerNumber(passenger.frequentFlyerNumber));
                } else {
                    this.skywardsNumberView.setText((passenger.frequentFlyerNumberProgram != null ? passenger.frequentFlyerNumberProgram : "") + passenger.frequentFlyerNumber);
                }

                this.skywardsNumberView.setVisibility(0);
            } else {
                this.skywardsNumberView.setVisibility(8);
            }

            if (passenger.image != null) {
                // A stored photo is decoded and shown from the callback; onError does nothing, so
                // the previous image remains if decoding fails.
                BitmapHelper.decodeAsync(passenger.image, new BitmapHelper.Callback() {
                    public final void onSuccess(Object result) {
                        Bitmap passengerImage = (Bitmap)result;
                        SinglePassengerPanel.this.setPassengerImage(passengerImage);
                    }

                    public final void onError() {
                    }
                });
            } else if (passenger.type != null && passenger.type == PassengerType.INFANT) {
                this.setPassengerImage(BitmapFactory.decodeResource(this.getResources(), R.drawable.icn_passenger_kid));
            } else if (passenger.type != null && passenger.type == PassengerType.CHILDREN) {
                if ("F".equals(passenger.gender)) {
                    this.setPassengerImage(BitmapFactory.decodeResource(this.getResources(), R.drawable.icn_passenger_girl));
                } else {
                    this.setPassengerImage(BitmapFactory.decodeResource(this.getResources(), R.drawable.icn_passenger_boy));
                }
            } else if ("F".equals(passenger.gender)) {
                this.setPassengerImage(BitmapFactory.decodeResource(this.getResources(), R.drawable.icn_passenger_female));
            } else {
                this.setPassengerImage(BitmapFactory.decodeResource(this.getResources(), R.drawable.icn_passenger_male));
            }

            // typeLabel is non-null here because initView's call to setEmpty created it.
            this.typeLabel.setVisibility(8);
            this.editLinkView.setVisibility(0);
        }

    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        // Setting a click listener also switches the root view's background to another drawable.
        this.rootView.setBackground(this.getResources().getDrawable(2131231590));
    }

    public final void setPassengerImage(Bitmap bitmap) {
        // A bitmap gets the standard background and padding. A null bitmap restores the
        // add-passenger icon only when useDefaultImage is set; otherwise the current image stays.
        if (bitmap != null) {
            this.personImageView.setBackgroundResource(2131230930);
            this.personImageView.setPadding(this.imagePadding, this.imagePadding, this.imagePadding, this.imagePadding);
            this.personImageView.setImageCircularBitmap(bitmap);
        } else if (this.useDefaultImage) {
            this.personImageView.setImageResource(R.drawable.icn_new_add_passenger);
        }

        // The image view is made visible in every case.
        this.personImageView.setVisibility(0);
    }
}
