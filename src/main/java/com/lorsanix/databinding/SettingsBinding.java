/*
 * Declares the typed view references that a concrete binding of the delivery options layout fills
 * in, so callers reach the switches, lists, groups and button without looking them up. The
 * constructor forwards the binding component, the root and the observable slot count to
 * ViewDataBinding. It then copies each passed view into its public final field, which stays fixed
 * for the life of the binding.
 */
package com.lorsanix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the delivery options screen: the five log switches, the two reason lists with
 * their add links and groups, the save button and the toolbar slot (dividerView). Subclasses pass
 * them in this order.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    /**
     * Fields and constructor parameters run in alphabetical order of name, not screen order, so
     * switchFive comes before switchOne. Several parameters share a type, so passing two switches
     * in the wrong order still compiles and silently swaps them.
     */
    public final android.view.View dividerView;
    public final androidx.constraintlayout.widget.Group groupFirst;
    public final androidx.constraintlayout.widget.Group groupSecond;
    public final androidx.recyclerview.widget.RecyclerView recyclerFirst;
    public final androidx.recyclerview.widget.RecyclerView recyclerSecond;
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public final com.google.android.material.switchmaterial.SwitchMaterial switchFive;
    public final com.google.android.material.switchmaterial.SwitchMaterial switchFour;
    public final com.google.android.material.switchmaterial.SwitchMaterial switchOne;
    public final com.google.android.material.switchmaterial.SwitchMaterial switchThree;
    public final com.google.android.material.switchmaterial.SwitchMaterial switchTwo;
    public final androidx.appcompat.widget.AppCompatTextView textOne;
    public final androidx.appcompat.widget.AppCompatTextView textTwo;
    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View dividerView
        , androidx.constraintlayout.widget.Group groupFirst
        , androidx.constraintlayout.widget.Group groupSecond
        , androidx.recyclerview.widget.RecyclerView recyclerFirst
        , androidx.recyclerview.widget.RecyclerView recyclerSecond
        , androidx.appcompat.widget.AppCompatButton saveButton
        , com.google.android.material.switchmaterial.SwitchMaterial switchFive
        , com.google.android.material.switchmaterial.SwitchMaterial switchFour
        , com.google.android.material.switchmaterial.SwitchMaterial switchOne
        , com.google.android.material.switchmaterial.SwitchMaterial switchThree
        , com.google.android.material.switchmaterial.SwitchMaterial switchTwo
        , androidx.appcompat.widget.AppCompatTextView textOne
        , androidx.appcompat.widget.AppCompatTextView textTwo
    ) {
        // The base constructor runs first. localFieldCount is the number of observable slots the
        // subclass will register, and it is passed through unchanged.
        super(bindingComponent, root, localFieldCount );
        // References are stored as given, with no null check here.
        this.dividerView = dividerView;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.saveButton = saveButton;
        this.switchFive = switchFive;
        this.switchFour = switchFour;
        this.switchOne = switchOne;
        this.switchThree = switchThree;
        this.switchTwo = switchTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
