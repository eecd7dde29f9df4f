package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;

import androidx.appcompat.widget.Toolbar;

import com.ua.selvirex.contacthdwidgets.App;

import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Base activity that injects its members before onCreate, applies the chosen language to its
 * context, and supplies the view model factory.
 */
public abstract class BaseActivity extends AppCompatBaseActivity implements HasAndroidInjector {

    public ViewModelFactory viewModelFactory;

    public AndroidInjectorRegistry injector;

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        // viewModelFactory must be injected before the first view model is requested; otherwise
        // this throws.
        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            CommonUtils.throwUninitializedProperty("abstractFactory");
            throw null;
        }
        // The intent extras become the default arguments handed to the factory.
        return new ComponentViewModelFactory(this, this.getIntent().getExtras(), factory);
    }

    @Override
    public final void attachBaseContext(Context context) {
        if (context != null) {
            AppComponent appComponent = App.appComponent;
            StringResolver languageUtils = ResourceHelper.getInstance().languageUtils;
            if (languageUtils == null) {
                CommonUtils.throwUninitializedProperty("languageUtils");
                throw null;
            }

            // The stored language code replaces the configuration locale. LocaleList.setDefault
            // also changes the process-wide default, so default-locale formatting follows it.
            String code = languageUtils.getLanguageCode();
            Locale locale = new Locale(code);
            Configuration config = context.getResources().getConfiguration();
            config.setLocale(locale);
            Locale set = locale;
            LocaleList localeList = new LocaleList(set);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            Context localizedContext = context.createConfigurationContext(config);

            localizedContext.getClass();
            context = localizedContext;
        }
        super.attachBaseContext(context);
    }

    /**
     * Fields are injected before super.onCreate runs. If the application does not implement
     * HasAndroidInjector, fail is called and super.onCreate is never reached.
     */
    public final void injectAndCreate(Bundle savedInstanceState) {
        Application app = this.getApplication();
        if (app instanceof HasAndroidInjector) {
            AndroidInjectorRegistry injectorRegistry = ((HasAndroidInjector) app).androidInjector();
            Class appClass = ((Object)app).getClass();
            UserSorter.checkNotNull(injectorRegistry, "%s.androidInjector() returned null", appClass);
            injectorRegistry.inject(this);
            super.onCreate(savedInstanceState);
        } else {
            String errorMsg = MapProviderFactory.concat(app.getClass().getCanonicalName(), " does not implement ", HasAndroidInjector.class.getCanonicalName());
            WidgetEditHelper2.fail(errorMsg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectAndCreate(savedInstanceState);
        // Applies the two SystemBarStyle settings to this activity's window.
        Preconditions.enable(this, new SystemBarStyle(0, 0, 0, RequestTags.DEFAULT), new SystemBarStyle(-419430401, -2145707237, 0, RequestTags.DEFAULT));
        var window = getWindow();

        var contentDelegate = new TaggedDelegate(getWindow().getDecorView());
        InsetsControllerImpl controller;

        // Picks the controller implementation by API level: 35 and up, 30 to 34, or older.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new InsetsController35(window, contentDelegate);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new InsetsController30(window, contentDelegate);
        } else {
            controller = new LegacyWindowController(window, contentDelegate);
        }

        // false requests light status bar icons, which suit a dark bar.
        controller.setLightStatusBars(false);
    }

    @Override
    public final AndroidInjectorRegistry androidInjector() {
        return injector;
    }

    /**
     * The title is shown and set only when it is non-null and non-empty; otherwise title display
     * is turned off.
     */
    public static void setupToolbar(BaseActivity activity, Toolbar toolbar, boolean isBackButtonVisible, boolean visibleTitle, String title) {
        toolbar.getClass();
        WidgetEditHelper2 insetsListener = new WidgetEditHelper2((byte) 14);
        WeakHashMap tags = ViewTags.tags;
        // Gives the toolbar its own window insets listener.
        WindowInsetsHelper.setInsetsListener(toolbar, insetsListener);
        activity.setSupportActionBar(toolbar);
        SupportActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isBackButtonVisible);
            actionBar.resetTitle();
            actionBar.setDisplayShowTitleEnabled(!(title == null || title.length() == 0));
            if (title != null && title.length() != 0) {
                actionBar.setTitle(title);
            }
        }

    }
}
