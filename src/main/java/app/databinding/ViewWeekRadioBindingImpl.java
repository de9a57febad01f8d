/*
 * Binds the week radio group: it maps the root LinearLayout, the RadioGroup and, for the everyweek
 * and biweek groups, a container, an image and a text each. The views go to the superclass in its
 * parameter order. A single dirty word marks whether a rebind is pending, and executeBindings
 * clears it and writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res2.ViewIds;

public class ViewWeekRadioBindingImpl extends ViewWeekRadioBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.radioGroupWeek, 1);
        sViewsWithIds.put(ViewIds.viewEveryweek, 2);
        sViewsWithIds.put(ViewIds.imgEveryweek, 3);
        sViewsWithIds.put(ViewIds.txtEveryweek, 4);
        sViewsWithIds.put(ViewIds.viewBiweek, 5);
        sViewsWithIds.put(ViewIds.imgBiweek, 6);
        // Seven views with IDs fill slots 1 to 7 and the root fills slot 0, hence eight slots in
        // mapBindings below.
        sViewsWithIds.put(ViewIds.txtBiweek, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewWeekRadioBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewWeekRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: 6, 3, 1, 7, 4, 5,
        // 2. Each cast must match the view type at that position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer below has already set every bit by now, so this narrows the flags
        // to bit 0 and requests the first rebind.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
