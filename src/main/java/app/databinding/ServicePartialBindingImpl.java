/*
 * Concrete binding for the service section. It resolves the views of its layout, keeps a
 * dirty-flag word under the instance lock, and sets the section title text when bit 0 is dirty.
 * The public constructor asks mapBindings for a seven-slot array. The private constructor passes a
 * Compose view, a container, two optional divider bindings and a text view to the base class, and
 * keeps the root and title itself. The constructor ends with invalidateAll, which sets bit 0 and
 * schedules a rebind. No variables or observable fields exist, so nothing else marks the flags
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.SectionTitleView;

import app.res2.StringResources;
import app.res2.ViewIds;

public class ServicePartialBindingImpl extends ServicePartialBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold included divider layouts and slots 4 to 6 hold plain views. These
        // slot numbers must match the indices read in the constructor.
        sViewsWithIds.put(ViewIds.layoutMsgToUserDivider, 2);
        sViewsWithIds.put(ViewIds.layoutServiceOptionDivider, 3);
        sViewsWithIds.put(ViewIds.layoutMsgToUser, 4);
        sViewsWithIds.put(ViewIds.tvMsgToUser, 5);
        sViewsWithIds.put(ViewIds.cvServiceBox, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final kr.co.prinovo.common.widget.SectionTitleView mboundView1;

    public ServicePartialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServicePartialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , bindings[2] != null ? DividerBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? DividerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (kr.co.prinovo.common.widget.SectionTitleView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to the single bit that executeBindings
                // checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Takes and clears the flags under the lock. An invalidateAll during this pass then
            // sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the section title is set once, on the first binding pass
        if ((dirtyFlags & 0x1L) != 0) {
            // The string is looked up through the title view's own resources, so it follows that
            // view's current configuration.
            String title = mboundView1.getResources().getString(StringResources.title_review_to_manager);

            SectionTitleView.setType(mboundView1, SectionTitleView.SectionType.T2, title, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
