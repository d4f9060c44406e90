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
    private final String[] web;
    private final String[] desc;
    private final Integer[] imageId;

    public ChapterAdapter(Activity context, String[] web, String[] desc, Integer[] imageId) {
        super(context, R.layout.list_single, web);
        this.context = context;
        this.web = web;
        this.desc = desc;
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_single, parent, false);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
        TextView txtDesc = (TextView) rowView.findViewById(R.id.txt2);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
        txtTitle.setText(web[position]);
        txtDesc.setText(desc[position]);
        imageView.setImageResource(imageId[position]);
        return rowView;
    }
}
