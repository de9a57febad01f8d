/*
 * Builds the bank-selection binding from an inflated root. mapBindings fills two slots, both tags
 * are cleared, and invalidateAll requests the first rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_bank_selection: the root in slot 0, each tagged view in its slot; nothing else to bind.
 */
public class FragmentBankSelectionBindingImpl extends FragmentBankSelectionBinding {
    public FragmentBankSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root in 0 and the list in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentBankSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the list becomes a field. The root in slot 0 has its tag cleared through a plain
        // View cast.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.rvBankList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
