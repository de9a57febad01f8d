/*
 * View binding for the cleaning snackbar layout, whose root is a LinearLayout holding a card, a
 * left icon and two text views. inflate always inflates without attaching, optionally adds the
 * root to the parent by hand, and then hands the root to bind. bind looks up each required child
 * by id in turn; the first one not found stops the chain, and its id is turned into a resource
 * name for the exception message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCleaningSnackbarBinding implements ViewBinding {
    public final CardView cardView;
    public final ImageView ivlLeftIcon;
    private final LinearLayout rootView;
    public final TextView snackbarButton;
    public final TextView snackbarText;

    /**
     * Private, so instances come only from bind, which has checked that every view is non-null.
     */
    private ViewCleaningSnackbarBinding(LinearLayout rootView, CardView cardView, ImageView ivlLeftIcon, TextView snackbarButton, TextView snackbarText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivlLeftIcon = ivlLeftIcon;
        this.snackbarButton = snackbarButton;
        this.snackbarText = snackbarText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewCleaningSnackbarBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the returned root itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ViewCleaningSnackbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, which is what
        // bind needs; attaching is done separately below.
        View root = inflater.inflate(LayoutIds.view_cleaning_snackbar, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCleaningSnackbarBinding bind(View rootView) {
        // id is reassigned before each lookup so that on failure it holds the id of the missing
        // view; for example, if the card and icon are found but snackbarButton is null, id stays
        // ViewIds.snackbarButton.
        int id = ViewIds.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = ViewIds.ivlLeftIcon;
            ImageView ivlLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivlLeftIcon != null) {
                id = ViewIds.snackbarButton;
                TextView snackbarButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (snackbarButton != null) {
                    id = ViewIds.snackbarText;
                    TextView snackbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (snackbarText != null) {
                        // The cast requires the layout root to be a LinearLayout; any other root
                        // type throws ClassCastException.
                        return new ViewCleaningSnackbarBinding((LinearLayout) rootView, cardView, ivlLeftIcon, snackbarButton, snackbarText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the id is converted to its resource name so
        // the message names the missing view.
        String invalidId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(invalidId));
    }
}
