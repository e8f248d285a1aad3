/*
 * Drives StickerGridActivity through Robolectric, launching it with an "index" extra and checking
 * which sticker group its grid shows. Each test builds the activity with launch, then reads the
 * grid's adapter and compares its cell count and first drawable against the parallel BUTTONS,
 * COUNTS and FIRSTS tables. Other tests cover the group buttons, resume going back to the intent's
 * group, a cell tap storing its sticker on ThisApplication with RESULT_OK, back giving
 * RESULT_CANCELED, and the ad banner appearing once its load is reported.
 */
package com.dalnedex.behelcameraimut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class StickerGridActivityTest {
    /**
     * Entry g of BUTTONS, COUNTS and FIRSTS all describe group g, so the three arrays must keep
     * the same order and the same length of eight.
     */
    private static final int[] BUTTONS = {R.id.Gone, R.id.Gtwo, R.id.Gthree, R.id.Gfour,
            R.id.Gfive, R.id.Gsix, R.id.Gseven, R.id.Geight};
    private static final int[] COUNTS = {34, 32, 20, 20, 20, 20, 20, 24};
    private static final int[] FIRSTS = {R.drawable.behel_1, R.drawable.full_1, R.drawable.lucu_1,
            R.drawable.brace_1, R.drawable.pagar_1, R.drawable.emot_1, R.drawable.hewan_1,
            R.drawable.fauna_1};

    /**
     * The extra is one-based, so index 1 selects table entry 0; setup runs the activity through
     * create, start and resume before it is returned.
     */
    private static ActivityController<StickerGridActivity> launch(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerGridActivity.class)
                .putExtra("index", index);
        return Robolectric.buildActivity(StickerGridActivity.class, intent).setup();
    }

    private static GridView grid(Activity activity) {
        return activity.findViewById(R.id.gridgudgets);
    }

    /** Asserts the grid shows group g (0 to 7): its cell count and its first cell's drawable. */
    private static void assertGroup(Activity activity, int g) {
        ListAdapter adapter = grid(activity).getAdapter();
        assertEquals(COUNTS[g], adapter.getCount());
        // Passing a null convertView makes the adapter inflate a fresh cell, from which the image
        // view is read.
        ImageView cell = adapter.getView(0, null, grid(activity)).findViewById(R.id.imagerow);
        // Robolectric's drawable shadow records the resource id the drawable was created from,
        // which must match the group's first drawable.
        assertEquals(FIRSTS[g], shadowOf(cell.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void opensOnTheGroupTheIntentNames() {
        for (int g = 0; g < 8; g++) {
            assertGroup(launch(g + 1).get(), g);
        }
    }

    @Test
    public void indexOutsideOneToEightLeavesGridEmptyUntilAButtonIsPressed() {
        // Both index 0 and index 9 fall outside 1 to 8, so no adapter is set until a button is
        // clicked; the fifth button then shows table entry 4.
        assertNull(grid(launch(0).get()).getAdapter());
        StickerGridActivity activity = launch(9).get();
        assertNull(grid(activity).getAdapter());
        activity.findViewById(R.id.Gfive).performClick();
        assertGroup(activity, 4);
    }

    @Test
    public void eachButtonShowsItsGroupAndResumeReturnsToTheIntentsGroup() {
        ActivityController<StickerGridActivity> controller = launch(2);
        for (int g = 0; g < 8; g++) {
            controller.get().findViewById(BUTTONS[g]).performClick();
            assertGroup(controller.get(), g);
        }
        // The last click left group 7 showing, yet after pause and resume the grid must show entry
        // 1 again, the group for index 2.
        controller.pause().resume();
        assertGroup(controller.get(), 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tappingACellStoresItsStickerAndFinishesWithResultOk() {
        StickerGridActivity activity = launch(3).get();
        // The item id passed is the drawable whose decoded bitmap must end up stored on the
        // application, and the result's "index1" extra must be 1.
        grid(activity).performItemClick(null, 1, R.drawable.lucu_2);

        ThisApplication app = (ThisApplication) activity.getApplication();
        // NATIVE graphics mode gives real pixel data, so sameAs compares the decoded resource with
        // the stored bitmap pixel by pixel.
        assertTrue(BitmapFactory.decodeResource(activity.getResources(), R.drawable.lucu_2)
                .sameAs(app.getBitmapSticker()));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("index1", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesWithResultCanceledAndNoSticker() {
        StickerGridActivity activity = launch(1).get();
        activity.onBackPressed();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(((ThisApplication) activity.getApplication()).getBitmapSticker());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adBannerStaysGoneUntilTheAdLoads() {
        StickerGridActivity activity = launch(1).get();
        View adView = activity.findViewById(R.id.adView);
        assertEquals(View.GONE, adView.getVisibility());

        // AdView's loadAd posts onAdLoaded to the main looper with a one-second delay, so idling
        // one second runs it and the banner becomes visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, adView.getVisibility());
    }
}
