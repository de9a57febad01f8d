/*
 * Concrete binding for the reply chatting layout. The LinearLayout root takes slot 0, and three
 * views found by id take slots 1 to 3, which are cast into the base fields in constructor order. A
 * single dirty bit is set by invalidateAll and cleared by executeBindings. With no variables or
 * observed fields, nothing else changes that bit.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.resources7.ViewIds;

public class ViewReplyChattingImpl extends ViewReplyChattingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Id-to-slot table: button text at 1, content at 2 and the close icon at 3, which with the
        // root makes four slots.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.tvReplyButtonText, 1);
        viewIds.put(ViewIds.tvReplyMessageContent, 2);
        viewIds.put(ViewIds.ivReplyClose, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    public ViewReplyChattingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ViewReplyChattingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base field order, so slot 3 (the close icon) comes first, then slots 1
        // and 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. The other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
