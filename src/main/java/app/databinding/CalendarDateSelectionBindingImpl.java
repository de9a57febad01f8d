/*
 * Concrete binding for the date-selection screen: it finds the root and four id-tagged views in
 * one pass, wraps the week row in its own WeekBinding, and tracks a dirty-flag word under the
 * object's lock. No data variables or observable fields are handled, so executeBindings only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendar.view.CalendarView;

import app.res2.ViewIds;
import kr.co.prinovo.common.widget.RoundBottomView;

public class CalendarDateSelectionBindingImpl extends CalendarDateSelectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.layoutWeek, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.viewCalendar, 3);
        sViewsWithIds.put(ViewIds.roundBottom, 4);
    }

    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public CalendarDateSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: the root at 0 plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CalendarDateSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? WeekBinding.bind((View) bindings[1]) : null
            , (RoundBottomView) bindings[4]
            , (TextView) bindings[2]
            , (CalendarView) bindings[3]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the tag that mapBindings used, then registers this binding on the root so it can
        // be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
