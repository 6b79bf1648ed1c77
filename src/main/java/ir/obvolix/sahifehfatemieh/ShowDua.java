/*
 * Shows one dua as a scrolling list of phrase pairs and, for a few of them, plays a recitation
 * while flagging the phrase being heard. onCreate reads the id from the launching intent, styles
 * the title from its third dash-separated part, sets up the RecyclerView and calls loadDua.
 * loadDua fills farazList from a pair of string-array resources chosen by the first two parts, and
 * either creates the static MediaPlayer and shows the audio controls or hides them. A play click
 * starts UpdateSongTime, a 100 ms polling loop on myHandler that asks AudioSeek which phrase
 * matches the player position, moves the isPlay flag to that phrase and scrolls to it. Pause,
 * stop, the end-of-audio check and back all end that loop by clearing isPlaying, and stop also
 * rewinds the player and moves the flag back to phrase 0.
 */
package ir.obvolix.sahifehfatemieh;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps all per-screen state in instance fields shared by onCreate, the two click listeners, the
 * polling Runnable and onBackPressed. All of these run on the main thread, so the fields are read
 * and written without locking. The static fields mediaPlayer, oneTimeOnly and mLayoutManager
 * belong to the class rather than to one screen, so a new instance of this activity sees the
 * values the previous instance left until loadDua or onCreate replaces them.
 */
public class ShowDua extends AppCompatActivity {

    /**
     * Looked up in onCreate. The stop listener and UpdateSongTime scroll it to keep the flagged
     * phrase in view, so it must be assigned before either of them can run.
     */
    public RecyclerView recyclerView;
    /**
     * Holds only a file name. onCreate prefixes it with "font/" and loads it from the app assets,
     * so the file has to exist at that asset path or Typeface.createFromAsset fails.
     */
    public String fonts = "bshiraz.ttf";
    /**
     * Holds one Faraz per phrase, in the order of the string-array resources, so a list index is
     * also the index passed into that Faraz. The adapter receives this list when it is
     * constructed. Every change to the list, or to a Faraz's isPlay flag, is followed by
     * notifyDataSetChanged so that the rows are rebound.
     */
    List<Faraz> farazList = new ArrayList<>();

    /**
     * Static, so the player outlives this activity instance; each load of an audio dua releases
     * the previous player and replaces the reference with a new one.
     */
    public static MediaPlayer mediaPlayer;
    public static int oneTimeOnly = 0;
    ImageView btnPlay;
    ImageView btnStop;

    /**
     * Player position in milliseconds, as last read by a play click or by UpdateSongTime. The
     * end-of-audio test compares it with the duration, and stop and back reset it to 0. It is
     * stored as a double although MediaPlayer reports whole milliseconds as an int.
     */
    public double startTime = 0;
    /**
     * Duration in milliseconds, read from the player again on every play or pause click.
     */
    public double finalTime = 0;

    /**
     * Handler() attaches to the Looper of the thread that constructs it. Field initializers run
     * while the activity is instantiated on the main thread, so UpdateSongTime runs there too and
     * can update views and the adapter directly.
     */
    public Handler myHandler = new Handler();
    public int forwardTime = 5000;
    public int backwardTime = 5000;

    /**
     * Boxed Boolean that acts as the single play/pause switch. The play listener flips it, stop
     * and back clear it, and UpdateSongTime stops reposting itself on the first tick that finds it
     * false.
     */
    Boolean isPlaying = false;
    /**
     * Stays empty when the intent carries no extras. It is split on dashes both in onCreate and in
     * loadDua.
     */
    String duaID = "";

    /**
     * Created during field initialization, before onCreate runs and while farazList is still
     * empty. loadDua fills the list afterwards and then calls notifyDataSetChanged.
     */
    FarazAdapter mAdapter = new FarazAdapter(farazList);

    private Gson gson = new Gson();

    int j;

    /**
     * Static, and replaced on each onCreate with a manager bound to the newest activity instance.
     */
    public static LinearLayoutManagerWithSmoothScroller mLayoutManager;

    /**
     * Index into farazList of the phrase that is currently flagged. It is handed to AudioSeek
     * together with the player position, and it must stay between 0 and farazList.size()-1 because
     * it is used with get and set. Stop resets it to 0.
     */
    public int CURRENT_FARAZ=0;

    /**
     * Container of the play and stop buttons. loadDua shows or hides it together with the buttons
     * and enables or disables it with them.
     */
    LinearLayout btnLyt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, because the window rejects
        // feature requests once content has been added.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.faraz_list);

        // Extras may be absent. In that case duaID keeps its empty default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            duaID = bundle.getString("key");
        }
        // The id needs at least three dash-separated parts, because index 2 is read below.
        // String.split breaks at every dash, so only the text between the second and third dash
        // becomes the title. For example, "1-4-Title text" gives ["1", "4", "Title text"], and a
        // title containing a dash would be cut at that dash.
        String[] duaArray = duaID.split("-");
        // The same asset font is applied to the title, and the path is built as "font/" plus the
        // fonts field.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/" + fonts);
        TextView show = findViewById(R.id.show_dua_title);
        show.setText(duaArray[2]);
        show.setTypeface(typeface);
        // Longer titles get smaller text, measured in String.length() characters and, with
        // setTextSize(float), in scaled pixels. A 45- or 40-character title gets 14, one of 39 or
        // 21 characters gets 16, and one of 20 characters or fewer gets 18. The three ranges cover
        // every length, so exactly one branch applies.
        if(duaArray[2].length()>=40) {
            show.setTextSize(14f);
        }
        else if(duaArray[2].length()<40 && duaArray[2].length()>20){
            show.setTextSize(16f);
        }
        else if(duaArray[2].length()<=20) {
            show.setTextSize(18f);
        }
        // The RecyclerView is wired before loadDua runs, so the notifyDataSetChanged at the end of
        // loadDua reaches an adapter that is already attached.
        recyclerView = findViewById(R.id.show_dua_recycler_view);

        // The smoothScrollToPosition calls in the listeners and in UpdateSongTime are delegated to
        // this layout manager, so its scroller decides how the list moves.
        mLayoutManager = new LinearLayoutManagerWithSmoothScroller(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        // All three controls are looked up before loadDua is called, because loadDua sets their
        // visibility and enabled state and would otherwise dereference null fields.
        btnLyt=findViewById(R.id.lyt2);
        btnPlay = findViewById(R.id.btn_play);
        btnStop = findViewById(R.id.btn_stop);
        // Fills farazList, sets up the controls and, for the audio duas, creates mediaPlayer. The
        // listeners registered below assume this has already happened.
        loadDua(duaID);

        // Toggles between pause and play. It dereferences mediaPlayer without a null check;
        // loadDua shows and enables this button only in the branches that also create mediaPlayer.
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isPlaying) {
                    // Pausing keeps the player position, so the next start resumes from there.
                    // UpdateSongTime sees isPlaying false on its next tick and stops reposting.
                    mediaPlayer.pause();
                    btnPlay.setImageResource(R.drawable.ic_play2);
                    isPlaying = false;
                } else {
                    // start runs before the position is read, so AudioSeek gets the point where
                    // playback resumes: 0 after stop or back, or wherever the last pause left it.
                    mediaPlayer.start();

                    // AudioSeek receives the dua id, the current index and the position in
                    // milliseconds. The index it returns is passed straight to farazList.get, so
                    // it must be valid for this dua's list.
                    AudioSeek audioSeek = new AudioSeek(duaID, CURRENT_FARAZ,mediaPlayer.getCurrentPosition());
                    CURRENT_FARAZ=audioSeek.getCurrentFaraz();

                    // Flags the phrase at the resumed position right away, so the list reflects it
                    // before the first 100 ms poll.
                    Faraz faraz=farazList.get(CURRENT_FARAZ);
                    faraz.isPlay = true;
                    farazList.set(CURRENT_FARAZ,faraz);

                    if(isPlaying) {
                        if(CURRENT_FARAZ!=0){
                            recyclerView.smoothScrollToPosition(CURRENT_FARAZ - 1);
                        }
                        else {
                            recyclerView.smoothScrollToPosition(CURRENT_FARAZ);
                        }
                    }

                    // Rebinds every visible row so that the changed isPlay flag is displayed.
                    mAdapter.notifyDataSetChanged();

                    // isPlaying is set to true only after the list has been updated.
                    // UpdateSongTime, posted below, first checks it 100 ms later.
                    btnPlay.setImageResource(R.drawable.ic_pause2);
                    isPlaying = true;
                }
                // This runs after both branches, so a pause click also refreshes the stored
                // duration and position.
                finalTime = mediaPlayer.getDuration(); //in ms
                startTime = mediaPlayer.getCurrentPosition(); //in ms
                if (oneTimeOnly == 0) {
                    oneTimeOnly = 1;
                }
                // Posted on every click, including pause. In the pause case the first run finds
                // isPlaying false and returns without reposting, so no loop continues.
                myHandler.postDelayed(UpdateSongTime, 100);
            }
        });
        // Rewinds to the start and moves the flag back to the first phrase, leaving the player
        // paused. UpdateSongTime also triggers this listener through performClick when the audio
        // reaches its end.
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips the reset when no player has been created yet, for example on a screen
                // where loadDua matched no audio branch and no earlier audio dua was opened.
                if (mediaPlayer != null) {
                    // Clearing isPlaying makes the next pending UpdateSongTime run return, which
                    // ends the polling loop.
                    isPlaying = false;
                    btnPlay.setImageResource(R.drawable.ic_play2);

                    // Clears the flag on every phrase before phrase 0 is marked below, so that
                    // exactly one phrase ends up flagged.
                    for(int j=0;j<farazList.size();j++){
                        Faraz faraz = farazList.get(j);
                        faraz.isPlay = false;
                        farazList.set(j,faraz);
                    }

                    // seekTo(0) followed by pause leaves the player rewound and paused, whether it
                    // was playing or already paused. A later start in the play listener then
                    // resumes from 0.
                    mediaPlayer.seekTo(0);
                    mediaPlayer.pause();

                    startTime=0;
                    // Phrase 0 is flagged after a stop. farazList.get(0) needs a non-empty list,
                    // and every matching loadDua branch adds the element at index 0 of its arrays,
                    // so this holds.
                    CURRENT_FARAZ = 0;
                    Faraz faraz=farazList.get(CURRENT_FARAZ);
                    faraz.isPlay = true;
                    farazList.set(CURRENT_FARAZ,faraz);

                    // Scrolls back to the top row, matching the reset index.
                    recyclerView.smoothScrollToPosition(0);

                    // Rebinds the rows so that the cleared flags and the flag on phrase 0 are
                    // shown together.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    // Polls the player position and highlights the phrase being recited
    private Runnable UpdateSongTime = new Runnable() {
        // Each run reads the position and lets AudioSeek map it to a phrase. It moves the flag and
        // scrolls only when that phrase has changed, checks for the end of the audio, and reposts
        // itself 100 ms later.
        public void run() {
            // Returning without postDelayed is what ends the loop. Pause, stop and back all clear
            // isPlaying, and only a play click restarts the loop.
            if (isPlaying == false) {
                return;
            } else {
                // startTime holds this tick's position for the end test below. AudioSeek reads the
                // position again on the next line.
                startTime = mediaPlayer.getCurrentPosition();

                // Given the index from the previous tick and the current position in milliseconds,
                // AudioSeek returns the index of the phrase to flag. That index must be valid for
                // farazList.
                AudioSeek audioSeek = new AudioSeek(duaID, CURRENT_FARAZ,mediaPlayer.getCurrentPosition());
                int currentPosition=audioSeek.getCurrentFaraz();

                // Work is done only when the phrase changes, so the adapter is not rebound every
                // 100 ms while the same phrase is still being heard.
                if(currentPosition!=CURRENT_FARAZ){

                    // Clears every flag first, so at most one phrase is flagged whichever one was
                    // set before.
                    for(int j=0;j<farazList.size();j++){
                        Faraz faraz=farazList.get(j);
                        faraz.isPlay = false;
                        farazList.set(j,faraz);
                    }

                    // The new index is stored before it is used, so the next tick passes it to
                    // AudioSeek.
                    CURRENT_FARAZ=currentPosition;

                    Faraz faraz=farazList.get(CURRENT_FARAZ);
                    faraz.isPlay = true;
                    farazList.set(CURRENT_FARAZ,faraz);

                    if(isPlaying) {
                        // Targets the row just before the flagged phrase, e.g. phrase 5 scrolls to
                        // position 4. Phrase 0 takes the else branch and scrolls to 0, so the
                        // position never becomes -1.
                        if(CURRENT_FARAZ!=0){
                            recyclerView.smoothScrollToPosition(CURRENT_FARAZ - 1);
                        }
                        else {
                            recyclerView.smoothScrollToPosition(CURRENT_FARAZ);
                        }
                    }

                    // Rebinds the rows so that both the old and the new flag states are displayed.
                    mAdapter.notifyDataSetChanged();
                }

                // A position within 5 ms of the duration counts as the end. With a duration of
                // 180000 ms, a reading of 179995 or more triggers a stop. getDuration is read
                // again on every tick.
                if (startTime >= mediaPlayer.getDuration()-5) {
                    // performClick calls the stop listener directly on this thread, which rewinds,
                    // pauses, clears isPlaying and flags phrase 0.
                    btnStop.performClick();
                }

                // Reposted even after the stop above. That next run finds isPlaying false and
                // returns, which ends the loop.
                myHandler.postDelayed(this, 100);
            }
        }
    };

    // id has the form "group-item-title"
    private void loadDua(String id) {
        // The first two parts are compared as whole strings with equals, so "3-1" and "3-10"
        // select different branches, while groups 6 and 8 look at the first part only. Each branch
        // loads two parallel string arrays and builds one Faraz per element of the first. The list
        // is not cleared here; it starts empty because onCreate calls this once on a new instance.
        // An id that matches no branch adds nothing and leaves the controls as the layout declares
        // them.
        String[] duaArray = id.split("-");
        // Ids 1-0 to 1-6 are the seven duas with audio. Each of these branches differs only in its
        // array pair and raw resource: it shows the controls and replaces mediaPlayer.
        if (duaArray[0].equals("1") && duaArray[1].equals("0")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.shanbe0);
            String[] asrPersian1 = getResources().getStringArray(R.array.shanbe1);
            // Arguments in order: the element of the first array, the element at the same index of
            // the second, the index, the title part of the id, the whole id, false, and a final
            // flag. That flag is true in the seven audio branches and false in all other branches.
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,true);
            farazList.add(data);
            // Starts at 1 because index 0 was added just above, so together they give one entry
            // per element of the first array, in order. The second array is indexed with the same
            // i, so if it is shorter than the first this throws ArrayIndexOutOfBoundsException.
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,true);
                farazList.add(data);
            }
            // Both the container and each button are made visible and enabled, so the controls
            // work even if the layout starts them hidden or disabled.
            btnLyt.setVisibility(View.VISIBLE);
            btnLyt.setEnabled(true);
            btnPlay.setVisibility(View.VISIBLE);
            btnPlay.setEnabled(true);
            btnStop.setVisibility(View.VISIBLE);
            btnStop.setEnabled(true);
            // The player is static, so one created for an earlier screen may still exist. It is
            // released before the reference is replaced, which frees its native resources. The
            // released object is never used again because the new player is assigned on the next
            // line.
            if (mediaPlayer != null) mediaPlayer.release();
            // MediaPlayer.create returns a player that is already prepared, so the play listener
            // can call start on it without a prepare step.
            mediaPlayer = MediaPlayer.create(this, R.raw.shanbe);
        } else if (duaArray[0].equals("1") && duaArray[1].equals("1")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.yekshanbe0);
            String[] asrPersian1 = getResources().getStringArray(R.array.yekshanbe1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,true);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,true);
                farazList.add(data);
            }
            btnLyt.setVisibility(View.VISIBLE);
            btnLyt.setEnabled(true);
            btnPlay.setVisibility(View.VISIBLE);
            btnPlay.setEnabled(true);
            btnStop.setVisibility(View.VISIBLE);
            btnStop.setEnabled(true);
            if (mediaPlayer != null) mediaPlayer.release();
            // Each audio branch pairs its text arrays with one raw audio resource; AudioSeek is
            // given the same id, so the phrase indices it returns have to match these arrays.
            mediaPlayer = MediaPlayer.create(this, R.raw.yekshanbe);
        } else if (duaArray[0].equals("1") && duaArray[1].equals("2")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.doshanbe0);
            String[] asrPersian1 = getResources().getStringArray(R.array.doshanbe1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,true);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,true);
                farazList.add(data);
            }
            btnLyt.setVisibility(View.VISIBLE);
            btnLyt.setEnabled(true);
            btnPlay.setVisibility(View.VISIBLE);
            btnPlay.setEnabled(true);
            btnStop.setVisibility(View.VISIBLE);
            btnStop.setEnabled(true);
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.doshanbe);
        } else if (duaArray[0].equals("1") && duaArray[1].equals("3")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.seshanbe0);
            String[] asrPersian1 = getResources().getStringArray(R.array.seshanbe1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,true);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,true);
                farazList.add(data);
            }
            btnLyt.setVisibility(View.VISIBLE);
            btnLyt.setEnabled(true);
            btnPlay.setVisibility(View.VISIBLE);
            btnPlay.setEnabled(true);
            btnStop.setVisibility(View.VISIBLE);
            btnStop.setEnabled(true);
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.seshanbe);
        } else if (duaArray[0].equals("1") && duaArray[1].equals("4")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.chaharshanbe0);
            String[] asrPersian1 = getResources().getStringArray(R.array.chaharshanbe1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,true);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,true);
                farazList.add(data);
            }
            btnLyt.setVisibility(View.VISIBLE);
            btnLyt.setEnabled(true);
            btnPlay.setVisibility(View.VISIBLE);
            btnPlay.setEnabled(true);
            btnStop.setVisibility(View.VISIBLE);
            btnStop.setEnabled(true);
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.chaharshanbe);
        } else if (duaArray[0].equals("1") && duaArray[1].equals("5")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.panjshanbe0);
            String[] asrPersian1 = getResources().getStringArray(R.array.panjshanbe1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,true);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,true);
                farazList.add(data);
            }
            btnLyt.setVisibility(View.VISIBLE);
            btnLyt.setEnabled(true);
            btnPlay.setVisibility(View.VISIBLE);
            btnPlay.setEnabled(true);
            btnStop.setVisibility(View.VISIBLE);
            btnStop.setEnabled(true);
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.panjshanbe);
        } else if (duaArray[0].equals("1") && duaArray[1].equals("6")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.jome0);
            String[] asrPersian1 = getResources().getStringArray(R.array.jome1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,true);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,true);
                farazList.add(data);
            }
            btnLyt.setVisibility(View.VISIBLE);
            btnLyt.setEnabled(true);
            btnPlay.setVisibility(View.VISIBLE);
            btnPlay.setEnabled(true);
            btnStop.setVisibility(View.VISIBLE);
            btnStop.setEnabled(true);
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.jome);
        } else if (duaArray[0].equals("1") && duaArray[1].equals("7")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.helelramazan0);
            String[] asrPersian1 = getResources().getStringArray(R.array.helelramazan1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            // GONE rather than INVISIBLE, so the hidden controls take no space in the layout.
            // setEnabled(false) also stops them from reacting to touch clicks.
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("1") && duaArray[1].equals("8")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.tasbih3mah0);
            String[] asrPersian1 = getResources().getStringArray(R.array.tasbih3mah1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("2") && duaArray[1].equals("0")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.sobhmaqreb0);
            String[] asrPersian1 = getResources().getStringArray(R.array.sobhmaqreb1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("2") && duaArray[1].equals("1")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.kamel0);
            String[] asrPersian1 = getResources().getStringArray(R.array.kamel1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("2") && duaArray[1].equals("2")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.taqibzohr0);
            String[] asrPersian1 = getResources().getStringArray(R.array.taqibzohr1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("2") && duaArray[1].equals("3")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.asr0);
            String[] asrPersian1 = getResources().getStringArray(R.array.asr1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("2") && duaArray[1].equals("4")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.maqreb0);
            String[] asrPersian1 = getResources().getStringArray(R.array.maqreb1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("2") && duaArray[1].equals("5")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.esha0);
            String[] asrPersian1 = getResources().getStringArray(R.array.esha1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("2") && duaArray[1].equals("6")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.tasbih0);
            String[] asrPersian1 = getResources().getStringArray(R.array.tasbih1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("2") && duaArray[1].equals("7")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.tasbihamokht0);
            String[] asrPersian1 = getResources().getStringArray(R.array.tasbihamokht1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("2") && duaArray[1].equals("8")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.tasbihdigar0);
            String[] asrPersian1 = getResources().getStringArray(R.array.tasbihdigar1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("2") && duaArray[1].equals("9")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.tasbihhossein0);
            String[] asrPersian1 = getResources().getStringArray(R.array.tasbihhossein1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("0")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.khams0);
            String[] asrPersian1 = getResources().getStringArray(R.array.khams1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("1")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.payambaramookht0);
            String[] asrPersian1 = getResources().getStringArray(R.array.payambaramookht1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("2")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.duaakhar0);
            String[] asrPersian1 = getResources().getStringArray(R.array.duaakhar1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i <asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("3")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.anjammohem0);
            String[] asrPersian1 = getResources().getStringArray(R.array.anjammohem1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("4")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.taysir0);
            String[] asrPersian1 = getResources().getStringArray(R.array.taysir1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("5")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.khalaszendan0);
            String[] asrPersian1 = getResources().getStringArray(R.array.khalaszendan1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("6")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.tab00);
            String[] asrPersian1 = getResources().getStringArray(R.array.tab01);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("7")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.namaztab0);
            String[] asrPersian1 = getResources().getStringArray(R.array.namaztab1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("8")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.vasiatjebreilshafa0);
            String[] asrPersian1 = getResources().getStringArray(R.array.vasiatjebreilshafa1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("9")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.noor00);
            String[] asrPersian1 = getResources().getStringArray(R.array.noor01);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("10")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.noor0);
            String[] asrPersian1 = getResources().getStringArray(R.array.noor1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("11")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.herztab0);
            String[] asrPersian1 = getResources().getStringArray(R.array.herztab1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("12")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.tab20);
            String[] asrPersian1 = getResources().getStringArray(R.array.tab21);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i <asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("13")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.dandan0);
            String[] asrPersian1 = getResources().getStringArray(R.array.dandan1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("14")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.gorosnegi0);
            String[] asrPersian1 = getResources().getStringArray(R.array.gorosnegi1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("15")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.ziaratemambagher0);
            String[] asrPersian1 = getResources().getStringArray(R.array.ziaratemambagher1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("16")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.namazziarat0);
            String[] asrPersian1 = getResources().getStringArray(R.array.namazziarat1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("17")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.namaz10);
            String[] asrPersian1 = getResources().getStringArray(R.array.namaz11);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("18")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.namaz20);
            String[] asrPersian1 = getResources().getStringArray(R.array.namaz21);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("3") && duaArray[1].equals("19")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.namaz30);
            String[] asrPersian1 = getResources().getStringArray(R.array.namaz31);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("4") && duaArray[1].equals("0")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.herzmashour0);
            String[] asrPersian1 = getResources().getStringArray(R.array.herzmashour1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("4") && duaArray[1].equals("1")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.taviz0);
            String[] asrPersian1 = getResources().getStringArray(R.array.taviz1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("4") && duaArray[1].equals("2")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.doahajat0);
            String[] asrPersian1 = getResources().getStringArray(R.array.doahajat1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("4") && duaArray[1].equals("3")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.hayat0);
            String[] asrPersian1 = getResources().getStringArray(R.array.hayat1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("4") && duaArray[1].equals("4")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.sakhti0);
            String[] asrPersian1 = getResources().getStringArray(R.array.sakhti1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("4") && duaArray[1].equals("5")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.qablkhab0);
            String[] asrPersian1 = getResources().getStringArray(R.array.qablkhab1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("4") && duaArray[1].equals("6")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.hengamkhab0);
            String[] asrPersian1 = getResources().getStringArray(R.array.hengamkhab1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("4") && duaArray[1].equals("7")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.zamankhab0);
            String[] asrPersian1 = getResources().getStringArray(R.array.zamankhab1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("4") && duaArray[1].equals("8")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.qorban0);
            String[] asrPersian1 = getResources().getStringArray(R.array.qorban1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("4") && duaArray[1].equals("9")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.tasbihfatemeh0);
            String[] asrPersian1 = getResources().getStringArray(R.array.tasbihfatemeh1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("4") && duaArray[1].equals("10")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.khabbad0);
            String[] asrPersian1 = getResources().getStringArray(R.array.khabbad1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("4") && duaArray[1].equals("11")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.bikhabi0);
            String[] asrPersian1 = getResources().getStringArray(R.array.bikhabi1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("5") && duaArray[1].equals("0")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.salatjome0);
            String[] asrPersian1 = getResources().getStringArray(R.array.salatjome1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("5") && duaArray[1].equals("1")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.khofjome0);
            String[] asrPersian1 = getResources().getStringArray(R.array.khofjome1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("5") && duaArray[1].equals("2")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.azjebreil0);
            String[] asrPersian1 = getResources().getStringArray(R.array.azjebreil1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("5") && duaArray[1].equals("3")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.alifateme0);
            String[] asrPersian1 = getResources().getStringArray(R.array.alifateme1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("5") && duaArray[1].equals("4")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.gomshode0);
            String[] asrPersian1 = getResources().getStringArray(R.array.gomshode1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("5") && duaArray[1].equals("5")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.avabin0);
            String[] asrPersian1 = getResources().getStringArray(R.array.avabin1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("5") && duaArray[1].equals("6")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.shabjome0);
            String[] asrPersian1 = getResources().getStringArray(R.array.shabjome1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("5") && duaArray[1].equals("7")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.avalzelhaje0);
            String[] asrPersian1 = getResources().getStringArray(R.array.avalzelhaje1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("5") && duaArray[1].equals("8")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.afzaljome0);
            String[] asrPersian1 = getResources().getStringArray(R.array.afzaljome1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("6")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.kesa0);
            String[] asrPersian1 = getResources().getStringArray(R.array.kesa1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("7") && duaArray[1].equals("0")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.zamanvafat0);
            String[] asrPersian1 = getResources().getStringArray(R.array.zamanvafat1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("7") && duaArray[1].equals("1")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.revayat10);
            String[] asrPersian1 = getResources().getStringArray(R.array.revayat11);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("7") && duaArray[1].equals("2")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.revayat20);
            String[] asrPersian1 = getResources().getStringArray(R.array.revayat21);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("7") && duaArray[1].equals("3")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.revayat30);
            String[] asrPersian1 = getResources().getStringArray(R.array.revayat31);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("7") && duaArray[1].equals("4")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.ehtezar0);
            String[] asrPersian1 = getResources().getStringArray(R.array.ehtezar1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);

        } else if (duaArray[0].equals("8")) {
            String[] asrArabic0 = getResources().getStringArray(R.array.fadak0);
            String[] asrPersian1 = getResources().getStringArray(R.array.fadak1);
            Faraz data = new Faraz(asrArabic0[0], asrPersian1[0], 0, duaArray[2], id, false,false);
            farazList.add(data);
            for (int i = 1; i < asrArabic0.length; i++) {
                data = new Faraz(asrArabic0[i], asrPersian1[i], i, duaArray[2], id, false,false);
                farazList.add(data);
            }
            btnPlay.setVisibility(View.GONE);
            btnPlay.setEnabled(false);
            btnStop.setVisibility(View.GONE);
            btnStop.setEnabled(false);
            btnLyt.setVisibility(View.GONE);
            btnLyt.setEnabled(false);
        }
        // Called once after whichever branch ran, or after none, so the RecyclerView rebinds to
        // the filled list. If no branch matched, the list stays empty.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Overrides back handling: a loaded player is rewound and paused rather than released, and the
     * activity is then finished.
     */
    @Override
    public void onBackPressed() {
        // mediaPlayer is static, so it can still hold the player of an earlier audio dua even when
        // this screen's dua has none. In that case that player is rewound and paused as well.
        if(mediaPlayer != null) {
            // Clearing isPlaying makes the next UpdateSongTime run return, so polling stops once
            // the activity is finishing.
            isPlaying = false;
            btnPlay.setImageResource(R.drawable.ic_play2);
            // This is the same rewind and pause as the stop button, but the phrase flags and
            // CURRENT_FARAZ are left unchanged.
            mediaPlayer.seekTo(0);
            mediaPlayer.pause();
            startTime = 0;
        }
        // finish() is called directly instead of super.onBackPressed(), so the activity closes
        // after the reset above.
        finish();
    }
}
