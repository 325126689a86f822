/*
 * Binds a column-mapping screen by finding its 78 id-tagged views in one walk of the view tree and
 * handing them to the SettingsFormBinding constructor in the order that constructor declares. The
 * static table maps each resource id to a slot in the bindings array. ViewDataBinding.mapBindings
 * fills that array, the private constructor casts each slot to its widget type, and slot 0 becomes
 * the root layout. The binding has no variables or observed fields, so its dirty flag only records
 * that a rebind was requested, and executeBindings just clears it.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class ColumnMappingBinding extends SettingsFormBinding {

    /**
     * The layout has no include tags, so mapBindings receives null and treats every matched view
     * as a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must be unique and below 78, the array size passed to mapBindings; slot 0
        // is kept for the root, which mapBindings fills from its layout tag rather than from this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.constraintRbs, 2);
        sViewsWithIds.put(R.id.rbAddresses, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.rbLatLng, 5);
        // This id comes from com.airbnb.lottie.R rather than the app's R class; mapBindings
        // compares raw integer ids, so it matches whichever view carries that id value.
        sViewsWithIds.put(com.airbnb.lottie.R.id.scrollView, 6);
        sViewsWithIds.put(R.id.constraintAddressLine1, 7);
        sViewsWithIds.put(R.id.txtColumnAddressLine1, 8);
        sViewsWithIds.put(R.id.txtItem1, 9);
        sViewsWithIds.put(R.id.spinnerAddressLine1, 10);
        sViewsWithIds.put(R.id.ivArrow1, 11);
        sViewsWithIds.put(R.id.txtNotes, 12);
        sViewsWithIds.put(R.id.constraintAddressLine2, 13);
        sViewsWithIds.put(R.id.txtColumnAddressLine2, 14);
        sViewsWithIds.put(R.id.txtItem2, 15);
        sViewsWithIds.put(R.id.spinnerAddressLine2, 16);
        sViewsWithIds.put(R.id.ivArrow2, 17);
        sViewsWithIds.put(R.id.constraintLatitude, 18);
        sViewsWithIds.put(R.id.txtColumnLatitude, 19);
        sViewsWithIds.put(R.id.txtItem3, 20);
        sViewsWithIds.put(R.id.spinnerLatitude, 21);
        sViewsWithIds.put(R.id.ivArrow3, 22);
        sViewsWithIds.put(R.id.constraintLongitude, 23);
        sViewsWithIds.put(R.id.txtColumnLongitude, 24);
        sViewsWithIds.put(R.id.txtItem4, 25);
        sViewsWithIds.put(R.id.spinnerLongitude, 26);
        sViewsWithIds.put(R.id.ivArrow4, 27);
        sViewsWithIds.put(R.id.constraintCity, 28);
        sViewsWithIds.put(R.id.txtColumnCity, 29);
        sViewsWithIds.put(R.id.txtItem5, 30);
        sViewsWithIds.put(R.id.spinnerCity, 31);
        sViewsWithIds.put(R.id.ivArrow5, 32);
        sViewsWithIds.put(R.id.constraintRegion, 33);
        sViewsWithIds.put(R.id.txtColumnRegion, 34);
        sViewsWithIds.put(R.id.txtItem6, 35);
        sViewsWithIds.put(R.id.spinnerRegion, 36);
        sViewsWithIds.put(R.id.ivArrow6, 37);
        sViewsWithIds.put(R.id.constraintZipCode, 38);
        sViewsWithIds.put(R.id.txtColumnZipCode, 39);
        sViewsWithIds.put(R.id.txtItem7, 40);
        sViewsWithIds.put(R.id.spinnerZipCode, 41);
        sViewsWithIds.put(R.id.ivArrow7, 42);
        sViewsWithIds.put(R.id.constraintCountry, 43);
        sViewsWithIds.put(R.id.txtColumnCountry, 44);
        sViewsWithIds.put(R.id.txtItem8, 45);
        sViewsWithIds.put(R.id.spinnerCountry, 46);
        sViewsWithIds.put(R.id.ivArrow8, 47);
        sViewsWithIds.put(R.id.constraintFullName, 48);
        sViewsWithIds.put(R.id.txtColumnFullName, 49);
        sViewsWithIds.put(R.id.txtItem9, 50);
        sViewsWithIds.put(R.id.spinnerFullName, 51);
        sViewsWithIds.put(R.id.ivArrow9, 52);
        sViewsWithIds.put(R.id.constraintBusinessName, 53);
        sViewsWithIds.put(R.id.txtColumnBusinessName, 54);
        sViewsWithIds.put(R.id.txtItem10, 55);
        sViewsWithIds.put(R.id.spinnerBusinessName, 56);
        sViewsWithIds.put(R.id.ivArrow10, 57);
        sViewsWithIds.put(R.id.constraintPhone, 58);
        sViewsWithIds.put(R.id.txtColumnPhoneNumber, 59);
        sViewsWithIds.put(R.id.txtItem11, 60);
        sViewsWithIds.put(R.id.spinnerPhone, 61);
        sViewsWithIds.put(R.id.ivArrow11, 62);
        sViewsWithIds.put(R.id.constraintEmail, 63);
        sViewsWithIds.put(R.id.txtColumnEmail, 64);
        sViewsWithIds.put(R.id.txtItem12, 65);
        sViewsWithIds.put(R.id.spinnerEmail, 66);
        sViewsWithIds.put(R.id.ivArrow12, 67);
        sViewsWithIds.put(R.id.constraintNotes, 68);
        sViewsWithIds.put(R.id.txtColumnNotes, 69);
        sViewsWithIds.put(R.id.txtItem13, 70);
        sViewsWithIds.put(R.id.spinnerNotes, 71);
        sViewsWithIds.put(R.id.ivArrow13, 72);
        // The three groups take slots 73 to 75, but the superclass receives them in the order 73,
        // 75, 74, so grpExtraField is passed before grpLatLang.
        sViewsWithIds.put(R.id.grpAddress, 73);
        sViewsWithIds.put(R.id.grpLatLang, 74);
        sViewsWithIds.put(R.id.grpExtraField, 75);
        sViewsWithIds.put(R.id.btnImport, 76);
        sViewsWithIds.put(R.id.tv_nodata, 77);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks root once and returns an Object[78] whose unmatched slots stay null; a
     * cast in the private constructor throws only if a view's type differs from what its slot
     * expects.
     */
    public ColumnMappingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    private ColumnMappingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[76]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[53]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[63]
            , (ConstraintLayout) bindings[48]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[68]
            , (ConstraintLayout) bindings[58]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[38]
            , (Group) bindings[73]
            , (Group) bindings[75]
            , (Group) bindings[74]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[57]
            , (AppCompatImageView) bindings[62]
            , (AppCompatImageView) bindings[67]
            , (AppCompatImageView) bindings[72]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[32]
            , (AppCompatImageView) bindings[37]
            , (AppCompatImageView) bindings[42]
            , (AppCompatImageView) bindings[47]
            , (AppCompatImageView) bindings[52]
            , (AppCompatRadioButton) bindings[3]
            , (AppCompatRadioButton) bindings[5]
            , (ScrollView) bindings[6]
            , (AppCompatSpinner) bindings[10]
            , (AppCompatSpinner) bindings[16]
            , (AppCompatSpinner) bindings[56]
            , (AppCompatSpinner) bindings[31]
            , (AppCompatSpinner) bindings[46]
            , (AppCompatSpinner) bindings[66]
            , (AppCompatSpinner) bindings[51]
            , (AppCompatSpinner) bindings[21]
            , (AppCompatSpinner) bindings[26]
            , (AppCompatSpinner) bindings[71]
            , (AppCompatSpinner) bindings[61]
            , (AppCompatSpinner) bindings[36]
            , (AppCompatSpinner) bindings[41]
            , (View) bindings[1]
            , (TextView) bindings[77]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[54]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[44]
            , (AppCompatTextView) bindings[64]
            , (AppCompatTextView) bindings[49]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[69]
            , (AppCompatTextView) bindings[59]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[55]
            , (AppCompatTextView) bindings[60]
            , (AppCompatTextView) bindings[65]
            , (AppCompatTextView) bindings[70]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[40]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[50]
            , (AppCompatTextView) bindings[12]
            , (View) bindings[4]
            );
        // Slot 0 is the layout's root view; it is not among the arguments passed to the
        // superclass, so it is kept here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag used during mapping, so the view's plain tag no longer carries
        // binding data.
        this.rootLayout.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // The dirty field starts with every bit set; this call narrows it to 0x1 and schedules the
        // first rebind.
        invalidateAll();
    }

    /**
     * A single bit stands for everything here, so the flag is assigned rather than OR-ed before
     * requestRebind posts executeBindings for a coming frame.
     */
    @Override
    public void invalidateAll() {
        // The lock guards only the flag, which requestRebind and executeBindings may touch from
        // different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flag; with no included layouts,
     * nothing else needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing: any id and value is ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With localFieldCount 0 no observed field exists, so false is returned and no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, since no expressions push data into views; hasPendingBindings then
     * stays false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
