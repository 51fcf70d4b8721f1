/*
 * Checks the password scoring of PasswordStrength: its one-point rules, its mapping to named
 * strengths, how it scores text as it is typed, and what main prints. Also checks that
 * TimeUtil.shiftDateToUTC subtracts the default zone's offset.
 */
package eu.cyneno.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class UtilTest {

    @Test
    public void passwordRulesScoreOnePointEach() {
        // Null scores 0 instead of failing.
        assertEquals(0, PasswordStrength.calculateIntStrength(null));
        assertEquals(0, PasswordStrength.calculateIntStrength("abcdef"));
        // Seven characters earn the length point and six do not; lower case letters alone earn
        // nothing.
        assertEquals(1, PasswordStrength.calculateIntStrength("abcdefg"));
        assertEquals(1, PasswordStrength.calculateIntStrength("a!?"));
        assertEquals(1, PasswordStrength.calculateIntStrength("a12"));
        assertEquals(1, PasswordStrength.calculateIntStrength("aB"));
        // Digits and signs after the first are no lower case letters.
        assertEquals(2, PasswordStrength.calculateIntStrength("A1!2?"));
        assertEquals(PasswordStrength.Strength.VERY_WEAK, PasswordStrength.calculateStrength("abc"));
        assertEquals(PasswordStrength.Strength.STRONG, PasswordStrength.calculateStrength("aB1!"));
        assertEquals(PasswordStrength.Strength.VERY_STRONG, PasswordStrength.calculateStrength("aB1!wxyz"));
    }

    @Test
    public void typingScoresAsAFullRescan() {
        PasswordStrength typed = new PasswordStrength();
        String text = "";
        for (char c : "xY7#abcd".toCharArray()) {
            text += c;
            // Each call reports one character added at the end. The running score must match a
            // full rescan after every keystroke.
            typed.nextChange(text, text.length() - 1, 0, 1);
            assertEquals(PasswordStrength.calculateIntStrength(text), typed.getCurrentScore());
        }
        // Deleting all but "xY" rescans the whole text.
        typed.nextChange("xY", 2, 6, 0);
        assertEquals(1, typed.getCurrentScore());
    }

    @Test
    public void mainPrintsTheStrengthOfItsSample() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            // main writes to System.out, so that output is captured here. Whitespace is stripped
            // so line breaks do not matter, leaving the strength name followed by the score.
            PasswordStrength.main(new String[0]);
        } finally {
            // System.out is global, so it is restored even if main throws.
            System.setOut(out);
        }
        assertEquals("VERY_WEAK0", printed.toString().replaceAll("\\s", ""));
    }

    @Test
    public void shiftDateToUtcSubtractsTheZoneOffset() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is JVM-wide state, so it is restored in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        try {
            // At GMT+02:00, two hours past the epoch minus the two-hour offset gives the epoch
            // itself.
            assertEquals(new Date(0), TimeUtil.shiftDateToUTC(new Date(2 * 3600 * 1000)));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
