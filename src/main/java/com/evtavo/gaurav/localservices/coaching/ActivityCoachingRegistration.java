/*
 * Collects a student's details for one coaching batch, uploads a cropped photo and, after the user
 * confirms a dialog, registers the student with a random six-letter token through ViewModelMain.
 * The coaching and batch arrive as serializable intent extras; they are only displayed and copied
 * into the Student. The photo path runs through uploadImagePhoto, the cropper, onActivityResult,
 * ViewModelMain's upload and back through its uploaded-photo LiveData, which sets imgUrlPhoto.
 * Registration refuses to start until that field is set. On success the Student goes back to the
 * caller as an activity result and the screen finishes.
 */
package com.evtavo.gaurav.localservices.coaching;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.evtavo.gaurav.localservices.R;
import com.evtavo.gaurav.localservices.ViewModelMain;
import com.evtavo.gaurav.localservices.coaching.singleCoaching.SingleCoaching;
import com.evtavo.gaurav.localservices.coaching.singleCoaching.dummy.Batch;
import com.evtavo.gaurav.localservices.databinding.ActivityCoachingRegistrationBinding;

import java.security.SecureRandom;
import java.util.Random;

public class ActivityCoachingRegistration extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    @BindView(R.id._iv_logo_reg)
    ImageView ivLogo;
    @BindView(R.id._tv_name_reg)
    TextView tvNameCoaching;
    @BindView(R.id._tv_type_reg)
    TextView tvTypeCoaching;

    /**
     * Intent extra key under which the registered Student is returned in the result intent.
     */
    public static final String EXTRA_STUDENT = "student";


    @BindView(R.id.but_coaching_reg)
    Button button;

    @BindView(R.id.iv_photo_coac)
    ImageView imageView;
    @BindView(R.id.tv_fees_cost)
    TextView tvFees;

    @BindView(R.id.name_edit_text)
    TextInputEditText textViewName;
    @BindView(R.id.father_name_edit_text)
    TextInputEditText textViewNameFather;
    @BindView(R.id.address_edit_text)
    TextInputEditText textViewAddress;
    @BindView(R.id.city_address_edit_text)
    TextInputEditText tvCity;
    @BindView(R.id.zip_address_edit_text)
    TextInputEditText tvZipCode;
    @BindView(R.id.phone_edit_text)
    TextInputEditText edPhone;
    @BindView(R.id.email_edit_text)
    TextInputEditText edEmail;

    /**
     * Last item picked in an adapter view that uses this activity as its selection listener; it is
     * reset to an empty string when nothing is selected.
     */
    String courseSelected;
    MutableLiveData<Boolean> isTokenGenerated;
    ViewModelMain viewModelMain;

    private SingleCoaching coaching;
    private Batch batch;
    @BindView(R.id.tv_regis_for_batch)
    TextView tvRegistForBatch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // the already inflated window. The view model is created first so the binding can receive
        // it.
        ActivityCoachingRegistrationBinding binding= DataBindingUtil.setContentView(this,R.layout.activity_coaching_registration);
        binding.setLifecycleOwner(this);
        viewModelMain=new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).get(ViewModelMain.class) ;
        binding.setViewmodel(viewModelMain);
        ButterKnife.bind(this);



        isTokenGenerated=new MutableLiveData<>();

        // Pre-fills the phone field from the signed-in account, or leaves it empty when nobody is
        // signed in.
        edPhone.setText(getPhoneNumber());

        if(getIntent()!=null){
            // Any failure here, such as a null extras bundle or an extra of another type, is
            // swallowed. Whatever field was not assigned before the failure stays null, and the
            // null checks below then skip its display.
            try {
                coaching = (SingleCoaching) getIntent().getExtras().getSerializable("extra-coaching");
                batch=(Batch)getIntent().getExtras().getSerializable("batch");
            }catch (Exception e){

            }
        }
        if(coaching!=null) {
            // The logo is loaded only when its URL string is non-empty.
            if (!coaching.logo.isEmpty()) {
                Picasso.get().load(this.coaching.logo).into((ImageView) findViewById(R.id._iv_logo_reg));
            }
        }
        if(coaching!=null){
            tvNameCoaching.setText(coaching.name);
            tvTypeCoaching.setText(coaching.type);
        }
        // For a batch named "Morning" with fees "5000" and discounted fees "4500", the view shows
        // three lines: "Registering For: Morning", "Fees: 5000" and "Fees After Discount: 4500".
        // An empty fees string hides the whole text.
        if(batch!=null && !batch.fees.isEmpty()) {
            tvRegistForBatch.setText("Registering For: "+batch.name+"\nFees: "+batch.fees+"\nFees After Discount: "+batch.feesAfterDiscount);
        }


        // Each upload result both refreshes the preview, falling back to the add icon if the load
        // fails, and records the URL that RegisterAndGenerateToken demands before registering.
        viewModelMain.getUploadedImagePhoto().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                Picasso.get().load(s).error(android.R.drawable.ic_menu_add).into(imageView);
                imgUrlPhoto =s;
            }
        });
        // Shows every message the view model publishes, such as upload or registration status, as
        // a short toast.
        viewModelMain.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                Toast.makeText(ActivityCoachingRegistration.this,s,Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Listens to the single document users/{uid}/tokens/token and posts true while it exists and
     * false otherwise. A listener error arrives with a null snapshot, so it also posts false. With
     * no signed-in user the path uses "---" as the uid. The listener is tied to this activity's
     * lifecycle.
     */
    private void checkIfalreadyTokenGenerated() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        String uid = user == null ? "---" : user.getUid();

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        CollectionReference tokensRef = db.collection("users/" + uid + "/tokens");
        DocumentReference dRef = tokensRef.document("token");
        dRef.addSnapshotListener(this, new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@javax.annotation.Nullable DocumentSnapshot snapshot,
                                @javax.annotation.Nullable FirebaseFirestoreException e) {
                if (snapshot != null && snapshot.exists()) {
                    isTokenGenerated.postValue(true);
                } else {
                    isTokenGenerated.postValue(false);
                }
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        courseSelected = (String) parent.getAdapter().getItem(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        courseSelected = "";
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one with a toast naming it.
     * The phone field is not checked, because the phone stored in the Student comes from
     * getPhoneNumber(), not from the edit text. Only after every check passes does the
     * confirmation dialog appear; "Abort" just closes it.
     */
    public void RegisterAndGenerateToken(View view) {
        if (textViewName.getText().toString().isEmpty()) {
            Toast.makeText(ActivityCoachingRegistration.this, "Please Enter Name", Toast.LENGTH_SHORT).show();
            return;
        }
        if (textViewNameFather.getText().toString().isEmpty()) {
            Toast.makeText(ActivityCoachingRegistration.this, "Please Enter Father Name", Toast.LENGTH_SHORT).show();
            return;
        }
        if (textViewAddress.getText().toString().isEmpty()) {
            Toast.makeText(ActivityCoachingRegistration.this, "Please Enter Address", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tvCity.getText().toString().isEmpty()) {
            Toast.makeText(ActivityCoachingRegistration.this, "Please Enter City", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tvZipCode.getText().toString().isEmpty()) {
            Toast.makeText(ActivityCoachingRegistration.this, "Please Enter Pin Code", Toast.LENGTH_SHORT).show();
            return;
        }
        if (edEmail.getText().toString().isEmpty()) {
            Toast.makeText(ActivityCoachingRegistration.this, "Please Enter Email", Toast.LENGTH_SHORT).show();
            return;
        }

        // imgUrlPhoto is set only by the upload observer, so this blocks registration until an
        // upload has reported a URL.
        if(imgUrlPhoto==null || imgUrlPhoto.isEmpty())
        {
            Toast.makeText(this,"Please Upload Image Photo",Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("Generate Token")
                .setMessage("Do you want to generate Discount Token?\nMerely Generating Discount Token does not guarantee you admission or any type of discount at coaching institute. Giving you admission or discount solely depends on the discretion of Coaching Institute.")
                .setPositiveButton("Generate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The address is joined with commas and no spaces, for example "12 Main
                        // Road", "Pune" and "411001" become "12 Main Road,Pune,411001". The token
                        // is a fresh six-letter word generated on each confirmation.
                        Student student = new Student(textViewName.getText().toString(), textViewNameFather.getText().toString(),
                                textViewAddress.getText().toString() + "," + tvCity.getText().toString() + "," + tvZipCode.getText().toString(),
                                getPhoneNumber(),
                                edEmail.getText().toString(),
                                imgUrlPhoto,
                                batch,
                                coaching,
                                generateRandomWord(6));
                        // ViewModelMain calls back onRegistered after it has stored the student;
                        // no failure callback exists, so on failure the screen simply stays open.
                        viewModelMain.registerCoachingStudent(student, new SuccessfullyReg() {
                            @Override
                            public void onRegistered() {
                                Toast.makeText(ActivityCoachingRegistration.this,"Congratulations.Succesfully Generated Token.Check Your Email Address or Check your Token in menu bar.",Toast.LENGTH_SHORT).show();

                                // The activity's own launching intent is reused as the result
                                // intent, so the caller receives its original extras plus the
                                // Student under EXTRA_STUDENT.
                                Intent returnIntent = getIntent();
                                returnIntent.putExtra(EXTRA_STUDENT,student);
                                setResult(RESULT_OK,returnIntent);
                                finish();
                            }
                        });
                    }
                }).setNegativeButton("Abort", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    /**
     * Builds wordLength random letters: each nextInt(26) gives 0 to 25, which is added to 'a' to
     * give 'a' to 'z'. A draw of 2, for example, yields 'c'. With a length of 6 there are 26^6 =
     * 308,915,776 possible words, and a length of 0 gives an empty string.
     */
    String generateRandomWord(int wordLength) {
        Random r = new SecureRandom();
        StringBuilder sb = new StringBuilder(wordLength);
        for (int i = 0; i < wordLength; i++) { // For each letter in the word
            char tmp = (char) ('a' + r.nextInt(26)); // Generate a letter between a and z
            sb.append(tmp); // Add it to the String
        }
        // Converts the result to upper case, so the token contains only A to Z, for example
        // "QHBXTA".
        return sb.toString().toUpperCase();
    }
    public void uploadImagePhoto(View view){
        showImagePickerDialog();
    }
    /**
     * Returns an empty string when no user is signed in; otherwise it returns whatever phone
     * number the account holds.
     */
    public String getPhoneNumber() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? "" : user.getPhoneNumber();
    }

    private static final int RC_SIGN_IN = 256;

    /**
     * Opens the cropper with guidelines shown and asks for a 300 by 300 output; its result arrives
     * in onActivityResult under CropImage's request code.
     */
    private void showImagePickerDialog() {
        CropImage.activity().
                setGuidelines(CropImageView.Guidelines.ON).
                setRequestedSize(300, 300).
                start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the crop request code is handled. A successful crop starts the upload, whose URL
        // later comes back through the view model's LiveData. A cancelled crop does nothing.
        switch (requestCode) {
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    Uri resultUri = result.getUri();
                    viewModelMain.uploadImagePhoto(resultUri);
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                    Toast.makeText(this, "Crop Failed:: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

    /**
     * URL of the last uploaded photo; it is null until the first upload reports back and is copied
     * into the Student at registration.
     */
    private String imgUrlPhoto;
    /**
     * Callback that ViewModelMain invokes once the student is registered; RegisterAndGenerateToken
     * uses it to return the result and close the screen.
     */
    public interface SuccessfullyReg{
        public void onRegistered();
    }
}
