/*
 * Hilt entry point through which a ChauffeurDriveActivity receives its injected fields.
 */
package com.dalrobex.newmytrips.chauffeur.ui;

public interface ChauffeurDriveActivity_GeneratedInjector {
  void injectChauffeurDriveActivity(ChauffeurDriveActivity chauffeurDriveActivity);
}
