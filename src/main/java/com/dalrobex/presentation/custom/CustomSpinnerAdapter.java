/*
 * Spinner adapter whose closed view shows either only a hint or the chosen value. Before
 * setSpinnerItemSelected(true) is called, getView hides the item text and shows the hint in the
 * right text view. After it is called, the value is shown, with the hint beside it if the adapter
 * was built with showHintWithValue. Only the two constructors taking a boolean can be used; the
 * others throw. setHintText also adds the hint as an item when the list is empty.
 */
package com.dalrobex.presentation.custom;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.base.utils.ViewUtils;
import com.dalrobex.common.ContentDescriptionHelper;
import com.dalrobex.userinterface.R;

import java.util.List;

/**
 * The type parameter is named String and hides java.lang.String in this class, which is why the
 * hint fields spell out java.lang.String.
 */
public class CustomSpinnerAdapter<String> extends ArrayAdapter<String>
{
    /**
     * The value -1 means no left image; showValue only shows the image view when this holds
     * another resource id.
     */
    private int mLeftDrawable = -1;

    private boolean mShowHintWithValue = false;

    private boolean mSpinnerItemSelected;

    /**
     * This starts as a color resource id; init replaces it with the resolved color value.
     */
    private int mHintColor = R.color.hint_text_color;

    private java.lang.String mHintText;

    @Deprecated
    public CustomSpinnerAdapter( Context context, int resource, int textViewResourceId )
    {
        super( context, resource, textViewResourceId );
        // Java requires super to run first, so the throw happens only after the parent is built,
        // and these constructors can never return an adapter.
        throw new UnsupportedOperationException( "This constructor is not valid" );
    }

    @Deprecated
    public CustomSpinnerAdapter( Context context, int resource, int textViewResourceId, List<String> objects )
    {
        super( context, resource, textViewResourceId, objects );
        throw new UnsupportedOperationException( "This constructor is not valid" );
    }

    @Deprecated
    public CustomSpinnerAdapter( Context context, int resource, int textViewResourceId, String[] objects )
    {
        super( context, resource, textViewResourceId, objects );
        throw new UnsupportedOperationException( "This constructor is not valid" );
    }

    @Deprecated
    public CustomSpinnerAdapter( Context context, int resource, List<String> objects )
    {
        super( context, resource, objects );
        throw new UnsupportedOperationException( "This constructor is not valid" );
    }

    public CustomSpinnerAdapter(Context context, boolean showHintWithValue )
    {
        super( context, com.dalrobex.ek.android.R.layout.spinner_with_right_text, android.R.id.text1 );
        init( showHintWithValue );
    }

    public CustomSpinnerAdapter( Context context, boolean showHintWithValue, List<String> objects )
    {
        super( context, com.dalrobex.ek.android.R.layout.spinner_with_right_text, android.R.id.text1, objects );
        init( showHintWithValue );
    }

    private void init( boolean showHintWithValue )
    {
        mHintColor = ViewUtils.getColorBy( getContext(), R.color.hint_text_color );
        setmShowHintWithValue( showHintWithValue );
        // The drop-down list uses a different item layout from the closed spinner view.
        setDropDownViewResource( com.dalrobex.ek.android.R.layout.simple_spinner_item );
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent )
    {
        // The parent reuses convertView and binds the item at this position into
        // android.R.id.text1.
        View view = super.getView( position, convertView, parent );

        ( ( LinearLayout ) view ).setGravity( Gravity.NO_GRAVITY );

        TextView textViewLeft = ( TextView ) view.findViewById( android.R.id.text1 );
        textViewLeft.setTextAlignment( View.TEXT_ALIGNMENT_VIEW_START );
        // INVISIBLE, unlike GONE, keeps the value's layout space while only the hint is shown.
        textViewLeft.setVisibility( mSpinnerItemSelected ? View.VISIBLE : View.INVISIBLE );

        if( !mSpinnerItemSelected )
        {
            showOnlyHitText( view );
        }
        else
        {
            showValue( view, textViewLeft );
        }

        // The content description mirrors the text the parent bound, so it follows the shown
        // value.
        textViewLeft.setContentDescription( textViewLeft.getText() );
        return view;
    }

    public void setHintText( java.lang.String hint )
    {
        mHintText = hint;

        // The hint is added only to an empty list, so it becomes item 0 and the spinner has
        // something to draw. Adding it needs an unchecked cast to the type parameter.
        if( isEmpty() )
        {
            add( ( String )mHintText );
        }
    }

    private void showValue( View convertView, TextView textViewLeft )
    {

        ImageView imageViewLeft = ( ImageView ) convertView.findViewById( com.dalrobex.ek.android.R.id.spinner_left_image );
        imageViewLeft.setVisibility( View.GONE );
        TextView textViewRight = ( TextView ) convertView.findViewById( com.dalrobex.ek.android.R.id.text2 );

        // Three cases apply. With a hint and showHintWithValue set, the hint goes on the right and
        // the value sits at the end and bottom. Without showHintWithValue, the right view is
        // hidden. With showHintWithValue but no hint, neither branch runs.
        if( mHintText != null && ismShowHintWithValue() )
        {
            textViewRight.setContentDescription( mHintText );
            textViewRight.setText( mHintText );
            textViewRight.setTextColor( mHintColor );

            textViewLeft.setGravity( Gravity.END | Gravity.BOTTOM );
        }

        // value only, hint text view hidden
        else if( !ismShowHintWithValue() )
        {
            textViewRight.setVisibility( View.GONE );
            textViewLeft.setTextColor( getContext().getResources().getColor( R.color.normal_text_color ) );
            textViewLeft.setGravity( Gravity.BOTTOM );
        }

        // A missing resource does not crash the view. The image becomes INVISIBLE, so it still
        // takes up its space.
        if( mLeftDrawable != -1 )
        {
            imageViewLeft.setVisibility( View.VISIBLE );
            try
            {
                imageViewLeft.setImageDrawable( ViewUtils.getDrawableBy( getContext(), mLeftDrawable ));
            }
            catch( Resources.NotFoundException ex )
            {
                imageViewLeft.setVisibility( View.INVISIBLE );
            }
        }
    }

    /**
     * Before a selection has been flagged, every position gives null, even though the hint item
     * exists in the list.
     */
    public Object getItemFromList( int position )
    {
        // return null if selection event is not triggered.
        return mSpinnerItemSelected ? super.getItem( position ) : null;
    }

    private void showOnlyHitText( View convertView )
    {
        // With no hint set, the view keeps whatever the parent bound.
        if( mHintText != null )
        {
            TextView textViewRight = ( TextView ) convertView.findViewById( com.dalrobex.ek.android.R.id.text2 );

            textViewRight.setText( mHintText );
            textViewRight.setTextColor( mHintColor );

            ContentDescriptionHelper.setContentDescription( textViewRight, mHintText );
            ContentDescriptionHelper.setContentDescription( convertView, mHintText );
        }
    }

    private boolean ismShowHintWithValue()
    {
        return mShowHintWithValue;
    }

    private void setmShowHintWithValue( boolean mShowHintWithValue )
    {
        this.mShowHintWithValue = mShowHintWithValue;
    }

    public void setHintColor( int hintColor )
    {
        mHintColor = hintColor;
    }

    public void setSpinnerItemSelected( boolean spinnerItemSelected )
    {
        this.mSpinnerItemSelected = spinnerItemSelected;
    }

}
