/*
 * Gives typed access to four views of the activity_input_pet_info layout through the androidx data
 * binding runtime. A concrete subclass built by that runtime fills the fields. Callers get an
 * instance by inflating the layout with one of the inflate overloads, or by attaching to a view
 * that is already inflated with bind. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, so the layout and the fields below must stay in
 * step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.InputFullBoxField;
import kr.co.prinovo.common.widget.RoundBottomView;

public abstract class ActivityInputPetInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundBottomView bottomButton;

  @NonNull
  public final InputFullBoxField petGuide;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  /**
   * Receives the views the subclass has already located and stores each one once. The three
   * leading arguments go unchanged to ViewDataBinding.
   */
  protected ActivityInputPetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundBottomView bottomButton, InputFullBoxField petGuide, LinearLayout root, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.petGuide = petGuide;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static ActivityInputPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Does the work through the four-argument overload, passing an explicit null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityInputPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When root is given, it also
    // supplies the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_input_pet_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityInputPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view tree is neither attached nor sized against a container.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_input_pet_info, null, false, component);
  }

  public static ActivityInputPetInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityInputPetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime builds this class's subtype for this layout id, so view must be
    // the root of an inflated activity_input_pet_info layout.
    return (ActivityInputPetInfoBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_input_pet_info);
  }
}
