/*
 * Shows an image inside a scroll pane with a black border, as a Swing panel that a window can add.
 * The constructor builds a ScrollablePicture with no image and puts it in the scroll pane.
 * setPicture later swaps in a new ImageIcon wrapping any AWT Image, so the picture can be replaced
 * repeatedly while the pane and its layout stay the same. main loads bmw1.jpg from the working
 * directory and shows it in a frame.
 */
package sk.sysaria.fmph.pocprak.scrollutils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ScrollDisplay extends JPanel {
    public  ScrollablePicture picture;
    public JScrollPane pictureScrollPane;

    public ScrollDisplay() 
    {
    picture = new ScrollablePicture(null, 1);
    pictureScrollPane = new JScrollPane(picture);
    
    // The scroll pane's preferred size, not the image size, decides how much room the panel asks
    // for, so pack() in main sizes the frame around it and larger images scroll.
    pictureScrollPane.setPreferredSize(new Dimension(517, 517));
    pictureScrollPane.setViewportBorder(
            BorderFactory.createLineBorder(Color.black));
    
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    add(pictureScrollPane);
    
        
    }
    public void setPicture(Image buffer)
    {
       picture.setIcon(new ImageIcon(buffer)); 
    }
    
     public static void main(String[] s) throws IOException {
        
        JFrame frame = new JFrame("ScrollDisplayTest");
        ScrollDisplay sd = new ScrollDisplay();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        sd.setPicture(ImageIO.read(new File("bmw1.jpg")));
        
        
        
        frame.getContentPane().add(sd, BorderLayout.CENTER);

        frame.pack();
        frame.setVisible(true);
    }
     
}
