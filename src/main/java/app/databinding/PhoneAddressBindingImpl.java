/*
 * Binds a phone-number section whose layout has more than one top-level view. It maps five view
 * slots from the root array, and the binding's root is the first root view. Three views, the
 * section title, the phone input and the notice text, are located through binding tags, while the
 * same-as-user checkbox is found by id. After the constructor invalidates, executeBindings uses
 * dirty bit 0x1 to set the title text and the notice text with its bullet icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.DrawableRes;
import app.res2.StringResources;
import app.res2.ViewIds;

import kr.co.prinovo.common.widget.InputFieldFullNoClear;
import kr.co.prinovo.common.widget.LeftIconTextView;
import kr.co.prinovo.common.widget.SectionTitleView;

public class PhoneAddressBindingImpl extends PhoneAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox is found by id, in slot 4. Slots 1 to 3 are the tag-located views
        // whose tags the constructor clears.
        sViewsWithIds.put(ViewIds.checkPhoneEqualUser, 4);
    }

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;
    /**
     * The roots array must hold at least one view, because the private constructor passes roots[0]
     * to the superclass as the single root.
     */
    public PhoneAddressBindingImpl(DataBindingComponent component, View[] roots) {
        this(component, roots, mapBindings(component, roots, 5, sIncludes, sViewsWithIds));
    }
    private PhoneAddressBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass takes the checkbox first, then the input, title and notice views, which
        // is why the casts do not run in slot order.
        super(bindingComponent, roots[0], 0
            , (CheckBox) bindings[4]
            , (InputFieldFullNoClear) bindings[2]
            , (SectionTitleView) bindings[1]
            , (LeftIconTextView) bindings[3]
            );
        this.inputPhone.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titlePhone.setTag(null);
        this.tvNoticePhone.setTag(null);
        // All root views are tagged, not only roots[0], so the binding can be found from any
        // top-level view.
        setRootTag(roots);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so an invalidation arriving during the
        // updates below schedules another pass rather than being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // static texts and icon are bound once, on the first pass after invalidation
        if ((dirtyFlags & 0x1L) != 0) {
            SectionTitleView titlePhone = this.titlePhone;
            // The title is set to section type T2 with the phone string, and the remaining
            // optional arguments are empty or null.
            SectionTitleView.setType(titlePhone, SectionTitleView.SectionType.T2,
                titlePhone.getResources().getString(StringResources.common_phone), "", null, null, null, null);
            LeftIconTextView tvNoticePhone = this.tvNoticePhone;
            // The bullet drawable is resolved through AppCompatResources from the view's context
            // on each such pass, together with the notice string.
            LeftIconTextView.setText(tvNoticePhone, tvNoticePhone.getResources().getString(StringResources.notice_phone),
                AppCompatResources.getDrawable(this.tvNoticePhone.getContext(), DrawableRes.icon_b_ic_bulluet_01_b_40_s_12), null,
                null, null, null, null, null, null, null, null);
        }
    }
}
