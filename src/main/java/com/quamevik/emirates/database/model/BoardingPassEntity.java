package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.BoardingPassDTO;

/**
 * The boarding pass response for one booking, as cached and handed to the screens.
 */
public class BoardingPassEntity extends BaseEntity {
    public BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes boardingPassRes;
}
