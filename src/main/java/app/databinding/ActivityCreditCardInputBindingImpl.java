/*
 * Binds the credit card input layout: the constructor finds its twelve views once through
 * mapBindings and hands them to the base class as typed fields, and the layout has no variables or
 * expressions. The dirty flags only record whether a rebind is pending, so executeBindings just
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.user.presentation.widget.WidgetCreditCardInput;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ActivityCreditCardInputBindingImpl extends ActivityCreditCardInputBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root layout,
     * which has no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutButton, 1);
        sViewsWithIds.put(ViewIds.btnOk, 2);
        sViewsWithIds.put(ViewIds.btnScan, 3);
        sViewsWithIds.put(ViewIds.scroll, 4);
        sViewsWithIds.put(ViewIds.textView6, 5);
        sViewsWithIds.put(ViewIds.imgCompanyCardCheck, 6);
        sViewsWithIds.put(ViewIds.layoutNumberInput, 7);
        sViewsWithIds.put(ViewIds.layoutExpireDate, 8);
        sViewsWithIds.put(ViewIds.layoutBirth, 9);
        sViewsWithIds.put(ViewIds.elPassword, 10);
        sViewsWithIds.put(ViewIds.layoutPassword, 11);
    }

    /**
     * Non-zero means a rebind is pending; it starts with all bits set, the constructor's
     * invalidateAll sets it to 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public ActivityCreditCardInputBindingImpl(DataBindingComponent component, View root) {
        // 12 slots: the root plus the eleven ids in sViewsWithIds.
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCreditCardInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, hence onFieldChange always returns false; the casts follow
        // the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (MaterialButton) bindings[3]
            , (ExpandableLayout) bindings[10]
            , (CheckBox) bindings[6]
            , (WidgetCreditCardInput) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (WidgetCreditCardInput) bindings[8]
            , (WidgetCreditCardInput) bindings[7]
            , (WidgetCreditCardInput) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (ScrollView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the root layout's tag, then setRootTag stores this binding on the root view so it
        // can be looked up from it.
        this.rootLayout.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
