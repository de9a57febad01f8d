/*
 * Binds a section layout whose content is fixed. Once the binding is dirty, a single pass fills
 * two title-value rows from string resources and three section headers with literal titles. One of
 * those headers also gets a change label and a sky-blue colour. The public constructor maps the
 * view tree into nine slots, and the private one hands them to the superclass and marks everything
 * dirty. executeBindings later consumes that dirty bit; no layout variables or observable fields
 * feed it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.R;
import app.res2.StringResources;
import app.res2.ViewIds;
import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.TitleValueView;

public class ViewObnoRelBindingImpl extends ViewObnoRelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and placed in slots 6 to 8 of the array that
        // mapBindings returns. Slots 0 to 5 hold the root and the other views the constructor
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dividerExtraInfo, 6);
        sViewsWithIds.put(ViewIds.tvEmptyGuideMsg, 7);
        sViewsWithIds.put(ViewIds.tvEtcMemo, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public ViewObnoRelBindingImpl(@NonNull final DataBindingComponent component,
            @NonNull final View root) {
        // Nine slots: index 0 is the root LinearLayout, 1 to 5 are the title-value and
        // section-title views, and 6 to 8 are the views mapped by id through sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewObnoRelBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 6 and 7 are wrapped in their own binding classes only when they were found;
        // otherwise the superclass receives null for them. The other slots are cast and passed as
        // they are.
        super(component, root, 0
            , (TitleValueView) bindings[3]
            , bindings[6] != null ? DividerBinding.bind((View) bindings[6]) : null
            , (TitleValueView) bindings[4]
            , bindings[7] != null ? EmptyMessageBinding.bind((View) bindings[7]) : null
            , (TextView) bindings[8]
            , (SectionTitleView) bindings[5]
            , (SectionTitleView) bindings[2]
            , (SectionTitleView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, before invalidateAll
        // schedules the first pass.
        this.cctv.setTag(null);
        this.freeParking.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEtcMemoTitle.setTag(null);
        this.tvExtraSubTitle.setTag(null);
        this.tvSectionTitle.setTag(null);
        setRootTag(root);
        // Must come after the fields above are assigned, because executeBindings reads them and
        // this dirty bit is what makes the first pass write anything.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. An invalidateAll that arrives while the
        // views are being written then sets the bit again and triggers another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is used. After invalidateAll the flags equal 1, and 1 & 1 is nonzero, so
        // all five views are rewritten together.
        if ((dirtyFlags & 0x1L) != 0) {
            TitleValueView.setTitleAndValue(
                this.cctv,
                this.cctv.getResources().getString(StringResources.cctv),
                null,
                null
            );
            TitleValueView.setTitleAndValue(
                this.freeParking,
                this.freeParking.getResources().getString(StringResources.free_parking),
                null,
                null
            );
            SectionTitleView.setType(
                this.tvEtcMemoTitle,
                SectionTitleView.SectionType.T3,
                "추가 알림사항",
                null,
                null,
                null,
                null,
                null
            );
            SectionTitleView.setType(
                this.tvExtraSubTitle,
                SectionTitleView.SectionType.T3,
                "부가정보",
                null,
                null,
                null,
                null,
                null
            );
            // Unlike the two T3 headers, the T2 header also gets the common_change text and the
            // sky_blue colour, both resolved against its own resources.
            SectionTitleView.setType(
                this.tvSectionTitle,
                SectionTitleView.SectionType.T2,
                "부가정보",
                this.tvSectionTitle.getResources().getString(StringResources.common_change),
                ViewDataBinding.getColorFromResource(this.tvSectionTitle, R.color.sky_blue),
                null,
                null,
                null
            );
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, since executeBindings reads no layout variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
