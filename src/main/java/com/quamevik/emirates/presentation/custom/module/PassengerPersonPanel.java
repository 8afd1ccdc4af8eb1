/*
 * Renders one passenger tile: a circular photo, a name, a check-in status text, an info-status
 * icon and several indicators that start hidden at runtime. A tile is filled either from a trip
 * Passenger, kept in the passenger field, or from an APIS manifest item, kept only in view tags.
 * onClick uses that difference to choose which PersonPanelListener callback to fire, so the
 * setPassenger overload used decides the tap path. Photos come from PassengerImageHelper and
 * labels from tridionManager.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger;
import com.quamevik.emirates.presentation.custom.component.CircularImageView;

import javax.inject.Inject;

import common.ApisData;
import common.ComponentHolder;
import common.ComponentInjector;
import common.FontHelper;
import common.PassengerImageHelper;
import common.TridionManager;
import common.ViewClickBinder;

public class PassengerPersonPanel extends LinearLayout implements View.OnClickListener {

	@Inject
	public TridionManager tridionManager;
	/**
	 * Package-private, and set by MultiplePassengerPanel.addPassenger. Clicks are ignored while it
	 * is null.
	 */
	PersonPanelListener listener;
	/**
	 * Non-null only after setPassenger(Passenger) runs. onClick relies on it staying null for
	 * tiles filled from APIS data.
	 */
	private Passenger passenger;
	private CircularImageView personImage;
	private TextView nameText;
	private TextView checkedInStatus;
	private ImageView infoStatus;
	private CircularImageView statusIcon;
	private TextView moreCountText;
	public ImageView selectedImage;

	public PassengerPersonPanel(final Context context) {
		super(context);
		initViews();
	}

	public PassengerPersonPanel(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public PassengerPersonPanel(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	/**
	 * For an infant, the photo is loaded by the fixed name "infant" and the name shown is inf.nam.
	 * Otherwise the photo name is fnm with every occurrence of apd.pfn removed, and apd.pfn is
	 * shown. For example, fnm "JOHNSMITH" with pfn "JOHN" loads the photo named "SMITH".
	 */
	public void setPassenger(boolean isInfant, ApisData.Manifest.Entry.Segment.Group.Item passenger) {
        if(isInfant){
            Bitmap photo = PassengerImageHelper.loadImageByName("infant", getContext());
            String infantName = passenger.inf.nam;
            nameText.setText(infantName);
            nameText.setVisibility(VISIBLE);
            personImage.setPassengerImage(photo);
            personImage.setVisibility(VISIBLE);
        }
        else{
            Bitmap photo = PassengerImageHelper.loadImageByName(passenger.fnm.replace(passenger.apd.pfn, ""), getContext());
            String name = passenger.apd.pfn;
            nameText.setText(name);
            nameText.setVisibility(VISIBLE);
            personImage.setPassengerImage(photo);
            personImage.setVisibility(VISIBLE);
        }

        // The item and the infant flag go into tags rather than fields so onClick can read them
        // back from the clicked view. The passenger field is left untouched, which keeps onClick
        // on the APIS path.
        this.setTag(R.id.multiple_passenger_panel_passenger, passenger);
        this.setTag(R.id.multiple_passenger_panel_is_infant, isInfant);
	}

	public void setPassengerPhoto(Bitmap photo) {
		personImage.setPassengerImage(photo);
		personImage.setVisibility(VISIBLE);
	}

	/**
	 * Injection comes before inflation because tridionManager supplies the check-in status text.
	 * If no global injector exists, this throws.
	 */
	private void initViews() {
		ComponentInjector injector = ComponentHolder.injector;
		if (injector == null) {
			throw new NullPointerException("You have to initialize this with init method before using");
		}
		injector.inject(this);
		inflate(getContext(), 2131493194, this);
		personImage = (CircularImageView) findViewById(R.id.multiPassengerPersonPanel_imageView_personImage);
		infoStatus = (ImageView) findViewById(R.id.multiPassengerPersonPanel_imageView_infoStatus);
		nameText = (TextView) findViewById(R.id.multiPassengerPersonPanel_textField_personName);
		checkedInStatus = (TextView) findViewById(R.id.multiPassengerPersonPanel_textField_checked_in_status);
		checkedInStatus.setText(tridionManager.getString("mytrips.tripDetails.paxpanel.OLCIStatus"));
		statusIcon = (CircularImageView) findViewById(R.id.multiPassengerPersonPanel_imageView_status_icn);
		moreCountText = (TextView) findViewById(R.id.multiPassengerPersonPanel_textField_moreCount);
		selectedImage = (ImageView) findViewById(R.id.multiPassengerPersonPanel_imageView_selected);
		nameText.setTypeface(FontHelper.getTypeface(this.getContext(), FontHelper.Font.ROBOTO_REGULAR));
		// Outside the layout editor, every indicator starts hidden and the tile routes its own
		// clicks to onClick.
		if (!isInEditMode()) {
			nameText.setVisibility(GONE);
			personImage.setVisibility(GONE);
			infoStatus.setVisibility(GONE);
			moreCountText.setVisibility(GONE);
			selectedImage.setVisibility(GONE);
			statusIcon.setVisibility(GONE);
			ViewClickBinder.bind(this, this);
		}
	}

	/**
	 * Returns this so calls can be chained. The completed case also makes the icon visible. The
	 * required case only swaps the drawable and keeps the current visibility, so on a new tile the
	 * icon stays hidden until setApisStatusVisibility(true) is called.
	 */
	public final PassengerPersonPanel setInfoStatus(final boolean completed) {
		if (completed) {
			infoStatus.setImageResource(R.drawable.icn_pax_info_completed);
			infoStatus.setVisibility(VISIBLE);
		} else {
			infoStatus.setImageResource(R.drawable.icn_pax_info_required);
		}
		return this;
	}

	public void setCheckedInStatusVisibility(int visibility) {
 		checkedInStatus.setVisibility(visibility);
	}

	public void setApisStatusVisibility(boolean visibility) {
		if (visibility) {
			infoStatus.setVisibility(VISIBLE);
		} else {
			infoStatus.setVisibility(GONE);
		}
	}

	public Passenger getPassenger() {
		return passenger;
	}

	/**
	 * Marks the info status as required. That branch does not change visibility, so the icon stays
	 * hidden on a new tile.
	 */
	public void setPassenger(final Passenger passenger) {
		this.passenger = passenger;
		Bitmap photo = PassengerImageHelper.loadPassengerImage(passenger, this.getContext());
		String name = passenger.firstName;
		nameText.setText(name);
		nameText.setVisibility(VISIBLE);
		personImage.setPassengerImage(photo);
		personImage.setVisibility(VISIBLE);
		setInfoStatus(false);
	}

	/**
	 * When passenger is null, the infant flag and the APIS item are read from the tags on the
	 * clicked view. If setPassenger(boolean, Item) never tagged that view, unboxing the missing
	 * flag throws NullPointerException.
	 */
	@Override
	public void onClick(final View view) {
		if(listener != null){
			if(passenger != null) {
				listener.onPassengerClicked(this);
			}
			else {
                boolean isInfant = (Boolean) view.getTag(R.id.multiple_passenger_panel_is_infant);
                ApisData.Manifest.Entry.Segment.Group.Item apisPassenger = (ApisData.Manifest.Entry.Segment.Group.Item)view.getTag(R.id.multiple_passenger_panel_passenger);
				listener.onPassengerSelected(this, isInfant, apisPassenger);
			}
		}
	}

	/**
	 * MultiplePassengerPanel implements this. onPassengerClicked serves trip passengers and
	 * onPassengerSelected serves APIS items.
	 */
	public interface PersonPanelListener {
        void onPassengerSelected(final View view, boolean isInfant, ApisData.Manifest.Entry.Segment.Group.Item passenger);
		void onPassengerClicked(final View view);
	}
}
