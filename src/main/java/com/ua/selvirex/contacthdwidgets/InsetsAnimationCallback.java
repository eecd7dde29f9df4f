/*
 * Keeps a target view visually still while window insets animate, then lets it settle into its new
 * layout position. onPrepare records the view's on-screen Y before the layout change. onStart
 * measures it again and translates the view back by the difference, onProgress forwards each
 * frame's insets and running animations to the host helper, and onEnd clears the translation. All
 * four callbacks go through stateFor, which keeps one AnimationCompatHolder per platform animation
 * in animationMap until onEnd removes it.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    /**
     * animations is an unmodifiable view over animationBuffer. The buffer is cleared and refilled
     * on each onProgress, so the list handed to the host changes on the next frame.
     */
    public List animations;
    public ArrayList animationBuffer;
    public final HashMap animationMap;
    public final InsetsTranslationHelper host;

    public InsetsAnimationCallback(InsetsTranslationHelper translationHelper) {
        // Dispatch mode 0 is the platform's DISPATCH_MODE_STOP, so the animation is not passed on
        // to child views.
        super(0);
        this.animationMap = new HashMap();
        this.host = translationHelper;
    }

    public final AnimationCompatHolder stateFor(WindowInsetsAnimation windowInsetsAnimation) {
        AnimationCompatHolder windowInsetsAnimationCompat = (AnimationCompatHolder) this.animationMap.get(windowInsetsAnimation);
        if (windowInsetsAnimationCompat == null) {
            windowInsetsAnimationCompat = new AnimationCompatHolder(0, null, 0);
            // The platform delegate is attached only on API 30 and above, and onProgress relies on
            // it to set each animation's fraction.
            if (Build.VERSION.SDK_INT >= 30) {
                windowInsetsAnimationCompat.delegate = new PlatformAnimationWrapper(windowInsetsAnimation);
            }
            this.animationMap.put(windowInsetsAnimation, windowInsetsAnimationCompat);
        }
        return windowInsetsAnimationCompat;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        stateFor(windowInsetsAnimation);
        ((View) this.host.target).setTranslationY(0.0f);
        this.animationMap.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        stateFor(windowInsetsAnimation);
        InsetsTranslationHelper helper = this.host;
        View view = (View) helper.target;
        int[] iArr = (int[]) helper.location;
        view.getLocationOnScreen(iArr);
        helper.startY = iArr[1];
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        AnimationCompatHolder windowInsetsAnimationCompat2;
        if (this.animationBuffer == null) {
            ArrayList arrayList = new ArrayList(list.size());
            this.animationBuffer = arrayList;
            this.animations = Collections.unmodifiableList(arrayList);
        } else {
            this.animationBuffer.clear();
        }
        // Iterates from the last animation to the first, so the buffer holds them in the reverse
        // order of the given list.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimationCompat = InsetsAnimationApi.castToAnimation(list.get(size));
            windowInsetsAnimationCompat2 = stateFor(windowInsetsAnimationCompat);
            windowInsetsAnimationCompat2.delegate.setFraction(InsetsAnimationApi.getAnimationFraction(windowInsetsAnimationCompat));
            this.animationBuffer.add(windowInsetsAnimationCompat2);
        }
        List list2 = this.animations;
        WindowInsetsCompat2 insetsCompat = WindowInsetsCompat2.wrap(null, windowInsets);
        this.host.onInsetsProgress(insetsCompat, list2);
        return insetsCompat.unwrap();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        stateFor(windowInsetsAnimation);
        EdgeInsets lowerInsets = EdgeInsets.fromInsets(InsetsAnimationApi.getLowerBound(bounds));
        EdgeInsets upperInsets = EdgeInsets.fromInsets(InsetsAnimationApi.getUpperBound(bounds));
        InsetsTranslationHelper helper = this.host;
        View view = (View) helper.target;
        int[] iArr = (int[]) helper.location;
        view.getLocationOnScreen(iArr);
        int i10 = iArr[1];
        int i11 = helper.startY;
        // Example: startY 1200 before layout and 900 after give offsetY 300, so the view is
        // shifted down 300 px and appears not to have moved.
        helper.offsetY = i11 - i10;
        view.setTranslationY(i11 - i10);
        InsetsAnimationApi.prepareBounds();
        return InsetsAnimationApi.createBounds(lowerInsets.toPlatformInsets(), upperInsets.toPlatformInsets());
    }
}
