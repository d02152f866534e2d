/*
 * Holds just a name; @Keep stops minification from stripping the field.
 */
package com.evtavo.gaurav.localservices;

import android.support.annotation.Keep;

/**
 * Stored under cities/jaipur/plumbers with the name as the document id.
 */
@Keep
public class Plumber {
    public String name = "";
}
