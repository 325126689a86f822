/*
 * Runs a real place search through AddressSearch's factory and checks the results by their text.
 */
package com.lorsanix.repository;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lorsanix.model.address.AddressSelectionDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** Adding stops by search: the typed words find matching places, and nothing for words that match none. */
@RunWith(RobolectricTestRunner.class)
public class AddressSearchTest {
    /**
     * Polls up to 100 times with a 20 ms sleep, about 2 seconds in all, running the main looper
     * each time so a callback posted there can fire. If no answer arrives by then, assertNotNull
     * fails.
     */
    private List<AddressSelectionDTO> search(String query) throws InterruptedException {
        AtomicReference<List<AddressSelectionDTO>> found = new AtomicReference<>();
        // The Kotlin callback must return Unit, so the Java lambda returns Unit.INSTANCE.
        AddressSearch.factory.newsManager().searchAddresses(query, result -> { found.set(result); return Unit.INSTANCE; });
        for (int i = 0; i < 100 && found.get() == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(found.get());
        return found.get();
    }

    @Test
    public void searchFindsThePlacesThatMatchTheQuery() throws InterruptedException {
        List<AddressSelectionDTO> places = search("baker street london");
        assertTrue(!places.isEmpty());
        for (AddressSelectionDTO place : places) {
            // Both words must appear in the name or the address, ignoring case.
            String text = (place.getAddressName() + " " + place.getAddress()).toLowerCase();
            assertTrue(text, text.contains("baker") && text.contains("london"));
        }
        // A query that matches nothing gives an empty list, not null.
        assertTrue(search("qqzzxx nowhere").isEmpty());
    }
}
