/*
 * Concrete profile view binding whose whole inflated tree is one ImageView, held as ivProfile by
 * its base class. It keeps a single dirty bit, which invalidateAll sets and executeBindings
 * clears. When it is nested in a message item, that item's executeBindings runs its pending
 * bindings.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewProfileImpl extends ViewProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    /**
     * Every bit is set until invalidateAll in the constructor sets only 0x1.
     */
    private long dirtyFlags = -1L;
    public ViewProfileImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private ViewProfileImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one slot is the root ImageView, so the view is both the root and ivProfile. No local
        // fields are observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
        );
        // Clears the tag that mapBindings used to locate the image view.
        this.ivProfile.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
