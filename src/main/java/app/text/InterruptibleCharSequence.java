/*
 * Wraps a CharSequence so that reading a character throws once the current thread is interrupted,
 * letting a long scan over the text stop. Length and toString pass straight through, and
 * subsequences keep the wrapper.
 */
package app.text;

public final class InterruptibleCharSequence implements CharSequence {
    public CharSequence inner;

    public InterruptibleCharSequence(CharSequence cs) {
        inner = cs;
    }

    @Override
    public final char charAt(int index) {
        // isInterrupted leaves the flag set, so every later charAt on this thread keeps throwing.
        if (Thread.currentThread().isInterrupted())
            throw new RuntimeException("Interrupted!");
        return inner.charAt(index);
    }

    @Override
    public final int length() {
        return inner.length();
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        // Wrapping the slice keeps the interrupt check active for code that scans subsequences.
        return new InterruptibleCharSequence(inner.subSequence(start, end));
    }

    @Override
    public final String toString() {
        return inner.toString();
    }
}
