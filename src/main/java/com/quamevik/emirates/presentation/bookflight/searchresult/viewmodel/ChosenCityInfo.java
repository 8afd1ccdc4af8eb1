/*
 * Mutable record of one chosen leg of a trip: index, city, brand, departure and arrival times,
 * airports, currency, fare price and tax. Index, city and departure date are fixed at
 * construction, while the other fields can be changed through setters.
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.viewmodel;

public class ChosenCityInfo {
    /**
     * Position of this choice, set only by a constructor and never changed afterwards.
     */
    private int mIndex;
	private String mCity;
    private String mSelectedBrand;
    private String mDepartureDate;
    private String mDepartureTime;
    private String mArrivalDate;
    private String mArrivalTime;
    private String mCurrencyCode;
    /**
     * Tax and fare price are kept apart; nothing here adds them, so a caller wanting a total must
     * sum getSelectedPrice and getTax.
     */
    private double mTax;
    private double mSelectedFarePrice;
    /**
     * Stored as given; no code here compares the departure and arrival dates to set it.
     */
    private boolean mIsNextDay;
    private String mDeptAirport;
    private String mArrAirport;

	/**
	 * Short form leaves both airports and the arrival date and time null and mIsNextDay false, so
	 * their getters return those defaults until the setters are called.
	 */
	public ChosenCityInfo(int index, String city, String selectedBrand, String departureDate, String departureTime, String currencyCode, double selectedFarePrice, double tax){
        this.mIndex = index;
		this.mCity = city;
        this.mSelectedBrand = selectedBrand;
        this.mDepartureDate = departureDate;
        this.mDepartureTime = departureTime;
        this.mCurrencyCode = currencyCode;
        this.mSelectedFarePrice = selectedFarePrice;
        this.mTax = tax;
	}

    /**
     * Full form, setting every field.
     */
    public ChosenCityInfo(int index, String city, String selectedBrand, String departureDate, String departureTime, String currencyCode, double selectedFarePrice, double tax, String deptAirport, String arrAirport, String arrivalDate, String arrivalTime, boolean isNextDay){
        this.mIndex = index;
        this.mCity = city;
        this.mSelectedBrand = selectedBrand;
        this.mDepartureDate = departureDate;
        this.mDepartureTime = departureTime;
        this.mCurrencyCode = currencyCode;
        this.mSelectedFarePrice = selectedFarePrice;
        this.mTax = tax;

        this.mDeptAirport = deptAirport;
        this.mArrAirport = arrAirport;
        this.mArrivalDate = arrivalDate;
        this.mArrivalTime = arrivalTime;
        this.mIsNextDay = isNextDay;
    }

    public int getIndex() {
        return mIndex;
    }

	public String getCity(){
		return mCity;
	}

    public String getSelectedBrand() {
        return mSelectedBrand;
    }

    public void setSelectedBrand(String selectedBrand){
        mSelectedBrand = selectedBrand;
    }

    public String getDepartureTime() {
        return mDepartureTime;
    }

    public void setDepartureTime(String departureTime){
        mDepartureTime = departureTime;
    }

    public String getDepartureDate() {
        return mDepartureDate;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public void setCurrencyCode(String currencyCode){
        mCurrencyCode = currencyCode;
    }

    /**
     * Named differently from its field and its setter, setSelectedFarePrice, but returns that same
     * value.
     */
    public double getSelectedPrice(){
        return mSelectedFarePrice;
    }

    public void setSelectedFarePrice(double price){
        mSelectedFarePrice = price;
    }

    public void setTax(double tax){
        mTax = tax;
    }

    public double getTax(){
        return mTax;
    }

    public String getDeptAirport() {
        return mDeptAirport;
    }

    public void setDeptAirport(String deptAirport) {
        mDeptAirport = deptAirport;
    }

    public String getArrAirport() {
        return mArrAirport;
    }

    public void setArrAirport(String arrAirport) {
        mArrAirport = arrAirport;
    }

    public String getArrivalDate() {
        return mArrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        mArrivalDate = arrivalDate;
    }

    public String getArrivalTime() {
        return mArrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        mArrivalTime = arrivalTime;
    }

    /**
     * Value from the full constructor or setIsNextDay; false when the short constructor was used.
     */
    public boolean isIsNextDay() {
        return mIsNextDay;
    }

    public void setIsNextDay(boolean isNextDay) {
        mIsNextDay = isNextDay;
    }
}
