/*
 * Maps a description text, a CheckBox and a divider under a LinearLayout root, with no variables.
 * The constructor tags the root and marks the binding dirty. executeBindings only clears the flag,
 * so no view content is set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res2.ViewIds;

public class CheckTypeABindingImpl extends CheckTypeABinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 3 come from ids; slot 0 is the root, which is why 4 slots are mapped.
        viewIdMap.put(ViewIds.txtDesc, 1);
        viewIdMap.put(ViewIds.check1, 2);
        viewIdMap.put(ViewIds.divider, 3);
    }

    /**
     * -1 marks the binding pending until invalidateAll sets the value to 1.
     */
    private long dirtyFlags = -1;


    public CheckTypeABindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private CheckTypeABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the checkbox (2), the divider (3), the description (1) and
        // the root (0), which becomes view1.
        super(bindingComponent, root, 0, (CheckBox) bindings[2], (View) bindings[3], (TextView) bindings[1],
                (LinearLayout) bindings[0]);
        view1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check is made and returned while the lock is held.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // Reports success for any id even though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there is nothing to bind.
            dirtyFlags = 0;
        }
    }
}
