package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.DownloadablesDTO;

/**
 * The cached downloadable attachments content for one locale.
 */
public class DownloadablesEntity extends BaseEntity {
    public DownloadablesDTO.Attachments.Attachment[] attachments;
}
