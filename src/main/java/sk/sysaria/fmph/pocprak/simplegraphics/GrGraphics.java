/*
 * Maps user coordinates, with y pointing up, onto the pixels of an off-screen RGB image, and draws
 * lines, arrows, points, ellipses and anchored text there. newImage builds the image and its
 * Graphics2D, places the base point, then computes a scale for each axis. Every drawing method
 * passes user values through displayX and displayY, which read those shared fields.
 * setUserFrameSize reads margin and the base point, so call it again after changing either.
 * Nothing reaches the screen until repaint, which needs setDisplayComponent first.
 */
package sk.sysaria.fmph.pocprak.simplegraphics;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

public class GrGraphics {
    /**
     * Option codes for setBasePoint(int); any other value leaves the base point unchanged.
     */
    public static int CENTER = 0;
    public static int LL = 1;  // lower left corner
    /**
     * Gap in pixels between the image edge and the user frame. setBasePoint(LL) and
     * setUserFrameSize read it, so a later change takes effect only when they are called again.
     */
    public double margin = 40;

    public BufferedImage image;
    public Graphics2D displayG;
    public double displayWidth;
    public double displayHeight;
    /**
     * Pixel position that the user base point maps to.
     */
    public double basePointX;
    public double basePointY;
    public double userBasePointX;
    public double userBasePointY;
    /**
     * User coordinates at the left and bottom margin edges, derived in setUserFrameSize and not
     * read by the conversions.
     */
    public double userXmin;
    public double userYmin;
    public double userXmax;
    public double userYmax;
    /**
     * Pixels per user unit on each axis.
     */
    public double scaleX;
    public double scaleY;
    /**
     * Component redrawn by repaint; it is null until setDisplayComponent.
     */
    public JComponent display;
    /**
     * Font of the fresh Graphics2D, restored by clearImage.
     */
    private Font defFont;

    public GrGraphics(int width, int height) {
        newImage(width, height);
    }

    public GrGraphics() {
        this(512, 512);
    }

    public void setDisplayComponent(JComponent jc) {
        display = jc;
    }

    public void repaint() {
        display.repaint();
    }

    /**
     * setBasePoint(LL) needs the display size and setUserFrameSize needs the base point, which
     * fixes this order. With a 512x512 image and margin 40 the base point is (40, 472), both
     * scales are 432, and user (0,0)-(1,1) fills the area inside the margin.
     */
    public void newImage(int width, int height){
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        displayG = image.createGraphics();
        defFont = displayG.getFont();
        displayG.setBackground(Color.white);
        this.displayWidth = image.getWidth();
        this.displayHeight = image.getHeight();
        clearImage();
        setBasePoint(LL);
        setUserFrameSize(0,0,1,1);
    }

    /**
     * clearRect fills the whole image with the background colour and the paint and font are reset;
     * the transform and base point stay as they are.
     */
    public void clearImage() {
        displayG.clearRect(0, 0, (int) displayWidth, (int) displayHeight);
        displayG.setPaint(Color.black);
        displayG.setFont(defFont);
    }

    public void setBasePoint(double BX, double BY) {
        this.basePointX = BX;
        this.basePointY = BY;
    }

    /**
     * CENTER puts the base point at the image middle, and LL puts it at the lower left margin
     * corner.
     */
    public void setBasePoint(int option) {
        if (option == CENTER)
            this.setBasePoint(displayWidth / 2, displayHeight / 2);
        if (option == LL)
            this.setBasePoint(margin, displayHeight - margin);
    }

    /**
     * Maps user point (uBPX, uBPY) to the base point and (uRX, uRY) to the right and top margin
     * edges. Example: 512x512, margin 40, CENTER base point (256,256), frame (0,0,1,1): scaleX =
     * (512-40-256)/1 = 216, scaleY = (256-40)/1 = 216, userXmin = 0-(256-40)/216 = -1, userYmin =
     * -1. If uRX equals uBPX (or uRY equals uBPY), the division gives an infinite or NaN scale.
     */
    public void setUserFrameSize(double uBPX, double uBPY, double uRX, double uRY){
        userBasePointX = uBPX;
        userBasePointY = uBPY;
        userXmax = uRX;
        userYmax = uRY;
        scaleX = (displayWidth - margin - basePointX) / (userXmax - userBasePointX);
        scaleY = (basePointY - margin) / (userYmax - userBasePointY);
        userXmin = userBasePointX - (basePointX - margin) / scaleX;
        userYmin = userBasePointY - (displayHeight - basePointY - margin) / scaleY;
    }

    /**
     * Angle in radians of the segment in user units, from Math.atan2, in the range -pi..pi.
     */
    public double getLineAngle(double x1, double y1, double x2, double y2){
        double dely = y2 - y1;
        double delx = x2 - x1;

        return Math.atan2(dely, delx);
    }
    
    /**
     * Same angle after scaling each delta to pixels, still counting y upward, so it differs from
     * getLineAngle whenever scaleX and scaleY differ.
     */
    public double getDisplayLineAngle(double x1, double y1, double x2, double y2){
        double dely = (y2 - y1)*scaleY;
        double delx = (x2 - x1)*scaleX;

        return Math.atan2(dely, delx);
    }

    public void drawLine2D(double x1, double y1, double x2, double y2) {
        displayG.draw(new Line2D.Double(displayX(x1), displayY(y1), displayX(x2), displayY(y2)));
    }
    
    public void drawArrow2D(double x1, double y1, double x2, double y2) {
        displayG.draw(new Line2D.Double(displayX(x1), displayY(y1), displayX(x2), displayY(y2)));
        // The angle is counterclockwise with y up, while a positive AWT rotation turns toward the
        // downward y axis, so the head is rotated by -theta.
        double theta = getDisplayLineAngle(x1,y1,x2,y2);
        drawArrowEnd2D(-theta,x2,y2);
    }
    
    /**
     * Two 6-pixel strokes end at the point, starting 3 pixels above and below, giving a head that
     * points along +x on screen.
     */
    public void drawArrowEnd2D(double x, double y) {
        displayG.draw(new Line2D.Double(displayX(x)-6.0, displayY(y)+3.0, displayX(x), displayY(y)));
        displayG.draw(new Line2D.Double(displayX(x)-6.0, displayY(y)-3.0, displayX(x), displayY(y)));
    }
    
    /**
     * The rotation about the tip replaces the current transform, so any earlier transform is
     * ignored for the head; the saved transform is then restored.
     */
    public void drawArrowEnd2D(double theta, double x, double y) {
        AffineTransform transform = displayG.getTransform();
        displayG.setTransform(AffineTransform.getRotateInstance(theta, displayX(x), displayY(y)));
        drawArrowEnd2D(x,y);
        displayG.setTransform(transform);
    }
    
    public void drawPoint(double x, double y){
        // A zero-size oval marks about one pixel at the point.
        displayG.drawOval((int) displayX(x), (int) displayY(y), 0, 0);
    }
    
    public void drawPoint(double x, double y, int size){
        // Fills a circle of radius size pixels centred on the point.
        displayG.fillOval((int) displayX(x)-size, (int) displayY(y)-size, 2*size, 2*size);
    }
    
    /**
     * (x, y) is the user position of the upper left corner of the bounding box, because
     * displayY(y) is its top edge; width and height are user lengths scaled to pixels.
     */
    public void drawEllipse2D(double x, double y, double width, double height){
        displayG.draw(new Ellipse2D.Double(displayX(x), displayY(y), userWidthToDisplayWidth(width), userHeighToDisplayHeight(height)));
    }
    
    public void drawCircle2D(double x, double y, double r){
        // Moves from the centre to the upper left corner: centre (-0.4, 0.4) with r 0.3 gives
        // corner (-0.7, 0.7) and size 0.6.
        drawEllipse2D(x-r, y+r, 2*r, 2*r);
    }
    
    public void drawString(String s, double x, double y){
        // The point is the left end of the text baseline.
        displayG.drawString(s, (float)displayX(x), (float)displayY(y));
    }
    
    public void drawStringTop(String s, double x, double y){
        float size = displayG.getFont().getSize2D();
        // Moving the baseline down by the font size puts the top of the text near the point.
        displayG.drawString(s, (float)displayX(x), (float)displayY(y)+size);
    }
    
    public void drawStringRight(String s, double x, double y){
        FontRenderContext frc = displayG.getFontRenderContext();
        float width = (float)displayG.getFont().getStringBounds(s, frc).getWidth();
        // Moving left by the measured string width makes the text end at the point.
        displayG.drawString(s, (float)displayX(x)-width, (float)displayY(y));
    }    
    
    public void drawStringTopRight(String s, double x, double y){
        float size = displayG.getFont().getSize2D();
        FontRenderContext frc = displayG.getFontRenderContext();
        float width = (float)displayG.getFont().getStringBounds(s, frc).getWidth();
        displayG.drawString(s, (float)displayX(x)-width, (float)displayY(y)+size);
    }    
    
    public void drawStringCenter(String s, double x, double y){
        FontRenderContext frc = displayG.getFontRenderContext();
        float width = (float)displayG.getFont().getStringBounds(s, frc).getWidth();
        // Moving left by half the width centres the text horizontally on the point.
        displayG.drawString(s, (float)displayX(x)-0.5f*width, (float)displayY(y));
    }
    
    public void drawStringTopCenter(String s, double x, double y){
        float size = displayG.getFont().getSize2D();
        FontRenderContext frc = displayG.getFontRenderContext();
        float width = (float)displayG.getFont().getStringBounds(s, frc).getWidth();
        displayG.drawString(s, (float)displayX(x)-0.5f*width, (float)displayY(y)+size);
    }
    
    public void drawStringCenterCenter(String s, double x, double y){
        float size = displayG.getFont().getSize2D();
        FontRenderContext frc = displayG.getFontRenderContext();
        float width = (float)displayG.getFont().getStringBounds(s, frc).getWidth();
        // Adding half the font size to the baseline also centres the text roughly in the vertical
        // direction.
        displayG.drawString(s, (float)displayX(x)-0.5f*width, 0.5f*size+(float)displayY(y));
    }
    
    public void drawBGStringCenterCenter(String s, double x, double y){
        float size = displayG.getFont().getSize2D();
        FontRenderContext frc = displayG.getFontRenderContext();
        float width = (float)displayG.getFont().getStringBounds(s, frc).getWidth();
        // The string bounds are moved so that the box's left edge and vertical middle match the
        // centred text.
        Rectangle2D box = displayG.getFont().getStringBounds(s, frc);
        box.setRect(displayX(x)-0.5*width, -0.5*box.getHeight()+displayY(y), box.getWidth(), box.getHeight());
        Paint oldpaint = displayG.getPaint();
        Color bkcolor = displayG.getBackground();
        // Paint switches to the background colour only to fill the box, and the previous paint
        // returns before the text is drawn.
        displayG.setPaint(bkcolor);
        displayG.fill(box);
        displayG.setPaint(oldpaint);
        
        displayG.drawString(s, (float)displayX(x)-0.5f*width, 0.5f*size+(float)displayY(y));
    }
    
    /**
     * Turns the centred text by theta counterclockwise on screen about its anchor, replacing and
     * then restoring the current transform.
     */
    public void drawStringCenterCenter(double theta, String s, double x, double y){
        AffineTransform transform = displayG.getTransform();
        displayG.setTransform(AffineTransform.getRotateInstance(-theta, displayX(x), displayY(y)));
        drawStringCenterCenter(s, x, y);
        displayG.setTransform(transform);
    }
    
    /**
     * The box and the text share one rotation, so the box stays behind the rotated text.
     */
    public void drawBGStringCenterCenter(double theta, String s, double x, double y){
        AffineTransform transform = displayG.getTransform();
        displayG.setTransform(AffineTransform.getRotateInstance(-theta, displayX(x), displayY(y)));
        drawBGStringCenterCenter(s, x, y);
        displayG.setTransform(transform);
    }

    public void setPaint(Paint paint) {
        this.displayG.setPaint(paint);
    }
    
    public void setFont(Font font){
        this.displayG.setFont(font);
    }

    public Font getFont(){
        return this.displayG.getFont();
    }

    public double displayX(double userX) {
        return basePointX + (userX - userBasePointX) * scaleX;
    }

    /**
     * Screen y grows downward, so the scaled offset is subtracted; with base point y 256 and scale
     * 216, user y 1 maps to pixel 40.
     */
    public double displayY(double userY) {
        return basePointY - (userY - userBasePointY) * scaleY;        
    }

    /**
     * userX and userY invert displayX and displayY, so userX(displayX(u)) returns u up to
     * rounding.
     */
    public double userX(double dispX) {
        return  userBasePointX + (dispX - basePointX) / scaleX;
    }

    public double userY(double dispY) {
        return userBasePointY + (basePointY -  dispY) / scaleY;
    }

    /**
     * Converts a pixel count to a user length enlarged by 0.01%; 10 pixels at scale 216 give about
     * 0.0463.
     */
    public double pixToUserWidth(int pix){
        return pix*1.0001/scaleX;
    }

    public double pixToUserHeight(int pix){
        return pix*1.0001/scaleY;
    }

    public double userWidthToDisplayWidth(double UserWidth){
        return UserWidth * scaleX;
    }

    /**
     * Lengths are scaled without a sign change, unlike displayY, so heights stay positive.
     */
    public double userHeighToDisplayHeight(double UserHeight){
        return UserHeight * scaleY;
    }
    
}
