package com.evtavo.gaurav.localservices.coaching;

/**
 * Return type of ViewModelSingleCoaching.getCoaching.
 */
public class LocalStore {
}
