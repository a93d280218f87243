/*
 * Binds a caller-owned list of Referncemodel entries to rows of an AdapterView, one row per entry,
 * each showing one text line built from the entry's name, code and mobile number. The adapter
 * keeps the list reference, so later edits to that list show only after the view is told to
 * refresh.
 */
package com.drarano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarano.R;
import com.drarano.model.Referncemodel;

import java.util.ArrayList;

public class ReligionAdapter extends BaseAdapter {

    private Context mContext;

    private ArrayList<Referncemodel> mReferencelist;

    public ReligionAdapter(Context context, ArrayList<Referncemodel> referncemodels) {
        mContext = context;
        mReferencelist = referncemodels;
    }

    @Override
    public int getCount() {
        return mReferencelist.size();
    }

    @Override
    public Object getItem(int position) {
        return mReferencelist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay tied to entries only while the list order is
        // unchanged.
        return  position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;


        // A new row is inflated only when no recycled view is offered; a recycled row is reused
        // and its text overwritten below.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            view = layoutInflater.inflate(R.layout.refrencerow, parent, false);
        }


        TextView textStateView = view.findViewById(R.id.tvState);
        // Joins the three fields with " , ", so name "A", code "X1" and mobile "999" give "A , X1
        // , 999"; a null field shows as "null".
        textStateView.setText(mReferencelist.get(position).getReferencename()+" , "+mReferencelist.get(position).getReferencecode()+" , "+mReferencelist.get(position).getReferencemob());



        return view;
    }
}
