/*
 * Stores the given AppLifecycle in a public field; the EmojiCompatInitializer argument is accepted
 * but not kept.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitCallback implements LifecycleCallbacks {

    public final AppLifecycle lifecycle;

    public EmojiInitCallback(EmojiCompatInitializer emojiCompatInitializer, AppLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
