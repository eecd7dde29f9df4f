/*
 * Builds and updates the editor preview of a contact widget that shows several users, choosing the
 * path in bindItem by the widget's type: a grid group, a stack, a folder with an openable folder
 * panel, or a recent SMS or call list. Users come from the base preview class and are ordered by
 * UserSorter from the widget's user id list and sort type. Several paths pad the list with an
 * empty User that serves as a placeholder cell. Full events rebuild the view through the shared
 * WidgetViewBinder, while other events go to the adapters or are applied as a single property
 * change. Folder widgets also drive an EditorOpenFolderView found in the page view;
 * getOpenFolderView configures it once, reset opens it and canDrop closes it.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views;

import android.content.Context;
import android.provider.Telephony;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.StackView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.ua.selvirex.contacthdwidgets.ColumnsCounts;
import com.ua.selvirex.contacthdwidgets.data.models.widget.ColumnsCount;
import com.ua.selvirex.contacthdwidgets.PositionCatalog;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Position;
import unnamed.ContextHolder;
import unnamed.EditorLongClickListener;
import unnamed.ErrorHandler;
import unnamed.GroupWidgetAdapter;
import unnamed.ItemClickAction;
import unnamed.LastItemsCount;
import unnamed.LayoutResolver;
import unnamed.MapUtils;
import unnamed.PermissionChecks;
import unnamed.RefreshClickAction;
import unnamed.StackWidgetAdapter;
import unnamed.UserSorter;
import unnamed.WidgetClickAction;
import unnamed.WidgetImageRenderer;
import unnamed.WidgetPreviewView;
import unnamed.WidgetUserAdapter;
import unnamed.WidgetUtils;
import unnamed.WidgetViewBinder;
import unnamed.AnimationUtils2;

/**
 * Preview view whose content is set up by bindItem rather than in the constructors; in the shown
 * code only the GROUP branch inflates a layout, into this view itself.
 */
public final class EditorGroupWidgetView extends WidgetPreviewView {

    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Adds no setup of its own; until bindItem runs for a GROUP widget, this class has attached no
     * child layout.
     */
    public EditorGroupWidgetView(final Context context) {
        super(context);
    }

    public EditorGroupWidgetView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Users for the SMS and call list adapters: one empty User in preview mode, otherwise the
     * first entries of getUsers capped by the widget's last-items-count setting.
     */
    private List<User> getLimitedUsers() {
        // In preview mode a single placeholder row stands in for real data, and the stored users
        // are not read.
        if (previewMode) {
            return java.util.Collections.singletonList(User.Companion.empty());
        }

        final List<User> userList = getUsers();
        final int usersCount = userList.size();

        // The widget's stored id is resolved to a LastItemsCount whose count is the cap.
        final int maxCount = LastItemsCount.fromId(getWidget().getLastItemsCountId()).getCount();
        // This is min(usersCount, maxCount): 12 users with a cap of 5 gives 5, and 3 users with a
        // cap of 5 gives 3.
        final int visibleUsersCount = (usersCount >= maxCount) ? maxCount : usersCount;

        // subList returns a view backed by the list from getUsers, not a copy.
        return userList.subList(0, visibleUsersCount);
    }

    /**
     * Sorts the users for the widget and returns them in a new ArrayList, so callers can append a
     * placeholder User to a list owned here.
     */
    private List<User> getSortedUsers() {
        final List<User> users = UserSorter.sortUsers(getWidget().getUserIdsList(), getUsers(), getWidget().getSortType());
        // The copy keeps later add calls off the list that UserSorter returned.
        final ArrayList<User> list = new ArrayList<>();
        list.addAll(users);
        return list;
    }

    /**
     * Consumes a drop or back action only for folder widgets whose open folder panel is showing,
     * by animating it shut; returns false when there is nothing to close.
     */
    @Override
    public final boolean canDrop() {
        // Only FOLDER and SHORTCUT_FOLDER widgets have an open folder panel; every other type
        // returns false at once.
        if (getWidget().getWidgetType() == WidgetType.FOLDER || getWidget().getWidgetType() == WidgetType.SHORTCUT_FOLDER) {
            final EditorOpenFolderView openFolderView = getOpenFolderView(getWidget(), getPageView());
            // When the panel is already hidden, the method returns false and plays no animation.
            if (openFolderView.getVisibility() == View.VISIBLE) {
                // The animation runs from the folder's stored coordinates, and the callback passed
                // here sets the panel to GONE.
                AnimationUtils2.animateFolder(openFolderView.getFolderLayout(), openFolderView.folderX, openFolderView.folderY,
                        () -> openFolderView.setVisibility(View.GONE));
                return true;
            }
        }
        return false;
    }

    /**
     * Reopens the folder panel for folder widgets if it is not already showing; other widget types
     * are left unchanged.
     */
    @Override
    public final void reset() {
        if (getWidget().getWidgetType() == WidgetType.FOLDER || getWidget().getWidgetType() == WidgetType.SHORTCUT_FOLDER) {
            final EditorOpenFolderView openFolderView = getOpenFolderView(getWidget(), getPageView());
            // Skipping a visible panel stops the reveal animation from restarting on every reset.
            if (openFolderView.getVisibility() != View.VISIBLE) {
                openFolderView.setVisibility(View.VISIBLE);
                // The reveal is posted with zero delay rather than run inline, so it runs on a
                // later pass of the view's message queue, after the visibility change.
                openFolderView.getFolderLayout().postDelayed(() -> AnimationUtils2.circularReveal(openFolderView.getFolderLayout(), openFolderView.folderX, openFolderView.folderY), 0L);
            }
        }
    }

    /**
     * Applies a settings event to the preview. Full events recreate content, partial events are
     * sent to the adapters, and the remaining events update one property through the binder or the
     * open folder binder.
     */
    @Override
    public final void bindItem(final SettingsType event) {
        final WidgetType type = getWidget().getWidgetType();

        // Only the listed widget types are handled; any other type falls through the switch and
        // nothing changes.
        switch (type) {
            case GROUP: {
                // On DEFAULT or REFRESH the old children are dropped and a fresh layout is
                // inflated, so the list found below has no adapter and takes the full setup path.
                if ((event == GalleryItem.DEFAULT || event == GalleryItem.REFRESH)) {
                    removeAllViews();

                    // The layout id depends on the widget, and attaching it to this view makes the
                    // inflate call return this view, which is stored as the widget view.
                    final View view = getInflater().inflate(LayoutResolver.resolveLayout(getWidget(), true), this);

                    setWidgetView(view);
                }

                // The grid can be absent from the resolved layout, and then only the binder step
                // after this block runs.
                final DynamicGridView list = getWidgetView().findViewById(R.id.list);
                if (list != null) {
                    // A missing adapter means the grid is new, so it needs a column count, an
                    // adapter and listeners; later events reuse that adapter.
                    if (list.getAdapter() == null) {
                        final List<User> users = getSortedUsers();

                        // Outside preview mode an empty User is appended as a trailing placeholder
                        // cell after the real contacts.
                        if (!previewMode) {
                            users.add(User.Companion.empty());
                        }

                        final int columns;
                        // A positive id selects a fixed column count from ColumnsCounts.items; a
                        // missing entry falls back to a ColumnsCount whose count is 0.
                        if (getWidget().getColumnsCountId() > 0) {
                            final int columnsCountId = getWidget().getColumnsCountId();
                            columns = ((ColumnsCount) MapUtils.getOrDefault(ColumnsCounts.items, columnsCountId, new ColumnsCount(0, 0))).getCount();
                        } else {
                            // With no fixed count, the columns are derived from the widget width
                            // minus the grid's horizontal margins, and the layout params must be
                            // MarginLayoutParams for this cast to work.
                            final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) list.getLayoutParams();
                            final int viewWidth = getWidget().getWidgetType().getWidgetWidth(getContext()) - params.leftMargin - params.rightMargin;

                            // Guesses how many gaps sit between columns: one less than the columns
                            // that would fit with no spacing, which assumes a positive requested
                            // column width.
                            final int viewColumns = (viewWidth / list.getRequestedColumnWidth()) - 1;

                            // Example: a width of 1000, a column width of 200 and a spacing of 20
                            // give 1000/200-1 = 4 gaps, then (1000-80)/200 = 4 columns.
                            columns = (viewWidth - (list.getRequestedHorizontalSpacing() * viewColumns)) / list.getRequestedColumnWidth();
                        }

                        final GroupWidgetAdapter adapter = new GroupWidgetAdapter(Objects.requireNonNull(getContext()), getWidget(), columns, users, getEditorMode(), getWidgetViewBuilder());

                        list.setNumColumns(columns);
                        list.setAdapter(adapter);

                        // Item clicks are wired only when a widget click listener exists, and drag
                        // and drop only when a drag listener exists, so a read-only preview takes
                        // no touch input.
                        if (getWidgetClickListener() != null) {
                            list.setOnItemClickListener(new ItemClickAction(adapter, this, (byte) 0));
                        }

                        if (getDragAndDropListener() != null) {
                            list.setOnItemLongClickListener(new EditorLongClickListener(adapter, list, this));
                            list.setOnDragListener(new WidgetUtils(this, list, (byte) 28, false));
                            list.setOnDropListener(new ContextHolder(this, getWidget(), adapter, list, (byte) 9));
                        }
                    } else {
                        final GroupWidgetAdapter adapter = (GroupWidgetAdapter) list.getAdapter();

                        // A partial event other than DEFAULT lets the existing adapter update
                        // itself; any other event swaps in a fresh sorted user list.
                        if ((event != GalleryItem.DEFAULT && event.partialUpdate)) {
                            adapter.onEvent(event);
                        } else {
                            // The same placeholder rule as the first build is applied here, so the
                            // grid keeps its trailing empty cell outside preview mode.
                            final List<User> users = getSortedUsers();

                            if (!previewMode) {
                                users.add(User.Companion.empty());
                            }

                            adapter.setUsers(users);
                        }
                    }
                }

                // REFRESH rebuilds the whole widget view here, together with DEFAULT, RANDOM and
                // SHUFFLE; any other event changes only the affected property.
                if (event == GalleryItem.DEFAULT || event == GalleryItem.REFRESH || event == GalleryItem.RANDOM || event == GalleryItem.SHUFFLE) {
                    getWidgetViewBuilder().buildWidgetView(getWidget(), getWidgetView());
                } else {
                    getWidgetViewBuilder().applyChange(getWidget(), getWidgetView(), event);
                }

                break;
            }

            // A stack reuses the current widget view and inflates nothing, so it depends on an
            // earlier bind having provided a layout with a StackView.
            case STACK: {
                final StackView list = getWidgetView().findViewById(R.id.list);
                if (list != null) {
                    if (list.getAdapter() == null) {
                        final List<User> users = getSortedUsers();

                        // An empty user list gets one placeholder User, so the stack always has at
                        // least one item to show.
                        if (users.isEmpty()) {
                            users.add(User.Companion.empty());
                        }

                        final StackWidgetAdapter adapter = new StackWidgetAdapter(Objects.requireNonNull(getContext()), getWidget(), users, getEditorMode(), getWidgetViewBuilder());

                        list.setAdapter(adapter);

                        if (getWidgetClickListener() != null) {
                            list.setOnItemClickListener(new ItemClickAction(adapter, this, (byte) 1));
                        }
                    } else {
                        final StackWidgetAdapter adapter = (StackWidgetAdapter) list.getAdapter();

                        // On a partial event the cached images for this widget are dropped only in
                        // ACTIVE editor mode and only when the event invalidates the cache, then
                        // the stack redraws from its current users.
                        if (event != GalleryItem.DEFAULT && event.partialUpdate) {
                            if (adapter.editorMode == EditorMode.ACTIVE && event.invalidatesCache) {
                                adapter.binder.imageCache.invalidate(adapter.widget.getId());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Any other event replaces the adapter's users with a freshly sorted
                            // list, padded when empty.
                            final List<User> users = getSortedUsers();

                            if (users.isEmpty()) {
                                users.add(User.Companion.empty());
                            }

                            adapter.users = users;

                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                // Unlike GROUP, REFRESH is not a full rebuild for stacks and goes through
                // applyChange.
                if (event == GalleryItem.DEFAULT || event == GalleryItem.RANDOM || event == GalleryItem.SHUFFLE) {
                    getWidgetViewBuilder().buildWidgetView(getWidget(), getWidgetView());
                } else {
                    getWidgetViewBuilder().applyChange(getWidget(), getWidgetView(), event);
                }

                break;
            }

            // Folder widgets update two views: the closed folder icon in the widget view, then the
            // open folder panel returned by getOpenFolderView.
            case FOLDER:
            case SHORTCUT_FOLDER: {
                // On a full event the closed folder is rebuilt from all sorted users, and its
                // click listener is set again each time.
                if (event == GalleryItem.DEFAULT || event == GalleryItem.RANDOM || event == GalleryItem.SHUFFLE) {
                    final List<User> users = getSortedUsers();

                    if (users.isEmpty()) {
                        users.add(User.Companion.empty());
                    }

                    // Once set, this listener replaces any click listener the widget view already
                    // had.
                    getWidgetView().setOnClickListener(new WidgetClickAction(this, (byte) 0));

                    // In ACTIVE editor mode the widget's cached images are dropped first, so
                    // buildFolderView does not reuse stale previews.
                    if (getEditorMode() == EditorMode.ACTIVE) {
                        getWidgetViewBuilder().imageCache.invalidate(getWidget().getId());
                    }

                    getWidgetViewBuilder().buildFolderView(getWidget(), getWidgetView(), users);
                } else {
                    // Sorting runs only when the event touches the users' images or is HIDDEN;
                    // otherwise an empty list is used, since the property branches below do not
                    // read it.
                    final List<User> usersBefore;
                    if (event.invalidatesCache || event == GalleryItem.HIDDEN) {
                        usersBefore = getSortedUsers();
                    } else {
                        usersBefore = new ArrayList<>();
                    }

                    // After this step usersBefore is never empty, because an unsorted or empty
                    // result becomes a single placeholder User.
                    if (usersBefore.isEmpty()) {
                        usersBefore.add(User.Companion.empty());
                    }

                    if (getEditorMode() == EditorMode.ACTIVE && event.invalidatesCache) {
                        getWidgetViewBuilder().imageCache.invalidate(getWidget().getId());
                    }

                    final WidgetViewBinder widgetViewBuilder = getWidgetViewBuilder();
                    final Widget widget = getWidget();
                    final View widgetView = getWidgetView();
                    // bindViews fills the binder's view fields from this widget view, and the
                    // switch then reads them; holding the binder's lock keeps another caller on
                    // the same binder from rebinding between the two steps.
                    synchronized (widgetViewBuilder) {
                        widgetViewBuilder.bindViews(widgetView);
                        // Cases follow the declaration order of GalleryItem
                        switch (event.ordinal()) {
                            // Case numbers are enum ordinals, so these six events all refresh the
                            // users shown in the closed folder.
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                widgetViewBuilder.setFolderUsers(widget, usersBefore);
                                break;
                            // Updates the visibility, text and layout of the folder name, but only
                            // when bindViews found a folder name view.
                            case 11:
                                if (widgetViewBuilder.folderNameView != null) {
                                    widgetViewBuilder.updateFolderNameVisibility(widget, widget.getFolderName());
                                    final String folderName = widget.getFolderName();
                                    final TextView folderNameView = widgetViewBuilder.folderNameView;
                                    if (folderNameView != null) {
                                        folderNameView.setText(folderName);
                                    }
                                    WidgetViewBinder.refreshFolderNameLayout(widget, widgetView);
                                }
                                break;
                            // Only the visibility of the folder name is updated, from the current
                            // folder name.
                            case 12:
                                widgetViewBuilder.updateFolderNameVisibility(widget, widget.getFolderName());
                                break;
                            // Sets the gravity of the name row from the position catalog; an id
                            // missing from the catalog falls back to the bottom position, whose
                            // gravity 80 is Android's Gravity.BOTTOM.
                            case 13: {
                                final Number folderNamePositionId = widget.getFolderNamePositionId();
                                if (folderNamePositionId != null) {
                                    final int positionId = folderNamePositionId.intValue();
                                    final LinearLayout folderNameLayout = widgetViewBuilder.folderNameLayout;
                                    if (folderNameLayout != null) {
                                        folderNameLayout.setGravity(((Position) MapUtils.getOrDefault(PositionCatalog.positionsById, positionId,
                                                new Position(0, R.drawable.editor_position_bottom_icon,
                                                        R.string.position_bottom, 80))).getPosition());
                                    }
                                }
                                break;
                            }
                            // Sets the text color of the folder name; a null color or a missing
                            // view leaves it unchanged.
                            case 14: {
                                final Number folderNameColor = widget.getFolderNameColor();
                                if (folderNameColor != null) {
                                    final int color = folderNameColor.intValue();
                                    final TextView folderNameView = widgetViewBuilder.folderNameView;
                                    if (folderNameView != null) {
                                        folderNameView.setTextColor(color);
                                    }
                                }
                                break;
                            }
                            // Sets the typeface from the style provider's font id, then always
                            // refreshes the name layout, even when no font id is stored.
                            case 15: {
                                final Number folderNameFontId = widget.getFolderNameFontId();
                                if (folderNameFontId != null) {
                                    final int fontId = folderNameFontId.intValue();
                                    final TextView folderNameView = widgetViewBuilder.folderNameView;
                                    if (folderNameView != null) {
                                        folderNameView.setTypeface(widgetViewBuilder.styleProvider.getTypeface(fontId));
                                    }
                                }
                                // The refresh runs after the typeface is set because a new font
                                // can change how much room the name needs.
                                WidgetViewBinder.refreshFolderNameLayout(widget, widgetView);
                                break;
                            }
                            // The layout is refreshed after the size change for the same reason as
                            // the font case.
                            case 16: {
                                final Number folderNameSize = widget.getFolderNameSize();
                                if (folderNameSize != null) {
                                    final int size = folderNameSize.intValue();
                                    final TextView folderNameView = widgetViewBuilder.folderNameView;
                                    if (folderNameView != null) {
                                        // Size is given in sp
                                        folderNameView.setTextSize(2, size);
                                    }
                                }
                                WidgetViewBinder.refreshFolderNameLayout(widget, widgetView);
                                break;
                            }
                            // Tints the folder name background image with the stored color through
                            // a color filter.
                            case 17: {
                                final Number folderNameBackgroundColor = widget.getFolderNameBackgroundColor();
                                if (folderNameBackgroundColor != null) {
                                    final int color = folderNameBackgroundColor.intValue();
                                    final ImageView folderNameBackgroundView = widgetViewBuilder.folderNameBackgroundView;
                                    if (folderNameBackgroundView != null) {
                                        folderNameBackgroundView.setColorFilter(color);
                                    }
                                }
                                break;
                            }
                            // The stored transparency is applied as the image alpha of the name
                            // background, where ImageView takes 0 as fully transparent and 255 as
                            // opaque.
                            case 18: {
                                final Number folderNameBackgroundTransparency = widget.getFolderNameBackgroundTransparency();
                                if (folderNameBackgroundTransparency != null) {
                                    final int alpha = folderNameBackgroundTransparency.intValue();
                                    final ImageView folderNameBackgroundView = widgetViewBuilder.folderNameBackgroundView;
                                    if (folderNameBackgroundView != null) {
                                        folderNameBackgroundView.setImageAlpha(alpha);
                                    }
                                }
                                break;
                            }
                            // Swaps the name background image for the corner drawable of the
                            // stored angle id.
                            case 19: {
                                final Number folderNameBackgroundAngleId = widget.getFolderNameBackgroundAngleId();
                                if (folderNameBackgroundAngleId != null) {
                                    final int angleId = folderNameBackgroundAngleId.intValue();
                                    final ImageView folderNameBackgroundView = widgetViewBuilder.folderNameBackgroundView;
                                    if (folderNameBackgroundView != null) {
                                        folderNameBackgroundView.setImageResource(WidgetImageRenderer.getCornerDrawable(angleId));
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }

                // This second stage runs for every folder event and keeps the open folder panel in
                // step with the closed icon.
                final EditorOpenFolderView openFolderView = getOpenFolderView(getWidget(), getPageView());
                final Widget widget = getWidget();
                final List<User> users = getUsers();

                // getOpenFolderView ensures an adapter on its first configuration, so the cast to
                // GroupWidgetAdapter finds a value here.
                final GroupWidgetAdapter folderAdapter = (GroupWidgetAdapter) openFolderView.getGridView().getAdapter();
                // A partial event goes to the folder adapter; any other event gives it a freshly
                // sorted list that always ends with one empty placeholder User, even when the list
                // is not empty.
                if (event != GalleryItem.DEFAULT && event.partialUpdate) {
                    folderAdapter.onEvent(event);
                } else {
                    // Sorts getUsers directly in the same way as getSortedUsers, copying the
                    // result so the placeholder can be appended.
                    final ArrayList<User> folderUsers = new ArrayList<>(UserSorter.sortUsers(widget.getUserIdsList(), users, widget.getSortType()));
                    folderUsers.add(User.Companion.empty());
                    folderAdapter.setUsers(folderUsers);
                }

                // Full events rebuild the whole open folder; any other event binds the folder
                // layout and updates one background property, under the folder binder's lock for
                // the same reason as above.
                if (event != GalleryItem.DEFAULT && event != GalleryItem.RANDOM && event != GalleryItem.SHUFFLE) {
                    final WidgetViewBinder folderBinder = openFolderView.widgetViewBuilder;
                    final RelativeLayout folderLayout = openFolderView.getFolderLayout();
                    synchronized (folderBinder) {
                        folderBinder.bindViews(folderLayout);
                        switch (event.ordinal()) {
                            // Tints the open folder background with the stored color.
                            case 20: {
                                final Number openFolderBackgroundColor = widget.getOpenFolderBackgroundColor();
                                if (openFolderBackgroundColor != null) {
                                    final int color = openFolderBackgroundColor.intValue();
                                    final ImageView backgroundView = folderBinder.openFolderBackgroundView;
                                    if (backgroundView != null) {
                                        backgroundView.setColorFilter(color);
                                    }
                                }
                                break;
                            }
                            // Sets the open folder background image and passes the stored
                            // transparency along with it.
                            case 21: {
                                final Number openFolderBackgroundImageId = widget.getOpenFolderBackgroundImageId();
                                if (openFolderBackgroundImageId != null) {
                                    folderBinder.setOpenFolderBackgroundImage(openFolderBackgroundImageId.intValue(),
                                            widget.getOpenFolderBackgroundTransparency());
                                }
                                break;
                            }
                            case 22: {
                                final Number openFolderBackgroundAngleId = widget.getOpenFolderBackgroundAngleId();
                                if (openFolderBackgroundAngleId != null) {
                                    final int angleId = openFolderBackgroundAngleId.intValue();
                                    final ImageView backgroundView = folderBinder.openFolderBackgroundView;
                                    if (backgroundView != null) {
                                        backgroundView.setImageResource(WidgetImageRenderer.getCornerDrawable(angleId));
                                    }
                                }
                                break;
                            }
                            // Applies the alpha to the background view, then sets the background
                            // image again with the same transparency, so an image-based background
                            // also picks up the change.
                            case 23: {
                                final Number openFolderBackgroundTransparency = widget.getOpenFolderBackgroundTransparency();
                                if (openFolderBackgroundTransparency != null) {
                                    final int alpha = openFolderBackgroundTransparency.intValue();
                                    final ImageView backgroundView = folderBinder.openFolderBackgroundView;
                                    if (backgroundView != null) {
                                        backgroundView.setImageAlpha(alpha);
                                    }
                                }
                                final Number openFolderBackgroundImageId = widget.getOpenFolderBackgroundImageId();
                                if (openFolderBackgroundImageId != null) {
                                    folderBinder.setOpenFolderBackgroundImage(openFolderBackgroundImageId.intValue(),
                                            widget.getOpenFolderBackgroundTransparency());
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                } else {
                    // Full events rebuild the panel completely from the widget's settings.
                    openFolderView.widgetViewBuilder.buildOpenFolderView(widget, openFolderView.getFolderLayout());
                }

                break;
            }

            // Both list types share one layout: either an error overlay for a wrong default SMS
            // app or a missing permission, or the recent-items list.
            case LAST_SMS_LIST:
            case LAST_CALL_LIST: {
                final boolean isSmsPermissionOk = PermissionChecks.hasSmsPermission(getContext());
                final boolean isCallLogPermissionOk = PermissionChecks.hasCallLogPermission(getContext());
                // True when the system's default SMS package equals the package name of
                // ContactType.SIGNAL.
                final boolean isWrongDefaultSmsApp = ErrorHandler.areEqual(ContactType.SIGNAL.getPackageName(), Telephony.Sms.getDefaultSmsPackage(getContext()));

                final View noPermission = getWidgetView().findViewById(R.id.noPermissionLayout);
                final View wrongDefaultSmsAppLayout = getWidgetView().findViewById(R.id.wrongDefaultSmsAppLayout);

                // The wrong-default-app overlay comes before the permission check and applies only
                // to SMS lists; it shows its own buttons and hides the permission overlay.
                if ((getWidget().getWidgetType() == WidgetType.LAST_SMS_LIST && isWrongDefaultSmsApp)) {
                    if (wrongDefaultSmsAppLayout != null) {
                        final Button changeButton = wrongDefaultSmsAppLayout.findViewById(R.id.changeButton);
                        changeButton.setOnClickListener(new WidgetClickAction(this, (byte) 1));

                        final Button refreshButton = wrongDefaultSmsAppLayout.findViewById(R.id.refreshButton);
                        refreshButton.setOnClickListener(new RefreshClickAction());

                        wrongDefaultSmsAppLayout.setVisibility(View.VISIBLE);

                        if (noPermission != null) {
                            noPermission.setVisibility(View.GONE);
                        }
                    }
                } else if ((getWidget().getWidgetType() == WidgetType.LAST_SMS_LIST && !isSmsPermissionOk) ||
                        getWidget().getWidgetType() == WidgetType.LAST_CALL_LIST && !isCallLogPermissionOk) {
                    // Reached when an SMS list lacks SMS permission or a call list lacks call log
                    // permission; the permission overlay is shown and the other overlay is hidden.
                    if (noPermission != null) {
                        final TextView textView = noPermission.findViewById(R.id.permissionLayoutTextView);
                        final Button nextButton = noPermission.findViewById(R.id.nextButton);

                        textView.setText(R.string.permission_not_available);

                        nextButton.setOnClickListener(new WidgetClickAction(this, (byte) 2));
                        nextButton.setText(R.string.next_with_arrow);

                        noPermission.setVisibility(View.VISIBLE);

                        if (wrongDefaultSmsAppLayout != null) {
                            wrongDefaultSmsAppLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // With no problem found, both overlays are hidden and the list is bound.
                    if (noPermission != null) {
                        noPermission.setVisibility(View.GONE);
                    }

                    if (wrongDefaultSmsAppLayout != null) {
                        wrongDefaultSmsAppLayout.setVisibility(View.GONE);
                    }

                    final RecyclerView list = getWidgetView().findViewById(R.id.recyclerView);
                    // The RecyclerView is assumed to be present in this layout; the first bind
                    // creates the adapter from the capped user list.
                    if (list.getAdapter() == null) {
                        final WidgetUserAdapter adapter = new WidgetUserAdapter(Objects.requireNonNull(getContext()), getWidget(), getLimitedUsers(), getEditorMode(), getWidgetViewBuilder());

                        list.setAdapter(adapter);
                    } else {
                        final WidgetUserAdapter adapter = (WidgetUserAdapter) list.getAdapter();

                        // A partial event is stored as the adapter's sortMode and triggers a
                        // refresh, dropping cached images first when editing is ACTIVE and the
                        // event invalidates the cache.
                        if (event != GalleryItem.DEFAULT && event.partialUpdate) {
                            adapter.sortMode = event;
                            if (adapter.editorMode == EditorMode.ACTIVE && event.invalidatesCache) {
                                adapter.listener.imageCache.invalidate(adapter.widget.getId());
                            }
                            adapter.refresh();
                        } else {
                            // Any other event resets sortMode to DEFAULT and loads a fresh capped
                            // user list before refreshing.
                            final List<User> users = getLimitedUsers();
                            adapter.sortMode = GalleryItem.DEFAULT;
                            adapter.users = users;
                            adapter.refresh();
                        }
                    }
                }

                // Only DEFAULT, RANDOM and SHUFFLE rebuild the widget view; any other event
                // changes a single property.
                if (event == GalleryItem.DEFAULT || event == GalleryItem.RANDOM || event == GalleryItem.SHUFFLE) {
                    getWidgetViewBuilder().buildWidgetView(getWidget(), getWidgetView());
                } else {
                    getWidgetViewBuilder().applyChange(getWidget(), getWidgetView(), event);
                }

                break;
            }
        }
    }

    /**
     * Finds the open folder panel in the page view, refreshes its links to this view's binder and
     * editor mode on every call, and runs the adapter and listener setup only once per panel.
     */
    public final EditorOpenFolderView getOpenFolderView(final Widget widget, final View pageView) {
        // The widget view found here is passed to setFolderCoordination, which uses it to place
        // the panel.
        final View widgetLayout = pageView.findViewById(R.id.widget);
        final EditorOpenFolderView openFolderView = pageView.findViewById(R.id.openFolderView);
        // Coordination, binder and editor mode are reset on every call, so they follow the current
        // widget even after the one-time setup has run.
        openFolderView.setFolderCoordination(widgetLayout);
        openFolderView.setWidgetViewBuilder(getWidgetViewBuilder());
        openFolderView.setEditorMode(getEditorMode());

        // The baseConfigurationAdded flag keeps repeat calls from creating a second adapter or
        // stacking new listeners.
        if (!openFolderView.baseConfigurationAdded) {
            GroupWidgetAdapter adapter = (GroupWidgetAdapter) openFolderView.getGridView().getAdapter();
            // An adapter that already exists is kept, and only the listener wiring below runs for
            // it.
            if (adapter == null) {
                final DynamicGridView gridView = openFolderView.getGridView();
                final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) gridView.getLayoutParams();
                final ViewGroup.MarginLayoutParams openFolderViewParams = (ViewGroup.MarginLayoutParams) openFolderView.getLayoutParams();

                // The available width is the panel's screen width minus the margins of both the
                // grid and the panel.
                final int viewWidth = openFolderView.screenWidth - params.leftMargin - params.rightMargin - openFolderViewParams.leftMargin - openFolderViewParams.rightMargin;

                final int viewColumns = (viewWidth / gridView.getRequestedColumnWidth()) - 1;

                // Example: a width of 1004, a column width of 240 and a spacing of 16 give
                // 1004/240-1 = 3 gaps, then (1004-48)/240 = 3 columns.
                final int columns = (viewWidth - (gridView.getRequestedHorizontalSpacing() * viewColumns)) / gridView.getRequestedColumnWidth();

                // The adapter starts with an empty user list; bindItem fills it later with
                // setUsers.
                adapter = new GroupWidgetAdapter(openFolderView.getContext(), widget, columns, new ArrayList<>(), openFolderView.editorMode, openFolderView.widgetViewBuilder);
                openFolderView.getGridView().setAdapter(adapter);
            }

            final DynamicGridView gridView = openFolderView.getGridView();

            // As with the group grid, click and drag handlers are added only when the matching
            // listener exists, and this is checked only during the first configuration.
            if (getWidgetClickListener() != null) {
                openFolderView.setItemClickListener(new ItemClickAction(adapter, this, (byte) 0));
            }

            if (getDragAndDropListener() != null) {
                openFolderView.setItemLongClickListener(new EditorLongClickListener(adapter, gridView, this));
                openFolderView.setDragListener(new WidgetUtils(this, gridView, (byte) 28, false));
                openFolderView.setDropListener(new ContextHolder(this, widget, adapter, gridView, (byte) 9));
            }

            // Set after all wiring is done, so later calls return the configured panel without
            // rebuilding it.
            openFolderView.setBaseConfigurationAdded(true);
        }

        return openFolderView;
    }
}
