/*
 * Card types, each paired with the code string that represents it; fromString maps a code back to
 * its constant.
 */
package com.quamevik.emirates.domain;

public enum CreditCardTypeEnum
	{
		VISA("VISA"), POSTEPAYVISA("POSTEPAYVISA"), VISADANKORT("VISADANKORT"), MASTER("MAST"), POSTEPAYMASTER(
				"POSTEPAYMAST"), Discover("DISC"), Diners("DINERS"), DinersClub("DINERSCLUB"), JCB("JCB"), Amex(
				"AMEX"), Maestro("MAESTRO"), UATP("UATP"), Solo("SOLO"), CarteBlanche("CARTEBLANCHE"), enRoute(
				"ENROUTE"), Switch("SWITCH"), VISAElectron("VISAELEC"), CarteBlue("CARTEBLEUE"), CarteBlueVisa(
				"CARTEBLEUEVISA");

		private String ccTypeStr;

		private CreditCardTypeEnum(String ccTypeStr)
		{
			this.ccTypeStr = ccTypeStr;
		}

		public String getCcTypeStr()
		{
			return ccTypeStr;
		}

		/**
		 * Linear scan over values() with exact, case-sensitive matching. For example "MAST" gives
		 * MASTER, while "MASTER", "mast" or null all give null.
		 */
		public static CreditCardTypeEnum fromString(String ccTypeStr)
		{
			for (CreditCardTypeEnum cardTypeEnum : CreditCardTypeEnum.values())
			{
				if (cardTypeEnum.ccTypeStr.equals(ccTypeStr))
				{
					return cardTypeEnum;
				}
			}
			return null;
		}

	}
