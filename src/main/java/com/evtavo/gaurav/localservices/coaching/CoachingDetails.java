/*
 * Holds one styled description parsed from HTML at construction.
 */
package com.evtavo.gaurav.localservices.coaching;

import android.text.Html;
import android.text.Spanned;

public class CoachingDetails {
    public Spanned desc= Html.fromHtml("<>");
}
