/*
 * Binds the exit-setting screen. mapBindings fills five slots, and slot 4 holds an included layout
 * that sits inside slot 1. On the first pass the save button and section title get fixed string
 * resources. Dirty bit 0x2 marks that static text and bit 0x1 marks a change reported by the
 * included binding. invalidateAll and hasPendingBindings also reach into the included binding, so
 * the two rebind together, and executeBindings finishes by running the included binding's own
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res2.LayoutIds;
import app.res2.StringResources;

import kr.co.prinovo.common.widget.LargeTitleView;
import kr.co.prinovo.common.widget.RoundBottomView;

public class ActivityExitSettingBindingImpl extends ActivityExitSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // There are five slots: 0 is the root, 1 the content layout, 2 the title, 3 the save
        // button and 4 the included view. setIncludes(1, ...) records that the
        // view_office_pwd_exit include lives inside the view at slot 1 and is stored in slot 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, 
            new String[] {"view_office_pwd_exit"},
            new int[] {4},
            new int[] {LayoutIds.view_office_pwd_exit});
        // No view is mapped by id, so every slot is found through its layout tag or through the
        // include entry.
        viewIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;

    // long field to indicate when bindings are dirty
    private long dirtyFlags = -1L;

    public ActivityExitSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private ActivityExitSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included binding, and its
        // changes arrive in onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (RoundBottomView) bindings[3]
            , (OfficePwdExitBinding) bindings[4]
            , (LargeTitleView) bindings[2]);
        this.btnSave.setTag(null);
        // setContainedBinding links the included binding to this one, which is how its changes
        // reach onFieldChange.
        setContainedBinding(this.layoutCheckOptions);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvSectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here; the included binding is invalidated by its own
                // invalidateAll on the next line.
                dirtyFlags = 0x2L;
        }
        layoutCheckOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when either this object or the included layout has work,
        // so callers see the pair as one unit.
        if (layoutCheckOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutCheckOptionsChange((OfficePwdExitBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 of the included binding sets bit 0x1 and reports true; any other field id returns
     * false and leaves the flags unchanged.
     */
    private boolean onLayoutCheckOptionsChange(OfficePwdExitBinding LayoutCheckOptions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 keeps hasPendingBindings true. executeBindings does not test it,
                        // because the included binding runs on every pass.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCheckOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a flag set while binding runs
            // stays set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0x2 is set only by invalidateAll, so the two texts are applied after construction or
        // after an explicit invalidation.
        if ((dirtyFlags & 0x2) != 0) {
            RoundBottomView.setBtnTitle(this.btnSave, this.btnSave.getResources().getString(StringResources.common_save));
            LargeTitleView.setLargeTitleText(this.tvSectionTitle, this.tvSectionTitle.getResources().getString(StringResources.title_how_to_exit));
        }
        // This runs on every pass, and the included binding decides from its own flags what to
        // rebind.
        executeBindingsOn(layoutCheckOptions);
    }

}
