package unnamed;

import java.io.IOException;

/**
 * Prefixes every line written through it with two spaces.
 */
public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable appendable) {
        this.delegate = appendable;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        this.atLineStart = c == '\n';
        this.delegate.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        append(charSequence, 0, charSequence.length());
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        if (start == end) {
            return this;
        }
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        this.atLineStart = charSequence.length() > 0 && charSequence.charAt(end - 1) == '\n';
        // A newline inside the range starts a line that is written here, so it gets its prefix
        // now; a trailing newline leaves the prefix to the next append.
        int lineStart = start;
        for (int i = start; i < end - 1; i++) {
            if (charSequence.charAt(i) == '\n') {
                this.delegate.append(charSequence, lineStart, i + 1).append("  ");
                lineStart = i + 1;
            }
        }
        this.delegate.append(charSequence, lineStart, end);
        return this;
    }
}
