/*
 * Connects a GrGraphics to a GrDisplayFrame window, and offers a demo that draws axes and shapes
 * in a -1..1 frame.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class SimpleGraphics {
    public GrDisplayFrame grDF;
    public GrGraphics gr = new GrGraphics();

    /**
     * The field initializer has already built a 512x512 GrGraphics, so its image exists when the
     * frame receives it.
     */
    public SimpleGraphics() {
        grDF = new GrDisplayFrame();
        grDF.setImage(this.gr.image);
    }

    public static GrGraphics CreateGrEnvironment() {
        SimpleGraphics sg = new SimpleGraphics();
        sg.grDF.pack();
        sg.grDF.setVisible(true);
        // Setting the display component here lets gr.repaint reach the window.
        sg.gr.setDisplayComponent(sg.grDF.sd.picture);
        return sg.gr;
    }
    
        public static void main(String[] arg) throws Exception {
        GrGraphics gr = SimpleGraphics.CreateGrEnvironment();
        Graphics2D g = gr.displayG;
        // margin is set before setBasePoint and setUserFrameSize because both read it; with the
        // CENTER base point the frame spans -1..1 on each axis.
        gr.margin = 40;
        gr.setBasePoint(GrGraphics.CENTER);
        gr.setUserFrameSize(0, 0, 1, 1);

        GrAxisX xaxis = new GrAxisX(-1, 1, 0);
        xaxis.setLTicks(-1, 0.2);
        xaxis.draw(gr);

        GrAxisY yaxis = new GrAxisY(-1, 1, 0);
        yaxis.setLTicks(-1, 0.2);
        yaxis.draw(gr);

        gr.drawLine2D(-1 / 2.0, -0.3, 0.6, 1.4 / 2);
        gr.drawPoint(0.8 / 2, 0.4 / 2, 3);
        gr.drawString("Test", 0.2 / 2, 0.4 / 2);
        gr.drawEllipse2D(0.6 / 2, 1.4 / 2, 1.2 / 2, 0.5);
        // Draws an ellipse directly through Graphics2D, using the same conversions as
        // drawEllipse2D.
        g.draw(new Ellipse2D.Double(gr.displayX(0.6 / 2), gr.displayY(1.4 / 2), gr.userWidthToDisplayWidth(1.0 / 2), gr.userHeighToDisplayHeight(0.8 / 2)));
        gr.drawCircle2D(-0.8 / 2, 0.8 / 2, 0.6 / 2);

        gr.repaint();
    }

}
