/*
 * Binds an agreement bottom sheet: a ConstraintLayout root holding an all-agree row, a label, an
 * agree icon, a RecyclerView of agreements and a reservation request button. The view ids come
 * from the common library module's R class rather than the app's resource holders. Pending state
 * is the single field pendingFlags, which starts at -1 and is read and written under the binding's
 * monitor. invalidateAll sets it to 1 and queues a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero. No view is written during binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogAgreementBottomBindingImpl extends DialogAgreementBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Values are slot indexes. Slot 0 is the root, which gives six slots in mapBindings.
        viewIdMap.put(kr.co.prinovo.common.R.id.rlAllAgreement, 1);
        viewIdMap.put(kr.co.prinovo.common.R.id.tvAgreement, 2);
        viewIdMap.put(kr.co.prinovo.common.R.id.btnAgree, 3);
        viewIdMap.put(kr.co.prinovo.common.R.id.rvAgreement, 4);
        viewIdMap.put(kr.co.prinovo.common.R.id.reservationRequestButton, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime
    private long pendingFlags = -1;

    public DialogAgreementBottomBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap)
        );
    }

    private DialogAgreementBottomBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The views are passed in the base constructor's order: slot 3 (btnAgree, an ImageView)
        // comes first and slot 2 last.
        super(
                bindingComponent,
                root,
                0,
                (ImageView)bindings[3],
                (Button)bindings[5],
                (RelativeLayout)bindings[1],
                (RecyclerView)bindings[4],
                (TextView)bindings[2]
        );

        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);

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
        // Every id is reported as set and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, @Nullable Object object, int fieldId) {
        // No observable fields are registered (the count above is 0), so every index returns false
        // and no rebind is requested.
        switch(fieldIndex) {
            default:
                return false;
        }
    }

}
