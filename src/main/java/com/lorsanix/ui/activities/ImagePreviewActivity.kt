/*
 * Shows a stop's parcel photos in a swipeable full-screen pager. createIntent packs the stop id
 * and the tapped index; initViews reads them back, asks the view model for the stop's images and,
 * in its callback, builds the adapter, attaches the dots indicator and moves to the start index.
 * The adapter creates one ImageView per page and removes it when the pager drops that page.
 */
package com.lorsanix.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.lorsanix.base.BaseActivity
import com.lorsanix.databinding.ActivityImagePreviewBinding
import com.lorsanix.db.databasemodel.StopsParcelImages
import com.lorsanix.viewmodels.RouteMapViewModel
import upper.route.planner.navigation.routing.app.R
import java.io.File

/**
 * Full-screen pager over a stop's parcel photos, opened from the stop info screen at the tapped
 * photo. A photo still on the device shows from its file, otherwise from its server URL.
 */
class ImagePreviewActivity : BaseActivity() {

    companion object {
        private const val EXTRA_PARCEL_ID = "parcel_id"
        private const val EXTRA_START_POSITION = "start_position"

        /**
         * parcelId is the stop's row id (v_stop_id of its parcel images).
         */
        fun createIntent(context: Context, parcelId: String, startPosition: Int): Intent =
            Intent(context, ImagePreviewActivity::class.java).apply {
                putExtra(EXTRA_PARCEL_ID, parcelId)
                putExtra(EXTRA_START_POSITION, startPosition)
            }
    }

    private lateinit var binding: ActivityImagePreviewBinding

    /**
     * Built on first use, in initViews, so the provider is not asked while the activity is still
     * being constructed.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(RouteMapViewModel::class.java) }

    override fun getLayoutResId(): Int = R.layout.activity_image_preview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here, before initViews touches any view.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    override fun initViews(saveInstances: Bundle?) {
        binding.imageView.setOnClickListener { finish() }

        // A missing extra reads as 0, the first photo.
        val startPosition = intent.getIntExtra(EXTRA_START_POSITION, 0)
        viewModel.loadStopImages(intent.getStringExtra(EXTRA_PARCEL_ID)) { images ->
            binding.pager.adapter = ImagePagerAdapter(images)
            binding.dotsIndicator.setViewPager(binding.pager)
            // With 2 images the valid indices are 0..1, so a start of 3 leaves the pager on the
            // first page; an empty list has no valid index.
            if (startPosition in images.indices) {
                binding.pager.currentItem = startPosition
            }
        }
    }

    private class ImagePagerAdapter(private val images: List<StopsParcelImages>) : PagerAdapter() {

        override fun getCount(): Int = images.size

        /**
         * instantiateItem returns the ImageView itself as the page key, so the page's view and its
         * key are the same object.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            val image = images[position]
            val localPath = image.local_image_path
            // A path that is set but whose file no longer exists falls back to v_parcel_image.
            val source: Any? = if (!localPath.isNullOrEmpty() && File(localPath).exists()) File(localPath) else image.v_parcel_image
            Glide.with(imageView).load(source).into(imageView)
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // The item is the ImageView that instantiateItem returned, so this cast holds.
            container.removeView(item as View)
        }
    }
}
