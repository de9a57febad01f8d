/*
 * Binds a reservation-option row whose two ReadMoreTextView widgets get fixed display attributes.
 * mapBindings fills 10 slots. Slot 0 is the root ConstraintLayout and slots 1 and 2 are the two
 * ReadMoreTextViews, all three located by binding tag; slots 3 to 9 are mapped by id. The
 * constructor clears those three tags and calls invalidateAll, whose bit 0x1 makes executeBindings
 * apply the attributes. No variables or observed fields exist, so the attributes are only
 * reapplied after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ColorResources;
import app.res2.ViewIds;
import kr.co.prinovo.common.widget.ReadMoreTextView;

public class ReservationOptionBindingImpl extends ReservationOptionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.imgLeft, 3);
        sViewsWithIds.put(ViewIds.textLayout, 4);
        sViewsWithIds.put(ViewIds.name, 5);
        sViewsWithIds.put(ViewIds.body, 6);
        sViewsWithIds.put(ViewIds.imgRight, 7);
        sViewsWithIds.put(ViewIds.titleLaundryLocation, 8);
        sViewsWithIds.put(ViewIds.tvRight, 9);
    }

    private long mDirtyFlags = -1L;

    public ReservationOptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReservationOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (kr.co.prinovo.common.widget.ReadMoreTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (kr.co.prinovo.common.widget.ReadMoreTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.laundryLocation.setTag(null);
        this.layoutOption.setTag(null);
        this.modifyCaption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a concurrent invalidateAll is kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Both calls pass 2, false, the same fixed label string, the color resource b_0_40
                // resolved against the view's resources, and true. They differ only in the third
                // argument, which is true here and null for modifyCaption.
                ReadMoreTextView.setAttributes(this.laundryLocation, 2,false,true,"수정",
                        ViewDataBinding.getColorFromResource(this.laundryLocation,ColorResources.b_0_40),true);
                ReadMoreTextView.setAttributes(this.modifyCaption, 2,false,null,"수정",
                        ViewDataBinding.getColorFromResource(this.modifyCaption,ColorResources.b_0_40),true);


        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x1, the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
