/*
 * Custom LinearLayout that renders one fare-conditions section with a more-details area that
 * expands and collapses. After inflation, onFinishInflate looks up the child views, routes taps on
 * the more-details row to this view, and sets the collapsed arrow and the title. initData must
 * then fill the texts. setParentView must supply a parent that implements MoreDetailsClickListener
 * before the row is expanded. The view's numeric tag decides which layout variant is shown and how
 * the offset passed to the parent is computed, and mIsMoreDetailsOpened tracks whether the details
 * container is currently open.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.TermAndConditionObject;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.payment.PaymentExpandCollapseAnimation;

import java.util.List;

public class FareConditionsView extends LinearLayout implements View.OnClickListener
{
    private Drawable mArrowCloseImage;
    private Drawable mArrowOpenImage;
    /**
     * Expanded state of the more-details container. It starts collapsed, matching the arrow set in
     * onFinishInflate, and flips on each tap of the more-details row.
     */
    private boolean mIsMoreDetailsOpened = false;
    private Context mContext;
    private TextView mItinerarySummaryChargeFareConditionsGeneralText;
    private TextView mItinerarySummaryChargesFareConditionsHeader;
    private TextView mItinerarySummaryChargesFareConditionsFareBrand;
    private LinearLayout mItinerarySummaryChargesFareConditionsContainer;
    private RelativeLayout mItineraryTermsFareConditionsMoreInfoLayout;
    private TextView mItineraryTermsFareConditionsMoreInfoTitle;
    private ImageView mItineraryTermsFareConditionsMoreInfoImageArrow;
    private LinearLayout mItineraryTermsFareConditionsMoreInfoContainer;
    private TextView mItinerarySummaryChargesFareConditionsMoreInfoContent;
    private TextView mItinerarySummaryChargesFareConditions;
    private View mItinerarySummaryChargesFareConditionsMoreInfoTopSeparator;
    private View mItinerarySummaryChargesFareConditionsMoreInfoBottomSeparator;
    private View mGeneralTextSeparator;
    private PaymentExpandCollapseAnimation mAnimation;
    /**
     * Receives the height and offset callbacks when the details open. It is cast to
     * MoreDetailsClickListener on every expand, so it must implement that interface and be set
     * first, or the cast or the call fails.
     */
    private View mParentView;
    private static final int ONE = 1;
    private static final int TWO = 2;

    /**
     * Implemented by the view passed to setParentView. Its methods receive pixel values and are
     * called only when the details expand, never on collapse.
     */
    public interface MoreDetailsClickListener
    {
        void onMoreDetailClick(int height);

        void setGeneralTextHeight(int height);
    }

    public FareConditionsView(Context context)
    {
        super(context);
        mContext = context;
    }

    public FareConditionsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
    }

    public FareConditionsView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Runs once the XML children exist, so findViewById can resolve them here. initData and
     * onClick use these references, so neither may run before inflation finishes.
     */
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        mArrowCloseImage = mContext.getResources().getDrawable(R.drawable.icn_open_red);
        mArrowOpenImage = mContext.getResources().getDrawable(R.drawable.icn_close_red);
        mItinerarySummaryChargeFareConditionsGeneralText = (TextView) findViewById(R.id.itinerary_summary_charges_fare_conditions_general_text);
        mItinerarySummaryChargesFareConditionsHeader = (TextView) findViewById(R.id.itinerary_summary_charges_fare_conditions_header);
        mItinerarySummaryChargesFareConditionsFareBrand = (TextView) findViewById(R.id.itinerary_summary_charges_fare_conditions_fare_brand);
        mItinerarySummaryChargesFareConditionsContainer = (LinearLayout) findViewById(R.id.itinerary_summary_charges_fare_conditions_container);
        mItineraryTermsFareConditionsMoreInfoLayout = (RelativeLayout) findViewById(R.id.itinerary_terms_fare_conditions_more_info_layout);
        mItineraryTermsFareConditionsMoreInfoTitle = (TextView) findViewById(R.id.itinerary_terms_fare_conditions_more_info_title);
        mItineraryTermsFareConditionsMoreInfoImageArrow = (ImageView) findViewById(R.id.itinerary_terms_fare_conditions_more_info_image_arrow);
        mItineraryTermsFareConditionsMoreInfoContainer = (LinearLayout) findViewById(R.id.itinerary_terms_fare_conditions_more_info_container);
        mItinerarySummaryChargesFareConditionsMoreInfoContent = (TextView) findViewById(R.id.itinerary_terms_fare_conditions_more_info_content);
        mItinerarySummaryChargesFareConditions = (TextView) findViewById(R.id.itinerary_summary_charges_fare_conditions);
        mItinerarySummaryChargesFareConditionsMoreInfoTopSeparator = (View) findViewById(R.id.itinerary_terms_fare_conditions_more_info_top_separator);
        mItinerarySummaryChargesFareConditionsMoreInfoBottomSeparator = (View) findViewById(R.id.itinerary_terms_fare_conditions_more_info_bottom_separator);
        mGeneralTextSeparator = (View) findViewById(R.id.itinerary_summary_charges_fare_conditions_separate_line);

        // Only the more-details row is wired here, and onClick checks for that row's id, so taps
        // on any other view routed here do nothing.
        mItineraryTermsFareConditionsMoreInfoLayout.setOnClickListener(this);
        mAnimation = new PaymentExpandCollapseAnimation();

        mItineraryTermsFareConditionsMoreInfoImageArrow.setImageDrawable(mArrowCloseImage);
        mItineraryTermsFareConditionsMoreInfoTitle.setText(TridionHelper.getTridionString(
                "FL_FareConditions.MoreDetails.Text"));
    }

    public void initData(String section, List<String> mainData,
            List<TermAndConditionObject.FareConditionObject.MoreInfo> dynamicData,
            String fareBrandInfo)
    {
        // The tag must be a decimal integer as text. A missing tag throws NullPointerException and
        // non-numeric text throws NumberFormatException. Tag 1 fills the general text; any other
        // value hides the general text and its separator.
        if (Integer.parseInt(getTag().toString()) == ONE)
        {
            mItinerarySummaryChargeFareConditionsGeneralText.setText(TridionHelper
                    .getTridionString("FL_ReviewItinerary.FareCondition.General.Text"));
        }
        else
        {
            mItinerarySummaryChargeFareConditionsGeneralText.setVisibility(View.GONE);
            mGeneralTextSeparator.setVisibility(View.GONE);
        }
        mItinerarySummaryChargesFareConditionsHeader.setText(section);

        // A null or empty brand hides the brand line instead of leaving a blank gap.
        if (fareBrandInfo == null || fareBrandInfo.equals(""))
        {
            mItinerarySummaryChargesFareConditionsFareBrand.setVisibility(View.GONE);
        }
        else
        {
            mItinerarySummaryChargesFareConditionsFareBrand.setText(fareBrandInfo);
        }
        StringBuilder termsData = new StringBuilder();
        // Puts a line break between entries but not after the last, so ["A", "B"] becomes
        // "A<br/>B". An empty list gives empty text, and a null list throws.
        for (int i = 0; i < mainData.size(); i++)
        {
            termsData.append(mainData.get(i));
            if (i < mainData.size() - ONE)
            {
                termsData.append("<br/>");
            }
        }
        mItinerarySummaryChargesFareConditions.setText(Html.fromHtml(termsData.toString()));

        // Each key and value is appended with no separator, so any spacing or markup must already
        // be in the strings. With no entries, the row, its container and its top separator are all
        // hidden, so the row can never be tapped.
        if (dynamicData != null && dynamicData.size() > 0)
        {
            StringBuilder dynamicTermsData = new StringBuilder();
            for (TermAndConditionObject.FareConditionObject.MoreInfo info : dynamicData)
            {
                dynamicTermsData.append(info.key).append(info.value);
            }
            mItinerarySummaryChargesFareConditionsMoreInfoContent.setText(Html
                    .fromHtml(dynamicTermsData.toString()));
        }
        else
        {
            mItineraryTermsFareConditionsMoreInfoLayout.setVisibility(View.GONE);
            mItineraryTermsFareConditionsMoreInfoContainer.setVisibility(View.GONE);
            mItinerarySummaryChargesFareConditionsMoreInfoTopSeparator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.itinerary_terms_fare_conditions_more_info_layout)
        {
            // Collapsing only hides views and swaps the arrow; the parent is not notified.
            if (mIsMoreDetailsOpened)
            {
                mIsMoreDetailsOpened = false;
                mItineraryTermsFareConditionsMoreInfoContainer.setVisibility(View.GONE);
                mItineraryTermsFareConditionsMoreInfoImageArrow.setImageDrawable(mArrowCloseImage);
                mItinerarySummaryChargesFareConditionsMoreInfoBottomSeparator.setVisibility(View.GONE);
            }
            else
            {
                // Expanding shows the container and bottom separator and swaps the arrow, then
                // reports pixel values to the parent.
                mIsMoreDetailsOpened = true;
                mItineraryTermsFareConditionsMoreInfoContainer.setVisibility(View.VISIBLE);
                mItineraryTermsFareConditionsMoreInfoImageArrow.setImageDrawable(mArrowOpenImage);
                mItinerarySummaryChargesFareConditionsMoreInfoBottomSeparator
                        .setVisibility(View.VISIBLE);

                // With tag 1, the parent first gets the general text's measured height plus twice
                // the vertical margin, then the row's top minus the general text's laid-out height
                // and twice the margin: top 400, text 120, margin 16 gives 400-120-32=248. Any
                // other tag passes the row's bottom times the tag, minus the row's height and
                // twice the margin: bottom 300, tag 2, height 40, margin 16 gives 600-40-32=528.
                if (Integer.parseInt(getTag().toString()) == ONE)
                {
                    ((MoreDetailsClickListener) mParentView)
                            .setGeneralTextHeight(mItinerarySummaryChargeFareConditionsGeneralText
                                    .getMeasuredHeight() + (int) (getResources().getDimension(
                                    com.jumio.mobile.sdk.R.dimen.activity_vertical_margin)
                                    * TWO));

                    ((MoreDetailsClickListener) mParentView)
                            .onMoreDetailClick(mItineraryTermsFareConditionsMoreInfoLayout.getTop()
                                    - mItinerarySummaryChargeFareConditionsGeneralText.getHeight()
                                    - (int) (getResources().getDimension(
                                            com.jumio.mobile.sdk.R.dimen.activity_vertical_margin) * TWO));
                }
                else
                {
                    ((MoreDetailsClickListener) mParentView)
                            .onMoreDetailClick(mItineraryTermsFareConditionsMoreInfoLayout
                                    .getBottom()
                                    * Integer.parseInt(getTag().toString())
                                    - mItineraryTermsFareConditionsMoreInfoLayout.getHeight()
                                    - (int) (getResources().getDimension(
                                            com.jumio.mobile.sdk.R.dimen.activity_vertical_margin) * TWO));
                }

            }
        }
    }

    /**
     * @param mParentView the mParentView to set
     */
    public void setParentView(View mParentView)
    {
        // Must be called before the more-details row is first expanded, because onClick casts this
        // view to MoreDetailsClickListener.
        this.mParentView = mParentView;
    }
}
