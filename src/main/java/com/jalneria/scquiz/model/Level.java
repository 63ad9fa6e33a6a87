/*
 * Holds one level's questions as an ordered list of Pertanyaan objects, each built by an
 * addPertanyaan overload from raw option strings and a correct-option letter, or added in bulk
 * through the list setter.
 */
package com.jalneria.scquiz.model;

import java.util.ArrayList;
import java.util.List;

public class Level {
    private List<Pertanyaan> listPertanyaan;

    public List<Pertanyaan> getListPertanyaan() {
        return listPertanyaan;
    }

    public void setListPertanyaan(List<Pertanyaan> listPertanyaan) {
        this.listPertanyaan = listPertanyaan;
    }

    public void addPertanyaan(int type, String pertanyaan, String a, String b,
                              String c, String jawaban) {
        listPertanyaan.add(new Pertanyaan(type, pertanyaan, a, b, c, jawaban));
    }
    public void addPertanyaan(int type, int src, String a, String b,
                              String c, String jawaban) {
        listPertanyaan.add(new Pertanyaan(type, src, a, b, c, jawaban));
    }

    /**
     * Starting with an empty ArrayList lets addPertanyaan append right away; after
     * setListPertanyaan the add methods write into whichever list was passed in.
     */
    public Level() {
        listPertanyaan = new ArrayList<Pertanyaan>();
    }

}
