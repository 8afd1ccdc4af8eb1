/*
 * Boarding pass plus timeStamp, which GetBoardingPassQuery overwrites with the cache row's
 * timestamp after parsing.
 */
package com.quamevik.emirates.database.model;

public class StoredBoardingPassEntity extends BaseEntity{
	
	public BoardingPassEntity boardingPassEntity;
	public String timeStamp;
	

}
