/*
 * Exposes typed references to the views of the activity_manager_to_pick layout: a scroll
 * container, two images, a recycler list, a section title, a title text and the binding of a
 * nested smart-matching section. Static inflate overloads funnel into inflateInternal and bind
 * overloads into the base class bind, both keyed on that layout id. The object those calls return
 * determines the concrete subclass whose constructor fills these fields. All non-deprecated
 * overloads pass a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.common.R;
import kr.co.prinovo.common.widget.SectionTitleView;

@SuppressWarnings("unchecked")
public abstract class ManagerToPickBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView containerScroll;
    @NonNull
    public final ImageView imgEducationBanner;
    /**
     * Holds another binding, not a view; the nested section's own views are reached through that
     * binding's fields.
     */
    @NonNull
    public final SmartMatchingBinding rootSmartMatching;
    @NonNull
    public final RecyclerView rvManagers;
    @NonNull
    public final SectionTitleView titleVisitedManager;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView viewGradation;

    /**
     * Arguments must arrive in the order the subclass passes them; the two ImageView parameters
     * share a type, so swapping them would still compile but expose each image under the other's
     * name.
     */
    protected ManagerToPickBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            NestedScrollView containerScroll,
            ImageView imgEducationBanner,
            SmartMatchingBinding rootSmartMatching,
            RecyclerView rvManagers,
            SectionTitleView titleVisitedManager,
            TextView tvTitle,
            ImageView viewGradation) {
        super(bindingComponent, root, localFieldCount

        );
        this.containerScroll = containerScroll;
        this.imgEducationBanner = imgEducationBanner;
        this.rootSmartMatching = rootSmartMatching;
        this.rvManagers = rvManagers;
        this.titleVisitedManager = titleVisitedManager;
        this.tvTitle = tvTitle;
        this.viewGradation = viewGradation;
    }

    @NonNull
    public static ManagerToPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Keeps the caller's parent and attach choice; with attachToRoot false, LayoutInflater
        // uses the parent only to build layout parameters and does not add the view.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ManagerToPickBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // inflate(inflater, null) picks the deprecated (LayoutInflater, Object) overload, giving a
        // null parent, attachToRoot false and a null binding component.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ManagerToPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_manager_to_pick, null, false, bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static ManagerToPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_manager_to_pick, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static ManagerToPickBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static ManagerToPickBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root came from activity_manager_to_pick, because that layout id
        // selects the binding the base class creates.
        return (ManagerToPickBinding) bind(bindingComponent, root, R.layout.activity_manager_to_pick);
    }
}
