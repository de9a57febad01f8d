/*
 * Binds a schedule header. Its LinearLayout root holds a caution text view, two included content
 * layouts, a button row with three round icon buttons and a divider. The included layouts at slots
 * 2 and 3 are wrapped in their own binding classes when found. The only bound value is a leading
 * dot drawable on the caution text, set on the first pass and again after each invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.common.widget.RoundIconButton;
import app.res2.DrawableRes;
import app.res2.ViewIds;

public class ScheduleDetailHeaderBindingImpl extends ScheduleDetailHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // The map covers slots 2 to 8. Slot 1, the caution text, carries a binding and is not
        // listed.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.layoutNotMatchedContent, 2);
        viewsWithIds.put(ViewIds.layoutMatchedContent, 3);
        viewsWithIds.put(ViewIds.layoutButton, 4);
        viewsWithIds.put(ViewIds.leftButton, 5);
        viewsWithIds.put(ViewIds.rightButton, 6);
        viewsWithIds.put(ViewIds.oneButton, 7);
        viewsWithIds.put(ViewIds.dividerView, 8);
    }
    // views
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    public ScheduleDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ScheduleDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing included view yields null instead of a bind call, so the matching superclass
        // field can be null.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (LinearLayout) bindings[4]
            , bindings[3] != null ? LayoutScheduleHeaderMatchedBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? ScheduleHeaderNotMatchedBinding.bind((View) bindings[2]) : null
            , (RoundIconButton) bindings[5]
            , (RoundIconButton) bindings[7]
            , (RoundIconButton) bindings[6]
            , (LeftIconTextView) bindings[1]
            );
        rootLayout = (LinearLayout) bindings[0];
        // The root keeps a non-null tag string, unlike the caution text, whose tag is cleared.
        this.rootLayout.setTag("layout/layoutRoot");
        this.tvMatchedCaution.setTag(null);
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
        // Returns true for any id, and nothing is stored.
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
            // during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 exists, and invalidateAll sets it. AppCompatResources resolves the drawable
        // with the view's context, and every other argument of setText is null.
        if ((dirtyFlags & 0x1L) != 0) {
                LeftIconTextView.setText(this.tvMatchedCaution, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvMatchedCaution.getContext(), DrawableRes.ic_singledot_s16), null, null, null, null, null, null, null, null, null);
        }
    }
}
