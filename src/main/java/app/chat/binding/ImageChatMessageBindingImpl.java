/*
 * Concrete binding for the image chat message: a ConstraintLayout root holding the retry view, an
 * included date layout and the image. The nested MyMessageDateBinding is its one observed field. A
 * change there sets bit 0x1, invalidateAll sets 0x2 and cascades to it, and executeBindings clears
 * the mask before running the nested binding. hasPendingBindings checks this mask first and then
 * the nested one.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources7.DataBindingIds;
import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public class ImageChatMessageBindingImpl extends ImageChatMessageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 retry view, 2 date binding, 3 image; the include sits directly
        // under the root (index 0) and takes slot 2.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"view_my_message_date"}
            , new int[] {2}
            , new int[] {LayoutIds.view_my_message_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutRetry, 1);
        sViewsWithIds.put(ViewIds.media, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ImageChatMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (MyMessageDateBinding) bindings[2]
        , (View) bindings[1]
        , (ShapeableImageView) bindings[3]
        );
        // Registers the date binding as local field 0, which is what routes its changes into
        // onFieldChange.
        setContainedBinding(this.layoutDate);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask outright, so a pending 0x1 from the date binding is folded
                // into this full invalidation.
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
        // The nested binding can be pending while this mask is 0, for example after it is
        // invalidated on its own.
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
        layoutDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDate((MyMessageDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDate(MyMessageDateBinding LayoutDate, int fieldId) {
        // Only an _all notification from the date binding marks this one dirty (bit 0x1) and
        // returns true; other field ids are ignored.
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
            mDirtyFlags = 0;
        }
        // Runs the date binding's pending bindings as part of this pass, after this binding's own
        // mask is cleared.
        executeBindingsOn(layoutDate);
    }
}
