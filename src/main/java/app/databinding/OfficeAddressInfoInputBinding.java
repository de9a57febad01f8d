/*
 * Declares the five views of view_office_address_info_input as public final fields and offers
 * static inflate and bind factories for that layout. Each inflate overload ends in inflateInternal
 * with this layout id, and bind asks the framework for the binding of a view of the same layout
 * and casts it. The non-deprecated overloads fill in the default DataBindingComponent. The
 * concrete subclass hands the views to the protected constructor in a fixed order.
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
import kr.co.prinovo.common.widget.SectionTitleView;

/**
 * Views of view_office_address_info_input: the head-count or floor-area choice with its value and error text.
 */
public abstract class OfficeAddressInfoInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNumber;

  @NonNull
  public final SectionTitleView titleSection;

  @NonNull
  public final TextView tvImpossibleChange;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberError;

  /**
   * The subclass must pass views in this exact order: btnNumber, titleSection, tvImpossibleChange,
   * tvNumber, tvNumberError. Four are TextViews, so swapping any two of those still compiles but
   * binds the wrong view.
   */
  protected OfficeAddressInfoInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNumber, SectionTitleView titleSection, TextView tvImpossibleChange, TextView tvNumber, TextView tvNumberError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNumber = btnNumber;
    this.titleSection = titleSection;
    this.tvImpossibleChange = tvImpossibleChange;
    this.tvNumber = tvNumber;
    this.tvNumberError = tvNumberError;
  }

  @NonNull
  public static OfficeAddressInfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeAddressInfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfficeAddressInfoInputBinding>inflateInternal(inflater, LayoutIds.view_office_address_info_input, root, attachToRoot, component);
  }

  @NonNull
  public static OfficeAddressInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfficeAddressInfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<OfficeAddressInfoInputBinding>inflateInternal(inflater, LayoutIds.view_office_address_info_input, null, false, component);
  }

  public static OfficeAddressInfoInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfficeAddressInfoInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view, and the result is
    // cast to this type.
    return (OfficeAddressInfoInputBinding)bind(component, view, LayoutIds.view_office_address_info_input);
  }
}
