/*
 * Concrete binding for the manager-change layout: it collects the layout's views into a ten-slot
 * array, hands them to the abstract parent, and then fills the input field and section title with
 * fixed values. A single dirty bit drives the cycle. The constructor calls invalidateAll, which
 * sets the bit and requests a rebind, and executeBindings reads and clears it under the object
 * lock before applying the values. No variables or observed fields exist, so the values are
 * applied again only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.StringResources;
import app.res2.ViewIds;
import kr.co.prinovo.common.widget.InputFullBoxField;
import kr.co.prinovo.common.widget.SectionTitleView;

public class ActivityManagerChangeBindingImpl extends ActivityManagerChangeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2, which the constructor
     * reads for the root, editEtc and titleView, have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btnOk, 3);
        sViewsWithIds.put(ViewIds.scrollView, 4);
        sViewsWithIds.put(ViewIds.title, 5);
        sViewsWithIds.put(ViewIds.view1, 6);
        sViewsWithIds.put(ViewIds.view2, 7);
        sViewsWithIds.put(ViewIds.view3, 8);
        sViewsWithIds.put(ViewIds.listPrecaution, 9);
    }

    /**
     * Starts at -1 (every bit set), so hasPendingBindings is true even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;
    private final kr.co.prinovo.common.widget.SectionTitleView titleView;
    public ActivityManagerChangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: one slot for each index 0 to 9 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityManagerChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (kr.co.prinovo.common.widget.InputFullBoxField) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (kr.co.prinovo.user.presentation.widget.CheckTypeA) bindings[6]
            , (kr.co.prinovo.user.presentation.widget.CheckTypeA) bindings[7]
            , (kr.co.prinovo.user.presentation.widget.CheckTypeA) bindings[8]
            );
        // Clears the tags on the three views that are read from slots with no id entry.
        this.editEtc.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (kr.co.prinovo.common.widget.SectionTitleView) bindings[2];
        this.titleView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings, so the hint, length limit and title
        // are applied after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field is observed and no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidateAll that runs during
        // this pass sets a new bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is the only flag used; invalidateAll sets it to exactly 1.
        if ((dirtyFlags & 0x1L) != 0) {
                InputFullBoxField.setInputHint(this.editEtc, "예)저랑 잘 안 맞는 것 같아요");
                // Caps the input at 200 characters through the widget's static setter.
                InputFullBoxField.setMaxInputLength(this.editEtc, 200);
                InputFullBoxField.setText(this.editEtc, null, 1);
                kr.co.prinovo.common.widget.SectionTitleView viewtitleView = this.titleView;
            // Applies section type T3 with the precaution title string, looked up through the
            // view's own Resources; the remaining arguments are passed as null.
            SectionTitleView.setType(viewtitleView, SectionTitleView.SectionType.T3, viewtitleView.getResources().getString(StringResources.title_service_precaution), null, null, null, null, null);
        }
    }
}
