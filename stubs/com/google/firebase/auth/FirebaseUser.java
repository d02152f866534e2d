// Plain stand-in for a Firebase Authentication user (a sign-in service, not rebuilt here): a phone
// number and a uid that the same number always gets.
package com.google.firebase.auth;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseUser {
    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        // Derived from the number here; Firebase assigns uids on its servers.
        return UUID.nameUUIDFromBytes(phoneNumber.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
