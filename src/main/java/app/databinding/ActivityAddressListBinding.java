/*
 * Holds the tab bar, the pager and the root ConstraintLayout of the activity_address_list layout,
 * each set once in the constructor. Every static inflate and bind method ends in a ViewDataBinding
 * call that passes LayoutIds.activity_address_list. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.res2.LayoutIds;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_address_list: the address tabs and the pager they drive.
 */
public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout addressTab;

  @NonNull
  public final ViewPager2 addressViewPager;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives views already found in the inflated layout and only stores them, so none of the
   * fields is null.
   */
  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout addressTab, ViewPager2 addressViewPager, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTab = addressTab;
    this.addressViewPager = addressViewPager;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and attachToRoot are passed through unchanged, so attachToRoot true adds the root
    // view to the parent given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, LayoutIds.activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form gives no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, LayoutIds.activity_address_list, null, false, component);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view rather than inflating one, and casts the result from the generic
    // bind call to this class.
    return (ActivityAddressListBinding)bind(component, view, LayoutIds.activity_address_list);
  }
}
