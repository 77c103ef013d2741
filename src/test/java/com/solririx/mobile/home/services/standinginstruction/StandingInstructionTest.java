/*
 * Signs in and opens the standing-instruction list. It waits for the server's instructions to
 * appear, taps the first one, and checks that the details screen shows that instruction's
 * beneficiary, account, amount and frequency.
 */
package com.solririx.mobile.home.services.standinginstruction;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.solririx.mobile.R;
import com.solririx.mobile.home.services.ServicesTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 33: the client's standing instructions and the details of one. */
@RunWith(RobolectricTestRunner.class)
public class StandingInstructionTest extends ServicesTestBase {

    @Test
    public void listOpensTheDetailsOfTheTappedInstruction() {
        signIn();
        StandingInstructionFollow follow = Robolectric.buildActivity(StandingInstructionFollow.class).setup().get();
        // The list loads from the server after setup, so this polls until a known instruction
        // appears.
        waitUntil("the instructions", () -> screenText(follow).contains("Rent to Nadia Saleh"));
        assertTrue(screenText(follow).contains("Monthly saving"));

        // The first row is expected to be the instruction whose details are checked below.
        tapRow((ListView) follow.findViewById(R.id.standInstFallow), 0);
        StandingInstructionDetails details = next(follow, StandingInstructionDetails.class);
        String shown = screenText(details);
        assertTrue(shown, shown.contains("Nadia Saleh"));
        assertTrue(shown, shown.contains("0100300001"));
        assertTrue(shown, shown.contains("350.000"));
        assertTrue(shown, shown.contains("Monthly"));
    }
}
