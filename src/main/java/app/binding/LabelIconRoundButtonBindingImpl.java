/*
 * Builds the concrete binding for widget_label_icon_round_button. It maps the roots into two
 * tag-located slots, hands the title and icon to the base constructor, and clears their tags. It
 * then tags the roots with this binding and requests a rebind. No variables or observed fields
 * exist, so executeBindings only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LabelIconRoundButtonBindingImpl extends LabelIconRoundButtonBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    /**
     * -1 until executeBindings first runs, so hasPendingBindings is true right after creation; 0
     * means up to date.
     */
    private long mDirtyFlags = -1;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public LabelIconRoundButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // Two slots: slot 0 is cast to TextView for title, and slot 1 to ImageView for leftIcon.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, includes, viewsWithIds));
    }

    private LabelIconRoundButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View[] roots,
            Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // Both views were found by binding tag, because viewsWithIds is null, so both tags are
        // cleared.
        this.leftIcon.setTag(null);
        this.title.setTag(null);

        setRootTag(roots);
        // Sets the flag to 1 and schedules executeBindings via requestRebind.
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
        // Returns true for any id without storing anything, as the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

}
