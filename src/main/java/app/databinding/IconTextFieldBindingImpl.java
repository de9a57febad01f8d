/*
 * Binds a nullable title string to a text view inside a layout that also has a cancel image.
 * setTitle, or setVariable with id 14, stores the title, ORs in bit 0, notifies listeners of
 * property 14 and requests a rebind. invalidateAll instead sets the flags to bit 1 alone.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then writes the
 * stored title to the text view when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res2.ViewIds;

public class IconTextFieldBindingImpl extends IconTextFieldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the cancel image is found by id, at slot 2. Slot 1 is the title view and slot 0 the
        // root, which gives an array size of 3.
        sViewsWithIds.put(ViewIds.btnCancel, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: title changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public IconTextFieldBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }
    private IconTextFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // The root is held in this class; the parent receives only the image and the title view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title view's tag is cleared along with the root's, while the image's tag is left
        // alone.
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags with bit 1, but the 0x3 mask in executeBindings still covers
            // it, so the title is rewritten on the next pass.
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
        // Id 14 is the one setTitle notifies. A value that is not a String throws
        // ClassCastException at the cast, while null passes through as a null title.
        if (14 == variableId) {
            setTitle((String) variable);
        }
        else {
            // Any other id returns false, and the title and flags stay unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The field is written before bit 0 is set. A pass that has already taken its flag
        // snapshot leaves this bit for the next pass, so the new title is written then.
        this.title = Title;
        synchronized(this) {
            // ORing keeps bit 1 if a full rebind is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // With the 0x3 mask, a title change alone (flags 0x1), an invalidateAll alone (0x2) or
        // both (0x3) all give a non-zero result and write the title. Only flags of 0 skip the
        // write.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
}
