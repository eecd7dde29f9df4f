/*
 * Supplies the default creation extras and factory used to build view models.
 */
package unnamed;

public interface DefaultViewModelOwner {
    ViewModelCreationExtras getDefaultViewModelCreationExtras();

    ViewModelFactory getDefaultViewModelProviderFactory();
}
