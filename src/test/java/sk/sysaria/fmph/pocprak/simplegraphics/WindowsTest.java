/*
 * Drives real Swing windows: a right click on the frame's picture must open a JPEG save chooser
 * that writes the image, a left click must open nothing, and the 2D and 3D drawing windows must
 * show new drawing after repaint. Dialogs and painting happen later on the event thread, so
 * results are polled with timeouts.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import sk.sysaria.fmph.pocprak.ioutils.ImageFilter;

/** Opens real windows, so it needs a display (the README runs the build under xvfb-run). */
public class WindowsTest {
  @TempDir
  File dir;

  static void click(Component c, int button) {
    // The event goes through the event queue, so click returns before it is handled; it hits pixel
    // (5, 5) with one click and no modifiers.
    SwingUtilities.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED,
        System.currentTimeMillis(), 0, 5, 5, 1, false, button)));
  }

  static JFileChooser openChooser() {
    // Finds the chooser by scanning the content pane of every showing JDialog, since the test does
    // not open it itself.
    for (Window w : Window.getWindows())
      if (w.isShowing() && w instanceof JDialog)
        for (Component c : ((JDialog) w).getContentPane().getComponents())
          if (c instanceof JFileChooser) return (JFileChooser) c;
    return null;
  }

  /** Cancels the save dialog if one is open; true when one was. */
  static boolean cancelOpenChooser() {
    JFileChooser chooser = openChooser();
    if (chooser != null) SwingUtilities.invokeLater(chooser::cancelSelection);
    return chooser != null;
  }

  /** Waits up to 5 s for the screen to show the picture's pixel at (x, y) dark or white. */
  static boolean screenShows(GrGraphics gr, double x, double y, boolean dark) throws Exception {
    Robot robot = new Robot();
    // 50 tries, each after the queue idles and 100 ms pass, make the 5-second limit; each captures
    // a 512 by 400 region at the display's current screen origin.
    for (int i = 0; i < 50; i++) {
      robot.waitForIdle();
      robot.delay(100);
      Point p = gr.display.getLocationOnScreen();
      BufferedImage shot = robot.createScreenCapture(new Rectangle(p.x, p.y, 512, 400));
      // The check takes the display's top-left as the picture's pixel (0, 0).
      if (GrGraphicsTest.dark(shot, gr.displayX(x), gr.displayY(y)) == dark) return true;
    }
    return false;
  }

  static GrDisplayFrame showFrame() {
    GrDisplayFrame frame = new GrDisplayFrame();
    // A new TYPE_INT_RGB image is all black, so the saved file is checked by size.
    frame.setImage(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB));
    frame.pack();
    frame.setVisible(true);
    return frame;
  }

  @Test
  public void rightClickSavesThePictureAsJpeg() throws Exception {
    GrDisplayFrame frame = showFrame();
    try {
      click(frame.sd.picture, MouseEvent.BUTTON3);
      JFileChooser chooser = null;
      // The chooser opens on the event thread after the click, so it is polled for up to 10
      // seconds.
      for (int i = 0; i < 100 && chooser == null; i++) {
        Thread.sleep(100);
        chooser = openChooser();
      }
      assertNotNull(chooser);
      assertInstanceOf(ImageFilter.class, chooser.getFileFilter());
      File file = new File(dir, "saved.jpg");
      JFileChooser open = chooser;
      SwingUtilities.invokeAndWait(() -> {
        open.setSelectedFile(file);
        open.approveSelection();
      });
      // Waiting for an empty task lets what the event thread does after approval finish before the
      // file is read.
      SwingUtilities.invokeAndWait(() -> {});
      BufferedImage saved = ImageIO.read(file);
      assertEquals(300, saved.getWidth());
      assertEquals(200, saved.getHeight());
    } finally {
      // Closes a chooser left open by a failed assertion.
      cancelOpenChooser();
      frame.dispose();
    }
  }

  @Test
  public void leftClickOpensNothing() throws Exception {
    GrDisplayFrame frame = showFrame();
    try {
      click(frame.sd.picture, MouseEvent.BUTTON1);
      SwingUtilities.invokeAndWait(() -> {});
      // Gives a wrongly opened dialog 300 ms to appear before checking.
      Thread.sleep(300);
      assertFalse(cancelOpenChooser());
    } finally {
      frame.dispose();
    }
  }

  @Test
  public void drawingWindowShowsNewDrawingOnRepaint() throws Exception {
    GrGraphics gr = SimpleGraphics.CreateGrEnvironment();
    try {
      gr.setBasePoint(GrGraphics.CENTER);
      gr.setUserFrameSize(0, 0, 1, 1);
      // The spot is white before drawing, then dark once repaint has put the new line on screen.
      assertTrue(screenShows(gr, 0.5, 0.5, false));
      gr.drawLine2D(0, 0.5, 1, 0.5);
      gr.repaint();
      assertTrue(screenShows(gr, 0.5, 0.5, true));
    } finally {
      SwingUtilities.getWindowAncestor(gr.display).dispose();
    }
  }

  @Test
  public void threeDimensionalWindowDrawsWithItsSmallerMargin() throws Exception {
    GrGraphics3D gr = SimpleGraphics3D.CreateGrEnvironment3D();
    try {
      gr.setBasePoint(GrGraphics3D.LL);
      gr.setUserFrameSize(0, 0, 2, 2);
      // Under LL the 3D window's margin is 20 pixels against the 40 of the 2D frame.
      assertEquals(20, gr.displayX(0), 1e-9);
      assertTrue(screenShows(gr, 0.6, 1.5, false));
      // A line in the y = 0 plane is expected at its own x and z, so its midpoint (0.6, 1.5) is
      // watched.
      gr.drawLine3D(0, 0, 1.5, 1.2, 0, 1.5);
      gr.repaint();
      assertTrue(screenShows(gr, 0.6, 1.5, true));
    } finally {
      SwingUtilities.getWindowAncestor(gr.display).dispose();
    }
  }
}
