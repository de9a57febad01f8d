/*
 * Concrete FAQ bottom item binding whose root view is itself the title text view, so mapBindings
 * needs one slot and no id table. The faq value reaches it through setFaq or through setVariable
 * keyed by DataBindingIds.faq. setFaq only stores the value, and executeBindings writes nothing to
 * the view.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.chat.model.FaqItem;
import app.resources7.DataBindingIds;

public class FaqBottomItemBindingImpl extends FaqBottomItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2; any nonzero value counts as
     * pending.
     */
    private long mDirtyFlags = -1L;

    public FaqBottomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FaqBottomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (MaterialTextView) bindings[0]
        );
        this.tvFaqTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Example: setVariable(DataBindingIds.faq, item) stores item and returns true; any other
        // id returns false and leaves mFaq as it was.
        if (DataBindingIds.faq == variableId) {
            // A non-null value that is not a FaqItem throws ClassCastException here; null is
            // stored as is.
            setFaq((FaqItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaq(@Nullable FaqItem Faq) {
        this.mFaq = Faq;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
