/*
 * Tests the quiz screen directly by setting MainData's indexes and skipping the menu. The tests
 * cover the first question's display, right and wrong taps, stepping through all ten questions to
 * FinalActivity, and the back-button confirmation. MainData is a singleton shared by every test,
 * so each setup sets the topic and level again. The screen is also rebuilt before each test.
 */
package com.jalneria.scquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Binatang's easy level: text questions whose right options are a, b, a, c, b, b, b, c, b, a.
 */
@RunWith(RobolectricTestRunner.class)
public class PertanyaanActivityTest {

    private PertanyaanActivity quiz;

    @Before
    public void startBinatangEasy() {
        // These must be set before buildActivity, because the quiz reads the indexes while it is
        // being set up.
        MainData.getInstance().setTopicSelected(1);
        MainData.getInstance().setLevelSelected(0);
        quiz = Robolectric.buildActivity(PertanyaanActivity.class).setup().get();
    }

    private Button button(int id) {
        return quiz.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /**
     * This returns the drawable resource a button's background was created from, which is how the
     * tests detect marking.
     */
    private int background(int id) {
        return shadowOf(button(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Next only appears after an option is tapped, so the tap must come first.
     */
    private void answerAndNext(int id) {
        button(id).performClick();
        button(R.id.btnNext).performClick();
    }

    @Test
    public void textQuestionShowsSoalAndOptions() {
        assertTrue(quiz.findViewById(R.id.txtPertanyaan).isShown());
        assertFalse(quiz.findViewById(R.id.imgPertanyaan).isShown());
        assertEquals("Anak anjing dalam bahasa sunda adalah...", text(R.id.txtPertanyaan));
        assertEquals("Kirik", text(R.id.btnA));
        assertEquals("Kuntit", text(R.id.btnB));
        assertEquals("Bocokok", text(R.id.btnC));
        assertFalse(button(R.id.btnNext).isShown());
    }

    @Test
    public void rightAnswerShowsBenarMarksItAndLocksTheButtons() {
        button(R.id.btnA).performClick();

        assertTrue(quiz.findViewById(R.id.txtBenar).isShown());
        assertFalse(quiz.findViewById(R.id.txtSalah).isShown());
        // Tapping the right option marks it with custom_button_false and leaves the others on
        // custom_button.
        assertEquals(R.drawable.custom_button_false, background(R.id.btnA));
        assertEquals(R.drawable.custom_button, background(R.id.btnB));
        // All three options are disabled, so each question takes only one answer.
        assertFalse(button(R.id.btnA).isEnabled() || button(R.id.btnB).isEnabled()
                || button(R.id.btnC).isEnabled());
        assertTrue(button(R.id.btnNext).isShown());
    }

    /** Each wrong tap marks the right option, whichever of the other two it is. */
    @Test
    public void wrongAnswerShowsSalahAndMarksTheRightOption() {
        // question 1, a is right
        button(R.id.btnC).performClick();
        assertTrue(quiz.findViewById(R.id.txtSalah).isShown());
        assertFalse(quiz.findViewById(R.id.txtBenar).isShown());
        // The right option A gets the marked background even though C was tapped, and C keeps the
        // plain one.
        assertEquals(R.drawable.custom_button_false, background(R.id.btnA));
        assertEquals(R.drawable.custom_button, background(R.id.btnC));
        assertFalse(button(R.id.btnC).isEnabled());
        assertTrue(button(R.id.btnNext).isShown());
        button(R.id.btnNext).performClick();

        // question 2, b is right
        button(R.id.btnA).performClick();
        assertEquals(R.drawable.custom_button_false, background(R.id.btnB));
        button(R.id.btnNext).performClick();
        // Question 3 is answered with its right option, a, to reach question 4.
        answerAndNext(R.id.btnA);

        // question 4, c is right
        button(R.id.btnB).performClick();
        assertEquals(R.drawable.custom_button_false, background(R.id.btnC));
        assertEquals(R.drawable.custom_button, background(R.id.btnA));
        button(R.id.btnNext).performClick();

        // question 5, b is right
        button(R.id.btnC).performClick();
        assertEquals(R.drawable.custom_button_false, background(R.id.btnB));
        button(R.id.btnNext).performClick();
        // Questions 6 and 7 are answered with their right option, b.
        answerAndNext(R.id.btnB);
        answerAndNext(R.id.btnB);

        // question 8, c is right
        button(R.id.btnA).performClick();
        assertEquals(R.drawable.custom_button_false, background(R.id.btnC));
        assertEquals(R.drawable.custom_button, background(R.id.btnB));
    }

    @Test
    public void nextResetsTheButtonsAndTheTenthStoresTheScoreAndOpensFinal() {
        // Question 1 is answered wrongly with b.
        answerAndNext(R.id.btnB);

        assertEquals("Kodok dalam bahasa sunda adalah...", text(R.id.txtPertanyaan));
        assertEquals("Deleg", text(R.id.btnA));
        assertFalse(quiz.findViewById(R.id.txtSalah).isShown());
        assertFalse(button(R.id.btnNext).isShown());
        assertTrue(button(R.id.btnA).isEnabled() && button(R.id.btnB).isEnabled()
                && button(R.id.btnC).isEnabled());
        // Next restores the plain background that the previous answer had changed.
        assertEquals(R.drawable.custom_button, background(R.id.btnA));

        // Questions 2 to 10, always a: right at 3 and 10.
        for (int no = 2; no <= 10; no++) {
            // The quiz keeps running until the tenth Next.
            assertFalse(quiz.isFinishing());
            answerAndNext(R.id.btnA);
        }

        // The taps b, a, a, a, a, a, a, a, a, a are checked against a, b, a, c, b, b, b, c, b, a.
        // Only question 3 and question 10 match, which gives 2.
        assertEquals(2, MainData.getInstance().getNilai());
        assertTrue(quiz.isFinishing());
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(FinalActivity.class.getName(), next.getComponent().getClassName());
        FinalActivity result = Robolectric.buildActivity(FinalActivity.class, next).setup().get();
        assertEquals("Nilai : 2", ((TextView) result.findViewById(R.id.txtNilai)).getText().toString());
    }

    @Test
    public void backAsksFirstThenYaLeavesWithoutAScoreAndTidakStays() {
        // A score of 7 is preset so that any score written on leaving would show in the last
        // assertion.
        MainData.getInstance().setNilai(7);
        // The question is answered first, so the test can check that Tidak keeps the answered
        // state.
        button(R.id.btnA).performClick();

        quiz.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any pending work from the dialog click before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(quiz.isFinishing());
        // Tidak neither finishes the quiz nor starts another screen.
        assertNull(shadowOf(quiz).getNextStartedActivity());
        assertTrue(quiz.findViewById(R.id.txtBenar).isShown());

        quiz.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(quiz.isFinishing());
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Leaving with Ya does not overwrite the stored score.
        assertEquals(7, MainData.getInstance().getNilai());
    }
}
