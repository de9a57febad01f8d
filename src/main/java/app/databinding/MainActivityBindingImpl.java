/*
 * Binds the main screen layout, whose root, tab bar, divider, content frame and pager are located
 * through a static id-to-slot table. A dirty-flag word tracks whether a rebind is pending. The
 * constructor invalidates everything and requests a rebind. executeBindings then only clears the
 * flag, because no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import kr.co.prinovo.common.widget.tabbar.CleaningTabBar;
import app.res2.ViewIds;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // The values 1 to 4 are positions in the five-element bindings array, and the constructor
        // reads them back by the same numbers, so both places must change together.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.tabBar, 1);
        viewIdMap.put(ViewIds.divider, 2);
        viewIdMap.put(ViewIds.layoutContent, 3);
        viewIdMap.put(ViewIds.viewpager, 4);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the first
     * invalidateAll.
     */
    private long dirtyFlags = -1;


    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root view, which is cast to RelativeLayout and passed as rootLayout.
        super(bindingComponent, root, 0, (View) bindings[2], (FrameLayout) bindings[3],
                (RelativeLayout) bindings[0], (CleaningTabBar) bindings[1], (ViewPager2) bindings[4]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Accepts any variable id without storing it and always reports success.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
