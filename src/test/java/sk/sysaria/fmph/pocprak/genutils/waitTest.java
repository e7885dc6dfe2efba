package sk.sysaria.fmph.pocprak.genutils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class waitTest {

  @Test
  public void milisWaitsAfterCalibrate() {
    // The first calibrate in the test JVM runs while the JIT is busy with JUnit's classes, so much
    // of its loop is interpreted and it comes out several times slow; the second measures the
    // compiled loop that milis then runs.
    wait.calibrate();
    wait.calibrate();
    long start = System.nanoTime();
    wait.milis(300);
    long tookMs = (System.nanoTime() - start) / 1000000;
    assertTrue(tookMs >= 100, "milis(300) took " + tookMs + " ms");
  }
}
