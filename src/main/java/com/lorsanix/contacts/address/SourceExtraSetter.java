package com.lorsanix.contacts.address;

import android.content.Intent;

import h.e0.b.l_2;
import h.e0.c.k_2;
import h.x;

// Marks the add-contact screen as opened from the user address book
final class SourceExtraSetter extends k_2 implements l_2 {
    public static final SourceExtraSetter INSTANCE = new SourceExtraSetter();

    SourceExtraSetter() {
        super(1);
    }

    public final void addSourceExtra(Intent intent) {
        intent.putExtra("source", "User Address");
    }

    /**
     * Called with the add-contact Intent before it is started; any other argument type fails the
     * cast.
     */
    @Override
    public Object invoke(Object obj) {
        addSourceExtra((Intent) obj);
        return x.a;
    }
}
