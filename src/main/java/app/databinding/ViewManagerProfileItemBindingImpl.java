/*
 * Concrete binding for a manager profile item that fills six slots: the root in slot 0 and five
 * views found by id in slots 1 to 5. It has no included layouts, no observed fields and no
 * variables. invalidateAll sets dirty bit 0x1, and executeBindings only clears it because no view
 * is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

import kr.co.prinovo.common.widget.CircleImageView;

public class ViewManagerProfileItemBindingImpl extends ViewManagerProfileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // The layout holds no include tags.
        includes = null;
        // Slot 0, the root, is found by its binding tag, not by this id map.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.imgManager, 1);
        viewIds.put(ViewIds.managerTextLayout, 2);
        viewIds.put(ViewIds.txtManagerName, 3);
        viewIds.put(ViewIds.txtManagerOption, 4);
        viewIds.put(ViewIds.smartMatchingQmark, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // long field to indicate when bindings are dirty
    private long dirtyFlags = -1L;

    public ViewManagerProfileItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indexed as in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private ViewManagerProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the slot order differs from the argument order, for example
        // the ImageView comes from slot 5 (smartMatchingQmark), after the TextViews in slots 3 and
        // 4.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once it has been located.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one pass runs, though that pass binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after one pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
