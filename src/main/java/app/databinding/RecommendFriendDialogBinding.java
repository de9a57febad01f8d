/*
 * Gives typed access to the title, description and next button of the dialog_recommend_friend
 * layout, and the static ways to obtain that binding. Callers either inflate the layout,
 * optionally into a parent, or bind a view already inflated from it. Each overload ends with the
 * library's bind or inflateInternal, keyed by that layout ID. The constructor takes the views in
 * the order the implementing class passes them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import com.google.android.material.button.MaterialButton;

public abstract class RecommendFriendDialogBinding extends ViewDataBinding {
	public final MaterialButton btnNext;

	public final TextView tvDescription;

	public final TextView tvTitle;

	protected RecommendFriendDialogBinding(Object _bindingComponent, View _root,
			int _localFieldCount, MaterialButton btnNext, TextView tvDescription,
			TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnNext = btnNext;
		this.tvDescription = tvDescription;
		this.tvTitle = tvTitle;
	}

	public static RecommendFriendDialogBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	/**
	 * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
	 * supplies the layout params.
	 */
	public static RecommendFriendDialogBinding inflate(LayoutInflater decorator,
			ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(decorator, root, attachToRoot, null);
	}

	@Deprecated
	public static RecommendFriendDialogBinding bind(View view, Object component) {
		return (RecommendFriendDialogBinding) bind(component, view, LayoutIds.dialog_recommend_friend);
	}

	@Deprecated
	public static RecommendFriendDialogBinding inflate(LayoutInflater decorator,
			ViewGroup root, boolean attachToRoot, Object component) {
		return inflateInternal(decorator, LayoutIds.dialog_recommend_friend, root, attachToRoot, component);
	}

	public static RecommendFriendDialogBinding inflate(LayoutInflater decorator) {
		DataBindingUtil.getDefaultComponent();
		return inflate(decorator, null);
	}

	@Deprecated
	public static RecommendFriendDialogBinding inflate(LayoutInflater decorator,
			Object component) {
		return inflateInternal(decorator, LayoutIds.dialog_recommend_friend, null, false, component);
	}
}
