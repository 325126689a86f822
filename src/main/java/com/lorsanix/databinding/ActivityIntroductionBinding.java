/*
 * Abstract data binding for an introduction screen: a title, a ViewPager, a tab layout inside a
 * tab container, a content layout and a divider view. The constructor hands the root to
 * ViewDataBinding, then keeps each view in a public final field, so the screen code wires the
 * pager and tabs together itself.
 */
package com.lorsanix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityIntroductionBinding extends ViewDataBinding {

    public final AppCompatTextView txtTitle;
    /**
     * The binding only holds the ViewPager and the TabLayout. Linking them, for example with
     * TabLayout.setupWithViewPager, is left to the screen code.
     */
    public final ViewPager viewPager;
    public final ConstraintLayout layoutContent;
    public final View viewDivider;
    public final TabLayout tabLayout;
    public final LinearLayout layoutTabs;

    protected ActivityIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatTextView txtTitle,
                          ViewPager viewPager,
                          ConstraintLayout layoutContent,
                          View viewDivider,
                          TabLayout tabLayout,
                          LinearLayout layoutTabs) {
        // The superclass call comes first. The fields are then set in the same order as the
        // parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
        this.layoutContent = layoutContent;
        this.viewDivider = viewDivider;
        this.tabLayout = tabLayout;
        this.layoutTabs = layoutTabs;
    }
}
