/*
 * Stand-in for the multiple-images-selector library (zfdang's ImagesSelectorActivity, not served
 * on Maven Central; the app names it under this package): a screen listing the device's pictures
 * from MediaStore, where up to a given number can be picked and returned as file paths.
 */
package com.lanmelia.multiple_images_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picture picker. Extras: selector_max_image_number, selector_min_image_size (bytes),
 * selector_initial_selected_list; result: selector_results, the chosen file paths.
 */
public class ImagesSelectorActivity extends Activity {

    public static final String SELECTOR_MAX_IMAGE_NUMBER = "selector_max_image_number";
    public static final String SELECTOR_MIN_IMAGE_SIZE = "selector_min_image_size";
    public static final String SELECTOR_INITIAL_SELECTED_LIST = "selector_initial_selected_list";
    public static final String SELECTOR_RESULTS = "selector_results";

    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private Button doneButton;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        maxCount = in.getIntExtra(SELECTOR_MAX_IMAGE_NUMBER, 9);
        long minSize = in.getIntExtra(SELECTOR_MIN_IMAGE_SIZE, 0);
        ArrayList<String> initial = in.getStringArrayListExtra(SELECTOR_INITIAL_SELECTED_LIST);
        if (initial != null) {
            selected.addAll(initial);
        }
        loadImages(minSize);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        doneButton = new Button(this);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(SELECTOR_RESULTS, selected));
                finish();
            }
        });
        root.addView(doneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // All pictures share one grid, with no folder choice and no camera cell, unlike the
        // library's selector, which offers both.
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(images.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        updateDoneButton();
    }

    /** Reads the pictures of at least minSize bytes from MediaStore, newest first. */
    private void loadImages(long minSize) {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Images.Media.SIZE + ">=?", new String[]{String.valueOf(minSize)},
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    images.add(path);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /** Picks or unpicks path; no more than the maximum number can be picked. */
    private void toggle(String path) {
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < maxCount) {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        updateDoneButton();
    }

    private void updateDoneButton() {
        doneButton.setText("OK (" + selected.size() + "/" + maxCount + ")");
    }

    /** Grid cells: the picture, with a number badge when it is picked. */
    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 240;
                cell = new FrameLayout(ImagesSelectorActivity.this);
                cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                ImageView image = new ImageView(ImagesSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                TextView badge = new TextView(ImagesSelectorActivity.this);
                badge.setTextColor(Color.WHITE);
                badge.setBackgroundColor(0xCC2288FE);
                badge.setGravity(Gravity.CENTER);
                cell.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            String path = images.get(position);
            // the picture's file name, as a screen reader names the cell
            cell.setContentDescription(new File(path).getName());
            Glide.with(ImagesSelectorActivity.this).load(new File(path)).into((ImageView) cell.getChildAt(0));
            TextView badge = (TextView) cell.getChildAt(1);
            int index = selected.indexOf(path);
            badge.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
            badge.setText(String.valueOf(index + 1));
            return cell;
        }
    }
}
