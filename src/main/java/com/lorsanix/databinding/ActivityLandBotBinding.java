package com.lorsanix.databinding;

import android.view.View;

/**
 * The sales chat screen's binding under the names the screen uses: the close image
 * (previewImage) and the chat page (wvChatBot). Subclasses pass the views in LandBotWebViewBinding's
 * order.
 */
public abstract class ActivityLandBotBinding extends LandBotWebViewBinding {
    public final androidx.appcompat.widget.AppCompatImageView previewImage;
    public final android.webkit.WebView wvChatBot;
    protected ActivityLandBotBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.ProgressBar progressBar
        , android.webkit.WebView webView
    ) {
        super(bindingComponent, root, localFieldCount
            , imageView
            , progressBar
            , webView
            );
        this.previewImage = imageView;
        this.wvChatBot = webView;
    }
}
