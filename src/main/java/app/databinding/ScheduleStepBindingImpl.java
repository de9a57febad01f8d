/*
 * Binds a step display made of four top-level ConstraintLayouts, one per step (ready, moving,
 * cleaning, complete), mapped together from an array of root views. Each step contributes a
 * divider LinearLayout, an icon and a label to the superclass. There are no variables, so a rebind
 * pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class ScheduleStepBindingImpl extends ScheduleStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Each step takes three consecutive slots in the order divider, icon, label: ready uses 4
        // to 6, moving 7 to 9, cleaning 10 to 12 and complete 13 to 15. Slots 0 to 3 are the step
        // roots themselves.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.dividerReadyStep, 4);
        viewIds.put(ViewIds.iconScheduleReadyStep, 5);
        viewIds.put(ViewIds.tvScheduleReadyStep, 6);
        viewIds.put(ViewIds.dividerMovingStep, 7);
        viewIds.put(ViewIds.iconScheduleMovingStep, 8);
        viewIds.put(ViewIds.tvScheduleMovingStep, 9);
        viewIds.put(ViewIds.dividerCleaningStep, 10);
        viewIds.put(ViewIds.iconScheduleCleaningStep, 11);
        viewIds.put(ViewIds.tvScheduleCleaningStep, 12);
        viewIds.put(ViewIds.dividerCompleteStep, 13);
        viewIds.put(ViewIds.iconScheduleCompleteStep, 14);
        viewIds.put(ViewIds.tvScheduleCompleteStep, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout stepReady;
    @NonNull
    private final ConstraintLayout stepMoving;
    @NonNull
    private final ConstraintLayout stepCleaning;
    @NonNull
    private final ConstraintLayout stepComplete;

    public ScheduleStepBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks every root in the array into one shared 16-slot array: four roots plus
        // twelve mapped views.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 16, includes, viewIds));
    }
    private ScheduleStepBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding's root view. For each kind of view the superclass
        // arguments run cleaning, complete, moving, ready, which does not follow slot order.
        super(bindingComponent, roots[0], 0
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // The four roots sit at slots 0 to 3 in the same order as the roots array.
        this.stepReady = (ConstraintLayout) bindings[0];
        this.stepReady.setTag(null);
        this.stepMoving = (ConstraintLayout) bindings[1];
        this.stepMoving.setTag(null);
        this.stepCleaning = (ConstraintLayout) bindings[2];
        this.stepCleaning.setTag(null);
        this.stepComplete = (ConstraintLayout) bindings[3];
        this.stepComplete.setTag(null);
        // The array form of setRootTag links this binding to every root, not just the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is declared at the end of the class, but its all-ones initializer
                // still runs before this constructor body. invalidateAll then narrows it to 0x1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag completes the pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
