/*
 * Wraps an editor's InputConnection so surrounding-text deletion first goes through
 * ContactStorage.handleDelete. It falls back to the wrapped connection only when that call returns
 * false. On construction, if emoji support exists and reports load state 1, it adds two emoji
 * extras to the EditorInfo bundle: a metadata version and a replaceAll flag set to false.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView textView;
    public final DeleteHelper helper;

    public EmojiInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        // The second argument false marks the wrapper as not mutable.
        super(inputConnection, false);
        DeleteHelper deleteHelper = new DeleteHelper((byte) 12);
        this.textView = textView;
        this.helper = deleteHelper;
        if (EmojiSupport.instance != null) {
            EmojiSupport emojiSupport = EmojiSupport.get();
            if (emojiSupport.getLoadState() == 1) {
                // Both fields are already set, so a null EditorInfo only skips the extras and the
                // deletion handling still works.
                if (editorInfo == null) {
                    return;
                }
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                GlyphProcessor glyphProcessor = emojiSupport.processor;
                glyphProcessor.getClass();
                BaseBundle extras = editorInfo.extras;
                MetadataReader reader = (MetadataTable) ((ContextHolder) glyphProcessor.repository).value;
                // A field offset of 0 means the metadata has no such field, so the stored version
                // is 0. Any other offset is read as an int at offset plus the buffer position.
                int offset = reader.getFieldOffset(4);
                extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", offset != 0 ? ((ByteBuffer) reader.buffer).getInt(offset + reader.bufferPosition) : 0);
                editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        Editable editableText = this.textView.getEditableText();
        this.helper.getClass();
        // Short-circuits, so when handleDelete returns true the wrapped connection is never asked
        // to delete. The final argument selects character counts (false) or code points (true).
        return ContactStorage.handleDelete(this, editableText, i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        Editable editableText = this.textView.getEditableText();
        this.helper.getClass();
        return ContactStorage.handleDelete(this, editableText, i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
