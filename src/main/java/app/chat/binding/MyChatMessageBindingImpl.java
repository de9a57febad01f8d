/*
 * Builds the chat message row binding from an inflated tree of four slots: the root
 * ConstraintLayout, a retry view, the included date layout and the message text. The private
 * constructor casts the slots into the superclass fields, links the date include and schedules a
 * first rebind. Bit 0 of the dirty flags marks a change to the date include and bit 1 a full
 * rebind. executeBindings clears them and flushes only the include, setting nothing on the row's
 * own views.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources7.LayoutIds;
import app.resources7.DataBindingIds;
import app.resources7.ViewIds;

public class MyChatMessageBindingImpl extends MyChatMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the retry view, 2 the date include and 3 the message text. The
        // count 4 must match mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The date include sits directly under the root and is mapped to slot 2 from
        // view_my_message_date.
        sIncludes.setIncludes(0, 
            new String[] {"view_my_message_date"},
            new int[] {2},
            new int[] {LayoutIds.view_my_message_date});
        // layoutRetry and tvMessageContent carry no binding tag and are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutRetry, 1);
        sViewsWithIds.put(ViewIds.tvMessageContent, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MyChatMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array before the private constructor casts it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the date include, handled as case 0 in onFieldChange. Arguments follow
        // the superclass order, so slot 2 comes first, then slots 1 and 3.
        super(bindingComponent, root, 1
            , (app.chat.binding.MyMessageDateBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Routes the date include's rebind requests through this row binding.
        setContainedBinding(this.layoutDate);
        // The root has no public field and is kept privately; its mapping tag is then cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone means a full rebind. For example, after a change set 0x1, this
                // assignment yields 0x2, not 0x3.
                mDirtyFlags = 0x2L;
        }
        layoutDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the date include counts as pending for the row.
        if (layoutDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner as the row.
        layoutDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDate((app.chat.binding.MyMessageDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDate(app.chat.binding.MyMessageDateBinding LayoutDate, int fieldId) {
        // Only a whole-object change (_all) sets 0x1; single-property changes return false.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so changes made during the pass are
            // recorded again.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutDate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDate
        flag 1 (0x2L): invalidate all
    */
}
