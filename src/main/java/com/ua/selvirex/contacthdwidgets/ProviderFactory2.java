package com.ua.selvirex.contacthdwidgets;

import androidx.lifecycle.SavedStateHandle;

import unnamed.ProfileViewModel;

import com.ua.selvirex.contacthdwidgets.network.RemoteConfigManager;

/**
 * Builds one view model type per caseId from a SavedStateHandle and a holder of dependency
 * providers. The holder's class must match what the chosen case casts to, or create throws
 * ClassCastException.
 */
public final class ProviderFactory2 implements AddressMapper {
    public final int caseId;
    public final Object args;

    /**
     * caseId values 0 to 16 have their own cases. Any other value, 17 included, builds
     * WidgetEditorViewModel.
     */
    public ProviderFactory2(int i, Object args) {
        this.caseId = i;
        this.args = args;
    }

    /**
     * Case 2 builds ContactViewModel, so fieldDescriptors must supply all seven of its providers.
     */
    public static ProviderUtil of(FieldDescriptors fieldDescriptors) {
        return ProviderUtil.create(new ProviderFactory2(2, fieldDescriptors));
    }

    @Override
    public final CloseableHolder create(SavedStateHandle savedStateHandle) {
        // Every get() runs on each call, so dependencies are resolved when the model is created,
        // not when this factory is created.
        switch (this.caseId) {
            /* restored when ContactWidgetViewModel lands:
            case 0:
                // SixProviders is shared by cases 0, 3 and 16, FieldDescriptors by 2, 4 and 8,
                // DependencyArgsPair by 1, 11 and 12, SelectSocialDependencies by 10, 13 and 15,
                // and ProfileDependencies by 9 and 14.
                SixProviders sixProviders = (SixProviders) this.args;
                return new ContactWidgetViewModel(savedStateHandle, sixProviders.first.get(), sixProviders.second.get(), sixProviders.third.get(), sixProviders.fourth.get(), sixProviders.fifth.get(), sixProviders.sixth.get());
            */
            /* restored when ContactDetailViewModel lands:
            case 1:
                DependencyArgsPair dependencyArgsPair = (DependencyArgsPair) this.args;
                return new ContactDetailViewModel(savedStateHandle, dependencyArgsPair.first.get(), dependencyArgsPair.second.get(), dependencyArgsPair.third.get(), dependencyArgsPair.fourth.get());
            */
            /* restored when ContactViewModel lands:
            case 2:
                FieldDescriptors fieldDescriptors = (FieldDescriptors) this.args;
                return new ContactViewModel(savedStateHandle, fieldDescriptors.fieldDescriptor1.get(), fieldDescriptors.fieldDescriptor2.get(), fieldDescriptors.fieldDescriptor3.get(), fieldDescriptors.fieldDescriptor4.get(), fieldDescriptors.fieldDescriptor5.get(), fieldDescriptors.fieldDescriptor6.get(), fieldDescriptors.fieldDescriptor7.get());
            */
            /* restored when EmailsViewModel lands:
            case 3:
                SixProviders sixProviders2 = (SixProviders) this.args;
                return new EmailsViewModel(savedStateHandle, sixProviders2.first.get(), sixProviders2.second.get(), sixProviders2.third.get(), sixProviders2.fourth.get(), sixProviders2.fifth.get(), sixProviders2.sixth.get());
            */
            /* restored when WidgetSettingsViewModel lands:
            case 4:
                FieldDescriptors fieldDescriptors2 = (FieldDescriptors) this.args;
                return new WidgetSettingsViewModel(savedStateHandle, fieldDescriptors2.fieldDescriptor1.get(), fieldDescriptors2.fieldDescriptor2.get(), fieldDescriptors2.fieldDescriptor3.get(), fieldDescriptors2.fieldDescriptor4.get(), fieldDescriptors2.fieldDescriptor5.get(), fieldDescriptors2.fieldDescriptor6.get(), fieldDescriptors2.fieldDescriptor7.get());
            */
            /* restored when NotSyncedViewModel lands:
            case 5:
                // Only the target provider of the handler is used.
                return new NotSyncedViewModel(savedStateHandle, ((DispatchingHandler) this.args).target.get());
            */
            /* restored when OpenFolderViewModel lands:
            case 6:
                MaterialProviders materialProviders = (MaterialProviders) this.args;
                return new OpenFolderViewModel(savedStateHandle, materialProviders.first.get(), materialProviders.second.get(), materialProviders.third.get(), materialProviders.fourth.get(), materialProviders.fifth.get());
            */
            /* restored when PermissionsViewModel lands:
            case 7:
                // Only broadcastProvider is read from the holder.
                return new PermissionsViewModel(savedStateHandle, ((ArgHolder) this.args).broadcastProvider.get());
            */
            /* restored when ContactWidgetClickHandler lands:
            case 8:
                FieldDescriptors fieldDescriptors3 = (FieldDescriptors) this.args;
                return new ContactWidgetClickHandler(savedStateHandle, fieldDescriptors3.fieldDescriptor1.get(), fieldDescriptors3.fieldDescriptor2.get(), fieldDescriptors3.fieldDescriptor3.get(), fieldDescriptors3.fieldDescriptor4.get(), fieldDescriptors3.fieldDescriptor5.get(), fieldDescriptors3.fieldDescriptor6.get(), fieldDescriptors3.fieldDescriptor7.get());
            */
            case 9:
                ProfileDependencies profileDependencies = (ProfileDependencies) this.args;
                return new ProfileViewModel(savedStateHandle, profileDependencies.first.get(), profileDependencies.second.get(), profileDependencies.third.get(), profileDependencies.fourth.get(), profileDependencies.fifth.get(), profileDependencies.sixth.get(), profileDependencies.seventh.get(), profileDependencies.eighth.get(), profileDependencies.ninth.get());
            /* restored when SelectSocialFriendsViewModel lands:
            case 10:
                SelectSocialDependencies selectSocialDependencies = (SelectSocialDependencies) this.args;
                return new SelectSocialFriendsViewModel(savedStateHandle, selectSocialDependencies.first.get(), selectSocialDependencies.second.get(), selectSocialDependencies.third.get(), selectSocialDependencies.fourth.get(), selectSocialDependencies.fifth.get());
            */
            /* restored when ContactListViewModel lands:
            case 11:
                DependencyArgsPair dependencyArgsPair2 = (DependencyArgsPair) this.args;
                return new ContactListViewModel(savedStateHandle, dependencyArgsPair2.first.get(), dependencyArgsPair2.second.get(), dependencyArgsPair2.third.get(), dependencyArgsPair2.fourth.get());
            */
            /* restored when ContactSearchViewModel lands:
            case 12:
                DependencyArgsPair dependencyArgsPair3 = (DependencyArgsPair) this.args;
                return new ContactSearchViewModel(savedStateHandle, dependencyArgsPair3.first.get(), dependencyArgsPair3.second.get(), dependencyArgsPair3.third.get(), dependencyArgsPair3.fourth.get());
            */
            case 13:
                SelectSocialDependencies selectSocialDependencies2 = (SelectSocialDependencies) this.args;
                return new UpgradeViewModel(savedStateHandle, (App) selectSocialDependencies2.first.get(), (BillingManager) selectSocialDependencies2.second.get(), (PremiumStatus) selectSocialDependencies2.third.get(), (AnalyticsManager) selectSocialDependencies2.fourth.get(), (RemoteConfigManager) selectSocialDependencies2.fifth.get());
            /* restored when UserViewModel lands:
            case 14:
                ProfileDependencies profileDependencies2 = (ProfileDependencies) this.args;
                return new UserViewModel(savedStateHandle, profileDependencies2.first.get(), profileDependencies2.second.get(), profileDependencies2.third.get(), profileDependencies2.fourth.get(), profileDependencies2.fifth.get(), profileDependencies2.sixth.get(), profileDependencies2.seventh.get(), profileDependencies2.eighth.get(), profileDependencies2.ninth.get());
            */
            /* restored when SelectedUsersViewModel lands:
            case 15:
                SelectSocialDependencies selectSocialDependencies3 = (SelectSocialDependencies) this.args;
                return new SelectedUsersViewModel(savedStateHandle, selectSocialDependencies3.first.get(), selectSocialDependencies3.second.get(), selectSocialDependencies3.third.get(), selectSocialDependencies3.fourth.get(), selectSocialDependencies3.fifth.get());
            */
            /* restored when ContactDetailViewModel2 lands:
            case 16:
                SixProviders sixProviders3 = (SixProviders) this.args;
                return new ContactDetailViewModel2(savedStateHandle, sixProviders3.first.get(), sixProviders3.second.get(), sixProviders3.third.get(), sixProviders3.fourth.get(), sixProviders3.fifth.get(), sixProviders3.sixth.get());
            */
            /* restored when WidgetEditorViewModel lands:
            default:
                // The seventeen providers are passed in the order the constructor takes them.
                // Reordering them changes which argument gets which dependency.
                WidgetEditorDependencies widgetEditorDependencies = (WidgetEditorDependencies) this.args;
                return new WidgetEditorViewModel(savedStateHandle, widgetEditorDependencies.widgetRepository.get(), widgetEditorDependencies.userRepository.get(), widgetEditorDependencies.widgetRepository2.get(), widgetEditorDependencies.widgetViewBuilder.get(), widgetEditorDependencies.premiumStatus.get(), widgetEditorDependencies.accountStore.get(), widgetEditorDependencies.resultCallbacks.get(), widgetEditorDependencies.fileManager.get(), widgetEditorDependencies.shortcutProvider.get(), widgetEditorDependencies.widgetPinner.get(), widgetEditorDependencies.analyticsManager.get(), widgetEditorDependencies.broadcastUtils.get(), widgetEditorDependencies.photoCacheManager.get(), widgetEditorDependencies.userSettings.get(), widgetEditorDependencies.shortcutCache.get(), widgetEditorDependencies.contextSettings.get(), widgetEditorDependencies.billingManager.get());
            */
        }
        // restored with the default case above: this line goes then.
        throw new IllegalArgumentException("No view model for case " + caseId);
    }
}
