/*
 * Wires the infinite slider screen: it resolves the screen's views from the inflated tree, adopts
 * the two included layouts as child bindings and keeps a dirty-flag word that marks when a rebind
 * is due. The screen has no expressions of its own, so a rebind only clears the flags and passes
 * execution on to the children. The children report whole-object changes through onFieldChange,
 * which sets their bit, while invalidateAll sets bit 2 and invalidates both children. Every read
 * and write of the flags happens under the instance lock.
 */
package app.imagepreview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DataBindingIds;
import app.resources5.LayoutIds;
import app.resources5.ResourceIds;

public class ActivityImageInfiniteSlideBindingImpl extends ActivityImageInfiniteSlideBinding {
    /**
     * Four view slots: 0 is the root, 1 and 2 are the includes registered below, and 3 is the
     * slider.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes slots 1 and 2, the save-success and navigation layouts, each
        // paired with its layout id so that its own binding can be created.
        sIncludes.setIncludes(0, new String[] {"layout_image_save_success", "layout_image_preview_navigation"}, new int[] {1, 2}, new int[] {LayoutIds.layout_image_save_success, LayoutIds.layout_image_preview_navigation});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 picks out the slider by its view id.
        sViewsWithIds.put(ResourceIds.rvImageSlider, 3);
    }

    // bit 0: navigationBar, bit 1: layoutImageSaveSuccess, bit 2: this binding
    private long mDirtyFlags = -1;
    @SuppressWarnings("this-escape")
    public ActivityImageInfiniteSlideBindingImpl(DataBindingComponent bindingComponent,
            View view) {
        // mapBindings fills a four-entry array indexed by slot, and the private constructor then
        // casts its entries into fields.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4,
                sIncludes, sViewsWithIds));
    }
    private ActivityImageInfiniteSlideBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Two local fields: id 0 is navigationBar and id 1 is layoutImageSaveSuccess, matching the
        // switch in onFieldChange; these ids are separate from the view slots.
        super(bindingComponent, root, 2
            , (LayoutImageSaveSuccessBinding) bindings[1]
            , (LayoutImagePreviewNavigationBinding) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            );
        // Registers each include as a child binding; this has to run before invalidateAll, which
        // calls into both children.
        setContainedBinding(this.layoutImageSaveSuccess);
        setContainedBinding(this.navigationBar);
        // Clears the layout tag that mapBindings read from the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 sets only bit 2, replacing both the starting -1 and any child bits.
            mDirtyFlags = 4;
        }
        this.layoutImageSaveSuccess.invalidateAll();
        this.navigationBar.invalidateAll();
        // Called last, so the pass it schedules finds both children already invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first; the children are asked outside this lock because each of
            // them holds its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutImageSaveSuccess.hasPendingBindings()) {
            return true;
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every id, so setting any variable reports success.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included layouts so that they follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutImageSaveSuccess.setLifecycleOwner(lifecycleOwner);
        this.navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field ids 0 and 1 exist; any other id is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBar((LayoutImagePreviewNavigationBinding) object, fieldId);
            case 1 :
                return onChangeLayoutImageSaveSuccess((LayoutImageSaveSuccessBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0; for example, after invalidateAll the flags are 4, and a whole-object change here
     * makes them 4 | 1 = 5.
     */
    private boolean onChangeNavigationBar(LayoutImagePreviewNavigationBinding NavigationBar, int fieldId) {
        // Only a whole-binding change (DataBindingIds._all) marks it dirty. Any single-property change is
        // reported as unhandled.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the navigation bar, but it sets bit 1.
     */
    private boolean onChangeLayoutImageSaveSuccess(LayoutImageSaveSuccessBinding LayoutImageSaveSuccess, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a bit set while they run is kept
            // for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // No expressions of its own; the pass only runs each included layout's pending bindings.
        executeBindingsOn(layoutImageSaveSuccess);
        executeBindingsOn(navigationBar);
    }
}
