package com.ua.selvirex.contacthdwidgets;

public final class SelectedUsersViewModel extends DisposableViewModel {
    public final SubjectSubscriptionManager eventChannel;
    public final ContactNavigator intentRepository;
    public final ObservableFlag singleWidgetState;
    public final ContactRepository contactRepository;
    public final AccountStore preferenceManager;
    public final ObservableState selectionState;
    public String[] selectedUserIds;

    public SelectedUsersViewModel(
            SavedStateHandle savedStateHandle,
            UserRepository userRepository,
            ContactRepository contactRepository,
            ContactNavigator intentRepository,
            AccountStore preferenceManager,
            PhotoCacheManager photoCacheManager
    ) {
        Intrinsics.checkParameterNotNull("userRepository", userRepository);
        Intrinsics.checkParameterNotNull("contactRepository", contactRepository);
        Intrinsics.checkParameterNotNull("intentRepository", intentRepository);
        Intrinsics.checkParameterNotNull("preferenceManager", preferenceManager);
        Intrinsics.checkParameterNotNull("photoCacheManager", photoCacheManager);
        this.contactRepository = contactRepository;
        this.intentRepository = intentRepository;
        this.preferenceManager = preferenceManager;
        this.selectionState = new ObservableState();
        this.eventChannel = new SubjectSubscriptionManager();
        // Ids missing from saved state become an empty array, so this field is never null.
        String[] selectedUserIds = (String[]) savedStateHandle.get("selected_user_ids");
        this.selectedUserIds = selectedUserIds == null ? new String[0] : selectedUserIds;

        // If saved state has no value, single-widget mode (true) is the default.
        Boolean isSingle = (Boolean) savedStateHandle.get("is_single_widget");
        singleWidgetState = new ObservableFlag(isSingle != null ? isSingle.booleanValue() : true);

        // Users are loaded on another scheduler and delivered on the main scheduler.
        WidgetFlow usersFlow = userRepository.userDao.getAll().subscribeOn(LazyHolders.lazyThird).observeOn(Schedulers.main());
        CompositeFunction compositeFunction = new CompositeFunction(4, this);
        ErrorHandler onNext = new ErrorHandler(11, compositeFunction);
        FlowMapper mapper = new FlowMapper(27);
        ErrorHandler onError = new ErrorHandler(12, mapper);
        CallbackObserver observer = new CallbackObserver(onNext, onError);
        usersFlow.subscribe(observer);
        // The observer is added to disposables, so this subscription is tracked with the view
        // model's other disposables.
        this.disposables.add(observer);
    }
}
