/*
 * Concrete binding for the floating message layout: a CardView root containing a ConstraintLayout,
 * which holds an included profile layout plus the text view and arrow image. Its only observed
 * field (local field 0) is the nested ViewProfileBinding. A change there sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears the mask and then runs the nested binding's
 * pending work. Lifecycle owner, invalidation and pending checks are all passed down to
 * viewProfile.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.resources7.DataBindingIds;
import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public class FloatingMessageBindingImpl extends FloatingMessageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 card root, 1 inner layout, 2 included profile binding, 3 content, 4 arrow;
        // the include is declared inside slot 1 and lands in slot 2.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"view_profile"}
            , new int[] {2}
            , new int[] {LayoutIds.view_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.content, 3);
        sViewsWithIds.put(ViewIds.imageArrowDrop, 4);
    }
    // views
    @NonNull
    private final CardView cardLayout;
    @NonNull
    private final ConstraintLayout layoutRoot;
    private long mDirtyFlags = -1L;

    public FloatingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FloatingMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the nested profile binding, registered by setContainedBinding below
        // as local field 0.
        super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (ViewProfileBinding) bindings[2]
        );
        this.cardLayout = (CardView) bindings[0];
        this.cardLayout.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[1];
        this.layoutRoot.setTag(null);
        setContainedBinding(this.viewProfile);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation; it replaces the mask, dropping any 0x1 set by
                // the nested binding.
                mDirtyFlags = 0x2L;
        }
        viewProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding can still be pending while this mask is 0, so both are checked.
        if (viewProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewProfile((ViewProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewProfile(ViewProfileBinding ViewProfile, int fieldId) {
        // Example: the profile binding reporting _all sets the mask to 0x1, so hasPendingBindings
        // is true until executeBindings resets it to 0; other field ids return false and leave the
        // mask alone.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the profile binding's pending work within this pass, after this binding's own mask
        // is cleared.
        executeBindingsOn(viewProfile);
    }
}
