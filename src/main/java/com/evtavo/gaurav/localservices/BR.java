/*
 * Integer ids for bindable properties, which convertBrIdToString maps back to names.
 */
package com.evtavo.gaurav.localservices;

public class BR {
  public static final int _all = 0;

  public static final int isTokenGenerated = 1;

  public static final int location = 2;

  public static final int viewmodel = 3;
}
