/*
 * Abstract binding for a screen used to change a regular booking's date. It exposes 26 views as
 * public final fields: a next button, check-option checkboxes with expandable sections, four date
 * selection views, a comment input field, a manager choice view, section titles and text labels.
 * The factories work through the layout registered as fragment_regular_change_date_selection. The
 * non-deprecated overloads call DataBindingUtil.getDefaultComponent() and pass a null component on
 * to the deprecated ones, which call ViewDataBinding.bind or inflateInternal and cast the result.
 * The protected constructor only takes the views from a subclass and stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.widget.CheckboxDonutTextView;
import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFullBoxField;
import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.user.presentation.view.reservation.change.ManagerChoiceView;
import kr.co.prinovo.user.presentation.widget.DateSelectionView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class RegularChangeDateBinding extends ViewDataBinding {

    /**
     * Every field is assigned once in the constructor and never changed after that; callers reach
     * the views directly through these fields.
     */
    public final CommonButton btnNext;

    public final LinearLayout changeRoot;

    public final CheckboxDonutTextView checkOptionRemaining;

    public final CheckboxDonutTextView checkOptionRematching;

    /**
     * The two divider fields are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    public final View dividerBgComment;

    public final View dividerComment;

    /**
     * The same DateSelectionView type is used for four separate fields, one each for days of week,
     * service time, start date and start time.
     */
    public final DateSelectionView dsvDaysOfWeek;

    public final DateSelectionView dsvServiceTime;

    public final DateSelectionView dsvStartDate;

    public final DateSelectionView dsvStartTime;

    public final InputFullBoxField etChangeComment;

    /**
     * ExpandableLayout comes from the net.cachapa expandablelayout library; each of these two
     * fields holds its own instance.
     */
    public final ExpandableLayout expandOptionRemaining;

    public final ExpandableLayout expandOptionRematching;

    public final LinearLayout groupManagerChoice;

    public final LinearLayout layoutExtraInfo;

    /**
     * rootLayout is a public field in this class, separate from the view passed to the
     * constructor.
     */
    public final ConstraintLayout rootLayout;

    public final ScrollView scrollView;

    public final SectionTitleView sectionCheckOption;

    public final SectionTitleView sectionTitlePeriod;

    public final SectionTitleView serviceTimeTitle;

    public final SectionTitleView titleChangeComment;

    public final TextView tvChangeOptionRemain;

    public final TextView tvChangeOptionRematching;

    public final TextView tvSelectionTitle;

    public final TextView tvWarningChangedServiceTime;

    /**
     * ManagerChoiceView comes from the reservation change presentation package, not from the
     * common widget package the other custom views use.
     */
    public final ManagerChoiceView viewManagerChoice;

    protected RegularChangeDateBinding(Object bindingComponent, View view, int localFieldCount
            , CommonButton btnNext
            , LinearLayout changeRoot
            , CheckboxDonutTextView checkOptionRemaining
            , CheckboxDonutTextView checkOptionRematching
            , View dividerBgComment
            , View dividerComment
            , DateSelectionView dsvDaysOfWeek
            , DateSelectionView dsvServiceTime
            , DateSelectionView dsvStartDate
            , DateSelectionView dsvStartTime
            , InputFullBoxField etChangeComment
            , ExpandableLayout expandOptionRemaining
            , ExpandableLayout expandOptionRematching
            , LinearLayout groupManagerChoice
            , LinearLayout layoutExtraInfo
            , ConstraintLayout rootLayout
            , ScrollView scrollView
            , SectionTitleView sectionCheckOption
            , SectionTitleView sectionTitlePeriod
            , SectionTitleView serviceTimeTitle
            , SectionTitleView titleChangeComment
            , TextView tvChangeOptionRemain
            , TextView tvChangeOptionRematching
            , TextView tvSelectionTitle
            , TextView tvWarningChangedServiceTime
            , ManagerChoiceView viewManagerChoice
    ) {
        // The base class needs its arguments before any field is set; localFieldCount is the
        // number of observable fields the base tracks.
        super(bindingComponent, view, localFieldCount);
        // The field assignments follow the parameter order exactly, and a subclass must pass its
        // views in that same order.
        this.btnNext = btnNext;
        this.changeRoot = changeRoot;
        this.checkOptionRemaining = checkOptionRemaining;
        this.checkOptionRematching = checkOptionRematching;
        this.dividerBgComment = dividerBgComment;
        this.dividerComment = dividerComment;
        this.dsvDaysOfWeek = dsvDaysOfWeek;
        this.dsvServiceTime = dsvServiceTime;
        this.dsvStartDate = dsvStartDate;
        this.dsvStartTime = dsvStartTime;
        this.etChangeComment = etChangeComment;
        this.expandOptionRemaining = expandOptionRemaining;
        this.expandOptionRematching = expandOptionRematching;
        this.groupManagerChoice = groupManagerChoice;
        this.layoutExtraInfo = layoutExtraInfo;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.sectionCheckOption = sectionCheckOption;
        this.sectionTitlePeriod = sectionTitlePeriod;
        this.serviceTimeTitle = serviceTimeTitle;
        this.titleChangeComment = titleChangeComment;
        this.tvChangeOptionRemain = tvChangeOptionRemain;
        this.tvChangeOptionRematching = tvChangeOptionRematching;
        this.tvSelectionTitle = tvSelectionTitle;
        this.tvWarningChangedServiceTime = tvWarningChangedServiceTime;
        this.viewManagerChoice = viewManagerChoice;
    }

    /**
     * Binds a view that was already inflated from fragment_regular_change_date_selection.
     */
    public static RegularChangeDateBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static RegularChangeDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated()
    public static RegularChangeDateBinding bind(View view, Object component) {
        // The cast works only if the library returns a binding made for this layout id.
        return (RegularChangeDateBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_regular_change_date_selection);
    }

    @Deprecated()
    public static RegularChangeDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot are passed through to inflateInternal unchanged.
        return (RegularChangeDateBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_regular_change_date_selection, root, attachToRoot, component);
    }

    public static RegularChangeDateBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // This delegates with a null component, so the binding is inflated with no parent.
        return inflate(inflater, null);
    }

    @Deprecated()
    public static RegularChangeDateBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the inflated view unattached and without
        // layout params from a parent.
        return (RegularChangeDateBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_regular_change_date_selection, null, false, component);
    }

}
