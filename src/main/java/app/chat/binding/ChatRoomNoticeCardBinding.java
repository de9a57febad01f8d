/*
 * Binds the chat-room notice layout whose root is a CardView, as the concrete
 * ChatRoomNoticeBinding. It has no includes and observes nothing, so its only state is one dirty
 * bit. invalidateAll sets that bit and schedules a rebind, executeBindings just clears it, and
 * hasPendingBindings tests it.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources7.ViewIds;

public class ChatRoomNoticeCardBinding extends ChatRoomNoticeBinding {
    /**
     * Null because the layout has no included layouts.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Four id-bearing views fill slots 1 to 4, and slot 0 is the root card.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final CardView rootCard;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutContent, 1);
        sViewsWithIds.put(ViewIds.ivIcon, 2);
        sViewsWithIds.put(ViewIds.tvNotice, 3);
        sViewsWithIds.put(ViewIds.tvDesc, 4);
    }

    public ChatRoomNoticeCardBinding(DataBindingComponent bindingComponent, View view) {
        // There are five slots: the root card plus the four mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There are no variables or includes to bind, so the pass only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so every callback returns false.
        return false;
    }

    private ChatRoomNoticeCardBinding(DataBindingComponent bindingComponent, View root, Object[] componentBindings) {
        // Uses 0 local fields. The arguments follow the parent's order: icon from slot 2, content
        // layout from 1, description from 4 and notice from 3.
        super(bindingComponent, root, 0,
                (ImageView) componentBindings[2],
                (ConstraintLayout) componentBindings[1],
                (TextView) componentBindings[4],
                (TextView) componentBindings[3]);
        this.rootCard = (CardView) componentBindings[0];
        this.rootCard.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
