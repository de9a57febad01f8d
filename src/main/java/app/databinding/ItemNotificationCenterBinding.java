/*
 * Binds the views of the layout named by LayoutIds.item_notification_center with the view binding
 * library rather than data binding, so no binding component or observed state is involved. inflate
 * builds the tree, adds it to the parent if asked, and hands the new root to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one that is not found,
 * throwing a NullPointerException that names its id. Only when every lookup succeeds does it call
 * the private constructor, which stores each view in a final field.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Final, with a private constructor, so bind is the only way to get an instance, and every field
 * filled from a lookup is non-null.
 */
public final class ItemNotificationCenterBinding implements ViewBinding {
    /**
     * Holds the same object as rootLayout, since both are the view passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Typed as ComposeView, so whatever it shows is set on it as composable content rather than
     * declared as child views in the layout.
     */
    public final ComposeView btnDetail;

    public final View divider;

    public final View dividerVertical;

    public final ExpandableLayout expandableHistoryThread;

    public final ImageView ivHistoryThread;

    public final ImageView ivIcon;

    public final ShapeableImageView ivMarketingImg;

    public final ConstraintLayout layoutHistoryThread;

    public final LinearLayout layoutHistoryThreadTop;

    public final LinearLayout rootLayout;

    /**
     * A RecyclerView shows no rows until a layout manager and an adapter are set on it, and none
     * is set here.
     */
    public final RecyclerView rvHistoryThread;

    public final ConstraintLayout topLayout;

    public final TextView tvDetailInfo;

    public final TextView tvHistoryThreadTitle;

    public final TextView tvMessage;

    public final TextView tvTime;

    public final TextView tvTitle;

    private ItemNotificationCenterBinding(LinearLayout rootView, ComposeView btnDetail,
            View divider, View dividerVertical, ExpandableLayout expandableHistoryThread,
            ImageView ivHistoryThread, ImageView ivIcon, ShapeableImageView ivMarketingImg,
            ConstraintLayout layoutHistoryThread, LinearLayout layoutHistoryThreadTop,
            LinearLayout rootLayout, RecyclerView rvHistoryThread, ConstraintLayout topLayout,
            TextView tvDetailInfo, TextView tvHistoryThreadTitle, TextView tvMessage, TextView tvTime,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnDetail = btnDetail;
        this.divider = divider;
        this.dividerVertical = dividerVertical;
        this.expandableHistoryThread = expandableHistoryThread;
        this.ivHistoryThread = ivHistoryThread;
        this.ivIcon = ivIcon;
        this.ivMarketingImg = ivMarketingImg;
        this.layoutHistoryThread = layoutHistoryThread;
        this.layoutHistoryThreadTop = layoutHistoryThreadTop;
        this.rootLayout = rootLayout;
        this.rvHistoryThread = rvHistoryThread;
        this.topLayout = topLayout;
        this.tvDetailInfo = tvDetailInfo;
        this.tvHistoryThreadTitle = tvHistoryThreadTitle;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Required by ViewBinding; returns the view that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the returned root is detached.
     */
    @NonNull
    public static ItemNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root; with true it would return parent
        // instead, and bind would then search and cast the wrong view. If attachToParent is true,
        // parent must not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.item_notification_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Even when the tree has been added to parent, bind receives the inflated root, so the
        // lookups run only within this item's own tree.
        return bind(root);
    }

    @NonNull
    public static ItemNotificationCenterBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out to the throw after the block and skips the
        // constructor; the return inside is reached only when every lookup succeeds.
        missingId: {
            id = ViewIds.btnDetail;
            // findChildViewById returns null instead of throwing when no view with the id is found
            // under rootView, which lets each check below detect a missing view.
            ComposeView btnDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.dividerVertical;
            View dividerVertical = ViewBindings.findChildViewById(rootView, id);
            if (dividerVertical == null) {
                break missingId;
            }

            id = ViewIds.expandableHistoryThread;
            ExpandableLayout expandableHistoryThread = ViewBindings.findChildViewById(rootView, id);
            if (expandableHistoryThread == null) {
                break missingId;
            }

            id = ViewIds.ivHistoryThread;
            ImageView ivHistoryThread = ViewBindings.findChildViewById(rootView, id);
            if (ivHistoryThread == null) {
                break missingId;
            }

            id = ViewIds.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = ViewIds.ivMarketingImg;
            ShapeableImageView ivMarketingImg = ViewBindings.findChildViewById(rootView, id);
            if (ivMarketingImg == null) {
                break missingId;
            }

            id = ViewIds.layoutHistoryThread;
            ConstraintLayout layoutHistoryThread = ViewBindings.findChildViewById(rootView, id);
            if (layoutHistoryThread == null) {
                break missingId;
            }

            id = ViewIds.layoutHistoryThreadTop;
            LinearLayout layoutHistoryThreadTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutHistoryThreadTop == null) {
                break missingId;
            }

            // Not looked up by id: the root itself is cast, so the view passed to bind must be a
            // LinearLayout, or a ClassCastException is thrown here.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = ViewIds.rvHistoryThread;
            RecyclerView rvHistoryThread = ViewBindings.findChildViewById(rootView, id);
            if (rvHistoryThread == null) {
                break missingId;
            }

            id = ViewIds.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = ViewIds.tvDetailInfo;
            TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailInfo == null) {
                break missingId;
            }

            id = ViewIds.tvHistoryThreadTitle;
            TextView tvHistoryThreadTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryThreadTitle == null) {
                break missingId;
            }

            id = ViewIds.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = ViewIds.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again for the rootView field, so it and rootLayout refer to the
            // same object.
            return new ItemNotificationCenterBinding((LinearLayout) rootView, btnDetail, divider,
                    dividerVertical, expandableHistoryThread, ivHistoryThread, ivIcon,
                    ivMarketingImg, layoutHistoryThread, layoutHistoryThreadTop, rootLayout,
                    rvHistoryThread, topLayout, tvDetailInfo, tvHistoryThreadTitle, tvMessage, tvTime,
                    tvTitle);
        }
        // Example: if tvMessage is absent, the block breaks with id set to ViewIds.tvMessage, and
        // getResourceName turns it into the full resource name used in the message. Views checked
        // earlier were found, and those after it were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
