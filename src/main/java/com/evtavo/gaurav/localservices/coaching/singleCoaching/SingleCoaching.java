/*
 * Serializable coaching record of name, logo and type; @Keep preserves the fields for mapping.
 */
package com.evtavo.gaurav.localservices.coaching.singleCoaching;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class SingleCoaching implements Serializable {
    public String name = "";
    public String logo = "";
    public String type = "";
}
