/*
 * Shows the welcome cards in a vertical list built entirely in code, with no layout inflation.
 * onAttach runs before onCreateView, so the adapter receives the host as its listener when the
 * host implements the interface.
 */
package com.evtavo.gaurav.localservices;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * List of the welcome cards. The hosting activity receives card interactions if it implements
 * {@link OnListFragmentInteractionListener}.
 */
public class ServiceFragment extends Fragment {

    private OnListFragmentInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new MyServiceRecyclerViewAdapter(MyCards.getWelcomeCards(), mListener));
        return recyclerView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface is accepted, and mListener stays null for
        // the adapter.
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        }
    }

    public interface OnListFragmentInteractionListener {
    }
}
