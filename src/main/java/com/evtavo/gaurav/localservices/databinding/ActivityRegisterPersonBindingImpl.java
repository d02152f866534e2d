/*
 * Binds the register-person layout to a ViewModelMain and drives only the visibility of the two
 * progress bars from its isUploading LiveData. Setting the viewmodel, or a change in that
 * LiveData, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, re-registers the observer on the current LiveData and applies one
 * visibility to both bars. Every other view is only looked up and handed to the superclass as a
 * field.
 */
package com.evtavo.gaurav.localservices.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evtavo.gaurav.localservices.BR;
import com.evtavo.gaurav.localservices.R;
import com.evtavo.gaurav.localservices.ViewModelMain;

/**
 * Keeps both progress bars in step with viewmodel.isUploading: shown while uploading, gone
 * otherwise.
 */
public class ActivityRegisterPersonBindingImpl extends ActivityRegisterPersonBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (root and the two progress bars) are found by binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps a view to its slot in the bindings array; slots 3 to 10 are passed to the
        // superclass constructor below in its parameter order, not in slot order.
        sViewsWithIds.put(R.id.ed_name, 3);
        sViewsWithIds.put(R.id.ed_adress, 4);
        sViewsWithIds.put(R.id.ed_pin, 5);
        sViewsWithIds.put(R.id.ed_phone_num, 6);
        sViewsWithIds.put(R.id.spin_prof_type, 7);
        sViewsWithIds.put(R.id.tv_area_operation, 8);
        sViewsWithIds.put(R.id.img_photo, 9);
        sViewsWithIds.put(R.id.img_id_proof, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityRegisterPersonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array: the root, the two
        // progress bars and the eight views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPersonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isUploading LiveData, observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root and the bars carried binding tags only so that mapBindings could find them;
        // clearing them leaves those tags null.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.progressBar1.setTag(null);
        setRootTag(root);
        // Every change bit is set here, so the first pass sets visibility even before a viewmodel
        // is set; with no viewmodel both bars become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. Bit 0x1 marks an isUploading change and 0x2 a
                // new viewmodel.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((ViewModelMain) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ViewModelMain Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the viewmodel changed, so the next pass reads isUploading from the new
            // viewmodel and observes that LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsUploading((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsUploading(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsUploading, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id returns false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewmodelIsUploadingViewVISIBLEViewGONE = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsUploading = null;
        java.lang.Boolean viewmodelIsUploadingGetValue = null;
        com.evtavo.gaurav.localservices.ViewModelMain viewmodel = mViewmodel;
        boolean androidDatabindingViewDataBindingSafeUnboxViewmodelIsUploadingGetValue = false;

        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers all three change bits, and each needs the same work, so any change recomputes
        // the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isUploading
                    viewmodelIsUploading = viewmodel.getIsUploading();
                }
                // Registers field 0 on the LiveData just read so that its later changes reach
                // onFieldChange; it runs on every pass because the viewmodel may have changed.
                updateLiveDataRegistration(0, viewmodelIsUploading);


                if (viewmodelIsUploading != null) {
                    // read viewmodel.isUploading.getValue()
                    viewmodelIsUploadingGetValue = viewmodelIsUploading.getValue();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewmodel.isUploading.getValue())
                androidDatabindingViewDataBindingSafeUnboxViewmodelIsUploadingGetValue = android.databinding.ViewDataBinding.safeUnbox(viewmodelIsUploadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // A null LiveData value unboxes to false, so the bars stay GONE until true is
                // posted.
                if(androidDatabindingViewDataBindingSafeUnboxViewmodelIsUploadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewmodel.isUploading.getValue() ? View.VISIBLE : View.GONE
                viewmodelIsUploadingViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewmodelIsUploadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both bars always get the same value; e.g. isUploading true gives VISIBLE to each.
            this.progressBar.setVisibility(viewmodelIsUploadingViewVISIBLEViewGONE);
            this.progressBar1.setVisibility(viewmodelIsUploadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
