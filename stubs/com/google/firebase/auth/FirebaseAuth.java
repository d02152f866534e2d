// Plain stand-in for Firebase Authentication (a sign-in service, not rebuilt here): it holds the
// user that the stand-in sign-in screen (com.firebase.ui.auth.PhoneSignInActivity) signed in, in
// this process only. No code is sent or checked.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * Null until a number is signed in.
     */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signInWithPhoneNumber(String phoneNumber) {
        // Sign-in is immediate here; Firebase's sign-in calls return a Task that completes later.
        currentUser = new FirebaseUser(phoneNumber);
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
