/*
 * Exposes five views of the fragment_store_review_report layout (a custom button, a custom input
 * field, a container, a list and a scroll view) as final public fields. Static factories inflate
 * the layout or bind an existing tree, all through ViewDataBinding with the same layout id, so the
 * library decides which concrete subclass is built. The constructor only stores the views; it runs
 * from a subclass, after ViewDataBinding has set up the root and component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFullBoxField;

public abstract class FragmentStoreReviewReportBinding extends ViewDataBinding {

    public final CommonButton btnReport;

    public final InputFullBoxField etEtcReason;

    public final ConstraintLayout layoutReasons;

    public final RecyclerView rvReasons;

    public final NestedScrollView scrollView;

    /**
     * The views arrive in the same order as the fields are declared and are assigned without
     * checks.
     */
    protected FragmentStoreReviewReportBinding(Object parent, View root, int localFieldCount
        , CommonButton btnReport
        , InputFullBoxField etEtcReason
        , ConstraintLayout layoutReasons
        , RecyclerView rvReasons
        , NestedScrollView scrollView
        ) {
        super(parent, root, localFieldCount);
        this.btnReport = btnReport;
        this.etEtcReason = etEtcReason;
        this.layoutReasons = layoutReasons;
        this.rvReasons = rvReasons;
        this.scrollView = scrollView;
    }

    /**
     * With attachToRoot true, root receives the inflated view as a child; with false, root is used
     * only for layout params.
     */
    public static FragmentStoreReviewReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The component argument is fixed to null, so the overload below runs without a custom
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentStoreReviewReportBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so no parent layout params are applied.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentStoreReviewReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates LayoutIds.fragment_store_review_report and returns the binding
        // mapped to it, typed by its generic return.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_store_review_report, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentStoreReviewReportBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_store_review_report, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating again.
     */
    public static FragmentStoreReviewReportBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentStoreReviewReportBinding bind(View view, Object component) {
        // Succeeds only if the binding built for this layout id extends this class.
        return (FragmentStoreReviewReportBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_store_review_report);
    }
}
