/*
 * Binds route, stop, product and selection models onto Android views. Each function takes a view
 * that may be null plus model values, often returns early when the view is missing, and then sets
 * text, colors, drawables, layout params or visibility through the show and hide extensions. The
 * object keeps no state of its own; the only outside state it reads is the remote config and the
 * application instance, both reached through RoutePlanner. Status and type codes arrive as strings
 * such as "1", "2" and "3" and are matched literally, while themes are ints where only 1 and 2
 * change anything. Text that mixes sizes or colors is built from SpannableString pieces joined
 * with TextUtils.concat: bindDurationText hands its pieces to joinSpannedParts, and bindTimeWindow
 * builds its text from formatTimeWindow and formatStopTimeDetail.
 */
package com.lorsanix.utils

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorsanix.RoutePlanner
import com.lorsanix.base.ApiResult
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.enums.AddressTypeEnum
import com.lorsanix.enums.RoundTripEnum
import com.lorsanix.enums.UnitsEnum
import com.lorsanix.model.SelectDto
import com.lorsanix.model.address.AlphabetIndexDTO
import com.uxcam.UXCam

import java.io.File
import java.util.concurrent.TimeUnit

import upper.route.planner.navigation.routing.app.R

object RouteViewBinder {

    @JvmStatic
    fun setVisibilityBySetting(view: View?, show: Boolean) {
        // A missing remote config counts as 1. With 1 the view follows show. Any other value
        // inverts it, so views meant to be hidden are shown and the reverse.
        val reviewEnabled = RoutePlanner.getRemoteConfig()?.isForcefullReviewEnable ?: 1L
        val visible = if (reviewEnabled == 1L) show else !show
        if (visible) {
            view?.show()
        } else {
            view?.hide()
        }
    }

    @JvmStatic
    fun loadImage(view: AppCompatImageView?, localPath: String?, remoteUrl: String?) {
        // A null view ends the call before any permission check or Glide request.
        if (view == null) return
        // The placeholder shows while loading and ic_placeholder replaces it if Glide fails; the
        // same options are applied to both the remote and the local load below.
        val requestOptions = RequestOptions()
            .placeholder(AppSettings.getShimmerPlaceHolder())
            .error(R.drawable.ic_placeholder)
        // The permission is queried on every call, though only the branch for versions before
        // TIRAMISU consults the result.
        val storagePermission = ContextCompat.checkSelfPermission(
            view.context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Below Android 13 the local file is only used when the storage permission is granted
        val target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later an existing local file wins whatever the permission state; a
            // null, empty or missing path falls back to remoteUrl, which may itself be null.
            if (localPath.isNullOrEmpty() || !File(localPath).exists()) remoteUrl else localPath
        } else {
            if (storagePermission != PackageManager.PERMISSION_GRANTED ||
                localPath.isNullOrEmpty() ||
                !File(localPath).exists()
            ) {
                remoteUrl
            } else {
                localPath
            }
        }

        when {
            // target only comes out empty when no local file qualified and remoteUrl is null or
            // empty, so the view is hidden instead of starting a load.
            target.isNullOrEmpty() -> view.hide()
            // Only the http and https prefixes count as remote. A remoteUrl with any other scheme
            // falls through to the file test and is hidden unless a file of that exact name
            // exists.
            target.startsWith("http://") || target.startsWith("https://") -> {
                view.show()
                Glide.with(view.context)
                    .load(target)
                    .fitCenter()
                    .apply(requestOptions)
                    .into(view)
            }

            // A path is loaded as a File only if it exists at this point; any other value reaches
            // the else branch and hides the view.
            File(target).exists() -> {
                view.show()
                Glide.with(view.context)
                    .load(File(target))
                    .fitCenter()
                    .apply(requestOptions)
                    .into(view)
            }

            else -> view.hide()
        }
    }

    @JvmStatic
    fun setCheckBoxVisibility(checkBox: CheckBox?, isDisplay: Boolean) {
        // Visibility follows isDisplay directly; a null checkBox turns both branches into no-ops
        // through the safe call.
        if (isDisplay) {
            checkBox?.show()
        } else {
            checkBox?.hide()
        }
    }

    @JvmStatic
    fun applyTextTheme(textView: TextView?, theme: Int) {
        if (textView == null) return
        // Only themes 1 and 2 set a color; any other value leaves the current text color and just
        // invalidates.
        when (theme) {
            1 -> textView.setTextColor(ContextCompat.getColor(textView.context, R.color.black))
            2 -> textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
        }
        textView.invalidate()
    }

    @JvmStatic
    fun occludeIfSensitive(view: View, sensitive: Boolean) {
        // Passing false makes no call at all, so an occlusion set by an earlier call with true is
        // not removed here.
        if (sensitive) {
            UXCam.occludeSensitiveView(view)
        }
    }

    @JvmStatic
    fun setRoundTripVisible(view: View?, routeMaster: RouteMaster?, isVisible: Boolean) {
        // Shown only when the route is a round trip and isVisible is true; a null routeMaster
        // compares unequal to the enum value and hides the view.
        if (
            routeMaster?.is_roundtrip != RoundTripEnum.ROUND_TRIP_ROUTE.value || !isVisible
        ) {
            view?.hide()
        } else {
            view?.show()
        }
    }

    @JvmStatic
    fun setNonRoundTripVisible(view: View?, routeMaster: RouteMaster?, isVisible: Boolean) {
        // Complements setRoundTripVisible. For a round trip with isVisible true this view hides
        // while the other shows; with isVisible false this view shows whatever the route, while
        // the other hides.
        if (routeMaster?.is_roundtrip == RoundTripEnum.ROUND_TRIP_ROUTE.value && isVisible) {
            view?.hide()
        } else {
            view?.show()
        }
    }

    @JvmStatic
    fun setCardElevationByResult(cardView: CardView?, result: ApiResult<*>?) {
        // Elevation drops to 0 only for a Loading result whose loading is true; null, any other
        // result type, or a Loading whose loading is not true all give 8.
        cardView?.cardElevation = if (result is ApiResult.Loading && result.loading == true) {
            0f
        } else {
            8f
        }
    }

    @JvmStatic
    fun bindResultStatus(textView: TextView?, result: String?) {
        if (textView == null) return
        // Only "1" and "2" map to a label and color pair; any other value, null included, returns
        // without touching the view, so it keeps what it showed before.
        val (label, background, textColor) = when (result) {
            "1" -> Triple(
                "Success",
                R.color.back_completed,
                R.color.text_completed
            )

            "2" -> Triple(
                "Failure",
                R.color.back_failure,
                R.color.text_failure
            )

            else -> return
        }
        textView.text = label
        textView.setBackgroundColor(ContextCompat.getColor(textView.context, background))
        textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
    }

    @JvmStatic
    fun bindDeliveryStatusIcon(
        imageView: AppCompatImageView?,
        stopDTO: RouteStopAddressMaster?,
        showIcon: Boolean
    ) {
        // All three tests must pass: the stop has arrived, its arrival status is "3" and showIcon
        // is set. A null stopDTO fails the first test and hides the icon.
        if (stopDTO?.isArrived == true &&
            stopDTO.e_stop_arrival_status == "3" &&
            showIcon
        ) {
            // An e_status of "2" picks the delivered icon; every other status, null included,
            // picks the missed icon.
            imageView?.setImageRes(
                when (stopDTO.e_status) {
                    "2" -> R.drawable.ic_delivered
                    else -> R.drawable.ic_missed
                }
            )
            imageView?.show()
        } else {
            imageView?.hide()
        }
    }

    @JvmStatic
    fun bindProductPrice(textView: TextView?, productPrice: String) {
        if (textView == null) return
        // Both sizes are read as pixels, which is what the one-argument AbsoluteSizeSpan expects.
        val bigTextSize = textView.context.resources.getDimensionPixelSize(R.dimen.dimen_16sp)
        val smallTextSize = textView.context.resources.getDimensionPixelSize(R.dimen.dimen_12sp)
        // Example: "12.99/kg" gives priceStr "12.99" in the big size and unitStr "/kg" in the
        // small size, so the slash stays with the unit part.
        val priceStr = productPrice.substringBefore("/")
        val unitStr = productPrice.substring(productPrice.indexOf("/"), productPrice.length)
        val bigSpan = SpannableString(priceStr).apply {
            setSpan(
                AbsoluteSizeSpan(bigTextSize),
                0,
                priceStr.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        val smallSpan = SpannableString(unitStr).apply {
            setSpan(
                AbsoluteSizeSpan(smallTextSize),
                0,
                unitStr.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // concat keeps each piece's span, so the joined text carries both sizes.
        textView.text = TextUtils.concat(bigSpan, smallSpan)
    }

    @JvmStatic
    fun bindStopDistance(
        textView: AppCompatTextView?,
        stopAddress: RouteStopAddressMaster?,
        isDisplay: Boolean
    ) {
        if (textView == null) return
        // Hidden when the distance string is null or empty or the caller turns it off; a null
        // stopAddress counts as an empty distance.
        if (stopAddress?.d_distance_value.isNullOrEmpty() || !isDisplay) {
            textView.hide()
            return
        }
        // Only stops of type "2" get new distance text; for other types the view is shown with
        // whatever text it already holds.
        if (stopAddress?.e_stop_address_type.equals("2")) {
            val distance = stopAddress?.d_distance_value?.toDouble()
            textView.text =
                if (stopAddress?.displayDistanceUnits == UnitsEnum.UNIT_KILOMETERS.value) {
                    distance.formatDistanceKm()
                } else {
                    distance.formatDistanceMiles()
                }
        }
        textView.show()
    }

    @JvmStatic
    fun bindStopNote(textView: TextView?, stopAddress: RouteStopAddressMaster?, isShow: Boolean) {
        // The note shows only when every test passes: a non-empty note, isShow, a stop that has
        // started but not arrived, arrival status "2", and a type other than "1". A null
        // stopAddress fails the isStarted test and hides the view.
        val shouldShow = !stopAddress?.v_note.isNullOrEmpty() &&
                isShow &&
                (stopAddress?.isStarted == true) &&
                !(stopAddress?.isArrived ?: false) &&
                stopAddress?.e_stop_arrival_status == "2" &&
                stopAddress?.e_stop_address_type != "1"

        if (shouldShow) {
            textView?.text = stopAddress?.v_note
            textView?.show()
        } else {
            textView?.hide()
        }
    }

    @JvmStatic
    fun bindCircleIcon(imageView: AppCompatImageView?, isChecked: Boolean) {
        imageView?.setImageRes(
            if (isChecked) R.drawable.icn_circle_fill else R.drawable.icn_circle
        )
    }

    @JvmStatic
    fun bindFavoriteStar(imageView: AppCompatImageView?, isFavorite: Boolean) {
        imageView?.setImageRes(
            if (isFavorite) R.drawable.ic_star_address_filled else R.drawable.ic_star_address
        )
    }

    @JvmStatic
    fun applyButtonTheme(button: AppCompatButton?, theme: Int) {
        if (button == null) return
        val context = button.context
        // Theme 1 sets the grey background, the black tick and black text; theme 2 clears the
        // start icon before setting the other tick and white text. Any other theme changes nothing
        // but still invalidates.
        when (theme) {
            1 -> {
                button.background = ContextCompat.getDrawable(context, R.drawable.rect_background_grey)
                button.setButtonStartIcon(R.drawable.ic_check_tick_black)
                button.setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            2 -> {
                button.background = ContextCompat.getDrawable(context, R.drawable.rect_background_white)
                button.setButtonStartIcon(null)
                button.setButtonStartIcon(R.drawable.ic_check_tick)
                button.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
        button.invalidate()
    }

    @JvmStatic
    fun applyMenuButtonTheme(button: AppCompatButton?, theme: Int) {
        if (button == null) return
        val context = button.context
        // Same pattern as applyButtonTheme with the vertical dots icons, except that here both
        // themes clear the start icon before setting the new one.
        when (theme) {
            1 -> {
                button.background = ContextCompat.getDrawable(context, R.drawable.rect_background_grey)
                button.setButtonStartIcon(null)
                button.setButtonStartIcon(R.drawable.ic_dots_vertical)
                button.setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            2 -> {
                button.background = ContextCompat.getDrawable(context, R.drawable.rect_background_white)
                button.setButtonStartIcon(null)
                button.setButtonStartIcon(R.drawable.ic_dots_vertical_white)
                button.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
        button.invalidate()
    }

    @JvmStatic
    fun bindSelectableImage(imageView: AppCompatImageView?, selectDTO: SelectDto?) {
        if (imageView == null) return
        val context = imageView.context
        val glideOptions = RequestOptions()
            .error(R.drawable.ic_placeholder)
            .placeholder(AppSettings.getShimmerPlaceHolder())

        // A non-empty imageValue goes to Glide with a placeholder and an error image; a null
        // selectDTO or an empty value sets ic_placeholder directly.
        if (!selectDTO?.imageValue.isNullOrEmpty()) {
            Glide.with(context)
                .load(selectDTO?.imageValue)
                .apply(glideOptions)
                .into(imageView)
        } else {
            imageView.setImageRes(R.drawable.ic_placeholder)
        }

        // Only an isSelected of 1 counts as selected and tints the image with button_color;
        // otherwise the background turns white and the tint is cleared, so a reused view loses an
        // earlier tint.
        if (selectDTO?.isSelected == 1) {
            ImageViewCompat.setImageTintList(
                imageView,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.button_color))
            )
        } else {
            imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            ImageViewCompat.setImageTintList(imageView, null)
        }
    }

    @JvmStatic
    fun applyThemeBackground(view: View?, theme: Int) {
        if (view == null) return
        // Only themes 1 and 2 set a background; other values just invalidate.
        when (theme) {
            1 -> view.setBackgroundColor(
                ContextCompat.getColor(view.context, R.color.bgColorTheme1)
            )

            2 -> view.setBackgroundColor(
                ContextCompat.getColor(view.context, R.color.bgColorTheme2)
            )
        }
        view.invalidate()
    }

    @JvmStatic
    fun applyRouteStatus(textView: TextView?, routeMaster: RouteMaster) {
        if (textView == null) return
        // "1" is a draft, "2" is completed, and "3" splits into Expired or Active by time; any
        // other status returns with the view unchanged.
        val (text, background, textColor) = when (routeMaster.e_status) {
            "1" -> Triple("Draft", R.color.back_drafted, R.color.text_drafted)
            "2" -> Triple("Completed", R.color.back_completed, R.color.text_completed)
            "3" -> {
                // The end time is d_start_date plus getDisplayTotalTime scaled by 1000. Example: a
                // start of 5,000,000 and a total of 3,600 give 8,600,000, which isPastTime then
                // checks.
                val routeEndTime = routeMaster.d_start_date?.toLong()?.plus(
                    routeMaster.getDisplayTotalTime() * 1000
                )

                if (DateTimeHelper.isPastTime(routeEndTime)) {
                    Triple("Expired", R.color.back_expired, R.color.text_expired)
                } else {
                    Triple("Active", R.color.back_active, R.color.text_active)
                }
            }

            else -> return
        }
        textView.text = text
        textView.setBackgroundColor(ContextCompat.getColor(textView.context, background))
        textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
    }

    @JvmStatic
    fun setStatusVisibility(statusButton: View?, routeMaster: RouteMaster?) {
        // toString turns a null status or a null routeMaster into "null", which matches no branch,
        // so the button keeps its current visibility; the same holds for any status other than
        // "1", "2" and "3".
        when (routeMaster?.e_status.toString()) {
            "1" -> {
                // A draft shows the button only once is_optimized is 1; completed and active
                // routes always show it.
                if (routeMaster?.is_optimized == 1) {
                    statusButton?.show()
                } else {
                    statusButton?.hide()
                }
            }

            "2", "3" -> statusButton?.show()
        }
    }

    @JvmStatic
    fun bindSelectedText(textView: AppCompatTextView?, selectDTO: SelectDto?) {
        if (textView == null) return
        // The label comes from SelectDto.toString; a null selectDTO sets null text.
        textView.text = selectDTO?.toString()
        // An isSelected of 1 uses button_color; 0, any other value or a null DTO uses
        // industryColor.
        val colorResource = if (selectDTO?.isSelected == 1) {
            R.color.button_color
        } else {
            R.color.industryColor
        }
        textView.setTextColor(ContextCompat.getColor(textView.context, colorResource))
    }

    @JvmStatic
    fun bindDownArrowIcon(imageView: AppCompatImageView?, theme: Int) {
        if (imageView == null) return
        // Only themes 1 and 2 pick an arrow; other values leave the current image and just
        // invalidate.
        when (theme) {
            1 -> imageView.setImageRes(R.drawable.ic_down_arrow_black)
            2 -> imageView.setImageRes(R.drawable.ic_down_arrow_white)
        }
        imageView.invalidate()
    }

    @JvmStatic
    fun bindUpArrowIcon(imageView: AppCompatImageView?, theme: Int) {
        if (imageView == null) return
        // Same theme rule as bindDownArrowIcon, using the up arrow drawables.
        when (theme) {
            1 -> imageView.setImageRes(R.drawable.ic_down_arrow_up)
            2 -> imageView.setImageRes(R.drawable.ic_down_arrow_up_white)
        }
        imageView.invalidate()
    }

    @JvmStatic
    fun setInverseVisibility(imageView: AppCompatImageView?, showInverse: Boolean) {
        // The flag is inverted: true hides the image and false shows it.
        if (showInverse) {
            imageView?.hide()
        } else {
            imageView?.show()
        }
    }

    @JvmStatic
    fun bindCheckIcon(imageView: ImageView?, isSelected: Boolean, isEnable: Boolean) {
        if (imageView == null) return
        // With isEnable the blue tick is shown only when selected and hidden otherwise; without
        // isEnable the image switches between ic_check_welcome and the outline box, and its
        // visibility is not touched.
        if (isEnable) {
            if (isSelected) {
                imageView.setImageRes(R.drawable.ic_check_tick_blue)
                imageView.show()
            } else {
                imageView.hide()
            }
        } else {
            imageView.setImageRes(
                if (isSelected) R.drawable.ic_check_welcome else R.drawable.ic_checkbox_outline
            )
        }
    }

    @JvmStatic
    fun bindFavoriteStarByType(imageView: AppCompatImageView?, addressType: Int) {
        // Only addressType 1 gets the filled star; every other value gets the outline.
        val resId = if (addressType == 1) {
            R.drawable.ic_star_address_filled
        } else {
            R.drawable.ic_star_address
        }
        imageView?.setImageRes(resId)
    }

    @JvmStatic
    fun bindProductSelectedIcon(imageView: AppCompatImageView?, isSelected: Boolean) {
        imageView?.setImageRes(
            if (isSelected) R.drawable.ic_product_selected else R.drawable.ic_product_unselected
        )
    }

    @JvmStatic
    fun setCardHighlight(cardView: CardView?, isSelected: Boolean) {
        if (cardView == null) return
        val colorResource = if (isSelected) R.color.product_color else R.color.white
        cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.context, colorResource))
    }

    @JvmStatic
    fun bindAddressTypeIcon(imageView: AppCompatImageView?, addressType: Int) {
        if (imageView == null) return
        // Matches the type values from AddressTypeEnum; any other value gets the saved addresses
        // icon.
        val resId = when (addressType) {
            AddressTypeEnum.DEVICE_CONTACT.type -> R.drawable.ic_device_type
            AddressTypeEnum.FAVORITE_ADDRESS.type -> R.drawable.ic_favorite_type
            else -> R.drawable.ic_saved_addresses
        }
        imageView.setImageRes(resId)
    }

    @JvmStatic
    fun bindTrimmedText(textView: TextView?, text: String?) {
        // text is passed to decryptBase64 as a nullable receiver without a safe call, and the
        // trimmed result becomes the view's text.
        textView?.text = text.decryptBase64().trim()
    }

    @JvmStatic
    fun bindPhoneNumber(textView: TextView?, number: String?) {
        if (textView == null) return
        textView.text = number
        // Linkify scans the text set just above with Patterns.PHONE and turns the matches into
        // tel: links, using the standard phone match and transform filters.
        Linkify.addLinks(
            textView,
            Patterns.PHONE,
            "tel:",
            Linkify.sPhoneNumberMatchFilter,
            Linkify.sPhoneNumberTransformFilter
        )
        // Without LinkMovementMethod the links are drawn but taps on them are not handled.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    fun bindStopCountLabel(textView: TextView?, routeMaster: RouteMaster?) {
        if (textView == null) return
        // The plural label is used only for counts above 1; a null route or a count of 0 or 1 uses
        // the singular string.
        val txtId = if ((routeMaster?.vStopCount ?: 0) > 1) {
            R.string.lbl_stops
        } else {
            R.string.lbl_stop
        }

        textView.text = textView.context.getString(txtId)
    }

    @JvmStatic
    fun bindStopAddress(textView: TextView?, stopAddressMaster: RouteStopAddressMaster?) {
        // isBlank also catches whitespace-only addresses, so those hide the view before
        // decryptBase64 runs.
        if (stopAddressMaster == null || stopAddressMaster.l_address.isBlank()) {
            textView?.hide()
            return
        }
        textView?.text = stopAddressMaster.l_address.decryptBase64()
        textView?.show()
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // The density comes from the application instance's display metrics, so no view context is
        // needed.
        val scale = RoutePlanner.getInstance()
            .resources
            .displayMetrics
            .density

        // toInt truncates: 4 dp at a density of 2.625 gives 10.5, which becomes 10.
        return (dp * scale).toInt()
    }

    @JvmStatic
    fun bindDurationText(textView: TextView?, totalTime: Long) {
        if (textView == null) return
        // Example: 5,400,000 ms gives hours 1, totalTimeMins 90 and totalTimeHrs 1, which leaves
        // 30 minutes; hours and totalTimeHrs always hold the same value.
        val hours = TimeUnit.MILLISECONDS.toHours(totalTime)
        val totalTimeMins = TimeUnit.MILLISECONDS.toMinutes(totalTime)
        val totalTimeHrs = TimeUnit.MILLISECONDS.toHours(totalTime)
        val totalTimeSecond = TimeUnit.MILLISECONDS.toSeconds(totalTime)

        val hrsVal: String
        val minVal: String
        var hrsLabel = ""
        var minLabel = ""

        // Resulting pieces: 5,400,000 ms gives "1" " hrs " "30" " mins "; 3,600,000 gives "1" "
        // hrs "; 1,800,000 gives "30" " mins "; 45,000 gives "45" " seconds "; anything under a
        // second gives "0" with no unit.
        if (hours > 0) {
            when {
                totalTimeMins - (totalTimeHrs * 60) > 0 -> {
                    hrsVal = hours.toString()
                    minVal =
                        "${totalTimeMins - (totalTimeHrs * 60)}"
                    hrsLabel = " hrs "
                    minLabel = " mins "
                }

                else -> {
                    hrsVal = hours.toString()
                    minVal = ""
                    hrsLabel = " hrs "
                }
            }
        } else {
            // Under an hour the minutes or seconds go into hrsVal and hrsLabel, so minVal and
            // minLabel stay empty.
            when {
                totalTimeMins - (totalTimeHrs * 60) > 0 -> {
                    hrsVal = "${totalTimeMins - (totalTimeHrs * 60)}"
                    minVal = ""
                    hrsLabel = " mins "
                }

                totalTimeSecond > 0 -> {
                    hrsVal = totalTimeSecond.toString()
                    minVal = ""
                    hrsLabel = " seconds "
                }

                else -> {
                    hrsVal = "0"
                    minVal = ""
                    hrsLabel = ""
                }
            }
        }

        val resources = textView.context.resources
        // Numbers use the 32sp dimension and labels the 24sp one, both read as pixels.
        val hrsTextSizePx = resources.getDimensionPixelSize(R.dimen.dimen_32sp)
        val labelSizePx = resources.getDimensionPixelSize(R.dimen.dimen_24sp)

        val ssHrsVal = SpannableString(hrsVal).apply {
            setSpan(
                AbsoluteSizeSpan(hrsTextSizePx),
                0,
                hrsVal.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
            )
        }
        // Empty pieces get no SpannableString and stay null; joinSpannedParts picks a layout that
        // leaves those nulls out.
        val ssMinVal = if (minVal.isNotEmpty()) {
            SpannableString(minVal).apply {
                setSpan(
                    AbsoluteSizeSpan(hrsTextSizePx),
                    0,
                    minVal.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
        } else {
            null
        }

        val ssHrsLabel = if (hrsLabel.isNotEmpty()) {
            SpannableString(hrsLabel).apply {
                setSpan(
                    AbsoluteSizeSpan(labelSizePx),
                    0,
                    hrsLabel.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
        } else {
            null
        }

        val ssMinLabel = if (minLabel.isNotEmpty()) {
            SpannableString(minLabel).apply {
                setSpan(
                    AbsoluteSizeSpan(labelSizePx),
                    0,
                    minLabel.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
        } else {
            null
        }

        // The plain strings are passed next to the spans so that joinSpannedParts can choose the
        // layout by checking the strings for emptiness.
        textView.text = joinSpannedParts(
            unit1 = hrsLabel,
            unit2 = minLabel,
            value2 = minVal,
            spanUnit1 = ssHrsLabel,
            spanUnit2 = ssMinLabel,
            spanValue1 = ssHrsVal,
            spanValue2 = ssMinVal,
        )
    }

    /**
     * Chooses one of three layouts from the plain strings: the value alone when all three are
     * empty, the value plus the first unit when the second value and unit are empty, otherwise all
     * four pieces in order. In bindDurationText every non-empty string comes with a non-null span,
     * so each branch joins only pieces that exist.
     */
    @JvmStatic
    fun joinSpannedParts(
        unit1: String,
        unit2: String,
        value2: String,
        spanUnit1: SpannableString?,
        spanUnit2: SpannableString?,
        spanValue1: SpannableString,
        spanValue2: SpannableString?,
    ): CharSequence {
        // Example: a duration under a second gives "0" with no labels and takes this branch.
        return if (unit1.isEmpty() && unit2.isEmpty() && value2.isEmpty()) {
            TextUtils.concat(spanValue1)
        } else if (unit2.isEmpty() && value2.isEmpty()) {
            TextUtils.concat(spanValue1, spanUnit1)
        } else {
            // Reached only when the second value or unit is set, as in "1 hrs 30 mins ".
            TextUtils.concat(spanValue1, spanUnit1, spanValue2, spanUnit2)
        }
    }

    @JvmStatic
    fun bindEndTitle(textView: TextView?, stopAddressMaster: RouteStopAddressMaster?) {
        // A null stop shows the fixed prompt; otherwise the title is passed through decryptBase64.
        textView?.text = if (stopAddressMaster != null) {
            stopAddressMaster.v_address_title.decryptBase64()
        } else {
            "Add End Location"
        }
    }

    @JvmStatic
    fun bindEndIcon(
        imageView: AppCompatImageView?,
        stopAddressMaster: RouteStopAddressMaster?
    ) {
        imageView?.setImageRes(
            if (stopAddressMaster != null) {
                R.drawable.ic_end_location
            } else {
                R.drawable.ic_add_stop_preview
            },
        )
    }

    @JvmStatic
    fun bindStartEndTitle(textView: TextView?, stopAddressMaster: RouteStopAddressMaster?) {
        // Same rule as bindEndTitle, with the prompt for both the start and the end location.
        textView?.text = if (stopAddressMaster != null) {
            stopAddressMaster.v_address_title.decryptBase64()
        } else {
            "Add Start and End Location"
        }
    }

    @JvmStatic
    fun bindEndDistance(
        textView: AppCompatTextView?,
        stopAddressMaster: RouteStopAddressMaster?,
        showDistance: Boolean
    ) {
        // Logs the distance on every call, even when the view is null.
        AppLog.logError("setStopEndDistance " + stopAddressMaster?.d_distance_value)

        if (textView == null) return
        // Shown only for stops of type "3" that have a non-empty distance and when showDistance is
        // set; a null stop gives a null type, which fails equals("3") and hides the view.
        if (stopAddressMaster?.d_distance_value.isNullOrEmpty() ||
            !stopAddressMaster?.e_stop_address_type.equals("3") ||
            !showDistance
        ) {
            textView.hide()
            return
        }

        val distance = stopAddressMaster?.d_distance_value?.toDouble()
        val formattedDistance = if (
            stopAddressMaster?.displayDistanceUnits == UnitsEnum.UNIT_KILOMETERS.value
        ) {
            distance.formatDistanceKm()
        } else {
            distance.formatDistanceMiles()
        }

        textView.text = formattedDistance
        textView.show()
    }

    @JvmStatic
    fun bindStopMarker(
        imageView: AppCompatImageView?,
        stopDTO: RouteStopAddressMaster,
        position: Int
    ) {
        if (imageView == null) return

        // Types "1" and "3" use fixed markers and "2" gets a drawn bitmap; any other type returns
        // and leaves the image as it was.
        val markerRes = when (stopDTO.e_stop_address_type) {
            "1" -> R.drawable.ic_home_marker
            "2" -> null
            "3" -> R.drawable.ic_destination_marker
            else -> return
        }

        if (markerRes != null) {
            imageView.setImageRes(markerRes)
        } else {
            // The label is "!" when erorrColor is non-empty and otherwise the 1-based position, so
            // position 0 shows "1" and position 4 shows "5"; the color comes from getStopColor.
            imageView.setImageBitmap(
                AppSettings.createMarkerBitmap(
                    imageView.context,
                    if (!stopDTO.erorrColor.isNullOrEmpty()) "!" else "${position + 1}",
                    stopDTO.getStopColor(),
                )
            )
        }
    }

    @JvmStatic
    fun bindStartTitle(textView: TextView?, stopAddressMaster: RouteStopAddressMaster?) {
        // Same rule as bindEndTitle, with the start location prompt.
        textView?.text = if (stopAddressMaster != null) {
            stopAddressMaster.v_address_title.decryptBase64()
        } else {
            "Add Start Location"
        }
    }

    @JvmStatic
    fun bindStartIcon(
        imageView: AppCompatImageView?,
        stopAddressMaster: RouteStopAddressMaster?
    ) {
        imageView?.setImageRes(
            if (stopAddressMaster != null) {
                R.drawable.ic_start_location
            } else {
                R.drawable.ic_add_stop_preview
            },
        )
    }

    /** The stop row's group of regular fields shows with the row's regular fields, for a stop. */
    @JvmStatic
    fun bindStartIcon(group: androidx.constraintlayout.widget.Group?, stopAddressMaster: RouteStopAddressMaster?, isVisible: Boolean) {
        if (isVisible && stopAddressMaster != null) group?.show() else group?.hide()
    }

    @JvmStatic
    fun setMarginStart(view: View, marginStart: Float) {
        // The cast requires MarginLayoutParams, so the view must sit in a parent whose layout
        // params support margins.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // The float is truncated, so 12.7 becomes 12.
        params.marginStart = marginStart.toInt()
        // Assigning layoutParams again makes the view lay out with the new margin.
        view.layoutParams = params
    }

    @JvmStatic
    fun adjustConstraintParams(view: View?, stopAddressMaster: RouteStopAddressMaster?) {
        // The view must be non-null and a child of a ConstraintLayout for this cast to succeed.
        val params = view?.layoutParams as ConstraintLayout.LayoutParams
        // With no stop the bias is 0.45; with a stop it is 0, so the view sits against its start
        // constraint.
        params.horizontalBias = if (stopAddressMaster == null) 0.45f else 0.0f
        view.layoutParams = params
    }

    @JvmStatic
    fun setMarginsWithBottom(view: View, isRouteNote: Boolean) {
        val linearLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        val leftMargin = linearLayoutParams.leftMargin
        val topMargin = linearLayoutParams.topMargin
        val rightMargin = linearLayoutParams.rightMargin
        // setMargins takes pixels, so a route note gets a bottom margin of 16 pixels, while other
        // views keep the margin they already had.
        val bottomMargin = if (!isRouteNote) linearLayoutParams.bottomMargin else 16

        linearLayoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        view.layoutParams = linearLayoutParams
    }

    @JvmStatic
    fun bindNextStopVisibility(
        arrow: View?,
        stopDTO: RouteStopAddressMaster?,
        stopList: List<RouteStopAddressMaster>?,
        showEndArrow: Boolean,
        isStop: Boolean,
        sortType: String?
    ) {
        // A stop counts as remaining when it is not excluded and its arrival status is not "3"; a
        // null or empty list gives false.
        val hasNextStop = stopList?.any { stop ->
            stop.e_exclude_stop != "1" &&
                    stop.e_stop_arrival_status != "3"
        } ?: false

        // The arrow shows only when no stop remains, isStop and showEndArrow are set, a stop is
        // given, sortType is not "2", the stop is of type "3" and its optimised order index is -1.
        if (
            !hasNextStop &&
            isStop &&
            stopDTO != null &&
            showEndArrow &&
            sortType != "2" &&
            stopDTO.e_stop_address_type == "3" &&
            stopDTO.i_optimised_order_Index == -1
        ) {
            arrow?.show()
        } else {
            arrow?.hide()
        }
    }

    @JvmStatic
    fun bindHomeIcon(
        imageView: AppCompatImageView?,
        stopAddressMaster: RouteStopAddressMaster?
    ) {
        imageView?.setImageRes(
            if (stopAddressMaster != null) {
                R.drawable.ic_home_blue
            } else {
                R.drawable.ic_add_stop_preview
            },
        )
    }

    @JvmStatic
    fun applyTheme(notes: AppCompatImageView?, theme: Int) {
        if (notes == null) return
        // Only themes 1 and 2 pick an icon; other values just invalidate.
        when (theme) {
            1 -> notes.setImageRes(R.drawable.ic_theme)
            2 -> notes.setImageRes(R.drawable.ic_theme_dark)
        }
        notes.invalidate()
    }

    @JvmStatic
    fun bindAlphabetIndex(textView: TextView?, alphabetIndexDTO: AlphabetIndexDTO?) {
        if (textView == null) return
        // Comparing isPicked with true makes a null DTO or a null flag use the normal color.
        val colorResource = if (alphabetIndexDTO?.isPicked == true) {
            R.color.indexColorSelected
        } else {
            R.color.indexColorNormal
        }

        textView.setTextColor(ContextCompat.getColor(textView.context, colorResource))
        textView.text = alphabetIndexDTO?.alphabet
    }

    @JvmStatic
    fun bindOptionalText(textView: TextView?, text: String?, isVisible: Boolean) {
        // A null or empty text, or isVisible false, hides the view without changing its text.
        if (text.isNullOrEmpty() || !isVisible) {
            textView?.hide()
            return
        }
        textView?.text = text
        textView?.show()
    }

    @JvmStatic
    fun setLoadingVisibility(view: View?, result: ApiResult<*>?) {
        // Same test as setCardElevationByResult: only a Loading result whose loading is true shows
        // the view.
        val shouldShow = result is ApiResult.Loading && result.loading == true
        if (shouldShow) {
            view?.show()
        } else {
            view?.hide()
        }
    }

    @JvmStatic
    fun bindAnyValue(textView: TextView?, value: Any?) {
        // is String? also matches null, so null gives null text and strings are trimmed; Int,
        // Float and Long use toString, and any other type, such as Double, throws
        // UnsupportedOperationException.
        textView?.text = when (value) {
            is String? -> value?.trim()
            is Int -> value.toString()
            is Float -> value.toString()
            is Long -> value.toString()
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    @JvmStatic
    fun setVisibleIfNull(imageView: AppCompatImageView?, value: Any?) {
        // A null value shows the image and any non-null value hides it.
        if (value == null) {
            imageView?.show()
        } else {
            imageView?.hide()
        }
    }

    @JvmStatic
    fun bindTotalDistance(textView: TextView?, routeMaster: RouteMaster) {
        // An e_units of "2" picks kilometre formatting and any other value picks miles; both
        // formatters receive i_total_distance_m.
        textView?.text = if (routeMaster.e_units == "2") {
            AppSettings.formatTotalDistanceKm(routeMaster.i_total_distance_m)
        } else {
            AppSettings.formatTotalDistanceMiles(routeMaster.i_total_distance_m)
        }
    }

    @JvmStatic
    fun bindParcelPlace(
        textView: TextView?,
        stopAddressMaster: RouteStopAddressMaster?,
        showParcelPlace: Boolean,
        isEnable: Boolean,
    ) {
        if (textView == null) return
        val parcelPlace = stopAddressMaster?.v_parcel_place
        // Any one failing condition hides the view and leaves its old text in place.
        if (!isEnable || !showParcelPlace || parcelPlace.isNullOrEmpty()) {
            textView.hide()
            return
        }

        textView.show()
        // Each comma becomes a space, so "Porch,Back door" becomes "Porch Back door".
        textView.text = parcelPlace.replace(",", " ")
    }

    @JvmStatic
    fun bindTotalDuration(textView: TextView?, routeMaster: RouteMaster) {
        textView?.text = AppSettings.formatDurationDetailed(routeMaster.getDisplayTotalTime())
    }

    @JvmStatic
    fun bindTimeText(textView: TextView?, time: String?, isVisible: Boolean) {
        if (textView == null) return
        // The empty and literal "null" checks run before toLong parses the string; a parsed value
        // of 0 or below hides the view.
        if (!isVisible || time.isNullOrEmpty() || time == "null" || time.toLong() <= 0) {
            textView.hide()
            return
        }

        // The time is formatted as "hh:mm a" and then passed through formatDisplayTime.
        textView.text = formatDisplayTime(DateTimeHelper.formatMillis(time.toLong(), "hh:mm a"))
        textView.show()
    }

    @JvmStatic
    fun bindDeliveryType(textView: TextView?, type: String?, isVisible: Boolean) {
        if (textView == null) return
        if (!isVisible) {
            textView.hide()
            return
        }

        textView.show()
        // Only "1" and "2" set a label and a left drawable; any other type leaves the view shown
        // with its previous text and drawable.
        when (type) {
            "1" -> {
                textView.text = textView.context.getString(R.string.lbl_delivery)
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_delivery, 0, 0, 0)
            }

            "2" -> {
                textView.text = textView.context.getString(R.string.lbl_pickup)
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_pickup, 0, 0, 0)
            }

            else -> Unit
        }
    }

    @JvmStatic
    fun bindDateTime(textView: TextView?, time: String?) {
        if (textView == null) return
        // Only 0 hides here; a negative value goes on to formatting, unlike bindTimeText, which
        // hides values of 0 or below.
        if (time.isNullOrEmpty() || time == "null" || time.toLong() == 0L) {
            textView.hide()
            return
        }

        val formattedText = formatDisplayTime(
            DateTimeHelper.formatMillis(time.toLong(), "dd MMM yyyy hh:mm a")
        )
        // Also hides when the formatted result is null or empty.
        if (formattedText.isNullOrEmpty()) {
            textView.hide()
            return
        }

        textView.text = formattedText
        textView.show()
    }

    @JvmStatic
    fun bindStartTime(textView: TextView?, time: String?) {
        if (textView == null) return
        if (time.isNullOrEmpty() || time == "null" || time.toLong() == 0L) {
            textView.hide()
            return
        }

        // Same flow as bindDateTime, but with a time-only pattern.
        val formattedText = formatDisplayTime(DateTimeHelper.formatMillis(time.toLong(), "hh:mm a"))
        if (formattedText.isNullOrEmpty()) {
            textView.hide()
            return
        }

        textView.text = formattedText
        textView.show()
    }

    @JvmStatic
    fun bindTimeWindow(
        timeWindowValue: TextView?,
        routeStopMaster: RouteStopAddressMaster?,
        isVisibleStop: Boolean,
    ) {
        if (timeWindowValue == null) return
        if (!isVisibleStop) {
            timeWindowValue.hide()
            return
        }

        // The trailing space sets the window apart from the detail. Example: "09:00 - 11:00 ".
        // With no window the string is just " ", which the trim test treats as empty.
        val formattedTimeWindow = formatTimeWindow(routeStopMaster) + " "
        if (formattedTimeWindow.trim().isEmpty()) {
            // With no window the clock icon and its padding are removed, so a reused view does not
            // keep them.
            timeWindowValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            timeWindowValue.compoundDrawablePadding = 0
        } else {
            timeWindowValue.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_stop_clock,
                0,
                0,
                0
            )
            // The 4 dp gap goes through dpToPx.
            timeWindowValue.compoundDrawablePadding = dpToPx(4)
        }

        timeWindowValue.setPadding(0, 0, 0, 0)

        // The divide_color background covers only the window part, trailing space included.
        val ssTimeWindow = SpannableString(formattedTimeWindow).apply {
            setSpan(
                BackgroundColorSpan(
                    ContextCompat.getColor(timeWindowValue.context, R.color.divide_color)
                ),
                0,
                formattedTimeWindow.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        // Two spaces separate the detail from the window; for an excluded stop the detail is
        // "Can't be Reached".
        val formattedTimeWindowDetail = "  " + formatStopTimeDetail(routeStopMaster)
        val ssTimeWindowDetail = SpannableString(formattedTimeWindowDetail).apply {
            setSpan(
                BackgroundColorSpan(
                    ContextCompat.getColor(timeWindowValue.context, R.color.colorWhite)
                ),
                0,
                formattedTimeWindowDetail.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // The detail text of an excluded stop is drawn in excludedColor and every other stop's
            // in black.
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        timeWindowValue.context,
                        if (routeStopMaster?.e_exclude_stop == "1") {
                            R.color.excludedColor
                        } else {
                            R.color.colorBlack
                        }
                    )
                ),
                0,
                formattedTimeWindowDetail.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(
                BackgroundColorSpan(
                    ContextCompat.getColor(timeWindowValue.context, R.color.colorWhite)
                ),
                0,
                formattedTimeWindowDetail.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        // trim drops the outer spaces, so with neither a window nor a detail the text becomes
        // empty and the check below hides the view.
        timeWindowValue.text = TextUtils.concat(ssTimeWindow, ssTimeWindowDetail).trim()

        if (timeWindowValue.text.trim().isNotEmpty()) {
            timeWindowValue.show()
        } else {
            timeWindowValue.hide()
        }
    }

    @JvmStatic
    fun formatTimeWindow(stopAddressMaster: RouteStopAddressMaster?): String {
        // A null stop, or one with neither time set, gives an empty string.
        if (stopAddressMaster == null ||
            !stopAddressMaster.isEarliestTimeSet &&
            !stopAddressMaster.isLatestTimeSet
        ) {
            return ""
        }
        // Both times set give "earliest - latest"; only the earliest gives "After 09:00"; only the
        // latest gives "Before 11:00".
        return if (stopAddressMaster != null &&
            stopAddressMaster.isEarliestTimeSet &&
            stopAddressMaster.isLatestTimeSet
        ) {
            "${stopAddressMaster.i_earliest_time} - ${stopAddressMaster.i_latest_time}"
        } else if (stopAddressMaster != null && stopAddressMaster.isEarliestTimeSet) {
            "After " + stopAddressMaster.i_earliest_time
        } else {
            "Before " + stopAddressMaster?.i_latest_time
        }
    }

    @JvmStatic
    fun formatStopTimeDetail(stopAddressMaster: RouteStopAddressMaster?): String {
        // Exclusion is checked first; otherwise a displayTime that passes hasValue is formatted
        // together with both window times, and anything else gives an empty string.
        return if (stopAddressMaster?.e_exclude_stop == "1") {
            "Can't be Reached"
        } else if (hasValue(stopAddressMaster?.displayTime)) {
            AppSettings.formatArrivalTime(
                stopAddressMaster?.displayTime,
                stopAddressMaster?.i_earliest_time,
                stopAddressMaster?.i_latest_time
            )
        } else {
            ""
        }
    }

    @JvmStatic
    fun bindTextIfNotEmpty(textView: TextView?, text: String?) {
        // A null or empty text hides the view and leaves its old text unchanged.
        if (text.isNullOrEmpty()) {
            textView?.hide()
            return
        }
        textView?.text = text
        textView?.show()
    }

    @JvmStatic
    fun setStopVisibility(view: AppCompatImageView?, stopAddressMaster: RouteStopAddressMaster?, isDisplayCount: Boolean) {
        // Shown only when a stop is given and isDisplayCount is set.
        if (stopAddressMaster != null && isDisplayCount) {
            view?.show()
        } else {
            view?.hide()
        }
    }
}
