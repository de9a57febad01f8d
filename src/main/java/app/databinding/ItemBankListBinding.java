/*
 * Gives typed access to the item_bank_list layout: a bank logo image, an arrow image and a bank
 * name text. Factories either inflate the layout or bind an existing view of it. The short
 * overloads forward to @Deprecated overloads that accept a binding component and call
 * ViewDataBinding with LayoutIds.item_bank_list. The protected constructor keeps the three views a
 * subclass resolves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class ItemBankListBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView ivBankLogo;

    @NonNull
    public final TextView tvBankName;

    /**
     * Stores the three resolved views; the subclass supplies them and the root.
     */
    protected ItemBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgArrow, ImageView ivBankLogo, TextView tvBankName)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.ivBankLogo = ivBankLogo;
        this.tvBankName = tvBankName;
    }

    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        DataBindingUtil.getDefaultComponent();
        // Calls the @Deprecated four-argument overload with a null component after discarding the
        // default component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater)
    {
        DataBindingUtil.getDefaultComponent();
        // The null argument makes inflate(LayoutInflater, Object) the target, so no parent is
        // used.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        return ViewDataBinding.<ItemBankListBinding>inflateInternal(inflater, LayoutIds.item_bank_list, root, attachToRoot, component);
    }

    @Nullable
    public static ItemBankListBinding bind(@NonNull View view)
    {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @Nullable
    public static ItemBankListBinding bind(@NonNull View view,
            @Nullable Object component)
    {
        // The cast relies on the view having come from item_bank_list, which is the id passed to
        // bind.
        return (ItemBankListBinding)bind(component, view, LayoutIds.item_bank_list);
    }

    @Deprecated
    @NonNull
    public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component)
    {
        return ViewDataBinding.<ItemBankListBinding>inflateInternal(inflater, LayoutIds.item_bank_list, null, false, component);
    }
}
