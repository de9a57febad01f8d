/*
 * Binds the icon text field layout from an array of root views and has nothing to update
 * afterwards. mapBindings fills six slots. The title and sub text are placed by id into slots 4
 * and 5, and the other four views are found by binding tag in slots 0 to 3. The constructor hands
 * each slot to the parent in the parent's parameter order, clears the tags of the tagged views,
 * attaches the binding to the roots, and marks it dirty. executeBindings only resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ViewIconTextfieldBindingImpl extends ViewIconTextfieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id, so they are not among the views whose tags are
        // cleared below.
        sViewsWithIds.put(ViewIds.textFieldTitle, 4);
        sViewsWithIds.put(ViewIds.textFieldSub, 5);
    }
    /**
     * All bits are set from the start, so hasPendingBindings is true until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewIconTextfieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewIconTextfieldBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot mapping: divider 3, imgIcon 1, imgLeftIcon 0, textFieldSub 5, textFieldTitle 4,
        // textGroup 2. A wrong index casts the wrong view or throws ClassCastException.
        super(bindingComponent, roots[0], 0
            , (View) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            );
        this.divider.setTag(null);
        this.imgIcon.setTag(null);
        this.imgLeftIcon.setTag(null);
        this.textGroup.setTag(null);
        // The binding is attached to every root, so calling bind on any of them returns this
        // instance.
        setRootTag(roots);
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
    public boolean setVariable(int variableId, Object variable) {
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
            // Only clears the flags, since no expression is bound to these views.
            mDirtyFlags = 0;
        }
    }
}
