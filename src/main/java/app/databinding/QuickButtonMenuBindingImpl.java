/*
 * Concrete binding for the quick button menu item. It walks the inflated tree once and sorts its
 * thirteen views into array slots. Twelve of them go to the parent constructor, and this class
 * keeps the ConstraintLayout root for itself. A single dirty flag records whether a rebind is
 * pending; because the layout has no variables or observed fields, running the bindings only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class QuickButtonMenuBindingImpl extends QuickButtonMenuBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 12 come from view ids, and slot 0 is the root. These slot numbers must match the
     * casts in the constructor. For example, imgCall is put in slot 4 and read back from
     * bindings[4] as an ImageView.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.llButton, 1);
        viewsWithIds.put(ViewIds.imgButton, 2);
        viewsWithIds.put(ViewIds.imgPickMint, 3);
        viewsWithIds.put(ViewIds.imgCall, 4);
        viewsWithIds.put(ViewIds.imgHeart, 5);
        viewsWithIds.put(ViewIds.topSpace, 6);
        viewsWithIds.put(ViewIds.tvTitle, 7);
        viewsWithIds.put(ViewIds.endSpace10, 8);
        viewsWithIds.put(ViewIds.imgDot, 9);
        viewsWithIds.put(ViewIds.startSpace8, 10);
        viewsWithIds.put(ViewIds.endSpace8, 11);
        viewsWithIds.put(ViewIds.startSpace10, 12);
    }
    // views
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    public QuickButtonMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: the root plus the twelve views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private QuickButtonMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (View) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (View) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (View) bindings[12]
            , (View) bindings[10]
            , (View) bindings[6]
            , (TextView) bindings[7]
            );
        // The root is kept in this subclass as a ConstraintLayout, because the parent type has no
        // field for it.
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll marks the flag dirty and requests a rebind. hasPendingBindings therefore
        // reports true until executeBindings has run.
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
    public boolean setVariable(int variableId, Object variable)  {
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
}
