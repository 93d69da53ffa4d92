/*
 * Lazily builds one shared ICU Transliterator and uses it to turn text into ASCII letters.
 * getPinyin strips the spaces the transliteration puts between syllables, and the letter helpers
 * build on that result for index grouping. Calls on the single transliterator are serialised
 * because one instance serves all threads.
 */
package com.torritor.sellers.widget;

import android.icu.text.Transliterator;

/**
 * Turns Chinese characters into their pinyin spelling, so names can be sorted and grouped by
 * letter. Latin letters and other characters are kept as they are.
 */
public class PinyinHelper {

    private static PinyinHelper instance;

    /** Han characters to Latin letters without tone marks. */
    private final Transliterator transliterator;

    private PinyinHelper() {
        // The compound ID first maps Han to Latin and then folds accented Latin letters to plain
        // ASCII.
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    /** Returns the shared helper (the transliterator is built once). */
    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    /** Pinyin of the text, syllables joined without spaces ("红色" gives "hongse"); null gives "". */
    public String getPinyin(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        synchronized (transliterator) {
            // Removing every space also joins words that were separate in the input, so "a b"
            // gives "ab".
            return transliterator.transliterate(text).replace(" ", "");
        }
    }

    /** Same as {@link #getPinyin(String)}. */
    public String toPinyin(String text) {
        return getPinyin(text);
    }

    /** First letter of the pinyin of the text ("红色" gives "h"); "" for empty text. */
    public String getFirstLetter(String text) {
        String pinyin = getPinyin(text);
        return pinyin.length() == 0 ? "" : pinyin.substring(0, 1);
    }

    /**
     * Index letter of the text for grouped lists: the upper-case first pinyin letter, or "#"
     * when the text does not start with a letter.
     */
    public String getSortLetters(String text) {
        String letter = getFirstLetter(text).toUpperCase();
        // Upper-casing first files a Latin start such as "apple" under "A"; digits, symbols and
        // empty text fall under "#".
        return letter.matches("[A-Z]") ? letter : "#";
    }
}
