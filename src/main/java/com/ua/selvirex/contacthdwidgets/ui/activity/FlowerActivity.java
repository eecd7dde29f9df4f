package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.PermissionChecker;
import com.ua.selvirex.contacthdwidgets.ContactData;
import com.ua.selvirex.contacthdwidgets.AppContextHolder;
import com.ua.selvirex.contacthdwidgets.ContactInfo;
import com.ua.selvirex.contacthdwidgets.OdklStatusIcons;
import com.ua.selvirex.contacthdwidgets.FlowerMenuRepository;
import com.ua.selvirex.contacthdwidgets.WidgetSettings;
import com.ua.selvirex.contacthdwidgets.ImageLoader;
import com.ua.selvirex.contacthdwidgets.ContactType;
import com.ua.selvirex.contacthdwidgets.TaskExecutor;
import com.ua.selvirex.contacthdwidgets.FlowerButtonType;
import com.ua.selvirex.contacthdwidgets.ImageRequest;
import com.ua.selvirex.contacthdwidgets.DefaultPhotoProvider;
import com.ua.selvirex.contacthdwidgets.ArcOpenRunnable;
import com.ua.selvirex.contacthdwidgets.ImageSizeConfig;
import com.ua.selvirex.contacthdwidgets.ContentRefreshRunnable;
import com.ua.selvirex.contacthdwidgets.BroadcastUtils;
import com.ua.selvirex.contacthdwidgets.ArcMenuAnimationEndListener;
import com.ua.selvirex.contacthdwidgets.FlowerConfig;
import com.ua.selvirex.contacthdwidgets.AppConstants;
import com.ua.selvirex.contacthdwidgets.BaseEventActivity;
import com.ua.selvirex.contacthdwidgets.AppPreferences;
import com.ua.selvirex.contacthdwidgets.MenuDataCallback;
import com.ua.selvirex.contacthdwidgets.MenuButtonClickListener;
import com.ua.selvirex.contacthdwidgets.ContactRepository;
import com.ua.selvirex.contacthdwidgets.models.FlowerMenu;
import com.ua.selvirex.contacthdwidgets.models.FlowerMenuButton;
import com.ua.selvirex.contacthdwidgets.models.events.RefreshFlowerContent;
import com.ua.selvirex.contacthdwidgets.models.events.ReloadFlowerContent;
import com.ua.selvirex.contacthdwidgets.DbHelper;
import com.ua.selvirex.contacthdwidgets.FlowerMenuItemView;
import com.ua.selvirex.contacthdwidgets.ImageTransform;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.AdUtils;
import com.ua.selvirex.contacthdwidgets.ui.views.arc_menu.ArcMenu;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * Full-screen menu for one widget contact: the photo in the centre with an arc of action buttons
 * around it. Data is loaded asynchronously and then applied through handleContentAction, where the
 * action string decides how much is rebuilt.
 */
public class FlowerActivity extends BaseEventActivity {

    static {
        // Runs once when the class is loaded, before any instance or onCreate.
        DefaultPhotoProvider.init();
    }

    @BindView(R.id.arcMenu)
    public ArcMenu arcMenu;
    @BindView(R.id.photoBackgroundImageView)
    public ImageView photoBackgroundImageView;
    @BindView(R.id.photoFrameImageView)
    public ImageView photoFrameImageView;
    @BindView(R.id.photoImageView)
    public ImageView photoImageView;
    @BindView(R.id.helpLayout)
    public FrameLayout helpLayout;
    public AppPreferences appPreferences;
    public DbHelper dbHelper;
    public ContactRepository contactRepository;
    public Handler handler;
    public ContactInfo contactData;
    public WidgetSettings widgetSettings;
    public boolean backPressStarted;
    public boolean menuOpened;
    public boolean useProfileAnimation;
    public HashMap<FlowerButtonType, FlowerMenuItemView> buttonViews;
    public View.OnClickListener buttonClickListener;
    public String userId;
    public int appWidgetId;
    public FlowerConfig flowerConfig = null;

    public FlowerActivity() {
        super();
        // The constructor runs before onCreate, so only singletons and preferences are touched
        // here and no views.
        appPreferences = AppPreferences.getInstance();
        /* Lazily create the shared helper */
        if (AppContextHolder.dbHelper == null) {
            // Built from the stored application context rather than this activity, because the
            // helper sits in a static holder and outlives any one screen.
            AppContextHolder.dbHelper = new DbHelper(AppContextHolder.applicationContext);
        }
        dbHelper = AppContextHolder.dbHelper;
        contactRepository = ContactRepository.getInstance();
        handler = new Handler();
        widgetSettings = new WidgetSettings();
        contactData = new ContactInfo();
        backPressStarted = false;
        menuOpened = false;
        // Read once per instance, so a change to this preference applies only to the next opened
        // menu.
        useProfileAnimation = appPreferences.preferences.getBoolean("use_profile_animation", true);
        buttonViews = new HashMap<>();
        // One listener serves every button; buttons are told apart by the FlowerButtonType tag set
        // in addMenuButton.
        buttonClickListener = new MenuButtonClickListener(this);
    }

    /**
     * Loads the widget settings and then updates the screen.
     * @param action Optional string tag for data update logic
     */
    public void loadFlowerData(final String action) {
        // The action goes along with the callback so the reply can choose how much of the screen
        // to redo.
        contactRepository.loadMenuData(appWidgetId, userId,
                new MenuDataCallback(this, action));
    }

    /**
     * "reload_activity" rebuilds the buttons, "refresh_activity" keeps them and swaps icons,
     * "refresh_content" only updates counters, and anything else, including the empty string from
     * onAttachedToWindow, is a first load that also opens the menu. Counters always come last
     * because updateItemCounts walks the buttons that buildMenuButtons created.
     */
    public void handleContentAction(String action) {
        switch (action) {
            case "reload_activity":
                loadPhoto();
                buildMenuButtons();
                updateItemCounts();
                break;
            case "refresh_activity":
                loadPhoto();
                updateMenuIcons();
                updateItemCounts();
                break;
            case "refresh_content":
                updateItemCounts();
                break;
            default:
                loadPhoto();
                buildMenuButtons();
                updateItemCounts();
                /* Open menu */
                if (!menuOpened) {
                    // Set before opening so a repeated first load does not toggle the menu again.
                    menuOpened = true;
                    if (useProfileAnimation) {
                        arcMenu.setVisibility(View.VISIBLE);
                        // With the profile animation the menu is made visible first and opened 300
                        // ms later by ArcOpenRunnable.
                        handler.postDelayed(new ArcOpenRunnable(this), 300);
                    } else {
                        arcMenu.toggle(false);
                        arcMenu.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    public void safeBackPress() {
        try {
            // Goes straight to the framework back handling, bypassing this class's onBackPressed,
            // so the close animation is not started again. Exceptions thrown there are only
            // logged.
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 2 rebuilds the buttons, code 1 refreshes photo and icons only. Other codes and
        // cancelled results reload nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                loadFlowerData("reload_activity");
            } else if (requestCode == 1) {
                loadFlowerData("refresh_activity");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // First data load, made once the window exists. The empty action reaches the default
        // branch of handleContentAction, which opens the menu.
        loadFlowerData("");
    }

    @Override
    public void onBackPressed() {
        // Makes closing one-shot: later back presses and main-layout taps are ignored once closing
        // began. Nothing here resets the flag.
        if (!backPressStarted) {
            backPressStarted = true;
            // The listener is set before toggling so the end of the close animation is seen.
            arcMenu.setAnimationEndListener(new ArcMenuAnimationEndListener(this));
            if (useProfileAnimation) {
                arcMenu.toggle(true);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flower);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        // Must follow setContentView, since binding looks views up in the inflated layout.
        ButterKnife.bind(this);
        /* Get widget settings */
        if (getIntent() != null) {
            // Without the extra, appWidgetId stays INVALID_APPWIDGET_ID and userId stays null.
            appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            userId = getIntent().getStringExtra("user_id");
        }
        /* Hide menu */
        arcMenu.setVisibility(View.GONE);
        /* First start: show help */
        int numberStartMainActivity = appPreferences.getStartCount();
        // A count of 0 means the first start, so the help overlay is shown.
        if (numberStartMainActivity == 0) {
            helpLayout.setVisibility(View.VISIBLE);
            /* Tint status bar and navigation bar */
            final Window window = getWindow();
            // Bar colours only take effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
            // translucent status flag cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(PermissionChecker.getColor(this, R.color.black_transparence_start));
            window.setNavigationBarColor(PermissionChecker.getColor(this, R.color.black_transparence_start));
        }
        /* Count starts */
        if (numberStartMainActivity < AppConstants.MAX_START_COUNT
                && numberStartMainActivity != AppConstants.START_FIRST_RATE
                && numberStartMainActivity != AppConstants.START_SECOND_RATE) {
            // The counter stops at MAX_START_COUNT and is also left unchanged here while it equals
            // START_FIRST_RATE or START_SECOND_RATE.
            appPreferences.putInt("number_start_main_activity", appPreferences.getStartCount() + 1);
        }
    }

    @Subscribe
    public void onEventMainThread(final RefreshFlowerContent event) {
        // Events arriving while the activity is finishing are dropped so no reload starts on a
        // closing screen.
        if (!isFinishing()) {
            loadFlowerData("refresh_content");
        }
    }

    @Subscribe
    public void onEventMainThread(final ReloadFlowerContent event) {
        if (!isFinishing()) {
            loadFlowerData("reload_activity");
        }
    }

    @OnClick(R.id.mainLayout)
    public void onMainLayoutClick() {
        // A tap outside the photo and buttons behaves like back, including the one-shot guard.
        onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Repeated here so leaving uses the same animations as entering.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @OnClick(R.id.photoImageView)
    public void onPhotoClick() {
        /* Hide help layout */
        if (helpLayout.getVisibility() == View.VISIBLE) {
            // The help overlay goes away on the first photo tap, and the bars return to
            // transparent.
            helpLayout.setVisibility(View.GONE);
            /* Set transparent status bar and navigation bar */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(PermissionChecker.getColor(this, android.R.color.transparent));
                window.setNavigationBarColor(PermissionChecker.getColor(this, android.R.color.transparent));
            }
        }
        if (appPreferences.shouldShowAd()) {
            AdUtils.showAd(this, 40);
        }
        startActivity(ProfileActivity.createIntent(this, userId));
    }

    /**
     * Updates the icon counters
     */
    public void updateItemCounts() {
        ConcurrentHashMap<Integer, FlowerMenu> flowerMenus = FlowerMenuRepository.getMenus(this);
        FlowerMenu menu = flowerMenus.get(widgetSettings.menuId);
        boolean connected = ToastUtils.isConnected(this);
        HashMap<ContactType, ContactData> contactsByType = contactData.contactsByType;
        for (Map.Entry<FlowerButtonType, FlowerMenuItemView> entry : buttonViews.entrySet()) {
            FlowerButtonType type = entry.getKey();
            FlowerMenuItemView view = entry.getValue();

            // Views still animating are skipped; they get their counters on the next update.
            if (view.getAnimation() == null) {
                /* Button types are matched by their ordinal */
                switch (type.ordinal()) {
                    // Case values follow the declaration order of FlowerButtonType, so reordering
                    // that enum changes which button gets which counter.
                    case 6: {
                        ContactData fb = contactsByType.get(ContactType.fb);
                        view.setItemsCount(String.valueOf(fb.getCount()));
                        break;
                    }
                    case 7:
                        if (appPreferences.isVkEnabled()) {
                            ContactData vk = contactsByType.get(ContactType.vk);
                            String notifications;
                            // Counts above 10 show as "10+", e.g. 11 gives "10+" and 10 gives
                            // "10".
                            notifications = vk.getCount() > 10 ? "10+" : String.valueOf(vk.getCount());
                            view.setItemsCount(notifications);
                            view.setOnlineIndicator(ToastUtils.getIndicatorResId(menu,
                                    TaskExecutor.getOnlineStatus(vk.onlineStatus, connected)));
                        } else {
                            // When the feature is disabled, both the counter and the online
                            // indicator are cleared.
                            view.setItemsCount(null);
                            view.setOnlineIndicator(0);
                        }
                        break;
                    case 8: {
                        ContactData odkl = contactsByType.get(ContactType.odkl);
                        String notifications = odkl.getCount() > 10 ? "10+" : String.valueOf(odkl.getCount());
                        view.setItemsCount(notifications);
                        view.setOnlineIndicator(ToastUtils.getIndicatorResId(menu,
                                OdklStatusIcons.getStatus(odkl.onlineStatus, connected)));
                        break;
                    }
                    case 10:
                        if (appPreferences.isSmsEnabled()) {
                            ContactData sms = contactsByType.get(ContactType.sms);
                            // SMS and call buttons only get a counter; their indicator is left as
                            // it was.
                            view.setItemsCount(String.valueOf(sms.getCount()));
                        } else {
                            view.setItemsCount(null);
                        }
                        break;
                    case 11:
                        if (appPreferences.isCallEnabled()) {
                            ContactData call = contactsByType.get(ContactType.call);
                            view.setItemsCount(String.valueOf(call.getCount()));
                        } else {
                            view.setItemsCount(null);
                        }
                        break;
                    default:
                        // Other button types show no counter and no indicator.
                        view.setItemsCount(null);
                        view.setOnlineIndicator(0);
                        break;
                }

            }
        }
    }

    /**
     * Updates the button icons
     */
    public void updateMenuIcons() {
        ConcurrentHashMap<Integer, FlowerMenu> flowerMenus = FlowerMenuRepository.getMenus(this);
        FlowerMenu menu = flowerMenus.get(widgetSettings.menuId);

        // A frame id of 0 leaves the current frame, whereas a background id of 0 clears the
        // background below.
        if (menu.getFrameResId() != 0) {
            photoFrameImageView.setImageResource(menu.getFrameResId());
        }

        if (menu.getBackgroundResId() != 0) {
            photoBackgroundImageView.setImageResource(menu.getBackgroundResId());
        } else {
            photoBackgroundImageView.setImageDrawable(null);
        }

        for (FlowerMenuButton button : menu.getFlowerMenuButtons()) {
            // Menu buttons that are not shown for this contact are skipped.
            if (buttonViews.containsKey(button.getType())) {
                FlowerMenuItemView item = buttonViews.get(button.getType());
                item.setIcon(button.getButtonResId());
                item.setNotification(menu.getNotificationResId(), menu.getNotificationTextColor());
            }
        }
    }

    public void closeMenu() {
        arcMenu.toggle(true);
    }

    /**
     * Loads the contact photo
     */
    public void loadPhoto() {
        photoImageView.setVisibility(View.VISIBLE);
        if (contactData.hasPhoto()) {
            /* Load contact image */
            final File photoFile = new File(Uri.parse(contactData.photoUri).getPath());
            ImageLoader.with(this)
                    .load(photoFile)
                    .into(photoImageView, null);
        } else {
            /* Load default photo image */
            final ImageSizeConfig.Sizes imageSizes = null;
            int imageSize = imageSizes.middle.size;
            ImageRequest imageRequest = ImageLoader.with(this)
                    .loadResource(R.drawable.no_photo);
            // The default photo is requested as a square of the same size on both sides.
            imageRequest.config.setSize(imageSize, imageSize);
            ImageTransform photoTransform = new ImageTransform();
            imageRequest.config.addTransform(photoTransform);
            imageRequest.into(photoImageView, null);
        }
    }

    public void buildMenuButtons() {
        final Integer currentMenuId = widgetSettings.menuId;

        /* Remove old buttons. */
        arcMenu.removeAllItems();
        // Both the arc menu and buttonViews are emptied so they keep listing the same buttons.
        buttonViews.clear();

        /* Get menu. */
        FlowerMenu flowerMenu;
        ConcurrentHashMap<Integer, FlowerMenu> flowerMenus = FlowerMenuRepository.getMenus(this);
        if (flowerMenus.containsKey(currentMenuId)) {
            flowerMenu = flowerMenus.get(currentMenuId);
        } else {
            // An unknown menu id falls back to menu 0, and if that is missing, to the default
            // menu.
            flowerMenu = flowerMenus.get(0);
        }
        if (flowerMenu == null) {
            flowerMenu = FlowerMenuRepository.getDefaultMenu(this);
        }

        /* Show items. */
        final int resourceId = flowerMenu.getNotificationResId();
        final int notificationTextColor = flowerMenu.getNotificationTextColor();

        /* Update the flower photo frame resource. */
        if (flowerMenu.getFrameResId() != 0) {
            photoFrameImageView.setImageResource(flowerMenu.getFrameResId());
        }

        /* Update the flower photo background resource. */
        if (flowerMenu.getBackgroundResId() != 0) {
            photoBackgroundImageView.setImageResource(flowerMenu.getBackgroundResId());
        }

        for (FlowerMenuButton button : flowerMenu.getFlowerMenuButtons()) {
            // Only buttons available for this contact and config are added.
            if (FlowerButtonType.isAvailable(button, contactData, flowerConfig)) {
                addMenuButton(button.getType(), button.getButtonResId(), resourceId, notificationTextColor);
            }
        }

        /* Add empty button. */
        if (buttonViews.size() == 2) {
            // With exactly two buttons, an empty placeholder is added as a third. Other counts are
            // left as they are.
            addMenuButton(FlowerButtonType.empty, R.drawable.empty_image, resourceId, notificationTextColor);
        }
    }

    public static Intent createIntent(Context context, int appWidgetId, String userId) {
        Intent intent = new Intent(context, FlowerActivity.class);
        // NEW_TASK allows starting from a non-activity context. Combined with CLEAR_TASK, the menu
        // starts as the only activity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.putExtra("user_id", userId);
        return intent;
    }

    public void onSettingsLoaded(WidgetSettings settings, String reason) {
        this.widgetSettings = settings;
        if (settings.contactInfos != null && settings.contactInfos.size() > 0) {
            contactData = settings.contactInfos.get(0);
            // Screen updates go through runOnUiThread, so this may be called from any thread. Only
            // the first contact is shown.
            runOnUiThread(new ContentRefreshRunnable(this, reason));
        } else {
            // With no contact, widgets are asked to refresh and the menu closes.
            BroadcastUtils.sendBroadcast(this, new Intent("com.example.contactswidget.APPWIDGET_REFRESH"));
            finish();
        }

    }

    public void addMenuButton(FlowerButtonType buttonType, int buttonResId, int resourceId, int textColor) {
        FlowerMenuItemView itemView = new FlowerMenuItemView(this);
        itemView.setIcon(buttonResId);
        // The type is tagged on both the item and its icon, and the click listener sits on the
        // icon. Counters start empty until updateItemCounts runs.
        itemView.setTag(buttonType);
        itemView.setNotification(resourceId, textColor);
        itemView.setItemsCount(null);
        itemView.setEditMode(false);
        itemView.getIcon().setTag(buttonType);
        itemView.getIcon().setOnClickListener(buttonClickListener);
        buttonViews.put(buttonType, itemView);
        arcMenu.addItem(itemView);
    }
}
