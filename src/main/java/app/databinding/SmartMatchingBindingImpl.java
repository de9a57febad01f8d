/*
 * Binds a smart matching card: a ConstraintLayout root with a circular left image, a text layout
 * holding title and message, a question-mark icon and a selection button. mapBindings fills seven
 * slots, which the constructor passes to the superclass before clearing the root's tag and marking
 * itself dirty. With no variables or expressions, executeBindings only clears the dirty flag, so a
 * bindings pass after invalidateAll leaves hasPendingBindings false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class SmartMatchingBindingImpl extends SmartMatchingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgLeft, 1);
        sViewsWithIds.put(ViewIds.managerTextLayout, 2);
        sViewsWithIds.put(ViewIds.tvTitle, 3);
        sViewsWithIds.put(ViewIds.tvMessage, 4);
        sViewsWithIds.put(ViewIds.qmark, 5);
        sViewsWithIds.put(ViewIds.btnSelection, 6);
    }
    /**
     * All bits set, so the binding is pending from creation; invalidateAll stores 0x1 and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    public SmartMatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SmartMatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters: button (6), root (0), image (1), text
        // layout (2), icon (5), message (4), title (3).
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (kr.co.prinovo.common.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root arrives as containerRoot; its mapBindings tag is cleared and then the binding
        // is stored on the root view.
        this.containerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
