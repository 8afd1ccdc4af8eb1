package com.caltetia.sdk.dao;

import android.database.sqlite.SQLiteException;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import com.caltetia.sdk.database.Database;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import util.DateParser;
import util.Pair2;

/**
 * Container for storing customer's personal details.
 */
public class PersonalInfo implements Parcelable
{

	private static final String _TAG = PersonalInfo.class.getName ( );

	/**
	 * Standard Parcelable.Creator implemented inside.
	 */
	public static final Parcelable.Creator<PersonalInfo> CREATOR = new Parcelable.Creator<PersonalInfo>( )
	{
		public PersonalInfo createFromParcel ( Parcel in )
		{
			return new PersonalInfo (in);
		}

		public PersonalInfo[] newArray ( int size )
		{
			return new PersonalInfo[size];
		}
	};

	// Member variables -----------------------------------------------------------------------------------------------

	protected        String        fullname;
	/**
	 * A java.sql.Date holding milliseconds since the epoch, which the Parcel writes as a long.
	 */
	protected        Date          dob;
	protected        CountryConfig country;
	protected        long          mobile;
	protected        boolean       mobileIsVerified;
	protected        String        email;
	protected        String        pushid;
	/**
	 * Acceptances are tri-state: null means not set. save() and toMap skip null values, and the
	 * has/is getters report them as false.
	 */
	protected        Boolean       accept;
	protected        Boolean       marketing;
	protected        Boolean       subscription;
	protected        Boolean       meetsreq;
	protected        Boolean       reminder;
	protected        boolean       modified;

	/**
	 * Types of acceptances that have been implemented in the SDK / API.
	 * {@link AcceptanceType#UNKNOWN} should not be used.
	 */
	public enum AcceptanceType
	{
		/** Place-holder for unknown acceptances. Should never be used as is. */
		UNKNOWN,
		/**Customer has accepted the terms and conditions. */
		ACCEPTED,
		/**Customer has opted-in to marketing requests. */
		MARKETING,
		/**Customer has special requirements and needs. */
		MEETSREQS,
		/** Customer has opted-in to some form of subscription service. */
		SUBSCRIPTION,
		/**Customer has opted-in to being sent event reminders. */
		REMINDER
	}

	/**
	 * Basic constructor for initialising the class with the country
	 * configuration only.
	 * @param config configuration of the selected country to be used.
	 */
	public PersonalInfo ( CountryConfig config )
	{
		// Passing null for the five acceptances selects the Boolean overload, since null cannot
		// convert to boolean. Every acceptance therefore starts unset. A mobile of -1 means no
		// number, and save() writes it as NULL.
		this ( null, null, config, -1, false, null, null, null, null, null, null, null, false );
	}

	// Constructors and parsers ---------------------------------------------------------------------------------------

	/**
	 * Base constructor for setting all member variables.
	 * @param fullname Full name of the customer
	 * @param dob Date of birth of the customer
	 * @param country Country configuration of the customer
	 * @param mobile Mobile number of the customer
	 * @param isverified Mobile number verification status.
	 * @param email E-mail address of the customer
	 * @param pushid Device push reference / ID
	 * @param accept Has the customer accepted the Terms and Conditions?
	 * @param optin Has the customer opted into marketing?
	 * @param subscr Has the customer signed up for a subscription?
	 * @param reqs Does the customer have any special requirements?
	 * @param remind Has the customer accepted event reminders?
	 * @param modified Has the customer's information been modified?
	 */
	protected PersonalInfo (String fullname, Date dob, CountryConfig country, long mobile, boolean isverified,
							String email, String pushid, boolean accept, boolean optin, boolean subscr, boolean reqs,
							boolean remind, boolean modified )
	{
		// Boxing through Boolean.valueOf means this overload never leaves an acceptance null. All
		// five count as set and are saved and sent.
		this (fullname, dob, country, mobile, isverified, email, pushid, Boolean.valueOf (accept),
			  Boolean.valueOf (optin), Boolean.valueOf (subscr), Boolean.valueOf (reqs), Boolean.valueOf (remind),
			  modified);
	}

	/**
	 * Base constructor for setting all member variables.
	 * @param fullname Full name of the customer
	 * @param dob Date of birth of the customer
	 * @param country Country configuration of the customer
	 * @param mobile Mobile number of the customer
	 * @param isverified Mobile number verification status.
	 * @param email E-mail address of the customer
	 * @param pushid Device push reference / ID
	 * @param accept Has the customer accepted the Terms and Conditions?
	 * @param optin Has the customer opted into marketing?
	 * @param subscr Has the customer signed up for a subscription?
	 * @param reqs Does the customer have any special requirements?
	 * @param remind Has the customer accepted event reminders?
	 * @param modified Has the customer's information been modified?
	 */
	protected PersonalInfo (String fullname, Date dob, CountryConfig country, long mobile, boolean isverified,
							String email, String pushid, Boolean accept, Boolean optin, Boolean subscr,
							Boolean reqs, Boolean remind, boolean modified )
	{
		// Null stays null, and only present values are trimmed.
		if (fullname != null) this.fullname = fullname.trim ( );
		this.dob = dob;
		this.country = country;
		this.mobile = mobile;
		this.mobileIsVerified = isverified;
		if (email != null) this.email = email.trim ( );
		if (pushid != null) this.pushid = pushid.trim ( );
		this.accept = accept;
		this.marketing = optin;
		this.subscription = subscr;
		this.meetsreq = reqs;
		this.reminder = remind;
		this.modified = modified;
	}

	/**
	 * Returns the value as a String, or null if the value is null.
	 * @param value value taken from a data map
	 * @return the value itself if it is a String, otherwise its string form
	 */
	private static String _asString ( Object value )
	{
		// A non-String is converted with String.valueOf, so the Integer 42 becomes "42".
		if (value == null) return null;
		return value instanceof String ? (String) value : String.valueOf (value);
	}

	/**
	 * Constructor for building the {@code PersonalInfo} object with data
	 * from a data map.
	 * @param top map holding the customer's personal information
	 * @return instance of PersonalInfo built when parsing the data model
	 */
	@SuppressWarnings("unchecked")
	protected static PersonalInfo produceInfo ( Pair2<String, Object> top )
	{
		// Set up values from defaults to replace by values from the data model
		String fullname = null;
		Date   dob = null;
		CountryConfig country = null;
		String email = null;
		String pushid = null;
		Boolean accepted = null;
		Boolean optin = null;
		Boolean subscription = null;
		Boolean meetsreq = null;
		Boolean reminder = null;

		// Build a CountryConfig object from the data model
		if (top.get ("country") != null)
		{
			Pair2<String,Object> countryMap = (Pair2<String,Object>)top.get ("country");
			// Keys starting with @ hold attributes, and the empty key holds the element's value,
			// the same shape toMap builds for "mobile".
			int countryId = countryMap.getInt ("@id").intValue ( );
			String countryName = _asString (countryMap.get (""));
			country = new CountryConfig(countryId, countryName);
		}
		else if (top.get ("@country-id") != null)
		{
			// With only an id available, the country name stays null.
			country = new CountryConfig(top.getInt ("@country-id").intValue ( ), null);
		}

		// Combine first and last name if both are available
		if ((top.containsKey ("first-name") && _asString (top.get ("first-name")).length ( ) > 0) &&
				(top.containsKey ("last-name") && _asString (top.get ("last-name")).length ( ) > 0))
		{
			// An empty first or last name counts as absent, so no stray space is added.
			fullname = _asString (top.get ("first-name")) + " " + _asString (top.get ("last-name"));
		}
		// If only first or last name is available set fullname to that
		else if (top.containsKey ("first-name") && _asString (top.get ("first-name")).length ( ) > 0)
			fullname = _asString (top.get ("first-name"));
		else if (top.containsKey ("last-name") && _asString (top.get ("last-name")).length ( ) > 0)
			fullname = _asString (top.get ("last-name"));

		// Set the Date of Birth
		if (top.containsKey ("date-of-birth") &&
				_asString (top.get ("date-of-birth")).length ( ) > 0)
			dob = DateParser.parse (_asString (top.get ("date-of-birth")));

		// Set the email address
		if (top.containsKey ("email") && _asString (top.get ("email")).length ( ) > 0)
			email = _asString (top.get ("email"));

		// Set the push id
		if (top.containsKey ("push-id") && _asString (top.get ("push-id")).length ( ) > 0)
			pushid = _asString (top.get ("push-id"));

		// Parse acceptances
		if (top.get ("acceptances") instanceof Pair2)
		{
			// A later entry of the same type overwrites an earlier one.
			for (Pair2<String,Object> am : DateParser.toList ( ((Pair2<String,Object>)top.get ("acceptances")).get ("acceptance") ))
			{
				// The type id indexes AcceptanceType by ordinal, so the order of the enum
				// constants is the wire format. Reordering or inserting constants changes what
				// every id means. An id outside 0 to 5 throws ArrayIndexOutOfBoundsException. Id 0
				// (UNKNOWN) falls through to default.
				switch (AcceptanceType.values ( )[am.getInt ("@type-id").intValue ( )])
				{
					case ACCEPTED :
						accepted = am.getBoolean ("");
						break;
					case MARKETING :
						optin = am.getBoolean ("");
						break;
					case SUBSCRIPTION :
						subscription = am.getBoolean ("");
						break;
					case MEETSREQS :
						meetsreq = am.getBoolean ("");
						break;
					case REMINDER :
						reminder = am.getBoolean ("");
						break;
					default :
						// Unknown acceptance types are ignored
				}
			}
		}

		// A "mobile" entry is required here, because its value is read without a null check. Data
		// from this map is always marked verified and unmodified.
		return new PersonalInfo (fullname, dob, country,
				((Pair2<String,Object>)top.get("mobile")).getLong("").longValue(), true,
				email, pushid, accepted, optin, subscription, meetsreq, reminder, false);
	}

	/**
	 * Constructor for building the {@code PersonalInfo} object with data from
	 * local SQLite {@link com.caltetia.sdk.database.Database database}.
	 * @param customerid the customer id ("_id") of the record to be returned.
	 * @param dbase link to SQLite storage
	 * @return instance of PersonalInfo built when parsing the data model
	 */
	protected static PersonalInfo produceInfo ( int customerid, Database dbase )
	{
		// Setup default values
		String fullname = null;
		Date dob = null;
		long mobile = -1;
		CountryConfig cc = null;
		boolean isverified = false;
		Boolean accepted = null;
		Boolean marketing = null;
		Boolean subscription = null;
		Boolean specialreq = null;
		Boolean reminder = null;
		String email = null;
		String pushid = null;

		// SQL Statement - create one, run it and store into data map
		String sql = "SELECT *, strftime('%s', dob) AS dob FROM Customer_Tbl WHERE _id = " + customerid +
				" AND enabled = 1";
		// The query replaces dob with strftime('%s', dob), the Unix seconds as text. That is why
		// the value is multiplied by 1000 below. A missing or disabled customer yields an instance
		// holding only the default country configuration.
		Pair2<String,Object> data = dbase.getName (sql);

		// If the returned map is null, then return an empty instance of PersonalInfo
		if (data == null) return new PersonalInfo (CountryConfig.produceConfig (dbase));

		// Store the returned values into the return values
		// Support either fullname or first- and last- name values
		if (data.get ("FIRSTNAME") != null && data.get ("LASTNAME") != null)
			fullname = data.get ("FIRSTNAME") + " " + data.get ("LASTNAME");
		else if (data.get ("FIRSTNAME") != null)
			fullname = _asString (data.get ("FIRSTNAME"));
		else if (data.get ("LASTNAME") != null)
			fullname = _asString (data.get ("LASTNAME"));

		// Format the database value to a correct Date
		if (data.get ("DOB") != null)
			dob = new Date (Long.parseLong (String.valueOf (data.get ("DOB"))) * 1000);

		if (data.get ("MOBILE") != null)
			mobile = Long.parseLong (_asString (data.get ("MOBILE")));

		if (data.get ("COUNTRYID") != null)
			cc = CountryConfig.produceConfig (data.getInt ("COUNTRYID").intValue ( ), dbase);

		// Only exactly 1 counts as verified.
		if (data.get ("MOBILE_VERIFIED") != null)
			isverified = data.getInt ("MOBILE_VERIFIED").intValue ( ) == 1;

		// SQL Statement - Produce acceptance map from Acceptance_Tbl table
		sql = "SELECT acceptancetypeid, accepted\nFROM Acceptance_Tbl \nWHERE customerid = " + customerid +
				" AND enabled = 1";
		// Only enabled acceptance rows of this customer are read. Types with no row stay null.
		ArrayList<Pair2<String,Object>> acceptances = dbase.getAllNames (sql);
		for (Pair2<String,Object> am : acceptances)
		{
			// Stored acceptancetypeid values are enum ordinals, the same keys save() writes. The
			// enum order must therefore stay fixed, and an id above 5 throws
			// ArrayIndexOutOfBoundsException.
			switch (AcceptanceType.values ( )[am.getInt ("ACCEPTANCETYPEID").intValue ( )])
			{
				case ACCEPTED :
					accepted = am.getInt ("ACCEPTED").intValue ( ) == 1;
					break;
				case MARKETING :
					marketing = am.getInt ("ACCEPTED").intValue ( ) == 1;
					break;
				case SUBSCRIPTION :
					subscription = am.getInt ("ACCEPTED").intValue ( ) == 1;
					break;
				case MEETSREQS :
					specialreq = am.getInt ("ACCEPTED").intValue ( ) == 1;
					break;
				case REMINDER :
					reminder = am.getInt ("ACCEPTED").intValue ( ) == 1;
					break;
				default :
					// Unknown acceptance types are ignored
			}
		}

		if (data.get ("EMAIL") != null)
			email = _asString (data.get ("EMAIL"));

		if (data.get ("PUSHID") != null)
			pushid = _asString (data.get ("PUSHID"));

		// Data loaded from storage starts unmodified.
		return new PersonalInfo (fullname, dob, cc, mobile, isverified,
								 email,
								 pushid,
								 accepted, marketing, subscription, specialreq, reminder, false);
	}

	/**
	 * Constructor used to create a new instance of the current object from
	 * values stored inside a Parcel instance that was created earlier.
	 * @param in Parcel object containing marshaled values of the object.
	 */
	protected PersonalInfo ( Parcel in )
	{
		// Fields are read in exactly the order writeToParcel writes them. Changing one side
		// without the other shifts every later value.
		fullname = in.readString ( );
		// A 1/0 flag tells whether a dob long follows. It mirrors the write side so a null dob
		// consumes no long.
		if (in.readInt ( ) == 1) this.dob = new java.sql.Date (in.readLong ( ));
		country = in.readParcelable (CountryConfig.class.getClassLoader ( ));
		mobile = in.readLong ( );
		mobileIsVerified = in.readInt ( ) == 1;
		email = in.readString ( );
		pushid = in.readString ( );
		// Each acceptance is an int from _marshall: -1 is null, 1 is true, anything else is false.
		this.accept = _unmarshall (in.readInt ( ));
		this.marketing = _unmarshall (in.readInt ( ));
		this.subscription = _unmarshall (in.readInt ( ));
		this.meetsreq = _unmarshall (in.readInt ( ));
		this.reminder = _unmarshall (in.readInt ( ));
		this.modified = in.readInt ( ) == 1;
	}

	// Parcelable support ---------------------------------------------------------------------------------------------

	/**
	 * Converts a marshaled integer back into a Boolean. Used when opening a
	 * Parcel for reading.
	 * @param status marshaled Boolean value
	 * @return the actual Boolean or null if unknown
	 * @see #_marshall(Boolean) 
	 */
	private Boolean _unmarshall ( int status )
	{
		switch (status)
		{
			case -1 :
				return null;
			case 1 :
				return Boolean.TRUE;
			// Any value other than -1 or 1 reads as false, not only 0.
			default :
				return Boolean.FALSE;
		}
	}

	/**
	 * Used to transform a Boolean into an integer when writing into the Parcel.
	 * The Parcel does not handle null values well so either -1 will be returned
	 * if the Boolean is null to indicate that the value is null, or either 1 or
	 * 0 for true and false respectively.
	 * @param status the Boolean before being marshaled. If this is null, then -1 is returned.
	 * @return integer of marshaled value
	 */
	private int _marshall ( Boolean status )
	{
		// null maps to -1 so it survives the Parcel, which _unmarshall reverses.
		if (null == status) return -1;
		return status ? 1 : 0;
	}

	/**
	 * Describes the kinds of special objects contained in this Parcelable's
	 * marshaled representation.
	 * @return No special objects thus CONTENTS_FILE_DESCRIPTOR is never returned.
	 */
	public int describeContents ( )
	{
		return 0;
	}

	/**
	 * Flatten this object into a Parcel. This will convert the object into a
	 * flattened binary form that can be recreated by reading from the Parcel.
	 * @param out Parcel object to store the values in
	 * @param flags flags passed on when writing the country configuration
	 */
	public void writeToParcel ( Parcel out, int flags )
	{
		// The write order here must match the Parcel constructor field for field.
		out.writeString (fullname);
		if (dob == null) out.writeInt (0);
		else
		{
			out.writeInt (1);
			out.writeLong (dob.getTime ( ));
		}
		// The reader restores this with CountryConfig's class loader, so country must stay a
		// CountryConfig.
		out.writeParcelable (country, flags);
		out.writeLong (mobile);
		out.writeInt (mobileIsVerified ? 1 : 0);
		out.writeString (email);
		out.writeString (pushid);
		out.writeInt (_marshall (accept));
		out.writeInt (_marshall (marketing));
		out.writeInt (_marshall (subscription));
		out.writeInt (_marshall (meetsreq));
		out.writeInt (_marshall (reminder));
		out.writeInt (modified ? 1 : 0);
	}

	// Storage --------------------------------------------------------------------------------------------------------

	/**
	 * Saves the personal details and acceptances to storage through the dbase.
	 * @param dbase Database interface ready to store data through.
	 * @return true if the last executed statement affected any rows
	 */
	public boolean save ( Database dbase )
	{
		// Set default values
		String firstname = "NULL";
		// "NULL" is an SQL literal placed unquoted into the statements, so a missing value is
		// stored as NULL, not as text.
		String lastname = "NULL";
		String sdob = "NULL";
		String smob = "NULL";
		String semail = "NULL";
		String spushid = "NULL";
		int space = -1;					// Position of the last space in the full name

		// Format the values for the SQL statements, escaping strings and using NULL for missing values
		if (fullname != null)
		{
			// The split is at the last space. For example, "Anna Maria Smith" stores first name
			// "Anna Maria" and last name "Smith". A name without a space goes wholly into
			// firstname, and lastname stays NULL.
			if ((space = fullname.lastIndexOf (" ")) < 0)
			{
				// Assume everything is the first name
				firstname = dbase.escStr (fullname);
			}
			else
			{
				// Split at the last space: everything before it is the first name, the rest the last name
				firstname = dbase.escStr (fullname.substring (0, space));
				lastname = dbase.escStr (fullname.substring (space + 1));
			}
		}
		if (dob != null)
		{
			// strftime read the date back as UTC midnight, so formatting in UTC writes the same
			// day back. For example, 1990-05-17 is 642902400 seconds. Formatted in UTC-5 it would
			// become 1990-05-16. Locale.US keeps the digits ASCII.
			DateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd", Locale.US);
			sdf.setTimeZone (TimeZone.getTimeZone ("UTC"));
			sdob = "'" + sdf.format (dob) + "'";
		}
		// -1 is the unset marker for mobile, so it is stored as NULL.
		if (mobile != -1) smob = String.valueOf (mobile);
		if (email != null) semail = dbase.escStr (email);
		if (pushid != null) spushid = dbase.escStr (pushid);

		// Attempt to update any existing row
		int mverified = (mobileIsVerified ? 1 : 0);
		String sql = "UPDATE Customer_Tbl\nSET firstname = " + firstname +
				", lastname = " + lastname +
				", dob = " + sdob +
				",\n\tcountryid = " + country.getID ( ) +
				", mobile = " + smob +
				", mobile_verified = " + mverified +
				", email = " + semail +
				", pushid = " + spushid +
				"\nWHERE enabled = 1";
		// Any enabled row counts as existing, and the INSERT below runs only when the UPDATE
		// touched none.
		dbase.execute (sql);

		// Issue an insert statement if no existing row was updated
		if (dbase.countAffectedRows ( ) == 0)
		{
			sql = "INSERT INTO Customer_Tbl" +
					"\n\t(firstname, lastname, dob, countryid, mobile, mobile_verified, email, pushid) " +
					"\nVALUES\n\t(" + firstname + ", " + lastname + ", " + sdob + ", " + country.getID ( ) + ", " +
					smob + ", " + mverified + ", " + semail + ", " + spushid + ")";
			dbase.execute (sql);
		}

		// Prepare acceptances to be added to the database
		SparseBooleanArray acceptances = new SparseBooleanArray ( );
		// Only acceptances that are set are written, and rows for unset ones are left as they are.
		// Keys are ordinals, matching how produceInfo reads ACCEPTANCETYPEID.
		if (accept != null) acceptances.put (AcceptanceType.ACCEPTED.ordinal ( ), accept);
		if (marketing != null) acceptances.put (AcceptanceType.MARKETING.ordinal ( ), marketing);
		if (meetsreq != null) acceptances.put (AcceptanceType.MEETSREQS.ordinal ( ), meetsreq);
		if (subscription != null) acceptances.put (AcceptanceType.SUBSCRIPTION.ordinal ( ), subscription);
		if (reminder != null) acceptances.put (AcceptanceType.REMINDER.ordinal ( ), reminder);

		// Iterate through all the values to be inserted into or updated in the database
		for (int i = 0; i < acceptances.size ( ); i++)
		{
			// Stored as 1 or 0, and read back as true only for exactly 1.
			int acceptance = (acceptances.valueAt (i) ? 1 : 0);
			try
			{
				// Attempt to update first
				sql = "UPDATE Acceptance_Tbl\nSET accepted = " + acceptance +
						"\nWHERE acceptancetypeid = " + acceptances.keyAt (i);
				dbase.execute (sql);

				// If not updated, then insert
				if (dbase.countAffectedRows ( ) != 1)
				{
					// The new acceptance row is linked to the lowest _id in Customer_Tbl.
					sql = "INSERT INTO Acceptance_Tbl" +
							"\n\t(customerid, acceptancetypeid, accepted)" +
							"\nSELECT Min(_id), " + acceptances.keyAt (i) + ", " + acceptance +
							"\nFROM Customer_Tbl";
					dbase.execute (sql);
				}
			}
			catch (SQLiteException ex)
			{
				// A failed acceptance is skipped
				acceptances.keyAt (i);
			}
		}

		// Did the query affect the database?
		return dbase.countAffectedRows ( ) > 0;
	}

	// Get methods ----------------------------------------------------------------------------------------------------
	// Note that any methods that return a Boolean (ie. as a mutable rather than immutable type), may return null if
	// the value has not been set. Remember to check for null before assuming the value is available.

	/**
	 * Getter for the fullname member.
	 * @return full name of customer
	 */
	public String getFullname ( )
	{
		return fullname;
	}

	/**
	 * Getter for the dob member.
	 * @return Date of Birth of customer
	 */
	public Date getDateOfBirth ( )
	{
		return dob;
	}

	/**
	 * Getter for the mobile member.
	 * @return mobile phone number - default value is -1
	 */
	public long getMobile ( )
	{
		return mobile;
	}

	/**
	 * Getter for the mobileIsVerified member.
	 * @return true if the mobile number is verified
	 */
	public boolean mobileIsVerified ( )
	{
		return mobileIsVerified;
	}

	/**
	 * Getter for the email member.
	 * @return e-mail address of customer
	 */
	public String getEMail ( )
	{
		return email;
	}

	/**
	 * Getter for the pushid member.
	 * @return registered push id or <code>null</code> if not configured
	 */
	public String getPushID ( )
	{
		return pushid;
	}

	/**
	 * Getter for the accept member.
	 * @return <code>true, false or null</code> depending on the {@code boolean} value,
	 * or that it has not been set
	 */
	public Boolean getAccepted ( )
	{
		return accept;
	}

	/**
	 * Getter for the accept member, for readability purposes.
	 * @return the value of accept or false if it has not be set yet.
	 */
	public boolean hasAccepted ( )
	{
		// An unset acceptance reads as false here, while getAccepted returns null for it.
		if (accept == null) return false;
		else return accept;
	}

	/**
	 * Getter for the marketing member.
	 * @return <code>true, false or null</code> depending on the {@code boolean} value,
	 * or that it has not been set
	 * @see #isOptedIn()
	 */
	public Boolean getOptIn ( )
	{
		return marketing;
	}

	/**
	 * Getter for the marketing member, for readability purposes.
	 * @return the value of marketing or false if it has not be set yet.
	 */
	public boolean isOptedIn ( )
	{
		if (marketing == null) return false;
		else return marketing;
	}

	/**
	 * Getter for the subscription member.
	 * @return <code>true, false or null</code> depending on the {@code boolean} value,
	 * or that it has not been set
	 */
	public Boolean getSubscription ( )
	{
		return subscription;
	}

	/**
	 * Getter for the subscription member, for readability purposes.
	 * @return the value of subscription or false if it has not be set yet.
	 */
	public boolean isSubscribed ( )
	{
		if (subscription == null) return false;
		else return subscription;
	}

	/**
	 * Getter for the meetsreq member.
	 * @return <code>true, false or null</code> depending on the {@code boolean} value,
	 * or that it has not been set
	 */
	public Boolean getSpecialReq ( )
	{
		return meetsreq;
	}

	/**
	 * Getter for the meetsreq member, for readability purposes.
	 * @return the value of meetsreq or false if it has not be set yet.
	 */
	public boolean doesMeetReq ( )
	{
		if (meetsreq == null) return false;
		else return meetsreq;
	}

	/**
	 * Getter for the reminder member.
	 * @return <code>true, false or null</code> depending on the {@code boolean} value,
	 * or that it has not been set
	 */
	public Boolean getReminder ( )
	{
		return reminder;
	}

	/**
	 * Getter for the reminder member, for readability purposes.
	 * @return the value of reminder or false if it has not be set yet.
	 */
	public boolean remindersAccepted ( )
	{
		if (reminder == null) return false;
		else return reminder;
	}

	/**
	 * Getter for the modified member.
	 * @return true if this has been changed
	 */
	public boolean isModified ( )
	{
		return modified;
	}

	/**
	 * Converts and returns the current instance of PersonalInfo as a map.
	 * @return Pair2 instance with personal information as key-value pairs.
	 */
	public Pair2<String,Object> toMap ( )
	{
		Pair2<String,Object> data = new Pair2<String,Object> ( );
		Pair2<String,Object> pm = new Pair2<String,Object> ( );

		// The name is sent as one "full-name" value, while produceInfo reads "first-name" and
		// "last-name".
		if (fullname != null) pm.put ("full-name", fullname);

		if (dob != null)
		{
			DateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd", Locale.US);
			sdf.setTimeZone (TimeZone.getTimeZone ("UTC"));
			pm.put ("date-of-birth", sdf.format (dob));
		}

		Pair2<String,Object> mm = new Pair2<String,Object> ( );
		// country is dereferenced unconditionally, so toMap needs a country configuration. The
		// mobile number sits under the empty key with the country id as an attribute.
		mm.put ("@country-id", country.getID ( ));
		mm.put ("", mobile);
		pm.put ("mobile", mm);

		if (email != null) pm.put ("email", email);
		if (pushid != null) pm.put ("push-id", pushid);

		ArrayList<Object> lacc = new ArrayList<Object> ( );
		if (accept != null)
		{
			Pair2<String,Object> am = new Pair2<String,Object> ( );
			// The type id is the enum ordinal, the same numbering produceInfo reads back.
			am.put ("@type-id", AcceptanceType.ACCEPTED.ordinal ( ));
			// Acceptance values are emitted as the strings "true" and "false", not as Boolean
			// objects.
			if (accept) am.put ("", "true");
			else am.put ("", "false");
			lacc.add (am);
		}
		if (marketing != null)
		{
			Pair2<String,Object> am = new Pair2<String,Object> ( );
			am.put ("@type-id", AcceptanceType.MARKETING.ordinal ( ));
			if (marketing) am.put ("", "true");
			else am.put ("", "false");
			lacc.add (am);
		}
		if (meetsreq != null)
		{
			Pair2<String,Object> am = new Pair2<String,Object> ( );
			am.put ("@type-id", AcceptanceType.MEETSREQS.ordinal ( ));
			if (meetsreq) am.put ("", "true");
			else am.put ("", "false");
			lacc.add (am);
		}
		if (subscription != null)
		{
			Pair2<String,Object> am = new Pair2<String,Object> ( );
			am.put ("@type-id", AcceptanceType.SUBSCRIPTION.ordinal ( ));
			if (subscription) am.put ("", "true");
			else am.put ("", "false");
			lacc.add (am);
		}
		if (reminder != null)
		{
			Pair2<String,Object> am = new Pair2<String,Object> ( );
			am.put ("@type-id", AcceptanceType.REMINDER.ordinal ( ));
			if (reminder) am.put ("", "true");
			else am.put ("", "false");
			lacc.add (am);
		}

		// Add only if the acceptance list has items in it
		if (lacc.size ( ) > 0)
		{
			// The acceptances element is omitted entirely when no acceptance is set.
			Pair2<String,Object> acc = new Pair2<String,Object> ( );
			acc.put ("acceptance", lacc);
			pm.put ("acceptances", acc);
		}

		data.put ("personal-info", pm);
		return data;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString ( )
	{
		StringBuffer sb = new StringBuffer ( );
		sb.append ("full-name = " + fullname);
		sb.append (", date-of-birth = " + dob);
		sb.append (", country = ( " + country + " )");
		sb.append (", mobile = " + mobile);
		sb.append (", mobile-verified = " + mobileIsVerified);
		sb.append (", e-mail = " + email);
		sb.append (", push-id = " + pushid);
		sb.append (", t&c-accepted = " + accept);
		sb.append (", marketing-opt-in = " + marketing);
		sb.append (", subscription = " + subscription);
		sb.append (", meets-special-reqs = " + meetsreq);
		sb.append (", reminder = " + reminder);
		sb.append (", modified = " + modified);
		return sb.toString ( );
	}

}
