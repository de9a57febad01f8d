/*
 * Maps the inflated common dialog into an array, hands the typed views to CommonDialogBinding, and
 * styles tvWarning each time the binding is invalidated. The constructor calls invalidateAll,
 * which sets the single dirty bit and requests a rebind. executeBindings then reads and clears the
 * bits under the instance lock and, if bit 0x1 was set, applies the warning style. No variables or
 * observed fields exist, so that bit is the only trigger.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.content.res.AppCompatResources;
import kr.co.prinovo.common.widget.LeftIconTextView;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.ViewIds;

public class CommonDialogBindingImpl extends CommonDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, with slot 0 holding the root. tvWarning is
     * absent here because mapBindings finds it through its binding tag at slot 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvDescription, 3);
        sViewsWithIds.put(ViewIds.barrierDialog, 4);
        sViewsWithIds.put(ViewIds.btnNegative, 5);
        sViewsWithIds.put(ViewIds.btnPositive, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public CommonDialogBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private CommonDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (Barrier) bindings[4]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LeftIconTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapping left on the root and on tvWarning; setRootTag then stores
        // this binding on root.
        this.rootLayout.setTag(null);
        this.tvWarning.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set by a concurrent invalidateAll
            // after this point are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Update the properties and views
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes null text, the ic_singledot_s16 drawable, the b_0_40 colour resolved through
            // tvWarning's context for two arguments, and the float values 14 and 2; every other
            // argument is null.
            LeftIconTextView.setText(this.tvWarning, null, AppCompatResources.getDrawable(this.tvWarning.getContext(), DrawableIds.ic_singledot_s16), getColorFromResource(this.tvWarning, ColorResources.b_0_40), (Float) (float)14, getColorFromResource(this.tvWarning, ColorResources.b_0_40), null, null, null, (Float) (float)2, null, null);
        }
    }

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
