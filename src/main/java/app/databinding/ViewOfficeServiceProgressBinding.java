/*
 * Binds the view_office_service_progress layout without the data binding runtime. It inflates the
 * layout itself, looks up each of the five child views by id, and builds an immutable holder with
 * a ConstraintLayout root. inflate always inflates with attachToRoot false and adds the root to
 * the parent afterwards when asked, then hands off to bind. bind fails with a NullPointerException
 * naming the first id it cannot find, checking in the order content, progressBar, title,
 * tvCurrentProgress, tvMaxProgress.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class ViewOfficeServiceProgressBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final TextView content;

    public final LinearProgressIndicator progressBar;

    public final TextView title;

    public final TextView tvCurrentProgress;

    public final TextView tvMaxProgress;

    /**
     * Private: instances come only from bind, after every view has been found.
     */
    private ViewOfficeServiceProgressBinding(
        ConstraintLayout rootView
        , TextView content
        , LinearProgressIndicator progressBar
        , TextView title
        , TextView tvCurrentProgress
        , TextView tvMaxProgress
    ) {
        this.rootView = rootView;
        this.content = content;
        this.progressBar = progressBar;
        this.title = title;
        this.tvCurrentProgress = tvCurrentProgress;
        this.tvMaxProgress = tvMaxProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewOfficeServiceProgressBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ViewOfficeServiceProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent still supplies layout params during inflation, but adding happens only below.
        // With attachToParent true, parent must be non-null or addView fails.
        View root = inflater.inflate(LayoutIds.view_office_service_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root itself is passed to bind rather than the parent, even when it was attached.
        return bind(root);
    }

    public static ViewOfficeServiceProgressBinding bind(View rootView) {
        int id;
        // Labeled block: each lookup breaks out on null while id still holds the missing view's
        // id, so the constructor runs only if all five views are found.
        missingId: {
            id = ViewIds.content;
            // Searches the descendants of rootView for the id.
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = ViewIds.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.tvCurrentProgress;
            TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentProgress == null) {
                break missingId;
            }

            id = ViewIds.tvMaxProgress;
            TextView tvMaxProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxProgress == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ViewOfficeServiceProgressBinding((ConstraintLayout) rootView, content, progressBar,
                    title, tvCurrentProgress, tvMaxProgress);
        }
        // Turns the int id into its full resource name for the message; for example, if
        // progressBar is missing, id still holds ViewIds.progressBar here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
