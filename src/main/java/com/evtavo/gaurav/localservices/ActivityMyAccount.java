/*
 * Shows whether a Firebase user is signed in and switches one button between phone sign-in and
 * sign-out. The view model's user LiveData drives the screen: its observer rewrites the status
 * text and the button label. Sign-out and a successful sign-in both post the current Firebase user
 * back into that LiveData. Sign-in goes through the FirebaseUI flow with phone as the only
 * provider, started for a result under RC_SIGN_IN and handled in onActivityResult.
 */
package com.evtavo.gaurav.localservices;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.evtavo.gaurav.localservices.databinding.ActivityMyAccountBinding;

import java.util.Arrays;
import java.util.List;

public class ActivityMyAccount extends AppCompatActivity {

    ViewModelMain viewModelMain;
    /**
     * Request code that onActivityResult matches to recognise the return from the sign-in flow.
     */
    private static final int RC_SIGN_IN = 256;

    @BindView(R.id.but_signin_out)
    Button button;
    @BindView(R.id.tv_acc_det)
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyAccountBinding mainBinding= DataBindingUtil.setContentView(this,R.layout.activity_my_account);
        // The view model comes straight from the factory's create, so a new instance is built on
        // each onCreate.
        viewModelMain= new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(ViewModelMain.class);

        mainBinding.setLifecycleOwner(this);
        mainBinding.setViewmodel(viewModelMain);
        // Binding must follow setContentView so the button and the text view already exist to be
        // found.
        ButterKnife.bind(this);

        viewModelMain.getUserLiveData().observe(this, new Observer<FirebaseUser>() {
            @Override
            public void onChanged(@Nullable final FirebaseUser firebaseUser) {
                // A null user means signed out. The signed-in branch reads the phone number from
                // FirebaseAuth, not from the posted user.
                if(firebaseUser==null)
                {
                    textView.setText("You Are Not Signed In !!!");
                    button.setText("Sign In Using Mobile");
                }
                else
                {
                    textView.setText("You are currently Signed In Using Number :: "+getPhoneNumber());
                    button.setText("Sign out");
                }

            }
        });
    }

    /**
     * Returns the current FirebaseAuth user's phone number, or an empty string when nobody is
     * signed in; signInOut uses that emptiness as its signed-out test.
     */
    public String getPhoneNumber()
    {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if(user!=null)
            return user.getPhoneNumber();
        return "";

    }

    /**
     * Click handler: with no phone number it opens sign-in, otherwise it signs the user out.
     */
    public void signInOut(View view) {

            if(getPhoneNumber().isEmpty())
            {
                showSignUpSignInScreen();
            }
            else
            {
                //signs out
                FirebaseAuth auth= FirebaseAuth.getInstance();
                auth.signOut();
                // After signOut the current user is null, so posting it makes the observer switch
                // to the signed-out text and the sign-in label.
                viewModelMain.getUserLiveData().postValue(FirebaseAuth.getInstance().getCurrentUser());

            }
    }

    /**
     * Phone is the only provider offered, with India preselected as the default country.
     */
    private void showSignUpSignInScreen() {
        List<AuthUI.IdpConfig> providers = Arrays.asList(
                new AuthUI.IdpConfig.PhoneBuilder()
                        .setDefaultCountryIso("IN")
                        .build());

        // Create and launch sign-in intent
        startActivityForResult(
                AuthUI.getInstance()
                        .createSignInIntentBuilder()
                        .setAvailableProviders(providers)
                        .build(),
                RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed sign-ins are ignored and leave the screen as it was.
        if (requestCode == RC_SIGN_IN) {
            if (resultCode == RESULT_OK) {
                // Successfully signed in
                viewModelMain.getUserLiveData().postValue(FirebaseAuth.getInstance().getCurrentUser());
            }
        }
    }



}
