/*
 * Holds the values shown in a trip's price panel: the fare type, tax, total, currency, price and
 * taxes-included text as strings, plus Skywards and tier mile counts. Setters and getters store
 * and return the values unchanged, with no parsing or formatting.
 */
package com.quamevik.emirates.presentation.mytrips.tripdetails;

public class PricePanelData 
{
	/**
	 * Amounts stay strings exactly as set, so any number formatting happens before they reach this
	 * object.
	 */
	private String mFareType;
	private String mTax;
	private String mTotal;
	private String mCurrency;
	private String mPrice;
	private String mTaxesIncluded;
	/**
	 * Both mile counts read 0 until their setters are called.
	 */
	private int mSkywardsMiles;
	private int mTierMiles;
	
	public String getFareType()
	{
		return mFareType;
	}
	
	public void setFareType(String fareType)
	{
		mFareType = fareType;
	}
	
	public String getTax()
	{
		return mTax;
	}
	
	public void setTax(String tax)
	{
		mTax= tax;
	}
	
	public String getTotal()
	{
		return mTotal;
	}
	
	public void setTotal(String total)
	{
		mTotal = total;
	}
	
	public String getCurrency()
	{
		return mCurrency;
	}
	
	public void setCurrency(String currency)
	{
		mCurrency = currency;
	}
	
	public String getPrice()
	{
		return mPrice;
	}
	
	public void setPrice(String price)
	{
		mPrice = price;
	}
	
	public String getTaxesIncluded()
	{
		return mTaxesIncluded;
	}
	
	public void setTaxesIncluded(String taxesIncluded)
	{
		mTaxesIncluded = taxesIncluded;
	}
	
	public int getSkywardsMiles()
	{
		return mSkywardsMiles;
	}
	
	public void setSkywardsMiles(int mSkywardsMiles)
	{
		this.mSkywardsMiles = mSkywardsMiles;
	}
	
	public int getTierMiles()
	{
		return mTierMiles;
	}
	
	public void setTierMiles(int mTierMiles)
	{
		this.mTierMiles = mTierMiles;
	}
}
