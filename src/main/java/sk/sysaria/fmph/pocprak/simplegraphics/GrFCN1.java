/*
 * A function y = f(x) that GrGraph1 samples to plot a curve.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

public interface GrFCN1 {
  public double fcnvalue(double x);
}
