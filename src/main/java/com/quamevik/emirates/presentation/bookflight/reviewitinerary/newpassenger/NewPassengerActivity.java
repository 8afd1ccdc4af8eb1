/*
 * Hosts the screen for adding or editing one passenger. It attaches a NewPassengerFragment to the
 * container, titles the action bar from intent extras, and routes action-bar closing and activity
 * results to that fragment. The "PASSENGER_MODIFY" extra chooses the title: 2 or 13 give the edit
 * title, and any other value (1 when absent) gives the add title plus the passenger type's name.
 * Back and finish both play the same slide-down exit animation, and destruction releases a lock
 * through LockUIUtils.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.LockUIUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.ReviewItineraryUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;

public class NewPassengerActivity extends BaseActivity
{
    /**
     * Set in onCreate, either to a new fragment or to the one the fragment manager restored into
     * the container; the close listener and the result forwarding both read it.
     */
    private NewPassengerFragment mNewPassengerFragment;
    private ActionBarAcceptClose mActionBar;

    @Override
    protected void onCreate( final Bundle savedInstanceState )
    {
        // Window features have to be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onCreate( savedInstanceState );
        setContentView( R.layout.newpassenger_activity_layout );
        // ADJUST_PAN moves the window to keep the focused field visible when the keyboard opens,
        // instead of resizing the layout.
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN );

        // The fragment is added only on first creation. On recreation the
        // fragment manager re-attaches the saved fragment, so adding it again would stack a second
        // copy.
        if( savedInstanceState == null )
        {
            mNewPassengerFragment = new NewPassengerFragment();
            getSupportFragmentManager().beginTransaction().add( R.id.container, mNewPassengerFragment ).commit();
        }
        else
        {
            mNewPassengerFragment = (NewPassengerFragment) getSupportFragmentManager().findFragmentById( R.id.container );
        }
        {
            mActionBar = (ActionBarAcceptClose) findViewById( R.id.passengerNewPanel_actionBar_header );
            // Example: an extra of 13 takes the edit branch, while a missing extra defaults to 1
            // and takes the add branch.
            final int mCurrentMode = getIntent().getIntExtra( "PASSENGER_MODIFY", 1 );
            if( mCurrentMode == 2
                    || mCurrentMode == 13 )
            {
                final String mTextMode = TridionHelper.getTridionString( "FL_EditPax.Title" );
                mActionBar.setTitle( mTextMode );
            }
            else
            {
                // The type extra falls back to ADULT, so with no extra the title is the add title
                // followed by the adult type's name.
                final PassengerDetails.Type mTypePassanger = PassengerDetails.Type.getAge( getIntent().getIntExtra(
                        "reviewitinerary.newpassenger.type", PassengerDetails.Type.ADULT.getValue() ) );
                final String mTextMode = TridionHelper.getTridionString( "FL_AddPax.Title" ) + " "
                        + PassengerDetails.getSingleNameOfType( mTypePassanger );
                mActionBar.setTitle( mTextMode );
            }

            mActionBar.makeCloseActionbar();
            mActionBar.setListener( actionBarListener );
        }
    }

    /**
     * Closing is handed to the fragment so that the fragment decides how the screen ends; it
     * finishes the activity.
     */
    private ActionBarAcceptClose.Listener actionBarListener = new ActionBarAcceptClose.Listener()
    {
        @Override
        public void onCloseButtonTouched( final ActionBarAcceptClose actionBarAcceptClose )
        {
            // The field can be null if no fragment is attached to the container.
            if( mNewPassengerFragment != null )
            {
                mNewPassengerFragment.onCloseActionBarClicked();
            }
        }

        @Override
        public void onAcceptButtonTouched( final ActionBarAcceptClose actionBarAcceptClose )
        {
            // Do NOTHING
        }
    };

    @Override
    public void onStop()
    {
        // Hides the keyboard from the focused view before stopping, so it is not left open over
        // the next screen.
        ReviewItineraryUtils.hideSoftKeyboard( getCurrentFocus() );
        super.onStop();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Called after super so the slide-down animation replaces the default exit transition.
        overridePendingTransition( 0, R.anim.slide_down_to_bottom );
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        // Forwarding is needed because the camera and gallery requests are started on this
        // activity, not on the fragment, so their results arrive here first.
        super.onActivityResult( requestCode, resultCode, data );
        if( mNewPassengerFragment != null )
        {
            mNewPassengerFragment.onActivityResult( requestCode, resultCode, data );
        }
    }

    @Override
    public void finish()
    {
        // The fragment ends the screen through finish, so overriding it here gives those exits the
        // same animation as back.
        super.finish();
        overridePendingTransition( 0, R.anim.slide_down_to_bottom );
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        LockUIUtils.getInstance().unLockLatest();
    }
}
