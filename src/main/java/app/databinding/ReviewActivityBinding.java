/*
 * Gives the review screen typed access to its views: a badge grid, two input fields, a check image
 * with its text, a review button, and title views inside a scroll view. It also carries three
 * nullable Boolean values (block visibility, blocked and editable), held in protected fields and
 * set through abstract setters that a subclass implements. An instance comes from an inflate
 * overload or from bind on a view inflated from the same layout; every path resolves the layout by
 * one id. The view fields are final, so only the three Boolean values can change after
 * construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.common.widget.CommonButton;
import kr.co.prinovo.common.widget.InputFullBoxField;
import kr.co.prinovo.common.widget.LargeTitleView;
import kr.co.prinovo.common.widget.SectionTitleView;

import app.res2.LayoutIds;

public abstract class ReviewActivityBinding extends ViewDataBinding {
    @NonNull
    public final SectionTitleView badgeTitle;

    @NonNull
    public final CommonButton btnReview;

    @NonNull
    public final ImageView chkBlock;

    @NonNull
    public final TextView chkText;

    @NonNull
    public final InputFullBoxField editComments;

    @NonNull
    public final InputFullBoxField editMessageToManager;

    @NonNull
    public final RecyclerView gridBadge;

    @NonNull
    public final LinearLayout layoutCheck;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView smallTitleReview;

    @NonNull
    public final LargeTitleView titleReview;

    /**
     * Stays null unless a subclass stores a value, so readers must handle null as well as true and
     * false.
     */
    protected Boolean blockVisible;

    protected Boolean blocked;

    protected Boolean editable;

    /**
     * View parameters follow alphabetical field-name order. A subclass must match each view to its
     * name, not to its position in the layout; the two InputFullBoxField and two TextView
     * parameters can be swapped without a compile error.
     */
    protected ReviewActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull SectionTitleView badgeTitle,
            @NonNull CommonButton btnReview, @NonNull ImageView chkBlock, @NonNull TextView chkText,
            @NonNull InputFullBoxField editComments,
            @NonNull InputFullBoxField editMessageToManager, @NonNull RecyclerView gridBadge,
            @NonNull LinearLayout layoutCheck, @NonNull NestedScrollView scrollView,
            @NonNull TextView smallTitleReview, @NonNull LargeTitleView titleReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeTitle = badgeTitle;
        this.btnReview = btnReview;
        this.chkBlock = chkBlock;
        this.chkText = chkText;
        this.editComments = editComments;
        this.editMessageToManager = editMessageToManager;
        this.gridBadge = gridBadge;
        this.layoutCheck = layoutCheck;
        this.scrollView = scrollView;
        this.smallTitleReview = smallTitleReview;
        this.titleReview = titleReview;
    }

    /**
     * Abstract: the subclass decides how the value is stored and whether any view is updated. The
     * getter below only reads the protected field.
     */
    public abstract void setBlockVisible(@Nullable Boolean blockVisible);

    @Nullable
    public Boolean getBlockVisible() {
        // Returns the field directly, so it reflects only what a subclass has written there and
        // can be null.
        return blockVisible;
    }

    public abstract void setBlocked(@Nullable Boolean blocked);

    @Nullable
    public Boolean getBlocked() {
        return blocked;
    }

    public abstract void setEditable(@Nullable Boolean editable);

    @Nullable
    public Boolean getEditable() {
        return editable;
    }

    @NonNull
    public static ReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to the overload that calls inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReviewActivityBinding>inflateInternal(inflater, LayoutIds.activity_review, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<ReviewActivityBinding>inflateInternal(inflater, LayoutIds.activity_review, null, false, bindingComponent);
    }

    public static ReviewActivityBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ReviewActivityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Relies on ViewDataBinding.bind producing a binding of this type for this layout id.
        return (ReviewActivityBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_review);
    }
}
