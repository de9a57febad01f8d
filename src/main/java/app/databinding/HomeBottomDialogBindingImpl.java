/*
 * Binds the home bottom dialog: a FrameLayout root with a top image, a close area, and two text
 * views. No data is bound. The public constructor maps five views and hands them to the private
 * constructor, which passes them to the parent, clears the root's tag and calls invalidateAll.
 * executeBindings only zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res2.ViewIds;

public class HomeBottomDialogBindingImpl extends HomeBottomDialogBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The inline initializer above runs before this static block in textual order, so the map
        // already exists when it is filled.
        sViewsWithIds.put(ViewIds.topImage, 1);
        sViewsWithIds.put(ViewIds.layoutClose, 2);
        sViewsWithIds.put(ViewIds.tvNeverShow, 3);
        sViewsWithIds.put(ViewIds.txtClose, 4);
    }

    /**
     * All bits start set, and the constructor's invalidateAll then narrows the flags to 1 before
     * any pass.
     */
    private long dirtyFlags = -1L;
    public HomeBottomDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots run from 0 for the root to 4 for the last mapped text view, so the array size
        // is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since no variables are kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private HomeBottomDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout at slot 0 becomes dialogView, and the other slots follow the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.dialogView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
