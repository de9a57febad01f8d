/*
 * Holds typed references to the two buttons, two text views and constraint layout of the
 * widget_check_type_b layout, and offers static entry points that either inflate that layout or
 * attach to a view already inflated from it. Every inflate path ends in inflateInternal and every
 * bind path ends in the base class bind, both keyed on the same layout id. The object those calls
 * return decides which concrete subclass runs the constructor that fills these fields. The
 * non-deprecated overloads always pass a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.R;

@SuppressWarnings("unchecked")
public abstract class CheckButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCheck;
    @NonNull
    public final Button btnUnCheck;
    @NonNull
    public final TextView txtDesc;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final ConstraintLayout view1;

    /**
     * Only subclasses call this; localFieldCount goes to the base class as the number of
     * observable fields it tracks, and each view argument is stored unchanged in its matching
     * final field.
     */
    protected CheckButtonsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button btnCheck,
            Button btnUnCheck,
            TextView txtDesc,
            TextView txtError,
            ConstraintLayout view1) {
        super(bindingComponent, root, localFieldCount

        );
        this.btnCheck = btnCheck;
        this.btnUnCheck = btnUnCheck;
        this.txtDesc = txtDesc;
        this.txtError = txtError;
        this.view1 = view1;
    }

    @NonNull
    public static CheckButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CheckButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // inflate(inflater, null) resolves to the deprecated (LayoutInflater, Object) overload, so
        // the view is inflated with no parent, is not attached, and gets a null binding component.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static CheckButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.widget_check_type_b, null, false, bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static CheckButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.widget_check_type_b, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static CheckButtonsBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static CheckButtonsBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root was inflated from widget_check_type_b, since that layout
        // id tells the base class which binding to build.
        return (CheckButtonsBinding) bind(bindingComponent, root, R.layout.widget_check_type_b);
    }
}
