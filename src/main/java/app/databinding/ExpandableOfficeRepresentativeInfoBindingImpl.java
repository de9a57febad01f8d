/*
 * Binds a layout whose root LinearLayout holds a section title and an expandable area containing
 * an included office-manager info layout, which has its own child binding. The constructor maps
 * the views, registers the child binding and calls invalidateAll, which sets the title bit and
 * also invalidates the child. executeBindings then writes the title text only when that bit is
 * set, and always forwards to the child. One dirty-flag long, guarded by synchronized(this), is
 * shared by invalidation, the child's change callback and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class ExpandableOfficeRepresentativeInfoBindingImpl extends ExpandableOfficeRepresentativeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the six-entry array mapBindings fills: the root at 0, the title at 1,
        // the expandable layout at 2, the included binding at 3, and the two id-only views at 4
        // and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 2, the expandable layout, and its binding is stored at
        // index 3 of the bindings array.
        sIncludes.setIncludes(2, 
            new String[] {"view_office_manager_info"},
            new int[] {3},
            new int[] {app.res2.LayoutIds.view_office_manager_info});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound values are listed so mapBindings puts them at the fixed
        // indexes 4 and 5 that the constructor casts from.
        sViewsWithIds.put(ViewIds.layoutTitle, 4);
        sViewsWithIds.put(ViewIds.arrowImage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Reached through onFieldChange when the included binding reports a change; field id 0 ORs in
     * bit 0x1 and returns true, and any other field id is ignored with false.
     */
    private boolean onChangeExpandableContent(app.databinding.OfficeManagerInfoBinding ExpandableContent, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public ExpandableOfficeRepresentativeInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExpandableOfficeRepresentativeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, matching the single included binding at
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (app.databinding.OfficeManagerInfoBinding) bindings[3]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (kr.co.prinovo.common.widget.SectionTitleView) bindings[1]
            );
        // The included binding is registered as contained by this binding, so it is treated as
        // part of this binding's own rebinds.
        setContainedBinding(this.expandableContent);
        this.layoutExpandable.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, the title bit, instead of
                // OR-ing them in.
                mDirtyFlags = 0x2L;
        }
        expandableContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts the child too, so this returns true when this binding's flags are
        // nonzero or the child still has bindings pending.
        if (expandableContent.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings observe under one owner.
        expandableContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpandableContent((app.databinding.OfficeManagerInfoBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after a full invalidation (bit 0x2): the title gets type T2 and its
            // resource text, and the five trailing arguments are null.
            kr.co.prinovo.common.widget.SectionTitleView.setType(this.tvSectionTitle, kr.co.prinovo.common.widget.SectionTitleView.SectionType.T2,tvSectionTitle.getResources().getString(app.res2.StringResources.txt_office_reservation_name_information_title),null,null,null,null,null);
        }
        // The child is bound on every pass, whatever bits were set here.
        executeBindingsOn(expandableContent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expandableContent
        flag 1 (0x2L): null
    flag mapping end*/
}
