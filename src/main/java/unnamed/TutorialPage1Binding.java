package unnamed;

import android.view.View;

/** Binding of tutorial_page_1: the page's root, nothing bound in it. */
public final class TutorialPage1Binding extends TutorialPageBinding {
    public static final int INIT_MARKER = 0;

    public TutorialPage1Binding(View view) {
        super(view);
    }
}
