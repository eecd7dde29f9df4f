package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ua.selvirex.contacthdwidgets.ComponentViewModelFactory;
import com.ua.selvirex.contacthdwidgets.Intrinsics;
import com.ua.selvirex.contacthdwidgets.ViewModelFactoryMaps;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Base fragment that injects its members before it attaches and supplies the view-model factory,
 * as {@link BaseActivity} does for activities.
 */
public abstract class BaseFragment extends Fragment implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> injector;

    public ViewModelFactoryMaps viewModelFactory;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelFactoryMaps factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return new ComponentViewModelFactory(this, getArguments(), factory);
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
