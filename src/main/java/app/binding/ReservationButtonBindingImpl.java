/*
 * Creates the view_reservation_button binding from one or more root views; with no id table,
 * mapBindings fills all four slots from the views' tags. A rebind writes nothing to the views and
 * only sets, reports and clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ReservationButtonBindingImpl extends ReservationButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id; every slot in the four-slot array comes from a tagged
     * view.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 has all 64 bits set; the constructor narrows it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ReservationButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ReservationButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // btn is slot 0 and tvTitle slot 1, but the parent takes badgeLayout first, so bindings[2]
        // leads and the casts follow parameter order.
        super(bindingComponent, roots[0], 0,
                (ImageView)bindings[2],
                (MaterialButton)bindings[0],
                (TextView)bindings[3],
                (TextView)bindings[1]);
        // Clears the mapping tag of each of the four views now that every one is held in a field.
        this.badgeLayout.setTag(null);
        this.btn.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on every root in the array, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Under the lock, so hasPendingBindings on another thread sees the new value.
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
