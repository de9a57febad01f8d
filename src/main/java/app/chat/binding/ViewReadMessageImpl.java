/*
 * Concrete binding for the read message view. The root ConstraintLayout takes slot 0, and the date
 * TextView, found by its view id, takes slot 1. It keeps one dirty bit. With no variables or
 * observed fields, executeBindings only clears that bit.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources7.ViewIds;

public class ViewReadMessageImpl extends ViewReadMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Views listed here are found by id. tvDate fills slot 1 of the two-slot array passed to
        // mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.tvDate, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    public ViewReadMessageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private ViewReadMessageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the date view. Zero local fields are observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the date view was located by id rather than by
        // tag.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so bind(root) returns it.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
