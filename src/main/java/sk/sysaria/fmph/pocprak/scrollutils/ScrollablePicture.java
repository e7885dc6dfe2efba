package sk.sysaria.fmph.pocprak.scrollutils;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

/**
 * Label showing one picture inside a scroll pane. It keeps its own size, so a picture larger
 * than the view scrolls.
 */
public class ScrollablePicture extends JLabel implements Scrollable {
    private int unitIncrement;

    /**
     * A null icon shows nothing; unitIncrement is the scroll step in pixels.
     */
    public ScrollablePicture(ImageIcon icon, int unitIncrement)
    {
    super(icon);
    this.unitIncrement = unitIncrement;
    }
    public Dimension getPreferredScrollableViewportSize()
    {
      return getPreferredSize();
    }
    public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
    {
      return unitIncrement;
    }
    /**
     * One block is the visible extent along the scrolled direction.
     */
    public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
    {
      if(orientation == SwingConstants.HORIZONTAL) return visibleRect.width;
      return visibleRect.height;
    }
    public boolean getScrollableTracksViewportWidth()
    {
      return false;
    }
    public boolean getScrollableTracksViewportHeight()
    {
      return false;
    }
}
