/*
 * Horizontal axis: the line runs from min to max at height otherAxisPosition, and each tick rises
 * from it with its label placed below.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

import sk.sysaria.fmph.pocprak.ioutils.SPrintF;

public class GrAxisX extends GrAxis {
  public int SPACE = 3; 

  public GrAxisX() {
    super();
  }

  public GrAxisX(double min_, double max_, double yPosition_)  {
    super(min_, max_, yPosition_);
  }

  public void drawTick(GrGraphics gG, double position, double tickSize) {
    // Dividing by gG.scaleY turns the tick length and the SPACE gap into y user units.
    gG.drawLine2D( position, otherAxisPosition, position, otherAxisPosition+ tickSize/gG.scaleY);
    gG.drawStringTop( SPrintF.Double(labelFormat, position), position, otherAxisPosition-SPACE/gG.scaleY);
  }
  
  public void drawAxisLine(GrGraphics gG) {
    gG.drawLine2D( min, otherAxisPosition, max, otherAxisPosition);
  }
}
