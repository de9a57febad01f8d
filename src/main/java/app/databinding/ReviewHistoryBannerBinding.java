/*
 * Binds the two views of the item_review_history_banner layout, an image and a text, and supplies
 * inflate and bind entry points keyed on that layout id. The three-argument inflate and the
 * one-argument bind forward the default binding component. The one-argument inflate instead
 * reaches the deprecated overload with a null component. Every path ends in inflateInternal or the
 * base class bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.R;

@SuppressWarnings("unchecked")
public abstract class ReviewHistoryBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNotice;
    @NonNull
    public final TextView tvNotice;

    /**
     * localFieldCount is handed to the base class unchanged, and the image and text arguments are
     * stored in their fields in the order given.
     */
    protected ReviewHistoryBannerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView ivNotice,
            TextView tvNotice) {
        super(bindingComponent, root, localFieldCount

        );
        this.ivNotice = ivNotice;
        this.tvNotice = tvNotice;
    }

    /**
     * Passes the component returned by getDefaultComponent.
     */
    @NonNull
    public static ReviewHistoryBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewHistoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Unlike the three-argument form, this reaches the (LayoutInflater, Object) overload with
        // null, so no component is passed, root is null and attachToRoot is false.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ReviewHistoryBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_review_history_banner, null, false, bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static ReviewHistoryBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_review_history_banner, root, attachToRoot, bindingComponent
        );
    }

    @NonNull
    public static ReviewHistoryBannerBinding bind(@NonNull View root) {
        // Forwards the default component rather than null, matching the three-argument inflate
        // above.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewHistoryBannerBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when root was inflated from item_review_history_banner, since that
        // id selects the binding created.
        return (ReviewHistoryBannerBinding) bind(bindingComponent, root, R.layout.item_review_history_banner);
    }
}
