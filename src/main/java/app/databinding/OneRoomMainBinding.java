/*
 * Holds the views of activity_one_room_main through the view binding API: a ComposeView and a
 * FragmentContainerView under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each required child by ID and either builds the binding or throws. The root is kept
 * private and reached only through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class OneRoomMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final FragmentContainerView navHostContainer;

    private OneRoomMainBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
            @NonNull FragmentContainerView navHostContainer) {
        this.rootLayout = rootView;
        this.composeView = composeView;
        this.navHostContainer = navHostContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OneRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OneRoomMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so the returned view is the layout root
        // rather than the parent; attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(LayoutIds.activity_one_room_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OneRoomMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is not found
        int id;
        missingId: {
            id = ViewIds.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = ViewIds.navHostContainer;
            FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
            if (navHostContainer == null) {
                break missingId;
            }

            // The cast assumes rootView is the layout's ConstraintLayout; any other root type
            // throws ClassCastException.
            return new OneRoomMainBinding((ConstraintLayout) rootView, composeView,
                    navHostContainer);
        }
        // Reached only through a break, so id holds the first missing ID; if composeView is found
        // but navHostContainer is not, the message names navHostContainer's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
