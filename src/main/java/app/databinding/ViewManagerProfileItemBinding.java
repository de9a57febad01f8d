/*
 * Binds the view_manager_profile_item layout to typed fields. These are a circular manager image,
 * a LinearLayout holding two text views for the manager's name and option, and an ImageView.
 * Callers obtain instances only through the static bind and inflate overloads. Each overload
 * passes the view_manager_profile_item layout id to a ViewDataBinding helper and casts the result
 * to this type. Overloads lacking a component argument pass null as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.CircleImageView;

public abstract class ViewManagerProfileItemBinding extends ViewDataBinding {

    public final CircleImageView imgManager;

    public final LinearLayout managerTextLayout;

    /**
     * A plain ImageView; this class sets no image or click handling on it.
     */
    public final ImageView smartMatchingQmark;

    public final TextView txtManagerName;

    public final TextView txtManagerOption;

    protected ViewManagerProfileItemBinding(Object bindingComponent, View root,
            int localFieldCount, CircleImageView imgManager, LinearLayout managerTextLayout,
            ImageView smartMatchingQmark, TextView txtManagerName, TextView txtManagerOption) {
        // localFieldCount is passed to ViewDataBinding, which sizes its observer tracking for
        // bound fields by it.
        super(bindingComponent, root, localFieldCount);
        this.imgManager = imgManager;
        this.managerTextLayout = managerTextLayout;
        this.smartMatchingQmark = smartMatchingQmark;
        this.txtManagerName = txtManagerName;
        this.txtManagerOption = txtManagerOption;
    }

    public static ViewManagerProfileItemBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        // The default component is fetched and not handed on; binding proceeds with null.
        return bind(root, null);
    }

    public static ViewManagerProfileItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ViewManagerProfileItemBinding bind(View root, Object bindingComponent) {
        // Delegates to ViewDataBinding.bind, which resolves this layout's views under root for the
        // given layout id.
        return (ViewManagerProfileItemBinding) bind(bindingComponent, root,
                LayoutIds.view_manager_profile_item);
    }

    @Deprecated
    public static ViewManagerProfileItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching only when attachToRoot is
        // true, then binds the inflated views.
        return (ViewManagerProfileItemBinding) inflateInternal(inflater, LayoutIds.view_manager_profile_item, root,
                attachToRoot, bindingComponent);
    }

    public static ViewManagerProfileItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ViewManagerProfileItemBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // No parent is given, so the inflated root is never attached and the caller must add it to
        // a container itself.
        return (ViewManagerProfileItemBinding) inflateInternal(inflater, LayoutIds.view_manager_profile_item, null,
                false, bindingComponent);
    }
}
