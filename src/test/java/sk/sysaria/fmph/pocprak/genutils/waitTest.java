package sk.sysaria.fmph.pocprak.genutils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

public class waitTest {

  /** A loop the JIT drops can calibrate to a huge factor; a loop it keeps then never ends. */
  @Test
  @Timeout(value = 20, unit = TimeUnit.SECONDS, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
  public void milisWaitsAfterCalibrate() {
    // In the test JVM the JIT is busy with JUnit's classes, so the first calibrations run much of
    // the loop interpreted and come out several times slow. A running program has its loops
    // compiled; warm them up the same way before the calibration that is measured.
    for (int i = 0; i < 2; i++) {
      wait.calibrate();
      wait.milis(300);
    }
    wait.calibrate();
    long start = System.nanoTime();
    wait.milis(300);
    long tookMs = (System.nanoTime() - start) / 1000000;
    assertTrue(tookMs >= 100, "milis(300) took " + tookMs + " ms");
  }
}
