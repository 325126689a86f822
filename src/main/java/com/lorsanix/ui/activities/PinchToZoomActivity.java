/*
 * Shows one image, named by the intent_image extra, in a zoomable view under a toolbar titled with
 * the route stop log label. onCreate binds the layout; initViews then sets up the toolbar and
 * starts the load. Paths starting with http or https go to Glide as URLs, and other paths go as
 * files. The activity finishes itself when the path is missing or empty, the file does not exist,
 * or Glide reports a load failure. A successful load shows the bitmap at zoom 1.
 */
package com.lorsanix.ui.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.databinding.ImageViewerBinding;
import com.lorsanix.utils.TouchImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.io.File;

import upper.route.planner.navigation.routing.app.R;

public final class PinchToZoomActivity extends BaseActivity {
  private final int layoutId = R.layout.activity_zoomable;
  private ImageViewerBinding binding;

  /**
   * Static accessor the anonymous Glide target uses to reach the enclosing activity's binding.
   */
  public static final ImageViewerBinding getBinding(PinchToZoomActivity this$0) {
    return this$0.binding;
  }

  private final void setupToolbar() {
    ImageViewerBinding binding = this.binding;

    // backgroundView is used as the toolbar only when it really is a Toolbar; otherwise null is
    // passed on.
    View toolbarView = binding.backgroundView;
    Toolbar toolbar = null;
    if (toolbarView instanceof Toolbar) {
      toolbar = (Toolbar) toolbarView;
    }

    // Callback handed to the base setupToolbar. It receives a View and writes the label into that
    // view's txt_title child, doing nothing when the view or the child is null.
    final class ToolbarTitleSetter extends Lambda implements Function1 {
      ToolbarTitleSetter() { super(1); }

      public final void setTitle(View $this$applyToolbar) {
        TextView txt;
        if ($this$applyToolbar == null) {
          txt = null;
        } else {
          txt = (TextView) $this$applyToolbar.findViewById(R.id.txt_title);
        }
        if (txt != null) {
          txt.setText(PinchToZoomActivity.this.getString(R.string.lbl_route_stop_log));
        }
      }

      public Object invoke(Object p1) {
        setTitle((View) p1);
        return Unit.INSTANCE;
      }
    }

    setupToolbar(toolbar, true, R.layout.toolbar_title, new ToolbarTitleSetter());
  }

  private final void loadImage() {
    // Asks Glide for the bitmap at a 550 by 550 target size rather than at the view's measured
    // size.
    BaseRequestOptions base = new RequestOptions().override(550, 550);
    final RequestOptions options = (RequestOptions) base;

    ImageViewerBinding binding = this.binding;

    final TouchImageView target = binding.touchImageView;

    BitmapImageViewTarget rollbackTarget = new BitmapImageViewTarget(target) {
      @Override
      public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // A failed load closes the viewer instead of leaving an empty screen.
        PinchToZoomActivity.this.finish();
      }

      @Override
      public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        super.onResourceReady(resource, transition);

        ImageViewerBinding bindingRef1 = PinchToZoomActivity.getBinding(PinchToZoomActivity.this);
        // Sets the bitmap on the TouchImageView and resets the zoom to 1, so each loaded image
        // starts unzoomed.
        bindingRef1.touchImageView.setImageBitmap(resource);

        ImageViewerBinding bindingRef2 = PinchToZoomActivity.getBinding(PinchToZoomActivity.this);
        bindingRef2.touchImageView.setZoom(1.0f);
      }
    };

    Bundle bundle = this.getIntent().getExtras();
    // A missing bundle or key gives an empty path, which ends the activity below.
    String imagePath = bundle == null ? null : bundle.getString("intent_image", "");
    String path2 = imagePath == null ? "" : imagePath;

    if (path2.length() > 0) {
      if (StringsKt.startsWith(path2, "http://", false) ||
          StringsKt.startsWith(path2, "https://", false)) {

        ImageViewerBinding bindingRef3 = this.binding;
        RequestBuilder<Bitmap> urlRequest = Glide.with(bindingRef3.touchImageView.getContext())
            .asBitmap()
            .load(path2);
        urlRequest.apply(options).into(rollbackTarget);

      } else {
        File file = new File(path2);
        if (file.exists()) {
          ImageViewerBinding bindingRef4 = this.binding;
          RequestBuilder<Bitmap> fileRequest = Glide.with(bindingRef4.touchImageView.getContext())
              .asBitmap()
              .load(file);
          fileRequest.apply(options).into(rollbackTarget);
          // The return skips the finish below, which is reached only when the file is missing.
          return;
        }
        this.finish();
      }
    } else {
      this.finish();
    }
  }

  @Override
  protected int getLayoutResId() {
    return layoutId;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    setupToolbar();
    // The toolbar is set up before the load starts; both rely on the binding made in onCreate.
    loadImage();
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ViewDataBinding vb = DataBindingUtil.setContentView(this, getLayoutResId());
    this.binding = (ImageViewerBinding) vb;
  }
}
