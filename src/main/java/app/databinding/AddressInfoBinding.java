/*
 * Holds typed references to the views of the address-info layout and offers static factories that
 * either inflate that layout or attach to an already inflated view tree. The short overloads call
 * DataBindingUtil.getDefaultComponent(), discard its result, and forward a null component to the
 * deprecated overloads. Those overloads do the actual work through ViewDataBinding, keyed by
 * LayoutIds.view_address_info. Concrete subclasses supply the view instances through the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.InputFieldFullNoClear;
import kr.co.prinovo.common.widget.SectionTitleView;

public abstract class AddressInfoBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so the references stay fixed
     * for the life of the binding.
     */
    @NonNull
    public final SectionTitleView titleAlias;
    @NonNull
    public final SectionTitleView titleCompany;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final InputFieldFullNoClear txtAddressDetail;
    @NonNull
    public final InputFieldFullNoClear txtAlias;
    @NonNull
    public final TextView txtOldAddress;
    @NonNull
    public final TextView txtRoadAddress;
    /**
     * invalidateViewsLength goes straight to ViewDataBinding and is not kept here. The seven view
     * arguments are stored in the order given.
     */
    protected AddressInfoBinding(Object component, View rootView,
            int invalidateViewsLength, SectionTitleView titleAlias, SectionTitleView titleCompany,
            TextView tvTitle, InputFieldFullNoClear txtAddressDetail,
            InputFieldFullNoClear txtAlias, TextView txtOldAddress, TextView txtRoadAddress) {
        super(component, rootView, invalidateViewsLength);
        this.titleAlias = titleAlias;
        this.titleCompany = titleCompany;
        this.tvTitle = tvTitle;
        this.txtAddressDetail = txtAddressDetail;
        this.txtAlias = txtAlias;
        this.txtOldAddress = txtOldAddress;
        this.txtRoadAddress = txtRoadAddress;
    }

    /**
     * Binds to a view that was already inflated from this layout instead of inflating a new one.
     */
    public static AddressInfoBinding bind(@NonNull View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @NonNull
    public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    public static AddressInfoBinding bind(@NonNull View rootView, @Nullable Object component) {
        return (AddressInfoBinding) ViewDataBinding.bind(component, rootView, LayoutIds.view_address_info);
    }

    /**
     * With attachToParent true the inflated view is added to root. With false, root only supplies
     * layout parameters, as with LayoutInflater.inflate.
     */
    @Deprecated
    @NonNull
    public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (AddressInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_address_info, root, attachToParent, component);
    }

    @NonNull
    public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AddressInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_address_info, null, false, component);
    }
}
