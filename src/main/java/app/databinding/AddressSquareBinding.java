/*
 * Holds typed references to the five views of the address-square layout and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.bind or inflateInternal with LayoutIds.view_address_square, and
 * the concrete subclass created there fills the final fields once through the constructor, so they
 * never change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.SectionTitleView;

public abstract class AddressSquareBinding extends ViewDataBinding {
    public final TextView btnSquare;
    public final SectionTitleView titleSquare;
    public final TextView tvImpossibleChange;
    public final TextView txtSquare;
    public final TextView txtSquareError;

    protected AddressSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSquare, SectionTitleView titleSquare, TextView tvImpossibleChange,
        TextView txtSquare, TextView txtSquareError) {
        // The base class uses _localFieldCount to size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSquare = btnSquare;
        this.titleSquare = titleSquare;
        this.tvImpossibleChange = tvImpossibleChange;
        this.txtSquare = txtSquare;
        this.txtSquareError = txtSquareError;
    }

    public static AddressSquareBinding bind(View view) {
        // The default component returned here is discarded, and null is passed on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static AddressSquareBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static AddressSquareBinding bind(View view, Object bindingComponent) {
        // Throws if the view's layout tag does not belong to view_address_square, so the cast only
        // sees a matching binding.
        return (AddressSquareBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_address_square);
    }

    @Deprecated
    public static AddressSquareBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object bindingComponent) {
        // With attachToParent false, the parent only supplies layout parameters and the root comes
        // back detached.
        return ViewDataBinding.<AddressSquareBinding>inflateInternal(inflater, LayoutIds.view_address_square, parent, attachToParent, bindingComponent);
    }

    public static AddressSquareBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static AddressSquareBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<AddressSquareBinding>inflateInternal(inflater, LayoutIds.view_address_square, null, false, bindingComponent);
    }
}
