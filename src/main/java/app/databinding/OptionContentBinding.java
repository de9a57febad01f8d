/*
 * Abstract data-binding base for layout_option_content, holding eighteen view references as public
 * final fields set once by the constructor. These are eight text views, four image views, two
 * InputFullBoxField inputs, two RelativeLayout containers, a RecyclerView and a NestedScrollView.
 * Callers get an instance either by inflating the layout through ViewDataBinding.inflateInternal
 * or by binding an existing root through bind. The short overloads fetch the default component,
 * then call the deprecated overloads with a null component, and those use layout_option_content as
 * the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class OptionContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView cleaningDifference;
    @NonNull
    public final kr.co.prinovo.common.widget.InputFullBoxField etLaundryLocation;
    @NonNull
    public final kr.co.prinovo.common.widget.InputFullBoxField etMsgToManager;
    @NonNull
    public final android.widget.ImageView imgCaution;
    @NonNull
    public final android.widget.ImageView imgMsgToManager;
    @NonNull
    public final android.widget.ImageView imgTimer;
    @NonNull
    public final android.widget.ImageView ivLaundryLocation;
    @NonNull
    public final android.widget.RelativeLayout laundryLocationLayout;
    @NonNull
    public final android.widget.RelativeLayout memoLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCaution;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleCaution;
    @NonNull
    public final android.widget.TextView titleLaundryLocation;
    @NonNull
    public final android.widget.TextView titleMgsToManager;
    @NonNull
    public final android.widget.TextView titleTimer;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final android.widget.TextView tvTimer;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The views arrive in the same alphabetical order as the fields. Eight of them are plain
     * TextViews, so a subclass that swaps two of those arguments still compiles, but titleTimer
     * could then hold the view meant for tvTimer.
     */
    protected OptionContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView cleaningDifference
            , kr.co.prinovo.common.widget.InputFullBoxField etLaundryLocation
            , kr.co.prinovo.common.widget.InputFullBoxField etMsgToManager
            , android.widget.ImageView imgCaution
            , android.widget.ImageView imgMsgToManager
            , android.widget.ImageView imgTimer
            , android.widget.ImageView ivLaundryLocation
            , android.widget.RelativeLayout laundryLocationLayout
            , android.widget.RelativeLayout memoLayout
            , androidx.recyclerview.widget.RecyclerView rvCaution
            , androidx.core.widget.NestedScrollView scrollView
            , android.widget.TextView titleCaution
            , android.widget.TextView titleLaundryLocation
            , android.widget.TextView titleMgsToManager
            , android.widget.TextView titleTimer
            , android.widget.TextView tvSubTitle
            , android.widget.TextView tvTimer
            , android.widget.TextView tvTitle
    ) {
        // ViewDataBinding needs the component, root and count of observed fields before any view
        // is assigned, and each final field below is written exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cleaningDifference = cleaningDifference;
        this.etLaundryLocation = etLaundryLocation;
        this.etMsgToManager = etMsgToManager;
        this.imgCaution = imgCaution;
        this.imgMsgToManager = imgMsgToManager;
        this.imgTimer = imgTimer;
        this.ivLaundryLocation = ivLaundryLocation;
        this.laundryLocationLayout = laundryLocationLayout;
        this.memoLayout = memoLayout;
        this.rvCaution = rvCaution;
        this.scrollView = scrollView;
        this.titleCaution = titleCaution;
        this.titleLaundryLocation = titleLaundryLocation;
        this.titleMgsToManager = titleMgsToManager;
        this.titleTimer = titleTimer;
        this.tvSubTitle = tvSubTitle;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
    }

    
    public static OptionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result of getDefaultComponent is not used, and the four-argument overload still
        // receives null as its component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    
    @NonNull


    @Deprecated
    public static OptionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic and its type argument is erased, so if the layout id maps to
        // another binding class the mismatch surfaces as a ClassCastException where the caller
        // uses the returned value.
        return ViewDataBinding.<OptionContentBinding>inflateInternal(inflater, LayoutIds.layout_option_content, root, attachToRoot, component);
    }

    
    public static OptionContentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    
    @NonNull


    @Deprecated
    public static OptionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OptionContentBinding>inflateInternal(inflater, LayoutIds.layout_option_content, null, false, component);
    }

    
    public static OptionContentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    
    @Nullable


    @Deprecated
    public static OptionContentBinding bind(@NonNull View view, @Nullable Object component){
        // bind(Object, View, int) is the inherited ViewDataBinding helper. Because the return is
        // @Nullable, callers must check it, and casting a null result here simply yields null.
        return (OptionContentBinding)bind(component, view, LayoutIds.layout_option_content);
    }
}
