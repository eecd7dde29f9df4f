/*
 * Edits the look and contents of home-screen contact widgets, either the one widget being
 * configured (DEFAULT mode) or every active widget at once (ACTIVE mode). onCreateView reads the
 * mode from its arguments and passes through a licence gate that may open upgrade or trial screens
 * first; only then does it build the editors with addViews and load data with getWidget, which in
 * turn starts GetUsersAsyncTask. A settings gallery chooses which single editor (a gallery, seek
 * bar or text field) is visible. That editor writes its value through
 * setDataToCurrentWidgetAndRefresh into the pager's current Widget, and the settings adapter's
 * current type picks the field. In ACTIVE mode each change is saved at once, while in DEFAULT mode
 * the toolbar save button inserts the widget, broadcasts a refresh and finishes the activity with
 * RESULT_OK.
 */
package com.ua.selvirex.contacthdwidgets.ui.fragment;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.db.DatabaseWrapper;
import com.ua.selvirex.contacthdwidgets.editor.RandomWidgetGenerator;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.helpers.FragmentHelper;
import com.ua.selvirex.contacthdwidgets.interfaces.DbInsertRequestListener;
import com.ua.selvirex.contacthdwidgets.interfaces.DbQueryRequestListener;
import com.ua.selvirex.contacthdwidgets.interfaces.OnWidgetChangedListener;
import com.ua.selvirex.contacthdwidgets.models.AngleSize;
import com.ua.selvirex.contacthdwidgets.models.Background;
import com.ua.selvirex.contacthdwidgets.models.ClickAction;
import com.ua.selvirex.contacthdwidgets.models.Color;
import com.ua.selvirex.contacthdwidgets.models.FlowerMenu;
import com.ua.selvirex.contacthdwidgets.models.ItemsCount;
import com.ua.selvirex.contacthdwidgets.models.Mask;
import com.ua.selvirex.contacthdwidgets.models.MessageType;
import com.ua.selvirex.contacthdwidgets.models.Position;
import com.ua.selvirex.contacthdwidgets.models.TextFont;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Visibility;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.models.events.PromoCodeAdded;
import com.ua.selvirex.contacthdwidgets.models.events.UpgradeFinished;
import com.ua.selvirex.contacthdwidgets.ui.activity.ProfileListActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.TrialPeriodActivationActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.UpgradeActivity;
import com.ua.selvirex.contacthdwidgets.ui.adapter.EditorAngleSizeGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.ui.adapter.EditorBackgroundGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.ui.adapter.EditorClickActionGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.ui.adapter.EditorColorGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.ui.adapter.EditorCountItemsGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.ui.adapter.EditorFolderMaskGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.ui.adapter.EditorFontGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.ui.adapter.EditorMaskGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.ui.adapter.EditorMenuStyleGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.ui.adapter.EditorMessageTypeGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.ui.adapter.EditorPositionGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.ui.adapter.EditorSettingsGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.ui.adapter.EditorVisibilityGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.ui.adapter.EditorWidgetPagerAdapter;
import com.ua.selvirex.contacthdwidgets.ui.dialog.CircleProgressDialog;
import com.ua.selvirex.contacthdwidgets.ui.dialog.ColorPickerDialog;
import com.ua.selvirex.contacthdwidgets.ui.dialog.EditWidgetButtonsDialog;
import com.ua.selvirex.contacthdwidgets.ui.dialog.SaveShortcutDialog;
import com.ua.selvirex.contacthdwidgets.utils.BitmapCacheManager;
import com.ua.selvirex.contacthdwidgets.utils.BubbleUtils;
import com.ua.selvirex.contacthdwidgets.utils.ConvertUtils;
import com.ua.selvirex.contacthdwidgets.utils.GoogleAnalyticsUtils;
import com.ua.selvirex.contacthdwidgets.utils.NetworkChecker;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewTabPageIndicator;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;
import com.ua.selvirex.contacthdwidgets.widget.DefaultWidgetsCreator;
import com.ua.selvirex.contacthdwidgets.widget.WidgetUtils;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

public class WidgetEditorFragment extends BaseEventBusFragment {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.mainEditorLayout)
    LinearLayout mainEditorLayout;
    @Bind(R.id.widgetIndicator)
    CustomViewTabPageIndicator widgetIndicator;
    @Bind(R.id.widgetPager)
    ViewPager widgetPager;
    /**
     * Chooses which setting is being edited. Its selection decides which one of the other editors
     * below is shown.
     */
    @Bind(R.id.settingsGallery)
    CustomViewPageGallery settingsGallery;
    @Bind(R.id.maskGallery)
    CustomViewPageGallery maskGallery;
    @Bind(R.id.backgroundGallery)
    CustomViewPageGallery backgroundGallery;
    /**
     * Shared by every colour setting. Which Widget field a pick changes depends on the settings
     * menu's current type, not on this gallery.
     */
    @Bind(R.id.colorGallery)
    CustomViewPageGallery colorGallery;
    @Bind(R.id.angleGallery)
    CustomViewPageGallery angleGallery;
    @Bind(R.id.messageTypeGallery)
    CustomViewPageGallery messageTypeGallery;
    @Bind(R.id.clickActionGallery)
    CustomViewPageGallery clickActionGallery;
    @Bind(R.id.visibilityGallery)
    CustomViewPageGallery visibilityGallery;
    @Bind(R.id.namePositionGallery)
    CustomViewPageGallery namePositionGallery;
    @Bind(R.id.lastItemsCountGallery)
    CustomViewPageGallery lastItemsCountGallery;
    @Bind(R.id.folderImageMaskGallery)
    CustomViewPageGallery folderImageMaskGallery;
    @Bind(R.id.menuStyleGallery)
    CustomViewPageGallery menuStyleGallery;
    @Bind(R.id.fontGallery)
    CustomViewPageGallery fontGallery;
    @Bind(R.id.folderNameEditText)
    EditText folderNameEditText;
    /**
     * Shared by the background, group background and name background transparency settings, which
     * the settings menu tells apart.
     */
    @Bind(R.id.transparencySpinner)
    SeekBar transparencySpinner;
    /**
     * Edits the border size; like the transparency bar, it writes progress values straight into
     * the widget.
     */
    @Bind(R.id.borderSizeSpinner)
    SeekBar borderSizeSpinner;

    /**
     * Holds the Widgets shown as pages and the loaded users, and its getCurrentWidget is the
     * target of every edit. It is created in addWidgetPagerAndIndicator, so it stays null until
     * addViews has run.
     */
    private EditorWidgetPagerAdapter widgetPagerAdapter;
    /**
     * Its current settings type id decides which Widget field setDataToCurrentWidgetAndRefresh
     * writes and which colour getColorBySettingsType returns.
     */
    EditorSettingsGalleryAdapter settingsAdapter;
    private EditorMaskGalleryAdapter maskAdapter;
    private EditorBackgroundGalleryAdapter backgroundAdapter;
    private EditorColorGalleryAdapter colorAdapter;
    private EditorAngleSizeGalleryAdapter angleAdapter;
    private EditorMessageTypeGalleryAdapter messageTypeAdapter;
    private EditorClickActionGalleryAdapter clickActionAdapter;
    private EditorVisibilityGalleryAdapter visibilityAdapter;
    private EditorPositionGalleryAdapter namePositionAdapter;
    private EditorCountItemsGalleryAdapter lastItemsCountAdapter;
    private EditorFolderMaskGalleryAdapter folderImageMaskAdapter;
    private EditorMenuStyleGalleryAdapter menuStyleGalleryAdapter;
    private EditorFontGalleryAdapter fontGalleryAdapter;

    private DatabaseWrapper databaseWrapper = DatabaseWrapper.getInstance();
    /**
     * Replaced from the arguments in onCreateView. ACTIVE enables automatic saving and hides the
     * save button.
     */
    private EditorMode editorMode = EditorMode.DEFAULT;
    /**
     * Changed from the arguments only in DEFAULT mode, so in ACTIVE mode it keeps single_1x1. It
     * also steers the choice of bubble in startWidgetLayoutBubbleLogic.
     */
    private WidgetType widgetType = WidgetType.single_1x1;
    /**
     * Becomes true once stored data has been loaded by getWidget. The save button then re-inserts
     * the widget directly instead of going through createWidget with a fresh uuid.
     */
    private boolean isEditWidget = false;
    /**
     * The system widget id from the arguments, or zero when absent. createWidget copies it onto a
     * new Widget as its system id.
     */
    private int widgetId;
    /**
     * Root of the inflated layout, kept because the pager adapter is given it as well.
     */
    private ViewGroup view;
    private FragmentHelper fragmentHelper = new FragmentHelper();

    private Preferences preferences = Preferences.getInstance();
    public BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance();

    /**
     * Stores the three values under the keys that onCreateView reads back. Because fragment
     * arguments survive recreation, the fragment should be made through this method for the values
     * to persist.
     */
    public static WidgetEditorFragment getInstance(int widgetId, int modeId, int widgetType) {
        Bundle bundle = new Bundle();
        bundle.putInt("appWidgetId", widgetId);
        bundle.putInt("editor_mode_id", modeId);
        bundle.putInt("widget_type_id", widgetType);
        WidgetEditorFragment fragment = new WidgetEditorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the save action appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. The root is kept in the view field for the pager adapter.
        view = (ViewGroup) inflater.inflate(R.layout.fragment_widget_editor, null);
        // Must come before any of the @Bind fields is touched below.
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            // A missing mode id falls back to DEFAULT.
            int modeId = getArguments().getInt("editor_mode_id", EditorMode.DEFAULT.getModeId());
            editorMode = EditorMode.getModeById(modeId);
            // Widget id and type are read only for DEFAULT mode; ACTIVE mode edits all active
            // widgets and needs neither.
            if (editorMode == EditorMode.DEFAULT) {
                widgetId = getArguments().getInt("appWidgetId", 0);
                // -1 marks a type that was not passed, in which case the type is looked up from
                // the system widget id.
                int widgetTypeId = getArguments().getInt("widget_type_id", -1);
                if (widgetTypeId != -1) {
                    widgetType = WidgetType.getWidgetType(widgetTypeId);
                } else {
                    widgetType = WidgetType.getWidgetTypeByWidgetId(getActivity(), widgetId);
                }
            }
        }

        boolean isDefaultMode = EditorMode.DEFAULT == editorMode;
        String title = isDefaultMode ? getString(R.string.editor) : getString(R.string.active_widgets);
        // Both flags are true only outside DEFAULT mode, where the title also switches to the
        // active widgets string.
        setActionBar(toolbar, !isDefaultMode, !isDefaultMode, title);

        // The wallpaper becomes the editor background, so previews look as they would on the home
        // screen. Any failure is only logged, and the editor still opens over the layout's own
        // background.
        try {
            Drawable wallpaperDrawable = WallpaperManager.getInstance(getActivity()).getDrawable();
            mainEditorLayout.setBackground(wallpaperDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isFullVersion = preferences.isFullVersion();

        // addViews and getWidget run here only on the innermost final branch. Every other branch
        // opens another screen first, and the editors are then built from
        // onEventMainThread(UpgradeFinished) or from onActivityResult codes 307 and 308. Until
        // that happens, widgetPagerAdapter and the gallery adapters stay null.
        if (!isFullVersion) {
            // If the full version was never checked and the device is online, UpgradeActivity
            // opens without a result request. Its completion arrives as the UpgradeFinished event.
            if (!preferences.isFullVersionChecked() && NetworkChecker.isOnline(getActivity())) {
                startActivity(UpgradeActivity.getActivityIntent(getActivity(), true));
            } else {
                // If the trial was never offered nor declined, the trial activation screen opens
                // under request 307.
                if (!preferences.isTrialVersionChecked() && !preferences.isTrialVersionCanceled()) {
                    getActivity().startActivityForResult(TrialPeriodActivationActivity.getActivityIntent(getActivity()), 307);
                } else {
                    // If the trial flag is still set but the period is over, the flag is cleared
                    // so this branch is not taken again, and the upgrade screen opens under 308.
                    if (preferences.isTrialVersion() && !TrialPeriodActivationActivity.isTrialPeriod()) {
                        preferences.setIsTrialVersion(false);
                        getActivity().startActivityForResult(UpgradeActivity.getActivityIntent(getActivity(), false), 308);
                    } else {
                        // The upgrade screen also opens under 308 whenever
                        // UpgradeActivity.showBlackFridayDialog() returns true.
                        if (UpgradeActivity.showBlackFridayDialog()) {
                            getActivity().startActivityForResult(UpgradeActivity.getActivityIntent(getActivity(), false), 308);
                        } else {
                            addViews();
                            getWidget();
                        }
                    }
                }
            }
        } else {
            addViews();
            getWidget();
        }

        // The result defaults to RESULT_CANCELED, so leaving without saving reports a cancelled
        // configuration. insertWidget replaces it with RESULT_OK in DEFAULT mode.
        getActivity().setResult(Activity.RESULT_CANCELED);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding triggers hideLastFragment; showing the fragment again does nothing extra.
        if (hidden) {
            fragmentHelper.hideLastFragment(getActivity());
        }
    }

    @Subscribe
    public void onEventMainThread(UpgradeFinished event) {
        // The event can arrive after the screen is gone, so a missing or finishing activity skips
        // everything.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With neither the full version nor a running trial, and a trial that was not
                    // declined, the trial offer comes first. Otherwise the editors are built and
                    // data is loaded.
                    if (!preferences.isFullVersionOrTrialPeriod() && !preferences.isTrialVersionCanceled()) {
                        getActivity().startActivityForResult(TrialPeriodActivationActivity.getActivityIntent(getActivity()), 307);
                    } else {
                        addViews();
                        getWidget();
                    }
                }
            });
        }
    }

    @Subscribe
    public void onEventMainThread(PromoCodeAdded event) {
        if (!getActivity().isFinishing()) {
            // A promo code builds the editors and loads data right away, without the licence
            // checks made in onCreateView.
            addViews();
            getWidget();
        }
    }

    /**
     * Creates every adapter and listener. It must run before getWidget, which fills
     * widgetPagerAdapter, and the handlers set up here use widgetPagerAdapter, which is assigned
     * only by addWidgetPagerAndIndicator in this sequence.
     */
    public void addViews() {
        addSettingsMenu();
        addMaskGallery();
        addBorderSizeSpinner();
        addAngleGallery();
        addTransparencySpinner();
        addColorGallery();
        addVisibilityGallery();
        addBackgroundGallery();
        addClickActionGallery();
        addMenuStyleGallery();
        addFontGallery();
        addMessageTypeGallery();
        addWidgetPagerAndIndicator();
        addLastItemsCountGallery();
        addNamePositionGallery();
        addFolderNameField();
        addFolderImageMaskGallery();
    }

    public void addWidgetPagerAndIndicator() {
        // The adapter calls this listener on changes made from the widget pages. It saves when in
        // ACTIVE mode and, if the current widget has no users, reselects the settings menu's
        // default item.
        widgetPagerAdapter = new EditorWidgetPagerAdapter(getActivity(), view, editorMode, new OnWidgetChangedListener() {
            @Override
            public void onWidgetChanged() {
                saveWidgetChangesIfNeeded();
                Widget widget = widgetPagerAdapter.getCurrentWidget();
                if (widget.getUserIds().isEmpty()) {
                    // With empty user ids, refreshSettingsMenu(true, 0) clicks item 0 when the
                    // widget's users can be edited, and item 2 or 1 otherwise.
                    refreshSettingsMenu(true, 0);
                }
            }
        });
        widgetPager.setAdapter(widgetPagerAdapter);
        widgetIndicator.setViewPager(widgetPager);
        // Page changes are observed through the indicator listener rather than on the pager
        // itself.
        widgetIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pageId) {
                // The adapter is told the new current page before the menu is rebuilt, so
                // refreshSettingsMenu reads the newly selected widget.
                widgetPagerAdapter.setCurrentPage(pageId);
                refreshSettingsMenu(true, 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        widgetPagerAdapter.setIndicator(widgetIndicator);
    }

    public void addSettingsMenu() {
        settingsAdapter = new EditorSettingsGalleryAdapter(getActivity());
        settingsGallery.setAdapter(settingsAdapter);
        settingsGallery.setOnItemSelectedListener(new CustomViewPageGallery.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Declared final so the buttons dialog callback keeps writing to this widget even
                // if the page changes while the dialog is open.
                final Widget widget = widgetPagerAdapter.getCurrentWidget();
                int settingsType = settingsAdapter.getSettingsTypeId(position);

                // All fifteen editors are hidden, then at most one is shown. The profile, buttons
                // and random items show none.
                maskGallery.setVisibility(View.GONE);
                backgroundGallery.setVisibility(View.GONE);
                colorGallery.setVisibility(View.GONE);
                angleGallery.setVisibility(View.GONE);
                clickActionGallery.setVisibility(View.GONE);
                visibilityGallery.setVisibility(View.GONE);
                messageTypeGallery.setVisibility(View.GONE);
                namePositionGallery.setVisibility(View.GONE);
                lastItemsCountGallery.setVisibility(View.GONE);
                folderNameEditText.setVisibility(View.GONE);
                folderImageMaskGallery.setVisibility(View.GONE);
                transparencySpinner.setVisibility(View.GONE);
                borderSizeSpinner.setVisibility(View.GONE);
                menuStyleGallery.setVisibility(View.GONE);
                fontGallery.setVisibility(View.GONE);

                // Several types share one editor, and moveToItem places that editor on the
                // widget's current value for the chosen field. For example, settings_date_color
                // moves colorGallery to getDateColor().
                switch (settingsType) {
                    case R.id.settings_mask:
                        maskAdapter.moveToItem(widget.getMaskId());
                        maskGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_background:
                        backgroundAdapter.moveToItem(widget.getBackgroundId());
                        backgroundGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_group_background:
                        backgroundAdapter.moveToItem(widget.getGroupBackgroundId());
                        backgroundGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_background_color:
                        colorAdapter.moveToItem(widget.getBackgroundColor());
                        colorGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_phone_number_color:
                        colorAdapter.moveToItem(widget.getPhoneNumberColor());
                        colorGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_date_color:
                        colorAdapter.moveToItem(widget.getDateColor());
                        colorGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_message_color:
                        colorAdapter.moveToItem(widget.getMessageColor());
                        colorGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_button_color:
                        colorAdapter.moveToItem(widget.getButtonColor());
                        colorGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_folder_image_color:
                        colorAdapter.moveToItem(widget.getFolderImageColor());
                        colorGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_name_background_color:
                        colorAdapter.moveToItem(widget.getNameBackgroundColor());
                        colorGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_group_background_color:
                        colorAdapter.moveToItem(widget.getGroupBackgroundColor());
                        colorGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_border_color:
                        colorAdapter.moveToItem(widget.getBorderColor());
                        colorGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_name_color:
                        colorAdapter.moveToItem(widget.getNameColor());
                        colorGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_background_angle:
                        angleAdapter.moveToItem(widget.getBackgroundAngleId());
                        angleGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_group_background_angle:
                        angleAdapter.moveToItem(widget.getGroupBackgroundAngleId());
                        angleGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_name_background_angle:
                        angleAdapter.moveToItem(widget.getNameBackgroundAngleId());
                        angleGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_background_transparency:
                        // setProgress also fires the seek bar's onProgressChanged, which writes
                        // the same value back through setDataToCurrentWidgetAndRefresh.
                        transparencySpinner.setProgress(widget.getBackgroundTransparency());
                        transparencySpinner.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_group_background_transparency:
                        transparencySpinner.setProgress(widget.getGroupBackgroundTransparency());
                        transparencySpinner.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_name_background_transparency:
                        transparencySpinner.setProgress(widget.getNameBackgroundTransparency());
                        transparencySpinner.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_message_type:
                        messageTypeAdapter.moveToItem(widget.getMessageTypeId());
                        messageTypeGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_name_position:
                        namePositionAdapter.moveToItem(widget.getNamePositionId());
                        namePositionGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_last_items_count:
                        lastItemsCountAdapter.moveToItem(widget.getLastItemsCountId());
                        lastItemsCountGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_folder_name:
                        // setText fires afterTextChanged, so opening this editor writes the
                        // trimmed name back and, in ACTIVE mode, saves it.
                        folderNameEditText.setText(widget.getFolderName());
                        folderNameEditText.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_click_action:
                        clickActionAdapter.moveToItem(widget.getClickActionId());
                        clickActionGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_click_action_icon_visibility:
                        visibilityAdapter.moveToItem(widget.getClickActionIconVisibilityId());
                        visibilityGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_name_visibility:
                        visibilityAdapter.moveToItem(widget.getNameVisibilityId());
                        visibilityGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_photo_visibility:
                        visibilityAdapter.moveToItem(widget.getPhotoVisibilityId());
                        visibilityGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_folder_image:
                        folderImageMaskAdapter.moveToItem(widget.getFolderImageMaskId());
                        folderImageMaskGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_border_size:
                        borderSizeSpinner.setProgress(widget.getBorderSize());
                        borderSizeSpinner.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_menu_style:
                        menuStyleGalleryAdapter.moveToItem(widget.getMenuStyleId());
                        menuStyleGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_name_font:
                        fontGalleryAdapter.moveToItem(widget.getNameFontId());
                        fontGallery.setVisibility(View.VISIBLE);
                        break;
                    case R.id.settings_profile:
                        // The chosen users come back in onActivityResult under request 302.
                        startSelectWidgetProfilesActivity();
                        break;
                    case R.id.settings_buttons:
                        // Buttons are stored as a string; they are converted to an Integer array
                        // for the dialog and back to a string after editing.
                        Integer[] array = ConvertUtils.stringToIntegerArray(widget.getButtonIds());
                        new EditWidgetButtonsDialog(getActivity(), array, new EditWidgetButtonsDialog.OnWidgetEditedListener() {
                            @Override
                            public void onWidgetEdited(Integer[] array) {
                                String buttons = ConvertUtils.arrayToString(array);
                                widget.setButtonIds(buttons);
                                // false asks for the lighter refresh, the same kind
                                // setDataToCurrentWidgetAndRefresh uses only for last items count.
                                widgetPagerAdapter.refreshCurrentWidgetView(false);
                                saveWidgetChangesIfNeeded();
                            }
                        });
                        break;
                    case R.id.settings_random:
                        // generate changes the widget in place. The view is then fully redrawn,
                        // the menu is rebuilt with a click for the changed settings, and the
                        // result is saved in ACTIVE mode.
                        RandomWidgetGenerator.generate(getContext(), widget);
                        widgetPagerAdapter.refreshCurrentWidgetView(true);
                        refreshSettingsMenu(true,0);
                        saveWidgetChangesIfNeeded();
                        break;
                }
            }
        });
        settingsAdapter.setIndicator(settingsGallery);
    }

    /**
     * settingsType is used as a gallery position for clickByItem. setData rebuilds the menu for
     * the current widget. When isMove is true and settingsType is 0, the method clicks item 0 if
     * users are editable and empty, item 2 if they are editable, and item 1 otherwise. A non-zero
     * value is clicked as given; for example, the folder image mask handler passes 4 or 5. When
     * there is no current widget, nothing happens.
     */
    public void refreshSettingsMenu(boolean isMove, int settingsType) {
        Widget widget = widgetPagerAdapter.getCurrentWidget();
        if (widget != null) {
            settingsAdapter.setData(widget);
            if (isMove) {
                if (settingsType == 0 && widget.getCanEditUserIds() && widget.getUserIds().isEmpty()) {
                    settingsGallery.clickByItem(0);
                } else if (settingsType != 0) {
                    settingsGallery.clickByItem(settingsType);
                } else {
                    if (widget.getCanEditUserIds()) {
                        settingsGallery.clickByItem(2);
                    } else {
                        settingsGallery.clickByItem(1);
                    }
                }
            }
        }
    }

    public void addMaskGallery() {
        maskAdapter = new EditorMaskGalleryAdapter(getActivity());
        maskGallery.setAdapter(maskAdapter);
        maskGallery.setOnItemSelectedListener(new CustomViewPageGallery.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Mask mask = maskAdapter.getMask(position);
                // Masks of type 2 need the full version or a running trial. Without either, the
                // upgrade screen opens and the widget is left unchanged.
                if (mask.getType() == 2 && !preferences.isFullVersionOrTrialPeriod()) {
                    startActivity(UpgradeActivity.getActivityIntent(getActivity(), false));
                } else {
                    setDataToCurrentWidgetAndRefresh(mask.getId());
                    saveWidgetChangesIfNeeded();
                }
            }
        });
        maskAdapter.setIndicator(maskGallery);
    }

    /**
     * Each step of progress updates and redraws the widget, but saving waits until the drag ends,
     * so a drag writes to the database once. Steps set by the settings menu's setProgress also
     * arrive here.
     */
    public void addBorderSizeSpinner() {
        borderSizeSpinner.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setDataToCurrentWidgetAndRefresh(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                saveWidgetChangesIfNeeded();
            }
        });
    }

    /**
     * Shared by the background and group background settings; the current settings type decides
     * which of the two fields receives the id.
     */
    public void addBackgroundGallery() {
        backgroundAdapter = new EditorBackgroundGalleryAdapter(getActivity());
        backgroundGallery.setAdapter(backgroundAdapter);
        backgroundGallery.setOnItemSelectedListener(new CustomViewPageGallery.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Background background = backgroundAdapter.getItem(position);
                setDataToCurrentWidgetAndRefresh(background.getId());
                saveWidgetChangesIfNeeded();
            }
        });
        backgroundAdapter.setIndicator(backgroundGallery);
    }

    public void addColorGallery() {
        colorAdapter = new EditorColorGalleryAdapter(getActivity());
        colorGallery.setAdapter(colorAdapter);
        colorGallery.setOnItemSelectedListener(new CustomViewPageGallery.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Position 0 opens a colour picker seeded with the field's current colour. Any
                // other position applies that preset colour directly.
                if (position > 0) {
                    Color color = colorAdapter.getItem(position);
                    setDataToCurrentWidgetAndRefresh(color.getColor());
                    saveWidgetChangesIfNeeded();
                } else {
                    // getColorBySettingsType supplies the starting colour, or 0 if the current
                    // setting is not a colour.
                    new ColorPickerDialog(getActivity(), getColorBySettingsType(), new ColorPickerDialog.OnColorSelectedListener() {
                        @Override
                        public void onColorSelected(int color) {
                            setDataToCurrentWidgetAndRefresh(color);
                            saveWidgetChangesIfNeeded();
                        }
                    });
                }
            }
        });
        colorAdapter.setIndicator(colorGallery);
    }

    public void addAngleGallery() {
        angleAdapter = new EditorAngleSizeGalleryAdapter(getActivity());
        angleGallery.setAdapter(angleAdapter);
        angleGallery.setOnItemSelectedListener(new CustomViewPageGallery.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                AngleSize angleSize = angleAdapter.getItem(position);
                setDataToCurrentWidgetAndRefresh(angleSize.getId());
                saveWidgetChangesIfNeeded();
            }
        });
        angleAdapter.setIndicator(angleGallery);
    }

    public void addClickActionGallery() {
        clickActionAdapter = new EditorClickActionGalleryAdapter(getActivity());
        clickActionGallery.setAdapter(clickActionAdapter);
        clickActionGallery.setOnItemSelectedListener(new CustomViewPageGallery.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                ClickAction clickAction = clickActionAdapter.getItem(position);
                setDataToCurrentWidgetAndRefresh(clickAction.getId());
                saveWidgetChangesIfNeeded();
            }
        });
        clickActionAdapter.setIndicator(clickActionGallery);
    }

    public void addVisibilityGallery() {
        visibilityAdapter = new EditorVisibilityGalleryAdapter(getActivity());
        visibilityGallery.setAdapter(visibilityAdapter);
        visibilityGallery.setOnItemSelectedListener(new CustomViewPageGallery.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Visibility visibility = visibilityAdapter.getItem(position);
                setDataToCurrentWidgetAndRefresh(visibility.getId());
                saveWidgetChangesIfNeeded();
            }
        });
        visibilityAdapter.setIndicator(visibilityGallery);
    }

    /**
     * Every edit writes the trimmed text and, in ACTIVE mode, saves, so typing a five-letter name
     * means five inserts.
     */
    public void addFolderNameField() {
        folderNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String folderName = folderNameEditText.getText().toString().trim();
                setDataToCurrentWidgetAndRefresh(folderName);
                saveWidgetChangesIfNeeded();
            }
        });
    }

    /**
     * The same seek bar serves three transparency settings; the current settings type picks which
     * field the progress lands in.
     */
    public void addTransparencySpinner() {
        transparencySpinner.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setDataToCurrentWidgetAndRefresh(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                saveWidgetChangesIfNeeded();
            }
        });
    }

    public void addMessageTypeGallery() {
        messageTypeAdapter = new EditorMessageTypeGalleryAdapter(getActivity());
        messageTypeGallery.setAdapter(messageTypeAdapter);
        messageTypeGallery.setOnItemSelectedListener(new CustomViewPageGallery.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                MessageType messageType = messageTypeAdapter.getItem(position);
                setDataToCurrentWidgetAndRefresh(messageType.getId());
                saveWidgetChangesIfNeeded();
            }
        });
        messageTypeAdapter.setIndicator(messageTypeGallery);
    }

    /**
     * Applies the chosen position's id as the name position and saves it in ACTIVE mode.
     */
    public void addNamePositionGallery() {
        namePositionAdapter = new EditorPositionGalleryAdapter(getActivity());
        namePositionGallery.setAdapter(namePositionAdapter);
        namePositionGallery.setOnItemSelectedListener(new CustomViewPageGallery.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Position namePosition = namePositionAdapter.getItem(position);
                setDataToCurrentWidgetAndRefresh(namePosition.getId());
                saveWidgetChangesIfNeeded();
            }
        });
        namePositionAdapter.setIndicator(namePositionGallery);
    }

    public void addFontGallery() {
        fontGalleryAdapter = new EditorFontGalleryAdapter(getActivity());
        fontGallery.setAdapter(fontGalleryAdapter);
        fontGallery.setOnItemSelectedListener(new CustomViewPageGallery.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                TextFont textFont = fontGalleryAdapter.getItem(position);
                // Fonts of type 2 are gated in the same way as masks: without the full version or
                // a trial, the upgrade screen opens instead.
                if (textFont.getType() == 2 && !preferences.isFullVersionOrTrialPeriod()) {
                    startActivity(UpgradeActivity.getActivityIntent(getActivity(), false));
                } else {
                    setDataToCurrentWidgetAndRefresh(textFont.getId());
                    saveWidgetChangesIfNeeded();
                }
            }
        });
        fontGalleryAdapter.setIndicator(fontGallery);
    }

    public void addLastItemsCountGallery() {
        lastItemsCountAdapter = new EditorCountItemsGalleryAdapter(getActivity());
        lastItemsCountGallery.setAdapter(lastItemsCountAdapter);
        lastItemsCountGallery.setOnItemSelectedListener(new CustomViewPageGallery.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                ItemsCount itemsCount = lastItemsCountAdapter.getItem(position);
                // Counts of type 2 are gated too. Accepted counts go through the lighter refresh
                // chosen in setDataToCurrentWidgetAndRefresh.
                if (itemsCount.getType() == 2 && !preferences.isFullVersionOrTrialPeriod()) {
                    startActivity(UpgradeActivity.getActivityIntent(getActivity(), false));
                } else {
                    setDataToCurrentWidgetAndRefresh(itemsCount.getId());
                    saveWidgetChangesIfNeeded();
                }
            }
        });
        lastItemsCountAdapter.setIndicator(lastItemsCountGallery);
    }

    public void addFolderImageMaskGallery() {
        folderImageMaskAdapter = new EditorFolderMaskGalleryAdapter(getActivity());
        folderImageMaskGallery.setAdapter(folderImageMaskAdapter);
        folderImageMaskGallery.setOnItemSelectedListener(new CustomViewPageGallery.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Mask mask = folderImageMaskAdapter.getMask(position);
                if (mask.getType() == 2 && !preferences.isFullVersionOrTrialPeriod()) {
                    startActivity(UpgradeActivity.getActivityIntent(getActivity(), false));
                } else {
                    setDataToCurrentWidgetAndRefresh(mask.getId());
                    Widget widget = widgetPagerAdapter.getCurrentWidget();
                    // After a folder mask is set, the menu is rebuilt. Item 4 is clicked when the
                    // mask id is non-zero, and item 5 when it is 0.
                    if (widget.getFolderImageMaskId() != 0) {
                        refreshSettingsMenu(true, 4);
                    } else {
                        refreshSettingsMenu(true, 5);
                    }
                    saveWidgetChangesIfNeeded();
                }
            }
        });
        folderImageMaskAdapter.setIndicator(folderImageMaskGallery);
    }

    public void addMenuStyleGallery() {
        menuStyleGalleryAdapter = new EditorMenuStyleGalleryAdapter(getActivity());
        menuStyleGallery.setAdapter(menuStyleGalleryAdapter);
        menuStyleGallery.setOnItemSelectedListener(new CustomViewPageGallery.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                FlowerMenu flowerMenu = menuStyleGalleryAdapter.getItem(position);
                setDataToCurrentWidgetAndRefresh(flowerMenu.getId());
                saveWidgetChangesIfNeeded();
            }
        });
        menuStyleGalleryAdapter.setIndicator(menuStyleGallery);
    }

    /**
     * Automatic saving happens only in ACTIVE mode with a live activity and a current widget. In
     * DEFAULT mode, edits stay in memory until the save button is pressed.
     */
    private void saveWidgetChangesIfNeeded() {
        if (EditorMode.ACTIVE == editorMode && getActivity() != null && !getActivity().isFinishing()) {
            Widget widget = widgetPagerAdapter.getCurrentWidget();
            if (widget != null) {
                insertWidget(widget);
            }
        }
    }

    /**
     * Passes the current user ids and whether the widget type is single; the selection returns
     * under request 302.
     */
    public void startSelectWidgetProfilesActivity() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Widget widget = widgetPagerAdapter.getCurrentWidget();
            Intent intent = ProfileListActivity.getActivityIntent(getActivity(), widget.getUserIds(), widget.getWidgetType().isSingle());
            getActivity().startActivityForResult(intent, 302);
        }
    }

    public void getWidget() {
        if (EditorMode.ACTIVE == editorMode) {
            // ACTIVE mode loads the records for every active system widget id into the pager as a
            // keyed map, then loads users. If nothing is found, the pager stays empty and users
            // are not loaded.
            final ArrayList<Integer> widgetIds = WidgetUtils.getAllActiveWidgetIds();
            databaseWrapper.getWidgets(widgetIds, new DbQueryRequestListener<ArrayList<Widget>>() {
                @Override
                public void onSuccessLoadData(ArrayList<Widget> widgetArrayList) {
                    HashMap<Integer, Widget> hashMap = ConvertUtils.convertWidgetListToHashMap(widgetArrayList);
                    widgetPagerAdapter.setWidgetHashMap(hashMap);
                    isEditWidget = true;
                    getUsers();
                }

                @Override
                public void onNoDataFound() {
                }
            });
        } else {
            databaseWrapper.getWidget(widgetId, new DbQueryRequestListener<Widget>() {
                @Override
                public void onSuccessLoadData(Widget widget) {
                    int currentWidgetPageId = 0, iterator = 0;

                    // The defaults for every page of this type are keyed by widget number. The
                    // stored widget replaces the default with the same number, so its page keeps
                    // the saved settings.
                    HashMap<Integer, Widget> hashMap = DefaultWidgetsCreator.getWidgetsHashMap(widgetType);
                    hashMap.put(widget.getWidgetNumber(), widget);

                    // currentWidgetPageId becomes the stored widget's position in the map's
                    // iteration order. Every page receives the stored record's id, system id and
                    // users, so saving from any page updates that same record, with the same
                    // contacts, using that page's layout.
                    for (Widget pageWidget : hashMap.values()) {
                        if (pageWidget.getWidgetNumber() == widget.getWidgetNumber()) {
                            currentWidgetPageId = iterator;
                        }
                        pageWidget.setId(widget.getId());
                        pageWidget.setSystemId(widget.getSystemId());
                        pageWidget.setUserIds(widget.getUserIds());
                        iterator++;
                    }

                    widgetPagerAdapter.setWidgetHashMap(hashMap);
                    widgetPagerAdapter.moveToPage(currentWidgetPageId);
                    isEditWidget = true;
                    getUsers();
                }

                @Override
                public void onNoDataFound() {
                    // With nothing stored, only defaults are shown. isEditWidget stays false, so
                    // the save button goes through createWidget.
                    HashMap<Integer, Widget> hashMap = DefaultWidgetsCreator.getWidgetsHashMap(widgetType);
                    widgetPagerAdapter.setWidgetHashMap(hashMap);
                    getUsers();
                }
            });
        }
    }

    public void getUsers() {
        // Each call starts a fresh task bound to the current activity.
        new GetUsersAsyncTask(getActivity()).execute();
    }

    public void insertWidget(final Widget widget) {
        // Only the success callback is handled. On success, a refresh broadcast carries the
        // widget's system id; in DEFAULT mode that same intent becomes the RESULT_OK data and the
        // activity closes, while ACTIVE mode stays open.
        databaseWrapper.insertWidget(widget, new DbInsertRequestListener() {
            @Override
            public void onInsertSuccess() {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // The system id is read from the widget that was inserted, not from the
                    // pager's current page.
                    Intent intent = new Intent("com.example.contactswidget.APPWIDGET_REFRESH");
                    intent.putExtra("appWidgetId", widget.getSystemId());
                    getActivity().sendBroadcast(intent);
                    if (EditorMode.DEFAULT == editorMode) {
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 302 carries the contacts picked for the current widget as a string extra.
        if (requestCode == 302) {
            if (data != null) {
                String selectedUserIdsString = data.getStringExtra("selected_user_ids");
                // A non-empty selection is applied. Empty or missing data closes the activity.
                if (!TextUtils.isEmpty(selectedUserIdsString)) {
                    widgetPagerAdapter.setNewSelectedUsers(selectedUserIdsString);
                    saveWidgetChangesIfNeeded();
                    // The file cache is cleared so that images are rebuilt for the new contacts
                    // when users reload.
                    bitmapCacheManager.clearFileCache();
                    getUsers();
                    // First-run hint bubbles start only after a profile has been chosen here.
                    startBubbleLogic();
                } else {
                    getActivity().finish();
                }
            } else {
                getActivity().finish();
            }
        } else if (requestCode == 305) {
            // Missing data gives a null id, which finds no user in the map, so the whole file
            // cache is cleared instead of one user's entries.
            String userId = data != null ? data.getStringExtra("user_id") : null;
            User user = widgetPagerAdapter.getUserHashMap().get(userId);
            if (user != null) {
                bitmapCacheManager.clearFileCacheByUser(user);
            } else {
                bitmapCacheManager.clearFileCache();
            }
            getUsers();
        } else if (requestCode == 307) {
            // After the trial screen under 307, the upgrade screen opens under 308 if the version
            // is not full and showBlackFridayDialog() is true. Otherwise the editors are built and
            // data is loaded.
            if (!preferences.isFullVersion() && UpgradeActivity.showBlackFridayDialog()) {
                getActivity().startActivityForResult(UpgradeActivity.getActivityIntent(getActivity(), false), 308);
            } else {
                addViews();
                getWidget();
            }
        } else if (requestCode == 308) {
            // After the upgrade screen under 308, the trial offer opens if the version is not full
            // and the trial was never checked nor declined. Otherwise the editors are built.
            if (!preferences.isFullVersion() && !preferences.isTrialVersionChecked() && !preferences.isTrialVersionCanceled()) {
                startActivityForResult(TrialPeriodActivationActivity.getActivityIntent(getActivity()), 307);
            } else {
                addViews();
                getWidget();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first stops repeated calls from adding duplicate items.
        menu.clear();
        inflater.inflate(R.menu.menu_widget_editor, menu);
        MenuItem menuItem = menu.findItem(R.id.saveButton);
        // The save action exists only in DEFAULT mode, since ACTIVE mode saves each change.
        menuItem.setVisible(EditorMode.DEFAULT == editorMode);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.saveButton:
                // The adapter is still null while the licence gate is pending, so the save press
                // is ignored then.
                if (widgetPagerAdapter != null) {
                    final Widget widget = widgetPagerAdapter.getCurrentWidget();
                    if (widget != null) {
                        // The checks run in order. Missing users give a toast, except for the last
                        // SMS and last call list types, which need none. A widget with use type 2
                        // is gated by version. Otherwise the widget is saved.
                        if (widget.getUserIds().isEmpty() && widget.getWidgetType() != WidgetType.last_sms_list && widget.getWidgetType() != WidgetType.last_call_list) {
                            UIUtils.showSimpleToast(getActivity(), R.string.please_select_profile);
                        } else if (widget.getUseTypeId() == 2 && !preferences.isFullVersionOrTrialPeriod()) {
                            startActivity(UpgradeActivity.getActivityIntent(getActivity(), false));
                        } else {
                            if (isEditWidget) {
                                insertWidget(widget);
                                // The second argument is false here, because isEditWidget is true
                                // on this branch.
                                GoogleAnalyticsUtils.trackSaveWidgetEvent(widget, !isEditWidget);
                            } else {
                                // The type comes from the widget's own type id, not from the
                                // fragment's widgetType field. Shortcut types need the dialog's
                                // confirmation before anything is created.
                                WidgetType wType = WidgetType.getWidgetType(widget.getTypeId());
                                if (wType == WidgetType.shortcut_single || wType == WidgetType.shortcut_folder) {
                                    new SaveShortcutDialog(getActivity(), new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            createWidget(widget);
                                        }
                                    });
                                } else {
                                    createWidget(widget);
                                }
                            }
                        }
                    } else {
                        UIUtils.showSimpleToast(getActivity(), R.string.error_not_data);
                    }
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A new widget gets a random uuid and the system id from the arguments before it is inserted;
     * insertWidget then closes the activity in DEFAULT mode.
     */
    private void createWidget(Widget widget) {
        widget.setRandomUuid();
        widget.setSystemId(widgetId);
        insertWidget(widget);
        GoogleAnalyticsUtils.trackSaveWidgetEvent(widget, !isEditWidget);
    }

    /**
     * The target field follows settingsAdapter's current type, not the editor that called, so the
     * menu's selection must match the open editor. data is a boxed Integer everywhere except the
     * folder name, which is a String; a mismatch throws ClassCastException at the cast. Types with
     * no case here, such as the profile item, change nothing but still trigger a redraw.
     */
    public void setDataToCurrentWidgetAndRefresh(Object data) {
        Widget widget = widgetPagerAdapter.getCurrentWidget();
        if (widget != null) {
            int selectedSettingType = settingsAdapter.getCurrentSettingsTypeId();
            boolean isFullUpdate = true;
            switch (selectedSettingType) {
                case R.id.settings_mask:
                    widget.setMaskId((int) data);
                    break;
                case R.id.settings_background:
                    widget.setBackgroundId((int) data);
                    break;
                case R.id.settings_background_color:
                    widget.setBackgroundColor((int) data);
                    break;
                case R.id.settings_background_angle:
                    widget.setBackgroundAngleId((int) data);
                    break;
                case R.id.settings_background_transparency:
                    widget.setBackgroundTransparency((int) data);
                    break;
                case R.id.settings_phone_number_color:
                    widget.setPhoneNumberColor((int) data);
                    break;
                case R.id.settings_name_visibility:
                    widget.setNameVisibilityId((int) data);
                    break;
                case R.id.settings_photo_visibility:
                    widget.setPhotoVisibilityId((int) data);
                    break;
                case R.id.settings_message_type:
                    widget.setMessageTypeId((int) data);
                    break;
                case R.id.settings_date_color:
                    widget.setDateColor((int) data);
                    break;
                case R.id.settings_message_color:
                    widget.setMessageColor((int) data);
                    break;
                case R.id.settings_name_position:
                    widget.setNamePositionId((int) data);
                    break;
                case R.id.settings_name_background_angle:
                    widget.setNameBackgroundAngleId((int) data);
                    break;
                case R.id.settings_name_background_color:
                    widget.setNameBackgroundColor((int) data);
                    break;
                case R.id.settings_name_background_transparency:
                    widget.setNameBackgroundTransparency((int) data);
                    break;
                case R.id.settings_name_color:
                    widget.setNameColor((int) data);
                    break;
                case R.id.settings_button_color:
                    widget.setButtonColor((int) data);
                    break;
                case R.id.settings_click_action:
                    widget.setClickActionId((int) data);
                    break;
                case R.id.settings_click_action_icon_visibility:
                    widget.setClickActionIconVisibilityId((int) data);
                    break;
                case R.id.settings_last_items_count:
                    widget.setLastItemsCountId((int) data);
                    // Last items count is the only setting that asks the adapter for a partial
                    // rather than full redraw.
                    isFullUpdate = false;
                    break;
                case R.id.settings_folder_name:
                    widget.setFolderName((String) data);
                    break;
                case R.id.settings_folder_image:
                    widget.setFolderImageMaskId((int) data);
                    break;
                case R.id.settings_folder_image_color:
                    widget.setFolderImageColor((int) data);
                    break;
                case R.id.settings_border_size:
                    widget.setBorderSize((int) data);
                    break;
                case R.id.settings_group_background:
                    widget.setGroupBackgroundId((int) data);
                    break;
                case R.id.settings_group_background_color:
                    widget.setGroupBackgroundColor((int) data);
                    break;
                case R.id.settings_group_background_angle:
                    widget.setGroupBackgroundAngleId((int) data);
                    break;
                case R.id.settings_group_background_transparency:
                    widget.setGroupBackgroundTransparency((int) data);
                    break;
                case R.id.settings_border_color:
                    widget.setBorderColor((int) data);
                    break;
                case R.id.settings_menu_style:
                    widget.setMenuStyleId((int) data);
                    break;
                case R.id.settings_name_font:
                    widget.setNameFontId((int) data);
                    break;
            }
            widgetPagerAdapter.refreshCurrentWidgetView(isFullUpdate);
        }
    }

    /**
     * Returns the current widget's colour for the selected colour setting. It returns 0, a fully
     * transparent colour int, when there is no widget or the setting is not a colour.
     */
    public int getColorBySettingsType() {
        Widget widget = widgetPagerAdapter.getCurrentWidget();
        if (widget != null) {
            int settingsType = settingsAdapter.getCurrentSettingsTypeId();
            switch (settingsType) {
                case R.id.settings_background_color:
                    return widget.getBackgroundColor();
                case R.id.settings_border_color:
                    return widget.getBorderColor();
                case R.id.settings_button_color:
                    return widget.getButtonColor();
                case R.id.settings_date_color:
                    return widget.getDateColor();
                case R.id.settings_folder_image_color:
                    return widget.getFolderImageColor();
                case R.id.settings_group_background_color:
                    return widget.getGroupBackgroundColor();
                case R.id.settings_message_color:
                    return widget.getMessageColor();
                case R.id.settings_name_background_color:
                    return widget.getNameBackgroundColor();
                case R.id.settings_name_color:
                    return widget.getNameColor();
                case R.id.settings_phone_number_color:
                    return widget.getPhoneNumberColor();
            }
        }
        return 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cached bitmaps are dropped each time the fragment starts and again when it is destroyed,
        // so images are rebuilt for each showing.
        bitmapCacheManager.clearAllCache();
    }

    @Override
    public void onDestroy() {
        bitmapCacheManager.clearAllCache();
        super.onDestroy();
    }

    /**
     * After 700 ms, preference flag 5 decides whether the chain starts with the contact button
     * bubble or skips to the layout step. Every step clears its flag before showing its bubble.
     */
    public void startBubbleLogic() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (preferences.getIsFirstBubbleView(5)) {
                    preferences.setIsFirstBubbleView(5, false);
                    showContactButtonBubble();
                } else {
                    startWidgetLayoutBubbleLogic();
                }
            }
        }, 700);
    }

    /**
     * Used only in ACTIVE mode, from GetUsersAsyncTask. After 500 ms, it shows one bubble if flag
     * 9 is still set.
     */
    public void startActiveWidgetBubbleLogic() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (preferences.getIsFirstBubbleView(9)) {
                    preferences.setIsFirstBubbleView(9, false);
                    showActiveWidgetLayoutGroupButtonBubble();
                }
            }
        }, 500);
    }

    /**
     * Routes by widgetType. Single and list types get the single-layout bubble. Folder and
     * shortcut types go straight to the done bubble. All other types get the group bubble.
     */
    public void startWidgetLayoutBubbleLogic() {
        if (widgetType.isSingle() || widgetType == WidgetType.last_call_list || widgetType == WidgetType.last_sms_list) {
            startSingleBubbleLogic();
        } else if (widgetType == WidgetType.folder || widgetType == WidgetType.shortcut_folder || widgetType == WidgetType.shortcut_single) {
            startDoneButtonBubbleLogic();
        } else {
            startGroupBubbleLogic();
        }
    }

    /**
     * Each of the next three methods shows its bubble only while its own flag is set, and clears
     * that flag before showing.
     */
    public void startSingleBubbleLogic() {
        if (preferences.getIsFirstBubbleView(6)) {
            preferences.setIsFirstBubbleView(6, false);
            showWidgetLayoutSingleButtonBubble();
        }
    }

    public void startGroupBubbleLogic() {
        if (preferences.getIsFirstBubbleView(7)) {
            preferences.setIsFirstBubbleView(7, false);
            showWidgetLayoutGroupButtonBubble();
        }
    }

    public void startDoneButtonBubbleLogic() {
        if (preferences.getIsFirstBubbleView(8)) {
            preferences.setIsFirstBubbleView(8, false);
            showDoneButtonBubble();
        }
    }

    /**
     * Anchored on the first settings item. Dismissing it chains to the generate bubble on item 1,
     * and from there to the layout step.
     */
    public void showContactButtonBubble() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            String text = getString(R.string.bubble_editor_contact_button);
            GalleryItemView itemView = settingsAdapter.getView(0);
            BubbleUtils.showTopCustomRectBubble(getActivity(), itemView, text, new BubbleUtils.DismissListener() {
                    @Override
                    public void onDismiss() {
                        showGenerateButtonBubble();
                    }
                });
        }
    }

    public void showGenerateButtonBubble() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            String text = getString(R.string.bubble_editor_generate_button);
            GalleryItemView itemView = settingsAdapter.getView(1);
            BubbleUtils.showTopCustomRectBubble(getActivity(), itemView, text, new BubbleUtils.DismissListener() {
                @Override
                public void onDismiss() {
                    startWidgetLayoutBubbleLogic();
                }
            });
        }
    }

    public void showWidgetLayoutSingleButtonBubble() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            String text = getString(R.string.bubble_editor_widget_layout_single);
            // Anchored on the widget pager; dismissing it moves on to the done button step.
            BubbleUtils.showBottomCustomRectBubble(getActivity(), widgetPager, text, new BubbleUtils.DismissListener() {
                @Override
                public void onDismiss() {
                    startDoneButtonBubbleLogic();
                }
            });
        }
    }

    public void showWidgetLayoutGroupButtonBubble() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            String text = getString(R.string.bubble_editor_widget_layout_group);
            // Like the single layout bubble, but with the group text; it also leads to the done
            // button step.
            BubbleUtils.showBottomCustomRectBubble(getActivity(), widgetPager, text, new BubbleUtils.DismissListener() {
                @Override
                public void onDismiss() {
                    startDoneButtonBubbleLogic();
                }
            });
        }
    }

    public void showActiveWidgetLayoutGroupButtonBubble() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            String text = getString(R.string.bubble_editor_active_widget_layout_group);
            // Passing no dismiss listener makes this the last bubble in the ACTIVE mode chain.
            BubbleUtils.showBottomCustomRectBubble(getActivity(), widgetPager, text, null);
        }
    }

    public void showDoneButtonBubble() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The save action is looked up in the activity's view tree. If it is not found, for
            // example while hidden in ACTIVE mode, no bubble is shown.
            View saveButton = getActivity().findViewById(R.id.saveButton);
            if (saveButton != null) {
                String text = getString(R.string.bubble_editor_done_button);
                BubbleUtils.showBottomCustomRectBubble(getActivity(), saveButton, text, new BubbleUtils.DismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            }
        }
    }

    /**
     * Reads every user off the main thread while a progress dialog is shown, then gives them to
     * the pager. The activity is captured when the task is built.
     */
    class GetUsersAsyncTask extends AsyncTask<Void, Integer, HashMap<String, User>> {

        private Activity activity;

        public GetUsersAsyncTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            CircleProgressDialog.showProgressBar(activity);
        }

        @Override
        protected HashMap<String, User> doInBackground(Void... params) {
            // A blocking database read, allowed here because doInBackground runs on a worker
            // thread.
            ArrayList<User> users = databaseWrapper.getUserSync();
            return ConvertUtils.convertUserListToHashMap(users);
        }

        @Override
        protected void onPostExecute(final HashMap<String, User> userHashMap) {
            // The menu is rebuilt first. The users reach the adapter only after a 100 ms delay,
            // and the progress dialog is hidden after that.
            refreshSettingsMenu(true, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    widgetPagerAdapter.setUserHashMap(userHashMap);
                    if (EditorMode.ACTIVE == editorMode) {
                        startActiveWidgetBubbleLogic();
                    }
                    CircleProgressDialog.hideProgressBar();
                }
            }, 100);
        }
    }
}
