/*
 * Exposes the views of the view_partial_service layout: a ComposeView, a message container with
 * its text, and two nested divider bindings. Static inflate overloads build the tree through
 * inflateInternal, and bind overloads wrap an existing tree through the base class bind, both
 * keyed on that layout id. Each non-deprecated overload passes a null binding component. The
 * object returned by those calls determines which concrete subclass fills these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.R;

@SuppressWarnings("unchecked")
public abstract class ServicePartialBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView cvServiceBox;
    @NonNull
    public final LinearLayout layoutMsgToUser;
    /**
     * Holds another binding rather than a view; the divider's own views are reached through its
     * fields.
     */
    @NonNull
    public final DividerBinding layoutMsgToUserDivider;
    @NonNull
    public final DividerBinding layoutServiceOptionDivider;
    @NonNull
    public final TextView tvMsgToUser;

    /**
     * The two DividerBinding parameters share a type. Swapping them still compiles but exposes each
     * divider under the other's name.
     */
    protected ServicePartialBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ComposeView cvServiceBox,
            LinearLayout layoutMsgToUser,
            DividerBinding layoutMsgToUserDivider,
            DividerBinding layoutServiceOptionDivider,
            TextView tvMsgToUser) {
        // localFieldCount goes to the base class as the number of observable fields it tracks; the
        // view and binding arguments are then stored as given.
        super(bindingComponent, root, localFieldCount

        );
        this.cvServiceBox = cvServiceBox;
        this.layoutMsgToUser = layoutMsgToUser;
        this.layoutMsgToUserDivider = layoutMsgToUserDivider;
        this.layoutServiceOptionDivider = layoutServiceOptionDivider;
        this.tvMsgToUser = tvMsgToUser;
    }

    @NonNull
    public static ServicePartialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Keeps the caller's root and attach choice and supplies a null binding component to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ServicePartialBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // inflate(inflater, null) selects the (LayoutInflater, Object) overload, so root is null,
        // attachToRoot is false and the component is null.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ServicePartialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.view_partial_service, null, false, bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static ServicePartialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.view_partial_service, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static ServicePartialBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the deprecated two-argument bind with a null binding component.
        return bind(root, null);
    }

    @Deprecated
    public static ServicePartialBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root was inflated from view_partial_service, since that id
        // tells the base class which binding to produce.
        return (ServicePartialBinding) bind(bindingComponent, root, R.layout.view_partial_service);
    }
}
