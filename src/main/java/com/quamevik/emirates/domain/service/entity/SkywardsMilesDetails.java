/*
 * Immutable snapshot of miles data: a tier, a mile count, an expiry timestamp and a
 * miles-to-expire value held as text, all fixed in the constructor and only read back.
 */
package com.quamevik.emirates.domain.service.entity;

import com.quamevik.emirates.domain.TierType;

import org.joda.time.LocalDateTime;

public class SkywardsMilesDetails {

	private final TierType tierType;
	private final long skywardsMiles;
	private final org.joda.time.LocalDateTime expireDate;
	private final String milesToExpire;

	/**
	 * No argument is checked, so nulls pass through and the getters return them unchanged.
	 */
	public SkywardsMilesDetails(TierType tierType, long skywardsMiles,
			LocalDateTime expireDate, String milesToExpire) {
		super();
		this.tierType = tierType;
		this.skywardsMiles = skywardsMiles;
		this.expireDate = expireDate;
		this.milesToExpire = milesToExpire;
	}

	public TierType getTierType() {
		return this.tierType;
	}

	public long getSkywardsMiles() {
		return this.skywardsMiles;
	}

	public org.joda.time.LocalDateTime getExpireDate() {
		return this.expireDate;
	}

	public String getMilesToExpire() {
		return this.milesToExpire;
	}

}
