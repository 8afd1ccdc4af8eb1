/*
 * BaseEntity subtype wrapping a single SystemEkMobileDTO.Properties object.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.SystemEkMobileDTO;

public class SystemEkMobileEntity extends BaseEntity {

    public SystemEkMobileDTO.Properties properties;
}
