/*
 * Exposes two image views and four text views of the item_free_service_option layout and provides
 * static factories for them. A caller inflates the layout, with or without a parent, or binds an
 * existing view built from it. The short overloads fetch the default component, drop it and pass
 * null to the deprecated overloads, which hand LayoutIds.item_free_service_option to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class ItemFreeServiceOptionBinding extends ViewDataBinding {
   public final ImageView ivCheck;

   public final ImageView ivServiceImg;

   public final TextView laundryLocation;

   public final TextView titleLaundryLocation;

   public final TextView tvServiceGuide;

   public final TextView tvServiceTitle;

   /**
    * After the three ViewDataBinding arguments come two ImageViews and four TextViews, in the
    * order of the fields. Same-typed neighbours swapped by a subclass would compile but point the
    * fields at the wrong views.
    */
   protected ItemFreeServiceOptionBinding(Object _bindingComponent, View _root,
       int _localFieldCount, ImageView ivCheck, ImageView ivServiceImg, TextView laundryLocation,
       TextView titleLaundryLocation, TextView tvServiceGuide, TextView tvServiceTitle) {
     super(_bindingComponent, _root, _localFieldCount);
     this.ivCheck = ivCheck;
     this.ivServiceImg = ivServiceImg;
     this.laundryLocation = laundryLocation;
     this.titleLaundryLocation = titleLaundryLocation;
     this.tvServiceGuide = tvServiceGuide;
     this.tvServiceTitle = tvServiceTitle;
   }

  public static ItemFreeServiceOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The fetched default component is not used, so inflateInternal always receives null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemFreeServiceOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the new tree is added to root or only sized with root's layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_free_service_option, root, attachToRoot, component);
  }

  public static ItemFreeServiceOptionBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemFreeServiceOptionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflating with a null parent returns a detached tree without parent-derived layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_free_service_option, null, false, component);
  }

  public static ItemFreeServiceOptionBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemFreeServiceOptionBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to create, and the cast gives the caller
    // this type.
    return (ItemFreeServiceOptionBinding)ViewDataBinding.bind(component, view, LayoutIds.item_free_service_option);
  }
}
