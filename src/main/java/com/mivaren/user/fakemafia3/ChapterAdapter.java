/*
 * Binds three parallel arrays to rows built from list_single; the base adapter gets only titles,
 * so the title count sets the row count.
 */
package com.mivaren.user.fakemafia3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter for the chapter list: the row at a position shows the title, the subtitle and the icon
 * at that same index of the three arrays.
 */
public class ChapterAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] titles;
    private final String[] subtitles;
    /**
     * Like subtitles, must be at least as long as titles, or getView throws
     * ArrayIndexOutOfBoundsException; a null element fails when unboxed.
     */
    private final Integer[] imageId;

    public ChapterAdapter(Activity context, String[] titles, String[] subtitles, Integer[] imageId) {
        super(context, R.layout.list_single, titles);
        this.context = context;
        this.titles = titles;
        this.subtitles = subtitles;
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on each call and the passed-in view is not reused; false keeps
        // the row out of parent until the list adds it.
        View rowView = inflater.inflate(R.layout.list_single, parent, false);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
        TextView txtDesc = (TextView) rowView.findViewById(R.id.txt2);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
        txtTitle.setText(titles[position]);
        txtDesc.setText(subtitles[position]);
        imageView.setImageResource(imageId[position]);
        return rowView;
    }
}
