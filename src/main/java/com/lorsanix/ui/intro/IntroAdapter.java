/*
 * Supplies ViewPager pages from a list of IntroBean slides. Each page is inflated from one item
 * layout, filled with that slide's title, subtitle and icon, and added to the pager's container.
 * The inflated view itself is returned as the page key, so isViewFromObject matches by equality
 * and destroyItem removes that same view. The page count is the list size.
 */
package com.lorsanix.ui.intro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.lorsanix.model.IntroBean;
import com.lorsanix.utils.InputUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import upper.route.planner.navigation.routing.app.R;

public final class IntroAdapter extends PagerAdapter {
    /**
     * Slides in page order, held by reference rather than copied; index i is page i.
     */
    private final List<IntroBean> introList;

    public IntroAdapter(@NotNull List<IntroBean> introList) {
        super();

        // Throws at once on a null list instead of failing later in getCount.
        Intrinsics.checkNotNullParameter(introList, "introList");
        this.introList = introList;
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");

        // attachToRoot is false so the view is not added to the container here; it is added
        // explicitly further down.
        View slideLayout = LayoutInflater.from(view.getContext()).inflate(R.layout.item_introduction, view, false);

        TextView tvTitle = (TextView)slideLayout.findViewById(R.id.tvTitle);

        TextView tvMessage = (TextView)slideLayout.findViewById(R.id.tvMessage);

        AppCompatImageView ivImage = (AppCompatImageView)slideLayout.findViewById(R.id.ivImage);

        TextView tvClientName = (TextView)slideLayout.findViewById(R.id.tvClientName);

        TextView tvClientDetail = (TextView)slideLayout.findViewById(R.id.tvClientDetail);
        // Position stays within 0 to size - 1 because getCount returns the list size.
        tvTitle.setText((CharSequence)((IntroBean)this.introList.get(position)).getTitle());
        tvMessage.setText((CharSequence)((IntroBean)this.introList.get(position)).getSubTitle());
        ivImage.setImageDrawable(((IntroBean)this.introList.get(position)).getIcon());
        // Client details are only shown on the last slide.
        if (this.introList.size() - 1 == position) {
            // With four slides only position 3 satisfies size - 1 == position, so pages 0 to 2
            // take the hide branch.
            InputUtils.show((View)tvClientName);
            InputUtils.show((View)tvClientDetail);
        } else {
            InputUtils.hide((View)tvClientName);
            InputUtils.hide((View)tvClientDetail);
        }

        // The pager expects instantiateItem itself to add the page view to the container.
        view.addView(slideLayout, 0);
        Intrinsics.checkNotNullExpressionValue(slideLayout, "slideLayout");
        // The returned view doubles as the page key handed back to destroyItem and
        // isViewFromObject.
        return slideLayout;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object obj) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // obj is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.introList.size();
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Because the key is the page view itself, this is true only for that page's own view.
        return Intrinsics.areEqual(view, obj);
    }
}
