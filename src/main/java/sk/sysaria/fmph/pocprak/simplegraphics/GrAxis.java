/*
 * Draws one coordinate axis as a line plus labeled ticks, stepping from baseLabeledTickPosition
 * outward in both directions while staying inside [min, max]. drawAxisLine and drawTick do nothing
 * here, so a subclass supplies the drawing for its orientation.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

public class GrAxis {                // primary axis (X,Y,Z) 
  public double min     = 0;
  public double max     = 100;
  public double otherAxisPosition = 0;

  public boolean showLabeledTicks           = true ;
  public double baseLabeledTickPosition     = 0;  
  public double deltaLabeledTick            = 20;
  public double hLabeledTick                = 5; 
  public String labelFormat                 = "4.2g";

  public GrAxis() {}

  public GrAxis(double min_, double max_, double aposition_)  {
    min   = min_;
    max   = max_;
    otherAxisPosition = aposition_;
  }

  public void setLTicks(double basepos_, double delta_) {
    baseLabeledTickPosition = basepos_;
    deltaLabeledTick        = delta_;
  }

  public void draw(GrGraphics gG) {
    drawAxisLine(gG);
    double pos ;
    if(showLabeledTicks) {
      // The upward loop starts at the base and the downward loop one step below it, so the base
      // tick is drawn only once.
      for(pos=baseLabeledTickPosition; pos<=max; pos+=deltaLabeledTick) {
        // Snaps positions that drift near zero through repeated addition to exactly 0; with delta
        // 20, anything between -2 and 2 becomes 0.
        if(Math.abs(pos) < 0.1*deltaLabeledTick)  pos = 0;
        drawTick(gG, pos,  hLabeledTick);
      }
      for(pos=baseLabeledTickPosition-deltaLabeledTick; pos>=min; pos-=deltaLabeledTick) {
        if(Math.abs(pos) < 0.1*deltaLabeledTick)  pos = 0;
        drawTick(gG, pos,  hLabeledTick);
      }
    }
  }

  public void drawAxisLine(GrGraphics gG) {
  }

  public void drawTick(GrGraphics gG, double position, double tickSize) {
  }
}
