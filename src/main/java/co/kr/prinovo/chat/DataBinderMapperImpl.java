/*
 * Turns Android layout resource ids and root-view tag strings into data-binding objects for the
 * layouts of this chat module. A static SparseIntArray maps each resource id to a local index from
 * 1 to 39. getDataBinder switches on that index and builds the binding only when the root view's
 * tag equals the expected "layout/<name>_0" string. getLayoutId runs the other way, from a tag
 * string to a resource id, through a nested HashMap. convertBrIdToString turns a small variable id
 * into its name, and collectDependencies hands back three more mappers so the layouts of other
 * modules can be resolved as well.
 */
package co.kr.prinovo.chat;

import app.chat.binding.ActivityChatRoomBindingImpl;
import app.chat.binding.ActivityVideoSubmitBindingImpl;
import app.chat.binding.ButtonMessageBinding;
import app.chat.binding.ChatBotMessageWithDateBinding;
import app.chat.binding.ChatRoomNoticeCardBinding;
import app.chat.binding.DialogFaqBottomBindingImpl;
import app.chat.binding.DialogMediaSelectionBindingImpl;
import app.chat.binding.FaqBottomItemBindingImpl;
import app.chat.binding.FaqItemBindingImpl;
import app.chat.binding.FloatingButtonBindingImpl;
import app.chat.binding.FloatingMessageBindingImpl;
import app.chat.binding.ImageChatMessageBindingImpl;
import app.chat.binding.InputChattingBindingImpl;
import app.chat.binding.ItemChatBotMessageImpl;
import app.chat.binding.ItemChatButtonImpl;
import app.chat.binding.ItemImageMessageImpl;
import app.chat.binding.ItemMarketingMessageBindingImpl;
import app.chat.binding.ItemMyMessageBindingImpl;
import app.chat.binding.ItemNoticeMessageBindingImpl;
import app.chat.binding.ItemOtherMessageRootBinding;
import app.chat.binding.ItemReplyMessageRootBinding;
import app.chat.binding.MessageBindingImpl;
import app.chat.binding.MessageDateBindingImpl;
import app.chat.binding.MyChatMessageBindingImpl;
import app.chat.binding.MyMessageDateBindingImpl;
import app.chat.binding.MyVideoMessageBinding;
import app.chat.binding.ToolbarChattingBindingImpl;
import app.chat.binding.VideoChatMessageBinding;
import app.chat.binding.VideoSubmitPreviewBindingImpl;
import app.chat.binding.ViewNoticeChatMessageBindingImpl;
import app.chat.binding.ViewOtherChatMessageBindingImpl;
import app.chat.binding.ViewProfileImpl;
import app.chat.binding.ViewReadMessageImpl;
import app.chat.binding.ViewReplyChatMessageImpl;
import app.chat.binding.ViewReplyChattingImpl;
import app.chat.binding.ViewReturnToReplyMessageBindingImpl;
import app.chat.binding.ViewSendingChatMessageBindingImpl;
import app.chat.binding.ViewSystemMessageBindingImpl;
import app.chat.binding.ViewToolbarChatlistBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources7.LayoutIds;

/**
 * Has no instance fields, only static tables that are built once when each class is loaded, so
 * creating many instances costs no more than the one list made in collectDependencies. Adding a
 * layout means three edits that must agree: an entry in layoutIdsByResId, a matching switch case
 * in getDataBinder, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local case numbers used by the switch in
   * getDataBinder. The capacity of 39 equals the number of entries. SparseIntArray.get returns 0
   * for a missing key, which is why index 0 is never assigned and a result of 0 means the layout
   * does not belong to this mapper.
   */
  private static final SparseIntArray layoutIdsByResId=new SparseIntArray(39);
  static  {
    // The numbers run from 1 to 39 with no gaps or repeats, and each must equal a case label
    // below. For example, activity_chat_room maps to 1, and case 1 then expects the tag
    // "layout/activity_chat_room_0".
    layoutIdsByResId.put(LayoutIds.activity_chat_room,1);
    layoutIdsByResId.put(LayoutIds.activity_video_preview,2);
    layoutIdsByResId.put(LayoutIds.activity_video_submit,3);
    layoutIdsByResId.put(LayoutIds.dialog_faq_bottom,4);
    layoutIdsByResId.put(LayoutIds.dialog_media_selection,5);
    layoutIdsByResId.put(LayoutIds.item_chat_bot_message_root,6);
    layoutIdsByResId.put(LayoutIds.item_chat_button,7);
    layoutIdsByResId.put(LayoutIds.item_image_message_root,8);
    layoutIdsByResId.put(LayoutIds.item_marketing_message_root,9);
    layoutIdsByResId.put(LayoutIds.item_my_message_root,10);
    layoutIdsByResId.put(LayoutIds.item_notice_message_root,11);
    layoutIdsByResId.put(LayoutIds.item_other_message_root,12);
    layoutIdsByResId.put(LayoutIds.item_reply_message_root,13);
    layoutIdsByResId.put(LayoutIds.item_unknown_message_root,14);
    layoutIdsByResId.put(LayoutIds.item_video_message_root,15);
    layoutIdsByResId.put(LayoutIds.view_chat_bot_chat_message,16);
    layoutIdsByResId.put(LayoutIds.view_chat_room_notice,17);
    layoutIdsByResId.put(LayoutIds.view_date_message,18);
    layoutIdsByResId.put(LayoutIds.view_faq_bottom_item,19);
    layoutIdsByResId.put(LayoutIds.view_faq_item,20);
    layoutIdsByResId.put(LayoutIds.view_floating_button,21);
    layoutIdsByResId.put(LayoutIds.view_floating_message,22);
    layoutIdsByResId.put(LayoutIds.view_image_chat_message,23);
    layoutIdsByResId.put(LayoutIds.view_input_chatting,24);
    layoutIdsByResId.put(LayoutIds.view_marketing_chat_message,25);
    layoutIdsByResId.put(LayoutIds.view_message_date,26);
    layoutIdsByResId.put(LayoutIds.view_my_chat_message,27);
    layoutIdsByResId.put(LayoutIds.view_my_message_date,28);
    layoutIdsByResId.put(LayoutIds.view_notice_chat_message,29);
    layoutIdsByResId.put(LayoutIds.view_other_chat_message,30);
    layoutIdsByResId.put(LayoutIds.view_profile,31);
    layoutIdsByResId.put(LayoutIds.view_read_message,32);
    layoutIdsByResId.put(LayoutIds.view_reply_chat_message,33);
    layoutIdsByResId.put(LayoutIds.view_reply_chatting,34);
    layoutIdsByResId.put(LayoutIds.view_return_to_reply_message,35);
    layoutIdsByResId.put(LayoutIds.view_system_message,36);
    layoutIdsByResId.put(LayoutIds.view_toolbar_chatlist,37);
    layoutIdsByResId.put(LayoutIds.view_toolbar_chatting,38);
    layoutIdsByResId.put(LayoutIds.view_video_chat_message,39);
  }

  /**
   * Builds a new list on every call, sized 3 for the three mappers added: the base adapters mapper
   * and the mappers of the common and media packages. The fully qualified names are needed because
   * all three classes share the simple name DataBinderMapperImpl with this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kr.co.prinovo.common.DataBinderMapperImpl());
    result.add(new kr.co.prinovo.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single root view, returns null when layoutId is not registered here,
   * and throws when the view carries no tag or the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0 rather than an exception, so unknown ids pass quietly
    // to the final return null.
    int localizedLayoutId = layoutIdsByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose view has no tag is treated as an error rather than as "not
      // mine". This sets it apart from an unregistered id, which simply yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal and either returns a new binding or throws, so
      // no case falls through to the next. All 39 indexes have a case, so the switch never ends
      // without returning or throwing.
      switch(localizedLayoutId) {
        case  1:
        // The literal is the receiver of equals, and the tag is already known to be non-null. A
        // tag of a different type, or any other string, fails the check. For example, a view
        // tagged "layout/view_profile_0" passed with the id of activity_chat_room reaches case 1
        // and throws IllegalArgumentException with that tag in the message.
        if ("layout/activity_chat_room_0".equals(tag)) {
          return new ActivityChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
        // The class built for a layout is fixed by its case and does not have to share the
        // layout's name; case 2 builds VideoSubmitPreviewBindingImpl. Renaming or swapping a
        // binding class therefore means editing its case here.
        case  2:
        if ("layout/activity_video_preview_0".equals(tag)) {
          return new VideoSubmitPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        case  3:
        if ("layout/activity_video_submit_0".equals(tag)) {
          return new ActivityVideoSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_submit is invalid. Received: " + tag);
        case  4:
        if ("layout/dialog_faq_bottom_0".equals(tag)) {
          return new DialogFaqBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_faq_bottom is invalid. Received: " + tag);
        case  5:
        if ("layout/dialog_media_selection_0".equals(tag)) {
          return new DialogMediaSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_media_selection is invalid. Received: " + tag);
        case  6:
        if ("layout/item_chat_bot_message_root_0".equals(tag)) {
          return new ItemChatBotMessageImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_bot_message_root is invalid. Received: " + tag);
        case  7:
        if ("layout/item_chat_button_0".equals(tag)) {
          return new ItemChatButtonImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_button is invalid. Received: " + tag);
        case  8:
        if ("layout/item_image_message_root_0".equals(tag)) {
          return new ItemImageMessageImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_message_root is invalid. Received: " + tag);
        case  9:
        if ("layout/item_marketing_message_root_0".equals(tag)) {
          return new ItemMarketingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marketing_message_root is invalid. Received: " + tag);
        case  10:
        if ("layout/item_my_message_root_0".equals(tag)) {
          return new ItemMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_message_root is invalid. Received: " + tag);
        case  11:
        if ("layout/item_notice_message_root_0".equals(tag)) {
          return new ItemNoticeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_message_root is invalid. Received: " + tag);
        case  12:
        if ("layout/item_other_message_root_0".equals(tag)) {
          return new ItemOtherMessageRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_message_root is invalid. Received: " + tag);
        case  13:
        if ("layout/item_reply_message_root_0".equals(tag)) {
          return new ItemReplyMessageRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_message_root is invalid. Received: " + tag);
        case  14:
        if ("layout/item_unknown_message_root_0".equals(tag)) {
          // Here the layout named item_unknown_message_root is bound with ButtonMessageBinding, so
          // a change to either one must keep this pairing in step.
          return new ButtonMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unknown_message_root is invalid. Received: " + tag);
        case  15:
        if ("layout/item_video_message_root_0".equals(tag)) {
          return new VideoChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_message_root is invalid. Received: " + tag);
        case  16:
        if ("layout/view_chat_bot_chat_message_0".equals(tag)) {
          return new ChatBotMessageWithDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_bot_chat_message is invalid. Received: " + tag);
        case  17:
        if ("layout/view_chat_room_notice_0".equals(tag)) {
          return new ChatRoomNoticeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_notice is invalid. Received: " + tag);
        case  18:
        if ("layout/view_date_message_0".equals(tag)) {
          return new MyMessageDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_date_message is invalid. Received: " + tag);
        case  19:
        if ("layout/view_faq_bottom_item_0".equals(tag)) {
          return new FaqBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_faq_bottom_item is invalid. Received: " + tag);
        case  20:
        if ("layout/view_faq_item_0".equals(tag)) {
          return new FaqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_faq_item is invalid. Received: " + tag);
        case  21:
        if ("layout/view_floating_button_0".equals(tag)) {
          return new FloatingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_button is invalid. Received: " + tag);
        case  22:
        if ("layout/view_floating_message_0".equals(tag)) {
          return new FloatingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_message is invalid. Received: " + tag);
        case  23:
        if ("layout/view_image_chat_message_0".equals(tag)) {
          return new ImageChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_chat_message is invalid. Received: " + tag);
        case  24:
        if ("layout/view_input_chatting_0".equals(tag)) {
          return new InputChattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_input_chatting is invalid. Received: " + tag);
        case  25:
        if ("layout/view_marketing_chat_message_0".equals(tag)) {
          return new MessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_marketing_chat_message is invalid. Received: " + tag);
        case  26:
        if ("layout/view_message_date_0".equals(tag)) {
          return new MessageDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_message_date is invalid. Received: " + tag);
        case  27:
        if ("layout/view_my_chat_message_0".equals(tag)) {
          return new MyChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_chat_message is invalid. Received: " + tag);
        case  28:
        if ("layout/view_my_message_date_0".equals(tag)) {
          // Here view_my_message_date is bound with ViewSendingChatMessageBindingImpl, while
          // view_date_message in case 18 uses MyMessageDateBindingImpl. Keep both pairings in mind
          // when you change either layout.
          return new ViewSendingChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_message_date is invalid. Received: " + tag);
        case  29:
        if ("layout/view_notice_chat_message_0".equals(tag)) {
          return new ViewNoticeChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notice_chat_message is invalid. Received: " + tag);
        case  30:
        if ("layout/view_other_chat_message_0".equals(tag)) {
          return new ViewOtherChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_other_chat_message is invalid. Received: " + tag);
        case  31:
        if ("layout/view_profile_0".equals(tag)) {
          return new ViewProfileImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile is invalid. Received: " + tag);
        case  32:
        if ("layout/view_read_message_0".equals(tag)) {
          return new ViewReadMessageImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_read_message is invalid. Received: " + tag);
        case  33:
        if ("layout/view_reply_chat_message_0".equals(tag)) {
          return new ViewReplyChatMessageImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reply_chat_message is invalid. Received: " + tag);
        case  34:
        if ("layout/view_reply_chatting_0".equals(tag)) {
          return new ViewReplyChattingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reply_chatting is invalid. Received: " + tag);
        case  35:
        if ("layout/view_return_to_reply_message_0".equals(tag)) {
          return new ViewReturnToReplyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_return_to_reply_message is invalid. Received: " + tag);
        case  36:
        if ("layout/view_system_message_0".equals(tag)) {
          return new ViewSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_system_message is invalid. Received: " + tag);
        case  37:
        if ("layout/view_toolbar_chatlist_0".equals(tag)) {
          return new ViewToolbarChatlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_chatlist is invalid. Received: " + tag);
        case  38:
        if ("layout/view_toolbar_chatting_0".equals(tag)) {
          return new ToolbarChattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_chatting is invalid. Received: " + tag);
        case  39:
        if ("layout/view_video_chat_message_0".equals(tag)) {
          return new MyVideoMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_chat_message is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when layoutId is not one of the 39
    // registered here. The null tells the caller that this mapper has no binding for that id.
    return null;
  }

  /**
   * The reverse lookup, from a tag string such as "layout/view_faq_item_0" to the resource id
   * LayoutIds.view_faq_item. It returns 0 for a null tag or one it does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null before the lookup keeps a null key away from the HashMap, and it gives a
    // null tag the same result, 0, as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initializer. Java class
    // initialization runs this only once, even when several threads call this method at the same
    // time, so the map is complete before any get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because unboxing a missing (null) Integer would throw
    // NullPointerException. With the check, an unknown tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id it lacks, so only 0, 1 and 2 give names: "_all", "faq"
   * and "title". Any other id, including a negative one, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The overload for layouts whose root is made of several views. Every path here either returns
   * null or throws. For a registered layout it only checks that the first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] is read, which would otherwise throw.
    if(view == null || view.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-index table as the single-view overload, so the same ids count
    // as registered.
    int localizedLayoutId = layoutIdsByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is examined; the tags of the other views are not read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A holder class that is never instantiated and exists only to carry a static map. Because Java
   * initializes a nested class on first use, the map is built only once getLayoutId is called. Its
   * keys must match the tag literals of the switch character for character, and its values are the
   * same resource ids that key layoutIdsByResId.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Java's HashMap rounds a requested capacity of 39 up to a table of 64 slots. With the default
     * load factor of 0.75 the resize threshold is 48, so the 39 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each entry links a tag to its layout resource id. A typo in the string would make
      // getLayoutId return 0 for that tag while getDataBinder still throws on it, so both copies
      // of every string must be edited together.
      sKeys.put("layout/activity_chat_room_0", LayoutIds.activity_chat_room);
      sKeys.put("layout/activity_video_preview_0", LayoutIds.activity_video_preview);
      sKeys.put("layout/activity_video_submit_0", LayoutIds.activity_video_submit);
      sKeys.put("layout/dialog_faq_bottom_0", LayoutIds.dialog_faq_bottom);
      sKeys.put("layout/dialog_media_selection_0", LayoutIds.dialog_media_selection);
      sKeys.put("layout/item_chat_bot_message_root_0", LayoutIds.item_chat_bot_message_root);
      sKeys.put("layout/item_chat_button_0", LayoutIds.item_chat_button);
      sKeys.put("layout/item_image_message_root_0", LayoutIds.item_image_message_root);
      sKeys.put("layout/item_marketing_message_root_0", LayoutIds.item_marketing_message_root);
      sKeys.put("layout/item_my_message_root_0", LayoutIds.item_my_message_root);
      sKeys.put("layout/item_notice_message_root_0", LayoutIds.item_notice_message_root);
      sKeys.put("layout/item_other_message_root_0", LayoutIds.item_other_message_root);
      sKeys.put("layout/item_reply_message_root_0", LayoutIds.item_reply_message_root);
      sKeys.put("layout/item_unknown_message_root_0", LayoutIds.item_unknown_message_root);
      sKeys.put("layout/item_video_message_root_0", LayoutIds.item_video_message_root);
      sKeys.put("layout/view_chat_bot_chat_message_0", LayoutIds.view_chat_bot_chat_message);
      sKeys.put("layout/view_chat_room_notice_0", LayoutIds.view_chat_room_notice);
      sKeys.put("layout/view_date_message_0", LayoutIds.view_date_message);
      sKeys.put("layout/view_faq_bottom_item_0", LayoutIds.view_faq_bottom_item);
      sKeys.put("layout/view_faq_item_0", LayoutIds.view_faq_item);
      sKeys.put("layout/view_floating_button_0", LayoutIds.view_floating_button);
      sKeys.put("layout/view_floating_message_0", LayoutIds.view_floating_message);
      sKeys.put("layout/view_image_chat_message_0", LayoutIds.view_image_chat_message);
      sKeys.put("layout/view_input_chatting_0", LayoutIds.view_input_chatting);
      sKeys.put("layout/view_marketing_chat_message_0", LayoutIds.view_marketing_chat_message);
      sKeys.put("layout/view_message_date_0", LayoutIds.view_message_date);
      sKeys.put("layout/view_my_chat_message_0", LayoutIds.view_my_chat_message);
      sKeys.put("layout/view_my_message_date_0", LayoutIds.view_my_message_date);
      sKeys.put("layout/view_notice_chat_message_0", LayoutIds.view_notice_chat_message);
      sKeys.put("layout/view_other_chat_message_0", LayoutIds.view_other_chat_message);
      sKeys.put("layout/view_profile_0", LayoutIds.view_profile);
      sKeys.put("layout/view_read_message_0", LayoutIds.view_read_message);
      sKeys.put("layout/view_reply_chat_message_0", LayoutIds.view_reply_chat_message);
      sKeys.put("layout/view_reply_chatting_0", LayoutIds.view_reply_chatting);
      sKeys.put("layout/view_return_to_reply_message_0", LayoutIds.view_return_to_reply_message);
      sKeys.put("layout/view_system_message_0", LayoutIds.view_system_message);
      sKeys.put("layout/view_toolbar_chatlist_0", LayoutIds.view_toolbar_chatlist);
      sKeys.put("layout/view_toolbar_chatting_0", LayoutIds.view_toolbar_chatting);
      // There are 39 entries in all, one for each case of the switch and each entry of
      // layoutIdsByResId. Removing a layout from just one of these three places leaves them out of
      // step.
      sKeys.put("layout/view_video_chat_message_0", LayoutIds.view_video_chat_message);
    }
  }

  /**
   * A holder for the map used by convertBrIdToString, built on first use like InnerLayoutIdLookup.
   * Its keys are the small integer ids of binding variables, and its values are their names.
   */
  private abstract static class InnerBrLookup {
    /**
     * The capacity of 3 equals the number of entries. SparseArray keeps its keys sorted and finds
     * them by binary search, so a new id can be added in any order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is paired with "_all" and ids 1 and 2 with "faq" and "title". These names must stay
      // in step with whatever integers the binding classes pass in, since an unlisted id makes
      // convertBrIdToString return null.
      sKeys.put(0, "_all");
      sKeys.put(1, "faq");
      sKeys.put(2, "title");
    }
  }
}
