/*
 * Robolectric check that the final screen's main-menu button finishes that screen and starts
 * MainActivity. The started intent is read from the shadow's record rather than actually launched.
 */
package com.jalneria.scquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {

    @Test
    public void menuButtonOpensMainActivity() {
        FinalActivity result = Robolectric.buildActivity(FinalActivity.class).setup().get();
        result.findViewById(R.id.btnMainMenu).performClick();

        assertTrue(result.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
