/*
 * Vertical axis: the line runs from min to max at x = otherAxisPosition, and each tick points
 * right with its label placed left.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

import sk.sysaria.fmph.pocprak.ioutils.SPrintF;

public class GrAxisY extends GrAxis {
  public int SPACE = 3; 

  public GrAxisY() {
    super();
  }

  public GrAxisY(double min_, double max_, double xPosition_)  {
    super(min_, max_, xPosition_);
  }


  public void drawTick(GrGraphics gG, double position_, double tickSize_) {
    // Dividing by gG.scaleX turns the tick length and the SPACE gap into x user units.
    gG.drawLine2D( otherAxisPosition, position_, otherAxisPosition + tickSize_/gG.scaleX, position_);
    gG.drawStringRight( SPrintF.Double(labelFormat, position_), otherAxisPosition-SPACE/gG.scaleX, position_);
  }

  public void drawAxisLine(GrGraphics gG) {
    gG.drawLine2D( otherAxisPosition, min, otherAxisPosition, max);
  }
}
