/*
 * Generates random strings from a shared Random. generateRandomString passes a 62-character pool
 * of digits and letters to randomString and asks for 32 characters, each picked by an index from 0
 * to 61. randomString fills its buffer from the last slot back, drawing codes in [start, end),
 * mapping them through chars when chars is given, and keeping UTF-16 surrogates only as whole
 * pairs.
 */
package com.obrolio.segment.logging;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class RandomStrings {
    private static final Random random = new Random();

    public static final RandomStrings instance = new RandomStrings();

    private RandomStrings() {
    }

    public final String generateRandomString() {

        String alphabet = "0123456789"
                + "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                + "abcdefghijklmnopqrstuvwxyz";

        char[] chars = alphabet.toCharArray();
        Intrinsics.checkExpressionValueIsNotNull(chars, "(this as java.lang.String).toCharArray()");

        return randomString(32, 0, chars.length, false, false, chars, random
        );
    }

    public final String randomString(int length, int start, int end, boolean letters, boolean digits, char[] chars, Random random) {
        Intrinsics.checkParameterIsNotNull(random, "random");
        if (length == 0) {
            return "";
        }
        if (length < 0) {
            String message = "Requested random string length " + length + " is less than 0.";
            throw new IllegalArgumentException(message.toString());
        }

        // Both bounds zero means no range was given: codes then run from 32 to 122, or over the
        // whole int range when neither letters nor digits is asked for.
        if (start == 0 && end == 0) {
            end = 123;
            start = 32;
            if (!letters && !digits) {
                end = Integer.MAX_VALUE;
                start = 0;
            }
        }

        char[] buffer = new char[length];
        int gap = end - start;
        // The buffer is filled from the end; a surrogate pair takes two slots,
        // so a pair that would not fit in the first slot is drawn again.
        while (true) {
            int index = length - 1;
            if (length == 0) {
                return new String(buffer);
            }

            // This gives a code in [start, end); with chars set, the code must be a valid index
            // into chars, and a gap of zero or less makes nextInt throw.
            int code = random.nextInt(gap) + start;
            char ch;
            if (chars == null) {
                ch = (char) code;
            } else {
                ch = chars[code];
            }

            // A character that fails the letters or digits filter leaves index one higher below,
            // so the same slot is drawn again.
            if (letters && Character.isLetter(ch) || digits && Character.isDigit(ch) || !letters && !digits) {
                if ('\udc00' > ch || '\udfff' < ch) {
                    if ('\ud800' > ch || '\udb7f' < ch) {
                        if ('\udb80' > ch || '\udbff' < ch) {
                            buffer[index] = ch;
                        } else {
                            // private-use high surrogate: draw again
                            index++;
                        }
                    } else if (index != 0) {
                        // high surrogate: add a random low surrogate after it
                        buffer[index] = (char) (56320 + random.nextInt(128));
                        index--;
                        buffer[index] = ch;
                    } else {
                        index++;
                    }
                } else if (index != 0) {
                    // low surrogate: add a random high surrogate before it
                    buffer[index] = ch;
                    index--;
                    buffer[index] = (char) (55296 + random.nextInt(128));
                } else {
                    index++;
                }
            } else {
                index++;
            }

            // length counts the slots still empty: with 32 left, a high surrogate fills slots 31
            // and 30 and leaves length at 30.
            length = index;
        }
    }
}
