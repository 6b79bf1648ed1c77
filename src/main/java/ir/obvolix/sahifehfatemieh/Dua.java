/*
 * Holds one list entry's section and subsection numbers and title, which DuaNameAdapter joins into
 * ShowDua's key.
 */
package ir.obvolix.sahifehfatemieh;

public class Dua {

    int _sec, _subsec;
    String _title;


    public Dua( int section, int subsec, String title) {

        _sec = section;
        _subsec = subsec;
        _title = title;

    }

}
