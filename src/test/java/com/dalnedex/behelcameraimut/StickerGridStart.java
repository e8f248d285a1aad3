package com.dalnedex.behelcameraimut;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Start example, run by README's start command: opens the picker as a calling screen would, with
 * the "index" given as -Dindex (1 when not given), prints the grid's count and saves the screen to
 * target/sticker-grid.png. Its name keeps it out of the test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerGridStart {
    @Test
    public void start() throws Exception {
        int index = Integer.getInteger("index", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerGridActivity.class)
                .putExtra("index", index);
        StickerGridActivity activity =
                Robolectric.buildActivity(StickerGridActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        GridView grid = activity.findViewById(R.id.gridgudgets);
        System.out.println("index " + index + ": the grid shows "
                + (grid.getAdapter() == null ? 0 : grid.getAdapter().getCount()) + " stickers");

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/sticker-grid.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
