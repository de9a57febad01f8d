/*
 * Binds an explanation dialog with a LinearLayout root, two SectionTitleView headers (standard
 * time and service time) and a warning TextView. Only the warning text reaches the superclass. The
 * two headers are private fields of this class, reached through binding tags in slots 1 and 2. The
 * constructor calls invalidateAll, which sets pendingFlags to 1 and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and, if bit 0x1 was set, gives
 * each header an icon and a T3 title from the common library's resources.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.R;
import kr.co.prinovo.common.widget.SectionTitleView;

public class DialogTimeExplainBindingImpl extends DialogTimeExplainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Only the warning message is found by ID, in slot 3, using the common library's R ids.
        // Slots 0 to 2 come from binding tags.
        viewIdMap.put(kr.co.prinovo.common.R.id.warningMessage, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Configured only in executeBindings. It is never handed to the superclass.
     */
    @NonNull
    private final SectionTitleView serviceTimeTitle;
    @NonNull
    private final SectionTitleView standardTimeTitle;
    // runtime
    private long pendingFlags = -1;

    public DialogTimeExplainBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the root, two headers and the warning message.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap)
        );
    }

    private DialogTimeExplainBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Only slot 3 goes to the superclass. Slots 0 to 2 are kept in this class's own fields.
        super(
                bindingComponent,
                root,
                0,
                (TextView)bindings[3]
        );

        // Each tag-found view has its tag cleared once it is captured, so it no longer looks like
        // an unbound marker.
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.standardTimeTitle = (SectionTitleView)bindings[1];
        this.standardTimeTitle.setTag(null);
        this.serviceTimeTitle = (SectionTitleView)bindings[2];
        this.serviceTimeTitle.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // pendingFlags starts at -1, so a check made before the first pass also returns true.
            if(pendingFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long flags = 0;

        synchronized(this) {
            // The copy and the reset happen under one lock, so an invalidateAll that arrives later
            // triggers another pass.
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        // The flag is 1 after invalidateAll, so this block runs once per invalidation and is
        // skipped when the flags are 0.
        if ((flags & 0x1L) != 0) {
            // The icon is loaded with AppCompatResources using the header's own Context.
            SectionTitleView.setLeftDrawable(standardTimeTitle,androidx.appcompat.content.res.AppCompatResources.getDrawable(standardTimeTitle.getContext(), R.drawable.ic_standardtime_s24));
            // The title string comes from the header's Resources. The same setLeftDrawable and
            // setType sequence is repeated for serviceTimeTitle, so any change to the header style
            // must be made in both blocks.
            SectionTitleView.setType(standardTimeTitle, SectionTitleView.SectionType.T3,
                    standardTimeTitle.getResources().getString(R.string.title_standard_time),
                    "", null,
                    null,
                    null,
                    null);

            SectionTitleView.setLeftDrawable(serviceTimeTitle,androidx.appcompat.content.res.AppCompatResources.getDrawable(serviceTimeTitle.getContext(), R.drawable.ic_servicetime_s24));
            SectionTitleView.setType(serviceTimeTitle, SectionTitleView.SectionType.T3,
                    serviceTimeTitle.getResources().getString(R.string.title_service_time),
                    "", null,
                    null,
                    null,
                    null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists, and executeBindings tests it.
            this.pendingFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, @Nullable Object object, int fieldId) {
        // The switch has only a default branch, so no field change ever reports a rebind.
        switch(fieldIndex) {
            default:
                return false;
        }
    }

}
