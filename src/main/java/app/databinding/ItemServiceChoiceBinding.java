/*
 * Gives typed access to an image view and a text view of the item_service_choice layout. Static
 * overloads either inflate that layout or bind to a view already inflated from it. The short ones
 * call DataBindingUtil.getDefaultComponent, ignore the result and forward null to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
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

public abstract class ItemServiceChoiceBinding extends ViewDataBinding {
   public final ImageView ivService;

   public final TextView tvService;

   /**
    * The ImageView precedes the TextView, and a subclass must pass them in that order.
    */
   protected ItemServiceChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView ivService, TextView tvService) {
     super(_bindingComponent, _root, _localFieldCount);
     this.ivService = ivService;
     this.tvService = tvService;
   }

  public static ItemServiceChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Null reaches inflateInternal whatever the default component is.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemServiceChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_service_choice, root, attachToRoot, component);
  }

  public static ItemServiceChoiceBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemServiceChoiceBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the returned tree is detached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_service_choice, null, false, component);
  }

  public static ItemServiceChoiceBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemServiceChoiceBinding bind(View view, Object component) {
    // ViewDataBinding builds the binding chosen by the layout id, and the result is cast to this
    // type.
    return (ItemServiceChoiceBinding)ViewDataBinding.bind(component, view, LayoutIds.item_service_choice);
  }
}
