/*
 * Binds the web view screen: it maps the root ConstraintLayout, containerWebView and btnBottom and
 * hands all three to the superclass, which exposes the root as rootLayout. A single dirty word
 * marks a pending rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kr.co.prinovo.common.base.WebContentView;
import app.res2.ViewIds;

public class WebViewBindingImpl extends WebViewBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.containerWebView, 1);
        // containerWebView takes slot 1 and btnBottom slot 2, with the root in slot 0, so three
        // slots are mapped.
        viewIdMap.put(ViewIds.btnBottom, 2);
    }

    private long dirtyFlags = -1;


    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (WebContentView) bindings[1],
                (ConstraintLayout) bindings[0]);
        // rootLayout is the superclass field set from slot 0, so the tag is cleared through it
        // after the super call.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock that invalidateAll and executeBindings use when they
            // write the flags.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
