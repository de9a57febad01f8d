/*
 * Exposes the views of the item_notification_center_history_thread_message layout as public
 * fields, with static methods to inflate that layout or bind an existing view. The class name and
 * the layout name differ, and only the layout id used below decides which layout is inflated.
 * Every convenience overload passes a null component to a deprecated overload, which calls
 * ViewDataBinding and casts the result. One field is a ComposeView, so a Compose UI is embedded in
 * this otherwise view-based item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class NotificationHistoryItemBinding extends ViewDataBinding {


  /**
   * The binding only holds the reference; any Compose content must be set on this view by the
   * caller.
   */
  public final ComposeView btnThread;

  public final ConstraintLayout layoutHistoryThread;

  public final TextView tvHistoryContent;

  public final TextView tvHistoryContentDateTime;

  /**
   * The views arrive already cast and are stored in parameter order, so a subclass must pass them
   * in exactly this sequence.
   */
  protected NotificationHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView btnThread, ConstraintLayout layoutHistoryThread, TextView tvHistoryContent,
      TextView tvHistoryContentDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnThread = btnThread;
    this.layoutHistoryThread = layoutHistoryThread;
    this.tvHistoryContent = tvHistoryContent;
    this.tvHistoryContentDateTime = tvHistoryContentDateTime;
  }

  public static NotificationHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static NotificationHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This id controls what gets inflated. The cast succeeds only if the binding registered for it
    // is this class.
    return (NotificationHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_notification_center_history_thread_message, root, attachToRoot, component);
  }

  public static NotificationHistoryItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static NotificationHistoryItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and leaves the view unattached.
    return (NotificationHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_notification_center_history_thread_message, null, false, component);
  }

  public static NotificationHistoryItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NotificationHistoryItemBinding bind(View view, Object component) {
    // Binds a view that is already inflated from the same layout id; nothing new is inflated.
    return (NotificationHistoryItemBinding) ViewDataBinding.bind(component, view, LayoutIds.item_notification_center_history_thread_message);
  }
}
