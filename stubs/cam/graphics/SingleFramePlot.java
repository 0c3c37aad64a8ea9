package cam.graphics;

import java.awt.Canvas;
import java.awt.Graphics;

//*************************************************************
// SingleFramePlot: small replacement of the cam library; a
// Canvas that draws one Plot across itself.
//*************************************************************
public class SingleFramePlot extends Canvas {
   Plot    plot = new Plot();
   // Only false is drawn: the frame fills the canvas, which redraws on refresh().
   boolean scaleToDisplay = false;
   boolean realTimePlotFlag = false;

   public Plot getPlot() {
      return plot;
   }

   public void setScaleToDisplay(boolean flag) {
      scaleToDisplay = flag;
   }

   public void setRealTimePlotFlag(boolean flag) {
      realTimePlotFlag = flag;
   }

   public void refresh() {
      repaint();
   }

   public void paint(Graphics g) {
      plot.draw(g, getSize());
   }
}
