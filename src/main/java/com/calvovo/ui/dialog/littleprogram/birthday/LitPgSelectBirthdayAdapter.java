/*
 * Supplies rows for a list of strings, showing the part of each string before the first comma and
 * marking one chosen row in the theme colour. Views are recycled through a holder kept in each
 * row's tag, and setCurIndex changes the marked row and asks the list to redraw.
 */
package com.calvovo.ui.dialog.littleprogram.birthday;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dourong.ui.R;

import java.util.ArrayList;

public class LitPgSelectBirthdayAdapter  extends BaseAdapter {

    private Context myContext;
    /**
     * -1 marks no row, since no position equals it.
     */
    private int curIndex = -1;
    private ArrayList<String> myItems;
    private LayoutInflater inflater;


    public LitPgSelectBirthdayAdapter(Context paramContext, ArrayList<String> items) {
        this.myContext = paramContext;
        this.myItems = items;
        this.inflater = LayoutInflater.from(paramContext);
    }
    
    @Override
    public int getCount() {
        return myItems.size();
    }

    @Override
    public String getItem(int position) {
        return myItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PopupHolder holder = null;
        if (convertView == null) {
            holder = new PopupHolder();

            convertView = inflater.inflate(R.layout.lit_pg_select_item_layout, null);
            holder.itemNameTv = (TextView) convertView.findViewById(R.id.popup_tv);
            holder.line = convertView.findViewById(R.id.view_line);
            holder.itemNameTv.setGravity(Gravity.CENTER);
            convertView.setTag(holder);
        } else {
            holder = (PopupHolder) convertView.getTag();
        }

        // Only the first comma-separated piece is shown: "A,B" shows "A", and a string with no
        // comma is shown whole.
        String[] split = getItem(position).split(",");
        holder.itemNameTv.setText(split[0]);
        // Colour is set in both branches because a recycled view may still carry another row's
        // highlight.
        if (position == curIndex) {
            holder.itemNameTv.setTextColor(myContext.getResources().getColor(R.color.lit_pg_orange_theme_operation_color));
        } else {
            holder.itemNameTv.setTextColor(Color.parseColor("#FF221F1A"));
        }

        // The last row hides its divider; visibility is set both ways for the same recycling
        // reason.
        if(position == getCount() - 1)
            holder.line.setVisibility(View.GONE);
        else
            holder.line.setVisibility(View.VISIBLE);

        return convertView;
    }

    public void setCurIndex(int index) {
        curIndex = index;
        notifyDataSetChanged();
    }

    private class PopupHolder {
        TextView itemNameTv;
        View line;
    }
}
