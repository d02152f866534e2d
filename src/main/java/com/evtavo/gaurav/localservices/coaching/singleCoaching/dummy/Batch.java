/*
 * Holds one batch as six public string fields, each starting as an empty string rather than null;
 * Keep stops shrinking tools from renaming or removing them.
 */
package com.evtavo.gaurav.localservices.coaching.singleCoaching.dummy;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class Batch implements Serializable {
    public String name = "";
    public String fees = "";
    public String discount = "";
    public String feesAfterDiscount = "";
    public String desc = "";
    public String weight = "";
}
