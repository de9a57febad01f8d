/*
 * Builds a binding for a layout whose inflation can yield several root views, mapping all of them
 * in one pass into a seven-slot array. The first root is handed to the parent as the binding's
 * root, six views go to the parent constructor, and the LinearLayoutCompat in slot 1 is kept
 * privately. A rebind writes nothing to the views and only clears a dirty flag, while setVariable
 * and onFieldChange do no work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class PaymentABindingImpl extends PaymentABinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.imgLeft, 2);
        sViewsWithIds.put(ViewIds.tvTitle, 3);
        sViewsWithIds.put(ViewIds.rightButton, 4);
        sViewsWithIds.put(ViewIds.descriptionIcon, 5);
        sViewsWithIds.put(ViewIds.description, 6);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public PaymentABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 7 covers slots 0 to 6; every root in the array is walked, not just the first.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private PaymentABindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding's root. Arguments follow the parent's order: the view
        // with id description was put in slot 6, so bindings[6] is passed first.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[1];
        this.rootLayout.setTag(null);
        // viewPaymentLayout is the slot-0 ConstraintLayout passed to the parent above, so it is
        // already assigned here.
        this.viewPaymentLayout.setTag(null);
        // Takes the whole array, so every root view, not just the first, is tied to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so a reader on another thread sees it; the constructor relies
                // on this to leave exactly one bit set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value, including the initial all-bits value, means a rebind is
                // still owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 above), so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has nothing to apply, so it only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
