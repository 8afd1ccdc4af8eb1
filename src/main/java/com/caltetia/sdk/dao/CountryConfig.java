/*
 * Holds one country's configuration: display name, names per language, currency code and symbol,
 * price format and decimals, a mobile number range and an address-lookup flag. It can build that
 * configuration from a parsed key/value tree, from the Database tables Country_Tbl and
 * CountryInfo_Tbl, or from an Android Parcel. The nested enums are fixed lookup tables:
 * CountryCode pairs each internal numeric code with a CurrencyCode, and CountryIsoCode maps
 * two-letter codes onto CountryCode. produceAll loads every enabled country through
 * produceConfig(int, Database) and keeps the result in the shared static _COUNTRIES map until a
 * reload is asked for. writeToParcel and the Parcel constructor must keep the same field order,
 * because the parcel carries no field names.
 */
package com.caltetia.sdk.dao;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.caltetia.sdk.database.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import o.DateParser;
import o.LanguageCode.Language;
import o.Pair;

/**
 * CountryConfig represents the static configuration data of a country: its name, the localized names, the currency, the price format and the
 * mobile number range. The id is the internal country code, look in the CountryCode enumeration for reference
 */
public class CountryConfig implements Parcelable {
	// Internal
	@Deprecated public static final int SYSTEM = 0;

	// Europe
	@Deprecated public static final int DENMARK = 100;
	/**
	 * Each deprecated constant has the same value as the CountryCode constant of the same name;
	 * SWEDEN is 101 in both. produceConfig(Database) still uses these constants when it maps the
	 * device locale to a country.
	 */
	@Deprecated public static final int SWEDEN = 101;
	@Deprecated public static final int NORWAY = 102;
	@Deprecated public static final int UK = 103;
	@Deprecated public static final int FINLAND = 104;
	@Deprecated public static final int NETHERLANDS = 110;
	@Deprecated public static final int POLAND = 112;
	@Deprecated public static final int GERMANY = 115;

	// America
	@Deprecated public static final int USA = 200;

	// Asia
	@Deprecated public static final int INDIA = 603;
	/**
	 * No locale branch in produceConfig(Database) selects PAKISTAN, so a device locale of PK takes
	 * the DENMARK default there.
	 */
	@Deprecated public static final int PAKISTAN = 610;
	
	private static final String _TAG = CountryConfig.class.getName();

	/** Create a parcelable CountryConfig */
	public static final Parcelable.Creator<CountryConfig> CREATOR = new Parcelable.Creator<CountryConfig>() {
		@Override
		public CountryConfig createFromParcel(Parcel in) {
			// Delegates to the Parcel constructor, which reads the fields back in the order
			// writeToParcel wrote them.
			return new CountryConfig(in);
		}

		@Override 
		public CountryConfig[] newArray(int size) {
			// Only allocates the array; every element starts as null.
			return new CountryConfig[size];
		}
	};

	/**
	 * Currency identifiers used by CountryCode. Besides three-letter codes it holds POINTS, used
	 * by SYSTEM, and RS, used by PAKISTAN.
	 */
	public static enum CurrencyCode {
		AED, AFN, ALL, AMD, ANG, AOA, AQD, ARS, AUD, AWG, AZN, BAM, BBD, BDT, BGN, BHD, BIF, BMD, BND, BOV, BRL, 
		BSD, BTN, BWP, BYR, BZD, CAD, CDF, CHF, CHW, CLP, CMG, CNY, COU, CRC, CUP, CVE, CZK, DJF, DKK, DOP, DZD, 
		EGP, ERN, ETB, EUR, FJD, FKP, GBP, GEL, GHS, GIP, GMD, GNF, GTQ, GYD, HKD, HNL, HRK, HUF, IDR, ILS, INR, IQD, 
		IRR, ISK, JMD, JOD, JPY, KES, KGS, KHR, KMF, KPW, KRW, KWD, KYD, KZT, LAK, LBP, LKR, LRD, LSL, LTL, LVL, 
		LYD, MAD, MDL, MGA, MKD, MMK, MNT, MOP, MRO, MUR, MVR, MWK, MXV, MYR, MZN, NAD, NGN, NIO, NIS, NOK, NPR, 
		NZD, OMR, PEN, PHP, PLN, PYG, POINTS, QAR, RON, RSD, RUB, RWF, RS, SAR, SBD, SCR, SDG, SEK, SGD, SHP, SLL, 
		SOS, SRD, STD, SYP, SZL, THB, TMT, TND, TOP, TRY, TTD, TWD, TZS, UAH, UGX, USD, UYU, UZS, VEF, VND, VUV, WST, 
		XAF, XCD, XOF, XPF, YER, ZAR, ZMW
	}

	/**
	 * The list of internal country codes used throughout the system, each with its currency
	 */
	public static enum CountryCode {
		/**
		 * Codes are grouped in blocks of hundreds, with 0 for SYSTEM. The code value, not the
		 * ordinal, is the id that produceConfig(Database) passes into the Country_Tbl query, so
		 * reordering constants is harmless but renumbering them is not.
		 */
		SYSTEM(0, CurrencyCode.POINTS), 					DENMARK(100, CurrencyCode.DKK), 							SWEDEN(101, CurrencyCode.SEK), 								NORWAY(102, CurrencyCode.NOK), 
		UK(103, CurrencyCode.GBP), 							FINLAND(104, CurrencyCode.EUR), 							GREECE(105, CurrencyCode.EUR), 								ISRAEL(106, CurrencyCode.ILS), 
		ITALY(107, CurrencyCode.EUR), 						FRANCE(108, CurrencyCode.EUR), 								SWITZERLAND(109, CurrencyCode.CHW), 						NETHERLANDS(110, CurrencyCode.EUR), 
		BELGIUM(111, CurrencyCode.EUR), 					POLAND(112, CurrencyCode.PLN), 								SPAIN(113, CurrencyCode.EUR), 								AUSTRIA(114, CurrencyCode.EUR), 
		GERMANY(115, CurrencyCode.EUR), 					AFGHANISTAN(116, CurrencyCode.AFN), 						ALBANIA(117, CurrencyCode.ALL), 							ANDORRA(118, CurrencyCode.EUR), 
		ARMENIA(119, CurrencyCode.AMD), 					BELARUS(120, CurrencyCode.BYR), 							BOSNIA_AND_HERZEGOVINA(121, CurrencyCode.BAM), 				BULGARIA(122, CurrencyCode.BGN), 
		CROATIA(123, CurrencyCode.HRK), 					CYPRUS(124, CurrencyCode.EUR), 								CZECH_REPUBLIC(125, CurrencyCode.CZK), 						ESTONIA(126, CurrencyCode.EUR), 
		FAROE_ISLANDS(127, CurrencyCode.DKK), 				GEORGIA(128, CurrencyCode.GEL), 							GIBRALTAR(129, CurrencyCode.GIP), 							GREENLAND(130, CurrencyCode.DKK), 
		HUNGARY(131, CurrencyCode.HUF), 					ICELAND(132, CurrencyCode.ISK), 							IRELAND(133, CurrencyCode.EUR), 							ISLE_OF_MAN(134, CurrencyCode.GBP), 
		LATVIA(135, CurrencyCode.LVL), 						LIECHTENSTEIN(136, CurrencyCode.CHF), 						LITHUANIA(137, CurrencyCode.LTL), 							LUXEMBOURG(138, CurrencyCode.EUR), 
		MALTA(139, CurrencyCode.EUR), 						MOLDOVA(140, CurrencyCode.MDL), 							MONACO(141, CurrencyCode.EUR), 								MONTENEGRO(142, CurrencyCode.EUR), 
		REPUBLIC_OF_MACEDONIA(143, CurrencyCode.MKD), 		MONSERRAT(144, CurrencyCode.XCD), 							ST_PIERRE_AND_MIQUELON(145, CurrencyCode.EUR), 				PALESTINIAN_TERRITORY(146, CurrencyCode.NIS),
		PORTUGAL(147, CurrencyCode.EUR), 					KOSOVO(148, CurrencyCode.EUR), 								ROMANIA(149, CurrencyCode.RON), 							REPUBLIC_OF_SERBIA(150, CurrencyCode.RSD), 
		SAN_MARINO(151, CurrencyCode.EUR), 					SLOVAKIA(152, CurrencyCode.EUR), 							SLOVENIA(153, CurrencyCode.EUR), 							TURKEY(154, CurrencyCode.TRY), 
		UKRAINE(155, CurrencyCode.UAH), 					VATICAN_CITY_STATE(156, CurrencyCode.EUR), 					USA(200, CurrencyCode.USD), 								MEXICO(201, CurrencyCode.MXV), 
		CANADA(202, CurrencyCode.CAD), 						ANGUILLA(203, CurrencyCode.XCD), 							ANTIGUA_AND_BARBUDA(204, CurrencyCode.XCD), 				BARBADOS(205, CurrencyCode.BBD), 
		BRITISH_VIRGIN_ISLANDS(206, CurrencyCode.USD), 		CAYMAN_ISLANDS(207, CurrencyCode.KYD), 						CUBA(208, CurrencyCode.CUP), 								DOMINICAN_REPUBLIC(209, CurrencyCode.DOP), 
		GUADELOUPE(210, CurrencyCode.EUR), 					HAITI(211, CurrencyCode.USD), 								JAMAICA(212, CurrencyCode.JMD), 							AMERICAN_SAMOA(213, CurrencyCode.USD), 
		BERMUDA(214, CurrencyCode.BMD), 					BAHAMAS(215, CurrencyCode.BSD), 							JOHNSTON_ISLAND(216, CurrencyCode.USD), 					MIDWAY_ISLAND(217, CurrencyCode.USD), 
		UNITED_STATES_MINOR_OUTLYING_ISLANDS(218, 
				CurrencyCode.USD), 													ALGERIA(300, CurrencyCode.DZD), 								ANGOLA(301, CurrencyCode.AOA), 
		BANGLADESH(302, CurrencyCode.BDT), 					BENIN(303, CurrencyCode.XOF), 								BOLIVIA(304, CurrencyCode.BOV), 							BOTSWANA(305, CurrencyCode.BWP), 
		BURKINA_FASO(306, CurrencyCode.XOF), 				BURUNDI(307, CurrencyCode.BIF), 							CAMEROON(308, CurrencyCode.XAF), 							CAPE_VERDE(309, CurrencyCode.CVE), 
		CENTRAL_AFRICAN_REPUBLIC(310, CurrencyCode.XAF), 	CHAD(311, CurrencyCode.XAF), 								COMOROS(312, CurrencyCode.KMF), 							CONGO(313, CurrencyCode.XAF), 
		COTE_DIVOIRE(314, CurrencyCode.XOF), 				DEMOCRATIC_REPUBLIC_OF_THE_CONGO(315, 
				CurrencyCode.CDF), 													DJIBOUTI(316, CurrencyCode.DJF), 							EGYPT(317, CurrencyCode.EGP), 
		EQUATORIAL_GUINEA(318, CurrencyCode.XAF), 			ETHIOPIA(319, CurrencyCode.ETB), 							GABON(320, CurrencyCode.XAF), 								GAMBIA(321, CurrencyCode.GMD), 
		GHANA(322, CurrencyCode.GHS), 						GUINEA(323, CurrencyCode.GNF), 								GUINEA_BISSAU(324, CurrencyCode.XOF), 						KENYA(325, CurrencyCode.KES), 
		LESOTHO(326, CurrencyCode.LSL), 					LIBERIA(327, CurrencyCode.LRD), 							MADAGASCAR(328, CurrencyCode.MGA), 							MALAWI(329, CurrencyCode.MWK), 
		MALI(330, CurrencyCode.XOF), 						MAURITANIA(331, CurrencyCode.MRO), 							MAURITIUS(332, CurrencyCode.MUR), 							MOROCCO(333, CurrencyCode.MAD), 
		MOZAMBIQUE(334, CurrencyCode.MZN), 					TRISTAN_DA_CUNHA(335, CurrencyCode.GBP), 					WESTERN_SAHARA(336, CurrencyCode.MAD), 						ERITREA(337, CurrencyCode.ERN), 
		LIBYAN_ARAB_JAMAHIRIYA(338, CurrencyCode.LYD), 		MAYOTTE(339, CurrencyCode.EUR), 							NAMIBIA(340, CurrencyCode.NAD), 							NIGER(341, CurrencyCode.XOF), 
		NIGERIA(342, CurrencyCode.NGN), 					REUNION(343, CurrencyCode.EUR), 							RWANDA(344, CurrencyCode.RWF), 								SEYCHELLES(345, CurrencyCode.SCR), 
		SUDAN(346, CurrencyCode.SDG), 						ST_HELENA(347, CurrencyCode.SHP), 							SIERRA_LEONE(348, CurrencyCode.SLL), 						SAO_TOME_AND_PRINCIPE(349, CurrencyCode.STD),
		SWAZILAND(350, CurrencyCode.SZL), 					TOGO(351, CurrencyCode.XOF), 								TUNISIA(352, CurrencyCode.TND), 							TANZANIA(353, CurrencyCode.TZS), 
		UGANDA(354, CurrencyCode.UGX), 						SOUTH_AFRICA(355, CurrencyCode.ZAR), 						ZAMBIA(356, CurrencyCode.ZMW), 								ZAIRE(357, CurrencyCode.XAF), 
		ZIMBABWE(358, CurrencyCode.USD), 					ARGENTINA(400, CurrencyCode.ARS), 							ARUBA(401, CurrencyCode.AWG), 								BELIZE(402, CurrencyCode.BZD), 
		BRAZIL(403, CurrencyCode.BRL), 						CHILE(404, CurrencyCode.CLP), 								COLOMBIA(405, CurrencyCode.COU), 							COSTA_RICA(406, CurrencyCode.CRC), 
		ECUADOR(407, CurrencyCode.USD), 					EL_SALVADOR(408, CurrencyCode.USD), 						FRENCH_DEPARTMENTS_AND_TERRITORIES_IN_THE_INDIAN_OCEAN(409, CurrencyCode.EUR), 
		GUATEMALA(410, CurrencyCode.GTQ), 					GUYANA(411, CurrencyCode.GYD), 								HONDURAS(412, CurrencyCode.HNL), 							ANTARCTICA(413, CurrencyCode.AQD), 
		CARRIACOU(414, CurrencyCode.XCD), 					NETHERLANDS_ANTILLES(415, CurrencyCode.CMG), 				BOUVET_ISLAND(416, CurrencyCode.NOK), 						SCOTT_BASE(417, CurrencyCode.NZD), 
		DOMINICA(418, CurrencyCode.XCD), 					FALKLAND_ISLANDS(419, CurrencyCode.FKP), 					GRENADA(420, CurrencyCode.XCD), 							FRENCH_GUIANA(421, CurrencyCode.EUR), 
		SOUTH_GEORGIA_AND_IS(422, CurrencyCode.GBP), 		BRITISH_INTERNATIONAL_OCEAN_TERRITORY(423, 
				CurrencyCode.USD), 													ST_CHRISTOPHER_ST_KITTS_NEVIS(424, CurrencyCode.XCD), 		ST_LUCIA(425, CurrencyCode.XCD), 
		MARTINIQUE(426, CurrencyCode.EUR), 					NICARAGUA(427, CurrencyCode.NIO), 							PANAMA(428, CurrencyCode.USD), 								PERU(429, CurrencyCode.PEN), 
		PITCAIRN_ISLAND(430, CurrencyCode.NZD), 			PUERTO_RICO(431, CurrencyCode.USD), 						PARAGUAY(432, CurrencyCode.PYG), 							SENEGAL(433, CurrencyCode.XOF), 
		SOMALIA(434, CurrencyCode.SOS), 					SURINAME(435, CurrencyCode.SRD), 							ST_MAARTEN(436, CurrencyCode.ANG), 							TURKS_AND_CAICOS_ISLANDS(437, CurrencyCode.USD), 
		TRINIDAD_AND_TOBAGO(438, CurrencyCode.TTD),			URUGUAY(439, CurrencyCode.UYU), 							ST_VINCENT_AND_THE_GRENADINES(440, CurrencyCode.XCD), 		VENEZUELA(441, CurrencyCode.VEF), 
		VIRGIN_ISLANDS_USA(442, CurrencyCode.USD), 			AUSTRALIA(500, CurrencyCode.AUD), 							BRUNEI_DARUSSALAM(501, CurrencyCode.BND), 					COOK_ISLANDS(502, CurrencyCode.NZD), 
		FIJI(503, CurrencyCode.FJD), 						FRENCH_POLYNESIA(504, CurrencyCode.XPF), 					INDONESIA(505, CurrencyCode.IDR), 							MICRONESIA(506, CurrencyCode.USD), 
		COCOS_KEELING_ISLANDS(507, CurrencyCode.AUD), 		CHRISTMAS_ISLAND(508, CurrencyCode.AUD), 					NEW_CALEDONIA(509, CurrencyCode.XPF), 						NORFOLK_ISLAND(510, CurrencyCode.AUD), 
		NAURU(511, CurrencyCode.AUD), 						NIUE(512, CurrencyCode.NZD), 								NEW_ZEALAND(513, CurrencyCode.NZD), 						SOLOMON_ISLANDS(514, CurrencyCode.SBD), 
		TONGA(515, CurrencyCode.TOP), 						TUVALU(516, CurrencyCode.AUD), 								VANUATU(517, CurrencyCode.VUV), 							WALLIS_AND_FUTUNA_ISLANDS(518, CurrencyCode.XPF), 
		SAMOA(519, CurrencyCode.WST), 						ABU_DHABI(600, CurrencyCode.AED), 							BAHRAIN(601, CurrencyCode.BHD), 							DUBAI(602, CurrencyCode.AED), 
		INDIA(603, CurrencyCode.INR), 						KUWAIT(604, CurrencyCode.KWD), 								OMAN(605, CurrencyCode.OMR), 								QUATAR(606, CurrencyCode.QAR), 
		RUSSIA(607, CurrencyCode.RUB), 						SAUDI_ARABIA(608, CurrencyCode.SAR), 						CHINA(609, CurrencyCode.CNY), 								PAKISTAN(610, CurrencyCode.RS), 
		AZERBAIJAN(611, CurrencyCode.AZN), 					BHUTAN(612, CurrencyCode.BTN), 								CAMBODIA(613, CurrencyCode.KHR), 							HONG_KONG(614, CurrencyCode.HKD), 
		IRAN(615, CurrencyCode.IRR), 						JAPAN(616, CurrencyCode.JPY), 								JORDAN(617, CurrencyCode.JOD), 								KAZAKHSTAN(618, CurrencyCode.KZT), 
		KYRGYZSTAN(619, CurrencyCode.KGS), 					LAO_P_D_R_(620, CurrencyCode.LAK), 							LEBANON(621, CurrencyCode.LBP), 							MACAO(622, CurrencyCode.MOP), 
		MALDIVES(623, CurrencyCode.MVR), 					MONGOLIA(624, CurrencyCode.MNT), 							BURMA(625, CurrencyCode.MMK), 								DIEGO_GARCIA(626, CurrencyCode.USD), 
		GUAM(627, CurrencyCode.USD), 						IRAQ(628, CurrencyCode.IQD), 								KERGUELEN_ARCHIPELAGO(629, CurrencyCode.EUR), 				KIRIBATI(630, CurrencyCode.AUD), 
		NORTH_KOREA(631, CurrencyCode.KPW), 				SOUTH_KOREA(632, CurrencyCode.KRW), 						KAZAKSTAN(633, CurrencyCode.KZT), 							SRI_LANKA(634, CurrencyCode.LKR), 
		MARSHALL_ISLANDS(635, CurrencyCode.USD), 			MACAU(636, CurrencyCode.MOP), 								NORTHERN_MARIANA_ISLANDS(637, CurrencyCode.USD), 			MALAYSIA(638, CurrencyCode.MYR), 
		NEPAL(639, CurrencyCode.NPR), 						PHILIPPINES(640, CurrencyCode.PHP), 						PALAU(641, CurrencyCode.USD), 								SINGAPORE(642, CurrencyCode.SGD), 
		SYRIAN_ARAB_REPUBLIC(643, CurrencyCode.SYP), 		THAILAND(644, CurrencyCode.THB), 							TURKMENISTAN(645, CurrencyCode.TMT), 						TAIWAN(646, CurrencyCode.TWD), 
		UNITED_ARAB_EMIRATES(647, CurrencyCode.AED), 		UZBEKISTAN(648, CurrencyCode.UZS), 							VIETNAM(649, CurrencyCode.VND), 							YEMEN(650, CurrencyCode.YER);
		
		/**
		 * Set only by the constructor. The code is the key that mapByCode files each constant
		 * under.
		 */
		public int code;
		public CurrencyCode currency;
		
		@Override
		public final String toString() {
			// DENMARK prints as "DENMARK (100)".
			return this.name() + " (" + this.code + ")";
		}
		
		private CountryCode(int code, CurrencyCode currency) {
			this.code = code;
			this.currency = currency;
		}
		
		/**
		 * Map the country code value <-> name, into the opposite. 
		 * @return The map with as key the country code value 
		 */
		public static SparseArray<CountryCode> mapByCode() {
			// Builds a fresh SparseArray on each call by walking values() in declaration order. If
			// two constants shared a code, the later one would replace the earlier.
			// SparseArray.get returns null for a code that no constant uses.
			SparseArray<CountryCode> m = new SparseArray<CountryCode>();
			for (CountryCode v : CountryCode.values())
				m.put(v.code, v);
			return m;
		}
	}

	/**
	 * The enumeration of the country ISO 3166-1 alpha-2 codes, maps them into the internal country codes
	 */
	public static enum CountryIsoCode {
		/**
		 * SYS is not a two-letter code and maps to SYSTEM. Only the CountryCode constants listed
		 * here can be reached from a two-letter code; MONSERRAT, for one, cannot.
		 */
		SYS(CountryCode.SYSTEM), 						AF(CountryCode.AFGHANISTAN), 					AL(CountryCode.ALBANIA), 							DZ(CountryCode.ALGERIA), 
		AD(CountryCode.ANDORRA), 						AO(CountryCode.ANGOLA), 						AG(CountryCode.ANTIGUA_AND_BARBUDA), 				AR(CountryCode.ARGENTINA), 
		AM(CountryCode.ARMENIA), 						AU(CountryCode.AUSTRALIA), 						AT(CountryCode.AUSTRIA), 							AZ(CountryCode.AZERBAIJAN), 
		BS(CountryCode.BAHAMAS), 						BH(CountryCode.BAHRAIN), 						BD(CountryCode.BANGLADESH), 						BB(CountryCode.BARBADOS), 
		BY(CountryCode.BELARUS), 						BE(CountryCode.BELGIUM), 						BZ(CountryCode.BELIZE), 							BJ(CountryCode.BENIN), 
		BT(CountryCode.BHUTAN), 						BO(CountryCode.BOLIVIA), 						BA(CountryCode.BOSNIA_AND_HERZEGOVINA), 			BW(CountryCode.BOTSWANA), 
		BR(CountryCode.BRAZIL), 						BN(CountryCode.BRUNEI_DARUSSALAM), 				BG(CountryCode.BULGARIA), 							BF(CountryCode.BURKINA_FASO), 
		BI(CountryCode.BURUNDI), 						KH(CountryCode.CAMBODIA), 						CM(CountryCode.CAMEROON), 							CA(CountryCode.CANADA), 
		CV(CountryCode.CAPE_VERDE), 					CF(CountryCode.CENTRAL_AFRICAN_REPUBLIC), 		TD(CountryCode.CHAD), 								CL(CountryCode.CHILE), 
		CN(CountryCode.CHINA), 							CO(CountryCode.COLOMBIA), 						KM(CountryCode.COMOROS), 							CG(CountryCode.CONGO), 
		CD(CountryCode.DEMOCRATIC_REPUBLIC_OF_THE_CONGO), 												CR(CountryCode.COSTA_RICA), 						CI(CountryCode.COTE_DIVOIRE), 
		HR(CountryCode.CROATIA), 						CU(CountryCode.CUBA), 							CY(CountryCode.CYPRUS), 							CZ(CountryCode.CZECH_REPUBLIC), 
		DK(CountryCode.DENMARK), 						DJ(CountryCode.DJIBOUTI), 						DM(CountryCode.DOMINICA), 							DO(CountryCode.DOMINICAN_REPUBLIC), 
		EC(CountryCode.ECUADOR), 						EG(CountryCode.EGYPT), 							SV(CountryCode.EL_SALVADOR), 						GQ(CountryCode.EQUATORIAL_GUINEA), 
		ER(CountryCode.ERITREA), 						EE(CountryCode.ESTONIA), 						ET(CountryCode.ETHIOPIA), 							FJ(CountryCode.FIJI), 
		FI(CountryCode.FINLAND), 						FR(CountryCode.FRANCE), 						GA(CountryCode.GABON), 								GM(CountryCode.GAMBIA), 
		GE(CountryCode.GEORGIA), 						DE(CountryCode.GERMANY), 						GH(CountryCode.GHANA), 								GR(CountryCode.GREECE), 
		GD(CountryCode.GRENADA), 						GT(CountryCode.GUATEMALA), 						GN(CountryCode.GUINEA), 							GW(CountryCode.GUINEA_BISSAU), 
		GY(CountryCode.GUYANA), 						HT(CountryCode.HAITI), 							HN(CountryCode.HONDURAS), 							HU(CountryCode.HUNGARY), 
		IS(CountryCode.ICELAND), 						IN(CountryCode.INDIA), 							ID(CountryCode.INDONESIA), 							IR(CountryCode.IRAN), 
		IQ(CountryCode.IRAQ), 							IE(CountryCode.IRELAND), 						IL(CountryCode.ISRAEL), 							IT(CountryCode.ITALY), 
		JM(CountryCode.JAMAICA), 						JP(CountryCode.JAPAN), 							JO(CountryCode.JORDAN), 							KZ(CountryCode.KAZAKHSTAN), 
		KE(CountryCode.KENYA), 							KI(CountryCode.KIRIBATI), 						KP(CountryCode.NORTH_KOREA), 						KR(CountryCode.SOUTH_KOREA), 
		KW(CountryCode.KUWAIT), 						KG(CountryCode.KYRGYZSTAN), 					LA(CountryCode.LAO_P_D_R_), 						LV(CountryCode.LATVIA),
		LB(CountryCode.LEBANON), 						LS(CountryCode.LESOTHO), 						LR(CountryCode.LIBERIA), 							LY(CountryCode.LIBYAN_ARAB_JAMAHIRIYA), 
		LI(CountryCode.LIECHTENSTEIN), 					LT(CountryCode.LITHUANIA), 						LU(CountryCode.LUXEMBOURG), 						MK(CountryCode.REPUBLIC_OF_MACEDONIA), 
		MG(CountryCode.MADAGASCAR), 					MW(CountryCode.MALAWI), 						MY(CountryCode.MALAYSIA), 							MV(CountryCode.MALDIVES), 
		ML(CountryCode.MALI), 							MT(CountryCode.MALTA), 							MH(CountryCode.MARSHALL_ISLANDS), 					MR(CountryCode.MAURITANIA), 
		MU(CountryCode.MAURITIUS), 						MX(CountryCode.MEXICO), 						FM(CountryCode.MICRONESIA), 						MD(CountryCode.MOLDOVA), 
		MC(CountryCode.MONACO), 						MN(CountryCode.MONGOLIA), 						ME(CountryCode.MONTENEGRO), 						MA(CountryCode.MOROCCO), 
		MZ(CountryCode.MOZAMBIQUE), 					MM(CountryCode.BURMA), 							NA(CountryCode.NAMIBIA), 							NR(CountryCode.NAURU), 
		NP(CountryCode.NEPAL), 							NL(CountryCode.NETHERLANDS), 					NZ(CountryCode.NEW_ZEALAND), 						NI(CountryCode.NICARAGUA), 
		NE(CountryCode.NIGER), 							NG(CountryCode.NIGERIA), 						NO(CountryCode.NORWAY), 							OM(CountryCode.OMAN), 
		PK(CountryCode.PAKISTAN), 						PW(CountryCode.PALAU), 							PA(CountryCode.PANAMA), 							PY(CountryCode.PARAGUAY), 
		PE(CountryCode.PERU), 							PH(CountryCode.PHILIPPINES), 					PL(CountryCode.POLAND), 							PT(CountryCode.PORTUGAL), 
		QA(CountryCode.QUATAR), 						RO(CountryCode.ROMANIA), 						RU(CountryCode.RUSSIA), 							RW(CountryCode.RWANDA), 
		WS(CountryCode.SAMOA), 							SM(CountryCode.SAN_MARINO), 					ST(CountryCode.SAO_TOME_AND_PRINCIPE), 				SA(CountryCode.SAUDI_ARABIA),
		SN(CountryCode.SENEGAL), 						RS(CountryCode.REPUBLIC_OF_SERBIA), 			SC(CountryCode.SEYCHELLES), 						SL(CountryCode.SIERRA_LEONE), 
		SG(CountryCode.SINGAPORE), 						SK(CountryCode.SLOVAKIA), 						SI(CountryCode.SLOVENIA), 							SB(CountryCode.SOLOMON_ISLANDS), 
		SO(CountryCode.SOMALIA), 						ZA(CountryCode.SOUTH_AFRICA), 					ES(CountryCode.SPAIN), 								LK(CountryCode.SRI_LANKA),
		SD(CountryCode.SUDAN), 							SR(CountryCode.SURINAME), 						SZ(CountryCode.SWAZILAND), 							SE(CountryCode.SWEDEN),
		CH(CountryCode.SWITZERLAND), 					TZ(CountryCode.TANZANIA), 						TH(CountryCode.THAILAND), 							TG(CountryCode.TOGO), 
		TO(CountryCode.TONGA), 							TT(CountryCode.TRINIDAD_AND_TOBAGO), 			TN(CountryCode.TUNISIA), 							TR(CountryCode.TURKEY), 
		TM(CountryCode.TURKMENISTAN), 					TV(CountryCode.TUVALU), 						UG(CountryCode.UGANDA), 							UA(CountryCode.UKRAINE), 
		AE(CountryCode.UNITED_ARAB_EMIRATES), 			GB(CountryCode.UK), 							US(CountryCode.USA), 								UY(CountryCode.URUGUAY), 
		UZ(CountryCode.UZBEKISTAN), 					VU(CountryCode.VANUATU), 						VA(CountryCode.VATICAN_CITY_STATE), 				VE(CountryCode.VENEZUELA), 
		VN(CountryCode.VIETNAM), 						YE(CountryCode.YEMEN), 							ZM(CountryCode.ZAMBIA), 							ZW(CountryCode.ZIMBABWE), 
		TW(CountryCode.TAIWAN), 						CX(CountryCode.CHRISTMAS_ISLAND), 				NF(CountryCode.NORFOLK_ISLAND), 					NC(CountryCode.NEW_CALEDONIA), 
		PF(CountryCode.FRENCH_POLYNESIA), 				YT(CountryCode.MAYOTTE), 						BV(CountryCode.BOUVET_ISLAND), 						CK(CountryCode.COOK_ISLANDS), 
		NU(CountryCode.NIUE), 							IM(CountryCode.ISLE_OF_MAN), 					AI(CountryCode.ANGUILLA), 							BM(CountryCode.BERMUDA), 
		VG(CountryCode.BRITISH_VIRGIN_ISLANDS), 		KY(CountryCode.CAYMAN_ISLANDS), 				FK(CountryCode.FALKLAND_ISLANDS), 					GI(CountryCode.GIBRALTAR), 
		TC(CountryCode.TURKS_AND_CAICOS_ISLANDS), 		MP(CountryCode.NORTHERN_MARIANA_ISLANDS), 		PR(CountryCode.PUERTO_RICO), 						AS(CountryCode.AMERICAN_SAMOA), 
		GU(CountryCode.GUAM), 							UM(CountryCode.MIDWAY_ISLAND), 					VI(CountryCode.VIRGIN_ISLANDS_USA), 				HK(CountryCode.HONG_KONG), 
		MO(CountryCode.MACAU), 							FO(CountryCode.FAROE_ISLANDS), 					GL(CountryCode.GREENLAND), 							GF(CountryCode.FRENCH_GUIANA), 
		GP(CountryCode.GUADELOUPE), 					MQ(CountryCode.MARTINIQUE), 					RE(CountryCode.REUNION), 							AW(CountryCode.ARUBA), 
		AN(CountryCode.NETHERLANDS_ANTILLES), 			TA(CountryCode.TRISTAN_DA_CUNHA), 				AQ(CountryCode.ANTARCTICA);

		public CountryCode country;

		@Override
		public final String toString() {
			// The nested CountryCode toString is used, so DK prints as "DK (DENMARK (100))".
			return this.name() + " (" + country + ")";
		}

		private CountryIsoCode(CountryCode cc) {
			country = cc;
		}
	}

	private int _id;
	private String _name;
	/**
	 * Number of price decimals. It is 2 when the two-argument constructor builds the config.
	 */
	private int _decimals;
	private String _priceformat;
	private String _symbol;
	private String _currency;
	/**
	 * Mobile number bounds. Both are -1 when the two-argument constructor builds the config.
	 */
	private long _minmobile;
	private long _maxmobile;
	/**
	 * Travels through a parcel as the int 1 or 0.
	 */
	private boolean _addresslookup;

	// Localized names of this country, by language
	protected HashMap<Language, String> names;

	/**
	 * Cache shared by every caller of produceAll, keyed by country id. It is null until the first
	 * produceAll call and is replaced as a whole on reload, never updated entry by entry.
	 */
	protected static SparseArray<CountryConfig> _COUNTRIES; 
	
	/* package */CountryConfig(int id, String name) {
		// Leaves names and the currency, symbol and price format strings null, and sets decimals
		// to 2 and both mobile bounds to -1. writeToParcel copes with the null names by writing a
		// count of 0.
		this(id, name, null, null, null, null, 2, -1, -1, false);
	}

	/* package */CountryConfig(int id, String name, HashMap<Language, String> names, String currency, String symbol, String priceformat, int decimals, long minmobile, long maxmobile, boolean addresslookup) {
		_id = id;
		_name = name;
		// The names map is kept by reference, not copied, so the caller's later changes to it show
		// in toString and in writeToParcel.
		this.names = names;

		_currency = currency;
		_symbol = symbol;
		_priceformat = priceformat;
		_decimals = decimals;
		_minmobile = minmobile;
		_maxmobile = maxmobile;
		_addresslookup = addresslookup;
	}

	/** String form of a value, null stays null */
	private static String asString(Object value) {
		// asString(100) gives "100". This lets the parse calls below read a value of any type,
		// while a null is passed on to them unchanged.
		return value == null ? null : String.valueOf(value);
	}

	/**
	 * Builds a config from a parsed key/value tree with the entries id, name, currency,
	 * price-format, min-mobile, max-mobile and address-lookup. name, currency and price-format are
	 * nested maps whose "@"-prefixed keys are read beside the node's plain value. A null id,
	 * decimals or mobile bound makes Integer.parseInt or Long.parseLong throw
	 * NumberFormatException, while a null address-lookup becomes false through
	 * Boolean.parseBoolean.
	 */
	static CountryConfig produceConfig(Pair<String, Object> config) {
		// name
		HashMap<Language, String> names = new Pair<Language, String>();
		// Unchecked cast: a name entry that is not a Pair throws ClassCastException here. The same
		// node also supplies the default name passed to the constructor.
		Pair<String, Object> nameVal = (Pair<String, Object>)config.get("name");
		for (Pair<String, Object> v : DateParser.toList(nameVal))
			names.put(Language.valueOf(asString(v.get("@language"))), asString(v.get("")));
		
		// price-format
		Pair<String, Object> priceformat = (Pair<String, Object>)config.get("price-format");
		// If get returns null for an absent currency or price-format, reading from it below throws
		// NullPointerException.
		Pair<String, Object> currency =  (Pair<String, Object>)config.get("currency");
		// Arguments must follow the ten-parameter constructor: id, name, names, then currency,
		// symbol and price format, then decimals, the two mobile bounds and the lookup flag.
		return new CountryConfig(
			Integer.parseInt(asString(config.get("id"))), 
			asString(nameVal.get("")), 
			names,
			asString(currency.get("")),
			asString(currency.get("@symbol")),
			asString(priceformat.get("")), 
			Integer.parseInt(asString(priceformat.get("@decimals"))), 
			Long.parseLong(asString(config.get("min-mobile"))),
			Long.parseLong(asString(config.get("max-mobile"))),
			Boolean.parseBoolean(asString(config.get("address-lookup"))));
	}

	/**
	 * Picks a country from the device's default locale and loads it from the database. The
	 * locale's country is compared case-insensitively with nine two-letter codes. Any other value,
	 * including a locale with no country, falls back to DENMARK. For example, a locale of sv_SE
	 * selects SWEDEN, id 101.
	 */
	static CountryConfig produceConfig(Database db) {
		// Current country default
		int cc = CountryConfig.DENMARK;
		String def = Locale.getDefault().getCountry();
		if(def.equalsIgnoreCase("DK")) cc = CountryConfig.DENMARK;
		else if(def.equalsIgnoreCase("SE")) cc = CountryConfig.SWEDEN;
		else if(def.equalsIgnoreCase("NO")) cc = CountryConfig.NORWAY;
		else if(def.equalsIgnoreCase("GB")) cc = CountryConfig.UK;
		else if(def.equalsIgnoreCase("FI")) cc = CountryConfig.FINLAND;
		else if(def.equalsIgnoreCase("NL")) cc = CountryConfig.NETHERLANDS;
		else if(def.equalsIgnoreCase("PL")) cc = CountryConfig.POLAND;
		else if(def.equalsIgnoreCase("DE")) cc = CountryConfig.GERMANY;
		else if(def.equalsIgnoreCase("US")) cc = CountryConfig.USA;
		else if(def.equalsIgnoreCase("IN")) cc = CountryConfig.INDIA;
		
		// Returns null when no enabled Country_Tbl row exists for the chosen id.
		return produceConfig(cc, db);
	}

	/**
	 * Runs two queries: one for the country's enabled localized names, joined with Language_Tbl so
	 * only enabled languages count, and one for the enabled Country_Tbl row. The names are fetched
	 * before the row is checked, so a missing or disabled country still runs the first query and
	 * then yields null.
	 */
	static CountryConfig produceConfig(int id, Database db) {
		// Build the names
		ArrayList<Pair<String, Object>> info = db.getAllNames("SELECT L.code AS language, CI.name AS name\n" +
																"FROM CountryInfo_Tbl CI\n" +
																"INNER JOIN Language_Tbl L ON CI.languageid = L._id AND L.enabled = 1\n" +
																"WHERE CI.countryid = " + id + " AND CI.enabled = 1");
		
		// Stays empty when no name rows match. Each LANGUAGE value must be accepted by
		// Language.valueOf, or the call fails.
		HashMap<Language, String> names = new Pair<Language, String>();
		for (Pair<String, Object> v : info)
			names.put(Language.valueOf(asString(v.get("LANGUAGE"))), asString(v.get("NAME")));
		
		
		// A null result is taken as no enabled row for this id, and the method returns null.
		// produceAll skips such ids.
		Pair<String, Object> config = db.getName("SELECT * FROM Country_Tbl WHERE _id = " + id + " AND enabled = 1");
		if (config != null) {
			// The NAME column becomes the default name; the localized names come from the map
			// built above.
			String name = asString(config.get("NAME"));
			
			String currency = asString(config.get("CURRENCY"));
			String symbol = asString(config.get("SYMBOL"));
			String price = asString(config.get("PRICEFORMAT"));
			int decimals = config.getInteger("DECIMALS");
			long minmobile = config.getLong("MINMOB");
			long maxmobile = config.getLong("MAXMOB");
			boolean addresslookup = config.getBoolean("ADDR_LOOKUP");
			
			return new CountryConfig(id, name, names, currency, symbol, price, decimals, minmobile, maxmobile, addresslookup);
		} else {
			return null;
		}
	}

	/**
	 * Reads in the order writeToParcel writes: id, name, name count, language/name pairs, price
	 * format, symbol, currency, decimals, min and max mobile, then the lookup flag. names is
	 * always a new map here and is empty when the writer had null, so a copy rebuilt from a parcel
	 * never has null names.
	 */
	protected CountryConfig(Parcel in) {
		_id = in.readInt();
		_name = in.readString();
		
		names = new Pair<Language, String>();
		int ny = in.readInt();
		for (int i = 0; i < ny; i++)
			names.put(Language.valueOf(in.readString()), in.readString());
		
		_priceformat = in.readString();
		_symbol = in.readString();
		_currency = in.readString();
		_decimals = in.readInt();
		_minmobile = in.readLong();
		_maxmobile = in.readLong();
		// Only 1 reads as true, mirroring the 1 or 0 that writeToParcel writes.
		_addresslookup = in.readInt() == 1;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so there are no content flags to report.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Core info
		dest.writeInt(_id);
		dest.writeString(_name);
		
		// Names
		if (names != null) {
			// The count goes first so the reader knows how many pairs follow. HashMap iteration
			// order does not matter, because the reader rebuilds a map from the pairs.
			dest.writeInt(names.size());
			for (Language v : names.keySet()) {
				// Written through name() so that the Parcel constructor can restore the language
				// with Language.valueOf.
				dest.writeString(v.name());
				dest.writeString(names.get(v));
			}
		} else{
			// A null map writes a count of 0, which reads back as an empty map.
			dest.writeInt(0);
		}
		
		// The strings follow in the order price format, symbol, currency. Changing this order here
		// needs the same change in the Parcel constructor, or the fields are read back swapped.
		dest.writeString(_priceformat);
		dest.writeString(_symbol);
		dest.writeString(_currency);
		
		// Various
		dest.writeInt(_decimals);
		dest.writeLong(_minmobile);
		dest.writeLong(_maxmobile);
		// The boolean is written as 1 or 0 because the reader compares the int with 1.
		dest.writeInt((_addresslookup? 1 : 0));
	}

	static SparseArray produceAll(Database db) {
		// Returns the cached map when one exists and loads from the database only on first use.
		return produceAll(db, false);
	}
	
	@SuppressLint("UseSparseArrays")
	static SparseArray produceAll(Database db, boolean reload) {
		
		// Rebuilds when nothing is cached or when reload is true. Otherwise the database is not
		// touched, so later changes to the tables show only after a reload.
		if ((_COUNTRIES == null) || reload ) {
			ArrayList<Pair<String, Object>> all = db.getAllNames("SELECT _id\n" +
															"FROM Country_Tbl\n" +
															"WHERE enabled = 1");
			SparseArray<CountryConfig> countries = new SparseArray<CountryConfig>();
			for (Pair<String, Object> v : all) {
				// Each enabled id goes through produceConfig(int, Database), which runs two
				// queries of its own. Loading n countries therefore runs 2n + 1 queries; three
				// countries take 7.
				CountryConfig cc = produceConfig(v.getInteger("_ID"), db);
				
				// A null config, returned when the Country_Tbl row is not found by produceConfig,
				// is skipped, so the map holds only configs that were built.
				if (cc == null) {
					StringBuilder err = new StringBuilder();
					err.append("Country: ");
					err.append(v.get("_ID"));
					err.append(" not instantiated");
					continue;
				}
				
				// Keyed by the config's own id, which equals the _ID it was queried with.
				countries.put(cc.getID(), cc);
			}
			
			// The cache is swapped in only after the loop ends. An exception thrown while loading
			// therefore leaves the previous cache, or null, in place.
			_COUNTRIES = countries;
		}
		
		// Callers share this single instance, so changes they make to it are seen by later
		// produceAll calls until a reload replaces it.
		return _COUNTRIES;
	}
	
	public int getID() {
		return _id;
	}

	public String getName() {
		return _name;
	}

	public String getCurrency(){
		return _currency;
	}
	
	public String getSymbol(){
		return _symbol;
	}

	/**
	 * Returned as stored; no formatting is applied to it here.
	 */
	public String getPriceFormat() {
		return _priceformat;
	}

	public int getDecimals() {
		return _decimals;
	}

	public long getMinMobile() {
		return _minmobile;
	}

	/**
	 * Together with getMinMobile, this gives -1 for both bounds when the two-argument constructor
	 * built the config.
	 */
	public long getMaxMobile() {
		return _maxmobile;
	}

	public boolean hasAddressLookpup() {
		return _addresslookup;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("id = " + _id);
		sb.append(", name = " + _name);
		// names prints through the map's own toString and shows null when the two-argument
		// constructor left it unset.
		sb.append(", names = " + names);
		sb.append(", currency = " + _currency);
		sb.append(", symbol = " + _symbol);
		sb.append(", price-format = " + _priceformat);
		sb.append(", decimals = " + _decimals);
		sb.append(", min-mobile = " + _minmobile);
		sb.append(", max-mobile = " + _maxmobile);
		sb.append(", address-lookup = " + _addresslookup);
		return sb.toString();
	}
}
