/*
 * Concrete binding for the reply chat message view. Its seven-slot table puts the root at 0, the
 * included date layout at 2, and five views found by id at 1 and 3 to 6. The constructor casts
 * each slot into the base class fields. A dirty-flag word tracks a change reported by the date
 * child (0x1) and a full invalidation (0x2). Rebinds and the lifecycle owner are passed on to the
 * date child.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public class ViewReplyChatMessageImpl extends ViewReplyChatMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Seven slots in all. The date layout is included inside the root at slot 0, and its
        // binding is stored in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0
            , new String[] {"view_my_message_date"}
            , new int[] {2}
            , new int[] {LayoutIds.view_my_message_date});
        // Id-to-slot table for views without binding tags. For example, retry is at 1 and content
        // at 6.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.layoutRetry, 1);
        viewIds.put(ViewIds.layoutReplyMessage, 3);
        viewIds.put(ViewIds.tvReplyMessageTitle, 4);
        viewIds.put(ViewIds.divider, 5);
        viewIds.put(ViewIds.tvReplyMessageContent, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long dirtyFlags = -1L;
    public ViewReplyChatMessageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private ViewReplyChatMessageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the date child. Slots follow the id table: bindings[5] becomes
        // divider and bindings[4] the title.
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (MyMessageDateBinding) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
        );
        // Makes the date child route its rebind requests to this binding.
        setContainedBinding(this.layoutDate);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits above the date child's 0x1 bit and marks a full invalidation.
            dirtyFlags = 0x2L;
        }
        // The date child is invalidated before the rebind request, so one pass refreshes both.
        layoutDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the date child makes this binding pending too, even when its own
        // flags are 0.
        if (layoutDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDate(MyMessageDateBinding LayoutDate, int fieldId) {
                // Only an all-properties notification sets 0x1. A specific field id returns false
                // and changes nothing.
                if (fieldId == app.resources7.DataBindingIds._all) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the date child, the only field declared. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDate((MyMessageDateBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The date child observes with the same owner as this view.
        layoutDate.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child binds, so a change arriving meanwhile sets a bit
            // again instead of being lost.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutDate);
    }
    /* flag mapping
        flag 0 (0x1L): layout_date
    flag mapping end*/
}
