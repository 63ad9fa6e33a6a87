/*
 * Drives the real menu flow under Robolectric. Each test launches MainActivity, taps a topic and
 * then a level, and checks the indexes left in MainData and the intent to PertanyaanActivity. It
 * then builds the quiz from that intent and checks its first image question. The two tests cover
 * both entries of the two-topic list and their different level counts.
 */
package com.jalneria.scquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app from its launcher intent, picks a topic and a level, and opens the quiz. */
    private PertanyaanActivity pick(int topic, int level, int levelCount) {
        // Using the package's launch intent starts the menu the way the app is really started.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalneria.scquiz");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ListView listTopic = main.findViewById(R.id.listTopic);
        assertEquals("Aksara Sunda", listTopic.getAdapter().getItem(0));
        assertEquals("Binatang", listTopic.getAdapter().getItem(1));
        assertEquals(2, listTopic.getAdapter().getCount());

        // The view argument can be null because the click listener only uses the position.
        listTopic.performItemClick(null, topic, topic);
        // The latest dialog is the one topicClick just showed, and its list holds the level names.
        ListView levels = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // This catches the Arrays.copyOf truncation: two rows for Binatang and three for Aksara
        // Sunda.
        assertEquals(levelCount, levels.getAdapter().getCount());
        levels.performItemClick(null, level, level);

        assertEquals(topic, MainData.getInstance().getTopicSelected());
        assertEquals(level, MainData.getInstance().getLevelSelected());
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PertanyaanActivity.class.getName(), next.getComponent().getClassName());
        // The quiz is built from the captured intent, so it must run on what levelClick stored in
        // MainData.
        return Robolectric.buildActivity(PertanyaanActivity.class, next).setup().get();
    }

    private static void assertImageQuestion(PertanyaanActivity quiz, int src, String a, String b, String c) {
        ImageView img = quiz.findViewById(R.id.imgPertanyaan);
        assertTrue(img.isShown());
        // getCreatedFromResId tells which drawable resource the image was loaded from.
        assertEquals(src, shadowOf(img.getDrawable()).getCreatedFromResId());
        assertFalse(quiz.findViewById(R.id.txtPertanyaan).isShown());
        assertEquals(a, ((TextView) quiz.findViewById(R.id.btnA)).getText().toString());
        assertEquals(b, ((TextView) quiz.findViewById(R.id.btnB)).getText().toString());
        assertEquals(c, ((TextView) quiz.findViewById(R.id.btnC)).getText().toString());
    }

    @Test
    public void binatangOffersTwoLevelsAndOpensTheChosenOne() {
        // Topic 1, level 1 is Binatang's second level, whose first question uses drawable d1.
        assertImageQuestion(pick(1, 1, 2), R.drawable.d1, "Hayam", "Oray", "Gajah");
    }

    @Test
    public void aksaraSundaOffersThreeLevels() {
        // Topic 0, level 2 is the third and last level, which exists only for Aksara Sunda.
        assertImageQuestion(pick(0, 2, 3), R.drawable.c1, "Februari", "Maret", "April");
    }
}
