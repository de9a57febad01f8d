/*
 * Concrete binding for the agreement row: it finds the root and three id-tagged views in one pass,
 * keeps a dirty-flag word guarded by the object's lock, and accepts the agreementItem variable.
 * The constructor maps the views, clears the root tag, registers itself on the root and calls
 * invalidateAll, so a rebind is pending from the start. executeBindings only clears the flags and
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;
import kr.co.prinovo.user.network.model.CommonAgreementItem;

public class AgreementItemBindingImpl extends AgreementItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each view id its slot in the bindings array; slot 0 holds the root, as the constructor
     * reads it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.rlAgree, 2);
        sViewsWithIds.put(ViewIds.ivAgree, 3);
    }

    private final RelativeLayout mRootLayout;

    /**
     * All bits are set, so a rebind counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AgreementItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: the root plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AgreementItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[1]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
            // Example: after this, hasPendingBindings returns true; once executeBindings stores 0,
            // it returns false.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the only one handled; any other id returns false.
        if (2 == variableId) {
            setAgreementItem((CommonAgreementItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAgreementItem(CommonAgreementItem agreementItem) {
        // Only the reference changes; no dirty bit is set and no rebind is requested.
        this.agreementItem = agreementItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
