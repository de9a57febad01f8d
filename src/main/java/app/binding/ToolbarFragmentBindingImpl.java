/*
 * Locates the eight views of the toolbar fragment layout and passes them to
 * ToolbarFragmentBinding; no data is bound. mapBindings fills an eight-slot array: slot 0 is the
 * root ConstraintLayout, stored as the rootView field, and slots 1 to 7 come from the id map. The
 * single dirty bit is set in the constructor and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.resources.ViewIds;
import kr.co.prinovo.common.widget.toolbar.ToolbarMenuView;

public class ToolbarFragmentBindingImpl extends ToolbarFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids take slots 1 to 7. For example, mainContent is slot 7 and becomes the FrameLayout
     * argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBar, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.layoutToolbar, 3);
        sViewsWithIds.put(ViewIds.ivNavi, 4);
        sViewsWithIds.put(ViewIds.toolbarTitle, 5);
        sViewsWithIds.put(ViewIds.labelMenu, 6);
        sViewsWithIds.put(ViewIds.mainContent, 7);
    }

    private long mDirtyFlags = -1;

    public ToolbarFragmentBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. Slot 0, the
        // root, is passed sixth as rootView.
        super(component, root, 0
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ToolbarMenuView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the root's mapping tag so that setRootTag can store this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Sets only bit 0x1 and asks the library to schedule executeBindings, which here only clears
     * that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
}
