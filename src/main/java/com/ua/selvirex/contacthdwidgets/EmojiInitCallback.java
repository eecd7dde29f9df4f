/*
 * Holds the emoji initializer and the lifecycle passed with it, and declares no methods of its
 * own.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitCallback implements BaseResultListener {
    public final EmojiCompatInitializer initializer;
    public final LifecycleHolder lifecycle;

    public EmojiInitCallback(EmojiCompatInitializer emojiCompatInitializer, LifecycleHolder lifecycle) {
        this.initializer = emojiCompatInitializer;
        this.lifecycle = lifecycle;
    }
}
