/*
 * Holds the quiz content and the current selection in one eagerly created, process-wide instance.
 * The private constructor builds the topic list once: Aksara Sunda goes in at index 0 and Binatang
 * at index 1, each with its levels in a fixed order. PertanyaanActivity uses topicSelected and
 * levelSelected to pick a question list and writes its count of correct answers into nilai, which
 * FinalActivity then reads. Nothing here is synchronized or persisted, so the state lasts only as
 * long as the process.
 */
package com.jalneria.scquiz;

import com.jalneria.scquiz.model.Level;
import com.jalneria.scquiz.model.Topic;

import java.util.ArrayList;
import java.util.List;

public class MainData {

    /**
     * Created when the class is initialized, so getInstance never returns null and the topic data
     * is built only once per process.
     */
    private static MainData ourInstance = new MainData();
    /**
     * Kept in insertion order, with index 0 for Aksara Sunda and index 1 for Binatang;
     * topicSelected indexes into this list.
     */
    private List<Topic> topics;
    /**
     * Defaults to 0 and is not range-checked here, so an out-of-range value only fails later, at
     * List.get in PertanyaanActivity.
     */
    private int topicSelected;
    /**
     * Indexes the chosen topic's level list. Aksara Sunda has three levels (0 to 2) but Binatang
     * only two (0 and 1), so the value 2 is valid only with topic 0.
     */
    private int levelSelected;
    /**
     * Count of correct answers from the last finished level, written by PertanyaanActivity and
     * shown by FinalActivity; it stays 0 until a level is finished.
     */
    private int nilai;

    public static MainData getInstance() {
        return ourInstance;
    }

    /**
     * Returns the internal list itself, so any change a caller makes is seen by every later
     * reader.
     */
    public List<Topic> getTopics(){
        return this.topics;
    }

    public void setTopics(List<Topic> topics) {
        this.topics = topics;
    }

    public int getTopicSelected() {
        return topicSelected;
    }

    public void setTopicSelected(int topicSelected) {
        this.topicSelected = topicSelected;
    }

    public int getLevelSelected() {
        return levelSelected;
    }

    public void setLevelSelected(int levelSelected) {
        this.levelSelected = levelSelected;
    }
    /**
     * The list must exist before the prepare methods run because each one appends to it, and the
     * order of the two calls fixes the topic indexes.
     */
    private MainData() {
        topics = new ArrayList<>();
        prepareAksaraSunda();
        prepareBinatang();
    }

    /**
     * Builds three levels of ten questions each, all with type 2, so PertanyaanActivity shows the
     * drawable and hides the question text for every one. The levels are added in the order easy,
     * medium, hard, which makes them level indexes 0, 1 and 2.
     */
    private void prepareAksaraSunda(){
        Topic aksara = new Topic();
        aksara.setTopicName("Aksara Sunda");

        Level levelEasy = new Level();
        levelEasy.addPertanyaan(2, R.drawable.a1, "Ka", "Ra", "Sa", "a");
        levelEasy.addPertanyaan(2, R.drawable.a2, "Ba", "Ra", "Ka", "b");
        levelEasy.addPertanyaan(2, R.drawable.a3, "Nya", "Kha", "Sya", "b");
        levelEasy.addPertanyaan(2, R.drawable.a4, "Za", "Sa", "Ca", "a");
        levelEasy.addPertanyaan(2, R.drawable.a5, "Ya", "Ta", "Xa", "b");
        levelEasy.addPertanyaan(2, R.drawable.a6, "Bi", "Di", "Ca", "c");
        levelEasy.addPertanyaan(2, R.drawable.a7, "Du", "a", "Pu", "b");
        levelEasy.addPertanyaan(2, R.drawable.a8, "Qa", "Do", "Mo", "a");
        levelEasy.addPertanyaan(2, R.drawable.a9, "U", "I", "Eu", "c");
        levelEasy.addPertanyaan(2, R.drawable.a10, "U", "A", "O", "a");

        Level levelMedium = new Level();
        levelMedium.addPertanyaan(2, R.drawable.b1, "2", "5", "8", "c");
        levelMedium.addPertanyaan(2, R.drawable.b2, "1", "3", "6", "c");
        levelMedium.addPertanyaan(2, R.drawable.b3, "11", "1", "13", "b");
        levelMedium.addPertanyaan(2, R.drawable.b4, "7", "8", "9", "a");
        levelMedium.addPertanyaan(2, R.drawable.b5, "2", "3", "4", "b");
        levelMedium.addPertanyaan(2, R.drawable.b6, "0", "10", "100", "a");
        levelMedium.addPertanyaan(2, R.drawable.b7, "12", "21", "31", "a");
        levelMedium.addPertanyaan(2, R.drawable.b8, "144", "216", "152", "c");
        levelMedium.addPertanyaan(2, R.drawable.b9, "225", "357", "176", "c");
        levelMedium.addPertanyaan(2, R.drawable.b10, "41", "69", "90", "b");

        Level levelHard = new Level();
        levelHard.addPertanyaan(2, R.drawable.c1, "Februari", "Maret", "April", "a");
        levelHard.addPertanyaan(2, R.drawable.c2, "Senin", "Rebo", "Minggu", "b");
        levelHard.addPertanyaan(2, R.drawable.c3, "Hideung", "Bodas", "Bereum", "c");
        levelHard.addPertanyaan(2, R.drawable.c4, "Jaring", "Jarang", "Jarum", "a");
        levelHard.addPertanyaan(2, R.drawable.c5, "Komik", "Qur'an", "Majalah", "a");
        levelHard.addPertanyaan(2, R.drawable.c6, "Jalma", "Binatang", "Tumbuhan", "a");
        levelHard.addPertanyaan(2, R.drawable.c7, "Kuat", "Lemah", "Lembut", "b");
        levelHard.addPertanyaan(2, R.drawable.c8, "Jeruk", "Sedang", "Jambu", "c");
        levelHard.addPertanyaan(2, R.drawable.c9, "Putri", "Putra", "Banci", "b");
        levelHard.addPertanyaan(2, R.drawable.c10, "MOnyet", "Gajah", "Kuda", "c");

        List<Level> levels = new ArrayList<>();
        levels.add(levelEasy);
        levels.add(levelMedium);
        levels.add(levelHard);

        aksara.setListLevel(levels);

        topics.add(aksara);

    }

    /**
     * Builds two levels. The first uses type 1 with a question string, so PertanyaanActivity shows
     * text and hides the image; the second uses type 2 with drawables, like the Aksara Sunda
     * levels.
     */
    private void prepareBinatang(){
        Topic binatang = new Topic();
        binatang.setTopicName("Binatang");

        Level levelEasy = new Level();
        // This call passes the question text where the other levels pass a drawable id; any type
        // other than 2 is displayed as text.
        levelEasy.addPertanyaan(1, "Anak anjing dalam bahasa sunda adalah...",
                "Kirik", "Kuntit", "Bocokok", "a");
        levelEasy.addPertanyaan(1, "Kodok dalam bahasa sunda adalah...",
                "Deleg", "Bankong", "Entog", "b");
        levelEasy.addPertanyaan(1, "Itik dalam bahasa sunda adala...",
                "Entog", "Nener", "Ucing", "a");
        levelEasy.addPertanyaan(1, "Anak kambing dalam bahasa sunda adalah...",
                "Belut", "Menel", "Ceme", "c");
        levelEasy.addPertanyaan(1, "Anak buaya dalam bahasa sunda adalah...",
                "Boncel", "Bocokok", "Bangkong", "b");
        levelEasy.addPertanyaan(1, "Ayam dalam bahasa sunda adalah...",
                "Bangkong", "Hayam", "Ceme", "b");
        levelEasy.addPertanyaan(1, "Merpati dalam bahasa sunda adalah...",
                "Banteng", "Japati", "Sapi", "b");
        levelEasy.addPertanyaan(1, "Anak monyet dalam bahasa sunda adalah...",
                "Kutu", "Menel", "Begog", "c");
        levelEasy.addPertanyaan(1, "Anak belut dalam bahasa sunda adalah...",
                "Ceme", "Kuntit", "Ciak", "b");
        levelEasy.addPertanyaan(1, "tHarimau dalam bahasa sunda adalah...",
                "Maung", "Buruy", "Ucing", "a");

        Level levelMedium = new Level();
        levelMedium.addPertanyaan(2, R.drawable.d1, "Hayam", "Oray", "Gajah", "b");
        levelMedium.addPertanyaan(2, R.drawable.d2, "Ucing", "Sireum", "Bagong", "b");
        levelMedium.addPertanyaan(2, R.drawable.d3, "Bangkong", "Hileud", "Sapi", "b");
        levelMedium.addPertanyaan(2, R.drawable.d4,  "Monyet", "Munding", "Lele", "a");
        levelMedium.addPertanyaan(2, R.drawable.d5, "Ucing", "Maung", "Capung", "a");
        levelMedium.addPertanyaan(2, R.drawable.d6, "Lauk", "Munding", "Sireum", "b");
        levelMedium.addPertanyaan(2, R.drawable.d7, "Reungit", "Buruy", "Lauk", "c");
        levelMedium.addPertanyaan(2, R.drawable.d8, "Bagong", "Ucing", "Hileud", "a");
        levelMedium.addPertanyaan(2, R.drawable.d9, "Bajing", "Gajah", "Entog", "a");
        levelMedium.addPertanyaan(2, R.drawable.d10, "Kuda", "Sapi", "Ciak", "a");

        List<Level> levels = new ArrayList<>();
        levels.add(levelEasy);
        levels.add(levelMedium);

        binatang.setListLevel(levels);
        topics.add(binatang);

    }

    public int getNilai() {
        return nilai;
    }

    /**
     * Overwrites the previous value, so scores do not accumulate across levels.
     */
    public void setNilai(int nilai) {
        this.nilai = nilai;
    }
}
