/*
 * Binds an option-detail layout that embeds two included layouts, an app bar and a content body,
 * and has no variables of its own. A bitmask tracks pending work: 0x1 and 0x2 mark a change
 * reported by the app bar or the content binding, and 0x4 marks a full invalidation. The
 * constructor maps the views into a five-slot array and registers the two child bindings before
 * the first invalidation. Invalidation, lifecycle owner and rebinding are all forwarded to the two
 * children, because this binding sets no view properties itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public class OptionDetailBindingImpl extends OptionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // The size 5 matches the view count passed to mapBindings. The include set hangs off slot
        // 1, the CoordinatorLayout, and puts the two included layouts in slots 2 and 3. The name,
        // slot and layout id arrays are read pairwise, so their orders must agree.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1
            , new String[] {"layout_partial_service_detail_appbar", "layout_option_content"}
            , new int[] {2, 3}
            , new int[] {LayoutIds.layout_partial_service_detail_appbar, LayoutIds.layout_option_content});
        sparseViewIds = new SparseIntArray();
        // The bottom view is found by its view id and lands in slot 4, which the private
        // constructor passes as the third view argument.
        sparseViewIds.put(ViewIds.layoutBottomButton, 4);
    }
    /**
     * Starting with every bit set makes the binding report pending work before invalidateAll gives
     * the mask its real value of 0x4.
     */
    private long mDirtyFlags = -1L;

    public OptionDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sparseViewIds));
    }
    private OptionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields. It matches the two localFieldId cases
        // handled in onFieldChange: 0 for the app bar and 1 for the content body.
        super(bindingComponent, root, 2
            , (OptionContentBinding) bindings[3]
            , (PartialServiceDetailAppbarBinding) bindings[2]
            , (kr.co.prinovo.common.widget.RoundBottomView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registering the included bindings as contained in this one is what allows their changes
        // to reach onFieldChange.
        setContainedBinding(this.containerBody);
        setContainedBinding(this.layoutAppbar);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.optionRoot.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten with 0x4 rather than OR-ed. The children are invalidated
                // on the next lines because this flag does not reach them.
                mDirtyFlags = 0x4L;
        }
        layoutAppbar.invalidateAll();
        containerBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked under the lock and the children outside it. Any one of the
        // three having work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        if (containerBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on to both included bindings makes them share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
        containerBody.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutAppbarChanged((PartialServiceDetailAppbarBinding) object, fieldId);
            case 1 :
                return onContainerBodyChanged((OptionContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled: it sets bit 0x1 and returns true to ask for a rebind. Any other
     * field id returns false.
     */
    private boolean onLayoutAppbarChanged(PartialServiceDetailAppbarBinding LayoutAppbar, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * This mirrors the app bar handler but records the content body's change in bit 0x2.
     */
    private boolean onContainerBodyChanged(OptionContentBinding ContainerBody, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since every pending change is settled by
            // the child rebinds that follow.
            mDirtyFlags = 0;
        }
        // Each included binding runs its own pending bindings, the app bar first and then the
        // content body.
        executeBindingsOn(layoutAppbar);
        executeBindingsOn(containerBody);
    }
}
