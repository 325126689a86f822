package com.lorsanix.utils;

import java.util.Random;

public final class RandomStrings {
    public static final RandomStrings INSTANCE = new RandomStrings();
    /**
     * One shared java.util.Random, used by randomString and randomStringFromChars.
     */
    private static final Random random = new Random();

    private RandomStrings() {
    }

    /**
     * Creates a random string based on a variety of options, using supplied source of randomness.
     * <p>
     * If start and end are both {@code 0}, start and end are set to {@code ' '} and {@code 'z'}, the
     * ASCII printable characters, will be used, unless letters and numbers are both {@code false}, in which case,
     * start and end are set to {@code 0} and {@code Integer.MAX_VALUE}.
     * <p>
     * If set is not {@code null}, characters between start and end are chosen.
     *
     * @param count   the length of random string to create
     * @param start   the position in set of chars to start at (inclusive)
     * @param end     the position in set of chars to end before (exclusive)
     * @param letters if {@code true}, generated string may include alphabetic characters
     * @param numbers if {@code true}, generated string may include numeric characters
     * @param chars   the set of chars to choose randoms from. If {@code null}, then it will use the set of all chars.
     * @param random  a source of randomness.
     * @return the random string
     * @throws ArrayIndexOutOfBoundsException if there are not {@code (end - start) + 1} characters in the set
     *                                        array.
     * @throws IllegalArgumentException       if {@code count} &lt; 0.
     */
    public final String generate(int count, int start, int end, boolean letters, boolean numbers,
                                 char[] chars, Random random) {
        int newStart = start;
        int newEnd = end;
        // A count of 0 returns before any checks. A negative count throws.
        if (count == 0) {
            return "";
        }
        if (count < 0) {
            throw new IllegalArgumentException("Requested random string length " + count + " is less than 0.");
        }
        // The default range runs from ' ' (32) up to but not including 'z'+1 (123), giving 91
        // codes. If letters and numbers are both false, it becomes 0 to Integer.MAX_VALUE.
        if (newStart == 0 && newEnd == 0) {
            newEnd = 'z' + 1;
            newStart = ' ';
            if (!letters && !numbers) {
                newEnd = Integer.MAX_VALUE;
                newStart = 0;
            }
        }
        char[] buffer = new char[count];
        // gap must be positive, or nextInt throws IllegalArgumentException.
        int gap = newEnd - newStart;
        // The buffer fills from the end backwards. A rejected draw does count++ so the same slot
        // is drawn again.
        while (count-- != 0) {
            int next = random.nextInt(gap) + newStart;
            char ch;
            if (chars == null) {
                // The cast keeps only the low 16 bits of next, so values above 0xFFFF wrap into
                // the char range.
                ch = (char) next;
            } else {
                ch = chars[next];
            }
            // Both public callers pass letters and numbers as false, so every drawn char passes
            // this check.
            if (letters && Character.isLetter(ch) || numbers && Character.isDigit(ch) || !letters && !numbers) {
                // 0xDC00–0xDFFF is a low surrogate. 55296 is 0xD800, so the partner is
                // 0xD800–0xD87F, written in the slot before. At slot 0 there is no earlier slot,
                // so the draw is retried.
                if (ch >= '\udc00' && ch < '\ue000') {
                    // low surrogate: needs a high surrogate placed before it
                    if (count == 0) {
                        count++;
                    } else {
                        buffer[count] = ch;
                        count--;
                        buffer[count] = (char) (random.nextInt(128) + 55296);
                    }
                } else if (ch >= '\ud800' && ch < '\udb80') {
                    // high surrogate: needs a low surrogate placed after it
                    if (count == 0) {
                        count++;
                    } else {
                        buffer[count] = (char) (random.nextInt(128) + 56320);
                        count--;
                        buffer[count] = ch;
                    }
                } else if (ch >= '\udb80' && ch < '\udc00') {
                    // private-use high surrogate: skip it
                    count++;
                } else {
                    buffer[count] = ch;
                }
            } else {
                count++;
            }
        }
        return new String(buffer);
    }

    /**
     * A null chars picks from the full char range. Otherwise each char is picked uniformly by
     * position, so repeated chars weigh more. For example, randomString(3, "aab") yields 'a' about
     * twice as often as 'b'.
     */
    public final String randomString(int count, String chars) {
        if (chars == null) {
            return generate(count, 0, 0, false, false, null, random);
        } else {
            return randomStringFromChars(count, chars.toCharArray());
        }
    }

    public final String randomStringFromChars(int count, char[] chars) {
        return chars == null
                ? generate(count, 0, 0, false, false, null, random)
                : generate(count, 0, chars.length, false, false, chars, random);
    }
}
