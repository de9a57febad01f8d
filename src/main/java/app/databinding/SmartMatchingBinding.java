/*
 * Binding for the smart matching layout, holding seven views: a selection button, the root
 * container, a circular image, a text layout, an icon and two text views. The static inflate and
 * bind methods end in the data binding library's inflateInternal or bind, called with the layout
 * id view_smart_matching. The overloads without a component argument fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import com.google.android.material.button.MaterialButton;

import kr.co.prinovo.common.widget.CircleImageView;

public abstract class SmartMatchingBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnSelection;
    @NonNull
    public final ConstraintLayout containerRoot;
    @NonNull
    public final CircleImageView imgLeft;
    @NonNull
    public final LinearLayout managerTextLayout;
    @NonNull
    public final ImageView qmark;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;
    /**
     * The subclass locates the seven views and passes them in order; localFieldCount is forwarded
     * to the library base.
     */
    protected SmartMatchingBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton btnSelection
        , ConstraintLayout containerRoot
        , CircleImageView imgLeft
        , LinearLayout managerTextLayout
        , ImageView qmark
        , TextView tvMessage
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSelection = btnSelection;
        this.containerRoot = containerRoot;
        this.imgLeft = imgLeft;
        this.managerTextLayout = managerTextLayout;
        this.qmark = qmark;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SmartMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is passed on.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    @Deprecated
    public static SmartMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_smart_matching,
            null, false, bindingComponent);
    }

    @NonNull
    public static SmartMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same default-component forwarding as the single-argument inflate, keeping the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    @Deprecated
    public static SmartMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout params, and attachToRoot decides whether the view is
        // also added to it.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_smart_matching, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SmartMatchingBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    @Deprecated
    public static SmartMatchingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast needs the view to be the root of view_smart_matching.
        return (SmartMatchingBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_smart_matching);
    }

}
