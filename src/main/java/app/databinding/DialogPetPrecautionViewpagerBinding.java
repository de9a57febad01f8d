/*
 * Binds a dialog layout that holds a text action button, a circle page indicator and a view pager,
 * and exposes those three views as public final fields. The non-deprecated factories call
 * DataBindingUtil.getDefaultComponent() and then pass a null component to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding.bind or inflateInternal and
 * cast the result to this type. The views themselves come from a subclass through the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.viewpager.CirclePageIndicator;
import kr.co.prinovo.common.widget.viewpager.WrapContentViewPager;

public abstract class DialogPetPrecautionViewpagerBinding extends ViewDataBinding {

    public final TextView btnAction;

    public final CirclePageIndicator indicator;

    public final WrapContentViewPager viewPager;

    protected DialogPetPrecautionViewpagerBinding(Object bindingComponent, View view, int localFieldCount
            , TextView btnAction
            , CirclePageIndicator indicator
            , WrapContentViewPager viewPager
    ) {
        // localFieldCount tells the base class how many observable local fields it has to track
        // for this binding.
        super(bindingComponent, view, localFieldCount);
        this.btnAction = btnAction;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    /**
     * Use this on a view already inflated from the dialog layout; it does not inflate anything.
     */
    public static DialogPetPrecautionViewpagerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogPetPrecautionViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated()
    public static DialogPetPrecautionViewpagerBinding bind(View view, Object component) {
        // The cast works only if the library returns a binding made for this layout id.
        return (DialogPetPrecautionViewpagerBinding) ViewDataBinding.bind(component, view, LayoutIds.dialog_pet_precaution_viewpager);
    }

    @Deprecated()
    public static DialogPetPrecautionViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogPetPrecautionViewpagerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_pet_precaution_viewpager, root, attachToRoot, component);
    }

    public static DialogPetPrecautionViewpagerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The null root passed here ends in inflateInternal with a null parent and attachToRoot
        // false.
        return inflate(inflater, null);
    }

    @Deprecated()
    public static DialogPetPrecautionViewpagerBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the inflated view is left unattached and gets no layout params from a
        // parent.
        return (DialogPetPrecautionViewpagerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_pet_precaution_viewpager, null, false, component);
    }

}
