/*
 * Gives typed access to item_unorder_content and adds one binding variable, message. The static
 * factories resolve that layout id through ViewDataBinding, and the constructor stores the content
 * text and imageView4. The message value lives in mMessage, and how setMessage handles it is left
 * to a subclass.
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

public abstract class UnorderContentBinding extends ViewDataBinding {
  public final TextView content;

  public final ImageView imageView4;

  /**
   * Backing field for getMessage; it stays null until a subclass assigns it.
   */
  protected String mMessage;

  protected UnorderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView imageView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imageView4 = imageView4;
  }

  /**
   * Abstract so the concrete binding decides how a new message is stored and applied to the views.
   */
  public abstract void setMessage(String message);

  public String getMessage() {
    return mMessage;
  }

  public static UnorderContentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static UnorderContentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, and passes the given component straight through.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_unorder_content, null, false, component);
  }

  public static UnorderContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static UnorderContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_unorder_content, parent, attachToParent, component);
  }

  public static UnorderContentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static UnorderContentBinding bind(View view, Object component) {
    return (UnorderContentBinding)ViewDataBinding.bind(component, view, LayoutIds.item_unorder_content);
  }
}
