/*
 * Adapter that shows each string of a given array as one row inflated from loveitem, with the
 * string set on the row's t3 view; the row count is the array's length.
 */
package com.mobile.ringtone;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class LoveAdapter extends RecyclerView.Adapter<LoveAdapter.ViewHolder> {

    LayoutInflater layoutInflater;
    Context context;
    String [] love;


    /**
     * Keeps the array reference as passed, without copying, and builds the inflater once from
     * context.
     */
    public LoveAdapter(Context context, String [] love){

        this.context=context;
        this.love=love;
        layoutInflater=LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the layout attributes on the root of loveitem are not
        // applied.
        return new ViewHolder(layoutInflater.inflate(R.layout.loveitem,null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.t3.setText(love[i]);

    }

    @Override
    public int getItemCount() {
        return love.length;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView t3;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            t3=itemView.findViewById(R.id.t3);
        }
    }

}
