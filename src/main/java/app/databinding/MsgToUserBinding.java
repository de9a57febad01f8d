/*
 * Exposes the views of the view_msg_to_user layout and the static entry points that inflate it or
 * bind to a view already built from it. The short overloads forward to the deprecated ones with a
 * null component. Those in turn call the library's bind or inflateInternal with the layout ID.
 * Besides the container and its text, the layout includes a divider layout, and its binding is
 * held here rather than a plain view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class MsgToUserBinding extends ViewDataBinding {
	public final LinearLayout layoutMsgToUser;

	/**
	 * A nested binding for an included layout, so its views are reached through this object's own
	 * fields.
	 */
	public final DividerBinding layoutMsgToUserDivider;

	public final TextView tvMsgToUser;

	protected MsgToUserBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LinearLayout layoutMsgToUser,
			DividerBinding layoutMsgToUserDivider, TextView tvMsgToUser) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layoutMsgToUser = layoutMsgToUser;
		this.layoutMsgToUserDivider = layoutMsgToUserDivider;
		this.tvMsgToUser = tvMsgToUser;
	}

	public static MsgToUserBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	public static MsgToUserBinding inflate(LayoutInflater decorator, ViewGroup root,
			boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(decorator, root, attachToRoot, null);
	}

	@Deprecated
	public static MsgToUserBinding bind(View view, Object component) {
		return (MsgToUserBinding) bind(component, view, LayoutIds.view_msg_to_user);
	}

	@Deprecated
	public static MsgToUserBinding inflate(LayoutInflater decorator, ViewGroup root,
			boolean attachToRoot, Object component) {
		return inflateInternal(decorator, LayoutIds.view_msg_to_user, root, attachToRoot, component);
	}

	public static MsgToUserBinding inflate(LayoutInflater decorator) {
		DataBindingUtil.getDefaultComponent();
		return inflate(decorator, null);
	}

	@Deprecated
	public static MsgToUserBinding inflate(LayoutInflater decorator, Object component) {
		return inflateInternal(decorator, LayoutIds.view_msg_to_user, null, false, component);
	}
}
