/*
 * Holds one answer option's text and whether it is the right answer for its question.
 */
package com.jalneria.scquiz.model;

public class Jawaban {
    private String jawaban;
    private boolean isTrue;

    public String getJawaban() {
        return jawaban;
    }

    public void setJawaban(String jawaban) {
        this.jawaban = jawaban;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public void setTrue(boolean isTrue) {
        this.isTrue = isTrue;
    }
}
