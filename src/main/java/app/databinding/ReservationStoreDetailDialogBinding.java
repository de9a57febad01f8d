/*
 * Holds typed references to the two views of the reservation store detail dialog: a Compose host
 * view and a RecyclerView. An instance comes from an inflate overload, which inflates the dialog
 * layout, or from bind, which wraps a view already inflated from it. Every path uses the same
 * layout id. Both fields are final, so a binding always points at the views it was created with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

public abstract class ReservationStoreDetailDialogBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final RecyclerView rvStoreDetail;

    /**
     * A subclass supplies the Compose view and list found in the inflated tree, together with the
     * count of observable fields it tracks.
     */
    protected ReservationStoreDetailDialogBinding(@Nullable Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @NonNull ComposeView composeView,
            @NonNull RecyclerView rvStoreDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.rvStoreDetail = rvStoreDetail;
    }

    @NonNull
    public static ReservationStoreDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, which routes this call to the deprecated overload that performs
        // the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ReservationStoreDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true and a parent is given, the view is added to that parent. When
        // it is false, the parent only supplies layout parameters.
        return ViewDataBinding.<ReservationStoreDetailDialogBinding>inflateInternal(inflater, LayoutIds.dialog_reservation_store_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReservationStoreDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ReservationStoreDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReservationStoreDetailDialogBinding>inflateInternal(inflater, LayoutIds.dialog_reservation_store_detail, null, false, bindingComponent);
    }

    public static ReservationStoreDetailDialogBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ReservationStoreDetailDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the binding returned for this layout id has this type.
        return (ReservationStoreDetailDialogBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.dialog_reservation_store_detail);
    }
}
