/*
 * Binds the point-settings layout, whose only dynamic behaviour is a click handler on the switch
 * that calls into the view model. Twenty view slots are mapped into superclass fields: slot 0 is
 * the root FrameLayout and slot 1 the switch, which has no id entry. The constructor builds one
 * ViewClickListener with this object and id 1, then calls invalidateAll, so the first
 * executeBindings attaches that listener. Later setViewModel calls only set bit 0x1 and notify
 * observers. The click handler reads this.viewModel at click time, so the listener need not be
 * reattached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

import kr.co.prinovo.user.presentation.view.setting.point.PointViewModel;

import view.click.ViewClickListener;

public class PointBindingImpl extends PointBinding implements ViewClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.btnAdd, 2);
        sViewsWithIds.put(ViewIds.groupTitle, 3);
        sViewsWithIds.put(ViewIds.tvTitle, 4);
        sViewsWithIds.put(ViewIds.nestedScrollView, 5);
        sViewsWithIds.put(ViewIds.containerRoot, 6);
        sViewsWithIds.put(ViewIds.container1, 7);
        sViewsWithIds.put(ViewIds.txtPointNum, 8);
        sViewsWithIds.put(ViewIds.titlePoint, 9);
        sViewsWithIds.put(ViewIds.divider, 10);
        sViewsWithIds.put(ViewIds.txtRefundablePoint, 11);
        sViewsWithIds.put(ViewIds.imgQuestion, 12);
        sViewsWithIds.put(ViewIds.container2, 13);
        sViewsWithIds.put(ViewIds.textView8, 14);
        sViewsWithIds.put(ViewIds.view2, 15);
        sViewsWithIds.put(ViewIds.container3, 16);
        sViewsWithIds.put(ViewIds.customTextView2, 17);
        sViewsWithIds.put(ViewIds.rvPointGuide, 18);
        sViewsWithIds.put(ViewIds.imgBtnShowedShadow, 19);
    }
    @Nullable
    private final View.OnClickListener switchClickListener;

    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public PointBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, sViewsWithIds));
    }
    private PointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[10]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[15]
                );
        // Clears the binding tags that mapBindings read on the two views located by tag rather
        // than by id.
        this.rootLayout.setTag(null);
        this.switch1.setTag(null);
        setRootTag(root);
        switchClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits, including 0x1, with the full-rebind bit alone. Bit 0x2 is
            // what makes executeBindings reattach the click listener.
            mDirtyFlags = 0x2L;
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
        // Only id 15 is handled; any other id returns false.
        if (15 == variableId) {
            setViewModel((PointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PointViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 bit, so a full rebind requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 15 changed, then schedules a rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so bits set by another thread during the
            // pass wait for the next pass. Example: after setViewModel alone the copy is 0x1;
            // since 0x1 & 0x2 is 0, no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.switch1.setOnClickListener(this.switchClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        PointViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is still null if the switch is clicked before setViewModel, and such
        // clicks are ignored. sourceId is not checked because 1 is the only id this binding
        // creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSwitchClicked();
        }
    }
}
