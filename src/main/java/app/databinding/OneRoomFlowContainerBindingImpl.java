/*
 * Binds a container layout with a navigation host, a progress bar, two tooltip views, a bottom
 * button and a Compose view, and no data variables or bound expressions. The constructor maps six
 * views, passes five to the base class and keeps the root here. It then clears the root's tag and
 * calls invalidateAll. With nothing to apply, executeBindings only sets dirtyFlags to zero, so
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.co.prinovo.common.widget.ManagerToolTip;
import kr.co.prinovo.common.widget.WidgetSquareBottom;

import app.res2.ViewIds;

public class OneRoomFlowContainerBindingImpl extends OneRoomFlowContainerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray viewIdsByIndex;

    /**
     * -1 sets every bit, so a bind is pending from construction until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout layoutRoot;

    static {
        includedLayouts = null;
        viewIdsByIndex = new SparseIntArray();
        // Indices 1 to 5 come from these ids. Only the root at index 0 is found by its binding
        // tag.
        viewIdsByIndex.put(ViewIds.navHostContainer, 1);
        viewIdsByIndex.put(ViewIds.progressBar, 2);
        viewIdsByIndex.put(ViewIds.managerToolTip, 3);
        viewIdsByIndex.put(ViewIds.reservationBottomButton, 4);
        viewIdsByIndex.put(ViewIds.priceTooltip, 5);
    }

    public OneRoomFlowContainerBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsByIndex));
    }

    private OneRoomFlowContainerBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @Nullable Object[] object) {
        // The base class receives slots 1 to 5 in its own parameter order, not in index order.
        super(bindingComponent, root, 0, (ManagerToolTip) object[3], (FragmentContainerView) object[1], (ComposeView) object[5], (ProgressBar) object[2], (WidgetSquareBottom) object[4]);
        this.layoutRoot = (ConstraintLayout) object[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on the flags, so clearing them is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and any nonzero value keeps hasPendingBindings true.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the layout observes no fields, so every id falls to the
        // default and returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
