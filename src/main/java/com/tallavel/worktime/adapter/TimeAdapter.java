/*
 * RecyclerView adapter that shows each Timebean as a centred text row and highlights the row whose
 * position equals the type field. addData appends rows and setType moves the highlight, each
 * redrawing the whole list. Taps go to the optional OnItemClickListener with the Timebean and its
 * current position.
 */
package com.tallavel.worktime.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallavel.worktime.base.baseadapter.OnItemClickListener;
import com.tallavel.worktime.bean.Timebean;

import java.util.ArrayList;
import java.util.List;

public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.ViewHolder> {
    private final List<Timebean> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until
     * setType is called, and a value outside 0..size-1 highlights no row.
     */
    private int type;

    public void addData(List<Timebean> list) {
        // Appends without clearing, so passing the same list twice shows each entry twice.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 12, 0, 12);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Timebean timebean = mList.get(position);
        holder.textView.setText(timebean.getTime());
        // With type 2, the third row gets the blue background and white text; every other row
        // stays transparent with dark grey text.
        boolean selected = position == type;
        holder.textView.setBackgroundColor(selected ? Color.parseColor("#1E88E5") : Color.TRANSPARENT);
        holder.textView.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        holder.textView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reads the position at click time rather than the bound position, because rows
                // may have moved since they were bound.
                onItemClickListener.onClick(timebean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
