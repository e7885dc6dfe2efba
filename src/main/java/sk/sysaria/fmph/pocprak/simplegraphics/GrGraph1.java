/*
 * Plots a one-variable function as a polyline. recalculate samples fcn at nBins+1 points across
 * [xMin, xMax] into xvals and yvals. draw renders both axes and then joins neighbouring samples.
 * The constructor without a function leaves the arrays null, so setFCN and recalculate must run
 * before draw.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

public class GrGraph1 {
  public static final int Gr_SIMPLE = 1;

  public GrFCN1 fcn;
  public double yMin = 0;
  public double yMax = 100;
  public double xMin = 0;
  public double xMax = 100;
  public int nBins = 100;
  public double xPosition = 0;
  public double yPosition = 0; 

  public GrAxisX aX;
  public GrAxisY aY;

  public double[] xvals;
  public double[] yvals;
  public double[] ervals; // errors on fcnvalue x.

  public int grType = Gr_SIMPLE;

  public GrGraph1(GrFCN1 FCN)  {
    aX = new  GrAxisX(xMin, xMax, yPosition);
    aY = new  GrAxisY(yMin, yMax, xPosition);
    fcn   = FCN;
    recalculate();
  }

  public GrGraph1(GrFCN1 FCN, 
     double xmin, double x0, double xmax, 
     double ymin, double y0, double ymax) {
    xMin = xmin;
    xMax = xmax;
    // x0 becomes the y level at which the X axis is drawn, and y0 becomes the x position of the Y
    // axis.
    yPosition = x0;
    yMin = ymin;
    yMax = ymax;
    xPosition = y0;
    aX = new  GrAxisX(xMin, xMax, yPosition);
    aY = new  GrAxisY(yMin, yMax, xPosition);
    // Places ticks at ten intervals from the lower bound; -4..4 gives a tick every 0.8 starting at
    // -4.
    aX.setLTicks( xMin, (xMax-xMin)/10);
    aY.setLTicks( yMin, (yMax-yMin)/10);
    fcn   = FCN;
    recalculate();
  }

  public void setGrAxisX(GrAxisX ax) {
    aX = ax;
  }

  public void setGrAxisY(GrAxisY ay) {
    aY = ay;
  }

  public GrGraph1(
     double xmin, double x0, double xmax, 
     double ymin, double y0, double ymax) {
    xMin = xmin;
    xMax = xmax;
    yPosition = x0;
    yMin = ymin;
    yMax = ymax;
    xPosition = y0;
    aX = new  GrAxisX(xMin, xMax, yPosition);
    aY = new  GrAxisY(yMin, yMax, xPosition);
  }

  public void setFCN(GrFCN1 fcn_) {
    fcn = fcn_;
  }

  /**
   * The new arrays are zero-filled, so recalculate must run before draw.
   */
  public void resetBins(int nbins_){
    nBins  = nbins_;
    xvals  = new double[nBins+1];
    yvals  = new double[nBins+1];
    ervals = new double[nBins+1];
  }

  public void recalculate(){
    xvals = new double[nBins+1];
    yvals = new double[nBins+1];
    double delta = (xMax - xMin)/nBins;
    // The first and last samples are moved inward by a thousandth of a step so fcn is never called
    // exactly at xMin or xMax; -4..4 with 100 bins gives delta 0.08 and a first x of -3.99992.
    double x = xMin + 0.001*delta; // little bit shifted (not on the boundary)
    xvals[0] = x;
    yvals[0] = fcn.fcnvalue(x);
    // Interior samples restart from the unshifted xMin, so xvals[i] = xMin + i*delta.
    x = xMin;
    for(int i = 1 ; i<nBins; i++) {
      x += delta;
      xvals[i] = x;
      yvals[i] = fcn.fcnvalue(x);
    }
    x = xMax - 0.001*delta; // little bit shifted (not on the boundary)
    xvals[nBins] = x;
    yvals[nBins] = fcn.fcnvalue(x);
  }

  public void draw(GrGraphics gG){
    aX.draw(gG);
    aY.draw(gG);
    switch (grType) {
      case Gr_SIMPLE:
      // The nBins segments connect all nBins+1 samples.
      for(int i = 0 ; i<nBins; i++)
         gG.drawLine2D(xvals[i], yvals[i], xvals[i+1], yvals[i+1]);
       break;
    }
  }

  public static void main(String[] args){
    GrGraphics gr = SimpleGraphics.CreateGrEnvironment();
    gr.setBasePoint (GrGraphics.CENTER); 
    gr.setUserFrameSize(0, 0, 5, 1);
    GrFCN1 fcn = new testFCN1();
    GrGraph1 graph = new GrGraph1( fcn, -4.0,0.0,4.0, -1.0,0.0,1.0);
    graph.draw(gr);
    gr.repaint();
  }
}
