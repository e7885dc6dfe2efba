/*
 * Checks SPrintF specs of width, precision and letter: left padding to the width, e scaling into
 * scientific form, g switching between fixed and scientific, and the fallback for an unknown
 * letter.
 */
package sk.sysaria.fmph.pocprak.ioutils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

public class SPrintFTest {

  @Test
  public void formatsByLetter() {
    // Two significant digits give 1.2, three characters padded with four spaces to width 7.
    assertEquals("    1.2", SPrintF.Double("7.2g", 1.234));
    assertEquals("  1.23E-5", SPrintF.Double("9.3e", 0.0000123));
    assertEquals("   42", SPrintF.Integer("5d", 42));
  }

  /** Zero cannot be scaled into [1,10); a loop that tries never ends. */
  @Test
  @Timeout(value = 10, unit = TimeUnit.SECONDS, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
  public void eFormatScalesExactPowersOfTenAndZero() {
    assertEquals("  1.00E1", SPrintF.Double("8.3e", 10));
    assertEquals("  1.00E3", SPrintF.Double("8.3e", 1000));
    assertEquals("  0.00E0", SPrintF.Double("8.3e", 0.0));
  }

  @Test
  public void gSwitchesToScientificOutsideItsRange() {
    // 99.9 rounds to 100 at two digits and turns scientific; a width of 1, shorter than the text,
    // does not cut it.
    assertEquals("1.0E2", SPrintF.Double("1.2g", 99.9));
    assertEquals("-1.0E-4", SPrintF.Double("1.2g", -0.0000999));
    assertEquals("0.0010", SPrintF.Double("1.2g", 0.000999));
  }

  @Test
  public void unknownLetterFallsBackToGWithPrecisionThree() {
    // The result is neither padded to 9 nor given 5 digits.
    assertEquals("3.14", SPrintF.Double("9.5x", 3.14159));
  }
}
