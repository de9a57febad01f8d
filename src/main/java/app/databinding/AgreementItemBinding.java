/*
 * Binds the agreement-row layout, exposing its image, container and title views together with one
 * data variable, agreementItem. Factories inflate or bind LayoutIds.view_item_agreement through
 * the library, which returns the concrete subclass. That subclass implements setAgreementItem, and
 * getAgreementItem returns whatever it last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.user.network.model.CommonAgreementItem;

public abstract class AgreementItemBinding extends ViewDataBinding {
    /**
     * Protected so the implementing subclass can write it; it is null until setAgreementItem or
     * setVariable supplies a value, and getAgreementItem returns it as is.
     */
    protected CommonAgreementItem agreementItem;
    public final ImageView ivAgree;
    public final RelativeLayout rlAgree;
    public final TextView tvTitle;

    protected AgreementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAgree, RelativeLayout rlAgree, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAgree = ivAgree;
        this.rlAgree = rlAgree;
        this.tvTitle = tvTitle;
    }

    public static AgreementItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component; the default component fetched above is not used.
        return bind(view, null);
    }

    public static AgreementItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public CommonAgreementItem getAgreementItem() {
        return agreementItem;
    }

    @Deprecated
    public static AgreementItemBinding bind(View view, Object bindingComponent) {
        // Fails with an exception when the view's tag belongs to a layout other than
        // view_item_agreement.
        return (AgreementItemBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_item_agreement);
    }

    @Deprecated
    public static AgreementItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.<AgreementItemBinding>inflateInternal(inflater, LayoutIds.view_item_agreement, parent, attachToParent, bindingComponent);
    }

    public static AgreementItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static AgreementItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<AgreementItemBinding>inflateInternal(inflater, LayoutIds.view_item_agreement, null, false, bindingComponent);
    }

    /**
     * AgreementItemBindingImpl implements this by storing the reference in agreementItem.
     */
    public abstract void setAgreementItem(CommonAgreementItem agreementItem);
}
