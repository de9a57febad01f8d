/*
 * Exposes a question button and two text views of the dialog_disable_notice layout as public final
 * fields. The class also supplies static factories that inflate that layout or bind to a view
 * already built from it. The overloads without a component call
 * DataBindingUtil.getDefaultComponent, ignore the result and hand null to the deprecated
 * overloads. Those overloads pass LayoutIds.dialog_disable_notice to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.RoundIconButton;
import app.res2.LayoutIds;

public abstract class DialogDisableNoticeBinding extends ViewDataBinding {
   public final RoundIconButton btnQuestion;

   public final TextView tvDescription;

   public final TextView tvTitle;

   /**
    * A subclass must pass the views in the order btnQuestion, tvDescription, tvTitle. The two
    * TextView parameters are adjacent, so swapping them would still compile and wire the wrong
    * views.
    */
   protected DialogDisableNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
       RoundIconButton btnQuestion, TextView tvDescription, TextView tvTitle) {
     super(_bindingComponent, _root, _localFieldCount);
     this.btnQuestion = btnQuestion;
     this.tvDescription = tvDescription;
     this.tvTitle = tvTitle;
   }

  public static DialogDisableNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogDisableNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the tree is added to root. With false, root is used only to compute
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_disable_notice, root, attachToRoot, component);
  }

  public static DialogDisableNoticeBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogDisableNoticeBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the detached tree.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_disable_notice, null, false, component);
  }

  public static DialogDisableNoticeBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogDisableNoticeBinding bind(View view, Object component) {
    // ViewDataBinding picks the binding for the view from the layout id, and the result is cast to
    // this type.
    return (DialogDisableNoticeBinding)ViewDataBinding.bind(component, view, LayoutIds.dialog_disable_notice);
  }
}
