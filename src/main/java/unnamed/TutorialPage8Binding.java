package unnamed;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.SettingsListAdapter;

/** Binding of tutorial_page_8: the page's root, nothing bound in it. */
public final class TutorialPage8Binding extends TutorialPageBinding {
    public static final int INIT_MARKER = 0;
    /** The pager's adapter, whose callback the page's buttons hand their intents to. */
    public SettingsListAdapter adapter;

    public TutorialPage8Binding(View view) {
        super(view);
    }
}
