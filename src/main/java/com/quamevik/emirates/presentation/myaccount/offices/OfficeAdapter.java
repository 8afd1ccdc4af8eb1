package com.quamevik.emirates.presentation.myaccount.offices;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.OfficesDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.OfficesDTO.OfficeDetails.OfficeVOs;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.ArrayList;

/**
 * Lists office locations. Every row is disabled, so the list only displays them.
 */
public class OfficeAdapter extends BaseAdapter {

	private static final String TRIDION_OFFICE_HOURS = "myAccount.LOOffices.Office_hours";
	private static final String TRIDION_PHONE_NUMBERS = "myAccount.LOOffices.Phone";
	private final String EMPTY = "";
	/**
	 * split and replaceAll take regular expressions, so the brackets are escaped; an unescaped "("
	 * is not a valid pattern and would throw.
	 */
	private final String BRACKET_OPEN = "\\(";
	private final String BRACKET_CLOSE = "\\)";
	private final int INDEX_1 = 1;
	private final int INDEX_0 = 0;
	private final String LINE_BREAK = "\n";
	private final String AMP_BREAK = "~";

	public OfficeAdapter(ArrayList<OfficesDTO.OfficeDetails.OfficeVOs> mOfficeVOses,
						 ITridionManager mTridionManager) {
		super();
		this.mOfficeVOses = mOfficeVOses;
		// Both labels are looked up once here, so a later change in the manager's values is not
		// seen by an existing adapter.
		this.mOfficeHours = mTridionManager
				.getValueForTridionKey(TRIDION_OFFICE_HOURS);
		this.mPhoneNumbers = mTridionManager
				.getValueForTridionKey(TRIDION_PHONE_NUMBERS);

	}

	private ArrayList<OfficeVOs> mOfficeVOses;
	private String mOfficeHours;
	private String mPhoneNumbers;

	public void changeDataSet(
			ArrayList<OfficeVOs> officeVOses) {
		this.mOfficeVOses = officeVOses;
		notifyDataSetChanged();
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public int getCount() {
		// The list must not be null, in the constructor or in changeDataSet, because the count and
		// every row read it directly.
		return mOfficeVOses.size();
	}

	@Override
	public Object getItem(int position) {
		return mOfficeVOses.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	/*
	 *(non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View,
	  * android.view.ViewGroup)
	 * gets the view in the adapter and updates the view with all the values.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ViewHolder holder;
		// A recycled view keeps whatever the previous row set, so every text and visibility below
		// is set in both branches of each check.
		if (null == convertView) {
			holder = new ViewHolder();
			view = View.inflate(parent.getContext(),
					R.layout.cell_office_location, null);

			holder.mMainTitleTextView = (TextView) view
					.findViewById(R.id.cell_office_textView_type);

			holder.mCityNameTextView = (TextView) view
					.findViewById(R.id.cell_office_City_Names);

			holder.mCityAddressTextView = (TextView) view
					.findViewById(R.id.cell_office_address);

			holder.mPhoneNumberTitleTextView = (TextView) view
					.findViewById(R.id.cell_office_City_phoneTitle);

			holder.mPhoneNumberTextView = (TextView) view
					.findViewById(R.id.cell_office_phone_numbers);

			holder.mOfficeHourTitleTextView = (TextView) view
					.findViewById(R.id.cell_office_officeHourTitle);

			holder.mOfficeHourTextView = (TextView) view
					.findViewById(R.id.cell_office_wokringHours);

		/*
		 *Applying the medium font to the title views in the cell
		 */

			TypefaceHelper.applyFont(parent.getContext(),
					TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM,
					holder.mMainTitleTextView, holder.mCityNameTextView,
					holder.mPhoneNumberTitleTextView,
					holder.mOfficeHourTitleTextView);

							/*
                             *Setting the tag for the cell container
							 */
			view.setTag(holder);

		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();

		}

						/*
                         *Retrieving each cell's details
						 */

		OfficeVOs data = mOfficeVOses.get(position);

		/*
         *dividing the string at "("
		 */

		String[] item = data.name.split(BRACKET_OPEN);

		/*
		 *removing the ")" from the string
		 */
		if (item.length > INDEX_1) {
			// Only the text between the first "(" and the next "(" is shown. For example, "Dubai
			// (Head Office)" splits into "Dubai " and "Head Office)", and this shows "Head
			// Office". A name with no "(" is shown whole, trimmed.
			String h = item[INDEX_1].replaceAll(BRACKET_CLOSE, EMPTY);
			holder.mMainTitleTextView.setText(h.trim());
		} else {
			holder.mMainTitleTextView.setText(item[INDEX_0].trim());
		}

		/*
         *Setting the city name for the cell
		 */
		holder.mCityNameTextView.setText(data.cityDesc);

            /*
             *Getting the address and checking if it has any character,ignoring"\n"
			 */
		String addressLength = data.address.replaceAll(LINE_BREAK, EMPTY);

            /*
             *if the address is available, placing it in the address textview and showing the textview
			 */
		if (addressLength.length() > 1) {
			// Newlines were removed before the length check, so an address of a single character,
			// such as "A\n", stays hidden. In the text that is shown, only "~" turns into a line
			// break.
			holder.mCityAddressTextView.setVisibility(View.VISIBLE);

                    /*
                     *replacing the "~" characters with "\n"
					 */
			String address = addressLength.replaceAll(AMP_BREAK, LINE_BREAK);
			holder.mCityAddressTextView.setText(address.trim());

		} else {
            /*
             *address not available then hiding the view
			 */
			holder.mCityAddressTextView.setVisibility(View.GONE);
		}

		/*
         *checking if the telephone field in the data object had any value
		 */

		if (data.telephone != null && !data.telephone.isEmpty()) {

                /*
                 * setting the value of the textview as phones
				 */
			holder.mPhoneNumberTitleTextView.setText(mPhoneNumbers);

                        /*
                         *setting the phone number in the cell
						 */
			holder.mPhoneNumberTextView.setText(data.telephone);
			// The title and the number are always shown or hidden together.
			holder.mPhoneNumberTitleTextView.setVisibility(View.VISIBLE);
			holder.mPhoneNumberTextView.setVisibility(View.VISIBLE);

		} else {

                        /*
                         * hiding the textview if no phone number was found
						 */
			holder.mPhoneNumberTitleTextView.setVisibility(View.GONE);
			holder.mPhoneNumberTextView.setVisibility(View.GONE);
		}

                        /*
                         *checking the office hours field from the dataobject
						 */
		if (data.officeHours.length() > 1) {

                            /*
                             *setting the title for office hours
							 */
			holder.mOfficeHourTitleTextView.setText(mOfficeHours);

                            /*
                             *replacing the "~" with "\n"
							 */
			String workingHours = data.officeHours.replaceAll(AMP_BREAK,
					LINE_BREAK);

                            /*
                             *setting the value of data to the cell
							 */
			holder.mOfficeHourTextView.setText(workingHours);

                            /*
                             *showing the office hour data
							 */
			holder.mOfficeHourTitleTextView.setVisibility(View.VISIBLE);
			holder.mOfficeHourTextView.setVisibility(View.VISIBLE);

		} else {
			holder.mOfficeHourTitleTextView.setVisibility(View.GONE);
			holder.mOfficeHourTextView.setVisibility(View.GONE);
		}

		return view;
	}

	/**
	 * Caches the row's views in the view tag so recycled rows skip the findViewById lookups.
	 */
	class ViewHolder {
		TextView mMainTitleTextView;
		TextView mCityNameTextView;
		TextView mCityAddressTextView;
		TextView mPhoneNumberTitleTextView;
		TextView mPhoneNumberTextView;
		TextView mOfficeHourTitleTextView;
		TextView mOfficeHourTextView;
	}
}
