/*
 * Maps a layout holding two ImageButtons, imgMinus and imgPlus, and a TextView, tvNumber, inside a
 * LinearLayout container. The public constructor maps one root into four slots: the three ids in
 * viewsWithIds fill slots 1 to 3, and the tagged container fills slot 0. The private constructor
 * passes slots 1, 3 and 2 to ViewUpdownNumberPickerBinding and keeps slot 0 in a private field. It
 * then clears that field's tag, tags the root and requests a rebind. executeBindings only resets
 * the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewUpdownNumberPickerBindingImpl extends ViewUpdownNumberPickerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    /**
     * -1 so hasPendingBindings is true from creation until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    /**
     * The slot 0 container, held here rather than exposed through the base class.
     */
    private final android.widget.LinearLayout mboundView0;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts below: imgMinus at 1 and imgPlus at 3 become
        // ImageButton, and tvNumber at 2 becomes TextView.
        viewsWithIds.put(app.resources.ViewIds.imgMinus, 1);
        viewsWithIds.put(app.resources.ViewIds.tvNumber, 2);
        viewsWithIds.put(app.resources.ViewIds.imgPlus, 3);
    }

    public ViewUpdownNumberPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 slots: the container plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ViewUpdownNumberPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only this tag is cleared, since the other three views were found by id.
        this.mboundView0.setTag(null);

        setRootTag(root);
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
        // No variable fields exist, so every id returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

}
