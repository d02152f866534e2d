/*
 * Collects a professional's registration details: name, address, pin and phone, a profession from
 * a spinner, areas of operation from a multi-choice dialog, and two cropped images (a photo and an
 * ID proof). A cropping activity returns each image, and imgType decides which upload the view
 * model runs. The view model's LiveData then supplies the uploaded URLs, which are shown with
 * Picasso and kept in fields. registerPerson checks those fields in order, stops with a toast at
 * the first gap, and otherwise hands a Professional to the view model, whose messages appear as
 * toasts.
 */
package com.evtavo.gaurav.localservices;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.evtavo.gaurav.localservices.databinding.ActivityRegisterPersonBinding;

import java.util.ArrayList;

public class ActivityRegisterPerson extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    //basic
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_adress)
    EditText edAdress;
    @BindView(R.id.ed_pin)
    EditText edPin;
    @BindView(R.id.ed_phone_num)
    EditText edPhone;
    @BindView(R.id.spin_prof_type)
    Spinner spinner;
    @BindView(R.id.tv_area_operation)
    TextView tvAreaOperation;

    //images
    @BindView(R.id.img_photo)
    ImageView imageView;
    @BindView(R.id.img_id_proof)
    ImageView ivID;

    /**
     * Set only by the view-model observers; registerPerson treats null or empty as not yet
     * uploaded.
     */
    private String imgUrlPhoto;
    private String imgUrlID;
    private ViewModelMain viewModelMain;
    /**
     * Which image the next crop result belongs to: 0 for the photo, 1 for the ID proof. It is
     * saved across recreation because the cropping activity runs in between.
     */
    private int imgType;
    private String professionalType;
    /**
     * Semicolon-separated text built from selectedAreas and rebuilt on each change; it becomes
     * empty once every area is unchecked.
     */
    private String areasOperation;

    private int professType;
    /**
     * Enum chosen from the spinner position in onItemSelected; this, not professionalType, is what
     * goes into Professional.
     */
    Professional.PROFESSIONAL_TYPE professional_type;

    //area of operation
    private final ArrayList<CharSequence> selectedAreas = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegisterPersonBinding mainBinding= DataBindingUtil.setContentView(this,R.layout.activity_register_person);
        // Scoped to this activity through ViewModelProvider, so the same instance and its LiveData
        // survive configuration changes.
        viewModelMain= new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ViewModelMain.class);

        mainBinding.setViewmodel(viewModelMain);
        mainBinding.setLifecycleOwner(this);

        ButterKnife.bind(this);

        //setUp spiner profession
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.profession_array, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);

        viewModelMain.getUploadedImagePhoto().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String url) {
                // If loading fails, the add icon is shown; the URL is stored either way.
                Picasso.get().load(url).error(android.R.drawable.ic_menu_add).into(imageView);
                imgUrlPhoto=url;
            }
        });

        viewModelMain.getUploadedImageID().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String url) {
                Picasso.get().load(url).error(android.R.drawable.ic_menu_add).into(ivID);
                imgUrlID=url;

            }
        });

        viewModelMain.getMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String mess) {
                Toast.makeText(ActivityRegisterPerson.this, mess, Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void uploadImagePhoto(View view) {
        showImagePickerDialog();
        // imgType only has to be set before onActivityResult runs, and that happens after the
        // cropping activity returns.
        imgType=0;
    }
    public void uploadImageID(View view) {
        showImagePickerDialog();
        imgType=1;
    }

    //region Image Upload Code
    private void showImagePickerDialog()
    {
        // Asks for a 300 by 300 result with guidelines shown; the result comes back under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setRequestedSize(300,300)
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handle result of CropImageActivity
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {

                Uri resultUri = result.getUri();
                // imgType routes the URI: 0 uploads it as the photo, 1 as the ID proof, and any
                // other value drops it.
                if(imgType==0)
                    viewModelMain.uploadImagePhoto(resultUri);
                else if(imgType==1)
                    viewModelMain.uploadImageID(resultUri);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A cancelled crop matches neither branch and is ignored without a message.
                Exception error = result.getError();
                Toast.makeText(this, "Crop Failed:: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
    //endregion

    public void RegisterAndGenerateToken(View view) {

    }

    /**
     * Checks run in a fixed order and only the first missing item is reported; pin and phone are
     * not checked, so they may be empty.
     */
    public void registerPerson(View view) {

        if(edName.getText().toString().isEmpty())
        {
            Toast.makeText(this, "Please Enter Name", Toast.LENGTH_SHORT).show();
            return ;
        }
        if(edAdress.getText().toString().isEmpty())
        {
            Toast.makeText(this, "Please Enter Address", Toast.LENGTH_SHORT).show();
            return ;
        }
        if(professionalType.isEmpty())
        {
            Toast.makeText(this, "Please Select ProfessionalType", Toast.LENGTH_SHORT).show();
            return ;
        }
        if(imgUrlPhoto==null || imgUrlPhoto.isEmpty())
        {
            Toast.makeText(this, "Please Upload Image Photo", Toast.LENGTH_SHORT).show();

            return;
        }
        if(imgUrlID==null || imgUrlID.isEmpty())
        {
            Toast.makeText(this, "Please Upload ID proof", Toast.LENGTH_SHORT).show();

            return;
        }
        if(areasOperation==null || areasOperation.isEmpty())
        {
            Toast.makeText(this, "Please Select Areas of Operation", Toast.LENGTH_SHORT).show();

            return;
        }


        // Argument order must match the Professional constructor: name, address, pin, phone, type,
        // areas, photo URL, ID URL.
        Professional professional=new Professional(
                edName.getText().toString()
                ,edAdress.getText().toString(),
                 edPin.getText().toString(),
                  edPhone.getText().toString(),
                professional_type,
                areasOperation,
                imgUrlPhoto,
                imgUrlID
                );

        viewModelMain.registerProfessional(professional);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // professionalType is the display string at the same index in profession_array. For
        // example, position 1 gives the second string and TYPE_PLUMBER.
        professionalType= getResources().getStringArray(R.array.profession_array)[i];
        professType=i;

        // Positions above 3 match no case and leave professional_type at its previous value.
        switch (i)
        {
            case 0:
                professional_type=Professional.PROFESSIONAL_TYPE.TYPE_ELECTRICIAN;
                break;

            case 1:
                professional_type=Professional.PROFESSIONAL_TYPE.TYPE_PLUMBER;
                break;
            case 2:
                professional_type=Professional.PROFESSIONAL_TYPE.TYPE_MECHANIC;
                break;
            case 3:
                professional_type=Professional.PROFESSIONAL_TYPE.TYPE_MOVER_PACKER;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Only the name is reset; professional_type keeps its last value.
        professionalType="";
    }

    public void selectAreaofOperation(View view) {
        showSelectAreasDialog();
    }

    //Code For Area Of Operation
    private void showSelectAreasDialog() {
        // Check states are rebuilt from selectedAreas each time, so reopening the dialog shows
        // earlier choices.
        final String locations []= getResources().getStringArray(R.array.jaipur_locations);
        boolean checkedAreas[] = new boolean[locations.length];
        int count = locations.length;

        for(int i = 0; i < count; i++)
            checkedAreas[i] = selectedAreas.contains(locations[i]);

        DialogInterface.OnMultiChoiceClickListener areasDialogListener = new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i, boolean isChecked) {
                // Each toggle updates selectedAreas at once and refreshes the summary, so OK only
                // has to close the dialog.
                if(isChecked)
                    selectedAreas.add(locations[i]);
                else
                    selectedAreas.remove(locations[i]);

                onChangeSelectedAreas();
            }
        };

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Because the dialog cannot be cancelled, it closes only through OK; the choices have
        // already taken effect as they were toggled.
        builder.setTitle("Select Area of Operation")
                .setMultiChoiceItems(locations, checkedAreas, areasDialogListener)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

        final AlertDialog alertDialog = builder.create();

        alertDialog.show();
    }

    private void onChangeSelectedAreas() {

        StringBuilder stringBuilder = new StringBuilder();

        // Order follows selection. With A then B selected, the text becomes "A;  B;  ", each name
        // followed by a semicolon and two spaces.
        for(CharSequence name : selectedAreas)
            stringBuilder.append(name+";  ");


        tvAreaOperation.setText(stringBuilder.toString());
        areasOperation=stringBuilder.toString();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only imgType is saved, so a crop result that arrives after recreation still reaches the
        // right upload.
        outState.putInt("imgType",imgType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The system calls this only when saved state exists, so the bundle is non-null here.
        imgType=savedInstanceState.getInt("imgType");
    }
}
