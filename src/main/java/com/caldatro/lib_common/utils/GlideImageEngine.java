/*
 * Adapts Glide to the picture selector's ImageEngine interface, which it uses to load full images,
 * album covers and grid thumbnails and to pause or resume loading. Every method first passes its
 * context to ActivityCompatHelper.assertValidRequest and returns without doing anything when that
 * check fails, so no Glide request is built in that case. A shared instance comes from
 * getInstance, but the public constructor still allows separate instances.
 */
package com.caldatro.lib_common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import app.resource.DrawableIds;

public class GlideImageEngine implements ImageEngine {

    public GlideImageEngine() {
    }


    /**
     * The JVM initializes Holder lazily, the first time it is accessed, so instance is created on
     * the first getInstance call rather than when GlideImageEngine loads.
     */
    public static final class Holder {
        public static final GlideImageEngine instance = new GlideImageEngine();
    }

    public static GlideImageEngine getInstance() {
        return Holder.instance;
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       uri地址
     * @param imageView 待加载图片的容器
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }



    /**
     * 加载图片
     *
     * @param context   上下文
     * @param imageView 待加载图片的容器
     * @param url       uri地址
     * @param maxWidth  宽
     * @param maxHeight 高
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override makes Glide decode at the given size instead of the ImageView's measured size.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The cover is decoded as a bitmap at 180 by 180, and sizeMultiplier 0.5 halves that to 90
        // by 90. It is then center-cropped and given 8-pixel rounded corners in that order, and
        // the placeholder shows while it loads.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5F)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(DrawableIds.ic_personal_avatar_male_unknown)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at 200 by 200 and are center-cropped, with no bitmap-only load and no
        // size multiplier, unlike album covers.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(DrawableIds.ic_personal_avatar_male_unknown)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Paused requests stay paused until resumeRequests is called with a context that passes
        // the same check.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }


}
