package unnamed;

import android.view.View;

/** Binding of tutorial_page_5: the page's root, nothing bound in it. */
public final class TutorialPage5Binding extends TutorialPageBinding {
    public static final int INIT_MARKER = 0;

    public TutorialPage5Binding(View view) {
        super(view);
    }
}
