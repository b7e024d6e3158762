// Stand-in for the RecycleClick library, which no registry here serves: a small working
// replacement with only what the app calls. A tap on a row of the RecyclerView reaches the
// listener with that row's adapter position.
package com.chootdev.recycleclick;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleClick {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener listener;

    private RecycleClick(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = RecycleClick.this.recyclerView.getChildAdapterPosition(v);
                        if (listener != null && position != RecyclerView.NO_POSITION) {
                            listener.onItemClicked(RecycleClick.this.recyclerView, position, v);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public static RecycleClick addTo(RecyclerView recyclerView) {
        return new RecycleClick(recyclerView);
    }

    public RecycleClick setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }
}
