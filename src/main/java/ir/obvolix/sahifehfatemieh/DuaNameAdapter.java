package ir.obvolix.sahifehfatemieh;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lists the titles of one section; tapping a title opens ShowDua for that text.
 */
public class DuaNameAdapter extends RecyclerView.Adapter<DuaNameAdapter.ViewHolder> {

    Context context;
    public String fonts2="bkoodak.ttf";

    private List<Dua> duaNameList;
    // Provide a reference to the views for each data item
    // Complex layouts may be provided with multiple views per item
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View layout;
        public TextView btnDuaName;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            btnDuaName = v.findViewById(R.id.dua_list_row_title);
        }

    }

    // Constructor
    public DuaNameAdapter(List<Dua> myDataset) {
        // The list is kept by reference, not copied; add and remove change the caller's list too.
        duaNameList = myDataset;
    }

    // Adding data for this RecyclerView
    public void add(int position, Dua item) {
        duaNameList.add(position, item);
        notifyItemInserted(position);
    }

    // Removing data from this RecyclerView
    public void remove(int position) {
        duaNameList.remove(position);
        notifyItemRemoved(position);
    }

    // Creating new views (invoked by the layout manager)
    @Override
    public DuaNameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dua_list_row, parent, false);
        // Saved for onBindViewHolder and click handlers, which have no parent of their own.
        context=parent.getContext();
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final  int position) {
        // The typeface is loaded from assets on every bind.
        Typeface face = Typeface.createFromAsset(context.getAssets(),  "font/" + fonts2);
        final Dua dua = duaNameList.get(position);
        holder.btnDuaName.setText(dua._title);
        holder.btnDuaName.setTypeface(face);
        holder.btnDuaName.setBackgroundColor(Color.TRANSPARENT);
        holder.btnDuaName.setBackgroundResource(R.drawable.buttonshape3);
        // Go to show dua:
        holder.btnDuaName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShowDua.class );
                Bundle index = new Bundle();
                // Example: section 2, subsection 3, title T gives "2-3-T"; ShowDua splits on "-",
                // so a title containing "-" adds extra parts.
                String ln = Integer.toString(dua._sec) + "-" + Integer.toString(dua._subsec) + "-" + dua._title;
                index.putString("key", ln);
                intent.putExtras(index);
                context.startActivity(intent);
            }
        });
    }

    // Return the size of your data list (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return duaNameList.size();
    }
}
