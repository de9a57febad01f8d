/*
 * Locates the views of the bottom web view dialog and hands them to DialogBottomWebviewBinding: a
 * RelativeLayout root, a spacer View, a WebContentView and a ProgressBar. The constructor maps a
 * four-slot array, clears the root's tag, stores this binding on the root and marks the single
 * dirty bit. executeBindings clears that bit without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import kr.co.prinovo.common.base.WebContentView;

public class DialogBottomWebviewBindingImpl extends DialogBottomWebviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the RelativeLayout root, kept in rootLayout, and slots 1 to 3 are found by id. The
     * constructor reorders them as ProgressBar, spacer, web view to match the parent constructor's
     * parameters.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.space, 1);
        sViewsWithIds.put(ViewIds.webView, 2);
        sViewsWithIds.put(ViewIds.progressBar, 3);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1;

    public DialogBottomWebviewBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogBottomWebviewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (ProgressBar) bindings[3]
            , (View) bindings[1]
            , (WebContentView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use. It reports
     * true from construction until the first rebind runs.
     */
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
