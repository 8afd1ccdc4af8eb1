/*
 * Holds member enrolment data from RetrieveMySkywardsDTO with one TripDTO; here trips is a single
 * object, not an array.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveMySkywardsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.TripDTO;

public class MySkywardsEntity extends BaseEntity {

	public RetrieveMySkywardsDTO.Response.SkywardsDomainObject.EnrollMemberVO enrollMemberVO;
	public TripDTO trips;

}
