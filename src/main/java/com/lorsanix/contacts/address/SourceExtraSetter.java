/*
 * Supplies a shared one-argument function that puts a "source" extra on an Intent; onAddClicked
 * applies it before starting the add-contact screen.
 */
package com.lorsanix.contacts.address;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Marks the add-contact screen as opened from the user address book
final class SourceExtraSetter extends Lambda implements Function1 {
    /**
     * Single shared instance; it holds no state.
     */
    public static final SourceExtraSetter INSTANCE = new SourceExtraSetter();

    SourceExtraSetter() {
        super(1);
    }

    public final void addSourceExtra(Intent intent) {
        intent.putExtra("source", "User Address");
    }

    @Override
    public Object invoke(Object obj) {
        addSourceExtra((Intent) obj);
        return Unit.INSTANCE;
    }
}
