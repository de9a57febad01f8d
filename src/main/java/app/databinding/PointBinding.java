/*
 * Exposes twenty views of the point screen layout, LayoutIds.activity_point, as public final
 * fields, and carries one data variable, a PointViewModel. The static inflate and bind overloads
 * create or wrap the views through ViewDataBinding and cast the result to this class. A subclass
 * constructor supplies the located views. The view model is read through getViewModel from a
 * protected field and written only through the abstract setViewModel, so a subclass decides how a
 * new model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

import kr.co.prinovo.user.presentation.view.setting.point.PointViewModel;

public abstract class PointBinding extends ViewDataBinding {
  public final Button btnAdd;

  public final RelativeLayout container1;

  public final ConstraintLayout container2;

  public final ConstraintLayout container3;

  public final ConstraintLayout containerRoot;

  public final TextView customTextView2;

  public final View divider;

  public final RelativeLayout groupTitle;

  public final ImageView imgBtnShowedShadow;

  public final ImageView imgQuestion;

  public final NestedScrollView nestedScrollView;

  public final FrameLayout rootLayout;

  public final RecyclerView rvPointGuide;

  public final SwitchCompat switch1;

  public final TextView textView8;

  public final TextView titlePoint;

  public final TextView tvTitle;

  public final TextView txtPointNum;

  public final TextView txtRefundablePoint;

  public final View view2;

  /**
   * Null until a subclass assigns it, because nothing in this class writes it.
   */
  protected PointViewModel viewModel;

  /**
   * The twenty view parameters are in alphabetical field order. Several share a type: six
   * TextViews, three ConstraintLayouts, two RelativeLayouts, two ImageViews and two plain Views. A
   * subclass that shifts one argument within a type still compiles but binds the wrong view to the
   * field.
   */
  protected PointBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAdd,
      RelativeLayout container1, ConstraintLayout container2, ConstraintLayout container3,
      ConstraintLayout containerRoot, TextView customTextView2, View divider,
      RelativeLayout groupTitle, ImageView imgBtnShowedShadow, ImageView imgQuestion,
      NestedScrollView nestedScrollView, FrameLayout rootLayout, RecyclerView rvPointGuide,
      SwitchCompat switch1, TextView textView8, TextView titlePoint, TextView tvTitle,
      TextView txtPointNum, TextView txtRefundablePoint, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.containerRoot = containerRoot;
    this.customTextView2 = customTextView2;
    this.divider = divider;
    this.groupTitle = groupTitle;
    this.imgBtnShowedShadow = imgBtnShowedShadow;
    this.imgQuestion = imgQuestion;
    this.nestedScrollView = nestedScrollView;
    this.rootLayout = rootLayout;
    this.rvPointGuide = rvPointGuide;
    this.switch1 = switch1;
    this.textView8 = textView8;
    this.titlePoint = titlePoint;
    this.tvTitle = tvTitle;
    this.txtPointNum = txtPointNum;
    this.txtRefundablePoint = txtRefundablePoint;
    this.view2 = view2;
  }

  public static PointBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PointBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (PointBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_point, root, attachToRoot, component);
  }

  /**
   * The shortest form, with no parent and no explicit component. It ends in inflateInternal with
   * root null and attachToRoot false.
   */
  public static PointBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static PointBinding inflate(LayoutInflater inflater, Object component) {
    return (PointBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_point, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_point and casts the binding returned for it to
   * PointBinding.
   */
  public static PointBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PointBinding bind(View view, Object component) {
    return (PointBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_point);
  }

  /**
   * Returns whatever a subclass last stored, or null if none has been stored.
   */
  public PointViewModel getViewModel() {
    return viewModel;
  }

  /**
   * getViewModel reads only the protected field. Implementations must store their argument there
   * for the getter to return it.
   */
  public abstract void setViewModel(PointViewModel viewModel);
}
