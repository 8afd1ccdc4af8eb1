/*
 * A FrameLayout that lets the user choose a time before a flight in 30-minute steps, using one
 * NumberPicker spinner with separate increment and decrement buttons. Internally each value is a
 * step index, which is minutes divided by 30 and rounded up. The range setters, updateMinutes and
 * init convert minutes to steps and store them, then updateSpinners pushes min, max and current
 * step to the spinner. initializeSpinner installs the formatter that shows a step as hours and
 * minutes, getMinutesBeforeFlight converts the step back to minutes, and SavedState carries the
 * step across instance-state restore.
 */
package com.dalrobex.presentation.custom.redthemepickuppicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.DebounceClickListener;
import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.utils.TripUtils;
import com.dalrobex.presentation.custom.redthemedatepicker.NumberPicker;

import java.util.Locale;

/**
 * A view for selecting a pickuptime
 * <p/>
 */
public class MyPickupPicker extends FrameLayout {
    private static final double MINUTES_IN_HOUR = 60.0;
    private static final int DEFAULT_START_MINUTES_MULTIPLIER = 0;
    /**
     * A cap on the maximum step index, not on minutes.
     */
    private static final int DEFAULT_END_MINUTES_MULTIPLIER = 595;
    /**
     * Each spinner step stands for this many minutes.
     */
    private static final double MINUTES_MULTIPLIER = 30;
    private static final boolean DEFAULT_ENABLED_STATE = true;
    private static final boolean DEFAULT_SPINNERS_SHOWN = true;
    private final LinearLayout mSpinners;
    private NumberPicker mMinutesSpinner;
    private final ImageButton mMinutesIncrement;
    private boolean mIsEnabled = DEFAULT_ENABLED_STATE;
    /**
     * The minimum, maximum and current values are all step indexes, not minutes.
     */
    private int mMinMinutes;
    private int mMaxMinutes;
    private int mCurrentMinutes;

    public MyPickupPicker(final Context context) {
        this(context, null);
    }

    public MyPickupPicker(final Context context, final AttributeSet attrs) {
        this(context, attrs, com.dalrobex.userinterface.R.attr.datePickerStyle);
    }

    public MyPickupPicker(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.MyDatePicker, defStyle, 0);
        boolean spinnersShown = attributesArray.getBoolean(R.styleable.MyDatePicker_spinnersShown, DEFAULT_SPINNERS_SHOWN);
        // Falls back to the pickup_picker layout when the style gives no layout.
        int layoutResourceId = attributesArray.getResourceId(R.styleable.MyDatePicker_dinternalLayout, R.layout.pickup_picker);
        attributesArray.recycle();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layoutResourceId, this, true);
        mSpinners = (LinearLayout) findViewById(R.id.pickers);
        mMinutesSpinner = (NumberPicker) findViewById(R.id.minuets);
        mMinutesIncrement = (ImageButton) findViewById(R.id.minuets_increment);
        ImageButton mMinutesDecrement = (ImageButton) findViewById(R.id.minuets_decrement);
        // mOnClickListener and onLongClickListener are declared lower down, but as field
        // initializers they are already set here, since Java runs them before the constructor
        // body.
        mMinutesIncrement.setOnClickListener(mOnClickListener);
        mMinutesIncrement.setOnLongClickListener(onLongClickListener);
        mMinutesDecrement.setOnClickListener(mOnClickListener);
        mMinutesDecrement.setOnLongClickListener(onLongClickListener);

        // Posted so the focus search runs later, once the inflated views are in place; it moves
        // focus to the view found below the increment button.
        mMinutesIncrement.post(new Runnable() {
            @Override
            public void run() {
                View view = mMinutesIncrement.focusSearch(View.FOCUS_DOWN);
                if (view != null) {
                    view.requestFocus();
                }
            }
        });

        if (!spinnersShown) {
            setSpinnersShown(DEFAULT_SPINNERS_SHOWN);
        } else {
            setSpinnersShown(spinnersShown);
        }

        // Min and max are both still 0 here, so init leaves the spinner at step 0 until the range
        // setters are called.
        mCurrentMinutes = DEFAULT_START_MINUTES_MULTIPLIER;

        init(mCurrentMinutes);
    }

    /**
     * Initialize the spinner's value formatter.
     */
    public void initializeSpinner(final TranslationProvider translationProvider) {
        mMinutesSpinner.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(final int miniuets) {
                //Get the minutes before flight from the spinner index
                int minutesBeforeFlight = (int) (miniuets * MINUTES_MULTIPLIER);
                // Worked example: step 3 gives 90 minutes, floor(90 / 60) = 1 hour, and 90 - 60 =
                // 30 remaining minutes padded to "30". Step 0 gives 0 hours and "00".
                int minutesBeforeFlightInHours = (int) Math.floor((float) (minutesBeforeFlight / MINUTES_IN_HOUR));
                if (minutesBeforeFlightInHours < 0) {
                    minutesBeforeFlightInHours = 0;
                }
                int minutesBeforeFlightInMinutes = minutesBeforeFlight - (int) (minutesBeforeFlightInHours * MINUTES_IN_HOUR);
                final String mins = String.format(Locale.ENGLISH, "%02d", (minutesBeforeFlightInMinutes));
                // Passes the hour count, the translated hour label, a space, the padded minutes
                // and the translated minutes label, in that order.
                return TripUtils.formatText(Integer.toString(minutesBeforeFlightInHours), getTridionValue(translationProvider, "timeHelper.hourShortString"),
                        " ", mins, getTridionValue(translationProvider, "timeHelper.minsShortString"));
            }
        });
        mMinutesSpinner.setOnLongPressUpdateInterval(100);
    }

    /**
     * Get the minutes divided by the multiplier, rounded up.
     *
     * @param minutes The minutes to convert into a number of multiplier steps
     */
    private int getMinutesMultipliedByMultiplier(int minutes) {
        // The division is done in double because MINUTES_MULTIPLIER is a double. For example, 45
        // gives 1.5 and rounds up to 2, 60 gives exactly 2, and -10 gives -0.33, which rounds up
        // to 0.
        return (int) Math.ceil(minutes / MINUTES_MULTIPLIER);
    }

    /**
     * Sets the minimum minutes
     *
     * @param minutes The min minutes
     */
    public void setMinMinutes(final int minutes) {
        int minMinutes = getMinutesMultipliedByMultiplier(minutes);
        // Only negative results are clamped; the new minimum is not checked against the current
        // maximum.
        if (minMinutes < 0) {
            mMinMinutes = 0;
        } else {
            mMinMinutes = minMinutes;
        }
        updateSpinners();
    }

    /**
     * Sets the maximum minutes
     *
     * @param minutes The max minutes
     */
    public void setMaxMinutes(final int minutes) {

        int maxMinutes = getMinutesMultipliedByMultiplier(minutes);
        // Only the upper cap is applied; for example, 595 minutes gives step 20, which is under
        // the cap.
        if (maxMinutes > DEFAULT_END_MINUTES_MULTIPLIER) {
            mMaxMinutes = DEFAULT_END_MINUTES_MULTIPLIER;
        } else {
            mMaxMinutes = maxMinutes;
        }
        updateSpinners();
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Returns early when the state is unchanged. The picker keeps its own flag, and isEnabled
        // returns that flag.
        if (mIsEnabled == enabled) {
            return;
        }
        super.setEnabled(enabled);

        mMinutesSpinner.setEnabled(enabled);
        mIsEnabled = enabled;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(final AccessibilityEvent event) {
        // Only this view fills the event and its children are not asked; returning true marks the
        // event as handled.
        onPopulateAccessibilityEvent(event);
        return true;
    }

    @Override
    public void onInitializeAccessibilityEvent(final AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(MyPickupPicker.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(final AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(MyPickupPicker.class.getName());
    }

    /**
     * Sets whether the spinners are shown.
     *
     * @param shown {@code true} if the spinners should be shown.
     */
    public void setSpinnersShown(final boolean shown) {
        mSpinners.setVisibility(shown ? VISIBLE : GONE);
    }

    /**
     * Update the minutes before flight
     *
     * @param minutes The minutes before flight
     */
    public void updateMinutes(final int minutes) {
        // The comparison is in steps, so any minutes that round to the current step do nothing;
        // for example, with the spinner at step 4, both 91 and 120 are ignored.
        if (mMinutesSpinner.getValue() == getMinutesMultipliedByMultiplier(minutes)) {
            return;
        }
        setMinutes(getMinutesMultipliedByMultiplier(minutes));
        updateSpinners();
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Child views such as the spinner are not restored on their own; only this view's
        // SavedState is thawed, and onRestoreInstanceState rebuilds the spinner from it.
        dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Stores the spinner's step index, not minutes.
        return new SavedState(superState, mMinutesSpinner.getValue());
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The saved value is already a step index, so it goes to setMinutes without conversion and
        // is clamped to the bounds in force at this point.
        setMinutes(savedState.mMinutes);
        updateSpinners();
    }

    public void init(int minutes) {
        setMinutes(getMinutesMultipliedByMultiplier(minutes));
        updateSpinners();
    }

    /**
     * Update the spinner for min, max and current minutes values
     */
    private void updateSpinners() {
        // The value always comes from mCurrentMinutes, so each call here sets the spinner back to
        // the last value stored through setMinutes.
        mMinutesSpinner.setMinValue(mMinMinutes);
        mMinutesSpinner.setMaxValue(mMaxMinutes);
        mMinutesSpinner.setWrapSelectorWheel(false);
        mMinutesSpinner.setValue(mCurrentMinutes);
        mMinutesSpinner.hideInputText();
    }

    /**
     * @return The number of Minutes before flight
     */
    public int getMinutesBeforeFlight() {
        // Converts the step back to minutes; for example, step 4 gives 120.
        return (int) (mMinutesSpinner.getValue() * MINUTES_MULTIPLIER);
    }

    /**
     * Returns the value for the given Tridion key
     */
    private String getTridionValue(final TranslationProvider translationService, final String key) {
        return translationService.getValueForTridionKey(key);
    }

    /**
     * Sets the current minutes, clamped to the min and max values.
     *
     * @param minutes The minutes, already divided by the multiplier
     */
    private void setMinutes(int minutes) {
        // Clamps against the bounds stored at the time of the call; for example, with min 0 and
        // max 20, step 25 becomes 20.
        mCurrentMinutes = minutes;
        if (minutes < mMinMinutes) {
            mCurrentMinutes = mMinMinutes;
        } else if (minutes > mMaxMinutes) {
            mCurrentMinutes = mMaxMinutes;
        }
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    /**
     * Used to save / restore state of time picker
     */
    private static class SavedState extends BaseSavedState {
        /**
         * The spinner's step index at save time.
         */
        private final int mMinutes;

        private SavedState(final Parcelable superState, final int minutes) {
            super(superState);
            this.mMinutes = minutes;
        }

        private SavedState(final Parcel in) {
            super(in);
            mMinutes = in.readInt();
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // The Parcel constructor reads back in the same order: super state first, then this
            // int.
            super.writeToParcel(dest, flags);
            dest.writeInt(mMinutes);
        }

        /**
         * Used by the framework to rebuild the state from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Listen for Minutes
     */
    public interface  OnPickupTimeChangedListener {
        /**
         * Called upon a time change.
         */
        void onPickupTime(int minutes);

        /**
         * Called upon a user closing the dialog
         */
        void onDatePickerCancelled();
    }

    private DebounceClickListener mOnClickListener = new DebounceClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The decrement button passes true and the increment button passes false; any other
            // view is ignored.
            if (v.getId() == R.id.minuets_decrement) {
                mMinutesSpinner.changeValueByOne(true);
            } else if (v.getId() == R.id.minuets_increment) {
                mMinutesSpinner.changeValueByOne(false);
            }
        }
    });

    // Consume long clicks so they do nothing
    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    };
}
