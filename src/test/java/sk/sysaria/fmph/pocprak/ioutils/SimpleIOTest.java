/*
 * Checks that SimpleIO.waitForEnter drops input already typed when it is called and returns the
 * next byte.
 */
package sk.sysaria.fmph.pocprak.ioutils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

public class SimpleIOTest {

  @Test
  public void dropsTypedAheadBytesAndReturnsTheNext() {
    // "ab" is typed ahead; the newline is not yet available when the wait starts.
    InputStream typed = new ByteArrayInputStream("ab\n".getBytes()) {
      public synchronized int available() {
        // Hides the last byte, so only "ab" counts as typed ahead.
        return Math.max(0, super.available() - 1);
      }
    };
    InputStream old = System.in;
    System.setIn(typed);
    try {
      assertEquals('\n', SimpleIO.waitForEnter("Press Enter"));
      // At end of input it returns -1.
      assertEquals(-1, SimpleIO.waitForEnter());
    } finally {
      System.setIn(old);
    }
  }
}
