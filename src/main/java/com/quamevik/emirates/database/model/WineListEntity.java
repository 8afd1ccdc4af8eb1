/*
 * BaseEntity subtype wrapping one Wines object nested in the WineListDTO response.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.WineListDTO;

public class WineListEntity extends BaseEntity {
    public WineListDTO.Response.FlyDomainObject.WinesTypes.Wines wines;
}
