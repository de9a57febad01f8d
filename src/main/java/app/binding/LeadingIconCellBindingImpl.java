/*
 * Builds the concrete binding for widget_leading_icon_cell. The public constructor maps the roots
 * into five slots, all located by binding tag because viewsWithIds is null. The private
 * constructor casts each slot, passes it to LeadingIconCellBinding, clears the five tags, tags the
 * roots with this binding and requests a rebind. Without variables or observed fields, the dirty
 * flag is the only state, and executeBindings just resets it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LeadingIconCellBindingImpl extends LeadingIconCellBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    /**
     * -1 means a rebind is pending from creation; hasPendingBindings checks only whether this
     * value is nonzero.
     */
    private long mDirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public LeadingIconCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // 5 slots, one per exposed view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, includes, viewsWithIds));
    }

    private LeadingIconCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View[] roots,
            Object[] bindings) {
        // Slots 0 and 4 are the image views and slots 1 to 3 the text views, so these indexes and
        // casts must change together with the slot mapping.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.tvRight.setTag(null);
        this.tvRight2.setTag(null);
        // Every view came from a tag, so every tag is cleared.
        this.tvTitle.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable fields exist; any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

}
