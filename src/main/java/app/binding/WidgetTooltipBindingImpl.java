/*
 * Binds the tooltip layout from an array of root views and applies no expressions. mapBindings
 * fills four slots: the text view is placed by id into slot 3, and the other three views are found
 * by binding tag in slots 0 to 2. The constructor passes them up in the parent's order, clears the
 * tags of the tagged views, attaches the binding to the roots, and marks it dirty. executeBindings
 * only resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class WidgetTooltipBindingImpl extends WidgetTooltipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTooltip is located by id into slot 3, so it is not among the tag-cleared views below.
        sViewsWithIds.put(ViewIds.tvTooltip, 3);
    }
    /**
     * All bits are set at the start, so the binding reports pending work until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public WidgetTooltipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private WidgetTooltipBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot mapping: ivTooltipArrowTop 0, layoutTooltip 1, ivTooltipEdge 2, tvTooltip 3.
        // Swapping indices 0 and 2 would still compile, but it would mix up the two ImageViews.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[0]
            , (ImageView) bindings[2]
            , (CardView) bindings[1]
            , (TextView) bindings[3]
            );
        this.ivTooltipArrowTop.setTag(null);
        this.ivTooltipEdge.setTag(null);
        this.layoutTooltip.setTag(null);
        // Attaches this binding to every root so bind can return it from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
}
