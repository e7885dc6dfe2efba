/*
 * A function z = f(x, y) that GrGraph2 samples on a grid.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

public interface GrFCN2 {
  public double fcnvalue(double x, double y);
}
