/*
 * Model that GetAppVersionBasedTextQuery and PutAppVersionBasedTextQuery read and write as JSON,
 * wrapping one FlyDomainObject.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.GetAppVersionBasedTextDTO;

public class GetAppVersionBasedTextEntity extends BaseEntity {
    public GetAppVersionBasedTextDTO.Response.FlyDomainObject flyDomainObject;
}
