/*
 * Opens a window for a GrGraphics3D with a 20-pixel margin, and demonstrates it by drawing the
 * twelve edges of a 1.2 by 1.0 by 1.5 box.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

public class SimpleGraphics3D {
    public GrDisplayFrame grDF;
    public GrGraphics3D gr = new GrGraphics3D();

    public SimpleGraphics3D() {
        grDF = new GrDisplayFrame();
        grDF.setImage(this.gr.image);
    }

    public static GrGraphics3D CreateGrEnvironment3D() {
        SimpleGraphics3D sg = new SimpleGraphics3D();
        // The constructor already computed the base point and scales with the default margin, so
        // callers must call setBasePoint and setUserFrameSize again, as main does.
        sg.gr.margin = 20;
        sg.grDF.pack();
        sg.grDF.setVisible(true);
        sg.gr.setDisplayComponent(sg.grDF.sd.picture);
        return sg.gr;
    }

    public static void main(String[] args) {
        GrGraphics3D gr = CreateGrEnvironment3D();

        gr.setBasePoint(GrGraphics3D.LL);
        // The base point is (20, 492) and both scales are (512-20-20)/2 = 236. The far corner
        // (1.2, 1.0, 1.5) projects to about (1.72, 1.8), which lies inside the frame.
        gr.setUserFrameSize(0, 0, 2, 2);

        gr.drawLine3D(0, 0, 0, 1.2, 0, 0);
        gr.drawLine3D(0, 0, 0, 0, 1.0, 0);
        gr.drawLine3D(0, 0, 0, 0, 0, 1.5);

        gr.drawLine3D(1.2, 0, 0, 1.2, 1.0, 0);
        gr.drawLine3D(1.2, 0, 0, 1.2, 0, 1.5);
        gr.drawLine3D(0, 1.0, 0, 0, 1.0, 1.5);
        gr.drawLine3D(0, 1.0, 0, 1.2, 1.0, 0);
        gr.drawLine3D(0, 0, 1.5, 0, 1.0, 1.5);
        gr.drawLine3D(0, 0, 1.5, 1.2, 0, 1.5);

        gr.drawLine3D(1.2, 1.0, 1.5, 1.2, 1.0, 0);
        gr.drawLine3D(1.2, 1.0, 1.5, 1.2, 0, 1.5);
        gr.drawLine3D(1.2, 1.0, 1.5, 0, 1.0, 1.5);

        gr.repaint();

    }

}
