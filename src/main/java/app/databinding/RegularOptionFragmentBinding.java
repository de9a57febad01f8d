/*
 * Declares the views of the fragment_regular_option layout: a scroll view and an inner constraint
 * layout, a title, two recycler views, a warning row with its label, and a Compose host. Static
 * overloads either inflate the layout or bind to an already inflated view. The short forms pass a
 * null component to the deprecated forms, which call the library's bind or inflateInternal with
 * the layout ID. The constructor only stores the references it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;

public abstract class RegularOptionFragmentBinding extends ViewDataBinding {
	public final ComposeView composeView;

	public final RecyclerView freeWork;

	public final RecyclerView paidWork;

	/**
	 * Despite its name, this is not the layout root. The implementing class fills it from slot 1,
	 * while scrollView comes from slot 0.
	 */
	public final ConstraintLayout rootLayout;

	public final NestedScrollView scrollView;

	public final TextView title;

	public final TextView warningLabel;

	public final LinearLayout workWarningLabel;

	protected RegularOptionFragmentBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ComposeView composeView, RecyclerView freeWork,
			RecyclerView paidWork, ConstraintLayout rootLayout,
			NestedScrollView scrollView, TextView title, TextView warningLabel,
			LinearLayout workWarningLabel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.composeView = composeView;
		this.freeWork = freeWork;
		this.paidWork = paidWork;
		this.rootLayout = rootLayout;
		this.scrollView = scrollView;
		this.title = title;
		this.warningLabel = warningLabel;
		this.workWarningLabel = workWarningLabel;
	}

	public static RegularOptionFragmentBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	public static RegularOptionFragmentBinding inflate(LayoutInflater decorator,
			ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(decorator, root, attachToRoot, null);
	}

	@Deprecated
	public static RegularOptionFragmentBinding bind(View view, Object component) {
		// Wraps an existing view instead of inflating one. The layout ID tells the library which
		// binding to build.
		return (RegularOptionFragmentBinding) bind(component, view, LayoutIds.fragment_regular_option);
	}

	@Deprecated
	public static RegularOptionFragmentBinding inflate(LayoutInflater decorator,
			ViewGroup root, boolean attachToRoot, Object component) {
		return inflateInternal(decorator, LayoutIds.fragment_regular_option, root, attachToRoot, component);
	}

	/**
	 * Same as the three-argument inflate with no parent and attachToRoot false.
	 */
	public static RegularOptionFragmentBinding inflate(LayoutInflater decorator) {
		DataBindingUtil.getDefaultComponent();
		return inflate(decorator, null);
	}

	@Deprecated
	public static RegularOptionFragmentBinding inflate(LayoutInflater decorator,
			Object component) {
		return inflateInternal(decorator, LayoutIds.fragment_regular_option, null, false, component);
	}
}
