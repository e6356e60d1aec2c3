// Stand-in for Skeleton (com.ethanhua:skeleton), not served by the Maven registry here.
// show() puts an adapter of placeholder rows on the RecyclerView; hide() puts the real adapter back.
package com.ethanhua.skeleton;

import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen {
    private static final int ITEM_COUNT = 10;
    private final RecyclerView recyclerView;
    private final Builder builder;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> skeletonAdapter;
    private final RecyclerView.OnItemTouchListener touchBlocker = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }
    };

    private RecyclerViewSkeletonScreen(Builder builder) {
        this.builder = builder;
        this.recyclerView = builder.recyclerView;
    }

    public void show() {
        skeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Placeholder rows stay static here; the Skeleton library wraps them in a shimmer
                // layout by default.
                return new RecyclerView.ViewHolder(builder.inflate(parent)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return ITEM_COUNT;
            }
        };
        recyclerView.setAdapter(skeletonAdapter);
        if (builder.frozen) {
            // Touches are blocked by an intercepting listener, whereas the Skeleton library
            // freezes the layout with setLayoutFrozen(true).
            recyclerView.addOnItemTouchListener(touchBlocker);
        }
    }

    public void hide() {
        recyclerView.removeOnItemTouchListener(touchBlocker);
        // The real adapter returns only while the placeholder adapter is still attached; the
        // Skeleton library's hide() sets the real adapter back unconditionally.
        if (recyclerView.getAdapter() == skeletonAdapter) {
            recyclerView.setAdapter(builder.adapter);
        }
    }

    public static class Builder extends SkeletonBuilder<Builder> {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter adapter;
        private boolean frozen = true;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
