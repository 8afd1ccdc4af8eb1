/*
 * Component entry point that is called with the chauffeur drive activity during its injection.
 */
package com.google.internal;

import com.dalrobex.newmytrips.chauffeur.ui.ChauffeurDriveActivity;

public interface DetailCreator {
    void getDescriptor(ChauffeurDriveActivity chauffeurDriveActivity);
}
