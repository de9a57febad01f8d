/*
 * Exposes the image and description text of the item_store_review_empty layout, and the static
 * ways to obtain that binding. Callers inflate the layout, with or without a parent, or bind a
 * view already inflated from it. Every path ends in the library's bind or inflateInternal with
 * that layout ID, and the result is cast to this type.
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

public abstract class StoreReviewEmptyBinding extends ViewDataBinding {
	public final ImageView ivReview;

	public final TextView tvDescription;

	protected StoreReviewEmptyBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ImageView ivReview, TextView tvDescription) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivReview = ivReview;
		this.tvDescription = tvDescription;
	}

	public static StoreReviewEmptyBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	/**
	 * attachToRoot decides whether the inflated view is added to root, or whether root only
	 * supplies its layout params.
	 */
	public static StoreReviewEmptyBinding inflate(LayoutInflater decorator,
			ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(decorator, root, attachToRoot, null);
	}

	@Deprecated
	public static StoreReviewEmptyBinding bind(View view, Object component) {
		return (StoreReviewEmptyBinding) bind(component, view, LayoutIds.item_store_review_empty);
	}

	@Deprecated
	public static StoreReviewEmptyBinding inflate(LayoutInflater decorator,
			ViewGroup root, boolean attachToRoot, Object component) {
		return inflateInternal(decorator, LayoutIds.item_store_review_empty, root, attachToRoot, component);
	}

	/**
	 * Equivalent to inflating with no parent and attachToRoot false.
	 */
	public static StoreReviewEmptyBinding inflate(LayoutInflater decorator) {
		DataBindingUtil.getDefaultComponent();
		return inflate(decorator, null);
	}

	@Deprecated
	public static StoreReviewEmptyBinding inflate(LayoutInflater decorator,
			Object component) {
		return inflateInternal(decorator, LayoutIds.item_store_review_empty, null, false, component);
	}
}
