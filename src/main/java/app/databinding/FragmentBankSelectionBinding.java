/*
 * Exposes the bank-list RecyclerView of the bank-selection layout. Static methods obtain an
 * instance either by inflating the layout or by binding a view that is already inflated. Both
 * paths pass this layout's id and a null binding component to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_bank_selection that its screen reads; no variables are bound.
 */
public abstract class FragmentBankSelectionBinding extends PlainViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBankList;

    /**
     * _localFieldCount goes straight to the superclass. The concrete binding passes 0.
     */
    protected FragmentBankSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvBankList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBankList = rvBankList;
    }

    @NonNull
    public static FragmentBankSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies the layout parameters. attachToRoot decides whether the
        // new view is also added to it.
        return ViewDataBinding.<FragmentBankSelectionBinding>inflateInternal(inflater, en.R.layout.fragment_bank_selection, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentBankSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller adds the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static FragmentBankSelectionBinding bind(@NonNull View view) {
        // The cast holds only if view is the root of a fragment_bank_selection layout.
        return (FragmentBankSelectionBinding) bind(null, view, en.R.layout.fragment_bank_selection);
    }
}
