/*
 * Shows an image in a scrolling display inside a window. A right-button click on the picture opens
 * a save dialog and writes the shown image as JPEG to the chosen file. setImage passes the image
 * to the ScrollDisplay, and the listener added during construction reads it back from the picture
 * label's icon when saving.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

import sk.sysaria.fmph.pocprak.ioutils.ImageFilter;
import sk.sysaria.fmph.pocprak.scrollutils.ScrollDisplay;

public class GrDisplayFrame extends JFrame {
  public ScrollDisplay sd = new ScrollDisplay();
  private Cursor oldCursor;

  public GrDisplayFrame() {
    try  {
      // Closing disposes only this window, so other frames stay open; main switches to
      // EXIT_ON_CLOSE for standalone use.
      setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception  {
    setTitle("Click Right Mouse Button to Save Image");
    getContentPane().add(sd , BorderLayout.CENTER);
    setMouseListeners();
  }

  public void setImage(Image m) {
    sd.setPicture(m);
  }

  /**
   * Standalone demo that shows an image read from the working directory; a read failure surfaces
   * as an IOException.
   */
  public static void main(String[] args)  throws IOException{
    GrDisplayFrame GrDisplayFrame1 = new GrDisplayFrame();
    GrDisplayFrame1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    GrDisplayFrame1.sd.setPicture(
                       ImageIO.read( new File("bmw1.jpg") ));
    GrDisplayFrame1.pack();
    GrDisplayFrame1.setVisible(true);
  }

  public void setMouseListeners() {
    sd.picture.addMouseListener( new MouseAdapter() {
             public void mouseClicked(MouseEvent e) {
                 // Only the right button (BUTTON3) starts a save; other clicks are ignored.
                 if( e.getButton() != MouseEvent.BUTTON3)  return;
                 JFileChooser chooser = new JFileChooser();
                 ImageFilter filter = new ImageFilter();
                 chooser.setFileFilter(filter);
                 int returnVal = chooser.showSaveDialog(null);
                 if(returnVal !=  JFileChooser.APPROVE_OPTION) return; // not selected
                  try {
                    // The icon's image is cast to BufferedImage for ImageIO; any failure while
                    // writing is rethrown as an Error.
                    ImageIO.write((BufferedImage) 
                      ((ImageIcon)  sd.picture.getIcon()).getImage(),
                      "jpeg", chooser.getSelectedFile());
                   } catch(Exception ee){ throw new Error(ee);}
             }
             public void mousePressed(MouseEvent e) {}
             public void mouseReleased(MouseEvent e) {}
             public void mouseEntered(MouseEvent e) {}
             public void mouseExited(MouseEvent e) {}
    });
  }
}
