/*
 * Mutable holder for a member's tier-mile figures, each kept as a plain string exactly as set,
 * with no parsing, validation or defaults, so every getter returns null until its setter runs.
 */
package com.quamevik.emirates.domain.service.entity;

public class MyAccountTierMiles {
	private String tierMile;
	private String rollingPeriod;
	private String achieveMsgCode;
	private String currentMonth;
	/**
	 * Any range or number format is left to whoever sets and reads it; nothing here checks it.
	 */
	private String achieveMileRange;
	public String getTierMile() {
		return tierMile;
	}
	public void setTierMile(String tierMile) {
		this.tierMile = tierMile;
	}
	public String getRollingPeriod() {
		return rollingPeriod;
	}
	public void setRollingPeriod(String rollingPeriod) {
		this.rollingPeriod = rollingPeriod;
	}
	public String getAchieveMsgCode() {
		return achieveMsgCode;
	}
	public void setAchieveMsgCode(String achieveMsgCode) {
		this.achieveMsgCode = achieveMsgCode;
	}
	public String getCurrentMonth() {
		return currentMonth;
	}
	public void setCurrentMonth(String currentMonth) {
		this.currentMonth = currentMonth;
	}
	public String getAchieveMileRange() {
		return achieveMileRange;
	}
	public void setAchieveMileRange(String achieveMileRange) {
		this.achieveMileRange = achieveMileRange;
	}
}
