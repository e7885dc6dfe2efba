/*
 * Checks that ScrollDisplay shows a picture larger than its view with both scroll bars and moves
 * it one pixel per unit step.
 */
package sk.sysaria.fmph.pocprak.scrollutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JScrollBar;

import org.junit.jupiter.api.Test;

public class ScrollDisplayTest {

  @Test
  public void largePictureScrollsByTheUnitStep() {
    ScrollDisplay sd = new ScrollDisplay();
    BufferedImage picture = new BufferedImage(800, 700, BufferedImage.TYPE_INT_RGB);
    sd.setPicture(picture);
    sd.setSize(sd.getPreferredSize());
    // No window is shown, so layout runs by hand from the outside in, giving the scroll pane and
    // viewport their sizes.
    sd.doLayout();
    sd.pictureScrollPane.doLayout();
    sd.pictureScrollPane.getViewport().doLayout();

    assertSame(picture, ((ImageIcon) sd.picture.getIcon()).getImage());
    JScrollBar bar = sd.pictureScrollPane.getHorizontalScrollBar();
    assertTrue(bar.isVisible());
    // The horizontal range equals the picture's 800-pixel width.
    assertEquals(800, bar.getMaximum());
    assertEquals(1, bar.getUnitIncrement(1));
    bar.setValue(bar.getValue() + bar.getUnitIncrement(1));
    // One unit step moves the view by one pixel.
    assertEquals(1, sd.pictureScrollPane.getViewport().getViewPosition().x);
    assertTrue(sd.pictureScrollPane.getVerticalScrollBar().isVisible());
  }
}
