/*
 * Describes the dialog_base layout: a ConstraintLayout container, a RecyclerView body and a header
 * that is itself an IconTextFieldBinding from an included layout. It adds a bindable title string
 * whose setter is abstract, so a subclass decides how the value reaches the views. The inflate and
 * bind factories follow the same delegation as the other bindings and resolve views by
 * LayoutIds.dialog_base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

public abstract class DialogBaseBinding extends ViewDataBinding
{
    @NonNull
    public final ConstraintLayout containerInner;

    @NonNull
    public final RecyclerView rvBody;

    /**
     * Holds the included layout's own binding object rather than a plain View, so its fields and
     * its title setter can be reached through it.
     */
    @NonNull
    public final IconTextFieldBinding viewHeader;

    protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerInner, RecyclerView rvBody, IconTextFieldBinding viewHeader)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerInner = containerInner;
        this.rvBody = rvBody;
        this.viewHeader = viewHeader;
    }

    /**
     * Implementations store the value in the title field and schedule a rebind; the base class
     * only exposes the getter.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle()
    {
        // Returns whatever the last setTitle stored, or null before any call.
        return title;
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater)
    {
        DataBindingUtil.getDefaultComponent();
        // The null literal selects inflate(LayoutInflater, Object), so the dialog is built
        // detached with no parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        return ViewDataBinding.<DialogBaseBinding>inflateInternal(inflater, LayoutIds.dialog_base, root, attachToRoot, component);
    }

    @Nullable
    public static DialogBaseBinding bind(@NonNull View view)
    {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @Nullable
    public static DialogBaseBinding bind(@NonNull View view,
            @Nullable Object component)
    {
        return (DialogBaseBinding)bind(component, view, LayoutIds.dialog_base);
    }

    @Deprecated
    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component)
    {
        return ViewDataBinding.<DialogBaseBinding>inflateInternal(inflater, LayoutIds.dialog_base, null, false, component);
    }

    /**
     * Read by the subclass when bindings run; only setTitle should write it so that the rebind is
     * scheduled.
     */
    protected String title;
}
