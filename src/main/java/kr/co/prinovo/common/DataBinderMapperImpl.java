/*
 * Turns the root view (or root views) of an inflated layout into the matching data binding object
 * for 43 layouts. It also answers two reverse lookups for the binding runtime: which layout a
 * root-view tag names, and what name a binding variable id has. Each binding request starts from
 * an app layout resource id, which the static table turns into a local number from 1 to 43. A
 * switch on that number picks the binding class, after checking the root view's tag against one
 * exact string. All tables are filled once in static initializers and only read afterwards, so
 * calls share no changing state; the one order the code needs is that the root view already
 * carries its tag when it reaches getDataBinder.
 */
package kr.co.prinovo.common;

import app.resources.LayoutIds;

import app.binding.MultipleTitleCellBindingImpl;
import app.binding.ViewCheckboxTextBindingImpl;
import app.binding.WidgetNewBadgeBindingImpl;
import app.binding.WidgetRoundIconButtonBindingImpl;
import app.binding.DebugWebViewTestBindingImpl;
import app.binding.WidgetSquareBottomBindingImpl;
import app.binding.ViewExpandableInputFieldBindingImpl;
import app.binding.WidgetSquareIconButtonBindingImpl;
import app.binding.ViewIconTextfieldBindingImpl;
import app.binding.WidgetTooltipBindingImpl;
import app.binding.ViewIndicatorBindingImpl;
import app.binding.InputFieldFullBindingImpl;
import app.binding.InputFullBoxFieldBindingImpl;
import app.binding.LargeTitleBindingImpl;
import app.binding.LeftIconBoxSingleBindingImpl;
import app.binding.LeftIconTextViewBindingImpl;
import app.binding.ManagerToolTipBindingImpl;
import app.binding.PaymentABindingImpl;
import app.binding.ReservationButtonBindingImpl;
import app.binding.RoundBottomViewBindingImpl;
import app.binding.RoundedIconTextfieldBindingImpl;
import app.binding.DialogBottomWebviewBindingImpl;
import app.binding.SectionTextBindingImpl;
import app.binding.CommonDialogBindingImpl;
import app.binding.TabItemBindingImpl;
import app.binding.DebugHostDialogBindingImpl;
import app.binding.TitleValueBindingImpl;
import app.binding.ToolbarFragmentBindingImpl;
import app.binding.ToolbarLabelMenuBindingImpl;
import app.binding.HeaderViewBottomDialogBindingImpl;
import app.binding.ItemBulletTextBindingImpl;
import app.binding.ViewTooltipBubbleBindingImpl;
import app.binding.ViewTopRoundWithTitleCloseBindingImpl;
import app.binding.ItemCalendarDayBindingImpl;
import app.binding.ViewUpdownNumberPickerBindingImpl;
import app.binding.LayoutComposeBindingImpl;
import app.binding.ViewAnimationIndicatorBindingImpl;
import app.binding.LabelIconRoundButtonBindingImpl;
import app.binding.BaseWebBindingImpl;
import app.binding.LeadingIconCellBindingImpl;
import app.binding.CheckboxDonutTextBindingImpl;
import app.binding.ToolbarActivityBindingImpl;
import app.binding.DialogBaseBottomBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The overrides use null, or 0 from getLayoutId, to mean a layout, tag or id is not among the ones
 * listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 43 with no gaps or repeats. They must stay above 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats any result not above 0
   * as a layout it doesn't handle. A constant of 0 would make its layout unreachable. A new layout
   * would take 44.
   */
  private static final int LAYOUT_ACTIVITYTOOLBAR = 1;

  private static final int LAYOUT_DIALOGBASEBOTTOM = 2;

  private static final int LAYOUT_DIALOGBOTTOMWEBVIEW = 3;

  private static final int LAYOUT_DIALOGCOMMON = 4;

  private static final int LAYOUT_DIALOGDEBUGHOST = 5;

  private static final int LAYOUT_FRAGMENTTOOLBAR = 6;

  private static final int LAYOUT_HEADERVIEWBOTTOMDIALOG = 7;

  private static final int LAYOUT_ITEMBULLETTEXT = 8;

  private static final int LAYOUT_ITEMCALENDARDAY = 9;

  private static final int LAYOUT_LAYOUTCOMPOSE = 10;

  private static final int LAYOUT_VIEWANIMATIONINDICATOR = 11;

  private static final int LAYOUT_VIEWBASEWEB = 12;

  private static final int LAYOUT_VIEWCHECKBOXDONUTTEXT = 13;

  private static final int LAYOUT_VIEWCHECKBOXTEXT = 14;

  private static final int LAYOUT_VIEWDEBUGWEBVIEWTEST = 15;

  private static final int LAYOUT_VIEWEXPANDABLEINPUTFIELD = 16;

  private static final int LAYOUT_VIEWICONTEXTFIELD = 17;

  private static final int LAYOUT_VIEWINDICATOR = 18;

  private static final int LAYOUT_VIEWINPUTFIELDFULL = 19;

  private static final int LAYOUT_VIEWINPUTFULLBOXFIELD = 20;

  private static final int LAYOUT_VIEWLARGETITLE = 21;

  private static final int LAYOUT_VIEWLEFTICONBOXSINGLE = 22;

  private static final int LAYOUT_VIEWLEFTICONTEXTVIEW = 23;

  private static final int LAYOUT_VIEWMANAGERTOOLTIP = 24;

  private static final int LAYOUT_VIEWPAYMENTA = 25;

  private static final int LAYOUT_VIEWRESERVATIONBUTTON = 26;

  private static final int LAYOUT_VIEWROUNDBOTTOMVIEW = 27;

  private static final int LAYOUT_VIEWROUNDEDICONTEXTFIELD = 28;

  private static final int LAYOUT_VIEWSECTIONTEXT = 29;

  private static final int LAYOUT_VIEWTABITEM = 30;

  private static final int LAYOUT_VIEWTITLEVALUE = 31;

  private static final int LAYOUT_VIEWTOOLBARLABELMENU = 32;

  private static final int LAYOUT_VIEWTOOLTIPBUBBLE = 33;

  private static final int LAYOUT_VIEWTOPROUNDWITHTITLECLOSE = 34;

  private static final int LAYOUT_VIEWUPDOWNNUMBERPICKER = 35;

  private static final int LAYOUT_WIDGETLABELICONROUNDBUTTON = 36;

  private static final int LAYOUT_WIDGETLEADINGICONCELL = 37;

  private static final int LAYOUT_WIDGETMULTIPLETITLECELL = 38;

  private static final int LAYOUT_WIDGETNEWBADGE = 39;

  private static final int LAYOUT_WIDGETROUNDICONBUTTON = 40;

  private static final int LAYOUT_WIDGETSQUAREBOTTOM = 41;

  private static final int LAYOUT_WIDGETSQUAREICONBUTTON = 42;

  /**
   * 43 is the highest local number and also the capacity given to both lookup tables, which each
   * hold one entry per layout.
   */
  private static final int LAYOUT_WIDGETTOOLTIP = 43;

  /**
   * Maps each app layout resource id to its local number. For example, LayoutIds.view_tab_item
   * maps to 30, which getDataBinder then switches on to build TabItemBindingImpl. An id that was
   * never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // This block runs once, when the class initializes, before any of its methods can run, so the
    // table is complete whenever getDataBinder reads it. Each layout needs exactly one put here. A
    // layout left out never reaches its switch case, and both getDataBinder overloads return null
    // for it even when its tag is correct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_toolbar, LAYOUT_ACTIVITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_base_bottom, LAYOUT_DIALOGBASEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_bottom_webview, LAYOUT_DIALOGBOTTOMWEBVIEW);
    // Resource ids go in as keys and local numbers as values; dialog_common becomes 4, the number
    // its switch case below matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_debug_host, LAYOUT_DIALOGDEBUGHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_toolbar, LAYOUT_FRAGMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.header_view_bottom_dialog, LAYOUT_HEADERVIEWBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_bullet_text, LAYOUT_ITEMBULLETTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_calendar_day, LAYOUT_ITEMCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_compose, LAYOUT_LAYOUTCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_animation_indicator, LAYOUT_VIEWANIMATIONINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_base_web, LAYOUT_VIEWBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_checkbox_donut_text, LAYOUT_VIEWCHECKBOXDONUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_checkbox_text, LAYOUT_VIEWCHECKBOXTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_debug_web_view_test, LAYOUT_VIEWDEBUGWEBVIEWTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_expandable_input_field, LAYOUT_VIEWEXPANDABLEINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_icon_textfield, LAYOUT_VIEWICONTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_indicator, LAYOUT_VIEWINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_input_field_full, LAYOUT_VIEWINPUTFIELDFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_input_full_box_field, LAYOUT_VIEWINPUTFULLBOXFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_large_title, LAYOUT_VIEWLARGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_left_icon_box_single, LAYOUT_VIEWLEFTICONBOXSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_left_icon_textview, LAYOUT_VIEWLEFTICONTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_manager_tool_tip, LAYOUT_VIEWMANAGERTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_payment_a, LAYOUT_VIEWPAYMENTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_reservation_button, LAYOUT_VIEWRESERVATIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_round_bottom_view, LAYOUT_VIEWROUNDBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_rounded_icon_textfield, LAYOUT_VIEWROUNDEDICONTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_section_text, LAYOUT_VIEWSECTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_tab_item, LAYOUT_VIEWTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_title_value, LAYOUT_VIEWTITLEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_toolbar_label_menu, LAYOUT_VIEWTOOLBARLABELMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_tooltip_bubble, LAYOUT_VIEWTOOLTIPBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_top_round_with_title_close, LAYOUT_VIEWTOPROUNDWITHTITLECLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_updown_number_picker, LAYOUT_VIEWUPDOWNNUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.widget_label_icon_round_button, LAYOUT_WIDGETLABELICONROUNDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.widget_leading_icon_cell, LAYOUT_WIDGETLEADINGICONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.widget_multiple_title_cell, LAYOUT_WIDGETMULTIPLETITLECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.widget_new_badge, LAYOUT_WIDGETNEWBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.widget_round_icon_button, LAYOUT_WIDGETROUNDICONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.widget_square_bottom, LAYOUT_WIDGETSQUAREBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.widget_square_icon_button, LAYOUT_WIDGETSQUAREICONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.widget_tooltip, LAYOUT_WIDGETTOOLTIP);
  }

  /**
   * Returns a one-element list holding the mapper from the library's baseAdapters package, built
   * fresh on each call. The capacity of 1 matches that single entry, and changing the returned
   * list has no effect on later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles a single root view. An unknown resource id skips every check and returns null. For a
   * known id, the root view's tag must be non-null and equal the string for that same layout. This
   * means a view inflated from one layout can't be bound as another. For example, passing a view
   * tagged for view_tab_item together with the id of widget_tooltip throws an
   * IllegalArgumentException naming widget_tooltip and showing the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table gives 0 here, which fails the check on the next line and leads
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. A known layout whose root has no tag throws a
      // RuntimeException instead of returning null, so the missing tag isn't mistaken for an
      // unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 43 local numbers have a case, and each case either returns or throws, so a known
      // layout never reaches the final return null from inside this switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTOOLBAR: {
          // equals is called on the literal, so a tag of any Object type is compared without a
          // cast or a null risk. Anything other than a String with exactly this text, such as
          // "layout/activity_toolbar_1", falls through to the throw.
          if ("layout/activity_toolbar_0".equals(tag)) {
            // Binding class names here don't always follow the layout name: activity_toolbar
            // builds ToolbarActivityBindingImpl. So a new case has to name its class explicitly
            // rather than derive it from the layout name.
            return new ToolbarActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASEBOTTOM: {
          if ("layout/dialog_base_bottom_0".equals(tag)) {
            return new DialogBaseBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMWEBVIEW: {
          if ("layout/dialog_bottom_webview_0".equals(tag)) {
            return new DialogBottomWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            // Another inverted name: dialog_common builds CommonDialogBindingImpl, not a class
            // starting with Dialog.
            return new CommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEBUGHOST: {
          if ("layout/dialog_debug_host_0".equals(tag)) {
            return new DebugHostDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_debug_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLBAR: {
          if ("layout/fragment_toolbar_0".equals(tag)) {
            // fragment_toolbar builds ToolbarFragmentBindingImpl, following the same inverted
            // naming as activity_toolbar.
            return new ToolbarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERVIEWBOTTOMDIALOG: {
          if ("layout/header_view_bottom_dialog_0".equals(tag)) {
            return new HeaderViewBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_view_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBULLETTEXT: {
          if ("layout/item_bullet_text_0".equals(tag)) {
            return new ItemBulletTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bullet_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARDAY: {
          if ("layout/item_calendar_day_0".equals(tag)) {
            return new ItemCalendarDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPOSE: {
          if ("layout/layout_compose_0".equals(tag)) {
            return new LayoutComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANIMATIONINDICATOR: {
          if ("layout/view_animation_indicator_0".equals(tag)) {
            return new ViewAnimationIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_animation_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASEWEB: {
          if ("layout/view_base_web_0".equals(tag)) {
            // For this layout and 25 others, the binding constructor takes a View array, so the
            // single root is wrapped in a one-element array. These 26 layouts are exactly the ones
            // the View[] overload below also handles. The other 17 layouts here pass the view
            // itself and have no case in that overload.
            return new BaseWebBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKBOXDONUTTEXT: {
          if ("layout/view_checkbox_donut_text_0".equals(tag)) {
            return new CheckboxDonutTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_checkbox_donut_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKBOXTEXT: {
          if ("layout/view_checkbox_text_0".equals(tag)) {
            return new ViewCheckboxTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_checkbox_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEBUGWEBVIEWTEST: {
          if ("layout/view_debug_web_view_test_0".equals(tag)) {
            // This layout passes the view itself, unlike its neighbours, so it is one of the 17
            // with no case in the View[] overload.
            return new DebugWebViewTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_debug_web_view_test is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPANDABLEINPUTFIELD: {
          if ("layout/view_expandable_input_field_0".equals(tag)) {
            return new ViewExpandableInputFieldBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_expandable_input_field is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONTEXTFIELD: {
          if ("layout/view_icon_textfield_0".equals(tag)) {
            return new ViewIconTextfieldBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_icon_textfield is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINDICATOR: {
          if ("layout/view_indicator_0".equals(tag)) {
            return new ViewIndicatorBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPUTFIELDFULL: {
          if ("layout/view_input_field_full_0".equals(tag)) {
            // The layout view_input_field_full builds InputFieldFullBindingImpl, dropping the View
            // prefix, so the class name is again not derivable from the layout name.
            return new InputFieldFullBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_input_field_full is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPUTFULLBOXFIELD: {
          if ("layout/view_input_full_box_field_0".equals(tag)) {
            return new InputFullBoxFieldBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_input_full_box_field is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLARGETITLE: {
          if ("layout/view_large_title_0".equals(tag)) {
            return new LargeTitleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_large_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEFTICONBOXSINGLE: {
          if ("layout/view_left_icon_box_single_0".equals(tag)) {
            return new LeftIconBoxSingleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_left_icon_box_single is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEFTICONTEXTVIEW: {
          if ("layout/view_left_icon_textview_0".equals(tag)) {
            return new LeftIconTextViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_left_icon_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMANAGERTOOLTIP: {
          if ("layout/view_manager_tool_tip_0".equals(tag)) {
            return new ManagerToolTipBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_manager_tool_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTA: {
          if ("layout/view_payment_a_0".equals(tag)) {
            return new PaymentABindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_payment_a is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESERVATIONBUTTON: {
          if ("layout/view_reservation_button_0".equals(tag)) {
            return new ReservationButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_reservation_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROUNDBOTTOMVIEW: {
          if ("layout/view_round_bottom_view_0".equals(tag)) {
            // view_round_bottom_view is constructed from the plain view, so a View[] request for
            // it finds no case and returns null.
            return new RoundBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_round_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROUNDEDICONTEXTFIELD: {
          if ("layout/view_rounded_icon_textfield_0".equals(tag)) {
            return new RoundedIconTextfieldBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_rounded_icon_textfield is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSECTIONTEXT: {
          if ("layout/view_section_text_0".equals(tag)) {
            return new SectionTextBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_section_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABITEM: {
          if ("layout/view_tab_item_0".equals(tag)) {
            // view_tab_item, local number 30, also takes the plain view. It is the example of a
            // known layout the View[] overload cannot build.
            return new TabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEVALUE: {
          if ("layout/view_title_value_0".equals(tag)) {
            return new TitleValueBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_title_value is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBARLABELMENU: {
          if ("layout/view_toolbar_label_menu_0".equals(tag)) {
            return new ToolbarLabelMenuBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_toolbar_label_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLTIPBUBBLE: {
          if ("layout/view_tooltip_bubble_0".equals(tag)) {
            return new ViewTooltipBubbleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_tooltip_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPROUNDWITHTITLECLOSE: {
          if ("layout/view_top_round_with_title_close_0".equals(tag)) {
            // Like view_updown_number_picker and widget_square_bottom below, this layout takes the
            // plain view and appears only in this overload.
            return new ViewTopRoundWithTitleCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_round_with_title_close is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPDOWNNUMBERPICKER: {
          if ("layout/view_updown_number_picker_0".equals(tag)) {
            return new ViewUpdownNumberPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_updown_number_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLABELICONROUNDBUTTON: {
          if ("layout/widget_label_icon_round_button_0".equals(tag)) {
            return new LabelIconRoundButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_label_icon_round_button is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLEADINGICONCELL: {
          if ("layout/widget_leading_icon_cell_0".equals(tag)) {
            return new LeadingIconCellBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_leading_icon_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMULTIPLETITLECELL: {
          if ("layout/widget_multiple_title_cell_0".equals(tag)) {
            return new MultipleTitleCellBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_multiple_title_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNEWBADGE: {
          if ("layout/widget_new_badge_0".equals(tag)) {
            return new WidgetNewBadgeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_new_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETROUNDICONBUTTON: {
          if ("layout/widget_round_icon_button_0".equals(tag)) {
            return new WidgetRoundIconButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_round_icon_button is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSQUAREBOTTOM: {
          if ("layout/widget_square_bottom_0".equals(tag)) {
            return new WidgetSquareBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_square_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSQUAREICONBUTTON: {
          if ("layout/widget_square_icon_button_0".equals(tag)) {
            return new WidgetSquareIconButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_square_icon_button is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTOOLTIP: {
          if ("layout/widget_tooltip_0".equals(tag)) {
            // The last of the 43 cases; the wrap into a one-element array matches the
            // widget_tooltip case in the View[] overload.
            return new WidgetTooltipBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_tooltip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from the lookup table, since every known layout
    // returns or throws inside the switch.
    return null;
  }

  /**
   * The reverse of the tag check: turns a root-view tag back into the app layout resource id. For
   * example, "layout/view_tab_item_0" yields LayoutIds.view_tab_item. A null tag, or a tag not
   * listed such as one ending in "_1", yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that class is not initialized
    // on this path.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, so the 43-entry map is
    // built only when a non-null tag is first resolved. A miss gives a null Integer, which the
    // next line turns into 0, so no NullPointerException comes from unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding variable id to its name: 0 gives "_all" and 1 gives "title".
   * SparseArray.get returns null for any other id, and that null is returned as is, so 2 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles several root views. A null or empty array returns null before any lookup, so views[0]
   * below always exists. Only the 26 layouts whose binding constructors take a View array have
   * cases here. A known layout without a case, such as view_tab_item, still needs a non-null tag
   * on views[0], then leaves the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked. Tags on the other views are not examined,
      // and the whole array is passed on to the binding constructor as given.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases here are the 26 local numbers whose single-view case above wraps the view in an
      // array. The other 17, such as LAYOUT_VIEWTABITEM, have no case, so the switch ends without
      // returning.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWBASEWEB: {
          if ("layout/view_base_web_0".equals(tag)) {
            // This is the same constructor the single-view overload reaches through new
            // View[]{view}. Here the caller's array goes in directly, so a one-element array here
            // and a lone view there lead to the same constructor with the same contents.
            return new BaseWebBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKBOXDONUTTEXT: {
          if ("layout/view_checkbox_donut_text_0".equals(tag)) {
            return new CheckboxDonutTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_checkbox_donut_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKBOXTEXT: {
          if ("layout/view_checkbox_text_0".equals(tag)) {
            return new ViewCheckboxTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_checkbox_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPANDABLEINPUTFIELD: {
          if ("layout/view_expandable_input_field_0".equals(tag)) {
            return new ViewExpandableInputFieldBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_expandable_input_field is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONTEXTFIELD: {
          if ("layout/view_icon_textfield_0".equals(tag)) {
            return new ViewIconTextfieldBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_icon_textfield is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINDICATOR: {
          if ("layout/view_indicator_0".equals(tag)) {
            return new ViewIndicatorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPUTFIELDFULL: {
          if ("layout/view_input_field_full_0".equals(tag)) {
            return new InputFieldFullBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_input_field_full is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPUTFULLBOXFIELD: {
          if ("layout/view_input_full_box_field_0".equals(tag)) {
            return new InputFullBoxFieldBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_input_full_box_field is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLARGETITLE: {
          if ("layout/view_large_title_0".equals(tag)) {
            return new LargeTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_large_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEFTICONBOXSINGLE: {
          if ("layout/view_left_icon_box_single_0".equals(tag)) {
            return new LeftIconBoxSingleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_left_icon_box_single is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEFTICONTEXTVIEW: {
          if ("layout/view_left_icon_textview_0".equals(tag)) {
            return new LeftIconTextViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_left_icon_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMANAGERTOOLTIP: {
          if ("layout/view_manager_tool_tip_0".equals(tag)) {
            return new ManagerToolTipBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_manager_tool_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTA: {
          if ("layout/view_payment_a_0".equals(tag)) {
            return new PaymentABindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_payment_a is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESERVATIONBUTTON: {
          if ("layout/view_reservation_button_0".equals(tag)) {
            // Like each case in this switch, the exact tag string and the binding class match the
            // single-view case for the same layout. A new array-taking layout therefore needs a
            // case in both overloads.
            return new ReservationButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reservation_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROUNDEDICONTEXTFIELD: {
          if ("layout/view_rounded_icon_textfield_0".equals(tag)) {
            return new RoundedIconTextfieldBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_rounded_icon_textfield is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSECTIONTEXT: {
          if ("layout/view_section_text_0".equals(tag)) {
            return new SectionTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_section_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEVALUE: {
          if ("layout/view_title_value_0".equals(tag)) {
            return new TitleValueBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_title_value is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBARLABELMENU: {
          if ("layout/view_toolbar_label_menu_0".equals(tag)) {
            return new ToolbarLabelMenuBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_toolbar_label_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLTIPBUBBLE: {
          if ("layout/view_tooltip_bubble_0".equals(tag)) {
            return new ViewTooltipBubbleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tooltip_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLABELICONROUNDBUTTON: {
          if ("layout/widget_label_icon_round_button_0".equals(tag)) {
            return new LabelIconRoundButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_label_icon_round_button is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLEADINGICONCELL: {
          if ("layout/widget_leading_icon_cell_0".equals(tag)) {
            return new LeadingIconCellBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_leading_icon_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMULTIPLETITLECELL: {
          if ("layout/widget_multiple_title_cell_0".equals(tag)) {
            return new MultipleTitleCellBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_multiple_title_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNEWBADGE: {
          if ("layout/widget_new_badge_0".equals(tag)) {
            return new WidgetNewBadgeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_new_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETROUNDICONBUTTON: {
          if ("layout/widget_round_icon_button_0".equals(tag)) {
            return new WidgetRoundIconButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_round_icon_button is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSQUAREICONBUTTON: {
          if ("layout/widget_square_icon_button_0".equals(tag)) {
            return new WidgetSquareIconButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_square_icon_button is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTOOLTIP: {
          if ("layout/widget_tooltip_0".equals(tag)) {
            // The last of the 26 array cases. Any layout added to the single-view overload with
            // new View[]{view} needs a matching case here, or View[] requests for it return null.
            return new WidgetTooltipBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_tooltip is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is unknown, or when its layout has no case in this switch. In the
    // second situation, a missing tag on views[0] has already caused a throw before this point.
    return null;
  }

  /**
   * A holder class: its table is built on the first call to convertBrIdToString, not when the
   * outer class initializes. The capacity of 2 matches its two entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys are variable ids and values are their names. Only these two ids resolve to a name;
      // any other id reads back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
    }
  }

  /**
   * A holder for the tag-to-resource-id map used only by getLayoutId. Because the class is nested,
   * the map is filled on the first getLayoutId call with a non-null tag rather than at class load.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key must be the exact tag string that the matching getDataBinder case compares
      // against. If a tag were spelt differently here than in its case, getLayoutId would return 0
      // for views that getDataBinder accepts. Each layout therefore appears once here, once in
      // INTERNAL_LAYOUT_ID_LOOKUP and once among the cases.
      sKeys.put("layout/activity_toolbar_0", LayoutIds.activity_toolbar);
      sKeys.put("layout/dialog_base_bottom_0", LayoutIds.dialog_base_bottom);
      sKeys.put("layout/dialog_bottom_webview_0", LayoutIds.dialog_bottom_webview);
      sKeys.put("layout/dialog_common_0", LayoutIds.dialog_common);
      sKeys.put("layout/dialog_debug_host_0", LayoutIds.dialog_debug_host);
      sKeys.put("layout/fragment_toolbar_0", LayoutIds.fragment_toolbar);
      sKeys.put("layout/header_view_bottom_dialog_0", LayoutIds.header_view_bottom_dialog);
      sKeys.put("layout/item_bullet_text_0", LayoutIds.item_bullet_text);
      sKeys.put("layout/item_calendar_day_0", LayoutIds.item_calendar_day);
      sKeys.put("layout/layout_compose_0", LayoutIds.layout_compose);
      sKeys.put("layout/view_animation_indicator_0", LayoutIds.view_animation_indicator);
      sKeys.put("layout/view_base_web_0", LayoutIds.view_base_web);
      sKeys.put("layout/view_checkbox_donut_text_0", LayoutIds.view_checkbox_donut_text);
      sKeys.put("layout/view_checkbox_text_0", LayoutIds.view_checkbox_text);
      sKeys.put("layout/view_debug_web_view_test_0", LayoutIds.view_debug_web_view_test);
      sKeys.put("layout/view_expandable_input_field_0", LayoutIds.view_expandable_input_field);
      sKeys.put("layout/view_icon_textfield_0", LayoutIds.view_icon_textfield);
      sKeys.put("layout/view_indicator_0", LayoutIds.view_indicator);
      sKeys.put("layout/view_input_field_full_0", LayoutIds.view_input_field_full);
      sKeys.put("layout/view_input_full_box_field_0", LayoutIds.view_input_full_box_field);
      sKeys.put("layout/view_large_title_0", LayoutIds.view_large_title);
      sKeys.put("layout/view_left_icon_box_single_0", LayoutIds.view_left_icon_box_single);
      sKeys.put("layout/view_left_icon_textview_0", LayoutIds.view_left_icon_textview);
      sKeys.put("layout/view_manager_tool_tip_0", LayoutIds.view_manager_tool_tip);
      sKeys.put("layout/view_payment_a_0", LayoutIds.view_payment_a);
      sKeys.put("layout/view_reservation_button_0", LayoutIds.view_reservation_button);
      sKeys.put("layout/view_round_bottom_view_0", LayoutIds.view_round_bottom_view);
      sKeys.put("layout/view_rounded_icon_textfield_0", LayoutIds.view_rounded_icon_textfield);
      sKeys.put("layout/view_section_text_0", LayoutIds.view_section_text);
      sKeys.put("layout/view_tab_item_0", LayoutIds.view_tab_item);
      sKeys.put("layout/view_title_value_0", LayoutIds.view_title_value);
      sKeys.put("layout/view_toolbar_label_menu_0", LayoutIds.view_toolbar_label_menu);
      sKeys.put("layout/view_tooltip_bubble_0", LayoutIds.view_tooltip_bubble);
      sKeys.put("layout/view_top_round_with_title_close_0", LayoutIds.view_top_round_with_title_close);
      sKeys.put("layout/view_updown_number_picker_0", LayoutIds.view_updown_number_picker);
      sKeys.put("layout/widget_label_icon_round_button_0", LayoutIds.widget_label_icon_round_button);
      sKeys.put("layout/widget_leading_icon_cell_0", LayoutIds.widget_leading_icon_cell);
      sKeys.put("layout/widget_multiple_title_cell_0", LayoutIds.widget_multiple_title_cell);
      sKeys.put("layout/widget_new_badge_0", LayoutIds.widget_new_badge);
      sKeys.put("layout/widget_round_icon_button_0", LayoutIds.widget_round_icon_button);
      sKeys.put("layout/widget_square_bottom_0", LayoutIds.widget_square_bottom);
      sKeys.put("layout/widget_square_icon_button_0", LayoutIds.widget_square_icon_button);
      // The final entry. The map ends with 43 keys, matching the 43 local numbers and the capacity
      // passed to its constructor.
      sKeys.put("layout/widget_tooltip_0", LayoutIds.widget_tooltip);
    }
  }
}
