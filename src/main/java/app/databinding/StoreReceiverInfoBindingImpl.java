/*
 * Binds a receiver-information section: a ConstraintLayout root with three SectionTitleViews, a
 * CheckBox and two InputFieldFullNoClear inputs. Only the three titles get values, all fixed, and
 * they are set in executeBindings when bit 0x1 is dirty. The check box and inputs are only exposed
 * to callers. mapBindings fills a seven-slot array: slots 0–3 come from binding tags and 4–6 from
 * the id map. The private constructor passes them to the superclass in its parameter order, not
 * slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.InputFieldFullNoClear;
import kr.co.prinovo.common.widget.SectionTitleView;
import app.res2.StringResources;
import app.res2.ViewIds;

public class StoreReceiverInfoBindingImpl extends StoreReceiverInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are for views without binding tags, found by id; slots 0 to 3 (the root and
        // three titles) come from tags.
        viewsWithIds.put(ViewIds.receiverSameCheckBox, 4);
        viewsWithIds.put(ViewIds.nameInputField, 5);
        viewsWithIds.put(ViewIds.phoneInputField, 6);
    }
    // views
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    public StoreReceiverInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private StoreReceiverInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass signature: for example slot 5 (the name input)
        // comes first and slot 1 (the receiver title) last.
        super(bindingComponent, root, 0
            , (InputFieldFullNoClear) bindings[5]
            , (SectionTitleView) bindings[2]
            , (InputFieldFullNoClear) bindings[6]
            , (SectionTitleView) bindings[3]
            , (CheckBox) bindings[4]
            , (SectionTitleView) bindings[1]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on the four tag-bound views; the id-matched views keep theirs.
        this.nameTitle.setTag(null);
        this.phoneTitle.setTag(null);
        this.receiverTitle.setTag(null);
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
            // Copy then zero under the lock, so an invalidation during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                SectionTitleView.setType(this.nameTitle, SectionTitleView.SectionType.T3, "성함", null, null, null, null, null);
                // The phone title's text is loaded from string resources through the view's own
                // Resources, while the other two titles use literal text.
                SectionTitleView.setType(this.phoneTitle, SectionTitleView.SectionType.T3, this.phoneTitle.getResources().getString(StringResources.common_phone), null, null, null, null, null);
                // T2 marks this as the section heading; the two field titles above use T3.
                SectionTitleView.setType(this.receiverTitle, SectionTitleView.SectionType.T2, "받는사람 정보", null, null, null, null, null);
        }
    }
}
