/*
 * Concrete binding for a screen whose root is a ConstraintLayout holding a status-bar view and a
 * WebContentView. Construction maps the root's views into a three-slot array, hands slots 1 and 2
 * to the parent constructor and keeps slot 0 as the root. A single pending flag, guarded by the
 * instance lock, is set by invalidateAll and cleared by executeBindings. Nothing is bound from
 * variables or observed fields, so a rebind only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.base.WebContentView;

public class FragmentStoreWebBindingImpl extends FragmentStoreWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Each entry gives the array slot for a view id; slot 0 is left for the root layout, which
        // is why mapBindings is asked for 3 slots.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(kr.co.prinovo.common.R.id.viewStatusBar, 1);
        viewIdMap.put(kr.co.prinovo.common.R.id.webView, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime
    private long pendingFlags = -1;

    public FragmentStoreWebBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings has to run before super is called, so its array is built here and passed on
        // through the private constructor.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap)
        );
    }

    private FragmentStoreWebBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (View)bindings[1],
                (WebContentView)bindings[2]
        );

        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the layout tag that mapBindings read to place the root in slot 0.
        this.rootLayout.setTag(null);

        // Tags the root with this binding, so later lookups of a binding for that view return this
        // instance.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(pendingFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored; the result is true whatever id or value is
        // passed.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, @Nullable Object object, int fieldId) {
        // localFieldCount is 0, so there are no observed fields and every change notification
        // returns false.
        switch(fieldIndex) {
            default:
                return false;
        }
    }

}
