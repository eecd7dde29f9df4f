package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.tutorial.TutorialFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged click handler of paged screens; kind picks the screen. Kind 5 (the tutorial): a tap on a
 * page turns to the next one.
 */
public final class PageClickHandler implements Function1 {
    public final Object owner;
    public final byte kind;

    public PageClickHandler(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        switch (kind) {
            default: {
                TutorialFragment fragment = (TutorialFragment) owner;
                fragment.binding.viewPager.setCurrentItem((Integer) position + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
