/*
 * Renders one trip passenger as a card: setData takes a TripPassenger and fills in the name, a
 * secondary line, a completion status and a picture, and taps on the card go to a
 * PassengerClickListener. Each constructor injects tridionManager from ComponentHolder.component,
 * so that component must be set before the view is created; tridionManager supplies every fixed
 * text shown. onFinishInflate must run before setData, because it caches the text views that
 * setData writes to, while the picture and status icon views are looked up only when first needed.
 * The picture comes from the passenger's photo bytes when there are any, decoded through
 * ImageLoader, and otherwise from a stock icon chosen by passenger type and title.
 */
package com.dalrobex.mytrips.tripdetail.passenger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.viewmodel.TripPassenger;
import com.quamevik.emirates.presentation.custom.component.CircularImageView;

import javax.inject.Inject;

import o.AppComponent;
import o.ComponentHolder;
import o.FeatureFlags;
import o.ImageLoader;
import o.Optional;
import o.PassengerType;
import o.TextFormatter;
import o.TridionManager;
import o.ViewUtils;
import o.AirlineCodes;

/**
 * Listens for clicks on its own inner CardView and forwards them through clickListener.
 */
public class PassengerCardView extends LinearLayout implements View.OnClickListener {

    /**
     * The two spacer views may be absent from the layout, so the setters at the end look them up
     * again and accept null.
     */
    private View firstCardPlaceholder;
    /**
     * Filled by component.inject in the constructors; every fixed text on the card is read from it
     * by string key.
     */
    @Inject
    public TridionManager tridionManager;
    /**
     * Null until setPassengerClickListener is called; onClick uses it without a check, so a
     * listener must be set before the card can be tapped.
     */
    private PassengerClickListener clickListener;
    private CardView cardView;
    private View lastCardPlaceholder;
    private TextView nextActionView;
    private TextView passengerNameView;
    /**
     * passengerImageView and statusIconView are not found in onFinishInflate;
     * initPassengerImageView and setPassengerStatusIcn fill them when they are first needed.
     */
    private CircularImageView passengerImageView;
    private CircularImageView statusIconView;
    private TextView skywardsNumberView;

    /**
     * All three constructors do the same injection; creating this view before
     * ComponentHolder.component is set throws NullPointerException with the init message.
     */
    public PassengerCardView(Context context) {
        super(context);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }
    public PassengerCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public PassengerCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cardView = (CardView) findViewById(R.id.tripPassenger_cardView);
        passengerNameView = (TextView)findViewById(R.id.tripPassenger_name);
        skywardsNumberView = (TextView)findViewById(R.id.tripPassenger_skywards_number);
        nextActionView = (TextView)findViewById(R.id.tripPassenger_next_action);
        lastCardPlaceholder = findViewById(R.id.last_card_placeholder);
        firstCardPlaceholder = findViewById(R.id.first_card_placeholder);
        // A tap anywhere on the card reaches onClick, which passes the card view on.
        ViewUtils.setClickListener(cardView, this);
    }

    /**
     * Does nothing for a null passenger. The name is always written, but any field that a call
     * skips (an unknown type, an unknown status, a failed decode) keeps whatever it showed before.
     */
    public void setData(TripPassenger tripPassenger) {
        if (tripPassenger != null) {
            // Joins first and last name with one space before formatting; for example, Jane and
            // Doe are passed to formatName as "Jane Doe".
            passengerNameView.setText(FeatureFlags.formatName(tripPassenger.getFirstName() + " " + tripPassenger.getLastName()));
            final Optional<PassengerType> optionalPassengerType = PassengerType.fromValue(tripPassenger.getPassengerType());

            // An unrecognised passenger type leaves the secondary line untouched.
            if(optionalPassengerType.isPresent()) {
                PassengerType passengerType = optionalPassengerType.get();

                // Infants get the localized template filled with the accompanying passenger's full
                // name instead of a membership number.
                if (passengerType == PassengerType.INFANT) {
                    skywardsNumberView.setText(TextFormatter.format(tridionManager.getString("mytripsRewrite.tripDetails.Infant_Flying_With"), FeatureFlags.formatName(tripPassenger.getAccompanyFirstName() + " " + tripPassenger.getAccompanyLastName())));
                } else if (null != tripPassenger.getSkyNumber() && !tripPassenger.getSkyNumber().isEmpty()) {
                    // For other types, an empty sky number counts as absent and falls through to
                    // the no-number text below.
                    skywardsNumberView.setText(tripPassenger.getSkyNumber());
                }else {
                    skywardsNumberView.setText(tridionManager.getString("mytripsRewrite.tripDetails.passenger.no_frequent_fly_number"));
                }
            }
            // apiStatus should be exactly the name of a PassengerStatus constant. Any other
            // string, or null, leaves the status views as they were.
            setPassengerStatus(tripPassenger.getPassengerAPIStatus());

            // A null or zero-length photo falls back to the type-based icon; otherwise the icon
            // step is skipped and only the decoded bitmap is set.
            byte[] photo = tripPassenger.getPhoto();
            if(photo == null || photo.length == 0) {
                setPassengerImage(tripPassenger);
            } else {
                // decode the photo bytes into a bitmap
                ImageLoader.decode(tripPassenger.getPhoto(), new ImageLoader.BitmapCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The callback result is cast to Bitmap, so decode must deliver a Bitmap
                        // here.
                        Bitmap bitmap = (Bitmap) result;
                        setPassengerImageBitmap(bitmap);
                    }
                    // A failed decode sets nothing and substitutes no default icon, so the picture
                    // stays as it was.
                    @Override
                    public void onFailure() {
                    }
                });
            }
        }
    }

    /**
     * Maps the status code to the next-action text, its colour and the status icon.
     */
    private void setPassengerStatus(String apiStatus) {
        if (apiStatus == null) {
            return;
        }
        TripPassenger.PassengerStatus passengerStatus;
        try {
            passengerStatus = TripPassenger.PassengerStatus.valueOf(apiStatus);
        } catch (IllegalArgumentException e) {
            return;
        }

        // COM is the only case that shows the tick icon; DSB gets exactly the same text, colour
        // and hidden icon as INC.
        switch (passengerStatus) {
            case COM:
                nextActionView.setText(tridionManager.getString("mytripsRewrite.tripDetails.passenger.complete_info"));
                // Colours are full ARGB ints with alpha 0xFF, so the text is drawn fully opaque.
                nextActionView.setTextColor(0xFF15700E);
                setPassengerStatusIcn(true);
                break;
            case INC:
                nextActionView.setText(tridionManager.getString("mytripsRewrite.tripDetails.passenger.incomplete_info"));
                nextActionView.setTextColor(0xFFD0021B);
                setPassengerStatusIcn(false);
                break;
            case DSB:
                nextActionView.setText(tridionManager.getString("mytripsRewrite.tripDetails.passenger.incomplete_info"));
                nextActionView.setTextColor(0xFFD0021B);
                setPassengerStatusIcn(false);
                break;
        }
    }

    /**
     * Looks the icon up on every call and does nothing if the layout has no view with this id.
     */
    private void setPassengerStatusIcn(boolean complete) {
        View v = findViewById(R.id.tripPassenger_status_icn);

        if(v != null) {
            // A view with this id that is not a CircularImageView throws ClassCastException here.
            statusIconView = (CircularImageView) CircularImageView.class.cast(v);
            // An incomplete passenger only has the icon hidden; the method returns before it
            // touches the layout.
            if(!complete) {
                statusIconView.setVisibility(GONE);
                return;
            } else {
                statusIconView.setVisibility(VISIBLE);
                // Decodes the tick drawable into a new bitmap on each call.
                statusIconView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icn_tick_border));
            }

            // The icon's parent must be a RelativeLayout for this cast to work. With complete
            // true, the rules pin the icon to the parent's bottom-right corner and clear any top
            // or left alignment, because a subject of 0 removes a rule.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusIconView.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, complete ? 0 : 1);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, complete ? 0 : 1);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, complete ? 1 : 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, complete ? 1 : 0);

            // The same dimension sets both height and width, so the icon stays square;
            // getDimension returns pixels as a float, and the cast drops any fraction.
            final int dimenValue = complete ? 2131165769 : 2131165770;
            params.height = (int) getResources().getDimension(dimenValue);
            params.width = (int) getResources().getDimension(dimenValue);

            statusIconView.setLayoutParams(params);
        }
    }

    /**
     * Runs from the decode callback; if the layout has no image view, the bitmap is dropped.
     */
    private void setPassengerImageBitmap(Bitmap bitmap) {
        initPassengerImageView();

        if(passengerImageView != null) {
            passengerImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Caches the image view after the first successful lookup; while none is found, the field
     * stays null and every caller skips its update.
     */
    private void initPassengerImageView() {
        if(passengerImageView == null) {
            View v = findViewById(R.id.tripPassenger_image);

            if(v != null) {
                passengerImageView = (CircularImageView) CircularImageView.class.cast(v);
            }
        }
    }

    // true when the title is one of the female titles, ignoring case
    private static boolean isFemaleTitle(String title) {
        // A null title never matches, because equalsIgnoreCase returns false for null, so such
        // passengers get the male or boy icon; entries of femaleTitles must be non-null.
        for (int i = 0; i < AirlineCodes.femaleTitles.length; i++) {
            if (AirlineCodes.femaleTitles[i].equalsIgnoreCase(title)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks a stock icon from passenger type and title and sets the type's constant name as its
     * accessibility description; for example, an ADULT with a female title gets
     * icn_passenger_female described as "ADULT". An unrecognised type sets nothing.
     */
    private void setPassengerImage(final TripPassenger tripPassenger) {
        final Optional<PassengerType> optionalPassengerType = PassengerType.fromValue(tripPassenger.getPassengerType());
        Drawable passengerDrawable = null;
        if(optionalPassengerType.isPresent()) {
            final PassengerType passengerType = optionalPassengerType.get();
            switch (passengerType) {
                case CHILD:
                    if (isFemaleTitle(tripPassenger.getTitle())) {
                        passengerDrawable = getResources().getDrawable(R.drawable.icn_passenger_girl);
                        initPassengerImageView();
                        if (passengerImageView != null) {
                            passengerImageView.setImageDrawable(passengerDrawable);
                            passengerImageView.setContentDescription(passengerType.name());
                        }
                    } else {
                        passengerDrawable = getResources().getDrawable(R.drawable.icn_passenger_boy);
                        initPassengerImageView();
                        if (passengerImageView != null) {
                            passengerImageView.setImageDrawable(passengerDrawable);
                            passengerImageView.setContentDescription(passengerType.name());
                        }
                    }
                    break;
                // Infants get one icon whatever their title.
                case INFANT:
                    passengerDrawable = getResources().getDrawable(R.drawable.icn_passenger_kid);
                    initPassengerImageView();
                    if(passengerImageView != null) {
                        passengerImageView.setImageDrawable(passengerDrawable);
                        passengerImageView.setContentDescription(passengerType.name());
                    }
                    break;
                case ADULT:
                    if (isFemaleTitle(tripPassenger.getTitle())) {
                        passengerDrawable = getResources().getDrawable(R.drawable.icn_passenger_female);
                        initPassengerImageView();
                        if (passengerImageView != null) {
                            passengerImageView.setImageDrawable(passengerDrawable);
                            passengerImageView.setContentDescription(passengerType.name());
                        }
                    } else {
                        passengerDrawable = getResources().getDrawable(R.drawable.icn_passenger_male);
                        initPassengerImageView();
                        if (passengerImageView != null) {
                            passengerImageView.setImageDrawable(passengerDrawable);
                            passengerImageView.setContentDescription(passengerType.name());
                        }
                    }
                    break;
                // Teenagers share the adult female and male icons.
                case TEENAGER:

                    if (isFemaleTitle(tripPassenger.getTitle())) {
                        passengerDrawable = getResources().getDrawable(R.drawable.icn_passenger_female);
                        initPassengerImageView();
                        if (passengerImageView != null) {
                            passengerImageView.setImageDrawable(passengerDrawable);
                            passengerImageView.setContentDescription(passengerType.name());
                        }
                    } else {
                        passengerDrawable = getResources().getDrawable(R.drawable.icn_passenger_male);
                        initPassengerImageView();
                        if (passengerImageView != null) {
                            passengerImageView.setImageDrawable(passengerDrawable);
                            passengerImageView.setContentDescription(passengerType.name());
                        }
                    }

                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Forwards the card view that was tapped, not this whole layout.
        clickListener.onPassengerClick(v);
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setPassengerClickListener(PassengerClickListener passengerClickListener) {
        this.clickListener = passengerClickListener;
    }

    public interface PassengerClickListener{
        void onPassengerClick(View passengerView);
    }

    /**
     * Retries the lookup if onFinishInflate found no placeholder, and quietly ignores the call if
     * the layout has none; hiding uses GONE, so the spacer takes up no room.
     */
    public final void setLastCardPlaceholderVisible(boolean isVisible) {
        if(this.lastCardPlaceholder == null) {
            this.lastCardPlaceholder = findViewById(R.id.last_card_placeholder);
        }
        if(this.lastCardPlaceholder == null) {
            return;
        }

        if(isVisible) {
            this.lastCardPlaceholder.setVisibility(VISIBLE);
        } else {
            this.lastCardPlaceholder.setVisibility(GONE);
        }
    }

    /**
     * Follows the same lookup-and-ignore rule as setLastCardPlaceholderVisible, for the first-card
     * spacer.
     */
    public final void setFirstCardPlaceholderVisible(boolean isVisible) {
        if(firstCardPlaceholder == null) {
            firstCardPlaceholder = findViewById(R.id.first_card_placeholder);
        }
        if(firstCardPlaceholder == null) {
            return;
        }

        if(isVisible) {
            firstCardPlaceholder.setVisibility(VISIBLE);
        } else {
            firstCardPlaceholder.setVisibility(GONE);
        }
    }
}
