/*
 * Shows a list of cards in a RecyclerView, one row per card with an image and a label.
 * onCreateViewHolder inflates a row, and its ViewHolder looks up the two child views once.
 * onBindViewHolder then fills those views for a position. getItemCount sets how many positions
 * exist.
 */
package com.evtavo.gaurav.localservices;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link MyCards.Card}.
 */
public class MyServiceRecyclerViewAdapter extends RecyclerView.Adapter<MyServiceRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so getItemCount and binding see later
     * changes to it. The screen redraws only after the adapter is notified.
     */
    private final List<MyCards.Card> cards;
    private final ServiceFragment.OnListFragmentInteractionListener mListener;

    public MyServiceRecyclerViewAdapter(List<MyCards.Card> items, ServiceFragment.OnListFragmentInteractionListener listener) {
        cards = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. The parent
        // is still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_service_single, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = cards.get(position);
        // Picasso loads by drawable resource id, which is the blurred default when the card was
        // built without an image.
        Picasso.get().load(cards.get(position).resourceImage).into(holder.imageView);

        holder.tvContentView.setText(cards.get(position).name);
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are not forwarded to the listener.
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView imageView;
        public final TextView tvContentView;
        public MyCards.Card mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            imageView = view.findViewById(R.id.iv_item_);
            tvContentView = view.findViewById(R.id.tv_content_);
        }

        @Override
        public String toString() {
            return super.toString() + " '" +  tvContentView.getText() + "'";
        }
    }
}
