/*
 * Stand-in, written for this project, for the Places SDK (com.google.android.libraries.places),
 * which can't be used in this build: one autocomplete result.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.List;
import java.util.Locale;

/**
 * The primary text is the place's name, the secondary text the rest of its address. A style
 * passed to the getters marks where the query's words match; null gives plain text.
 */
public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final List<String> queryWords;

    /** queryWords: the lower-case words of the query that produced this prediction. */
    public AutocompletePrediction(String placeId, String primaryText, String secondaryText, List<String> queryWords) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.queryWords = queryWords;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondaryText, matchStyle);
    }

    /**
     * Marks each word start where a query word matches, over the query word's length.
     */
    private SpannableString styled(String text, CharacterStyle matchStyle) {
        SpannableString result = new SpannableString(text);
        if (matchStyle == null) {
            return result;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : queryWords) {
            for (int at = lower.indexOf(word); at >= 0; at = lower.indexOf(word, at + 1)) {
                if (at == 0 || !Character.isLetterOrDigit(lower.charAt(at - 1))) {
                    result.setSpan(CharacterStyle.wrap(matchStyle), at, at + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return placeId + ": " + primaryText + ", " + secondaryText;
    }
}
