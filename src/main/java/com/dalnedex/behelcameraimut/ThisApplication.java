/*
 * Application-wide holder for two bitmaps that activities share by reference instead of through
 * intents. Each value stays until it is replaced or the process ends, and it is null until first
 * set.
 */
package com.dalnedex.behelcameraimut;

import android.app.Application;
import android.graphics.Bitmap;

public class ThisApplication extends Application {

    // bitmaps shared between activities
    private Bitmap bitmapGallery, bitmapSticker;

    public Bitmap getBitmapSticker() {
        return bitmapSticker;
    }

    public void setBitmapSticker(Bitmap bitmapSticker) {
        this.bitmapSticker = bitmapSticker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public Bitmap getBitmapGallery() {
        return bitmapGallery;
    }

    public void setBitmapGallery(Bitmap bitmapGallery) {
        this.bitmapGallery = bitmapGallery;
    }
}
