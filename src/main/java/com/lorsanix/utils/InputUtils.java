/*
 * Static helpers for Android text fields and views: reading trimmed field text, changing
 * visibility, showing and hiding the soft keyboard through InputMethodManager, and validating
 * TextInputLayout fields. Validation reads the trimmed text, then sets or clears the layout's
 * error; on failure it also attaches an InputValidationWatcher and focuses the field. The shared
 * ATTACHED_WATCHERS map remembers the watcher attached to each field, so every validation call
 * detaches the previous one before adding another or clearing the error. The format checks trim
 * the field text and return false for a null field.
 */
package com.lorsanix.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InputUtils {

    /**
     * Remembers the validation watcher currently attached to each EditText. Keys are weakly held,
     * so an entry goes away once its view is collected, and the value is a WeakReference so the
     * map itself does not keep a watcher alive.
     */
    private static final Map<EditText, WeakReference<TextWatcher>> ATTACHED_WATCHERS = new WeakHashMap<>();

    /**
     * Removes the map entry first, then unregisters the remembered watcher only if its reference
     * has not been cleared; a field with no entry is left unchanged.
     */
    private static void detachWatcher(@NonNull EditText editText) {
        WeakReference<TextWatcher> ref = ATTACHED_WATCHERS.remove(editText);
        TextWatcher old = ref == null ? null : ref.get();
        if (old != null) {
            editText.removeTextChangedListener(old);
        }
    }

    /// Getters

    public static @Nullable String getTrimmedText(@Nullable EditText editText) {
        // Returns null when the view or its text is null. Otherwise returns the result of StringsKt.trim
        // on the text, as a String.
        return editText == null || editText.getText() == null
                ? null
                : StringsKt.trim(String.valueOf(editText.getText())).toString();
    }

    /**
     * Never returns null: a null layout, a layout without an EditText, or null text all give the
     * empty string.
     */
    @NonNull
    public static String getTrimmedLayoutText(@Nullable TextInputLayout layout) {
        String trimmedText = "";
        if (layout != null) {
            EditText editText = layout.getEditText();
            if (editText != null) {
                String editTextString = getTrimmedText(editText);
                trimmedText = editTextString == null ? "" : StringsKt.trim(editTextString).toString();
            }
        }
        return trimmedText;
    }

    /// Display Utilities

    public static void hide(@NotNull View view) {
        // GONE hides the view and frees its layout space, unlike makeInvisible, which keeps the
        // space.
        view.setVisibility(View.GONE);
    }

    public static void makeInvisible(@NotNull View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void show(@NotNull View view) {
        view.setVisibility(View.VISIBLE);
    }

    /// Keyboard Utilities

    public static void hideKeyboard(@Nullable Activity activity) {
        // Any exception from the lookup or the call is logged through AppLog and swallowed, so the
        // caller never sees it.
        try {
            // The instanceof test yields null for a null activity or a service of another type,
            // which skips the rest.
            InputMethodManager imm = activity != null &&
                    activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE) instanceof InputMethodManager
                    ? (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                    : null;
            if (imm != null) {
                // Uses the window token of the currently focused view; with no focused view the
                // token passed on is null.
                IBinder token = activity == null || activity.getCurrentFocus() == null
                        ? null
                        : activity.getCurrentFocus().getWindowToken();
                imm.hideSoftInputFromWindow(token, 0);
            }
        } catch (Exception e) {
            AppLog.INSTANCE.logException(e);
        }
    }

    /**
     * Unlike hideKeyboard, nothing here is caught, and the view must be non-null because its
     * application window token is read directly.
     */
    public static void hideKeyboardFromView(@Nullable Activity activity, View view) {
        InputMethodManager imm = activity != null &&
                activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE) instanceof InputMethodManager
                ? (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                : null;
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public static void showKeyboard(@Nullable Activity activity, View view) {
        InputMethodManager imm = activity != null &&
                activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE) instanceof InputMethodManager
                ? (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                : null;
        if (imm != null) {
            // Passes SHOW_IMPLICIT, the non-forced request flag; a null activity or missing
            // service skips the call.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void toggleKeyboard(@Nullable Activity activity) {
        InputMethodManager imm = activity != null &&
                activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE) instanceof InputMethodManager
                ? (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                : null;
        if (imm != null) {
            // Toggles the keyboard with SHOW_IMPLICIT as the show flag and no hide flags.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    public static void toggleKeyboardForced(@Nullable Activity activity) {
        InputMethodManager imm = activity != null &&
                activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE) instanceof InputMethodManager
                ? (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                : null;
        if (imm != null) {
            // Same as toggleKeyboard but shows with SHOW_FORCED and passes SHOW_IMPLICIT as the
            // hide flags.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /// Input Field Validation Utilities

    public static boolean validateField(
            @Nullable TextInputLayout layout,
            @Nullable String invalidMessage,
            @Nullable @StringRes Integer invalidMessageRes,
            @Nullable String modifiedInvalidMessage,
            @Nullable @StringRes Integer modifiedInvalidMessageRes,
            @NonNull Function1<? super EditText, Boolean> fieldCondition
    ) {
        // A null layout or a layout without an EditText makes getTrimmedLayoutText return an empty
        // string, so control takes the empty branch and fieldCondition is only invoked with a
        // non-null editText.
        EditText editText = layout == null ? null : layout.getEditText();

        // Built on every call but attached only on the failing paths below.
        TextWatcher watcher = new InputValidationWatcher(layout,
                invalidMessage,
                invalidMessageRes,
                modifiedInvalidMessage,
                modifiedInvalidMessageRes,
                fieldCondition);

        // Whitespace-only text counts as empty here because the text is trimmed first.
        if (getTrimmedLayoutText(layout) == null || getTrimmedLayoutText(layout).equals("")) {
            // Default invalid message
            String warningMessage;

            // The literal message wins over the resource id; the id is resolved only when the
            // layout and its context exist, otherwise the message is empty.
            if (invalidMessage != null) {
                warningMessage = invalidMessage;

            } else if (invalidMessageRes != null && layout != null && layout.getContext() != null) {
                warningMessage = layout.getContext().getString(invalidMessageRes);

            } else {
                warningMessage = "";
            }

            // An empty field counts as invalid only when some message was supplied; for example
            // with both message arguments null, an empty field returns true below.
            if (warningMessage.length() > 0) {
                if (layout != null) {
                    layout.setError(warningMessage);
                }
                if (editText != null) {
                    // Detaching first keeps at most one validation watcher per field, replacing
                    // the one stored by an earlier call.
                    detachWatcher(editText);
                    editText.addTextChangedListener(watcher);
                    ATTACHED_WATCHERS.put(editText, new WeakReference<>(watcher));
                    editText.requestFocus();
                }
                return false;
            }

            // No message means an empty field is accepted: the error is cleared, any earlier
            // watcher removed and focus released.
            if (layout != null) {
                layout.setError(null);
            }
            if (editText != null) {
                detachWatcher(editText);
                editText.clearFocus();
            }
            return true;

        } else if (!fieldCondition.invoke(editText)) {
            // Default modified invalid message
            String warningMessage;

            // Reached with non-empty text that fieldCondition rejects, so the layout is known to
            // be non-null here; unlike the empty branch, the error is set even when the chosen
            // message is empty.
            if (modifiedInvalidMessage != null) {
                warningMessage = modifiedInvalidMessage;
                
            } else if (modifiedInvalidMessageRes != null && layout.getContext() != null) {
                warningMessage = layout.getContext().getString(modifiedInvalidMessageRes);
                
            } else {
                warningMessage = "";
            }
            
            if (layout != null) {
                layout.setError(warningMessage);
            }
            if (editText != null) {
                detachWatcher(editText);
                editText.addTextChangedListener(watcher);
                ATTACHED_WATCHERS.put(editText, new WeakReference<>(watcher));
                editText.requestFocus();
            }
            return false;

        } else {
            // Non-empty text that passes fieldCondition: clear the error, drop any earlier watcher
            // and release focus.
            if (layout != null) {
                layout.setError(null);
            }
            if (editText != null) {
                detachWatcher(editText);
                editText.clearFocus();
            }
            return true;
        }
    }

    // Each set bit of mask replaces the matching message argument with null.
    public static boolean validateFieldWithDefaults(
            @Nullable TextInputLayout layout,
            @Nullable String invalidMessage,
            @Nullable Integer invalidMessageRes,
            @Nullable String modifiedInvalidMessage,
            @Nullable Integer modifiedInvalidMessageRes,
            Function1 fieldCondition,
            int mask,
            Object marker
    ) {
        // For example mask 5 sets bits 1 and 4, so invalidMessage and modifiedInvalidMessage
        // become null and validateField falls back to the two resource ids.
        return validateField(layout,
                (mask & 1) != 0 ? null : invalidMessage,
                (mask & 2) != 0 ? null : invalidMessageRes,
                (mask & 4) != 0 ? null : modifiedInvalidMessage,
                (mask & 8) != 0 ? null : modifiedInvalidMessageRes,
                fieldCondition);
    }

    public static boolean isValidEmail(@Nullable EditText editText) {
        boolean isValid = editText != null;
        if (isValid) {
            // The trimmed text must match Patterns.EMAIL_ADDRESS as a whole, since matches()
            // rejects partial matches.
            isValid = Patterns.EMAIL_ADDRESS.matcher(
                    StringsKt.trim(editText.getText().toString()).toString()
            ).matches();
        }
        return isValid;
    }

    public static boolean isAlphanumeric(@Nullable EditText editText) {
        boolean isValid = editText != null;
        if (isValid) {
            // Allows only ASCII letters, digits, dots, question marks and spaces; the * quantifier
            // lets an empty field pass.
            Pattern ps = Pattern.compile("[a-zA-Z0-9.? ]*");
            Matcher ms = ps.matcher(StringsKt.trim(editText.getText().toString()).toString());
            isValid = ms != null && ms.matches();
        }
        return isValid;
    }

    public static boolean isPasswordLongEnough(@Nullable EditText editText) {
        boolean isValid = editText != null;
        if (isValid) {
            // Needs at least 8 characters after trimming, so "  abcdefg  " with 7 letters fails. A
            // null text reaches String.valueOf as null and becomes "null", 4 characters, so it
            // fails too.
            isValid = StringsKt.trim(String.valueOf(getTrimmedText(editText))).toString().length() >= 8;
        }
        return isValid;
    }

    public static boolean isValidPhone(@Nullable EditText editText) {
        boolean isValid = editText != null;
        if (isValid) {
            // Exactly ten digits with a non-zero first digit: "9123456789" passes, "0123456789"
            // and "912345678" fail.
            Pattern ps = Pattern.compile("^[1-9][0-9]{9}$");
            Matcher ms = ps.matcher(StringsKt.trim(editText.getText().toString()).toString());
            isValid = ms != null && ms.matches();
        }
        return isValid;
    }

    public static boolean isNotEmpty(@Nullable EditText editText) {
        boolean isValid = editText != null;
        if (isValid) {
            // Uses trimmed text, so a field of only spaces counts as empty and returns false.
            CharSequence chars = getTrimmedText(editText);
            isValid = !TextUtils.isEmpty(chars);
        }
        return isValid;
    }

    /**
     * The toggle state changes only on later edits; text already in the field does not update it
     * until the next change.
     */
    public static void addPasswordToggleListener(@Nullable TextInputLayout layout) {
        EditText editText = layout == null
                ? null
                : layout.getEditText();
        if (layout != null && editText != null) {
            // Each call attaches another watcher. The toggle is enabled exactly when StringsKt.isBlank returns
            // false for the new text.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    boolean isBlank = StringsKt.isBlank(String.valueOf(editable));
                    layout.setPasswordVisibilityToggleEnabled(!isBlank);
                }
            });
        }
    }

    public static void setPasswordToggleMode(
            @Nullable TextInputLayout layout,
            @Nullable Boolean show
    ) {
        if (layout != null) {
            // Only Boolean true selects the password visibility toggle; false and null both remove
            // the end icon.
            layout.setEndIconMode(
                    Objects.equals(show, true)
                            ? TextInputLayout.END_ICON_PASSWORD_TOGGLE
                            : TextInputLayout.END_ICON_NONE
            );
        }
    }
}
