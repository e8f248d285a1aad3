/*
 * Shows a grid of sticker images from one of eight drawable sets and hands the picked image back
 * to the activity that launched it. onResume reads the int "index" extra from the launching intent
 * to choose the first set, and the eight image buttons can switch the set later. Each switch goes
 * through stickerFunction, which replaces the grid's adapter and click listener. Tapping a cell
 * decodes that drawable to a Bitmap, stores it in the application object, sets RESULT_OK and
 * finishes. A banner ad loads in the background and stays hidden until it reports loaded.
 */
package com.dalnedex.behelcameraimut;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;

public class StickerGridActivity extends AppCompatActivity{
    /**
     * Category buttons looked up in onCreate; each one rebuilds the grid from the ID array with
     * the matching number word.
     */
    ImageButton one, two, three, four, five, six, seven, eight;
    /**
     * Assigned in onCreate and again on every stickerFunction call.
     */
    GridView gudgets;

    /**
     * Cast from getApplication() in onCreate; the grid click handler writes the picked bitmap
     * here, so it must be set before any cell can be tapped.
     */
    private ThisApplication thisApplication;

    /**
     * Drawable IDs for set 1, with 34 entries. A cell's grid position is its index in this array,
     * so position 0 shows behel_1.
     */
    Integer[] oneIDs ={
            R.drawable.behel_1,R.drawable.behel_2,R.drawable.behel_3,R.drawable.behel_4,
            R.drawable.behel_5,R.drawable.behel_6,R.drawable.behel_7,R.drawable.behel_8,
            R.drawable.behel_9,R.drawable.behel_10,R.drawable.behel_11,R.drawable.behel_12,
            R.drawable.behel_13,R.drawable.behel_14,R.drawable.behel_15,R.drawable.behel_16,
            R.drawable.behel_17,R.drawable.behel_18,R.drawable.behel_19,R.drawable.behel_20,
            R.drawable.behel_21,R.drawable.behel_22,R.drawable.behel_23,R.drawable.behel_24,
            R.drawable.behel_25,R.drawable.behel_26,R.drawable.behel_27,R.drawable.behel_28,
            R.drawable.behel_29,R.drawable.behel_30,R.drawable.behel_31,R.drawable.behel_32,
            R.drawable.behel_33,R.drawable.behel_34
    };
    /**
     * Set 2, with 32 entries.
     */
    Integer[] twoIDs ={
            R.drawable.full_1,R.drawable.full_2,R.drawable.full_3,R.drawable.full_4,R.drawable.full_5,
            R.drawable.full_6,R.drawable.full_7,R.drawable.full_8,R.drawable.full_9,R.drawable.full_10,
            R.drawable.full_11,R.drawable.full_12,R.drawable.full_13,R.drawable.full_14,R.drawable.full_15,
            R.drawable.full_16,R.drawable.full_17,R.drawable.full_18,R.drawable.full_19,R.drawable.full_20,
            R.drawable.full_21,R.drawable.full_22,R.drawable.full_23,R.drawable.full_24,R.drawable.full_25,
            R.drawable.full_26,R.drawable.full_27,R.drawable.full_28,R.drawable.full_29,R.drawable.full_30,
            R.drawable.full_31,R.drawable.full_32
    };
    /**
     * Set 3, with 20 entries.
     */
    Integer[] threeIDs ={
            R.drawable.lucu_1,R.drawable.lucu_2,R.drawable.lucu_3,R.drawable.lucu_4,R.drawable.lucu_5,
            R.drawable.lucu_6,R.drawable.lucu_7,R.drawable.lucu_8,R.drawable.lucu_9,R.drawable.lucu_10,
            R.drawable.lucu_11,R.drawable.lucu_12,R.drawable.lucu_13,R.drawable.lucu_14,R.drawable.lucu_15,
            R.drawable.lucu_16,R.drawable.lucu_17,R.drawable.lucu_18,R.drawable.lucu_19,R.drawable.lucu_20
    };
    /**
     * Set 4, with 20 entries.
     */
    Integer[] fourIDs ={
            R.drawable.brace_1,R.drawable.brace_2,R.drawable.brace_3,R.drawable.brace_4,R.drawable.brace_5,
            R.drawable.brace_6,R.drawable.brace_7,R.drawable.brace_8,R.drawable.brace_9,R.drawable.brace_10,
            R.drawable.brace_11,R.drawable.brace_12,R.drawable.brace_13,R.drawable.brace_14,R.drawable.brace_15,
            R.drawable.brace_16,R.drawable.brace_17,R.drawable.brace_18,R.drawable.brace_19,R.drawable.brace_20
    };
    /**
     * Set 5, with 20 entries.
     */
    Integer[] fiveIDs ={
            R.drawable.pagar_1,R.drawable.pagar_2,R.drawable.pagar_3,R.drawable.pagar_4,R.drawable.pagar_5,
            R.drawable.pagar_6,R.drawable.pagar_7,R.drawable.pagar_8,R.drawable.pagar_9,R.drawable.pagar_10,
            R.drawable.pagar_11,R.drawable.pagar_12,R.drawable.pagar_13,R.drawable.pagar_14,R.drawable.pagar_15,
            R.drawable.pagar_16,R.drawable.pagar_17,R.drawable.pagar_18,R.drawable.pagar_19,R.drawable.pagar_20
    };
    /**
     * Set 6, with 20 entries.
     */
    Integer[] sixIDs ={
            R.drawable.emot_1,R.drawable.emot_2,R.drawable.emot_3,R.drawable.emot_4,R.drawable.emot_5,
            R.drawable.emot_6,R.drawable.emot_7,R.drawable.emot_8,R.drawable.emot_9,R.drawable.emot_10,
            R.drawable.emot_11,R.drawable.emot_12,R.drawable.emot_13,R.drawable.emot_14,R.drawable.emot_15,
            R.drawable.emot_16,R.drawable.emot_17,R.drawable.emot_18,R.drawable.emot_19,R.drawable.emot_20
    };
    /**
     * Set 7, with 20 entries.
     */
    Integer[] sevenIDs ={
            R.drawable.hewan_1,R.drawable.hewan_2,R.drawable.hewan_3,R.drawable.hewan_4,R.drawable.hewan_5,
            R.drawable.hewan_6,R.drawable.hewan_7,R.drawable.hewan_8,R.drawable.hewan_9,R.drawable.hewan_10,
            R.drawable.hewan_11,R.drawable.hewan_12,R.drawable.hewan_13,R.drawable.hewan_14,R.drawable.hewan_15,
            R.drawable.hewan_16,R.drawable.hewan_17,R.drawable.hewan_18,R.drawable.hewan_19,R.drawable.hewan_20
    };
    /**
     * Set 8, with 24 entries.
     */
    Integer[] eightIDs ={
            R.drawable.fauna_1,R.drawable.fauna_2,R.drawable.fauna_3,R.drawable.fauna_4,
            R.drawable.fauna_5,R.drawable.fauna_6,R.drawable.fauna_7,R.drawable.fauna_8,
            R.drawable.fauna_9,R.drawable.fauna_10,R.drawable.fauna_11,R.drawable.fauna_12,
            R.drawable.fauna_13,R.drawable.fauna_14,R.drawable.fauna_15,R.drawable.fauna_16,
            R.drawable.fauna_17,R.drawable.fauna_18,R.drawable.fauna_19,R.drawable.fauna_20,
            R.drawable.fauna_21,R.drawable.fauna_22,R.drawable.fauna_23,R.drawable.fauna_24
    };

    /**
     * Replaces the grid's adapter and listener with ones built on Target. The listener captures
     * that same array, so a tapped position maps back to the drawable it shows; for example,
     * tapping position 2 with fourIDs picks brace_3.
     */
    private void stickerFunction(final Integer[] Target){

        gudgets = findViewById(R.id.gridgudgets);
        gudgets.setAdapter(new stickerAdapter(this, Target));

        gudgets.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                Intent resultIntent = new Intent();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Decodes the drawable at full resource size, not at the size of the grid
                // thumbnail.
                Bitmap sticker = BitmapFactory.decodeResource(getResources(), Target[position]);
                sticker.compress(Bitmap.CompressFormat.PNG, 100, stream);

                //masukkan nilai tersebut keglobal variable.
                thisApplication.setBitmapSticker(sticker);

                // "index1" is always 1, whichever set or cell was tapped. The bitmap itself is
                // passed through the application object, not through this intent.
                resultIntent.putExtra("index1", 1);

                // The result must be set before finish() so the launching activity receives
                // RESULT_OK together with this intent.
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; requesting a window feature after content has been added
        // makes the platform throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stickergrid);

        // get instance thisApplication
        thisApplication = (ThisApplication) getApplication();

        final AdView adView;
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Hidden first so an empty banner takes no space. The listener below shows it only once an
        // ad has loaded; if loading fails, it stays gone.
        adView.setVisibility(View.GONE);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                // Shown only after a successful load.
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });

        // Gives the field a value before any set has been chosen; stickerFunction looks up the
        // same view again.
        gudgets = findViewById(R.id.gridgudgets);
        one = findViewById(R.id.Gone);
        two = findViewById(R.id.Gtwo);
        three = findViewById(R.id.Gthree);
        four = findViewById(R.id.Gfour);
        five = findViewById(R.id.Gfive);
        six = findViewById(R.id.Gsix);
        seven = findViewById(R.id.Gseven);
        eight = findViewById(R.id.Geight);

        // Buttons one to eight map in order to arrays oneIDs to eightIDs. Each tap swaps in a new
        // adapter rather than adding to the current grid.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerFunction(oneIDs);
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerFunction(twoIDs);
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerFunction(threeIDs);
            }
        });
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerFunction(fourIDs);
            }
        });
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerFunction(fiveIDs);
            }
        });
        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerFunction(sixIDs);
            }
        });
        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerFunction(sevenIDs);
            }
        });
        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerFunction(eightIDs);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Expects the launching intent to carry extras holding an int "index" from 1 to 8 that
        // picks the starting set.
        Bundle extras = getIntent().getExtras();
        int index = extras.getInt("index");

        // Any other value, including the 0 that getInt returns when the key is absent, matches no
        // case and leaves the grid unchanged. This runs on every resume, so coming back to this
        // screen resets the grid to the intent's set even after a button chose another.
        switch (index)
        {
            case 1:
                stickerFunction(oneIDs);
                break;
            case 2:
                stickerFunction(twoIDs);
                break;
            case 3:
                stickerFunction(threeIDs);
                break;
            case 4:
                stickerFunction(fourIDs);
                break;
            case 5:
                stickerFunction(fiveIDs);
                break;
            case 6:
                stickerFunction(sixIDs);
                break;
            case 7:
                stickerFunction(sevenIDs);
                break;
            case 8:
                stickerFunction(eightIDs);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    /**
     * Adapter over one array of drawable IDs; each cell shows the drawable at its own position.
     */
    private class stickerAdapter extends BaseAdapter {
        Context context;
        Integer[] ID;

        public stickerAdapter(Context context, Integer[] id) {
            this.context = context;            ID = id;
        }

        @Override
        public int getCount() {
            // One cell per array entry, so oneIDs gives 34 cells and eightIDs gives 24.
            return ID.length;
        }
        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the drawable ID.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The row ID is the drawable resource ID, so onItemClick's id argument equals
            // Target[position].
            return ID[position];
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View layoutView;
            LayoutInflater layoutInflater = (LayoutInflater)
                    context.getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflates a new row on every call without a parent, then sets the row's image from
            // the array entry at position.
            layoutView=layoutInflater.inflate(R.layout.row, null);
            ((ImageView) layoutView.findViewById(R.id.imagerow))
                    .setImageResource(ID[position]);
            return layoutView;
        }
    }

}
