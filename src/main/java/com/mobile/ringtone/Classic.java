package com.mobile.ringtone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chootdev.recycleclick.RecycleClick;

/**
 * Lists the classic tones. Tapping a row records its position in pos1 and opens ClassicOpen.
 */
public class Classic extends AppCompatActivity {
    /**
     * Display names. Entry k pairs with ring1[k], so both arrays hold the same number of entries
     * in the same order and must change together.
     */
    public static String[] classic = {"minuet", "fur elise", "canon", "ode to joy"};
    public static int[] ring1 = {R.raw.minuet, R.raw.furelise, R.raw.canon, R.raw.odetojoy};
    /**
     * Position of the last tapped row. It is static, so it is shared by all instances and kept
     * until the next tap.
     */
    public static int pos1;
    ImageView back2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classic);

        RecyclerView rv= findViewById(R.id.reclassic);
        NotificationAdapter adapter=new NotificationAdapter(this,classic);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));

        RecycleClick.addTo(rv).setOnItemClickListener(new RecycleClick.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                pos1=position;

                startActivity(new Intent(Classic.this,ClassicOpen.class));
            }
        });
        back2=findViewById(R.id.back2);
        back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
