// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: the image viewer's loader, through coil instead of Glide.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Coil.imageLoader(imageView.getContext())
                .enqueue(new ImageRequest.Builder(imageView.getContext()).data(uri)
                        .placeholder(imageView.getDrawable()).target(imageView).build());
    }
}
