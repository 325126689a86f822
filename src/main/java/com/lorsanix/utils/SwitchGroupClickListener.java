/*
 * Click handler that forwards five switches, a callback and a bottom-sheet dialog, all fixed at
 * construction, together with the clicked view to BottomSheetDialogs.onDrivingPrefSaveClicked. It
 * keeps no other state and does nothing beyond that one call, so any reading of the switches
 * happens in the static method.
 */
package com.lorsanix.utils;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.functions.Function1;

public final class SwitchGroupClickListener implements android.view.View.OnClickListener {
    public final com.google.android.material.switchmaterial.SwitchMaterial firstSwitch;
    public final com.google.android.material.switchmaterial.SwitchMaterial secondSwitch;
    public final com.google.android.material.switchmaterial.SwitchMaterial thirdSwitch;
    public final com.google.android.material.switchmaterial.SwitchMaterial fourthSwitch;
    public final com.google.android.material.switchmaterial.SwitchMaterial fifthSwitch;
    /**
     * Raw Function1 passed through unchanged; its argument and result types are left to
     * onDrivingPrefSaveClicked.
     */
    public final Function1 callback;
    public final BottomSheetDialog bottomSheet;

    public SwitchGroupClickListener(
            com.google.android.material.switchmaterial.SwitchMaterial firstSwitch,
            com.google.android.material.switchmaterial.SwitchMaterial secondSwitch,
            com.google.android.material.switchmaterial.SwitchMaterial thirdSwitch,
            com.google.android.material.switchmaterial.SwitchMaterial fourthSwitch,
            com.google.android.material.switchmaterial.SwitchMaterial fifthSwitch,
            Function1 callback,
            BottomSheetDialog bottomSheet) {
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.fifthSwitch = fifthSwitch;
        this.callback = callback;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Passes the fields in declared order, first to fifth switch, then callback, bottom sheet
        // and the clicked view; the static method's parameter order must match.
        BottomSheetDialogs.onDrivingPrefSaveClicked(
                firstSwitch,
                secondSwitch,
                thirdSwitch,
                fourthSwitch,
                fifthSwitch,
                callback,
                bottomSheet,
                view
        );
    }
}
