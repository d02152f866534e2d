// Plain stand-in for FirebaseUI's AuthUI (a sign-in service, not rebuilt here): its sign-in intent
// opens PhoneSignInActivity, which signs in the number typed there.
package com.firebase.ui.auth;

import android.content.Intent;

import java.util.List;

public class AuthUI {
    public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.action.SIGN_IN";

    private static final AuthUI INSTANCE = new AuthUI();

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static class SignInIntentBuilder {
        /**
         * The providers list is ignored in this stub, unlike FirebaseUI, which offers sign-in only
         * through the providers given.
         */
        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            return this;
        }

        public Intent build() {
            return new Intent(ACTION_SIGN_IN);
        }
    }

    /**
     * Phone is the only provider the stand-in offers.
     */
    public static class IdpConfig {
        public static class PhoneBuilder {
            public PhoneBuilder setDefaultCountryIso(String iso) {
                return this;
            }

            public IdpConfig build() {
                return new IdpConfig();
            }
        }
    }
}
