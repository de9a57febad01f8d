/*
 * Binds the square bottom layout, which has a LinearLayout root, and applies no expressions.
 * mapBindings fills eleven slots: slot 0 is the root, and slots 1 to 10 are the named views, found
 * by the ids in sViewsWithIds. The constructor passes the views to the parent in the parent's
 * parameter order, clears the root's tag, attaches the binding to the root, and marks it dirty.
 * executeBindings later only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import kr.co.prinovo.common.widget.RollingTextSetView;

public class WidgetSquareBottomBindingImpl extends WidgetSquareBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put fixes the slot a view lands in, for example layoutCaution in 1 and tvDetail in
        // 10. The size of 11 passed to mapBindings must stay above the highest slot.
        sViewsWithIds.put(ViewIds.layoutCaution, 1);
        sViewsWithIds.put(ViewIds.tvCautionLateTime, 2);
        sViewsWithIds.put(ViewIds.layoutBottomButton, 3);
        sViewsWithIds.put(ViewIds.btnFilled, 4);
        sViewsWithIds.put(ViewIds.btnRight, 5);
        sViewsWithIds.put(ViewIds.imgLeft, 6);
        sViewsWithIds.put(ViewIds.tvPrice, 7);
        sViewsWithIds.put(ViewIds.bulletView, 8);
        sViewsWithIds.put(ViewIds.tvCartCount, 9);
        sViewsWithIds.put(ViewIds.tvDetail, 10);
    }
    // views
    @NonNull
    private final LinearLayout mContainer;
    /**
     * Set to -1 so that every bit counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WidgetSquareBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WidgetSquareBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was mapped to, for example btnFilled from 4, tvPrice
        // from 7 and bulletView from 8. A wrong index would cast the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (View) bindings[8]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (RollingTextSetView) bindings[7]
            );
        this.mContainer = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the root, before the binding itself
        // is stored on it.
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the one bit exists, so invalidation simply sets 0x1 before a rebind is
                // requested.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Accepts every id and keeps nothing, since the class has no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; none of the ten views receives a bound value.
            mDirtyFlags = 0;
        }
    }
}
