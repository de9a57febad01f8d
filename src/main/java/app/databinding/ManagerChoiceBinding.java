/*
 * Gives typed access to the view_manager_choice layout: two CircleImageView, four LinearLayout,
 * one spacer View and two TextView. It also offers static factories that inflate the layout or
 * bind an existing view. Overloads without a component argument get
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with view_manager_choice and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CircleImageView;
import app.res2.LayoutIds;

public abstract class ManagerChoiceBinding extends ViewDataBinding {

    /**
     * This field is declared before ivManager, but the constructor takes ivManager first. The
     * constructor assigns by name, so the declaration order does not change which view ends up in
     * which field.
     */
    @NonNull
    public final CircleImageView ivOtherManager;
    @NonNull
    public final CircleImageView ivManager;
    @NonNull
    public final LinearLayout managerLayout;
    @NonNull
    public final LinearLayout managerLayoutBg;
    @NonNull
    public final LinearLayout otherManagerLayout;
    @NonNull
    public final LinearLayout otherManagerLayoutBg;
    @NonNull
    public final View space;
    @NonNull
    public final TextView tvManagerName;
    @NonNull
    public final TextView tvOtherManager;

    protected ManagerChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivManager
        , CircleImageView ivOtherManager
        , LinearLayout managerLayout
        , LinearLayout managerLayoutBg
        , LinearLayout otherManagerLayout
        , LinearLayout otherManagerLayoutBg
        , View space
        , TextView tvManagerName
        , TextView tvOtherManager
    ) {
        // Superclass setup runs first and receives the local field count unchanged. The nine view
        // fields are then filled from arguments of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivManager = ivManager;
        this.ivOtherManager = ivOtherManager;
        this.managerLayout = managerLayout;
        this.managerLayoutBg = managerLayoutBg;
        this.otherManagerLayout = otherManagerLayout;
        this.otherManagerLayoutBg = otherManagerLayoutBg;
        this.space = space;
        this.tvManagerName = tvManagerName;
        this.tvOtherManager = tvOtherManager;
    }

    public static ManagerChoiceBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and keeps the caller's root and attachToRoot. With
        // attachToRoot false, the returned root view still has to be added to a parent by the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ManagerChoiceBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast depends on view_manager_choice resolving to this binding type. Pointing it at
        // another layout would throw ClassCastException here.
        return (ManagerChoiceBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_manager_choice,
                root, attachToRoot, bindingComponent);
    }
    public static ManagerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ManagerChoiceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root and attachToRoot false produce a detached view with no parent layout
        // parameters. Any size rules from a parent must then come from wherever the caller
        // attaches it.
        return (ManagerChoiceBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_manager_choice,
                null, false, bindingComponent);
    }
    public static ManagerChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ManagerChoiceBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // Reuses the views already inside the given view and does not inflate a new hierarchy, so
        // that view should be the root of a view_manager_choice layout.
        return (ManagerChoiceBinding)bind(bindingComponent, view, LayoutIds.view_manager_choice);
    }
}
