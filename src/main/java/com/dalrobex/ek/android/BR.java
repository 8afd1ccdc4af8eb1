package com.dalrobex.ek.android;

/**
 * The app module's ids of bindable variable and property names (the data binding compiler's
 * output, written here because it was not checked in), numbered as in the modules' BR classes.
 * Id 0 stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int isFilterApplied = 46;
}
