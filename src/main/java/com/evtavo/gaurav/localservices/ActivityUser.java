/*
 * Plain screen that only inflates the activity_user layout when created and has no behaviour of
 * its own.
 */
package com.evtavo.gaurav.localservices;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ActivityUser extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
    }
}
