/*
 * Exposes nine views of the activity_office_schedule_detail layout, including a ComposeView, a
 * FragmentContainerView and a NestedScrollView, as public final fields. Callers obtain it by
 * inflating the layout or by binding a view already built from it. The short overloads fetch the
 * default component, discard it and forward null to the deprecated overloads, which pass
 * LayoutIds.activity_office_schedule_detail to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res2.LayoutIds;

public abstract class OfficeScheduleDetailBinding extends ViewDataBinding {
   public final ImageView backButton;

   /**
    * As with any ComposeView, it shows nothing until a caller sets its content.
    */
   public final ComposeView composeView;

   public final LinearLayout layoutContent;

   public final FragmentContainerView layoutHeader;

   /**
    * The Impl fills this field from slot 0 of its bindings array, the inflated root. rootView
    * comes from a separate slot, so the two refer to different views.
    */
   public final LinearLayout rootLayout;

   public final LinearLayout rootView;

   public final NestedScrollView scrollview;

   public final ConstraintLayout titleViewOverScroll;

   public final TextView txtDate2;

   /**
    * Views follow the ViewDataBinding arguments in alphabetical field order. The three
    * LinearLayout parameters sit close together, and swapping any of them would compile but wire
    * the wrong view.
    */
   protected OfficeScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView backButton, ComposeView composeView, LinearLayout layoutContent,
       FragmentContainerView layoutHeader, LinearLayout rootLayout, LinearLayout rootView,
       NestedScrollView scrollview, ConstraintLayout titleViewOverScroll, TextView txtDate2) {
     super(_bindingComponent, _root, _localFieldCount);
     this.backButton = backButton;
     this.composeView = composeView;
     this.layoutContent = layoutContent;
     this.layoutHeader = layoutHeader;
     this.rootLayout = rootLayout;
     this.rootView = rootView;
     this.scrollview = scrollview;
     this.titleViewOverScroll = titleViewOverScroll;
     this.txtDate2 = txtDate2;
   }

  public static OfficeScheduleDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched only to be ignored, so null is forwarded.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static OfficeScheduleDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the tree to root. False uses root only for the returned tree's layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_office_schedule_detail, root, attachToRoot, component);
  }

  public static OfficeScheduleDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static OfficeScheduleDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent returns a detached tree with no parent-derived layout parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_office_schedule_detail, null, false, component);
  }

  public static OfficeScheduleDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OfficeScheduleDetailBinding bind(View view, Object component) {
    // The layout id selects the binding ViewDataBinding creates, and the result is cast to this
    // type.
    return (OfficeScheduleDetailBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_office_schedule_detail);
  }
}
