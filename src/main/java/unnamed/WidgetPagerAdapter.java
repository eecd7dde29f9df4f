/*
 * Supplies the widget editor's ViewPager with one preview page per widget, and the page indicator
 * with one tab view per widget. setWidgets replaces the widget list, inflates the tab views, fills
 * holders with a null per position and asks the indicator to rebuild its tabs. instantiateItem
 * then creates a WidgetEditorView for a position and stores it in holders, and destroyItem clears
 * it again. setEditable, refreshUserLists and handleEvent reach live pages only through holders
 * and skip null slots. indicator must be assigned before setWidgets, getCurrentPosition,
 * getSelectedWidget or handleEvent run, or they throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.IndicatorPagerAdapter;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator.EditorPageIndicator;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator.EditorPageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public final class WidgetPagerAdapter extends PagerAdapter implements IndicatorPagerAdapter, WidgetClickListener, DragAndDropListener {

    /**
     * Assigned from outside after construction; reading it while null goes through
     * throwUninitializedProperty.
     */
    public EditorPageIndicator indicator;

    public final Context context;
    public final FragmentWidgetEditorBinding screen;
    /** The screen's binding under the name the drag and drop code uses. */
    public final FragmentWidgetEditorBinding binding;
    public final EditorMode editorMode;
    /**
     * Current editable state, applied to each page as it is built.
     */
    public boolean editable;
    /**
     * Passed to every WidgetEditorView built in instantiateItem.
     */
    public final WidgetViewBinder listener;
    public final Function1<Object, Unit> onClickListener;
    public final Function1<Object, Unit> onLongClickListener;
    public final Function0<Unit> onDragListener;

    public final LayoutInflater inflater;
    /**
     * Tab views by position, rebuilt by setWidgets; getView indexes it directly.
     */
    public final ArrayList views;
    /**
     * Live pages by position, or null where the pager has not instantiated that page or has
     * destroyed it. setWidgets sizes it to the widget count.
     */
    public final ArrayList holders;

    /**
     * Resolved from resources once, in the constructor.
     */
    public final int colorRed;
    public final int colorGreen;
    public final int colorWhite;

    /**
     * User lists handed to pages: widget type ordinals 11 and 12 get their own lists, and every
     * other type gets defaultUserList.
     */
    public List defaultUserList;
    public List userListType11;
    public List userListType12;
    /**
     * Widgets in page order; its size is the page count.
     */
    public List widgets;

    public WidgetPagerAdapter(Context context, FragmentWidgetEditorBinding screen, EditorMode editorMode, boolean isEditable, WidgetViewBinder listener,
                              Function1<Object, Unit> onClickListener, Function1<Object, Unit> onLongClickListener, Function0<Unit> onDragListener) {
        // A null screen, editorMode or listener throws NullPointerException here.
        screen.getClass();
        editorMode.getClass();
        listener.getClass();
        this.context = context;
        this.screen = screen;
        this.binding = screen;
        this.editorMode = editorMode;
        editable = isEditable;
        this.listener = listener;
        this.onClickListener = onClickListener;
        this.onLongClickListener = onLongClickListener;
        this.onDragListener = onDragListener;
        inflater = LayoutInflater.from(context);
        views = new ArrayList();
        holders = new ArrayList();
        colorRed = context.getColor(R.color.red);
        colorGreen = context.getColor(R.color.green);
        colorWhite = context.getColor(R.color.white);
        // Until setWidgets runs, every list is this empty one, so getCount returns 0 and no page
        // is built.
        List safeEmptyList = java.util.Collections.emptyList();
        defaultUserList = safeEmptyList;
        userListType11 = safeEmptyList;
        userListType12 = safeEmptyList;
        widgets = safeEmptyList;
    }

    /**
     * Sums getTop of targetView and of each ancestor, stopping at the first view whose parent
     * equals startView's parent. For example, a target at top 20 inside a row at top 100 that
     * shares startView's parent gives 20 + 100 = 120. A target with no parent gives 0.
     */
    public static int computeTopOffset(View startView, View targetView) {
        if (targetView.getParent() == null) {
            return 0;
        }
        if (CommonUtils.nullSafeEquals(startView.getParent(), targetView.getParent())) {
            return targetView.getTop();
        }
        int top = targetView.getTop();
        ViewParent parent = targetView.getParent();
        parent.getClass();
        return top + computeTopOffset(startView, (View) parent);
    }

    /**
     * Drops every element equal to targetId and joins the rest with underscores, e.g. ["1", "2",
     * "3"] without "2" gives "1_3".
     */
    public static String removeAndJoin(String targetId, List list) {
        ArrayList items = new ArrayList();
        for (Object element : list) {
            if (!CommonUtils.nullSafeEquals((String) element, targetId)) {
                items.add(element);
            }
        }
        return android.text.TextUtils.join("_", items);
    }

    /**
     * Returns null instead of throwing for an index below 0 or at or past the end.
     */
    private static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * The widget under the indicator's current item, or null when that position is outside
     * widgets.
     */
    public final Widget getSelectedWidget() {
        return (Widget) getOrNull(getCurrentPosition(), widgets);
    }

    public final int getCurrentPosition() {
        EditorPageIndicator editorPageIndicator = indicator;
        if (editorPageIndicator != null) {
            return editorPageIndicator.getCurrentItemId();
        }
        CommonUtils.throwUninitializedProperty("indicator");
        throw null;
    }

    /**
     * Hit test for the first slot. touchX plus computeTopOffset(slotContainer, view) is compared
     * with the slot's getY span, and touchY with its getX span. Both bounds are strict, so a point
     * exactly on an edge misses. For example, slot y 100 and height 50, with offset 30 and touchX
     * 80, gives 110, which is inside (100, 150).
     */
    public final boolean isTouchOnFirst(View view, int touchX, int touchY) {
        float slotX = screen.firstSlot.getX();
        View slot = screen.firstSlot;
        float slotY = slot.getY();
        FrameLayout container = screen.slotContainer;
        container.getClass();
        float dragX = touchX + computeTopOffset(container, view);
        float dragY = touchY;
        return slotY < dragX && slotY + ((float) slot.getHeight()) > dragX && slotX < dragY && slotX + ((float) slot.getWidth()) > dragY;
    }

    /**
     * Same test as isTouchOnFirst, against secondSlot.
     */
    public final boolean isTouchOnSecond(View view, int touchX, int touchY) {
        float slotX = screen.secondSlot.getX();
        View slot = screen.secondSlot;
        float slotY = slot.getY();
        FrameLayout container = screen.slotContainer;
        container.getClass();
        float dragX = touchX + computeTopOffset(container, view);
        float dragY = touchY;
        return slotY < dragX && slotY + ((float) slot.getHeight()) > dragX && slotX < dragY && slotX + ((float) slot.getWidth()) > dragY;
    }

    /**
     * The stored flag is read by instantiateItem for pages built later; pages already live are
     * updated here.
     */
    public final void setEditable(boolean value) {
        editable = value;
        for (Object holder : holders) {
            WidgetEditorView element = (WidgetEditorView) holder;
            if (element != null) {
                element.setEditable(value);
            }
        }
    }

    public final void refreshUserLists() {
        // Iterates a snapshot, so changes to holders during the loop do not affect it.
        ArrayList items = new ArrayList(holders);
        for (Object element : items) {
            WidgetEditorView item = (WidgetEditorView) element;
            if (item == null) {
                continue;
            }
            // Same list choice as instantiateItem, keyed by the widget type's ordinal.
            item.setUserList(switch (item.getWidgetView().getWidget().getWidgetType().ordinal()) {
                case 11 -> userListType11;
                case 12 -> userListType12;
                default -> defaultUserList;
            });
            // Applied after setUserList and followed by setEditable, the same order
            // instantiateItem uses.
            WidgetEditorView.applyUserList(item);
            item.setEditable(editable);
        }
    }

    public final void handleEvent(SettingsType event) {
        event.getClass();
        // Only the current page gets the event, and nothing happens if that page is not
        // instantiated.
        WidgetEditorView selectedView = (WidgetEditorView) getOrNull(getCurrentPosition(), holders);
        if (selectedView != null) {
            selectedView.getWidgetView().bindItem(event);
        }
    }

    public final void setWidgets(List widgets) {
        widgets.getClass();
        // Both lists are cleared before the new widgets are read, so tab and holder indexes match
        // the new positions.
        views.clear();
        holders.clear();
        this.widgets = widgets;
        for (Widget item : (List<Widget>) widgets) {
            ArrayList indicatorViews = views;
            LayoutInflater layoutInflater = inflater;
            EditorPageIndicatorBinding binding = (EditorPageIndicatorBinding) BindingInflater.inflate(layoutInflater, R.layout.editor_widget_indicator_view, null, false);
            binding.getClass();
            TextView titleView = binding.titleView;
            int nameId = item.getNameId();
            // Title by nameId. 0 and 47 share a title, as do 40, 48, 49 and 50, and ids with no
            // case pass 0.
            titleView.setText(switch (nameId) {
                case 0, 47 -> R.string.widget_1x1_photo;
                case 1 -> R.string.widget_1x1_photo_name;
                case 2 -> R.string.widget_4x1_background_photo_buttons;
                case 3 -> R.string.widget_4x3_background_photo_buttons_name_message;
                case 4 -> R.string.widget_group_small_photo;
                case 5 -> R.string.widget_stack_photo_name;
                case 6 -> R.string.widget_stack_photo_name_buttons;
                case 7 -> R.string.widget_2x2_background_photo_2buttons;
                case 8 -> R.string.shortcut_folder;
                case 9 -> R.string.widget_4x1_background_buttons_photo_buttons;
                case 10 -> R.string.widget_4x1_background_buttons_photo_buttons2;
                case 11 -> R.string.widget_4x2_background_button_photo_button_message;
                case 12 -> R.string.widget_4x2_background_photo_message_buttons;
                case 13 -> R.string.widget_2x1_background_photo_button;
                case 14 -> R.string.widget_2x1_background_name_message;
                case 15 -> R.string.widget_2x1_background_name_photo_button;
                case 16 -> R.string.widget_2x1_background_name_2buttons;
                case 17 -> R.string.widget_1x1_background_name_photo;
                case 18 -> R.string.widget_2x2_background_name_message_2buttons;
                case 19 -> R.string.widget_2x2_photo_background_2buttons2;
                case 20 -> R.string.widget_2x2_background_photo_message;
                case 21 -> R.string.widget_2x2_background_photo_2buttons2;
                case 22 -> R.string.widget_2x2_background_name_message;
                case 23 -> R.string.widget_4x1_background_photo_name_message_2buttons;
                case 24 -> R.string.widget_4x1_background_photo_message_2buttons;
                case 25 -> R.string.widget_4x1_background_photo_message;
                case 26 -> R.string.widget_4x1_background_buttons_photo_name_buttons;
                case 27 -> R.string.widget_4x2_background_photo_buttons_message;
                case 28 -> R.string.widget_4x2_background_buttons_photo_name_message;
                case 29 -> R.string.widget_4x2_background_name_buttons_message;
                case 30 -> R.string.widget_4x3_photo_buttons_name_message;
                case 31 -> R.string.widget_4x3_photo;
                case 32 -> R.string.widget_4x3_photo_message_buttons;
                case 33 -> R.string.widget_group_large_photo;
                case 34 -> R.string.widget_group_middle_photo;
                case 35 -> R.string.widget_group_tiny_photo;
                case 36 -> R.string.widget_2x2_photo_background_2buttons;
                case 37 -> R.string.widget_2x2_background_2buttons_photo_name;
                case 38 -> R.string.widget_2x1_photo_background_2buttons_name;
                case 39 -> R.string.widget_4x1_for_last_sms_background_name_date_message_button;
                case 40, 48, 49, 50 -> R.string.widget_4x1_for_last_sms_name_date_message_button;
                case 41 -> R.string.widget_4x1_for_last_sms_background_name_date_message;
                case 42 -> R.string.widget_4x1_for_last_sms_name_date_message;
                case 43 -> R.string.widget_4x1_for_last_call_background_name_date_type;
                case 44 -> R.string.widget_4x1_for_last_call_name_date_type;
                case 45 -> R.string.widget_4x1_for_last_call_background_name_date_type_button;
                case 46 -> R.string.widget_4x1_for_last_call_name_date_type_button;
                case 51 -> R.string.widget_group_mini_photo;
                case 52 -> R.string.widget_group_little_photo;
                case 53 -> R.string.shortcut_single;
                default -> 0;
            });
            // The subtitle comes from the widget type rather than the name id.
            binding.subtitleView.setText(item.getWidgetType().getShortNameResId());
            View rootView = binding.rootView;
            rootView.getClass();
            indicatorViews.add((EditorPageIndicatorView) rootView);
            // A null slot per widget lets instantiateItem call holders.set at any position without
            // growing the list.
            holders.add(null);
        }
        // Because getItemPosition returns POSITION_NONE, the pager drops its old pages and builds
        // new ones.
        notifyDataSetChanged();
        EditorPageIndicator editorPageIndicator = indicator;
        if (editorPageIndicator != null) {
            editorPageIndicator.populateTabs();
        } else {
            // By this point views, holders and widgets are already replaced and the pager has been
            // notified.
            CommonUtils.throwUninitializedProperty("indicator");
            throw null;
        }
    }

    @Override
    public final EditorPageIndicatorView getView(int position) {
        // Throws IndexOutOfBoundsException for a position with no tab view.
        return (EditorPageIndicatorView) views.get(position);
    }

    @Override
    public final int getCount() {
        return widgets.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Each page object is the view that instantiateItem added to the container.
        return view == object;
    }

    /**
     * Pages are built again after setWidgets, so no old page is kept for a position.
     */
    @Override
    public final int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * One page per widget: the preview built by the widget builder, with the user list of its
     * type (11 and 12 have their own), the taps and drags reported here, and the current editable
     * state.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Widget widget = (Widget) widgets.get(position);
        WidgetEditorView page = new WidgetEditorView(context, widget, editorMode, listener, false);
        switch (widget.getWidgetType().ordinal()) {
            case 11 -> page.setUserList(userListType11);
            case 12 -> page.setUserList(userListType12);
            default -> page.setUserList(defaultUserList);
        }
        page.setWidgetClickListener(this);
        page.setDragAndDropListener(this);
        // The preview is drawn with its users once its listeners are in place.
        WidgetEditorView.applyUserList(page);
        page.setEditable(editable);
        // Stored so setEditable, refreshUserLists and handleEvent can reach this page.
        holders.set(position, page);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The slot is cleared only if it still holds this page. A page destroyed after setWidgets
        // rebuilt holders therefore neither blanks a newer entry nor indexes past the end.
        if (position < holders.size() && holders.get(position) == object) {
            holders.set(position, null);
        }
    }
}
