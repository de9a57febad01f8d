/*
 * Keeps a service-time dialog's texts in step with two variables, a ServiceMinutes object and a
 * display string. Each setter stores its value, sets its dirty bit, notifies its property id and
 * requests a rebind. executeBindings then reads and clears the bits and updates only the views
 * whose inputs changed. setVariable routes ids 11 and 12 to those setters, which are the same ids
 * the setters notify with. The views come from a nine-slot array that mapBindings fills, slots 0–4
 * by tag and slots 5–8 from the id table.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.StringResources;
import app.res2.ViewIds;
import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.user.network.model.ServiceMinutes;

public class ServiceTimeDialogBindingImpl extends ServiceTimeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(ViewIds.layoutServiceTime, 5);
        sparseIntArray.put(ViewIds.txtServicePrice, 6);
        sparseIntArray.put(ViewIds.imgMinus, 7);
        sparseIntArray.put(ViewIds.imgPlus, 8);
        sViewsWithIds = sparseIntArray;
    }

    public ServiceTimeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: five tagged views in slots 0–4 and the four ids above in slots 5–8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServiceTimeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[8]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.btnOk.setTag(null);
        this.containerDialog.setTag(null);
        this.description.setTag(null);
        this.serviceTime.setTag(null);
        this.subDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-binding bit, 0x4. Every mask in executeBindings includes
                // it, so each view is refreshed on this pass even though neither variable bit is
                // set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setServiceMinutes((ServiceMinutes) variable);
        }
        else if (12 == variableId) {
            setServiceTimeDisplay((String) variable);
        }
        else {
            // Any other id is not handled and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceMinutes(@Nullable ServiceMinutes ServiceMinutes) {
        // The field is written before the flag is set and the notification is sent, so the pass
        // that requestRebind schedules reads the new value.
        this.serviceMinutes = ServiceMinutes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setServiceTimeDisplay(@Nullable String ServiceTimeDisplay) {
        this.serviceTimeDisplay = ServiceTimeDisplay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works from one snapshot.
        ServiceMinutes serviceMinutes = this.serviceMinutes;
        String serviceTimeDisplay = this.serviceTimeDisplay;
        java.lang.String serviceMinutesMessage = null;
        boolean serviceMinutesSubMessageEmpty = false;
        java.lang.String serviceMinutesSubMessage = null;

        // 0x5 selects serviceMinutes (0x1) or the initial pass (0x4). For example, after only
        // setServiceTimeDisplay the flags are 0x2, so this block is skipped and only serviceTime
        // is updated.
        if ((dirtyFlags & 0x5L) != 0) {

                if (serviceMinutes != null) {
                    serviceMinutesSubMessage = serviceMinutes.getSubMessage();
                    serviceMinutesMessage = serviceMinutes.getMessage();
                }

                // With a null ServiceMinutes both messages stay null, so the sub-message counts as
                // empty.
                serviceMinutesSubMessageEmpty = TextUtils.isEmpty(serviceMinutesSubMessage);
            if((dirtyFlags & 0x5L) != 0) {
                if(serviceMinutesSubMessageEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a pass that has 0x4 set, because the button text does not depend on
            // either variable.
            CommonButton.setButtonText(this.btnOk, this.btnOk.getResources().getString(StringResources.btn_ok), null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, serviceMinutesMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subDescription, serviceMinutesSubMessage);
            // Uses INVISIBLE rather than GONE, so an empty sub-message still takes up its space in
            // the layout.
            this.subDescription.setVisibility(serviceMinutesSubMessageEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTime, serviceTimeDisplay);
        }
    }
    // dirty flags: 0x1 serviceMinutes, 0x2 serviceTimeDisplay, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
