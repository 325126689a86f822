/*
 * Drives the language screen under Robolectric: it lays out the language list, taps its second
 * row, taps Continue, then checks the stored app_language preference and the intent the activity
 * started.
 */
package com.lorsanix.ui.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsanix.utils.ExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import upper.route.planner.navigation.routing.app.R;

/** Job 1: picking Español and Continue stores the language and opens sign-up. */
@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageActivityTest {
    @Test
    public void pickingSpanishAndContinueStoresItAndOpensSignUp() {
        ChooseLanguageActivity activity = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvLanguages);
        // The measure and layout pass at a fixed 1080 by 1920 size creates the row view holders
        // that findViewHolderForAdapterPosition needs; without it the lookup can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        // Position 1 is the second of the four rows, which the test expects to be Español, hence
        // the stored value es.
        RecyclerView.ViewHolder spanish = list.findViewHolderForAdapterPosition(1);
        assertNotNull(spanish);
        spanish.itemView.performClick();
        // Idling the main looper runs any work the click posted, so the selection is in place
        // before Continue is pressed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btnContinue).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("es", ExtensionsKt.getSharedPreferences(RuntimeEnvironment.getApplication(), null)
                .getString("app_language", null));
        // getNextStartedActivity pops the intent that Continue started; a null here would mean no
        // navigation happened.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
    }
}
