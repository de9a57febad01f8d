/*
 * Declares the abstract binding for the view_chat_room_notice layout, exposing its icon, content
 * layout, description text and notice text as final fields. Every static inflate and bind overload
 * targets that layout id and casts the result to this type. The overloads without a component
 * argument pass null after fetching, and ignoring, the default component.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

public abstract class ChatRoomNoticeBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final ConstraintLayout layoutContent;
    public final TextView tvDesc;
    public final TextView tvNotice;

    /**
     * id is the count of local fields a subclass observes, and the four views come from that
     * subclass's bound-view array.
     */
    protected ChatRoomNoticeBinding(Object bindingInterface, View root, int id, ImageView ivIcon, ConstraintLayout layoutContent, TextView tvDesc, TextView tvNotice) {
        super(bindingInterface, root, id);
        this.ivIcon = ivIcon;
        this.layoutContent = layoutContent;
        this.tvDesc = tvDesc;
        this.tvNotice = tvNotice;
    }

    @Deprecated
    public static ChatRoomNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingInterface) {
        // Inflates the notice layout into root, attaching it only when attachToRoot is true.
        return (ChatRoomNoticeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_chat_room_notice, root, attachToRoot, bindingInterface);
    }

    public static ChatRoomNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result of getDefaultComponent is discarded, and null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ChatRoomNoticeBinding inflate(LayoutInflater inflater, Object bindingInterface) {
        // Inflates with no parent and no attachment.
        return (ChatRoomNoticeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_chat_room_notice, null, false, bindingInterface);
    }

    public static ChatRoomNoticeBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ChatRoomNoticeBinding bind(View view, Object bindingInterface) {
        // Binds an existing view instead of inflating one.
        return (ChatRoomNoticeBinding) ViewDataBinding.bind(bindingInterface, view, LayoutIds.view_chat_room_notice);
    }

    public static ChatRoomNoticeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
}
