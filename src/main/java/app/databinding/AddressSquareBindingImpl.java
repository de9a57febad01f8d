/*
 * Maps a layout with a section title view and four listed views, and writes data only to the
 * section title. The constructor maps the views, tags every root and marks the binding dirty. The
 * resulting rebind runs executeBindings, which reads and clears the dirty bit. When bit 1 was set,
 * it calls SectionTitleView.setType with type T2 and the square string. There are no variables or
 * observable fields, so only invalidateAll can trigger another pass.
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

import kr.co.prinovo.common.widget.SectionTitleView;
import app.res2.StringResources;
import app.res2.ViewIds;

public class AddressSquareBindingImpl extends AddressSquareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Ids listed here go to the given slots of the bindings array. Slots 0 and 1 are not
        // listed, which is why mapBindings is asked for 6 slots.
        viewIdMap.put(ViewIds.txtSquare, 2);
        viewIdMap.put(ViewIds.btnSquare, 3);
        viewIdMap.put(ViewIds.txtSquareError, 4);
        viewIdMap.put(ViewIds.tvImpossibleChange, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * With -1 every bit is set, so the binding counts as pending until the first pass.
     * invalidateAll narrows it to bit 1, the only bit executeBindings reads.
     */
    private long dirtyFlags = -1L;

    public AddressSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // This variant gathers views from every root passed in, and setRootTag(roots) later tags
        // each of them.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, includedLayouts, viewIdMap));
    }
    private AddressSquareBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (TextView) bindings[3]
                , (SectionTitleView) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleSquare.setTag(null);
        setRootTag(roots);
        // Sets bit 1 and requests a rebind so the title is filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // The copy and clear happen under one lock. An invalidateAll that lands after this
            // point sets the bit again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // Resources are read from the view itself on each pass. The fifth argument is an empty
            // string, not null.
            SectionTitleView.setType(this.titleSquare, SectionTitleView.SectionType.T2, this.titleSquare.getResources().getString(StringResources.square), "", null, null, null, null);
        }
    }
}
