/*
 * Shows the signed-in user's stored registration token, if one exists. onCreate starts a Firestore
 * listener on users/{uid}/tokens/token that posts to isTokenGenerated and replaces student with
 * the document's contents. The layout is bound to the same LiveData, and an observer fills the
 * photo and the detail text whenever it turns true. Nothing is drawn from student until the
 * document has been read.
 */
package com.evtavo.gaurav.localservices.coaching;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.evtavo.gaurav.localservices.R;
import com.evtavo.gaurav.localservices.databinding.ActivityShowTokenBinding;

public class ActivityShowToken extends AppCompatActivity {
    @BindView(R.id.iv_reg_stud)
    ImageView imageView;
    @BindView(R.id.tv_det_tok)
    TextView textView;
    /**
     * Starts as an empty Student so the observer can read its fields before any document arrives;
     * the listener replaces it with the stored copy.
     */
    Student student;

    MutableLiveData<Boolean> isTokenGenerated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShowTokenBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_show_token);
        ButterKnife.bind(this);
        // The LiveData must exist before the listener starts, because the listener posts to it.
        // The binding receives the same instance, so the layout reacts to the value the observer
        // sees.
        isTokenGenerated = new MutableLiveData<>();
        student = new Student();
        checkIfalreadyTokenGenerated();
        binding.setIsTokenGenerated(isTokenGenerated);
        binding.setLifecycleOwner(this);

        // Only a true value draws anything; false, posted when the document is missing or the read
        // fails, leaves whatever is already shown.
        isTokenGenerated.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    if (imageView != null) {
                        Picasso.get().load(student.imgUrl).into(imageView);
                    }
                    // The text is built only when a coaching is present, which also keeps the
                    // empty placeholder Student from being printed.
                    if (student.coaching != null) {
                        textView.setText(
                                "Name : " + student.name + "\n" +
                                        "Father's Name : " + student.fatherName + "\n" +
                                        "Address : " + student.address + "\n" +
                                        "Phone Number : " + student.phoneNumber + "\n" +
                                        "Email : " + student.email + "\n" +
                                        "Coaching :" + student.coaching.name + "\n" +
                                        "Batch : " + student.batch.name + "\n" +
                                        "Token Number : " + student.tokenString
                        );
                    }
                }
            }
        });
    }

    /**
     * The listener is registered with this activity, so Firestore detaches it when the activity
     * stops. Every later change to the document posts again, which refreshes the view.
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
                    // postValue delivers later on the main thread, so this assignment lands before
                    // the observer reads student, even though it comes after the post.
                    student = snapshot.toObject(Student.class);
                } else {
                    isTokenGenerated.postValue(false);
                }
            }
        });
    }
}
