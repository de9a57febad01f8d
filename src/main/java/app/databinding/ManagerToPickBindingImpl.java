/*
 * Binds a manager-picking screen that embeds an included smart matching layout as a child binding,
 * next to a scroll container, banner image, manager list, gradation view and two title views. The
 * static tables tell mapBindings that slot 1, the inner LinearLayout, includes
 * view_smart_matching, whose binding goes to slot 3, and which ids map to slots 4 to 8.
 * Invalidation, pending checks, execution and the lifecycle owner all pass from this binding to
 * the child, so the two stay in step. Changes reported by the child arrive through onFieldChange
 * as local field 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.common.R;
import kr.co.prinovo.common.widget.SectionTitleView;

public class ManagerToPickBindingImpl extends ManagerToPickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // 9 matches the slot count given to mapBindings; only slot 1 carries an include.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1,
                new String[] {"view_smart_matching"},
                new int[] {3},
                new int[] {kr.co.prinovo.common.R.layout.view_smart_matching});

        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(kr.co.prinovo.common.R.id.containerScroll, 4);
        viewIdMap.put(kr.co.prinovo.common.R.id.tvTitle, 5);
        viewIdMap.put(kr.co.prinovo.common.R.id.rvManagers, 6);
        viewIdMap.put(kr.co.prinovo.common.R.id.viewGradation, 7);
        viewIdMap.put(kr.co.prinovo.common.R.id.imgEducationBanner, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout innerLayout;
    // runtime
    private long pendingFlags = -1;

    public ManagerToPickBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap)
        );
    }

    private ManagerToPickBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 is the count of observed local fields; the included binding is local field 0.
        super(
                bindingComponent,
                root,
                1,
                (NestedScrollView)bindings[4],
                (ImageView)bindings[8],
                (SmartMatchingBinding)bindings[3],
                (RecyclerView)bindings[6],
                (SectionTitleView)bindings[2],
                (TextView)bindings[5],
                (ImageView)bindings[7]
        );

        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout)bindings[1];
        this.innerLayout.setTag(null);
        // Marks the included binding as contained in this one, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.rootSmartMatching);
        this.titleVisitedManager.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, even when this binding's own flags are 0.
        if(rootSmartMatching.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0;

        synchronized(this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        // Only 0x2 is tested, so the title is written after invalidateAll; a flag value of 0x1
        // alone, set by a child change, skips it.
        if ((flags & 0x2L) != 0) {
            SectionTitleView.setType(titleVisitedManager,SectionTitleView.SectionType.T3,
                    titleVisitedManager.getResources().getString(R.string.txt_visited_manager),
                    "",
                    null,
                    null,
                    null,
                    null);
        }
        // Runs the child's pending bindings on every pass, whatever this binding's flags are.
        ViewDataBinding.executeBindingsOn(rootSmartMatching);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2, which drives the title text, replacing the initial -1; bit 0x1 is
            // reserved for changes reported by the included binding.
            this.pendingFlags = 0x2L;
        }
        // Invalidates the child before requesting a rebind, so one pass refreshes both.
        rootSmartMatching.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        rootSmartMatching.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id returns false.
                return onSmartMatchingChanged((SmartMatchingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSmartMatchingChanged(SmartMatchingBinding rootSmartMatching, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the child as changed by setting bit 0x1 and returning true; other
            // field ids set no bit and return false.
            case 0 :
                synchronized(this) {
                    pendingFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

}
