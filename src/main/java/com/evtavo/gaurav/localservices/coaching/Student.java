/*
 * Serializable record of a student's details plus the batch, coaching and token they registered
 * for. Public fields and the empty constructor let Firestore and Java serialization rebuild it,
 * and @Keep preserves the fields for that mapping.
 */
package com.evtavo.gaurav.localservices.coaching;

import android.support.annotation.Keep;

import com.evtavo.gaurav.localservices.coaching.singleCoaching.SingleCoaching;
import com.evtavo.gaurav.localservices.coaching.singleCoaching.dummy.Batch;

import java.io.Serializable;

/**
 * A registered student with the token generated for one batch of a coaching.
 */
@Keep
public class Student implements Serializable {
    public String name;
    public String fatherName;
    public String address;
    public String phoneNumber;
    public String email;
    public String imgUrl;
    public Batch batch;
    public SingleCoaching coaching;
    public String tokenString;

    /**
     * For reading a stored document.
     */
    public Student() {
    }

    /**
     * Copies each argument as given; nothing is checked or defaulted, so a null argument stays
     * null.
     */
    public Student(String name, String fatherName, String address, String phoneNumber, String email,
                   String imgUrl, Batch batch, SingleCoaching coaching, String tokenString) {
        this.name = name;
        this.fatherName = fatherName;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.imgUrl = imgUrl;
        this.batch = batch;
        this.coaching = coaching;
        this.tokenString = tokenString;
    }
}
