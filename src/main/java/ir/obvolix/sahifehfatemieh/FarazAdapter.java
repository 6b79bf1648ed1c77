package ir.obvolix.sahifehfatemieh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Verse rows of one text; tapping either language seeks the shared player to that verse.
 */
public class FarazAdapter extends RecyclerView.Adapter<FarazAdapter.ViewHolder> {

    Context context;
    public String fonts="bmitra.ttf";
    public String fonts2="adobenaskh.otf";
    int scrollOffset;

    private List<Faraz> farazList;
    // Provide a reference to the views for each data item
    // Complex layouts may be provided with multiple views per item
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View layout;
        public TextView persian,arabic;
        public LinearLayout farazLyt;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            arabic = v.findViewById(R.id.faraz_arabic);
            persian = v.findViewById(R.id.faraz_persian);
            farazLyt = v.findViewById(R.id.faraz_lyt);
        }

    }

    // Constructor
    public FarazAdapter(List<Faraz> myDataset) {
        farazList = myDataset;
    }

    // Adding data for this RecyclerView
    public void add(int position, Faraz item) {
        farazList.add(position, item);
        notifyItemInserted(position);
    }

    // Removing data from this RecyclerView
    public void remove(int position) {
        farazList.remove(position);
        notifyItemRemoved(position);
    }

    // Creating new views (invoked by the layout manager)
    @Override
    public FarazAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faraz_row, parent, false);
        context = parent.getContext();
        // Read once per created view holder.
        scrollOffset = (int)context.getResources().getDimension(R.dimen.layout_scroll_offset);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final  int position) {

        final Typeface persianFace = Typeface.createFromAsset(context.getAssets(), "font/" + fonts);
        final Typeface arabicFace = Typeface.createFromAsset(context.getAssets(), "font/" + fonts2);
        final Faraz frz = farazList.get(position);
        // Background is set in both branches because recycled holders keep the previous row's
        // colour.
        if(frz.isPlay){
            holder.farazLyt.setBackgroundColor(Color.parseColor("#FFF9BC"));
        }else{
            holder.farazLyt.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.arabic.setText(frz.arabic);
        holder.arabic.setTypeface(arabicFace);

        AudioSeek linkAudioSeekPoint = new AudioSeek(frz.duaID,frz.counter,0);
        // A negative value means no audio position is linked to this verse.
        int indexFromStart = linkAudioSeekPoint.getProgress();

        // Linked verses get one colour and unlinked ones another, so the reader can see which taps
        // will seek.
        if(indexFromStart>=0){
            holder.arabic.setTextColor(Color.parseColor("#2E3192"));
        }else{
            holder.arabic.setTextColor(Color.parseColor("#E5A22A"));
        }



        holder.persian.setText(frz.persian);
        holder.persian.setTypeface(persianFace);
        holder.arabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The player is a static field on ShowDua and may be null when no audio is loaded;
                // taps then do nothing.
                if(ShowDua.mediaPlayer!=null){
                    // seek the audio to the position linked with this row
                    AudioSeek linkAudioSeekPoint = new AudioSeek(frz.duaID,frz.counter,0);
                    int indexFromStart = linkAudioSeekPoint.getProgress();
                    // Negative positions are skipped so an unlinked verse never moves playback.
                    if (indexFromStart >= 0) {
                        ShowDua.mediaPlayer.seekTo(indexFromStart);
                    }

                }
            }
        });
        holder.persian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ShowDua.mediaPlayer!=null){
                    // seek the audio to the position linked with this row
                    AudioSeek linkAudioSeekPoint = new AudioSeek(frz.duaID,frz.counter,0);
                    int indexFromStart = linkAudioSeekPoint.getProgress();
                    if (indexFromStart >= 0) {
                        ShowDua.mediaPlayer.seekTo(indexFromStart);
                    }

                }
            }
        });


    }



    // Return the size of your data list (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return farazList.size();
    }

}
