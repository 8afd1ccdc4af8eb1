/*
 * Header drawer for flexible search results showing the passenger count, the searched cabin
 * classes and the airport codes of a one-way or return trip. Each constructor stores the context,
 * then inflates the layout and caches the text and icon views, so the three independent setters
 * work right after construction.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.custom.component.ViewWithSeparator;

public class FlexibleSearchResultFlightDrawer extends ViewWithSeparator
{
    /**
     * Trip type codes compared in setAirportCode; any other value leaves the views unchanged.
     */
    public static final String GRID_ONE_WAY = "ON";
    public static final String GRID_RETURN = "RE";
    
    private TextView mNumberOfPassenger;
    private TextView mSearchedClass;
    private TextView mDepartureAirportCode;
    private TextView mDestinationAirportCode;
    private TextView mReturnAirportCode;
    private ImageView mImagePlaneFlightReturn;
    
    /**
     * Kept because init inflates with it; each constructor assigns it before calling init.
     */
    private Context mContext;
    
    public FlexibleSearchResultFlightDrawer(Context context)
    {
        super(context);

        mContext = context;
        init();
    }

    public FlexibleSearchResultFlightDrawer(final Context context, final AttributeSet attributeSet)
    {
        super(context, attributeSet);

        mContext = context;
        init();
    }

    public FlexibleSearchResultFlightDrawer(final Context context, final AttributeSet attributeSet,
            final int defStyle)
    {
        super(context, attributeSet, defStyle);

        mContext = context;
        init();
    }
    
    private void init()
    {
        inflate(mContext, R.layout.flight_drawer_flexible_panel_layout, this);
        
        mNumberOfPassenger = (TextView) findViewById(R.id.tv_number_of_passenger);
        mSearchedClass = (TextView) findViewById(R.id.tv_class_info);
        
        mDepartureAirportCode = (TextView) findViewById(R.id.tv_airport_code_departure);
        mDestinationAirportCode = (TextView) findViewById(R.id.tv_airport_code_destination);
        mReturnAirportCode = (TextView) findViewById(R.id.tv_airport_code_return);
        
        mImagePlaneFlightReturn = (ImageView) findViewById(R.id.img_plane_flight_return);
        
    }
    
    /**
     * The text is parsed as HTML, so markup in it is rendered rather than shown literally.
     */
    public void setNumberOfPassenger(String nuberOfPassengerAsString)
    {
        mNumberOfPassenger.setText(Html.fromHtml(nuberOfPassengerAsString));
    }
    
    /**
     * Joins the class names with commas, colouring each with the entry at the same index of the
     * colour array, and stops at the first null. Example: Economy, Business, null gives
     * Economy,Business with spans 0 to 7 and 8 to 16, the comma moving the start by one. The
     * colour array needs an entry for every index up to the last non-null name.
     */
    public void setCabinClass(String[] cabinClasses, int[] cabinTextColours)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int startPosition = 0;

        int lengthCabins = cabinClasses.length;
        for (int i = 0; i < lengthCabins; i++)
        {
            if (cabinClasses[i] != null)
            {
                builder.append(cabinClasses[i]);
                builder.setSpan(new ForegroundColorSpan(cabinTextColours[i]), startPosition, startPosition + cabinClasses[i].length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                startPosition += cabinClasses[i].length();

                // A comma is added only when a next name exists, so the text never ends with a
                // comma.
                if (i + 1 < lengthCabins && cabinClasses[i + 1] != null)
                {
                    builder.append(",");
                    startPosition += 1;
                }
            }
            else
            {
                break;
            }

        }

        mSearchedClass.setText(builder, TextView.BufferType.SPANNABLE);

    }
    
    /**
     * A return trip shows the departure code again as the return airport; a one-way trip hides
     * that code and the return plane icon, which nothing here shows again. gridType must be
     * non-null.
     */
    public void setAirportCode(String gridType, String departureAirportCode, String destinationAirportCode)
    {
        if (gridType.equals(GRID_RETURN))
        {
            mDepartureAirportCode.setText(departureAirportCode);
            mDestinationAirportCode.setText(destinationAirportCode);
            mReturnAirportCode.setText(departureAirportCode);
        }
        else if (gridType.equals(GRID_ONE_WAY))
        {
            mDepartureAirportCode.setText(departureAirportCode);
            mDestinationAirportCode.setText(destinationAirportCode);
            
            mReturnAirportCode.setVisibility(View.GONE);
            mImagePlaneFlightReturn.setVisibility(View.GONE);
        }
    }
}
