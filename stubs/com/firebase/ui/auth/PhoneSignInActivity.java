// Plain stand-in for FirebaseUI's phone sign-in screen (a sign-in service, not rebuilt here): a
// non-empty number signs that number in and finishes with RESULT_OK; back finishes with
// RESULT_CANCELED. No code is sent or checked.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;

public class PhoneSignInActivity extends Activity {
    private EditText phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneNumber = new EditText(this);
        phoneNumber.setHint("Phone number");
        phoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = phoneNumber.getText().toString().trim();
                // Only an empty entry is refused here; any other text signs in, unlike FirebaseUI,
                // which checks that the number is valid first.
                if (number.isEmpty()) {
                    phoneNumber.setError("Enter a phone number");
                    return;
                }
                FirebaseAuth.getInstance().signInWithPhoneNumber(number);
                setResult(RESULT_OK);
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(phoneNumber);
        layout.addView(signIn);
        setContentView(layout);
    }
}
