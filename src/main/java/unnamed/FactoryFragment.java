/*
 * Fragment whose default view-model factory combines the injected viewModelFactory with the
 * fragment's arguments.
 */
package unnamed;

public class FactoryFragment extends FragmentBase {

    public ViewModelFactory viewModelFactory;

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory factory = this.viewModelFactory;
        // Requesting a view model before the factory is injected throws instead of building one.
        if (factory == null) {
            CommonUtils.throwUninitializedProperty("abstractFactory");
            throw null;
        }
        return new ComponentViewModelFactory(this, this.getArguments(), factory);
    }
}
