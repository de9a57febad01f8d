/*
 * Holds the views of a date-message layout: a ConstraintLayout root plus one TextView found by id,
 * with no variables or bound expressions. Construction maps the view tree into a two-slot array,
 * passes slot 1 up as the text view, tags the root with this binding and invalidates everything,
 * so each rebind pass only clears the dirty mask.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources7.ViewIds;

public class DateMessageBindingImpl extends DateMessageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to its slot in the bindings array; slot 0 is the root, so tvDate lands in
        // slot 1.
        sViewsWithIds.put(ViewIds.tvDate, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before invalidateAll
     * narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DateMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DateMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (TextView) bindings[1]
);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist here: the id and value are ignored and true comes back for any input.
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
            mDirtyFlags = 0;
        }
    }
}
