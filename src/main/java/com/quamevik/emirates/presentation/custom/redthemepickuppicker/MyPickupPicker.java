/*
 * Lets the user pick a time in 30-minute steps on a NumberPicker with plus and minus buttons,
 * keeping the wheel inside a minimum and maximum. Minute amounts passed to setMinMinutes,
 * setMaxMinutes and minutesToSlots are rounded up to slot counts, and the minutes, minMinutes and
 * maxMinutes fields all hold slot counts, not minutes; getMinutesBeforeFlight turns the wheel
 * value back into minutes. Each setter stores and clamps its field and then updatePicker pushes
 * range and value to the wheel, so setMinutes needs a following updatePicker call to show.
 * Instance state is saved and restored as the wheel's slot value through SavedState.
 */
package com.quamevik.emirates.presentation.custom.redthemepickuppicker;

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

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.custom.redthemedatepicker.NumberPicker;

import javax.inject.Inject;

import common.ActionBarListener;
import common.AppComponent;
import common.AttrResources;
import common.ComponentHolder;
import common.MinutesFormatter;
import common.PickerSetupTask;
import common.TridionManager;
import common.ViewUtils;

public class MyPickupPicker extends FrameLayout
{

    public  int       minutes;

    private boolean   enabled         = true;
    private final NumberPicker minutesPicker;
    private int maxMinutes;
    private int minMinutes;
    private final LinearLayout spinnersLayout;
    public final ImageButton incrementButton;
    /**
     * The minus button calls changeValueByOne(true) and the plus button false; either way
     * clickInProgress is cleared afterwards.
     */
    private final ActionBarListener clickListener = new ActionBarListener()
    {
        @Override
        public final void onClick(View paramView)
        {
            if (paramView.getId() == R.id.minuets_decrement) {
                MyPickupPicker.this.minutesPicker.changeValueByOne(true);
            } else if (paramView.getId() == R.id.minuets_increment) {
                MyPickupPicker.this.minutesPicker.changeValueByOne(false);
            }
            clickInProgress = false;
        }
    };
    /**
     * Returning true marks the long press handled, so Android does not also deliver a click when
     * the finger lifts.
     */
    View.OnLongClickListener longClickListener = view -> consumeLongClick();
    @Inject
    public TridionManager iTridionManager;

    /**
     * Chains to the two-argument constructor, which chains to the three-argument one; each level
     * checks ComponentHolder.component and throws NullPointerException when it is null, so init
     * must run before any instance is built.
     */
    public MyPickupPicker(Context paramContext) {
        this(paramContext, null);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
    }


    public MyPickupPicker(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, R.attr.datePickerStyle);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
    }



    public MyPickupPicker(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
        // Index 4 is read as a boolean defaulting to true, and index 0 as an optional layout that
        // overrides rcp_pickuppicker_simple; the array is recycled before inflating.
        TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttributeSet, AttrResources.CustomStyleable.MyDatePicker, paramInt, 0);

        paramInt = R.layout.rcp_pickuppicker_simple;
        boolean SpinnersShown = typedArray.getBoolean(4, true);
        paramInt = typedArray.getResourceId(0, paramInt);
        typedArray.recycle();
        ((LayoutInflater)paramContext.getSystemService("layout_inflater")).inflate(paramInt, this, true);
        spinnersLayout = ((LinearLayout)findViewById(R.id.pickers));
        incrementButton = ((ImageButton)findViewById(R.id.minuets_increment));
        ImageButton button = (ImageButton)findViewById(R.id.minuets_decrement);
        ViewUtils.setOnClickListener(incrementButton, clickListener);
        incrementButton.setOnLongClickListener(longClickListener);
        ViewUtils.setOnClickListener(button, clickListener);
        button.setOnLongClickListener(longClickListener);

        minutesPicker = ((NumberPicker)findViewById(R.id.minuets));
        minutesPicker.setFormatter(new MinutesFormatter(this));
        minutesPicker.setOnLongPressUpdateInterval(100L);
        // Posted to the UI thread's queue, so the task runs only after the constructor has
        // returned.
        incrementButton.post(new PickerSetupTask(this));
        // Either branch passes true, so the spinners start visible whatever the attribute says.
        if (!SpinnersShown) {
            setSpinnersShown(true);
        } else {
            setSpinnersShown(SpinnersShown);
        }
        // With both bounds still 0, setMinutes(0) stays 0 and updatePicker sets a single-value
        // range until the bounds are set.
        minutes = 0;
        setMinutes(minutesToSlots(minutes));
        updatePicker();
    }

    // Long clicks on the step buttons are consumed without further action.
    public static final boolean consumeLongClick() {
        return true;
    }

    public int getMinutesBeforeFlight(){
        // Slot count times 30, so slot 3 gives 90 minutes.
        return  (int)(minutesPicker.getValue() * 30.0);
    }
    /**
     * Takes a slot count, not minutes; values below minMinutes become minMinutes, values above
     * maxMinutes become maxMinutes, and nothing reaches the wheel until updatePicker.
     */
    public void setMinutes(int minuets) {
        minutes = minuets;
        if (minutes < minMinutes) {
            minutes = minMinutes;
        }else if(minutes>maxMinutes){
            minutes=maxMinutes;
        }
    }
    public final void updatePicker()
    {
        minutesPicker.setMinValue(minMinutes);
        minutesPicker.setMaxValue(maxMinutes);
        minutesPicker.setWrapSelectorWheel(false);
        minutesPicker.setValue(minutes);
        // 4 is View.INVISIBLE, hiding the wheel's text field while keeping its space.
        minutesPicker.inputText.setVisibility(4);
    }


    public void setMaxMinutes(int maxMinutes) {
        // For example 100 minutes becomes ceil(3.33) = 4 slots; anything above 595 slots is capped
        // at 595.
        this.maxMinutes=minutesToSlots(maxMinutes);
        if(this.maxMinutes>595){
            this.maxMinutes=595;
        }
        updatePicker();
    }

    public void setMinMinutes(int minMinuets) {
        // Rounded up to slots, so 45 minutes gives 2; a negative result is raised to 0.
        minMinuets=minutesToSlots(minMinuets);
        this.minMinutes=minMinuets;
        if(minMinuets < 0){
            this.minMinutes=0;
        }
        updatePicker();

    }
    public static int minutesToSlots(int inMin){
        // Rounds up, so 1 to 30 minutes give 1 slot and 31 give 2; zero gives 0, and negatives
        // round toward zero, so -45 gives -1.
        int minutes  =  (int) Math.ceil(inMin/30.0d);
        return minutes;
    }

    @Override
    public boolean isEnabled(){
        return enabled;
    }

    @Override
    public void setEnabled(boolean enable) {
        // Skipping unchanged values keeps the inner wheel and the local flag, which isEnabled
        // reports, in step.
        if (enabled == enable) {
            return;
        }
        super.setEnabled(enable);
        minutesPicker.setEnabled(enable);
        enabled = enable;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(
            AccessibilityEvent event) {
        // Only this view's own event text is added, children are not visited, and true reports the
        // event as populated.
        onPopulateAccessibilityEvent(event);
        return true;
    }
    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(MyPickupPicker.class.getName());
    }
    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(MyPickupPicker.class.getName());
    }
    public void setSpinnersShown(boolean shown) {
        // 0 is View.VISIBLE and 8 is View.GONE, so hidden spinners take no space.
        spinnersLayout.setVisibility(shown ? 0 : 8);
    }


    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Restores only this view's own state, not its children's; the wheel's value comes back
        // through onRestoreInstanceState instead.
        dispatchThawSelfOnly(container);
    }
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Stores the wheel's slot value rather than the minutes field.
        return new SavedState(superState, minutesPicker.getValue());
    }


    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // The saved slot is clamped to the current bounds, then updatePicker shows it.
        setMinutes(ss.mMinutes);
        updatePicker();
    }

    public static interface OnMinutesSelectedListener
    {
        public abstract void onMinutesSelected(int minutes);
    }


    static class SavedState extends View.BaseSavedState {

        private final int mMinutes;

        private SavedState(Parcelable superState, int minuets) {
            super(superState);
            mMinutes = minuets;
        }

        private SavedState(Parcel in) {
            super(in);
            mMinutes = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int is written after the superclass state, matching the read order in the Parcel
            // constructor.
            super.writeToParcel(dest, flags);
            dest.writeInt(mMinutes);
        }

        /**
         * Parcelable needs this creator so the system can rebuild SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
