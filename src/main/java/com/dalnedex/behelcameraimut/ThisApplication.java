package com.dalnedex.behelcameraimut;

import android.app.Application;
import android.graphics.Bitmap;

/**
 * Holds bitmaps for the whole process, so activities can pass them without putting them in
 * intents. The fields live only as long as the process does.
 */
public class ThisApplication extends Application {

    // bitmaps shared between activities
    private Bitmap bitmapGallery, bitmapSticker;

    /**
     * Null until setBitmapSticker is first called. Set and get pass the same Bitmap reference with
     * no copy.
     */
    public Bitmap getBitmapSticker() {
        return bitmapSticker;
    }

    public void setBitmapSticker(Bitmap bitmapGambar2) {
        this.bitmapSticker = bitmapGambar2;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public Bitmap getBitmapGallery() {
        return bitmapGallery;
    }

    public void setBitmapGallery(Bitmap bitmapLatar) {
        this.bitmapGallery = bitmapLatar;
    }
}
