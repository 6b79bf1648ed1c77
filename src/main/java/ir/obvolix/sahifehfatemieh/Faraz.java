/*
 * Holds one row's Arabic and Persian text, the counter and entry ID that FarazAdapter passes to
 * AudioSeek, the entry title, and the highlight and audio flags.
 */
package ir.obvolix.sahifehfatemieh;

public class Faraz {
    String arabic,persian,duaID,duaTitle;
    int counter;
    boolean isPlay,audioEnable;


    public Faraz(String _arabic,String _persian,int _counter,String _duaTitle,String _duaID,boolean _isPlay,boolean _audioEnable ){

        persian=_persian;
        arabic=_arabic;
        counter=_counter;
        duaID=_duaID;
        duaTitle=_duaTitle;
        isPlay=_isPlay;
        audioEnable=_audioEnable;
    }

}
