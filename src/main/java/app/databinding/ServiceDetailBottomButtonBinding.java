/*
 * Gives typed access to the choice button, price image, price text and enclosing relative layout
 * of the layout_partial_service_detail_bottom_button layout. Static inflate overloads create the
 * view tree through inflateInternal, and bind overloads attach to an existing tree through the
 * base class bind, both using that layout id. The non-deprecated overloads pass a null binding
 * component, so the deprecated four-argument and two-argument forms are the only ones that carry a
 * caller-supplied component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.R;

@SuppressWarnings("unchecked")
public abstract class ServiceDetailBottomButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button btnChoice;
    @NonNull
    public final ImageView imgPrice;
    @NonNull
    public final RelativeLayout layoutBottomButton;
    @NonNull
    public final TextView tvPrice;

    /**
     * Only subclasses call this; localFieldCount passes straight to the base class, and each view
     * is stored as given, so argument order must match the field order.
     */
    protected ServiceDetailBottomButtonBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button btnChoice,
            ImageView imgPrice,
            RelativeLayout layoutBottomButton,
            TextView tvPrice) {
        super(bindingComponent, root, localFieldCount

        );
        this.btnChoice = btnChoice;
        this.imgPrice = imgPrice;
        this.layoutBottomButton = layoutBottomButton;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ServiceDetailBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Keeps the caller's root and attachToRoot, with a null binding component; attachToRoot
        // true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ServiceDetailBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // inflate(inflater, null) resolves to the (LayoutInflater, Object) overload, so the view
        // is built with no parent, is not attached and gets a null component.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ServiceDetailBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.layout_partial_service_detail_bottom_button, null, false, bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static ServiceDetailBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.layout_partial_service_detail_bottom_button, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static ServiceDetailBottomButtonBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the deprecated two-argument bind with a null binding component.
        return bind(root, null);
    }

    @Deprecated
    public static ServiceDetailBottomButtonBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root was inflated from
        // layout_partial_service_detail_bottom_button, because that layout id selects the binding
        // type returned.
        return (ServiceDetailBottomButtonBinding) bind(bindingComponent, root, R.layout.layout_partial_service_detail_bottom_button);
    }
}
