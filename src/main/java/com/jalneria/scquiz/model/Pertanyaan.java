/*
 * Models one multiple-choice question with exactly three options, a, b and c, each wrapped in a
 * Jawaban that carries its text and a correct flag. The question is given either as text (soal) or
 * as an int src, depending on the constructor used. The jawaban argument decides which single
 * option gets marked correct.
 */
package com.jalneria.scquiz.model;

public class Pertanyaan {
    private int type;
    private String soal;
    private int src;

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    private Jawaban a;
    private Jawaban b;
    private Jawaban c;

    public Pertanyaan(int type, String soal, String a, String b, String c, String jawaban) {
        this.type = type;
        this.soal = soal;

        this.a = new Jawaban();
        this.a.setJawaban(a);

        this.b = new Jawaban();
        this.b.setJawaban(b);

        this.c = new Jawaban();
        this.c.setJawaban(c);

        // Only an exact, case-sensitive "a" or "b" selects those options; any other value, such as
        // "C" or "x", marks option c, and a null jawaban throws NullPointerException here.
        if (jawaban.equals("a")) {
            this.a.setTrue(true);
        } else if (jawaban.equals("b")){
            this.b.setTrue(true);
        } else {
            this.c.setTrue(true);
        }
    }
    /**
     * Stores the int src in place of question text, so soal stays null; the text constructor
     * likewise leaves src at 0.
     */
    public Pertanyaan(int type, int src, String a, String b, String c, String jawaban) {
        this.type = type;
        this.src = src;

        this.a = new Jawaban();
        this.a.setJawaban(a);

        this.b = new Jawaban();
        this.b.setJawaban(b);

        this.c = new Jawaban();
        this.c.setJawaban(c);

        // Same selection as the text constructor: for example, "b" sets only b's flag, while "B"
        // falls through and marks c.
        if (jawaban.equals("a")) {
            this.a.setTrue(true);
        } else if (jawaban.equals("b")){
            this.b.setTrue(true);
        } else {
            this.c.setTrue(true);
        }
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSoal() {
        return soal;
    }

    public void setSoal(String soal) {
        this.soal = soal;
    }

    public Jawaban getA() {
        return a;
    }

    public void setA(Jawaban a) {
        this.a = a;
    }

    public Jawaban getB() {
        return b;
    }

    public void setB(Jawaban b) {
        this.b = b;
    }

    public Jawaban getC() {
        return c;
    }

    public void setC(Jawaban c) {
        this.c = c;
    }

}
