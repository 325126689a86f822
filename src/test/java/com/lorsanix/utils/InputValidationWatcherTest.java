/*
 * Checks InputValidationWatcher on a bare TextInputLayout and EditText: blank text shows the empty
 * message taken from a string resource, text failing the check shows the invalid message, and
 * valid text clears the error and turns error display off.
 */
package com.lorsanix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import upper.route.planner.navigation.routing.app.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputValidationWatcherTest {
    private TextInputLayout layout;
    private EditText edit;

    @Before
    public void setUp() {
        // TextInputLayout needs a Material Components theme, so the application context is wrapped
        // in one.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        layout = new TextInputLayout(context);
        edit = new EditText(context);
        layout.addView(edit);
        // The lambda is the validity check: text passes only when it contains @.
        edit.addTextChangedListener(new InputValidationWatcher(layout, null, R.string.app_name, "Not an e-mail", null,
                field -> field.getText().toString().contains("@")));
    }

    @Test
    public void blankInputShowsTheEmptyMessageFromItsResource() {
        // Three spaces count as blank, so the empty message is expected rather than the invalid
        // one.
        edit.setText("   ");
        assertEquals(layout.getContext().getString(R.string.app_name), String.valueOf(layout.getError()));
    }

    @Test
    public void invalidThenValidInput() {
        edit.setText("driver");
        assertEquals("Not an e-mail", String.valueOf(layout.getError()));
        edit.setText("driver@example.com");
        assertNull(layout.getError());
        // Valid text must also switch error display off, not just clear the message.
        assertFalse(layout.isErrorEnabled());
    }
}
