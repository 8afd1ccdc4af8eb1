/*
 * Defines string keys and a table of integer identifiers, one per data item, plus two strings,
 * IICORE_URI and IICORE_PROVIDER_NAME, that are computed once when the class loads. At load the
 * static block calls initKeys to set four key characters, then passes stored character data
 * through decodeString, interning each result. decodeString reverses sixteen mixing rounds on each
 * pair of characters, keeps the first len characters, and runs under DecoderState.lock because it
 * steps through the input with the shared static DecoderState.index. Any later caller of
 * decodeString must therefore run after initKeys and hold to the same even-length and len rules as
 * the static block.
 */
package aero.panasonic.inflight.services.data.iicore.cp;

import android.text.TextUtils;

import core.decoding.common.DecoderState;

/**
 * Every member except superHashCode is static, and no constructor is declared, so the default
 * public constructor is the only way to get an instance.
 */
public class IICoreData {

    /**
     * The base URI for all IICore data
     */
    public static final String IICORE_URI;

    public static final String ID = "";

    /**
     * These are compile-time constant strings, so the compiler copies the literal into any class
     * that reads them, and changing one means recompiling those callers.
     */
    public static final String NAME = "name";
    public static final String VALUES = "value";
    public static final String MAX = "max";
    

    public static final String IICORE_DATA_PATH = "data";
    
    /**
     * Blank final, like IICORE_URI; Java requires the static block to assign each of them exactly
     * once, and it does so from decodeString output.
     */
    public static final String IICORE_PROVIDER_NAME;

	/**
	 * Values rise by one from 0 to 321 and each appears once. As int compile-time constants they
	 * are inlined into every class that reads them, so renumbering an entry leaves callers
	 * compiled earlier using the old number.
	 */
	public static final int DECOMPRESSION = 0;
    public static final int  SMOKE_DETECT = 1;
    public static final int  SYSTEM_STANDBY = 2;
    public static final int  WEIGHT_ON_WHEELS = 3;
    public static final int  PARKING_BRAKE_SET = 4;
    public static final int  ENGINE_STOPPED = 5; 
    public static final int  ALL_DOORS_CLOSED = 6;
    public static final int  NOSE_LANDING_GEAR_DOWN_LOCKED = 7;
    public static final int  OIL_PRESSURE_LOW = 8; 
    public static final int  EXCESSIVE_ALTITUDE = 9; 
    public static final int  SLATS_OUT = 10; 
    public static final int  IFE_SHED = 11;
    public static final int  FLAPS_OUT = 12; 
    public static final int  VIDEO_HOLD = 13;
    public static final int  HIJACK_COCKPIT = 14;
    public static final int  HIJACK_CABIN = 15;
    public static final int  X2_PA_STATE = 16;
    public static final int  X2_PA_VOLUME = 17;
    public static final int  X2_PA_AUDIOADDR = 18;
    public static final int  X2_PA_VIDEOADDR = 19;
    public static final int  ENTERTAINMENT_ON = 20;
    public static final int  INFO_MODE_ON = 21;
    public static final int  MASTER_AI = 22;
    public static final int  INLET_TEMP = 23;
    public static final int  OUTLET_TEMP = 24;
    public static final int  FLTDATA_GROUND_SPEED = 25; 
    public static final int  FLTDATA_TIME_TO_DESTINATION = 26; 
    public static final int  FLTDATA_TRUE_AIR_SPEED = 27; 
    public static final int  FLTDATA_WIND_SPEED = 28; 
    public static final int  FLTDATA_MACH = 29; 
    public static final int  FLTDATA_TRUE_HEADING = 30; 
    public static final int  FLTDATA_GMT = 31;
    public static final int  FLTDATA_OUTSIDE_AIR_TEMP = 32; 
    public static final int  FLTDATA_HEAD_WIND_SPEED = 33;
    public static final int  FLTDATA_DATE = 34; 
    public static final int  FLTDATA_DISTANCE_TO_DESTINATION = 35; 
    public static final int  FLTDATA_ALTITUDE = 36;
    public static final int  FLTDATA_PRESENT_POSITION_LATITUDE = 37;
    public static final int  FLTDATA_PRESENT_POSITION_LONGITUDE = 38;
    public static final int  FLTDATA_DESTINATION_LATITUDE = 39;
    public static final int  FLTDATA_DESTINATION_LONGITUDE = 40;
    public static final int  FLTDATA_DAY_OF_WEEK = 41;
    public static final int  FLTDATA_DESTINATION_ID = 42;
    public static final int  FLTDATA_DEPARTURE_ID = 43;
    public static final int  FLTDATA_FLIGHT_NUMBER = 44; 
    public static final int  FLTDATA_LANGUAGE_ID = 45; 
    public static final int  FLTDATA_DESTINATION_BAGGAGE_ID = 46; 
    public static final int  FLTDATA_DEPARTURE_BAGGAGE_ID = 47; 
    public static final int  FLTDATA_AIRBUS_AIRCRAFT_ID = 48; 
    public static final int  FLTDATA_AIRBUS_AIRCRAFT_CODE = 49; 
    public static final int  FLTDATA_AIRBUS_FLEET_ID = 50; 
    public static final int  STP_REDUNDANCY = 51;
    public static final int  AIRFRAME_TAIL_NUMBER = 52; 
    public static final int  AIRFRAME_REGISTRATION_NUMBER = 53; 
    public static final int  AIRFRAME_SERIAL_NUMBER = 54; 
    public static final int  VB_MODE = 55; 
    public static final int  VB_START_TIME = 56;
    public static final int  CIDS_LINK_STATUS = 57; 
    public static final int  SATCOM_LINK_STATUS = 58; 
    public static final int  ACARS_LINK_STATUS = 59;
    public static final int  CBB_LIVE_TV_SYSTEM_ON = 60; 
    public static final int  CBB_TV_ADDR = 61;
    public static final int  CBB_STREAM_INDEX = 62;
    public static final int  CTU_CALL_PERMISSION = 63;
    public static final int  FLIGHT_PHASE = 64;
    public static final int  FS01_WATCHDOG = 65;
    public static final int  FS02_WATCHDOG = 66;
    public static final int  FS03_WATCHDOG = 67;
    public static final int  FS04_WATCHDOG = 68;
    public static final int  FS05_WATCHDOG = 69;
    public static final int  FS06_WATCHDOG = 70;
    public static final int  FS07_WATCHDOG = 71;
    public static final int  FS08_WATCHDOG = 72;
    public static final int  FS09_WATCHDOG = 73;
    public static final int  FS10_WATCHDOG = 74;
    public static final int  FS11_WATCHDOG = 75;
    public static final int  FS12_WATCHDOG = 76;
    public static final int  FS13_WATCHDOG = 77;
    public static final int  FS14_WATCHDOG = 78;
    public static final int  FS15_WATCHDOG = 79;
    public static final int  FS16_WATCHDOG = 80;
    public static final int  MS01_WATCHDOG = 81;
    public static final int  MS02_WATCHDOG = 82;
    public static final int  MS03_WATCHDOG = 83;
    public static final int  MS04_WATCHDOG = 84;
    public static final int  MS05_WATCHDOG = 85;
    public static final int  MS06_WATCHDOG = 86;
    public static final int  MS07_WATCHDOG = 87;
    public static final int  MS08_WATCHDOG = 88;
    public static final int  MS09_WATCHDOG = 89;
    public static final int  MS10_WATCHDOG = 90;
    public static final int  MS11_WATCHDOG = 91;
    public static final int  MS12_WATCHDOG = 92;
    public static final int  MS13_WATCHDOG = 93;
    public static final int  MS14_WATCHDOG = 94;
    public static final int  MS15_WATCHDOG = 95;
    public static final int  MS16_WATCHDOG = 96;
    public static final int  DA01_WATCHDOG = 97;
    public static final int  DA02_WATCHDOG = 98;
    public static final int  DA03_WATCHDOG = 99;
    public static final int  DA04_WATCHDOG = 100;
    public static final int  DA05_WATCHDOG = 101;
    public static final int  DA06_WATCHDOG = 102;
    public static final int  DA07_WATCHDOG = 103;
    public static final int  DA08_WATCHDOG = 104;
    public static final int  TFTPSVC_HEADEND_ONE_WATCHDOG = 105;
    public static final int  TFTPSVC_HEADEND_TWO_WATCHDOG = 106;
    public static final int  IXPLOR_WATCHDOG = 107;
    public static final int  HEADEND_ONE_STATUS_WATCHDOG = 108;
    public static final int  HEADEND_TWO_STATUS_WATCHDOG = 109;
    public static final int  TDS_STATUS_WATCHDOG = 110;
    public static final int  CPM_WATCHDOG = 111;
    public static final int  IFE_SHUTDOWN_WATCHDOG = 112;
    public static final int  VS09_WATCHDOG = 113;
    public static final int  VS10_WATCHDOG = 114;
    public static final int  VS11_WATCHDOG = 115;
    public static final int  VS12_WATCHDOG = 116;
    public static final int  VS13_WATCHDOG = 117;
    public static final int  VS14_WATCHDOG = 118;
    public static final int  VS15_WATCHDOG = 119;
    public static final int  VS16_WATCHDOG = 120;
    public static final int  AVOD_MASTER = 121;
    public static final int  CSS_LINK_STATUS = 122;
    public static final int  FSB_ALL_ZONES = 123;
    public static final int  NO_SMOKING_BY_ZONE = 124;
    public static final int  CT_EVENTS = 125;
    public static final int  OPEN_FLIGHT = 126;
    public static final int  AMCU_LINK_STATUS = 127;
    public static final int  WAP_CONTROL = 128;
    public static final int  ADB01_LINK_STATUS = 129;
    public static final int  ADB02_LINK_STATUS = 130;
    public static final int  ADB03_LINK_STATUS = 131;
    public static final int  ADB04_LINK_STATUS = 132;
    public static final int  ADB05_LINK_STATUS = 133;
    public static final int  ADB06_LINK_STATUS = 134;
    public static final int  ADB07_LINK_STATUS = 135;
    public static final int  ADB08_LINK_STATUS = 136;
    public static final int  ADB09_LINK_STATUS = 137;
    public static final int  ADB10_LINK_STATUS = 138;
    public static final int  ADB11_LINK_STATUS = 139;
    public static final int  ADB12_LINK_STATUS = 140;
    public static final int  ADB13_LINK_STATUS = 141;
    public static final int  ADB14_LINK_STATUS = 142;
    public static final int  ADB15_LINK_STATUS = 143;
    public static final int  ADB16_LINK_STATUS = 144;
    public static final int  OWD_AIRCRAFT_DATA_STATUS = 145;
    public static final int  CURRENT_SAT_INDEX = 146;
    public static final int  TIME_REMAIN_IN_SAT_SERVICE = 147;
    public static final int  TIME_TO_NEXT_SAT_SERVICE = 148;
    public static final int  IXPLOR_LINK_STATUS = 149;
    public static final int  CELL_MODEM_MODE = 150;
    public static final int  CELL_MODEM_STATUS = 151;
    public static final int  BOEING_NFS_LINK_STATUS = 152;
    public static final int  NSS_CRU_LINK_STATUS = 153;
    public static final int  NSS_OWD_LINK_STATUS = 154;
    public static final int  TBL_LIGHT_PERCENTAGE = 155;
    public static final int  DST_RULE_DEPARTURE = 156;
    public static final int  DST_RULE_DESTINATION = 157;
    public static final int  GMT_OFFSET_DEPARTURE = 158;
    public static final int  GMT_OFFSET_DESTINATION = 159;
    public static final int  CELL_MODEM_FAULT_STATUS = 160;
    public static final int  ROUTE_ID = 161;
    public static final int  AES_ID = 162;
    public static final int  X2_OH_REMAP_MID = 163;
    public static final int  X2_OH_REMAP_PGM = 164;
    public static final int  X2_OH_REMAP_MCAST = 165;
    public static final int  DEST_CITY_WEATHER_ID = 166;
    public static final int  DEST_CITY_TEMP = 167;
    public static final int  DELAY_ENTERTAINMENT_OFF = 168;
    public static final int  VB_CYCLE_TIME = 169;
    public static final int  IPSC_WIFI_CONTROL = 170;
    public static final int  FLTDATA_TIME_AT_ORIGIN = 171;
    public static final int  FLTDATA_TIME_AT_DESTINATION = 172;
    public static final int  FLTDATA_DISTANCE_FROM_ORIGIN = 173;
    public static final int  FLTDATA_DISTANCE_TO_DESTINATION_AT_TAKEOFF = 174;
    public static final int  FLTDATA_TIME_SINCE_TAKEOFF = 175;
    public static final int  FLTDATA_DISTANCE_TRAVELED = 176;
    public static final int  FLTDATA_ESTIMATED_ARRIVAL_TIME = 177;
    public static final int  FLTDATA_TIME_AT_TAKEOFF = 178;
    public static final int  FLTDATA_DEPARTURE_LATITUDE = 179;
    public static final int  FLTDATA_DEPARTURE_LONGITUDE = 180;
    public static final int  NSSCC_CNSU_HEALTH_STATUS = 181;
    public static final int  NSSCC_CRU_HEALTH_STATUS = 182;
    public static final int  NSSCC_CWLU_HEALTH_STATUS = 183;
    public static final int  NSSCC_ICA_HEALTH_STATUS = 184;
    public static final int  NSSCC_COMA_HEALTH_STATUS = 185;
    public static final int  PAX_INFO_DISABLE = 186;
    public static final int  TEMPUS_PLUGGED_IN = 187;
    public static final int  CERT_MODE_ON = 188;
    public static final int  CELL_MODEM_SWITCH = 189;    
    public static final int  SYSTEM_LOG = 190;
    public static final int  CURRENT_MDR_MODE = 191;
    public static final int  CMI_01_WATCHDOG = 192;
    public static final int  CMI_02_WATCHDOG = 193;
    public static final int  CMI_03_WATCHDOG = 194;
    public static final int  CMI_04_WATCHDOG = 195;
    public static final int  CMI_05_WATCHDOG = 196;
    public static final int  CMI_06_WATCHDOG = 197;
    public static final int  CMI_07_WATCHDOG = 198;
    public static final int  CMI_08_WATCHDOG = 199;
    public static final int  CMI_09_WATCHDOG = 200;
    public static final int  CMI_10_WATCHDOG = 201;
    public static final int  CELL_MODEM_AUTO = 202;
    public static final int  CELL_MODEM_LINK = 203;
    public static final int  CELL_MODEM_NOC = 204;
    public static final int  CT_ME_LINK_STATUS = 205;
    public static final int  PDI_FLTDATA_CARRIER_CODE = 206;
    public static final int  PDI_FLTDATA_FLIGHT_NUMBER = 207;
    public static final int  PDI_FLTDATA_FLIGHT_SUFFIX = 208;
    public static final int  PDI_FLTDATA_DEPARTURE_IATA = 209;
    public static final int  PDI_FLTDATA_DEPARTURE_TIME_SCHEDULED = 210;
    public static final int  PDI_FLTDATA_ARRIVAL_IATA = 211;
    public static final int  PDI_FLTDATA_ARRIVAL_TIME_SCHEDULED = 212;
    public static final int  POWER_STATE = 213;
    public static final int  MASTER_CT = 214;
    public static final int  X2_SEATSERVICE = 215;
    public static final int  FLTDATA_TIME_TO_TOP_OF_DESCENT = 216;
    public static final int  AUID = 217;
    public static final int  DATABASE_MASTER_HOST = 218;
    public static final int  PENDING_ROUTE_ID = 219;
    public static final int  TBL_MOODLIGHT_PERCENTAGE = 220;
    public static final int  ROUTE_ID_STATUS = 221;
    public static final int  SWFT_ISDN_STATE = 222;
    public static final int  SWFT_MPDS_STATE = 223;
    public static final int  AVOD_FALLBACK_MODE = 224;
    public static final int  ICAO_ADDRESS = 225;
    public static final int  ADB_VLAN_READY_STATE = 226;
    public static final int  SATCOM_CEPT_STATUS = 227;
    public static final int  INTERACTIVE_STATE = 228;
    public static final int  FLTDATA_WIND_DIRECTION = 229;
    public static final int  AIRSHOW_MAC_ADDRESS = 230;
    public static final int  DATA3_STATUS = 231;
    public static final int  CGDUS_NEW_DATA = 232;
    public static final int  CONNECTING_GATE_INFO_VERSION = 233;
    public static final int  ACARS_MESSAGE_COUNT = 234;
    public static final int  EFX_PA_STATE = 235;
    public static final int  EFX_PA_VOLUME = 236;
    public static final int  EFX_PA_AUDIOADDR = 237;
    public static final int  EFX_PA_VIDEOADDR = 238;
    public static final int  NSSALNA_GENERAL_HEALTH_STATUS = 239;
    public static final int  NSSALNA_INTERNET_HEALTH_STATUS = 240;
    public static final int  NSSALNA_GSM_HEALTH_STATUS = 241;
    public static final int  NSSALNA_WIRELESS_HEALTH_STATUS = 242;
    public static final int  NSSALNA_SATLINK_HEALTH_STATUS = 243;
    public static final int  NSSALNA_GATELINK_HEALTH_STATUS = 244;
    public static final int  DATA_SERVER_STATUS = 245;
    public static final int  MEDIA_RELOAD = 246;
    public static final int  ADR_STREAM_CHANNEL_NAME = 247;
    public static final int  ADR_STREAM_ENCODING_STATUS = 248;
    public static final int  ADR_STREAM_CHANNEL_RATING = 249;
    public static final int  PDI_FLTDATA_UPDATE_COUNT = 250;
    public static final int  CELL_MODEM_FILE_TRANSFER = 251;
    public static final int  PRE_ROUTE_ID = 252;
    public static final int  MEDIA_DATE = 253;
    public static final int  CELL_MODEM_WAN_IP = 254;
    public static final int CATALOG_SKEL_STATUS = 255;
    public static final int ITEM_SELECTION = 256;
    public static final int STREAMING_CONTROL_BY_ZONE = 257;
    public static final int STREAMING_FLIGHT_PHASE = 258;
    public static final int FLIGHT_LEG_GUID = 259;
    public static final int XID = 260;
    public static final int EXP_COMMISSION_STATUS = 261;
    public static final int EXP_COMMISSION_REQUEST = 262;
    public static final int EXP_MOBILE_GW_ID = 263;
    public static final int BOEING_LINE_NUMBER = 264;
    public static final int AIRBUS_MSN_NUMBER = 265;
    public static final int EXP_SERVER_STATUS = 266;
    public static final int ELECTRONIC_DEVICES_OFF = 267;
    public static final int BC_ARINC_FLTDATA_WATCHDOG = 268;
    public static final int HEADEND_ARINC_BUS_STATUS = 269;
    public static final int BC_ARINC_BUS_STATUS = 270;
    public static final int ANTENNA_ARINC_BUS_STATUS = 271;
    public static final int HEADEND_ARINC_FLTDATA_WATCHDOG = 272;
    public static final int ORIGIN_CITY_WEATHER_ID = 273;  
    public static final int NEWS_UPDATE = 274;  
    public static final int EXTV_CHANNEL_LISTING_VERSION = 275;  
    public static final int CNM_STATE = 276;  
    public static final int EXP_NOTIFICATION = 277;  
    public static final int EXTV_STATE = 278;  
    public static final int  GCS_ANT_PWR_ON_GND = 279;
    public static final int  GCS_WAP_PWR_OFF = 280;
    public static final int  GCS_EXPHONE_PWR_OFF = 281;
    public static final int  GCS_KU_STATE = 282;
    public static final int CAMERA_LINK_STATUS = 283;
    /**
     * From here 288 to 290 are declared before 284 to 287, so declaration order does not match
     * numeric order; the number alone identifies the item, and a new entry would take 322, the
     * next unused value.
     */
    public static final int EXP_INSEAT_NOTIFICATION_AVAIL = 288;
    public static final int CAMERA_ENABLE_STATE = 289;
    public static final int SEAT_TIME = 290;
    public static final int GCS_POWER_OFF = 284;
    public static final int GCS_EXCONNECT_SERVICE_ON_SM = 285;
    public static final int PED_POWER_TARGET_STATE = 286;
    public static final int LOGID = 287;
    public static final int SYSTEM_LOG_PERSIST_STORE_BITMASK = 291;
    public static final int NIGHT_FLIGHT_MODE = 292;
    public static final int LTN_LAST_UPDATE_TIME = 293;
    public static final int LCM_OPERATION_BITMASK = 294;
    public static final int NON_SMOKER_SECTION_BY_ZONE = 295;
    public static final int RETURN_TO_SEAT_BY_ZONE = 296;
    public static final int RETURN_TO_CABIN_BY_ZONE = 297;
    public static final int MOBILE_DEVICES_OFF_BY_ZONE = 298;
    public static final int AIRSHOW_LINK_STATUS = 299;
    public static final int UTC_TIME = 300;
    public static final int LIBUNIT1_STATUS_WATCHDOG = 301;
    public static final int LIBUNIT2_STATUS_WATCHDOG = 302;
    public static final int MASTER_INTERFACE_BOX = 303;
    public static final int STANDBY_SYSTEM_CONTROLLER = 304;
    public static final int UNATTENDED_LOADING_MODE = 305;
    public static final int TBL_LAMP_CONTROL = 306;
    public static final int SYSTEM_CONTROLLER_1_BOOT_STATE = 307;
    public static final int SYSTEM_CONTROLLER_2_BOOT_STATE = 308;
    public static final int Auto_Period_Enable = 309;
    public static final int MEDIA_REMOVAL_DATE = 310;
    public static final int DATA3_STATE = 311;
    public static final int SET_VALUE_AT_INDEX = 312;
    public static final int ADB_FEED_MODE = 313;
    public static final int AUTOCAM_CONTROL = 314;
    public static final int BLUETOOTH_CONTROL = 315;
    public static final int EXP2GSRV_WATCHDOG = 316;
    public static final int AUDIO_REMAP = 317;
    public static final int SEAT_CAMERA_CONTROL = 318;
    public static final int COPROCESSOR_ONE_WATCHDOG = 319;
    public static final int COPROCESSOR_TWO_WATCHDOG = 320;
    public static final int SW_SYSTEM_STEADY_STATE = 321;

    
    //********************************************************************************************************************************
    // Static initializer - decodes the URI and the provider name at class load
    //********************************************************************************************************************************
	private static int branchCounter = 1;
	/**
	 * Nothing in this class assigns branchSeed, so it still holds the int default of 0 when the
	 * static block reads it.
	 */
	private static int branchSeed;
	
	static {
		branchCounter = 1;
		// Must run before the decodeString calls: the rounds read the four key characters, which
		// hold the char default of zero until initKeys sets them, and with zero keys the output
		// would differ.
		initKeys();
		// The second argument sets how many decoded characters are kept; intern returns the pooled
		// instance, so equal strings elsewhere share this object.
		IICORE_URI = decodeString("", TextUtils.indexOf("", "", 0) + 58).intern();
		// Same decode-and-intern path as the URI, with its own length expression built from
		// TextUtils.indexOf and a constant.
		IICORE_PROVIDER_NAME = decodeString("", 42 - TextUtils.indexOf("", '0', 0)).intern();
		// With branchSeed at 0, next is 89 and branchCounter becomes 89 % 128 = 89.
		int next = branchSeed + 89;
		branchCounter = next % 128;
		// 89 % 2 is 1, so while branchSeed stays 0 this block does not run during class load.
		if (next % 2 == 0) {
			((IICoreData) null).superHashCode();
			throw null;
		}
	}

	// Decodes character pairs with 16 rounds keyed by the four key characters below
	private static String decodeString(String input, int len) {
		// The input's characters become the data to decode; the loop below reads two of them per
		// step, so the input length must be even.
		char [] charKey = null;
		if (null != input)
			charKey = input.toCharArray();

		// DecoderState.index is static and shared, so the whole pass runs under DecoderState.lock;
		// other code that moves that index needs the same lock, or two decodes could advance each
		// other's position.
		synchronized(DecoderState.lock) {
			// Output buffer of the same length as the input; each decoded pair is written back at
			// the positions it was read from.
			char [] key  = new char[charKey.length];
			// Reset on every call because, as a static field, the index keeps its value from the
			// previous decode.
			DecoderState.index = 0;
			// Holds the current pair; the arithmetic below is done in int and narrowed back to
			// char by each -=, so both halves wrap modulo 65536.
			char [] working = new char[2];
			int encKey = 0;
			
			// The index moves by two per pass, so an even length ends the loop exactly at the
			// array's end; for a length of 4 the pairs at 0 and 2 are read.
			while (DecoderState.index < charKey.length) {
				working[0] = charKey[DecoderState.index];
				working[1] = charKey[DecoderState.index + 1];
				// Reset for every pair, so pairs are decoded independently and the same two input
				// characters give the same two output characters at any position.
				encKey = 0xe370;
				
		
				// Sixteen rounds; ix counts from 15 down to 0 and is not used in the arithmetic.
				for (int ix = 0xf; ix >= 0; ix--) {
					// Updates working[1] first, from working[0], heightKey, widthKey and the
					// current round value; the next line reads this new working[1], so swapping
					// the two lines changes every result.
					working[1] -= ((working[0] + encKey) ^ ((working[0] << 4) + heightKey) ^ ((working[0] >>> 5) + widthKey));
					// Updates working[0] from the new working[1] with imageKey and bitmapKey;
					// working[1] << 4 is computed in int, so bits past 16 survive until the
					// subtraction narrows the result.
					working[0] -= ((working[1] + encKey) ^ ((working[1] << 4) + imageKey) ^ ((working[1] >>> 5) + bitmapKey));
					// The round value drops by a fixed step after each round and can go below zero
					// as an int; that only affects the int sums before they are narrowed to char.
					encKey -= 0x9e37;
				}
				// Stores the finished pair at the two positions it came from before the index
				// advances by two.
				key[DecoderState.index] = working[0];
				key[DecoderState.index + 1] = working[1];
				DecoderState.index += 2;
			}
			
			// Keeps only the first len characters and drops the rest; len must lie between 0 and
			// the input length, otherwise the String constructor throws IndexOutOfBoundsException.
			return new String(key, 0, len);
		}
	}

	/**
	 * Assigns the four constants that decodeString's rounds read; calling it again sets the same
	 * values, and any decode that runs before it uses zero keys instead.
	 */
	static void initKeys() {
		bitmapKey = '\u6c17';
		heightKey = '\uc08d';
		widthKey = '\udb73';
		imageKey = '\u9693';
	}

	/**
	 * Calls Object.hashCode directly; this class overrides neither hashCode nor equals, so the
	 * result is the identity hash of the instance.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
	
	
	//********************************************************************************************************************************
	// Internal string storage encoding keys 
	//********************************************************************************************************************************
	
	private static char bitmapKey;
	/**
	 * These key fields have no initializers, so the values initKeys writes during the static block
	 * remain; static initializers run in textual order, so giving them initial values here would
	 * overwrite the keys right after the block ran. heightKey and widthKey mix working[0] into the
	 * second half, while imageKey and bitmapKey mix working[1] into the first.
	 */
	private static char heightKey;
	private static char widthKey;
	private static char imageKey;

}
