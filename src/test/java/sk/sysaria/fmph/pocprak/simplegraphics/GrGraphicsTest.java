/*
 * Draws into GrGraphics' off-screen image and reads pixels back, checking that lines, circles,
 * points, arrows, text, axes, sampled graphs, contours and the 3D oblique projection land where
 * the user-to-pixel mapping puts them. The helpers test a small pixel block for darkness, and
 * centered sets the CENTER base with a frame the tests then use on both sides of zero.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

public class GrGraphicsTest {

  /** True when a pixel within one of the given one is dark. */
  static boolean dark(BufferedImage image, double px, double py) {
    // Coordinates truncate to int, so the block is three pixels wide: px = 10.6 covers columns 9
    // to 11.
    return darkIn(image, px - 1, py - 1, px + 1, py + 1);
  }

  static boolean darkAt(GrGraphics g, double x, double y) {
    return dark(g.image, g.displayX(x), g.displayY(y));
  }

  /** True when some pixel of the box, given in pixels, is dark. */
  static boolean darkIn(BufferedImage image, double x0, double y0, double x1, double y1) {
    for (int x = (int) x0; x <= (int) x1; x++)
      for (int y = (int) y0; y <= (int) y1; y++)
        if ((image.getRGB(x, y) & 0xff) < 128) return true;
    return false;
  }

  static GrGraphics centered(GrGraphics g, double size) {
    g.setBasePoint(GrGraphics.CENTER);
    g.setUserFrameSize(0, 0, size, size);
    return g;
  }

  @Test
  public void shapesLandWhereUserCoordinatesMap() {
    GrGraphics g = centered(new GrGraphics(), 1);
    assertEquals(0.3, g.userX(g.displayX(0.3)), 1e-12);
    assertEquals(-0.7, g.userY(g.displayY(-0.7)), 1e-12);

    g.drawLine2D(-0.8, -0.8, -0.2, -0.8);
    assertTrue(darkAt(g, -0.5, -0.8));
    assertFalse(darkAt(g, -0.5, -0.7));

    g.drawCircle2D(0.5, 0.5, 0.25);
    assertTrue(darkAt(g, 0.75, 0.5));
    assertTrue(darkAt(g, 0.5, 0.25));
    // Rim points at radius 0.25 to the right and below are dark; the centre is not.
    assertFalse(darkAt(g, 0.5, 0.5));

    g.drawPoint(-0.5, 0.5, 3);
    assertTrue(darkAt(g, -0.5, 0.5));

    g.drawArrow2D(0.2, -0.5, 0.8, -0.5);
    double tipX = g.displayX(0.8), tipY = g.displayY(-0.5);
    // Pixels six left of the tip and three above and below it are dark, one on each barb of the
    // head.
    assertTrue(dark(g.image, tipX - 6, tipY - 3) && dark(g.image, tipX - 6, tipY + 3));

    // drawStringTop hangs the text below its point, drawStringRight ends it at its point.
    double x = g.displayX(-0.8), y = g.displayY(0.1);
    g.drawStringTop("Top", -0.8, 0.1);
    // The box from 1 to 12 pixels below the point has ink; the box above is empty.
    assertTrue(darkIn(g.image, x, y + 1, x + 20, y + 12));
    assertFalse(darkIn(g.image, x, y - 12, x + 20, y - 1));
    x = g.displayX(0.8);
    y = g.displayY(0.1);
    g.drawStringRight("Right", 0.8, 0.1);
    assertTrue(darkIn(g.image, x - 20, y - 8, x - 1, y));
    assertFalse(darkIn(g.image, x + 1, y - 8, x + 20, y));
  }

  @Test
  public void lowerLeftBaseKeepsTheFrameInsideTheMargin() {
    GrGraphics g = new GrGraphics();
    g.setBasePoint(GrGraphics.LL);
    g.setUserFrameSize(0, 0, 1, 1);
    // The unit square spans pixels 40 to 472 on both axes, with user y growing up while pixel y
    // grows down.
    assertEquals(40, g.displayX(0), 1e-9);
    assertEquals(472, g.displayY(0), 1e-9);
    assertEquals(472, g.displayX(1), 1e-9);
    assertEquals(40, g.displayY(1), 1e-9);
  }

  @Test
  public void axesDrawLineTicksAndLabels() {
    GrGraphics g = centered(new GrGraphics(), 1);
    GrAxisX ax = new GrAxisX(-1, 1, 0);
    ax.setLTicks(-1, 0.5);
    ax.draw(g);
    assertTrue(darkAt(g, 0.25, 0));
    double x = g.displayX(0.5), y = g.displayY(0);
    assertTrue(dark(g.image, x, y - 4));
    // A tick at 0.5 reaches four pixels above the axis; 0.25, between the 0.5 steps from -1, has
    // none, and the label sits below and right of the tick.
    assertFalse(dark(g.image, g.displayX(0.25), y - 4));
    assertTrue(darkIn(g.image, x, y + 4, x + 20, y + 16));

    GrAxisY ay = new GrAxisY(-1, 1, 0);
    ay.setLTicks(-1, 0.5);
    ay.draw(g);
    assertTrue(darkAt(g, 0, -0.25));
    x = g.displayX(0);
    y = g.displayY(-0.5);
    assertTrue(dark(g.image, x + 4, y));
    assertFalse(dark(g.image, x + 4, g.displayY(-0.25)));
    // The Y axis puts ticks to the right and labels to the left.
    assertTrue(darkIn(g.image, x - 30, y - 8, x - 4, y));
  }

  @Test
  public void graphSamplesAndJoinsTheFunction() {
    GrGraphics g = centered(new GrGraphics(), 5);
    GrGraph1 graph = new GrGraph1(new testFCN1(), -4.0, 0.0, 4.0, -1.0, 0.0, 1.0);
    assertEquals(-4 + 0.00008, graph.xvals[0], 1e-12);
    assertEquals(-2, graph.xvals[25], 1e-12);
    // 101 samples step 0.08 across [-4, 4], with both ends pulled in by 0.00008, a thousandth of a
    // step.
    assertEquals(4 - 0.00008, graph.xvals[100], 1e-12);
    assertEquals(Math.sin(-2), graph.yvals[25], 1e-12);
    graph.draw(g);
    assertTrue(darkAt(g, -2, Math.sin(-2)));
    // 1.5 falls between samples 68 and 69, so it is dark only through the joining lines.
    assertTrue(darkAt(g, 1.5, Math.sin(1.5)));
    assertFalse(darkAt(g, -2, 0.5));
  }

  @Test
  public void contourMarksPointsNearEachLevel() {
    GrGraphics g = centered(new GrGraphics(), 5);
    GrGraph2 graph = new GrGraph2(new testFCN2(), -4.0, 0.0, 4.0, -4.0, 0.0, 4.0);
    graph.zMin = -1.0;
    graph.recalculate();
    assertEquals(0.0, graph.zvals[2], 1e-12);
    assertEquals(0.8, graph.zvals[4], 1e-12);
    assertEquals(-4 + 0.008, graph.xvals[0], 1e-12);
    assertEquals(Math.sin(graph.xvals[300]) * Math.sin(graph.yvals[100]),
        graph.fcnvals[graph.binn(300, 100)], 1e-12);
    graph.draw(g);
    // sin(x)sin(y) = 0.8 on the diagonal near x = y = 1.1071; its top is 1 at x = y = pi/2.
    double onLevel = Math.asin(Math.sqrt(0.8));
    assertTrue(darkAt(g, onLevel, onLevel));
    // Only points near a level are marked, so the peak stays white.
    assertFalse(darkAt(g, Math.PI / 2, Math.PI / 2));
  }

  @Test
  public void obliqueProjectionDrawsThreeDimensionalLines() {
    GrGraphics3D g = new GrGraphics3D();
    g.setUserFrameSize(0, 0, 2, 2);
    assertEquals(0.6 * Math.cos(Math.PI / 6), g.projX(0, 1, 0), 1e-12);
    // The y axis is drawn at 30 degrees and shortened to 0.6: 0.6 * sin(30°) gives the 0.3 rise.
    assertEquals(0.3, g.projZ(0, 1, 0), 1e-12);
    g.drawLine3D(0, 0, 0, 0, 1, 0);
    assertTrue(darkAt(g, g.projX(0, 0.5, 0), g.projZ(0, 0.5, 0)));
    // The line leaves the plain 2D spot (0, 0.5) white.
    assertFalse(darkAt(g, 0, 0.5));
    g.drawPoint3D(1, 1, 1, 2);
    assertTrue(darkAt(g, g.projX(1, 1, 1), g.projZ(1, 1, 1)));
  }
}
