/*
 * Drives a ViewPager-based widget editor in which each widget from a map gets a tab view and a
 * preview page that is built the first time the pager asks for it. setIndicator must be called
 * before setWidgetHashMap, which fills three index-aligned lists (tab views, widgets, page
 * placeholders) and notifies the indicator; setUserHashMap then supplies the contacts and redraws
 * pages already built. Refresh calls route each widget by type to single, grid, stack, folder or
 * recent-list rendering, and EditorWidgetViewBuilder applies the final look. In grid previews a
 * long press starts a drag whose drop over the remove or add-action buttons edits the widget's
 * underscore-joined user ids or its user@action string, then reports through
 * OnWidgetChangedListener. The page index set through setCurrentPage decides which widget the
 * edits touch.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.editor.EditorWidgetViewBuilder;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.interfaces.OnWidgetChangedListener;
import com.ua.selvirex.contacthdwidgets.models.ClickAction;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.ui.activity.ProfileActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.ProfileListActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.UpgradeActivity;
import com.ua.selvirex.contacthdwidgets.ui.dialog.EditWidgetItemClickActionDialog;
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;
import com.ua.selvirex.contacthdwidgets.utils.BitmapProcessingManager;
import com.ua.selvirex.contacthdwidgets.utils.BytesBitmap;
import com.ua.selvirex.contacthdwidgets.utils.CallUtils;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;
import com.ua.selvirex.contacthdwidgets.utils.SmsUtils;
import com.ua.selvirex.contacthdwidgets.utils.SortUtils;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewTabPageIndicator;
import com.ua.selvirex.contacthdwidgets.viewpager.TabView;
import com.ua.selvirex.contacthdwidgets.widget.WidgetDataHelper;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetItemsCount;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetName;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetSize;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetStyle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implementing CustomViewPagerAdapter lets the tab indicator fetch each position's custom tab
 * through getTabView.
 */
public class EditorWidgetPagerAdapter extends PagerAdapter implements CustomViewPagerAdapter {

    private BitmapProcessingManager bitmapProcessingManager;
    private EditorWidgetViewBuilder editorWidgetViewBuilder;
    private static Preferences preferences = Preferences.getInstance();
    /**
     * Extra height in pixels (20dp) added to the paid overlay; being static, it is shared by every
     * instance and overwritten by each constructor.
     */
    private static int pxPadding = 0;

    /**
     * Keys are the user id strings that appear in a widget's underscore-separated user ids.
     */
    private HashMap<String, User> userHashMap = new HashMap<>();
    /**
     * The three lists are index-aligned: entry i of each belongs to the same widget.
     */
    private ArrayList<TabView> indicatorViewList = new ArrayList<>();
    private ArrayList<Widget> widgetList = new ArrayList<>();
    /**
     * Holds null for a page until instantiateItem first builds it.
     */
    private ArrayList<View> pageViewList = new ArrayList<>();

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Index of the page being edited; starts at 0, and getCurrentWidget returns null while it is
     * outside the list.
     */
    private int pageId = 0;

    /**
     * The remove and add-action buttons plus the top bar come from the fragment layout; they are
     * swapped in while a grid item is dragged and restored after the drop.
     */
    private LinearLayout removeWidgetButton;
    private ImageView removeWidgetIcon;
    private TextView removeWidgetText;

    private LinearLayout addActionWidgetButton;
    private ImageView addActionWidgetIcon;
    private TextView addActionWidgetText;

    private LinearLayout editorTopPart;

    /**
     * Resolved once so the drag handler can tint the dragged bitmap and the button under it
     * without resource lookups.
     */
    private int redColor;
    private int greenColor;
    private int whiteColor;

    /**
     * In ACTIVE mode, user edits change only the current widget; in any other mode they apply to
     * every widget.
     */
    private EditorMode editorMode;
    private OnWidgetChangedListener widgetChangedListener;
    private CustomViewTabPageIndicator indicator;

    /**
     * All views are looked up in fragmentView, so its layout must hold these ids; a missing id
     * leaves a null field that the drag handlers dereference.
     */
    public EditorWidgetPagerAdapter(Activity activity, View fragmentView, EditorMode editorMode,
                                    OnWidgetChangedListener widgetChangedListener) {
        bitmapProcessingManager = BitmapProcessingManager.getInstance();
        editorWidgetViewBuilder = EditorWidgetViewBuilder.getInstance();
        this.activity = activity;
        this.editorMode = editorMode;
        this.widgetChangedListener = widgetChangedListener;
        this.redColor = activity.getResources().getColor(R.color.red);
        this.greenColor = activity.getResources().getColor(R.color.green);
        this.whiteColor = activity.getResources().getColor(R.color.white);
        this.pxPadding = UIUtils.getPxFromDp(activity, 20);
        this.inflater = LayoutInflater.from(activity);

        removeWidgetButton = (LinearLayout) fragmentView.findViewById(R.id.removeWidgetButton);
        removeWidgetIcon = (ImageView) fragmentView.findViewById(R.id.removeWidgetIcon);
        removeWidgetText = (TextView) fragmentView.findViewById(R.id.removeWidgetText);

        addActionWidgetButton = (LinearLayout) fragmentView.findViewById(R.id.addActionWidgetButton);
        addActionWidgetIcon = (ImageView) fragmentView.findViewById(R.id.addActionWidgetIcon);
        addActionWidgetText = (TextView) fragmentView.findViewById(R.id.addActionWidgetText);

        editorTopPart = (LinearLayout) fragmentView.findViewById(R.id.editorTopPart);
    }

    public void setIndicator(CustomViewTabPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A page is built and added to the container only on its first request; later requests
        // return the cached view. Because destroyItem does nothing, a cached view stays attached
        // and can be returned again.
        View v = pageViewList.get(position);
        if (v == null) {
            v = createPageView(position);
            pageViewList.set(position, v);
            container.addView(v, 0);
        }
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every item as changed on notifyDataSetChanged, so it
        // asks instantiateItem again, which hands back the cached views.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        // The count comes from the tab list, which createLists keeps the same length as widgetList
        // because both get an entry only when tab creation succeeds.
        return indicatorViewList.size();
    }

    public Widget getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < getCount() ? widgetList.get(position) : null;
    }

    @Override
    public TabView getTabView(int position) {
        return indicatorViewList.get(position);
    }

    public void setCurrentPage(int pageId) {
        this.pageId = pageId;
    }

    public void moveToPage(int pageId) {
        // Page changes go through the indicator, so setIndicator must have been called first.
        indicator.setCurrentItem(pageId);
    }

    public Widget getCurrentWidget() {
        return pageId >= 0 && pageId < getCount() ? widgetList.get(pageId) : null;
    }

    public void refreshCurrentWidgetView(boolean isUiChange) {
        // Needs pageId in range and its page already built; the page view is read straight from
        // the cache with no null check.
        Widget widget = widgetList.get(pageId);
        View pageView = pageViewList.get(pageId);
        refreshWidget(widget, pageView, isUiChange);
    }

    public void refreshAllWidgetsView() {
        for (int i = 0; i < widgetList.size(); i++) {
            Widget widget = widgetList.get(i);
            View pageView = pageViewList.get(i);
            // Pages not built yet are skipped; createPageView fills them when the pager first
            // shows them.
            if (widget != null && pageView != null) {
                refreshWidget(widget, pageView, false);
            }
        }
    }

    public void refreshAllOtherWidgetsViewAfterRemoveUser() {
        for (int i = 0; i < widgetList.size(); i++) {
            // The current page is skipped because the drop handler has already removed the user
            // from its grid adapter.
            if (i != pageId) {
                Widget widget = widgetList.get(i);
                View pageView = pageViewList.get(i);
                if (widget != null && pageView != null) {
                    refreshWidgetAfterRemoveUser(widget, pageView);
                }
            }
        }
    }

    public void setUserHashMap(HashMap<String, User> userHashMap) {
        this.userHashMap = userHashMap;
        // Redraws only the pages already built; the rest get the new users when first created.
        refreshAllWidgetsView();
    }

    public void setWidgetHashMap(HashMap<Integer, Widget> widgetHashMap) {
        // createLists appends to the existing lists, then both the pager and the indicator are
        // told to rebuild.
        createLists(widgetHashMap);
        notifyDataSetChanged();
        indicator.notifyDataSetChanged();
    }

    public void createLists(HashMap<Integer, Widget> widgetHashMap) {
        // Order follows HashMap value order, not key order. A widget whose tab throws is left out
        // of both lists, so they stay aligned.
        for (Widget widget : widgetHashMap.values()) {
            try {
                indicatorViewList.add(createIndicatorView(widget));
                widgetList.add(widget);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // One null placeholder per widget, so pageViewList.get(i) is valid for every page before
        // any is built.
        for (int i = 0; i < widgetList.size(); i++) {
            pageViewList.add(null);
        }
    }

    public TabView createIndicatorView(Widget widget) {
        // The tab shows the widget's name and the text for its type.
        WidgetType widgetType = WidgetType.getWidgetType(widget.getTypeId());
        TabView view = (TabView) inflater.inflate(R.layout.editor_widget_indicator_view, null);
        ((TextView) view.findViewById(R.id.name)).setText(WidgetName.getWidgetNameResId(widget.getNameId()));
        ((TextView) view.findViewById(R.id.size)).setText(WidgetType.getWidgetTypeTextResId(widgetType));
        return view;
    }

    public View createPageView(int position) {
        Widget widget = getItem(position);
        // The preview frame receives either the single-widget style layout or the group style
        // layout, sized to the widget type's fixed width and height and centred.
        View pageView = inflater.inflate(R.layout.editor_widget_preview, null);
        View widgetView;
        if (widget.getWidgetType().isSingle()) {
            widgetView = inflater.inflate(WidgetStyle.getWidgetStyleResId(widget.getWidgetStyleId()), null);
        } else {
            widgetView = inflater.inflate(WidgetStyle.getGroupWidgetStyleResId(widget.getWidgetGroupStyleId(), true), null);
        }
        LinearLayout widgetLayout = (LinearLayout) pageView.findViewById(R.id.widgetLayout);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) widgetLayout.getLayoutParams();
        layoutParams.width = WidgetSize.getWidgetWidth(widget.getWidgetType());
        layoutParams.height = WidgetSize.getWidgetHeight(widget.getWidgetType());
        layoutParams.gravity = Gravity.CENTER;

        widgetLayout.addView(widgetView);

        // Without users yet, the page stays empty until setUserHashMap refreshes it.
        if (userHashMap.size() > 0) {
            refreshWidget(widget, pageView, false);
        }

        return pageView;
    }

    public void refreshWidget(Widget widget, View pageView, boolean isUiChange) {
        // Both style layouts must contain a view with the id widget, which the refresh methods
        // fill.
        View widgetView = pageView.findViewById(R.id.widget);
        if (widget.getWidgetType().isSingle()) {
            refreshSingleWidget(widget, widgetView);
        } else {
            refreshGroupWidget(widget, widgetView, isUiChange);
        }
        // The paid overlay is checked after the content so it is applied to every refreshed page.
        refreshPageSystemView(widget, pageView);
    }

    public void refreshWidgetAfterRemoveUser(Widget widget, View pageView) {
        View widgetView = pageView.findViewById(R.id.widget);
        // Only the group path is refreshed, since removing a user by drag happens only in the grid
        // preview.
        refreshGroupWidget(widget, widgetView, false);
    }

    public void refreshSingleWidget(Widget widget, View widgetView) {
        User user = null;
        String userIds = widget.getUserIds();
        // A single widget shows only the first id; for "12_40" it shows user "12". With empty ids
        // the user stays null and no click listener is attached.
        if (!TextUtils.isEmpty(userIds)) {
            final String[] userIdArray = userIds.split("_");
            user = userHashMap.get(userIdArray[0]);

            widgetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The user is looked up again at click time, so a map replaced later by
                    // setUserHashMap is used.
                    User user = userHashMap.get(userIdArray[0]);
                    if (user != null) {
                        openProfile(user.getId());
                    } else {
                        startProfileListActivity();
                    }
                }
            });
        }
        editorWidgetViewBuilder.updateSingleWidgetView(activity, widget, user, widgetView);
    }

    @SuppressLint("NewApi")
    public void refreshGroupWidget(final Widget widget, View widgetView, boolean isUiChange) {
        switch (widget.getWidgetType()) {
            case group:
                // The grid adapter and its listeners are created once per page; later refreshes
                // reuse the adapter and only update its data.
                final DynamicGridView gridView = (DynamicGridView) widgetView.findViewById(R.id.list);

                if (gridView != null) {
                    if (gridView.getAdapter() == null) {
                        ArrayList<User> users = SortUtils.getSortedUserListByType(widget.getUserIds(),
                                userHashMap, widget.getSortTypeId());
                        // A trailing null entry is the add slot: clicking it opens the profile
                        // list. Users [A, B] become [A, B, null], giving an adapter count of 3.
                        users.add(null);

                        int columnCount = getColumnCount(gridView, widget);
                        final EditorGroupWidgetAdapter adapter = new EditorGroupWidgetAdapter(activity, widget, columnCount, users);
                        gridView.setAdapter(adapter);

                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                // The null add slot opens the profile list; a real user opens that
                                // user's profile.
                                User user = adapter.getItem(position);
                                if (user != null) {
                                    openProfile(user.getId());
                                } else {
                                    startProfileListActivity();
                                }
                            }
                        });

                        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                            @Override
                            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                                // Only real users start a drag, never the add slot at the end. The
                                // add slot is removed first so nothing can be dropped past it; the
                                // drop handler puts it back.
                                if (position < adapter.getCount() - 1) {
                                    adapter.remove(adapter.getItem(adapter.getCount() - 1));
                                    gridView.changeClipOnParentsState(view, false);
                                    gridView.startEditMode(position);
                                    editorTopPart.setVisibility(View.INVISIBLE);
                                    removeWidgetButton.setVisibility(View.VISIBLE);
                                    addActionWidgetButton.setVisibility(View.VISIBLE);
                                }
                                // Returning true in every case consumes the long press, including
                                // on the add slot.
                                return true;
                            }
                        });
                        gridView.setOnDragListener(new DynamicGridView.OnDragListener() {
                            @Override
                            public void onDragStarted(int position) {
                            }

                            @Override
                            public void onDragPositionsChanged(int oldPosition, int newPosition) {
                            }

                            @Override
                            public void onDrag(BitmapDrawable bitmap, int mLastEventY, int mLastEventX) {
                                // Tints the dragged bitmap and the matching button red over
                                // remove, green over add-action, and clears both elsewhere; the
                                // return animation is turned off over a button so the item does
                                // not fly back.
                                if (isUnderRemoveButton(mLastEventY, mLastEventX)) {
                                    gridView.setReturnAnimationEnabled(false);
                                    if (bitmap != null) {
                                        bitmap.setColorFilter(redColor, PorterDuff.Mode.SRC_ATOP);
                                    }
                                    removeWidgetIcon.setColorFilter(redColor);
                                    removeWidgetText.setTextColor(redColor);

                                    addActionWidgetIcon.clearColorFilter();
                                    addActionWidgetText.setTextColor(whiteColor);
                                } else if (isUnderAddActionButton(mLastEventY, mLastEventX)) {
                                    gridView.setReturnAnimationEnabled(false);
                                    if (bitmap != null) {
                                        bitmap.setColorFilter(greenColor, PorterDuff.Mode.SRC_ATOP);
                                    }
                                    addActionWidgetIcon.setColorFilter(greenColor);
                                    addActionWidgetText.setTextColor(greenColor);

                                    removeWidgetIcon.clearColorFilter();
                                    removeWidgetText.setTextColor(whiteColor);
                                } else {
                                    gridView.setReturnAnimationEnabled(true);
                                    if (bitmap != null) {
                                        bitmap.clearColorFilter();
                                    }
                                    removeWidgetIcon.clearColorFilter();
                                    removeWidgetText.setTextColor(whiteColor);

                                    addActionWidgetIcon.clearColorFilter();
                                    addActionWidgetText.setTextColor(whiteColor);
                                }
                            }
                        });
                        gridView.setOnDropListener(new DynamicGridView.OnDropListener<User>() {
                            @Override
                            public void onActionDrop(View view, int mLastEventY, int mLastEventX, final User user, int startPosition, int endPosition) {
                                // Restores the trailing add slot taken out at long-press before
                                // any branch reads the adapter data.
                                adapter.add(adapter.getCount(), null);
                                if (isUnderRemoveButton(mLastEventY, mLastEventX)) {
                                    adapter.remove(user);
                                    // Passing a null action drops any stored click action for the
                                    // removed user.
                                    addClickActionToUserInGroup(widget, user.getId(), null);
                                    // In ACTIVE mode only the current widget's ids change;
                                    // otherwise the id is stripped from every widget and the other
                                    // built pages are refreshed.
                                    if (EditorMode.ACTIVE == editorMode) {
                                        String userIds = removeUserIdFromSelected(widget.getUserIds(), user.getId());
                                        setUserIdsToCurrentWidget(userIds);
                                    } else {
                                        removeAndRefreshUserIdsForAllWidgets(user.getId());
                                        refreshAllOtherWidgetsViewAfterRemoveUser();
                                    }
                                    widgetChangedListener.onWidgetChanged();
                                } else if (isUnderAddActionButton(mLastEventY, mLastEventX)) {
                                    // The grid has already moved the user to endPosition, so it is
                                    // put back at startPosition; dropping on the button must not
                                    // reorder.
                                    if (startPosition != endPosition) {
                                        adapter.remove(user);
                                        adapter.add(startPosition, user);
                                    }

                                    // The dialog reports the chosen action later, which is stored
                                    // and redrawn then; the listener is notified once now and
                                    // again after the edit.
                                    new EditWidgetItemClickActionDialog(activity, new EditWidgetItemClickActionDialog.OnWidgetEditedListener() {
                                        @Override
                                        public void onWidgetEdited(ClickAction clickAction) {
                                            addClickActionToUserInGroup(widget, user.getId(), clickAction);
                                            refreshCurrentWidgetView(true);
                                            widgetChangedListener.onWidgetChanged();
                                        }
                                    });
                                    widgetChangedListener.onWidgetChanged();
                                } else if (startPosition != endPosition) {
                                    String userIds = getSelectedUserIds(adapter.getData());
                                    setUserIdsToCurrentWidget(userIds);
                                    setSortTypeIdToCurrentWidget(0);
                                    widgetChangedListener.onWidgetChanged();
                                }

                                // Whatever the drop target, edit mode ends and the normal toolbar
                                // returns.
                                gridView.stopEditMode();
                                gridView.changeClipOnParentsState(view, true);

                                removeWidgetButton.setVisibility(View.GONE);
                                addActionWidgetButton.setVisibility(View.GONE);
                                editorTopPart.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        EditorGroupWidgetAdapter gridViewAdapter = (EditorGroupWidgetAdapter) gridView.getAdapter();
                        // For a UI-only change the same data is redrawn after clearing cached item
                        // views; otherwise users are reloaded and sorted with the add slot
                        // appended again.
                        if (isUiChange) {
                            gridViewAdapter.clearCache();
                            gridViewAdapter.notifyDataSetChanged();
                        } else {
                            ArrayList<User> users = SortUtils.getSortedUserListByType(widget.getUserIds(),
                                    userHashMap, widget.getSortTypeId());
                            users.add(null);
                            gridViewAdapter.clearCache();
                            gridViewAdapter.setData(users);
                        }
                    }
                }
                editorWidgetViewBuilder.updateGroupWidgetView(activity, widget, widgetView);
                break;
            case stack:
                StackView stackView = (StackView) widgetView.findViewById(R.id.list);

                if (stackView != null) {
                    if (stackView.getAdapter() == null) {
                        ArrayList<User> users = SortUtils.getSortedUserListByType(widget.getUserIds(),
                                userHashMap, widget.getSortTypeId());
                        // Unlike the grid, the stack gets no trailing null add slot.
                        final EditorStackWidgetAdapter adapter = new EditorStackWidgetAdapter(activity, widget, users);
                        stackView.setAdapter(adapter);

                        stackView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                User user = adapter.getItem(position);
                                if (user != null) {
                                    openProfile(user.getId());
                                } else {
                                    startProfileListActivity();
                                }
                            }
                        });
                    } else {
                        EditorStackWidgetAdapter stackAdapter = (EditorStackWidgetAdapter) stackView.getAdapter();
                        if (isUiChange) {
                            stackAdapter.clearCache();
                            stackAdapter.notifyDataSetChanged();
                        } else {
                            ArrayList<User> users = SortUtils.getSortedUserListByType(widget.getUserIds(),
                                    userHashMap, widget.getSortTypeId());
                            stackAdapter.clearCache();
                            stackAdapter.setData(users);
                        }
                    }
                }
                editorWidgetViewBuilder.updateGroupWidgetView(activity, widget, widgetView);
                break;
            case folder:
            case shortcut_folder:
                ArrayList<User> users = SortUtils.getSortedUserListByType(widget.getUserIds(),
                        userHashMap, widget.getSortTypeId());

                // An empty user list is given one null entry, so the folder bitmap builder never
                // receives an empty list.
                if (users.size() == 0) {
                    users.add(null);
                }

                Bitmap folderBitmap;
                // With mask id 0 the folder image is built from the user list; otherwise from the
                // widget's mask. Either way it is cropped to 128x128 and stored on the widget as
                // bytes.
                if (widget.getFolderImageMaskId() == 0) {
                    folderBitmap = WidgetDataHelper.getPrepareFolderBitmap(activity, widget, users, true);
                } else {
                    folderBitmap = WidgetDataHelper.getFolderMaskBitmap(activity, widget);
                }
                widget.setFolderPhotoByteArray(BytesBitmap.getBytes(bitmapProcessingManager.getCroppedBitmap(folderBitmap, 128, 128)));

                widgetView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startProfileListActivity();
                    }
                });
                editorWidgetViewBuilder.updateFolderWidgetView(activity, widget, widgetView);
                break;
            case last_sms_list:
            case last_call_list:
                final ListView listView = (ListView) widgetView.findViewById(R.id.list);
                EditorListWidgetAdapter listAdapter = (EditorListWidgetAdapter) listView.getAdapter();
                // A UI-only change with items already loaded just re-sets the same items;
                // otherwise the latest SMS or calls are queried, limited to the widget's
                // item-count setting.
                if (isUiChange && listAdapter != null && listAdapter.getCount() > 0) {
                    listAdapter.setData(listAdapter.getItems());
                } else {
                    int itemsCount = WidgetItemsCount.getItemById(widget.getLastItemsCountId()).getCount();
                    ArrayList<User> usersList;
                    if (widget.getWidgetType() == WidgetType.last_sms_list) {
                        Cursor cursor = SmsUtils.getLastSmsCursor(activity, itemsCount);
                        usersList = User.convertLastSmsCursorToUserList(activity, cursor);
                    } else {
                        Cursor cursor = CallUtils.getLastCallCursor(activity, itemsCount);
                        usersList = User.convertLastCallsCursorToUserList(activity, cursor);
                    }
                    if (listAdapter == null) {
                        final EditorListWidgetAdapter adapter = new EditorListWidgetAdapter(activity, widget);
                        adapter.setData(usersList);
                        listView.setAdapter(adapter);
                    } else {
                        listAdapter.setData(usersList);
                    }
                }
                editorWidgetViewBuilder.updateGroupWidgetView(activity, widget, widgetView);
                break;
        }
    }

    public void refreshPageSystemView(Widget widget, View pageView) {
        if (pageView != null) {
            // Use type 2 marks a widget that needs the full version
            if (widget.getUseTypeId() == 2 && !preferences.isFullVersionOrTrialPeriod()) {
                WidgetType widgetType = WidgetType.getWidgetType(widget.getTypeId());
                TextView isPaidLayout = (TextView) pageView.findViewById(R.id.isPaidText);

                // The overlay is as tall as the widget's preview height plus the 20dp padding;
                // nothing in this method hides it again once shown.
                isPaidLayout.getLayoutParams().height = WidgetSize.getWidgetHeight(widgetType) + pxPadding;
                isPaidLayout.setVisibility(View.VISIBLE);
                isPaidLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(UpgradeActivity.getActivityIntent(activity, false));
                    }
                });
            }
        }
    }

    public boolean isUnderRemoveButton(int mLastEventY, int mLastEventX) {
        // X must lie strictly inside the button's span, and Y must be negative with its absolute
        // value inside the button's vertical span. For a button at x 100, width 200, y 30, height
        // 60, the event (150, -50) hits, while (150, 50) does not.
        return removeWidgetButton.getX() < mLastEventX && mLastEventX < removeWidgetButton.getX() + removeWidgetButton.getWidth()
                && mLastEventY < 0 && removeWidgetButton.getY() < Math.abs(mLastEventY)
                && Math.abs(mLastEventY) < removeWidgetButton.getY() + removeWidgetButton.getHeight();
    }

    /**
     * Same test as isUnderRemoveButton, applied to the add-action button.
     */
    public boolean isUnderAddActionButton(int mLastEventY, int mLastEventX) {
        return addActionWidgetButton.getX() < mLastEventX && mLastEventX < addActionWidgetButton.getX() + addActionWidgetButton.getWidth()
                && mLastEventY < 0 && addActionWidgetButton.getY() < Math.abs(mLastEventY)
                && Math.abs(mLastEventY) < addActionWidgetButton.getY() + addActionWidgetButton.getHeight();
    }

    /**
     * Rebuilds the underscore list without the given id: removing "7" from "3_7_9" gives "3_9",
     * removing the only id gives "", and every copy of the id is dropped.
     */
    public String removeUserIdFromSelected(String startedSelectedUserIdsString, String userIdToRemove) {
        String userIds = "";
        if (!startedSelectedUserIdsString.isEmpty()) {
            String[] selectedUsersArray = startedSelectedUserIdsString.split("_");
            for (String userId : selectedUsersArray) {
                if (!userId.equals(userIdToRemove)) {
                    if (!TextUtils.isEmpty(userIds)) {
                        userIds = userIds + "_" + userId;
                    } else {
                        userIds = userId;
                    }
                }
            }
        }
        return userIds;
    }

    /**
     * Null entries, such as the grid's add slot, are skipped; [A, null] gives "A".
     */
    public String getSelectedUserIds(ArrayList<User> users) {
        String userIds = "";
        for (User user : users) {
            if (user != null) {
                if (!TextUtils.isEmpty(userIds)) {
                    userIds = userIds + "_" + user.getId();
                } else {
                    userIds = user.getId();
                }
            }
        }
        return userIds;
    }

    /**
     * Entries have the form userId@actionId joined by underscores; a match is updated, dropped
     * when clickAction is null, and appended when missing. For user 7, "3@1_7@2" with a null
     * action becomes "3@1"; adding user 9 with action 4 gives "3@1_7@2_9@4".
     */
    public void addClickActionToUserInGroup(Widget widget, String userId, ClickAction clickAction) {
        if (!TextUtils.isEmpty(widget.getUsersClickAction())) {
            String resultUsersClickAction = "";
            String[] usersActionArray = widget.getUsersClickAction().split("_");
            boolean contain = false;
            for (String s : usersActionArray) {
                String[] userActionArray = s.split("@");

                String currentUserId = userActionArray[0];
                // Every entry must contain an @, since index 1 is read without a check.
                String currentClickAction = userActionArray[1];

                if (currentUserId.equals(userId)) {
                    contain = true;
                    if (clickAction != null) {
                        currentClickAction = String.valueOf(clickAction.getId());
                    } else {
                        currentClickAction = null;
                    }
                }

                if (currentClickAction != null) {
                    if (!TextUtils.isEmpty(resultUsersClickAction)) {
                        resultUsersClickAction = resultUsersClickAction + "_" + currentUserId + "@" + currentClickAction;
                    } else {
                        resultUsersClickAction = currentUserId + "@" + currentClickAction;
                    }
                }
            }
            if (!contain && clickAction != null) {
                resultUsersClickAction = resultUsersClickAction + "_" + userId + "@" + clickAction.getId();
            }
            widget.setUsersClickAction(resultUsersClickAction);
        } else {
            if (clickAction != null) {
                widget.setUsersClickAction(userId + "@" + clickAction.getId());
            }
        }
    }

    /**
     * Results from profile selection follow the editor mode, like drag removals do.
     */
    public void setNewSelectedUsers(String userIds) {
        if (EditorMode.ACTIVE == editorMode) {
            setUserIdsToCurrentWidget(userIds);
        } else {
            setUserIdsToAllWidgets(userIds);
        }
    }

    public void setUserIdsToCurrentWidget(String newSelectedUserIds) {
        // Needs pageId in range; getCurrentWidget returns null otherwise.
        getCurrentWidget().setUserIds(newSelectedUserIds);
    }

    public void setSortTypeIdToCurrentWidget(int sortTypeId) {
        getCurrentWidget().setSortTypeId(sortTypeId);
    }

    public void setUserIdsToAllWidgets(String userIds) {
        for (Widget widget : widgetList) {
            widget.setUserIds(userIds);
        }
    }

    public void removeAndRefreshUserIdsForAllWidgets(String userId) {
        for (Widget widget : widgetList) {
            String userIds = removeUserIdFromSelected(widget.getUserIds(), userId);
            widget.setUserIds(userIds);
        }
    }

    /**
     * Fits columns into the widget width minus the grid margins, then subtracts the spacing
     * between them. Width 300 with margins 10 and 10 gives 280; with column width 90 that is 3
     * columns, and with spacing 10, (280 - 20) / 90 gives 2.
     */
    private int getColumnCount(DynamicGridView gridView, Widget widget) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) gridView.getLayoutParams();
        int contentWidth = WidgetSize.getWidgetWidth(widget.getWidgetType()) - layoutParams.leftMargin - layoutParams.rightMargin;
        int columnCount = contentWidth / gridView.getRequestedColumnWidth();
        return (contentWidth - (columnCount - 1) * gridView.getRequestedHorizontalSpacing()) / gridView.getRequestedColumnWidth();
    }

    /**
     * Passes the current widget's ids and whether it is single; the result returns to the activity
     * under request code 302.
     */
    public void startProfileListActivity() {
        Widget widget = getCurrentWidget();
        Intent intent = ProfileListActivity.getActivityIntent(activity, widget.getUserIds(), widget.getWidgetType().isSingle());
        activity.startActivityForResult(intent, 302);
    }

    /**
     * The result returns to the activity under request code 305.
     */
    public void openProfile(String userId) {
        activity.startActivityForResult(ProfileActivity.getActivityIntent(activity, userId), 305);
    }

    /**
     * Returns the map instance held here, not a copy.
     */
    public HashMap<String, User> getUserHashMap() {
        return userHashMap;
    }

}
