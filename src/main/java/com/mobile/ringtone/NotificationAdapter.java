/*
 * Adapter that shows each string of a given array as one row inflated from notifyitem, with the
 * string set on t4; the row count equals the array's length. The three list screens here each pass
 * their own name array to it.
 */
package com.mobile.ringtone;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    LayoutInflater layoutInflater;
    Context context;
    String [] notify;


    /**
     * Keeps the array reference as given, not a copy, and creates the inflater once from context.
     */
    public NotificationAdapter(Context context, String [] notify){

        this.context=context;
        this.notify=notify;
        layoutInflater=LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the layout attributes on the root of notifyitem are not
        // applied.
        return new ViewHolder(layoutInflater.inflate(R.layout.notifyitem,null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

        holder.t4.setText(notify[i]);
    }

    @Override
    public int getItemCount() {
        return notify.length;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView t4;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            t4=itemView.findViewById(R.id.t4);
        }
    }

}
