/*
 * Draws contours of a two-variable function as dots. recalculate places x and y values at cell
 * centres, evaluates fcn at every grid node into the flat fcnvals array, and picks nBinsZ evenly
 * spaced z levels. draw plots each node whose value lies near any level. The ranges, bin counts
 * and fcn must be set before recalculate, and recalculate must run before draw.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

public class GrGraph2 {
  public static final int Gr_CONTOURS = 1;

  public GrFCN2 fcn;
  public double yMin = 0;
  public double yMax = 10;
  public double xMin = 0;
  public double xMax = 10;
  public double zMin = 0;   // "Z" value is coded by lines
  public double zMax = 1;

  public int nBinsX = 500;
  public int nBinsY = 500;
  public int nBinsZ = 5;

  public double deltaX;
  public double deltaY;
  public double deltaZ;

  public double xPosition = 0;
  public double yPosition = 0; 

  public GrAxisX aX;
  public GrAxisY aY;

  public double[] xvals;
  public double[] yvals;
  public double[] fcnvals;
  public double[] zvals;
  public double[] ervals; // errors on fcnvalue x.

  public int grType = Gr_CONTOURS;

  public GrGraph2(GrFCN2 FCN)  {
    aX = new  GrAxisX(xMin, xMax, yPosition);
    aY = new  GrAxisY(yMin, yMax, xPosition);
    fcn = FCN;
    recalculate();
  }

   public GrGraph2(GrFCN2 FCN, 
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
    fcn   = FCN;
    recalculate();
  }

  public GrGraph2(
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

  public void setFCN(GrFCN2 fcn_) {
    fcn = fcn_;
  }

  public void resetBins(int nbinsx_, int nbinsy_, int nbinsz_){
    nBinsX  = nbinsx_;
    nBinsY  = nbinsy_;
    nBinsZ  = nbinsz_;
    xvals = new double[nBinsX];
    yvals = new double[nBinsY];
    zvals = new double[nBinsZ];
    fcnvals = new double[nBinsX*nBinsY];
  }

  /**
   * Row-major index in which each ix owns nBinsY consecutive entries; with nBinsY 500, (2, 3) maps
   * to 1003.
   */
  protected final int binn(int ix, int iy) {
    return (ix * nBinsY) + iy;
  }

  public void recalculate(){
    // Reallocates every array at the current counts, so bin-count fields changed directly take
    // effect here.
    resetBins(nBinsX, nBinsY, nBinsZ);
    deltaX = (xMax - xMin)/nBinsX;
    deltaY = (yMax - yMin)/nBinsY;
    deltaZ = (zMax - zMin)/nBinsZ;

    // Starting half a step low and adding a full step before storing puts each value at a cell
    // centre; -4..4 with 500 bins gives deltaX 0.016 and xvals[0] = -3.992.
    double x = xMin - 0.5*deltaX;
    for(int ix = 0; ix<nBinsX; ix++) {
      x += deltaX;
      xvals[ix] = x;
    }
    double y = yMin - 0.5*deltaY;
    for(int iy = 0; iy<nBinsY; iy++) {
      y += deltaY;
      yvals[iy] = y;
    }
    // With zMin -1, zMax 1 and 5 levels, deltaZ is 0.4, giving levels of about -0.8, -0.4, 0, 0.4
    // and 0.8.
    double z = zMin - 0.5*deltaZ;
    for(int iz=0; iz<nBinsZ; iz++){
      z += deltaZ;
      zvals[iz] = z;
    }

    for(int ix = 0; ix<nBinsX; ix++) {
       int iyoffset = ix*nBinsY;
       x = xvals[ix];
       for(int iy=0; iy<nBinsY; iy++)  {
         fcnvals[iy + iyoffset] = fcn.fcnvalue(x, yvals[iy]);
       }
    }
  }

  public void draw(GrGraphics gG){
    aX.draw(gG);
    aY.draw(gG);
    switch (grType) {
      case Gr_CONTOURS:
      for(int ix=0; ix< nBinsX; ix++) {
        int iyoffset = ix*nBinsY;
        for(int iy=0; iy<nBinsY; iy++)  {
          double z = fcnvals[iyoffset + iy];
          for(int iz=0; iz<nBinsZ; iz++){ 
            if(nearZ(z, zvals[iz]) ) {
              gG.drawPoint(xvals[ix], yvals[iy] );
            }
          }
        }
      }
      break;
    }
  }

  /**
   * The tolerance is 2% of the level spacing, or 0.008 when deltaZ is 0.4. Because that is far
   * below half the spacing, at most one level can match a node.
   */
  protected boolean nearZ(double z, double zval) {
    return Math.abs(z - zval)  < 0.02*deltaZ;
  }

  public static void main(String[] args){
    GrGraphics gr = SimpleGraphics.CreateGrEnvironment();
    gr.setBasePoint (GrGraphics.CENTER);
    gr.setUserFrameSize(0, 0, 5, 5);
    GrFCN2 fcn = new testFCN2();
    GrGraph2 graph = new GrGraph2(fcn, -4.0,0.0,4.0, -4.0,0.0,4.0);
    // The constructor already sampled with zMin 0, so recalculate must run again before the new
    // levels apply.
    graph.zMin = -1.0;
    graph.recalculate();
    graph.draw(gr);
    gr.repaint();
  }
}
