/*
 * Scores password strength from 0 to 4. Points come from length over six and from the first
 * special character, first digit and first mix of upper and lower case. State is kept between
 * calls, so text typed at the end is scored incrementally, while any other edit resets and rescans
 * the whole text.
 */
package eu.cyneno.util;

public class PasswordStrength {

    enum Strength { VERY_WEAK, WEAK, MEDIUM, STRONG, VERY_STRONG }

    /**
     * A pure insertion at the end scores only the new characters: typing c after ab gives start 2,
     * before 0, count 1, and 2 equals 3 minus 1, so only c is scanned.
     */
    public void nextChange(CharSequence sequence, int start, int before, int count) {
        
        if (before == 0 && count > 0 && (start == (sequence.length() - count))) {
            // insertion at end, incremental
            calcNext(sequence.subSequence(start, start + count), false);
        }
        else {
            // backspace, paste, etc, recalculate
            calcNext(sequence, true);
        }
    }

    private void calcNext(CharSequence sequence, boolean invalidate) {
        if (invalidate) { invalidate(); }
        // The length point is awarded once, when the running length first passes six.
        if (length <= 6 && (length + sequence.length()) > 6) { currentScore++; }
        length += sequence.length();
        for (int ix=0; ix < sequence.length(); ix++) {
            char c = sequence.charAt(ix);
            // The else-if chain lets each character count toward at most one category. Example:
            // Abc1!xyz scores 4, from length 8, the case mix at b, the digit 1 and the special !.
            if (!sawSpecial && !Character.isLetterOrDigit(c)) { currentScore++; sawSpecial = true; }
            else if (!sawDigit && Character.isDigit(c)) { currentScore++; sawDigit = true; }
            else if (!sawUpper || !sawLower) {
                if (Character.isUpperCase(c)) { sawUpper = true; }
                else if (Character.isLowerCase(c)) { sawLower = true; }
                // Scores once, because this branch is skipped after both cases are seen.
                if (sawUpper && sawLower) { currentScore++; }
            }
        }
    }

    private void invalidate() {
        currentScore = 0;
        length = 0;
        sawUpper = false;
        sawLower = false;
        sawSpecial = false;
        sawDigit = false; 
    }

    public Strength getCurrentStrength() {
        switch(currentScore) {
        case 0:
            return Strength.VERY_WEAK;
        case 1:
            return Strength.WEAK;
        case 2:
            return Strength.MEDIUM;
        case 3:
            return Strength.STRONG;
        case 4:
            return Strength.VERY_STRONG;
        default:
            return  Strength.VERY_STRONG;
        }
    }

    public int getCurrentScore() {
        return currentScore;
    }
    
    private int currentScore = 0;
    private int length = 0;
    private boolean sawUpper = false;
    private boolean sawLower = false;
    private boolean sawDigit = false;
    private boolean sawSpecial = false;
    
    public static Strength calculateStrength(String password) {
        PasswordStrength calculator = new PasswordStrength();
        calculator.calcNext(password, true);
        return calculator.getCurrentStrength();
    }

    /**
     * A null password scores 0 without running the calculator.
     */
    public static int calculateIntStrength(String password) {
        if (password == null) {
            return 0;
        }
        PasswordStrength calculator = new PasswordStrength();
        calculator.calcNext(password, true);
        return calculator.getCurrentScore();
    }

    public static void main(String[] args) {
        // jorvan has six lowercase letters, so no point is earned and the output is VERY_WEAK and
        // 0.
        String password = "jorvan";
        PasswordStrength calculator = new PasswordStrength();
        calculator.calcNext(password, true);
        System.out.println(calculator.getCurrentStrength());
        System.out.println(calculator.getCurrentScore());
    }
}
