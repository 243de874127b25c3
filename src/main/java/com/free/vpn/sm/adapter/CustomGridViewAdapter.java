/*
 * Supplies one view per AppGridItem to a grid and reuses recycled rows. getView inflates
 * layoutResourceId only when no view is passed in. It caches the title and image views in a
 * RecordHolder set as the row's tag, then fills them from data at that position.
 */
package com.free.vpn.sm.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.vpn.sm.R;

import java.util.ArrayList;

public class CustomGridViewAdapter extends ArrayAdapter<AppGridItem> {
    int layoutResourceId;
    Context context;
    ArrayList<AppGridItem> data = new ArrayList<>();

    public CustomGridViewAdapter(Context context, int layoutResourceId,
                                 ArrayList<AppGridItem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        RecordHolder holder = null;

        if (row == null) {
            // context must be an Activity here, or this cast throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new RecordHolder();
            holder.txtTitle = row.findViewById(R.id.item_text);
            holder.imageItem = row.findViewById(R.id.item_image);
            // Recycled rows come back with this tag, so the else branch can skip the findViewById
            // calls.
            row.setTag(holder);


        } else {
            holder = (RecordHolder) row.getTag();
        }

        AppGridItem item = data.get(position);

        // An item with a null title gets the fixed label "Add" and still gets its image set below.
        if (item.getTitle() == null) {
            holder.txtTitle.setText("Add");
        } else {
            holder.txtTitle.setText(item.getTitle());
        }
        holder.imageItem.setImageDrawable(item.getImage());
        holder.packageName = item.getPackageName();
        return row;

    }

    static class RecordHolder {
        TextView txtTitle;
        ImageView imageItem;
        String packageName;
    }


}
