/*
 * View model for one widget's settings. The constructor reads the widget id and user id from saved
 * state, computes isAllowed from preferences and starts loading the widget from the repository,
 * with results or errors delivered to handlers on the main thread.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

public final class WidgetSettingsViewModel extends BaseViewModel {
    public final ContactNavigator intentRepository;
    public final PremiumStatus profileManager;
    public final PreferenceManager2 preferenceManager;
    public final BroadcastUtils broadcastUtils;
    public final ContextHolder vibrationUtils;
    public final IntentManager intentManager;
    public final SynchronizedLazy firstLazyFlag;
    public final SynchronizedLazy secondLazyFlag;
    public final boolean isAllowed;
    public final LiveValue pendingRemovals;
    public final LiveValue pendingAdds;
    public boolean hasChanged;
    public final int widgetId;
    public final String userId;
    public User user;
    public Widget widget;

    public WidgetSettingsViewModel(SavedStateHandle savedStateHandle, WidgetRepository widgetRepository, ContactNavigator intentRepository, PremiumStatus profileManager, PreferenceManager2 preferenceManager, BroadcastUtils broadcastUtils, ContextHolder vibrationUtils, IntentManager intentManager) {
        super();
        Intrinsics.checkNotNullParameter("widgetRepository", widgetRepository);
        Intrinsics.checkNotNullParameter("intentRepository", intentRepository);
        Intrinsics.checkNotNullParameter("profileManager", profileManager);
        Intrinsics.checkNotNullParameter("preferenceManager", preferenceManager);
        Intrinsics.checkNotNullParameter("broadcastUtils", broadcastUtils);
        Intrinsics.checkNotNullParameter("vibrationUtils", vibrationUtils);
        Intrinsics.checkNotNullParameter("intentManager", intentManager);
        this.intentRepository = intentRepository;
        this.profileManager = profileManager;
        this.preferenceManager = preferenceManager;
        this.broadcastUtils = broadcastUtils;
        this.vibrationUtils = vibrationUtils;
        this.intentManager = intentManager;
        ContactPreferences contactPreferences = (ContactPreferences) preferenceManager;
        String key = contactPreferences.intPreferenceKey;
        Intrinsics.checkNotNullParameter("key", key);
        // A missing key reads as 0, which counts as no saved value.
        int savedCount = contactPreferences.sharedPreferences.getInt(key, 0);
        // The suppliers are wrapped by newLazy rather than run here; the two flags differ only by
        // the index passed to the supplier.
        this.firstLazyFlag = TypefaceResolver.newLazy(new LazyBooleanSupplier(this, 0));
        this.secondLazyFlag = TypefaceResolver.newLazy(new LazyBooleanSupplier(this, 1));
        // Both conditions must hold; for example, a saved count of 3 makes isAllowed false even
        // when the feature check with argument 11 passes.
        this.isAllowed = contactPreferences.isFeatureEnabled(11) && savedCount == 0;
        this.pendingRemovals = new LiveValue();
        this.pendingAdds = new LiveValue();
        // Missing saved state falls back to widget id 0 and an empty user id.
        Integer appWidgetId = (Integer) savedStateHandle.get("appWidgetId");
        this.widgetId = appWidgetId != null ? appWidgetId.intValue() : 0;
        String userIdArg = (String) savedStateHandle.get("user_id");
        this.userId = userIdArg != null ? userIdArg : "";
        UserRepository userRepository = ((WidgetTemplateRepository) widgetRepository).widgetDao;
        // The source is the stored widget for widgetId; the error handler wraps an action built
        // from the same user id, repository and widget id.
        ReactiveSource source = userRepository.holder.getWidget(widgetId);
        WidgetActionLambda action = new WidgetActionLambda(userId, userRepository, widgetId);
        ErrorHandler errorHandler = new ErrorHandler(22, action);
        // Work is subscribed on the LazyHolders scheduler, then the outer operator moves results
        // to the main-thread scheduler before the handlers see them.
        ReactiveOperator observable = new ReactiveOperator(source, errorHandler, 2)
                .subscribeOn(LazyHolders.lazyThird);
        TaskScheduler scheduler = UiSchedulers.mainThread();
        FlowResult flowResult = new ReactiveOperator(observable, scheduler, 3);
        WidgetLoadHandler nextAction = new WidgetLoadHandler(this, 0);
        ConsumerWrapper nextConsumer = new ConsumerWrapper(10, nextAction);
        WidgetLoadHandler errorAction = new WidgetLoadHandler(this, 1);
        // Handler index 0 receives each loaded value and index 1 any error; both act on this view
        // model.
        ActionConsumer subscription = flowResult.subscribe(nextConsumer, new ConsumerWrapper(11, errorAction));
        // The subscription is kept in the inherited disposables so the base class can dispose of
        // it.
        this.disposables.add(subscription);
    }
}
