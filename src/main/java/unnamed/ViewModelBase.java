package unnamed;

import com.ua.selvirex.contacthdwidgets.BaseViewModel;

/**
 * The app's view-model base under the name these view models use; see {@link BaseViewModel}.
 */
public abstract class ViewModelBase extends BaseViewModel {
}
