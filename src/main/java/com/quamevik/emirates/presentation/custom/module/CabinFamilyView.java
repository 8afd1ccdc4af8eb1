/*
 * A LinearLayout row for one fare family within a cabin class. It shows a name, optional
 * bonus-miles text, a status label, a coloured brand strip, and a chevron that slides in when the
 * row opens. A tap on the details area asks the owning FareFamiliesPanel whether the row may be
 * selected. If it may not, a dialog offers to discard changes first; the panel then records the
 * choice, the row toggles open or closed, and every registered CabinFamilyViewClickListener is
 * told. Chevron taps go to one ChevronOnClickListener. CabinFamilyViewBuilder configures an
 * already inflated view and requires a name, cabin class and selected state.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel.CabinClass;
import com.quamevik.emirates.presentation.custom.GenericDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class CabinFamilyView extends LinearLayout
{
    /**
     * Target flags for applyForNewView: the open path passes FULL_VISIBILITY and the close path
     * passes NO_VISIBILITY.
     */
    private final static int NO_VISIBILITY = 0;
    private final static int FULL_VISIBILITY = 1;
    /**
     * Used as the label fade duration by doOpenCloseOnStatus, so the label change shows at once.
     */
    private static final int ZERO = 0;
    /**
     * Duration in milliseconds shared by the chevron slide and by the default label fade in
     * setCabinSelected.
     */
    private static final int ANIMATION_DURATION_250_MILLI = 250;

    /**
     * Chevron container; its click goes through mInternalOnChevronClickListener, and it is
     * recoloured or disabled by the selected state.
     */
    private LinearLayout mChevronLinearLayout;
    /**
     * Tap target for selection; init also gives it a computed width so it fills the row beside the
     * chevron and margins.
     */
    private RelativeLayout mDetailsRelativeLayout;

    private TextView mCabinFamilyTextView;
    private TextView mEarnMilesTextView;
    private TextView mActionLabelTextView;
    private LinearLayout mInvisibleLayout;

    /**
     * Only one chevron listener is held; while it is null, chevron taps do nothing.
     */
    private ChevronOnClickListener mChevronOnClickListener = null;
    /**
     * Notified in insertion order after each accepted details tap; duplicates are not filtered, so
     * a listener added twice is called twice.
     */
    private List<CabinFamilyViewClickListener> mOnClickListenerList = new ArrayList<CabinFamilyViewClickListener>();

    /**
     * Label text shown while the row is selected. Each constant resolves its text once, when the
     * enum class is initialised, so the text stays fixed for the life of the process.
     */
    public static enum CabinFamilySelectedState{
        NEXT_FLIGHT(TridionHelper.getTridionString("FL_ReturnSearchResults.InboundFlightView.title")),
        REVIEW_SELECTION(""),
        CHOOSE_CONNECTION(TridionHelper.getTridionString("FL_SearchResults.SelectConnecting.Text"));

        String mStringRes;

        CabinFamilySelectedState(String stringId)
        {
            mStringRes = stringId;
        }

        /**
         * Returns the already resolved text, not an identifier; setCabinSelected and
         * updateCabinSelectedState put it straight into the label.
         */
        public final String getStringResourceID()
        {
            return mStringRes;
        }
    }

    /**
     * Created on first open or close and reused for both; each call installs a new listener, so
     * only the latest start and end handlers run.
     */
    private LeftRightAnimation mAnimation;
    /**
     * Chevron width in pixels (getDimension result truncated to int), passed to every open and
     * close animation.
     */
    private int mChervonwidth;
    /**
     * Must be set before the row is selected, because setCabinSelected(true) dereferences it; the
     * builder refuses to build without it.
     */
    public CabinFamilySelectedState mSelectedState;
    /**
     * Brand colour strip; hidden when an open animation ends and shown again when a close
     * animation ends. Its width is the slide distance.
     */
    private RelativeLayout mFareBrandStrip;
    /**
     * Stored by setCabinClassColor; setCabinSelected, updateCabinSelectedState and getCabinClass
     * read it, so it must be set before they run.
     */
    private CabinClass mCabinClass;
    /**
     * Gate for the details tap: while false, taps are ignored entirely.
     */
    private boolean mFareAvailable;
    /**
     * Owning panel, used for the selection check, discarding changes, recording the choice and the
     * group position passed to listeners. It is public so the builder can assign it directly.
     */
    public FareFamiliesPanel mFareFamiliesPanel;
    private int mIndex;
    /**
     * Flipped by setCabinSelected; passed to canBeSelected and to the click listeners.
     */
    private boolean mFareSelected;
    private int mGroupPosition;
    /**
     * Open or closed state, changed only when no animation is running.
     */
    private boolean mOpened;
    private String mFbCode;
    private int mOptionId;
    private int mFlightIndex;
    private int mOriginalTextWidth;
    /**
     * True from animation start to animation end; open and close requests in that window are
     * ignored.
     */
    public boolean isAnimationOn;
    /**
     * Cleared by the sold-out, unavailable, not-offered, infant and not-compatible setters;
     * enableView picks the background from it.
     */
    private boolean isViewEnable = true;
    /**
     * Set by setMilesEarned; makes open and close show the miles text again.
     */
    private boolean mHaveMileBonus;
    /**
     * Built on the first refused tap and reused, so later refused taps show the same dialog.
     */
    private AlertDialog mAlertDialog;

    public int getFlightIndex()
    {
        return mFlightIndex;
    }

    public void setFlightIndex(int flightIndex)
    {
        mFlightIndex = flightIndex;
    }

    public void setFareAvailable(boolean mFareAvailable)
    {
        this.mFareAvailable = mFareAvailable;
    }

    /**
     * Forwards chevron taps to mChevronOnClickListener with this row, not the clicked child view,
     * as the argument.
     */
    private View.OnClickListener mInternalOnChevronClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View v){
            if(mChevronOnClickListener != null){
                mChevronOnClickListener.onClick(CabinFamilyView.this);
            }
        }
    };

    /**
     * Each constructor delegates to init; the two-argument form is the one used when the view is
     * inflated from XML.
     */
    public CabinFamilyView(Context context)
    {
        super(context);
        init();
    }

    public CabinFamilyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public CabinFamilyView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflates panel_cabinfamily into this layout and caches its children. Outside the layout
     * editor it also sets fonts, wires clicks and sizes the details area.
     */
    private void init()
    {
        inflate(getContext(), R.layout.panel_cabinfamily, this);

        mDetailsRelativeLayout = (RelativeLayout)findViewById(R.id.cabinFamily_relativeLayout_detailsView);

        mCabinFamilyTextView = (TextView)findViewById(R.id.cabinFamily_textView_fareFamily);
        mEarnMilesTextView = (TextView)findViewById(R.id.cabinFamily_textView_earnMiles);
        mActionLabelTextView = (TextView)findViewById(R.id.cabinFamily_textView_actionLabel);

        mChevronLinearLayout = (LinearLayout)findViewById(R.id.cabinFamily_LinearLayout_chevron);
        mFareBrandStrip = (RelativeLayout)findViewById(R.id.cabinFamily_RelativeLayout_brand_color);

        mChervonwidth = (int)getResources().getDimension(R.dimen.fare_family_brand_chevron_width);

        mInvisibleLayout = (LinearLayout)findViewById(R.id.cabinFamily_relativeLayout_invisible);

        // isInEditMode is true in the layout preview, where the font helper and the cast to
        // Activity below are skipped.
        if(!isInEditMode()){
            TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM, mCabinFamilyTextView, mActionLabelTextView);

            // The miles text and label stay hidden until setMilesEarned, a state setter or a
            // selection change shows them.
            mEarnMilesTextView.setVisibility(View.INVISIBLE);
            mActionLabelTextView.setVisibility(View.INVISIBLE);

            mDetailsRelativeLayout.setOnClickListener(new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

                @Override
                public void onViewClick(final View view) {

                    try {
                        // The fare must be marked available by setFareAvailable, and
                        // mFareFamiliesPanel must be set, before a tap does anything.
                        if(mFareAvailable){
                            // The current selected flag is passed, so the panel can judge both
                            // selecting and deselecting. A false answer leads to the confirmation
                            // dialog instead of toggling.
                            if(!mFareFamiliesPanel.canBeSelected(mFareSelected)){

                                if (mAlertDialog == null){
                                    // The dialog is built on the panel's context, not on this
                                    // view's.
                                    Context mContext = mFareFamiliesPanel.getContext();
                                    GenericDialogBuilder builder = new GenericDialogBuilder(mContext);
                                    builder.setTitle(null);
                                    builder.setMessage(TridionHelper.getTridionString("FL_searchResultsScreen.discard_changes_text"));

                                    builder.setPositiveButton(TridionHelper.getTridionString("FL_SearchResults.Ok.Text"), new DialogInterface.OnClickListener(){

                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();

                                            // Changes are discarded before this row's choice is
                                            // recorded, so the panel state is reset first.
                                            mFareFamiliesPanel.discardChanges();
                                            onClickInternal(view);
                                        }
                                    });

                                    builder.setNegativeButton(TridionHelper.getTridionString("FL_SearchResults.AlertCancrel.Text"), new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which)
                                        {
                                            dialog.dismiss();
                                        }
                                    });

                                    mAlertDialog = builder.create();
                                    // Restores the detail background whichever way the dialog
                                    // closes: OK, Cancel or any other dismissal.
                                    mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                                        @Override public void onDismiss(DialogInterface dialog)
                                        {
                                            enableView();
                                        }
                                    });

                                }
                                // Repeated taps while the dialog is up do not stack a second show.
                                if(!mAlertDialog.isShowing()) {
                                    mAlertDialog.show();
                                }
                            }
                            else {
                                // Allowed path: record and toggle first, then restore the detail
                                // background from isViewEnable.
                                onClickInternal(view);
                                enableView();
                            }
                        }

                    } catch(Exception e) {
                        e.getMessage();
                    }


                }

                // The order matters. The panel records the choice, then doAnimationOnStatus flips
                // open state and mFareSelected, then listeners get the flag read after the flip.
                // Example: a closed row is tapped, it opens, setCabinSelected(true) runs, and each
                // listener receives true.
                public void onClickInternal(View view){
                    mFareFamiliesPanel.determineChosenStateMulti(CabinFamilyView.this);
                    doAnimationOnStatus();
                    CabinFamilyView v = CabinFamilyView.this;
                	boolean isSelected = v.isFareSelected();
                    if(mOnClickListenerList.size()>0)
        			{
                        for (CabinFamilyViewClickListener onClickListener : mOnClickListenerList)
        				{
                            // The index given to listeners is the panel's group position, not this
                            // row's mGroupPosition.
                            onClickListener.onCabinFamilyClickedView(v, mFareFamiliesPanel.getGroupPosition(), isSelected);
        				}
        			}
                }
            });

            mChevronLinearLayout.setOnClickListener(mInternalOnChevronClickListener);
            // The details area is placed left of the invisible right-most view; these params only
            // take effect because its parent is a RelativeLayout.
            RelativeLayout.LayoutParams mTextViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mTextViewLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.cabinFamily_right_most_invisible);

            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // Width is screen width minus chevron width, cabin margin, a 30 margin, brand strip
            // width and right margin. The float sum is truncated once: a 1080 px screen and
            // dimensions summing to 299.5 px give 1080 − 299 = 781.
            mTextViewLayoutParams.width = displaymetrics.widthPixels - (int)(getResources().getDimension(R.dimen.fare_family_brand_chevron_width) +
                                                                             getResources().getDimension(R.dimen.search_result_cabin_class_margin) +
                                                                             getResources().getDimension(R.dimen.layout_margin_30) +
                                                                             getResources().getDimension(R.dimen.fare_family_brand_color_width) +
                                                                             getResources().getDimension(R.dimen.cabin_family_right_margin));
            mOriginalTextWidth = mTextViewLayoutParams.width;


            mDetailsRelativeLayout.setLayoutParams(mTextViewLayoutParams);
        }
    }

    /** open if not opened, close if it is opened */
    public void doAnimationOnStatus()
    {
        if(!mOpened)
        {
            doOpenDetailAndChevron(mFareBrandStrip.getWidth());
            setCabinSelected(true);
        }
        else
        {
            doCloseDetailAndChevron(mFareBrandStrip.getWidth());
            setCabinSelected(false);
        }
    }

    /** open if not opened, close if it is opened, no duration */
    public void doOpenCloseOnStatus()
    {
        if(!mOpened)
        {
            doOpenDetailAndChevron(mFareBrandStrip.getWidth());
            setCabinSelected(true,ZERO);
        }
        else
        {
            doCloseDetailAndChevron(mFareBrandStrip.getWidth());
            setCabinSelected(false,ZERO);
        }
    }

    /**
     * Does nothing while an animation runs, leaving mOpened unchanged. Otherwise it marks the row
     * open before the slide starts, so a second call in the same frame takes the close path.
     */
    private void doOpenDetailAndChevron(final int swipeWidth)
    {
        if(!isAnimationOn){
            mOpened=true;
            if(mAnimation==null){
                mAnimation = new LeftRightAnimation(false);
            }

            mAnimation.setAnimationListener(new Animation.AnimationListener(){

                @Override
                public void onAnimationStart(Animation animation)
                {
                    isAnimationOn = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {}

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    mFareBrandStrip.setVisibility(GONE);
                    isAnimationOn = false;
                }
            });

            // The chevron starts from the strip's width and is applied with FULL_VISIBILITY and
            // the chevron width.
            mAnimation.setStartPosition(swipeWidth);
            mAnimation.applyForNewView(mChevronLinearLayout, ANIMATION_DURATION_250_MILLI, FULL_VISIBILITY, mChervonwidth);

            mChevronLinearLayout.startAnimation(mAnimation);
            ((View)mChevronLinearLayout.getParent()).requestLayout();

            // Re-shows the miles text only when setMilesEarned has run.
            if(mHaveMileBonus){
                mEarnMilesTextView.setVisibility(VISIBLE);
            }
        }

    }

    /**
     * Mirror of the open path: the end position is the strip's width, NO_VISIBILITY is passed, and
     * the strip becomes visible again when the slide ends.
     */
    private void doCloseDetailAndChevron(final int swipeWidth)
    {
        if(!isAnimationOn){
            mOpened=false;
            if(mAnimation==null){
                mAnimation = new LeftRightAnimation(false);
            }

            mAnimation.setAnimationListener(new Animation.AnimationListener(){

                @Override public void onAnimationStart(Animation animation)
                {
                    isAnimationOn = true;
                }

                @Override public void onAnimationRepeat(Animation animation)
                {}

                @Override public void onAnimationEnd(Animation animation)
                {
                    mFareBrandStrip.setVisibility(VISIBLE);
                    isAnimationOn = false;
                }
            });

            mAnimation.setToWidth(swipeWidth);
            mAnimation.applyForNewView(mChevronLinearLayout, ANIMATION_DURATION_250_MILLI, NO_VISIBILITY, mChervonwidth);
            mChevronLinearLayout.startAnimation(mAnimation);
            ((View)mChevronLinearLayout.getParent()).requestLayout();

            if(mHaveMileBonus){
                mEarnMilesTextView.setVisibility(VISIBLE);
            }

        }
    }


    /**
     * Colours the inner detail text area white when selectable, or with the non-selectable colour
     * once a state setter has cleared isViewEnable. It runs after every dialog dismissal and after
     * each allowed tap.
     */
    public void enableView(){
        View detailView = (View)mDetailsRelativeLayout.findViewById(R.id.cabinFamily_relativeLayout_detailsView_text);

        if(isViewEnable){
            detailView.setBackgroundColor(getResources().getColor(R.color.white));
        }else{
            detailView.setBackgroundColor(getResources().getColor(R.color.fareFamily_nonSelectable_bg));
        }
    }

    /**
     * Always applies the non-selectable colour, but leaves isViewEnable as it is, so a later
     * enableView can undo it.
     */
    public void disableView(){
        View detailView = (View)mDetailsRelativeLayout.findViewById(R.id.cabinFamily_relativeLayout_detailsView_text);
        detailView.setBackgroundColor(getResources().getColor(R.color.fareFamily_nonSelectable_bg));
    }

    public void setOnChevronClickListener(ChevronOnClickListener onChevronClickListener){
        mChevronOnClickListener = onChevronClickListener;
    }

    /**
     * Appends without a duplicate check; clearCabinFamilyViewClickListeners removes them all.
     */
    public void addCabinFamilyViewClickListener(CabinFamilyViewClickListener onCabinFamilyViewClickListener){
        mOnClickListenerList.add(onCabinFamilyViewClickListener);
    }

    public void clearCabinFamilyViewClickListeners(){
        mOnClickListenerList.clear();
    }

    public void setFareFamilyName(String fareFamilyName){
        mCabinFamilyTextView.setText(fareFamilyName);
    }

    /**
     * Any value is shown, including 0 or negative, but the builder calls this only for positive
     * miles. Example: 500 shows "500 " followed by the bonus-miles string.
     */
    public void setMilesEarned(int miles)
    {
        mHaveMileBonus = true;
        mEarnMilesTextView.setVisibility(VISIBLE);
        mEarnMilesTextView.setText(miles + " " + TridionHelper.getTridionString("FL_SearchResult.BonusMiles"));
    }

    /**
     * Only stores the state. The label picks it up on the next setCabinSelected(true);
     * updateCabinSelectedState also refreshes the label and chevron at once.
     */
    public void setSelectedState(CabinFamilySelectedState selectedState){
        mSelectedState = selectedState;
    }

    /** Shows the available label, vertically centred with the fare family name */
    public void setAvailable(){
        mActionLabelTextView.setVisibility(VISIBLE);
        mActionLabelTextView.setText(TridionHelper.getTridionString("FL_SearchResult.Available.Text"));
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams)mCabinFamilyTextView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).bottomMargin = 0;

    }

    /**
     * Unlike the other unavailable states, this also detaches the details click listener, so taps
     * no longer reach the selection logic.
     */
    public void setSoldOut(){
        mActionLabelTextView.setVisibility(VISIBLE);
        mActionLabelTextView.setText(TridionHelper.getTridionString("FL_SearchResults.SoldOut.Text"));
        mActionLabelTextView.setTextColor(getResources().getColor(R.color.fareFamily_nonSelectable_color));
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams)mCabinFamilyTextView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).bottomMargin = 0;

        View detailView = (View)mDetailsRelativeLayout.findViewById(R.id.cabinFamily_relativeLayout_detailsView_text);
        detailView.setBackgroundColor(getResources().getColor(R.color.fareFamily_nonSelectable_bg));
        disablePanel();
        isViewEnable = false;
    }

    /**
     * The label is right-aligned with the fare family name. The details listener stays attached,
     * so taps are still gated only by mFareAvailable and the panel.
     */
    public void setCabinUnavailable(){
        mActionLabelTextView.setVisibility(VISIBLE);
        mActionLabelTextView.setText(TridionHelper.getTridionString("FL_SearchResults.NotAvailable.Text"));
        mActionLabelTextView.setTextColor(getResources().getColor(R.color.fareFamily_nonSelectable_color));
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams)mCabinFamilyTextView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).bottomMargin = 0;
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).addRule(RelativeLayout.ALIGN_RIGHT, mCabinFamilyTextView.getId());

        View detailView = (View)mDetailsRelativeLayout.findViewById(R.id.cabinFamily_relativeLayout_detailsView_text);
        detailView.setBackgroundColor(getResources().getColor(R.color.fareFamily_nonSelectable_bg));

        isViewEnable = false;
    }

    /**
     * Same layout and colouring as setCabinUnavailable, with not-offered text.
     */
    public void setCabinNotOffered(){
        mActionLabelTextView.setVisibility(VISIBLE);
        mActionLabelTextView.setText(TridionHelper.getTridionString("FL_SearchResults.NotOffered.Text"));
        mActionLabelTextView.setTextColor(getResources().getColor(R.color.fareFamily_nonSelectable_color));
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams)mCabinFamilyTextView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).bottomMargin = 0;
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).addRule(RelativeLayout.ALIGN_RIGHT, mCabinFamilyTextView.getId());

        View detailView = (View)mDetailsRelativeLayout.findViewById(R.id.cabinFamily_relativeLayout_detailsView_text);
        detailView.setBackgroundColor(getResources().getColor(R.color.fareFamily_nonSelectable_bg));

        isViewEnable = false;
    }

    /**
     * Same layout and colouring as setCabinUnavailable, with infant-specific text.
     */
    public void setCabinUnavailableWithInfant(){
        mActionLabelTextView.setVisibility(VISIBLE);
        mActionLabelTextView.setText(TridionHelper.getTridionString("FL_SearchResults.FareClassNotAvailableInfant.Text"));
        mActionLabelTextView.setTextColor(getResources().getColor(R.color.fareFamily_nonSelectable_color));
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams)mCabinFamilyTextView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).bottomMargin = 0;
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).addRule(RelativeLayout.ALIGN_RIGHT, mCabinFamilyTextView.getId());

        View detailView = (View)mDetailsRelativeLayout.findViewById(R.id.cabinFamily_relativeLayout_detailsView_text);
        detailView.setBackgroundColor(getResources().getColor(R.color.fareFamily_nonSelectable_bg));

        isViewEnable = false;
    }

    /**
     * The label styling comes from a text appearance style, not a colour. The background goes on
     * the whole details layout rather than its inner text view, so enableView and disableView do
     * not change it.
     */
    public void setCabinNotCompatible(){
        mActionLabelTextView.setVisibility(VISIBLE);
        mActionLabelTextView.setText(TridionHelper.getTridionString("FL_SearchResults.NotCompatible.Message"));
        mActionLabelTextView.setTextAppearance(getContext(), R.style.textView_fareFamily_10sp_light_red);

        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams)mCabinFamilyTextView.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).bottomMargin = 0;
        ((RelativeLayout.LayoutParams)mActionLabelTextView.getLayoutParams()).addRule(RelativeLayout.ALIGN_RIGHT, mCabinFamilyTextView.getId());

        mDetailsRelativeLayout.setBackgroundColor(getResources().getColor(R.color.fareFamily_nonSelectable_bg));

        isViewEnable = false;
    }

    /**
     * Chevron and brand strip share the cabin class's colour drawable; the class is kept so
     * selection changes can restore the chevron colour.
     */
    public void setCabinClassColor(final CabinClass cabinClass)
    {
        mChevronLinearLayout.setBackground(this.getResources().getDrawable(cabinClass.getColourResourceCode()));
        mFareBrandStrip.setBackground(this.getResources().getDrawable(cabinClass.getColourResourceCode()));
        mCabinClass = cabinClass;
    }

    public void setLayoutBackground(int layout_bg_id){
        mInvisibleLayout.setBackgroundResource(layout_bg_id);
    }

    /**
     * Removes the details tap handling; init is the only place in this class that sets it.
     */
    public void disablePanel(){
        mDetailsRelativeLayout.setOnClickListener(null);
    }

    public void setParent(FareFamiliesPanel fareFamiliesPanel)
    {
        mFareFamiliesPanel = fareFamiliesPanel;
    }

    public int getIndex()
    {
        return mIndex;
    }

    public void setIndex(int index)
    {
        mIndex = index;
    }

    public boolean isFareSelected()
    {
        return mFareSelected;
    }

    /**
     * Builds fresh fade animations on each call. When selected, the label shows the selected-state
     * text and fades in; CHOOSE_CONNECTION gives the chevron the disabled colour and disables it,
     * and any other state restores the cabin colour and enables it.
     */
    public void setCabinSelected(boolean b, int duration)
    {
        mFareSelected = b;
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(duration);

        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(duration);

        if (b)
        {
        	mActionLabelTextView.setText(mSelectedState.getStringResourceID());
        	mActionLabelTextView.setVisibility(View.VISIBLE);
        	mActionLabelTextView.startAnimation(fadeIn);
        	
            if(mSelectedState==CabinFamilySelectedState.CHOOSE_CONNECTION){
                mChevronLinearLayout.setBackgroundColor(getResources().getColor(R.color.calendar_item_bg_disable_color));
                mChevronLinearLayout.setEnabled(false);
            }else{
                mChevronLinearLayout.setBackground(this.getResources().getDrawable(mCabinClass.getColourResourceCode()));
                mChevronLinearLayout.setEnabled(true);
            }
        }
        else
        {
        	// Deselecting shows the available text and fades it out. AlphaAnimation does not keep
        	// its end alpha by default, so the label returns to full opacity when the fade ends.
        	mActionLabelTextView.setText(TridionHelper.getTridionString("FL_SearchResult.Available.Text"));
        	mActionLabelTextView.setVisibility(View.VISIBLE);
        	mActionLabelTextView.startAnimation(fadeOut);
        	
        }
    }

    /**
     * Defaults the label fade to ANIMATION_DURATION_250_MILLI.
     */
    public void setCabinSelected(boolean b)
    {
        this.setCabinSelected(b, ANIMATION_DURATION_250_MILLI);
    }

    /**
     * Fare brand code of the stored cabin class; this throws NullPointerException if
     * setCabinClassColor has not run.
     */
    public String getCabinClass(){
        return this.mCabinClass.getFareBrandCode();
    }

    public int getOptionId() {
        return mOptionId;
    }

    public void setOptionId(int optionId) {
        this.mOptionId = optionId;
    }

    /**
     * A separately stored code set by the caller, independent of getCabinClass.
     */
    public String getFareBrandCode() {
        return mFbCode;
    }

    public void setFareBrandCode(String fbCode) {
        this.mFbCode = fbCode;
    }

    /**
     * Configures an existing CabinFamilyView. Setters only record values; build applies them in a
     * fixed order and throws RuntimeException when a required value is missing.
     */
    public static class CabinFamilyViewBuilder
    {
        private CabinFamilyView mCabinFamilyView = null;
        private ChevronOnClickListener mChevronOnClickListener = null;
        private String mCabinFamilyName = null;
        private int mEarnedMiles;
        private CabinClass mCabinClass = null;
        private CabinFamilySelectedState mCabinFamilySelectedState = null;
        private boolean   mUnavailable = false;
        private boolean   mSoldOut = false;
        private boolean mFareBrandNotCompatible = false;
        private FareFamiliesPanel mFareFaremiliesPanel;
        private CabinFamilyViewClickListener mCabinFamilyViewClickListener;


        public CabinFamilyViewBuilder(CabinFamilyView cabinFamilyView)
        {
            mCabinFamilyView = cabinFamilyView;
        }

        /**
         * A null listener is rejected at once, with the message taken from a string resource.
         */
        public CabinFamilyViewBuilder setOnClickListener(ChevronOnClickListener onChevronClickListener)
        {
            if(onChevronClickListener == null){
                throw new RuntimeException(mCabinFamilyView.getResources().getString(R.string.fareFamily_on_click_listener_exception));
            }
            mChevronOnClickListener = onChevronClickListener;
            return this;
        }

        public CabinFamilyViewBuilder setFairFamilyName(String fareFamilyName){
            mCabinFamilyName = fareFamilyName;
            return this;
        }

        /**
         * Left at 0, no miles text is shown, because build applies only positive values.
         */
        public CabinFamilyViewBuilder setEarnMiles(int earnedMiles){
            mEarnedMiles = earnedMiles;
            return this;
        }

        public CabinFamilyViewBuilder setSelectedState(CabinFamilySelectedState selectedState){
            mCabinFamilySelectedState = selectedState;
            return this;
        }

        public CabinFamilyViewBuilder setSoldOut(){
            mSoldOut = true;
            return this;
        }

        public CabinFamilyViewBuilder setFareBrandUnavailable(){
            mUnavailable = true;
            return this;
        }

        public CabinFamilyViewBuilder setFareBrandNotCompatible()
        {
            mFareBrandNotCompatible = true;
            return this;
        }

        public CabinFamilyViewBuilder setCabinClass(CabinClass cabinClass){
            mCabinClass = cabinClass;
            return this;
        }

        public CabinFamilyViewBuilder setFareFamiliesPanel(FareFamiliesPanel fareFaremiliesPanel){
            mFareFaremiliesPanel = fareFaremiliesPanel;
            return this;
        }

        public CabinFamilyViewBuilder setCabinFamilyViewClickListener(CabinFamilyViewClickListener onCabinFamilyViewClickListener){
            mCabinFamilyViewClickListener = onCabinFamilyViewClickListener;
            return this;
        }

        /**
         * The null-view check comes first. Both listeners are attached before the name, cabin
         * class and state checks, so a build that throws still leaves them on the view.
         */
        public CabinFamilyView build(){
            if(mCabinFamilyView == null){
                throw new RuntimeException("CabinFamilyViewBuilder requires a non-null CabinFamilyView");
            }else if(mChevronOnClickListener!=null)
            {
                mCabinFamilyView.setOnChevronClickListener(mChevronOnClickListener);
            }
            if(mCabinFamilyViewClickListener!=null){
                mCabinFamilyView.addCabinFamilyViewClickListener(mCabinFamilyViewClickListener);
            }

            // A null or empty name is rejected.
            if (mCabinFamilyName == null
                || mCabinFamilyName.isEmpty())
            {
                throw new RuntimeException(mCabinFamilyView.getResources().getString(R.string.fareFamily_name_exception));
            }
            else
            {
                mCabinFamilyView.setFareFamilyName(mCabinFamilyName);
            }

            if (mCabinClass == null)
            {
                throw new RuntimeException(mCabinFamilyView.getResources().getString(R.string.fareFamily_cabin_exception));
            }
            else
            {
                mCabinFamilyView.setCabinClassColor(mCabinClass);
            }

            if(mCabinFamilySelectedState == null){
                throw new RuntimeException(mCabinFamilyView.getResources().getString(R.string.fareFamily_selected_state_exception));
            }else{
                mCabinFamilyView.setSelectedState(mCabinFamilySelectedState);
            }



            // Sold out takes precedence over unavailable, which takes precedence over not
            // compatible. Each returns early, skipping miles and the panel. Example: setSoldOut
            // plus setEarnMiles(500) gives a sold-out row with no miles text and no panel assigned
            // by the builder.
            if(mSoldOut){
                mCabinFamilyView.setSoldOut();
                return mCabinFamilyView;
            }else if(mUnavailable){
                mCabinFamilyView.setCabinUnavailable();
                return mCabinFamilyView;
            }else if (mFareBrandNotCompatible)
            {
                mCabinFamilyView.setCabinNotCompatible();
                return mCabinFamilyView;
            }

            // Only positive miles reach setMilesEarned, so 0 and negative values leave the miles
            // text hidden.
            if(mEarnedMiles > 0){
                mCabinFamilyView.setMilesEarned(mEarnedMiles);
            }

            // Same effect as setParent. Skipping it leaves the panel unset, and the details tap
            // then depends on setParent being called elsewhere.
            if (mFareFaremiliesPanel != null)
            {
                mCabinFamilyView.mFareFamiliesPanel = mFareFaremiliesPanel;
            }

            return mCabinFamilyView;
        }

    }

    /**
     * Receives the row whose chevron was tapped.
     */
    public static interface ChevronOnClickListener
    {
        public void onClick(CabinFamilyView cfv);
    }

    /**
     * fareSelected is the value after the toggle, and index is the panel's group position.
     */
    public static interface CabinFamilyViewClickListener
    {
        void onCabinFamilyClickedView(CabinFamilyView cfv,
                                      int index,
                                      boolean fareSelected);
    }

    /**
     * Stores the state and updates the label text at once, whether or not the row is selected,
     * without changing label visibility. Any state but CHOOSE_CONNECTION needs mCabinClass to be
     * set.
     */
    public void updateCabinSelectedState(CabinFamilySelectedState selectedState){
        mSelectedState = selectedState;
        mActionLabelTextView.setText(mSelectedState.getStringResourceID());
        if(selectedState!=CabinFamilySelectedState.CHOOSE_CONNECTION){
            mChevronLinearLayout.setBackground(this.getResources().getDrawable(mCabinClass.getColourResourceCode()));
            mChevronLinearLayout.setEnabled(true);
        }else{
            mChevronLinearLayout.setBackgroundColor(getResources().getColor(R.color.calendar_item_bg_disable_color));
            mChevronLinearLayout.setEnabled(false);
        }
    }

    /**
     * Stored for callers only; the click path reports the panel's group position instead.
     */
    public void setGroupPosition(int groupPosition)
    {
        mGroupPosition = groupPosition;
    }

    public int getGroupPosition()
    {
        return mGroupPosition;
    }

    public boolean isFareAvailable() {
        return mFareAvailable;
    }
}
