/*
 * Draws 3D points and lines by oblique projection onto the 2D user plane of GrGraphics: x and z
 * are kept, and y is shortened by shrink and slanted by alpha.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

public class GrGraphics3D extends GrGraphics {

    public double shrink = 0.6;
    public double alpha = Math.PI / 6.0;


    /**
     * With shrink 0.6 and alpha pi/6, the point (0, 1, 0) projects to about (0.52, 0.3).
     */
    public double projX(double x, double y, double z) {
        return x + y * shrink * Math.cos(alpha);
    }

    public double projZ(double x, double y, double z) {
        return z + y * shrink * Math.sin(alpha);
    }


    public void drawPoint3D(double x, double y, double z) {
        drawPoint(projX(x, y, z), projZ(x, y, z));
    }

    public void drawPoint3D(double x, double y, double z, int size) {
        drawPoint(projX(x, y, z), projZ(x, y, z), size);
    }

    public void drawLine3D(double x1, double y1, double z1, double x2, double y2, double z2) {
        drawLine2D(projX(x1, y1, z1), projZ(x1, y1, z1), projX(x2, y2, z2), projZ(x2, y2, z2));
    }

}
