/*
 * Defines the int codes that tell the trip-list loader what triggered a load: pull-down refresh,
 * PNR refresh, PNR rename, view start or the default case.
 */
package com.dalrobex.newmytrips.tripslist.usecase;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means lint checks callers against these five values at build time only, so any
 * int can still reach the loader at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({LoadTripsEventStrategy.PULL_DOWN_REFRESH, LoadTripsEventStrategy.REFRESH_PNR,
    LoadTripsEventStrategy.RENAME_PNR, LoadTripsEventStrategy.DEFAULT,
    LoadTripsEventStrategy.VIEW_STARTED})
public @interface LoadTripsEventStrategy {

  int PULL_DOWN_REFRESH = 0;
  int REFRESH_PNR = 1;
  int RENAME_PNR = 2;
  int DEFAULT = 3;
  int VIEW_STARTED = 4;

}
