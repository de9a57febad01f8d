/*
 * Holds the views of the activity_reservation_main layout: a fragment container, a
 * WidgetSquareBottom button, a progress bar, a ManagerToolTip and a TextView tooltip, a Compose
 * host, and the root constraint layout. Static overloads either inflate the layout or bind an
 * existing view from it. Each ends with the library's bind or inflateInternal, keyed by the layout
 * ID. The no-component overloads forward with a null component, and the constructor just stores
 * the views in its parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.ManagerToolTip;
import kr.co.prinovo.common.widget.WidgetSquareBottom;

public abstract class ReservationMainBinding extends ViewDataBinding {
	public final ComposeView composeView;

	/**
	 * Typed as the custom widget class used in the layout, so callers need no cast.
	 */
	public final ManagerToolTip managerToolTip;

	public final FragmentContainerView navHostContainer;

	public final ProgressBar progressBar;

	public final WidgetSquareBottom reservationBottomButton;

	public final ConstraintLayout rootLayout;

	public final TextView tooltip;

	protected ReservationMainBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ComposeView composeView,
			ManagerToolTip managerToolTip, FragmentContainerView navHostContainer,
			ProgressBar progressBar, WidgetSquareBottom reservationBottomButton,
			ConstraintLayout rootLayout, TextView tooltip) {
		super(_bindingComponent, _root, _localFieldCount);
		this.composeView = composeView;
		this.managerToolTip = managerToolTip;
		this.navHostContainer = navHostContainer;
		this.progressBar = progressBar;
		this.reservationBottomButton = reservationBottomButton;
		this.rootLayout = rootLayout;
		this.tooltip = tooltip;
	}

	public static ReservationMainBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	/**
	 * With attachToRoot false, root is still used to build the layout params of the inflated root.
	 */
	public static ReservationMainBinding inflate(LayoutInflater decorator,
			ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(decorator, root, attachToRoot, null);
	}

	@Deprecated
	public static ReservationMainBinding bind(View view, Object component) {
		return (ReservationMainBinding) bind(component, view, LayoutIds.activity_reservation_main);
	}

	@Deprecated
	public static ReservationMainBinding inflate(LayoutInflater decorator,
			ViewGroup root, boolean attachToRoot, Object component) {
		return inflateInternal(decorator, LayoutIds.activity_reservation_main, root, attachToRoot, component);
	}

	/**
	 * Inflates without a parent, so the root's layout params are not resolved until the view is
	 * added somewhere.
	 */
	public static ReservationMainBinding inflate(LayoutInflater decorator) {
		DataBindingUtil.getDefaultComponent();
		return inflate(decorator, null);
	}

	@Deprecated
	public static ReservationMainBinding inflate(LayoutInflater decorator,
			Object component) {
		return inflateInternal(decorator, LayoutIds.activity_reservation_main, null, false, component);
	}
}
