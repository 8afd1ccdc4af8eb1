/*
 * Entity holding chauffeur-drive destination details in a hash map keyed by string, plus the
 * inherited id and locale.
 */
package com.quamevik.emirates.database.model;

import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.ChauffeurDriveDTO;

import java.util.HashMap;

public class ChauffeurDriveEntity extends BaseEntity{
    public HashMap<String, ChauffeurDriveDTO.Destination> destinationChauffuerDetails;
}
