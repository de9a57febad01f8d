/*
 * Wires dialog_base to its views and pushes the title variable into the included header binding.
 * Three bits of mDirtyFlags track pending work: 0x1 is set when the header reports field 0
 * changed, 0x2 by setTitle, and 0x4 by invalidateAll. executeBindings takes and clears those bits
 * under the lock, then calls the header's setTitle only when bit 0x2 or 0x4 was set. It then makes
 * the header run its own pending bindings. Lifecycle owner, invalidation and the pending-bindings
 * check are forwarded to the header as well, so both bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public class DialogBaseBindingImpl extends DialogBaseBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has four bound slots; the view in slot 0 includes view_icon_textfield_db,
        // whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_icon_textfield_db"},
            new int[] {1},
            new int[] {LayoutIds.view_icon_textfield_db});
        // The container and the RecyclerView take slots 2 and 3, so mapBindings returns an array
        // indexed 0..3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.containerInner, 2);
        sViewsWithIds.put(ViewIds.rvBody, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot, local id 0, which onFieldChange maps to
        // the header.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (IconTextFieldBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once it has been mapped into bindings[0].
        this.rootLayout.setTag(null);
        // Registers the header as a child of this binding.
        setContainedBinding(this.viewHeader);
        setRootTag(root);
        // Forces a first full bind: flags become 0x4, so the first executeBindings pushes the
        // title even if setTitle was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its own views are rebound on the next pass.
        viewHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since executeBindings also runs the
        // header's bindings.
        if (viewHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of the title
        if (14 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x2 marks only the title as changed; the next pass tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included header observes the same lifecycle.
        viewHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHeader((IconTextFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHeader(IconTextFieldBinding ViewHeader, int fieldId) {
        // Only field id 0 sets bit 0x1; that bit falls outside mask 0x6, so it does not push the
        // title by itself.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Flags are copied and reset inside the lock, and views are touched outside it; a
            // setTitle during the pass sets a fresh bit for the next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentTitle = title;
        // Example: after invalidateAll the flags are 0x4 and 0x4 & 0x6 = 0x4, so the title is
        // pushed; with flags 0x1, 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.viewHeader.setTitle(currentTitle);
        }
        // Runs after setTitle, so the header's pass includes the new title.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
