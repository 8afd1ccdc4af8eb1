/*
 * Holds seven on/off notification preferences and reports each as "Y" or "N" through
 * getValueString; only the global preference also has a boolean getter. The fields default to
 * false, so an untouched object reports "N" for every preference.
 */
package com.quamevik.emirates.domain.service.entity;

public class AppSettingNotificationPreferences {

	private boolean globalNotify; 
	private boolean chaufferNotify; 
	private boolean checkinNotify;	
	private boolean seatNotify; 
	private boolean gateNotify; 
	private boolean beltNotify; 
	private boolean boardingNotify;
	
	/**
	 * These are instance constants, so changing either string changes the output of every string
	 * getter.
	 */
	private final String YES = "Y";
	private final String NO = "N";

	/**
	 * Returns the raw boolean, whereas getGlobalNotify returns the same state as "Y" or "N".
	 */
	public boolean getGlobalNotifyIsOn() {
		return this.globalNotify;
	}
	
	public String getGlobalNotify() {
		return getValueString(this.globalNotify);
	}

	public void setGlobalNotify(boolean globalNotify) {
		this.globalNotify = globalNotify;
	}

	public String getChaufferNotify() {
		return getValueString(this.chaufferNotify);
	}

	public void setChaufferNotify(boolean chaufferNotify) {
		this.chaufferNotify = chaufferNotify;
	}

	public String getCheckinNotify() {
		return getValueString(this.checkinNotify);
	}

	public void setCheckinNotify(boolean checkinNotify) {
		this.checkinNotify = checkinNotify;
	}
	
	public String getSeatNotify() {
		return getValueString(this.seatNotify);
	}

	public void setSeatNotify(boolean seatNotify) {
		this.seatNotify = seatNotify;
	}
	
	public String getGateNotify() {
		return getValueString(this.gateNotify);
	}

	public void setGateNotify(boolean gateNotify) {
		this.gateNotify = gateNotify;
	}
	
	public String getBeltNotify() {
		return getValueString(this.beltNotify);
	}

	public void setBeltNotify(boolean beltNotify) {
		this.beltNotify = beltNotify;
	}

	public String getBoardingNotify() {
		return getValueString(this.boardingNotify);
	}

	public void setBoardingNotify(boolean boardingNotify) {
		this.boardingNotify = boardingNotify;
	}
	
	/**
	 * true maps to "Y" and false to "N"; for example, after setSeatNotify(true), getSeatNotify
	 * returns "Y".
	 */
	private String getValueString(boolean value) {
		return (value)?YES:NO;
	}
	

}
