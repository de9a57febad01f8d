/*
 * Binds a form layout with a large title, two section titles, two input fields and a save button,
 * filling view fields from a seven-slot bindings array. Slots 0 to 4 hold the root and the four
 * views that get text in executeBindings; slots 5 and 6, the input fields, come from viewsWithIds.
 * On the first pass, or after invalidateAll, executeBindings reads four string resources through
 * each view's own Resources. It then pushes them into the button, section titles and title through
 * their static setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFieldFullNoClear;
import kr.co.prinovo.common.widget.LargeTitleView;
import kr.co.prinovo.common.widget.SectionTitleView;
import app.res2.StringResources;
import app.res2.ViewIds;

public class MakeRaldeNixBindingImpl extends MakeRaldeNixBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the two input fields are mapped by id; their slots 5 and 6 follow the five slots of the
     * other views.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.etCompanyName, 5);
        viewsWithIds.put(ViewIds.etManagerName, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1;

    public MakeRaldeNixBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private MakeRaldeNixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonButton) bindings[4]
            , (InputFieldFullNoClear) bindings[5]
            , (InputFieldFullNoClear) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (SectionTitleView) bindings[2]
            , (SectionTitleView) bindings[3]
            , (LargeTitleView) bindings[1]
            );
        // Each view that executeBindings writes has its tag cleared after mapping; the two input
        // fields keep theirs.
        this.rootLayout.setTag(null);
        this.btnSave.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvManagerName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is accepted without effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so an invalidateAll arriving
            // during the view updates schedules another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1, set by invalidateAll, is the only bit. With 0 nothing is rewritten, so the
        // texts are set once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                // Strings are resolved from each view's Resources at bind time, so they follow the
                // current configuration's locale.
                CommonButton.setButtonText(this.btnSave, this.btnSave.getResources().getString(StringResources.save_short), null, null, null);
                SectionTitleView.setType(this.tvCompanyName, SectionTitleView.SectionType.T3, this.tvCompanyName.getResources().getString(StringResources.txt_company_name), null, null, null, null, null);
                SectionTitleView.setType(this.tvManagerName, SectionTitleView.SectionType.T3, this.tvManagerName.getResources().getString(StringResources.txt_company_manager_name), null, null, null, null, null);
                LargeTitleView.setLargeTitleText(this.tvTitle, this.tvTitle.getResources().getString(StringResources.title_create_office_account));
        }
    }
}
