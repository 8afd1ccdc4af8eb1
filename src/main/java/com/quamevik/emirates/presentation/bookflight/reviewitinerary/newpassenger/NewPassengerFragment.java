/*
 * Edits one passenger's details and hands them back to the calling screen as an activity result.
 * It reads the passenger type and list position from the host intent, inflates NewPassengerView,
 * and builds a NewPassengerController over it. It answers the controller's callbacks by launching
 * pickers or by ending the activity. Each picker uses its own request code (1005 nationality,
 * 12121 membership, 999 gallery, 888 camera), and onActivityResult routes the returned data back
 * into the view or the controller. The result intent carries the position, the type and an add
 * method of 1 for add, 2 for update or 3 for remove.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.newpassenger;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.ImageUtils;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.dalrobex.presentation.generic.GSRUpdateFragment;
import com.quamevik.emirates.presentation.networkconnection.NetworkConnectionHelper;

import javax.inject.Inject;

public class NewPassengerFragment extends BaseFragment implements NewPassengerController.Listener,
        NewPassengerView.NationalitySelectorListener
{
    private NewPassengerView mRootView;
    private NewPassengerController mController;
    /**
     * Holds -1 when the caller sends no position. It is returned unchanged in each of the three
     * results so the caller can match the entry.
     */
    private int mPassengerPostion;
    private int mPassengerType;
    /**
     * Looked up in the activity's fragment manager during onCreateView; showGSR and hideGSR depend
     * on that having run.
     */
    private GSRUpdateFragment mGSRNotification;
    private NetworkConnectionHelper mNetworkConnectionHelper;

    @Inject
    protected IGTMUtilities mGTMUtilities;

    public static final String DATA = "data";

    @Override
    public void onCreate( final Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        EmiratesModule.getInstance().inject( this );
        // The instance is retained across configuration changes, so onCreate and the intent reads
        // below run once. onCreateView runs again and builds a fresh view and controller.
        setRetainInstance( true );

        mPassengerType = getActivity().getIntent().getIntExtra(
                "reviewitinerary.newpassenger.type", PassengerDetails.Type.ADULT.getValue() );
        mPassengerPostion = getActivity().getIntent().getIntExtra( "itinerary.passenger.selected.position", -1 );
    }

    @Override
    public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState )
    {
        mRootView = (NewPassengerView) inflater.inflate( R.layout.newpassenger_view_layout, container, false );

        // The controller is rebuilt every time the view is inflated, so it always wraps the
        // current view.
        mController = new NewPassengerController( mRootView, this, this );

        mRootView.setOnNationlitySelectorClickListener( this );

        final int mCurrentMode = getActivity().getIntent().getIntExtra( "PASSENGER_MODIFY", 1 );
        mRootView.setPassengerType( PassengerDetails.Type.getAge( mPassengerType ) );
        // This is the same mode extra the activity uses for its title. The whole intent is passed
        // so the view can read further extras from it.
        mRootView.setAddMode( mCurrentMode, getActivity().getIntent() );
        // The controller's flight checks decide which extra sections the view enables: one for
        // flights from Argentina, and one for flights involving the US or Canada.
        mRootView.enableFlightToArgentina( mController.checkFlightFromArgentina() );
        mRootView.enableFlightUSoCA( mController.checkFlightsUS() || mController.checkFlightsCA() );
        mGSRNotification = (GSRUpdateFragment) getActivity().getSupportFragmentManager().findFragmentById(
                R.id.gsr_fragment_new_passenger );
        mNetworkConnectionHelper = new NetworkConnectionHelper();
        return mRootView;
    }

    @Override
    public void onNationalitySelectorClicked( final View view )
    {
        // The current nationality goes into the picker intent. The answer comes back under request
        // 1005 and is applied only when the result code is 1.
        startActivityForResult( mController.getNationalityPickerIntent( mRootView.getNationality() ),
                1005 );
        getActivity().overridePendingTransition( R.anim.slide_up_from_bottom, 0 );
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState )
    {
        // this method is bogus pre 4.2 because onViewStateRestored() doesn't exists so we need to call restoreStateIfNeeded() manually.
        if( Build.VERSION.SDK_INT < 17 )
        {
            restoreStateIfNeeded( savedInstanceState );
        }
        super.onActivityCreated( savedInstanceState );
    }

    @TargetApi( 17 )
    @Override
    public void onViewStateRestored( Bundle savedInstanceState )
    {
        super.onViewStateRestored( savedInstanceState );
        restoreStateIfNeeded( savedInstanceState );
    }

    private void restoreStateIfNeeded( Bundle savedInstanceState )
    {

    }

    @Override
    public void onSaveInstanceState( Bundle outState )
    {
        super.onSaveInstanceState( outState );
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        // The view is re-enabled before any branch, so it becomes usable again whichever request
        // returned and however it ended.
        mRootView.enableView();
        // The membership is applied only when the returned type id is non-empty; otherwise the
        // current membership is left as it is.
        if( requestCode == 12121 && data != null )
        {
            String resultTypeId = data.getStringExtra( "reviewitinerary.newpassenger.membership.type.id" );
            if( !StringUtils.isEmpty( resultTypeId ) )
            {
                String resultTypeName = data.getStringExtra( "reviewitinerary.newpassenger.membership.type.name" );
                String resultTypeNumber = data.getStringExtra( "reviewitinerary.newpassenger.membership.number" );
                mRootView.setMembership( resultTypeId, resultTypeName, resultTypeNumber );
            }
        }
        else if( requestCode == 1005
                && resultCode == 1 )
        {
            mController.setNationalityCode( data.getStringExtra( "PICKER_CODE_SELECTED" ) );
        }
        else if( requestCode == 999 && resultCode == Activity.RESULT_OK && data != null )
        {
            // The picked image is loaded from its URI with a scaling parameter of 640 and handed
            // to the controller on success. On failure, an error event is sent through the
            // injected GTM utilities and the photo is left as it was.
            ImageUtils.getBitmapFrom( data.getData(), mRootView.getContext(), new ImageUtils.ScalingParameters(
                    640 ), new ImageUtils.Callback<Bitmap>()
            {
                @Override
                public void onSuccess( Bitmap content )
                {
                    mController.updatePhoto( content );
                }

                @Override
                public void onFailure()
                {
                    mGTMUtilities.onServerSiteError( "Book A Flight",
                            "Failure" );
                }
            } );
        }

        else if( requestCode == 888 && resultCode == Activity.RESULT_OK )
        {
            // The camera returns its bitmap in the "data" extra. Any exception while reading it,
            // for example when the intent or its extras are null, clears the photo through
            // updatePhoto(null).
            try
            {
                Bundle extras = data.getExtras();
                final Bitmap src = (Bitmap) extras.get( "data" );
                mController.updatePhoto( src );
            }
            catch( Exception e )
            {
                mController.updatePhoto( null );
            }

        }

    }

    /**
     * Decodes a file into a bitmap sampled down toward passenger_new_photo_size and rotated
     * upright from its EXIF orientation; returns null when the file cannot be decoded. A
     * bounds-only decode fills outWidth and outHeight without allocating pixels, which is all the
     * size check needs.
     */
    public Bitmap decodeSampledBitmapFromFile( String file )
    {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile( file, options );
        int height = options.outHeight;
        int width = options.outWidth;

        final BitmapFactory.Options optionsA = new BitmapFactory.Options();
        optionsA.inJustDecodeBounds = true;
        BitmapFactory.decodeFile( file, optionsA );
        int dimen = getActivity().getResources().getDimensionPixelSize( R.dimen.passenger_new_photo_size );
        // Sampling applies only when the longer side exceeds the target size; otherwise
        // inSampleSize keeps its default and the full image is decoded.
        if( Math.max( height, width ) > dimen )
        {
            optionsA.inSampleSize = calculateInSampleSize( optionsA, dimen, dimen );
        }
        optionsA.inJustDecodeBounds = false;
        Bitmap myBitmap = BitmapFactory.decodeFile( file, optionsA );

        if( myBitmap == null )
        {
            return null;
        }
        try
        {
            ExifInterface exif = new ExifInterface( file );
            String orientString = exif.getAttribute( ExifInterface.TAG_ORIENTATION );
            // A missing tag counts as normal orientation. A value that fails to parse throws, is
            // caught below, and leaves the bitmap unrotated.
            int orientation = orientString != null ? Integer.parseInt( orientString ) : ExifInterface.ORIENTATION_NORMAL;
            int rotationAngle = 0;
            if( orientation == ExifInterface.ORIENTATION_ROTATE_90 )
                rotationAngle = 90;
            else if( orientation == ExifInterface.ORIENTATION_ROTATE_180 )
                rotationAngle = 180;
            else if( orientation == ExifInterface.ORIENTATION_ROTATE_270 )
                rotationAngle = 270;
            Matrix matrix = new Matrix();
            // Rotating about the centre with createBitmap produces a bitmap whose width and height
            // swap for 90 and 270 degrees.
            matrix.setRotate( rotationAngle, (float) myBitmap.getWidth() / 2, (float) myBitmap.getHeight() / 2 );
            myBitmap = Bitmap.createBitmap( myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), matrix, true );
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }

        return myBitmap;

    }

    /**
     * Returns the smaller of the rounded height and width ratios to the requested size, or 1 when
     * neither side exceeds it. Example: for an image 3000 wide and 2000 high with 200 by 200
     * requested, the height ratio rounds to 10 and the width ratio to 15. Since 10 is not at least
     * 15, the result is 10.
     */
    public int calculateInSampleSize(

    BitmapFactory.Options options, int reqWidth, int reqHeight )
    {

        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Math.round can bring a small overshoot down to 1. For example, 250 over 200 is 1.25,
        // which rounds to 1, so no sampling happens.
        if( height > reqHeight || width > reqWidth )
        {
            if( width > height )
            {
                inSampleSize = Math.round( (float) height / (float) reqHeight );
                int out = Math.round( (float) width / (float) reqWidth );
                if( inSampleSize >= out )
                {
                    inSampleSize = out;
                }
            }
            else
            {
                inSampleSize = Math.round( (float) height / (float) reqHeight );
                int out = Math.round( (float) width / (float) reqWidth );
                if( inSampleSize >= out )
                {
                    inSampleSize = out;
                }
            }
        }
        return inSampleSize;
    }

    @Override
    public void onSelectCameraImageProcess()
    {
        // The camera is launched only when some app can handle the intent; otherwise nothing
        // happens. It is started on the activity, so the result reaches this fragment through the
        // activity's forwarding.
        Intent takePictureIntent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
        if( takePictureIntent.resolveActivity( getActivity().getPackageManager() ) != null )
        {
            getActivity().startActivityForResult( takePictureIntent, 888 );
            getActivity().overridePendingTransition( R.anim.in_from_right, 0 );
        }
    }

    @Override
    public void onSelectGalleryImageProcess()
    {
        Intent pickPhoto = new Intent( Intent.ACTION_PICK );
        pickPhoto.setType( "image/*" );
        // As with the camera, the picker is launched only if an app can handle image picking, and
        // its result arrives through the activity.
        if( pickPhoto.resolveActivity( getActivity().getPackageManager() ) != null )
        {
            getActivity().startActivityForResult( pickPhoto, 999 );
            getActivity().overridePendingTransition( R.anim.in_from_right, 0 );
        }
    }

    @Override
    public void onCloseActionBarClicked()
    {
        getActivity().finish();
    }

    @Override
    public void onAddPassenger( boolean membersListExist )
    {
        // The view's current data is exported, marked with whether a travel-mate list exists, and
        // returned with add method 1.
        final PassengerDetails passenger = mRootView.exportPassengerData();
        passenger.existTravelMateList = membersListExist;
        Intent data = new Intent();
        data.putExtra( "itinerary.passenger.selected.data", passenger );
        data.putExtra( "itinerary.passenger.selected.position", mPassengerPostion );
        data.putExtra( "reviewitinerary.newpassenger.type", mPassengerType );
        data.putExtra( "itinerary.passenger.add.method", 1 );
        getActivity().setResult( Activity.RESULT_OK, data );
        getActivity().finish();
    }

    @Override
    public void onUpdatePassenger( boolean membersListExist )
    {
        // Builds the same result as onAddPassenger; only the add method differs, with value 2.
        final PassengerDetails passenger = mRootView.exportPassengerData();
        passenger.existTravelMateList = membersListExist;
        Intent data = new Intent();
        data.putExtra( "itinerary.passenger.selected.data", passenger );
        data.putExtra( "itinerary.passenger.selected.position", mPassengerPostion );
        data.putExtra( "reviewitinerary.newpassenger.type", mPassengerType );
        data.putExtra( "itinerary.passenger.add.method", 2 );
        getActivity().setResult( Activity.RESULT_OK, data );
        getActivity().finish();
    }

    @Override
    public void onRemovePassenger()
    {
        // A removal sends no passenger data; the result holds only the position, the type and add
        // method 3.
        Intent data = new Intent();
        data.putExtra( "itinerary.passenger.selected.position", mPassengerPostion );
        data.putExtra( "reviewitinerary.newpassenger.type", mPassengerType );
        data.putExtra( "itinerary.passenger.add.method", 3 );
        getActivity().setResult( Activity.RESULT_OK, data );
        getActivity().finish();
    }

    @Override
    public void onMembershipSelect( String type, String typeName, String membershipNumber )
    {
        // The current membership values are passed along so the selection screen starts from them.
        // Its answer returns to this fragment under request 12121.
        Intent detailsIntent = new Intent( getActivity(), NewPassengerMembershipSelectActivity.class );
        detailsIntent.putExtra( "reviewitinerary.newpassenger.membership.type.id", type );
        detailsIntent.putExtra( "reviewitinerary.newpassenger.membership.type.name", typeName );
        detailsIntent.putExtra( "reviewitinerary.newpassenger.membership.number", membershipNumber );
        startActivityForResult( detailsIntent, 12121 );
        getActivity().overridePendingTransition( R.anim.slide_up_from_bottom, 0 );
    }

    /**
     * Uses the notification fragment found in onCreateView, so it must only be called after the
     * view has been created.
     */
    public void showGSR( final GSRNotification.GSR_TYPE gsrType, final String gsrException, final String actionTitle )
    {
        mGSRNotification.showGsrNotification( gsrType, gsrException, actionTitle );
    }

    public void hideGSR()
    {
        mGSRNotification.hideGSRNotification();
    }

    /**
     * A new helper is created on every onCreateView, so the returned object is the one for the
     * current view.
     */
    public NetworkConnectionHelper getNetworkConnectionHelper()
    {
        return mNetworkConnectionHelper;
    }
}
